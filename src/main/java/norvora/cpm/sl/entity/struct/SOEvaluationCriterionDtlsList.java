/*
 * Wraps SOEvaluationCriterionDtls records in one final list, built with the element class, so a
 * group of evaluation criteria travels as a single struct.
 */
package norvora.cpm.sl.entity.struct;

/**
 * List of SOEvaluationCriterionDtls
 * 
 */
public final class SOEvaluationCriterionDtlsList extends
  norvora.util.type.struct.Struct<SOEvaluationCriterionDtlsList> {

  /**
   * List of SOEvaluationCriterionDtls
   * 
   */
  public final norvora.util.type.ValueList<SOEvaluationCriterionDtls> dtls =
    new norvora.util.type.ValueList<SOEvaluationCriterionDtls>(
      SOEvaluationCriterionDtls.class);

  private static final long serialVersionUID = -1653481748L;
}
