package norvora.providerservices.registry.impl;

import com.google.inject.ImplementedBy;

import java.util.List;

/**
 * This interface is mainly used as internal to {@link Service}.
 *
 */

@ImplementedBy(ServiceImpl.class)
interface ServiceInternal extends Service {

  /**
   * set service name to register in to the result set by intake
   *
   * @param serviceName - name of the service
   */
  public void setServiceName(String serviceName);

  /**
   * set address to register in to the result set by intake
   *
   * @param address - address of the location
   */
  public void setAddress(String address);

  /**
   * set zip to register in to the result set by intake
   *
   * @param zip - zip of the location
   */
  public void setZip(String zip);

  /**
   * set city to register in to the result set by intake
   *
   * @param city - city of the location
   */
  public void setCity(String city);

  /**
   * set address ID to register in to the result set by intake
   *
   * @param ID - address ID of the location
   */
  public void setID(Long ID);

  /**
   * set provider name to register in to the result set by intake
   *
   * @param providerName - name of the provider
   */
  public void setProviderName(String providerName);

  /**
   * sets longitude to register in to the result set by intake
   *
   * @param longitude - longitude value of the location
   */
  public void setLongitude(Double longitude);

  /**
   * sets latitude to register in to the result set by intake
   *
   * @param latitude - latitude value of the location
   */
  public void setLatitude(Double latitude);

  /**
   * sets other locations which provides the service
   *
   * @param otherLoactions - locations which provides the service
   */
  public void setOtherLocations(List<ServiceLocation> otherLoactions);

  /**
   * sets other services of the location
   *
   * @param services - other services provided at the location
   */
  public void setOtherServices(List<String> services);

  /**
   * set specialties relevant to the location
   *
   * @param specialties - specialty of the location
   */
  public void setSpecialties(List<String> specialties);

  /**
   * set intake procedure to register in to the result set by intake
   *
   * @param intake - intake procedure of the location
   */
  public void setIntakeProcedure(String intake);

  /**
   * set eligibility information to register in to the result set by intake
   *
   * @param eligibility -eligibility of the location
   */
  public void setEligibility(String eligibility);

  /**
   * set accreditation information to register in to the result set by intake
   *
   * @param accreditationList -accreditation of the location
   */
  public void setAccreditions(List<String> accreditationList);

  /**
   * set fee details of the location
   *
   * @param fees -fees related to the provider location
   */
  public void setFees(String fees);

  /**
   * set area served to register in to the result set by intake
   *
   * @param areaServed - area served of the location
   */
  public void setAreaServed(String areaServed);

  /**
   * set documents needed to register in to the result set by intake
   *
   * @param docs - documents required for the location
   */
  public void setDocumentsNeeded(String docs);

  /**
   * Sets the phone number of the location
   *
   * @param phoneNumber the phone number of the service provider
   */
  public void setPhoneNumber(String phoneNumber);

  /**
   * Sets the email address of the location
   *
   * @param emailAddress the email of the service provider
   */
  public void setEmailAddress(String emailAddress);
  
  /**
   * Sets the web address of the location
   *
   * @param webAddress the web address of the service provider
   */
  public void setWebAddress(String webAddress);

  /**
   * Sets multiple locations for the service
   *
   * @param hasMultiple to indicate that the service provided by multiple service
   * centre locations
   */
  public void setHasMultipleLocations(Boolean hasMultiple);

  /**
   * Sets the service description
   *
   * @param description - description of the service offering
   */
  public void setDescription(String description);

  /**
   * sets service reference - for response generation
   *
   * @param reference set service's reference field
   */
  public void setServiceReference(String reference);

  /**
   * Sets the provider client info.
   *
   * @param providerClientInfo
   */
  public void setProviderClientInfo(String providerClientInfo);

  /**
   * Sets the value indicating if the interested party wants their details to
   * be forwarded to the provider for possible contact.
   *
   * @param acceptReferral
   */
  public void setAcceptCWReferral(boolean acceptReferral);

}
