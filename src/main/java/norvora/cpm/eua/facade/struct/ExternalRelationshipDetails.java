package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a relationship between a provider and one of its members.
 */
public final class ExternalRelationshipDetails
  extends Struct<ExternalRelationshipDetails> {

  // The provider ConcernRole ID
  public long   providerConcernRoleID  = 0L;
  // The page context description
  public String pageContextDescription = "";
  // The member ConcernRole ID
  public long   providerMemberID       = 0L;
  // The member's concern role type that is in the relationship with the provider
  public String memberType             = "";
  // The provider's concern role type that is in the relationship with the provider's member
  public String providerType           = "";
  private final static long serialVersionUID = -589550279L;
}
