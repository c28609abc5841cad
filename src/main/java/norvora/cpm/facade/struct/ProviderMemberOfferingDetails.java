package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderMemberOfferingDtls;

/**
 * The nested details struct is created eagerly, so it is never null on a new instance.
 */
public final class ProviderMemberOfferingDetails extends norvora.util.type.struct.Struct<ProviderMemberOfferingDetails>  {
  /**
   * The service offering the member provides.
   */
  public String serviceOfferingName = "";

  /**
   * The provider member offering details.
   */
  public ProviderMemberOfferingDtls dtls = new ProviderMemberOfferingDtls();

/**
 * Changing this value makes previously serialized instances unreadable.
 */
private static final long serialVersionUID = 1773073850L;
}
