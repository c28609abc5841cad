package norvora.cpm.facade.struct;

/**
 * Training program party widget details
 */
public final class TrainingProgramPartyWidgetDetails extends
  norvora.util.type.struct.Struct <TrainingProgramPartyWidgetDetails>{

  /**
   * Party details
   */
  public String partyDetails = "";

  /**
   * Training program reference number
   */
  public String trainingProgramRefNo = "";

  /**
   * Training details
   */
  public String trainingDetails = "";

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -226424645L;

}
