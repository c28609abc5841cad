package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * Dates default to kZeroDate and strings to empty, so unset values are never null; the background
 * check flag starts false.
 */
public final class ProviderMemberOverviewDetails extends norvora.util.type.struct.Struct<ProviderMemberOverviewDetails>  {
  /**
   * ID of a provider member.
   */
  public long providerMemberID = 0L;

  /**
   * ID of a provider's concern role.
   */
  public long providerConcernRoleID = 0L;

  /**
   * ID of a member's concern role.
   */
  public long memberConcernRoleID = 0L;

  /**
   * Start date of a provider membership.
   */
  public Date fromDate = Date.kZeroDate;

  /**
   * End date of a provider membership.
   */
  public Date toDate = Date.kZeroDate;

  /**
   * Role of a member.
   */
  public String role = "";

  /**
   * Record status of a record.
   */
  public String recordStatus = "";

  /**
   * Name of a member.
   */
  public String memberName = "";

  /**
   * Concern role type for member.
   */
  public String concernRoleType = "";

  /**
   * Position of a member.
   */
  public String position = "";

  /**
   * Indicator if background checks exist.
   */
  public boolean backgroundChecksExistInd = false;

/**
 * Java serialization checks this value, so changing it breaks reading older serialized instances.
 */
private static final long serialVersionUID = -2019326587L;
}
