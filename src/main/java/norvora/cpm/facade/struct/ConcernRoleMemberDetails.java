package norvora.cpm.facade.struct;

/**
 * This structure contains the concern role of the provider organization along
 * with the training tab widget of its members.
 * 
 */
public final class ConcernRoleMemberDetails extends norvora.util.type.struct.Struct<ConcernRoleMemberDetails>{

  /**
   * Concern role of the provider organization; the member training widget belongs to each member.
   */
  public long concernRoleID = 0;

  /**
   * Widget that shows up on training tab for each member of provider
   * organization
   */
  public String memberTrainingWidget = "";

  /** Training provider ID */
  public long trainingProviderID = 0;

  /** Provider organization ID */
  public long providerOrganizationID = 0;

  /**
   * Fixed serialization version; keep unchanged.
   */
  private static final long serialVersionUID=634685134L;

} // struct ConcernRoleMemberDetails
