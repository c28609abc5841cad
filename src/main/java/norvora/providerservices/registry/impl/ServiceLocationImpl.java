package norvora.providerservices.registry.impl;

/**
 * A further location of a service, held in memory.
 */
public class ServiceLocationImpl implements ServiceLocation {

  /** The address. */
  protected String address;

  /** The contact number. */
  protected String contactNumber;

  /** The email address. */
  protected String emailAddress;

  /** The web address. */
  protected String webAddress;

  /** The latitude. */
  protected Double latitude;

  /** The longitude. */
  protected Double longitude;

  /**
   * An empty location.
   */
  public ServiceLocationImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getAddress() {

    // Every field is null until its setter is called; an empty location returns null from every
    // getter.
    return address;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getContactNumber() {

    return contactNumber;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getEmailAddress() {

    return emailAddress;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getWebAddress() {

    return webAddress;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double getLatitude() {

    // The boxed type lets "no latitude" stay null, apart from a real 0.0.
    return latitude;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Double getLongitude() {

    return longitude;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAddress(final String address) {

    // Values are stored exactly as given, with no check or trimming.
    this.address = address;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setContactNumber(final String contactNumber) {

    this.contactNumber = contactNumber;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setEmailAddress(final String emailAddress) {

    this.emailAddress = emailAddress;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setWebAddress(final String webAddress) {

    this.webAddress = webAddress;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLatitude(final Double latitude) {

    // No range check is made, and null is accepted to clear the latitude.
    this.latitude = latitude;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLongitude(final Double longitude) {

    this.longitude = longitude;
  }
}
