package norvora.cpm.facade.struct;

/**
 * Party Training Program Waiver details.
 */
public final class TrainingProgramPartyWaiverDetails extends
  norvora.util.type.struct.Struct <TrainingProgramPartyWaiverDetails>{

  /**
   * Waiver expiry date
   */
  public norvora.util.type.Date waiverExpiryDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * Status
   */
  public String status = "";

  /**
   * Training program party member version number
   */
  public int partyVersionNo = 0;

  /**
   * Training program party member ID
   */
  public long trainingProgramMemberID = 0L;

  /**
   * Concern Role ID
   */
  public long concernRoleID = 0L;

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = 738015715L;
}
