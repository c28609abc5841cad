package norvora.cpm.sl.entity.struct;

/**
 * Structure to store details for a service offering evaluation criterion.
 * 
 */
public final class SOPMEvalCrtLnSOEvalCritrIDIdx extends
  norvora.util.type.struct.Struct<SOPMEvalCrtLnSOEvalCritrIDIdx> {

  /**
   * Unique identifier for an SO evaluation criterion record.
   * 
   */
  public long soEvaluationCriterionID = 0L;

  /**
   * Index on the evaluation criterion side of the measure-to-criterion link; zero means unset.
   */
  private static final long serialVersionUID = 999795048L;
}
