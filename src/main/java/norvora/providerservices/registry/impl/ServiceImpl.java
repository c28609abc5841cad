/*
 * Carries the details of one provider service location as a result record: provider and service
 * names, address, coordinates, contact details, descriptive texts, and lists of accreditations,
 * specialties, other services and other locations. The setters of the internal interface store
 * values exactly as given, with no checks or conversion, and the getters read them back unchanged.
 * Object fields stay null until they are set.
 */
package norvora.providerservices.registry.impl;

import java.util.List;

/**
 * Implementation class for provider service information for application code.
 */
public class ServiceImpl implements ServiceInternal {

  protected String providerName;

  protected String address;

  /**
   * Boxed, so an unset ID reads as null rather than zero.
   */
  protected Long ID;

  protected String city;

  protected String zip;

  /**
   * Longitude and latitude are boxed doubles and stay null when no coordinates have been set.
   */
  protected Double longitude;

  protected Double latitude;

  /**
   * Filled by setAccreditions and returned by getAccreditions; the list reference is kept, not
   * copied.
   */
  protected List<String> accreditationList;

  protected String areasServed;

  protected String docsNeeded;

  protected String eligibility;

  protected String fees;

  protected String intakeProcedure;

  protected List<String> otherServices;

  protected List<String> specialties;

  protected String emailAddress;

  protected String phoneNumber;
  
  protected String webAddress;

  /**
   * Boxed, so hasMultipleLocations returns null, not false, until it is set.
   */
  protected Boolean hasMultipleLocations;

  protected String description;

  protected List<ServiceLocation> otherLocations;

  protected String serviceName;

  protected String serviceOfferingReference;

  protected String providerClientInfo;

  /**
   * Primitive, so it reads false until setAcceptCWReferral is called.
   */
  protected boolean acceptCWReferral;

  /**
   * Only calls the Object constructor, so every field starts at its default.
   */
  public ServiceImpl() {
    super();

  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public String getAddress() {
    return this.address;
  }

  public String getCity() {
    return this.city;
  }

  public String getProviderName() {
    return this.providerName;
  }

  public String getZip() {
    return this.zip;
  }

  public Long getID() {
    return this.ID;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public void setCity(String city) {
    this.city = city;

  }

  public void setID(Long ID) {
    this.ID = ID;
  }

  public void setProviderName(String providerName) {
    this.providerName = providerName;
  }

  public void setZip(String zip) {
    this.zip = zip;
  }

  public Double getLatitude() {
    return latitude;
  }

  public void setLatitude(Double latitude) {
    this.latitude = latitude;
  }

  public Double getLongitude() {
    return longitude;
  }

  public void setLongitude(Double longitude) {
    this.longitude = longitude;
  }

  /**
   * The setter and getter names differ from the field name; this pair reads and writes
   * accreditationList.
   */
  public void setAccreditions(List<String> accreditationList) {
    this.accreditationList = accreditationList;
  }

  /**
   * Stores into areasServed, which getAreaServed reads back.
   */
  public void setAreaServed(String areasServed) {
    this.areasServed = areasServed;
  }

  /**
   * Stores into docsNeeded, which getDocumentsNeeded reads back.
   */
  public void setDocumentsNeeded(String docs) {
    this.docsNeeded = docs;
  }

  public void setEligibility(String eligibility) {
    this.eligibility = eligibility;
  }

  public void setFees(String fees) {
    this.fees = fees;
  }

  public void setIntakeProcedure(String intake) {
    this.intakeProcedure = intake;
  }

  /**
   * The caller's list is kept as is, so later changes to it are visible through getOtherServices.
   */
  public void setOtherServices(List<String> services) {
    this.otherServices = services;
  }

  public void setSpecialties(List<String> specialties) {
    this.specialties = specialties;
  }

  public List<String> getAccreditions() {
    return this.accreditationList;
  }

  public String getAreaServed() {
    return this.areasServed;
  }

  public String getDocumentsNeeded() {
    return this.docsNeeded;
  }

  public String getEligibility() {
    return this.eligibility;
  }

  public String getFees() {
    return this.fees;
  }

  public String getIntakeProcedure() {
    return this.intakeProcedure;
  }

  public List<String> getOtherServices() {
    return this.otherServices;
  }

  public List<String> getSpecialties() {
    return this.specialties;
  }

  public void setEmailAddress(String emailAddress) {
    this.emailAddress = emailAddress;
  }

  public void setPhoneNumber(String phoneNumber) {
    this.phoneNumber = phoneNumber;
  }

  public String getEmailAddress() {
    return emailAddress;
  }

  public String getPhoneNumber() {
    return phoneNumber;
  }

  public void setWebAddress(String webAddress) {
    this.webAddress = webAddress;
  }
  
  public String getWebAddress() {
    return this.webAddress;
  }

  public void setHasMultipleLocations(Boolean hasMultiple) {
    this.hasMultipleLocations = hasMultiple;
  }

  /**
   * Has no get prefix and returns the boxed flag, which may be null.
   */
  public Boolean hasMultipleLocations() {
    return this.hasMultipleLocations;
  }

  /**
   * Stores the caller's list reference, not a copy.
   */
  public void setOtherLocations(List<ServiceLocation> otherLoactions) {
    this.otherLocations = otherLoactions;
  }

  public List<ServiceLocation> getOtherLocations() {
    return this.otherLocations;
  }

  public String getServiceName() {
    return this.serviceName;
  }

  public void setServiceName(String serviceName) {
    this.serviceName = serviceName;
  }

  /**
   * Returns the value stored by setServiceReference, the only setter that writes this field.
   */
  public String getServiceOfferingReference() {
    return serviceOfferingReference;
  }

  public void setServiceReference(String reference) {
    this.serviceOfferingReference = reference;

  }

  public String getProviderClientInfo() {
    return this.providerClientInfo;
  }

  public void setProviderClientInfo(String providerClientInfo) {
    this.providerClientInfo = providerClientInfo;
  }

  public void setAcceptCWReferral(boolean acceptReferral) {
    this.acceptCWReferral = acceptReferral;

  }

  public boolean getAcceptCWReferral() {
    return this.acceptCWReferral;
  }

}
