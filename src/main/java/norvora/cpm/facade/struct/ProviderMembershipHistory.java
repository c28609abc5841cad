package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * Details of a provider membership history record.
 */
public final class ProviderMembershipHistory
  extends norvora.util.type.struct.Struct<ProviderMembershipHistory> {

  /**
   * Provider Concern Role ID.
   */
  public long providerID = 0L;

  /**
   * Provider name.
   */
  public String providerName = "";

  /**
   * From date of the membership.
   */
  public Date fromDate = Date.kZeroDate;

  /**
   * To date of the membership.
   */
  public Date toDate = Date.kZeroDate;

  /**
   * Role name.
   */
  public String role = "";

  /**
   * Record status.
   */
  public String status = "";

  /**
   * Concern role type.
   */
  public String concernRoleType = "";

  /**
   * Java serialization checks this value, so changing it breaks reading older serialized
   * instances.
   */
  private static final long serialVersionUID = 1556926390L;
}
