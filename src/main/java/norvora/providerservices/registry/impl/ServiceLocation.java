package norvora.providerservices.registry.impl;

import com.google.inject.ImplementedBy;

/**
 * A further location at which a service is delivered: a service centre's contact details.
 */
@ImplementedBy(ServiceLocationImpl.class)
public interface ServiceLocation {

  /**
   * Returns the address of the location.
   *
   * @return the address.
   */
  String getAddress();

  /**
   * Returns the phone number of the location.
   *
   * @return the contact number.
   */
  String getContactNumber();

  /**
   * Returns the email address of the location.
   *
   * @return the email address.
   */
  String getEmailAddress();

  /**
   * Returns the web address of the location.
   *
   * @return the web address.
   */
  String getWebAddress();

  /**
   * Returns the latitude of the location.
   *
   * @return the latitude, or null.
   */
  Double getLatitude();

  /**
   * Returns the longitude of the location.
   *
   * @return the longitude, or null.
   */
  Double getLongitude();

  /**
   * Sets the address of the location.
   *
   * @param address the address.
   */
  void setAddress(String address);

  /**
   * Sets the phone number of the location.
   *
   * @param contactNumber the contact number.
   */
  void setContactNumber(String contactNumber);

  /**
   * Sets the email address of the location.
   *
   * @param emailAddress the email address.
   */
  void setEmailAddress(String emailAddress);

  /**
   * Sets the web address of the location.
   *
   * @param webAddress the web address.
   */
  void setWebAddress(String webAddress);

  /**
   * Sets the latitude of the location.
   *
   * @param latitude the latitude.
   */
  void setLatitude(Double latitude);

  /**
   * Sets the longitude of the location.
   *
   * @param longitude the longitude.
   */
  void setLongitude(Double longitude);
}
