package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * Details Provider Member.
 * The details include provider party ID, provider concern role ID, member concern role ID, start and end date, member role,
 * record status, position, version number.
 */
public final class ProviderMemberDetails extends norvora.util.type.struct.Struct<ProviderMemberDetails>  {
  /**
   * Provider Party ID.
   */
  public long providerPartyID = 0L;

  /**
   * Provider Concern Role ID.
   */
  public long providerConcernRoleID = 0L;

  /**
   * Member concern role ID.
   */
  public long memberConcernRoleID = 0L;

  /**
   * Member start date.
   */
  public Date startDate = Date.kZeroDate;

  /**
   * Member end date.
   */
  public Date endDate = Date.kZeroDate;

  /**
   * Member role.
   */
  public String memberRole = "";

  /**
   * Record status.
   */
  public String recordStatus = "";

  /**
   * Version number.
   */
  public int versionNo = 0;

  /**
   * Position.
   */
  public String position = "";

  /**
   * Java serialization checks this value, so changing it breaks reading older serialized
   * instances.
   */
  private static final long serialVersionUID = 1392690081L;

}
