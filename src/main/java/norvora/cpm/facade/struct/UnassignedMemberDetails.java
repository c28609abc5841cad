package norvora.cpm.facade.struct;

/**
 * Details structure for unassigned member
 */
public final class UnassignedMemberDetails extends
  norvora.util.type.struct.Struct <UnassignedMemberDetails>{

  /**
   * Concern role ID of a client.
   */
  public long concernRoleID = 0L;

  /**
   * Concern role name
   */
  public String name = "";

  /**
   * From date
   */
  public norvora.util.type.Date from =
    norvora.util.type.Date.kZeroDate;

  /**
   * Record status
   */
  public String recordStatus = "";

  /**
   * Concern role type
   */
  public String concernRoleType = "";

  /**
   * Concern role version no
   */
  public int versionNo = 0;

  /**
   * Provider party ID
   */
  public long providerPartyID = 0L;

  /**
   * To date
   */
  public norvora.util.type.Date toDate =
    norvora.util.type.Date.kZeroDate;

  /**
   * Informational message details
   */
  public norvora.core.struct.InformationalMsgDtlsList informationalMsgDtlsOpt = new norvora.core.struct.InformationalMsgDtlsList();

  /**
   * The serial version UID for this class.
   */
  private static final long serialVersionUID = -1983174463L;
}
