package norvora.cpm.facade.struct;

/**
 * Structure to travel Training Requirement Details list.
 */
public final class TrainingRequirementSummaryDetailsList extends
  norvora.util.type.struct.Struct <TrainingRequirementSummaryDetailsList>{

  /**
   * The trainingRequirementDetails list.
   */
  public final norvora.util.type.ValueList <TrainingRequirementSummaryDetails> details =
    new norvora.util.type.ValueList <TrainingRequirementSummaryDetails>(
      TrainingRequirementSummaryDetails.class);

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -964431043L;
}
