package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Provider Service Center Contact Details.
 *
 */
public final class ProviderServiceCenterContactDetails extends
Struct<ProviderServiceCenterContactDetails> {
  /** service center Address */
  public String address = "";

  /** service center Formatted PhoneNumber */
  public String formattedPhoneNumber = "";

  /** service center Email */
  public String emailAddress = "";

  /** service center website */
  public String webAddress = "";

  /** service center Address string format */
  public String formattedAddress = "";

  /** service center Phone number */
  public String phoneNumber = "";

  /** service center Phone areaCode */
  public String phoneAreaCode = "";

  /** service center Phone extension */
  public String phoneExtension = "";

  /** service center Phone Type */
  public String phoneType = "";

  /** service center Phone country code */
  public String phoneCountryCode = "";

  /** service center Email type */
  public String emailType = "";

  /** service center website type */
  public String webType = "";
  /**serial version uid*/
  private static final long serialVersionUID = 453315310L;
}
