package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Captures the details of the Provider role
 *
 */
public final class ProviderReferralRoleDetails extends Struct<ProviderReferralRoleDetails> {
  /** The provider ID */
  public long providerID = 0L;

  /** The provider Type */
  public String providerType = "";

  /** The provider name */
  public String providerName = "";

  /** The provider address */
  public String providerAddressDetails = "";

  /** The phone country code*/
  public String phoneCountryCode = "";

  /** The phone area code */
  public String phoneAreaCode = "";

  /** The phone number */
  public String phoneNumber = "";

  /** The email address */
  public String emailAddress = "";
  /**serial version uid*/
  private static final long serialVersionUID = 689943003L;
}
