package norvora.providerservices.registry.impl;

import java.util.List;

/**
 * A service as the service registry shows it: a provider's offering of a service offering,
 * delivered at the provider's address or at one of its service centres, with its contact
 * details and the provider's particulars.
 */
public interface Service {

  /**
   * Returns the ID of the service: the provider offering, or service centre provider offering.
   *
   * @return the ID.
   */
  Long getID();

  /**
   * Returns the name of the service.
   *
   * @return the service name.
   */
  String getServiceName();

  /**
   * Returns the reference of the service offering.
   *
   * @return the service offering reference.
   */
  String getServiceOfferingReference();

  /**
   * Returns the description of the service.
   *
   * @return the description.
   */
  String getDescription();

  /**
   * Returns the name of the provider.
   *
   * @return the provider name.
   */
  String getProviderName();

  /**
   * Returns the address of the service.
   *
   * @return the address.
   */
  String getAddress();

  /**
   * Returns the city of the service.
   *
   * @return the city.
   */
  String getCity();

  /**
   * Returns the zip code of the service.
   *
   * @return the zip code.
   */
  String getZip();

  /**
   * Returns the latitude of the service's address.
   *
   * @return the latitude, or null.
   */
  Double getLatitude();

  /**
   * Returns the longitude of the service's address.
   *
   * @return the longitude, or null.
   */
  Double getLongitude();

  /**
   * Returns the phone number of the service.
   *
   * @return the phone number.
   */
  String getPhoneNumber();

  /**
   * Returns the email address of the service.
   *
   * @return the email address.
   */
  String getEmailAddress();

  /**
   * Returns the web address of the service.
   *
   * @return the web address.
   */
  String getWebAddress();

  /**
   * Returns whether the service is delivered at several locations.
   *
   * @return true when it has several locations.
   */
  Boolean hasMultipleLocations();

  /**
   * Returns the other locations of the service.
   *
   * @return the other locations.
   */
  List<ServiceLocation> getOtherLocations();

  /**
   * Returns the other services of the provider.
   *
   * @return their names.
   */
  List<String> getOtherServices();

  /**
   * Returns the specialties of the provider.
   *
   * @return their descriptions.
   */
  List<String> getSpecialties();

  /**
   * Returns the accreditations of the provider that are current.
   *
   * @return their descriptions.
   */
  List<String> getAccreditions();

  /**
   * Returns the intake procedure of the service.
   *
   * @return the intake procedure.
   */
  String getIntakeProcedure();

  /**
   * Returns who is eligible for the service.
   *
   * @return the eligibility.
   */
  String getEligibility();

  /**
   * Returns the fees of the service.
   *
   * @return the fees.
   */
  String getFees();

  /**
   * Returns the areas the provider serves.
   *
   * @return the areas served.
   */
  String getAreaServed();

  /**
   * Returns the documents needed for the service.
   *
   * @return the documents needed.
   */
  String getDocumentsNeeded();

  /**
   * Returns the client groups the provider serves.
   *
   * @return the client information.
   */
  String getProviderClientInfo();

  /**
   * Returns whether the provider accepts referrals from case workers.
   *
   * @return true when it does.
   */
  boolean getAcceptCWReferral();
}
