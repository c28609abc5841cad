package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Contact details of a provider.
 */
public final class ProviderContactDetails extends
  Struct<ProviderContactDetails> {

  /**
   * Provider name
   */
  public String providerName = "";

  /**
   * Contact address of provider
   */
  public String address = "";

  /**
   * provider phone details
   */
  public String phoneCountryCode = "";

  /**
   * The phone number is split across several fields, and this one is covered by the comment on
   * phoneCountryCode.
   */
  public String phoneAreaCode = "";

  /**
   * This field is part of the split phone number and is covered by the comment on
   * phoneCountryCode.
   */
  public String phoneNumber = "";

  /**
   * Email address of provider
   */
  public String emailAddress = "";

  /**
   * Phone extension of provider
   */
  public String phoneExtension = "";

  /**
   * phoneExtension is kept apart from phoneNumber; every field starts as an empty string.
   */
  private final static long serialVersionUID = -635762559L;

}
