/*
 * Struct holding only a serviceEvaluationCriterionID, which stays 0L until a caller assigns one.
 */
package norvora.cpm.sl.entity.struct;

public final class RespScoreServiceEvalCritIDIdx extends
  norvora.util.type.struct.Struct<RespScoreServiceEvalCritIDIdx> {

  public long serviceEvaluationCriterionID = 0L;

  private static final long serialVersionUID = 999795048L;
}
