package norvora.providerservices.registry.impl;

/**
 * The contact details of a provider of a service, as the service registry lists them.
 */
public interface ServiceDetails {

  /**
   * Returns the name of the provider.
   *
   * @return the provider name.
   */
  String getProviderName();

  /**
   * Returns the email address of the provider.
   *
   * @return the email address.
   */
  String getEmailAddress();

  /**
   * Returns the address data of the provider.
   *
   * @return the address data.
   */
  String getAddress();

  /**
   * Returns the phone number of the provider: country code, area code, number and extension.
   *
   * @return the phone number.
   */
  String getPhoneNumber();
}
