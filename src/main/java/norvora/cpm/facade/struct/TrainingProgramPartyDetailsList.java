package norvora.cpm.facade.struct;

/**
 * partyDetails list.
 */
public final class TrainingProgramPartyDetailsList extends
  norvora.util.type.struct.Struct <TrainingProgramPartyDetailsList>{

  /**
   * The partyDetails list.
   */
  public final norvora.util.type.ValueList <TrainingProgramPartyDetails> partyDetails =
    new norvora.util.type.ValueList <TrainingProgramPartyDetails>(
      TrainingProgramPartyDetails.class);

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -536516995L;
}
