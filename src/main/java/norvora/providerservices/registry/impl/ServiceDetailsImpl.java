package norvora.providerservices.registry.impl;

/**
 * The contact details of a provider of a service, as a row of a search fills them.
 */
public class ServiceDetailsImpl implements ServiceDetails {

  /** The name of the provider. */
  public String providerName = "";

  /** The email address of the provider. */
  public String emailAddress = "";

  /** The address data of the provider. */
  public String address = "";

  /** The country code of the provider's phone number. */
  public String phoneCountryCode = "";

  /** The area code of the provider's phone number. */
  public String phoneAreaCode = "";

  /** The number of the provider's phone number. */
  public String phNumber = "";

  /** The extension of the provider's phone number. */
  public String phoneExtension = "";

  /**
   * An empty row.
   */
  public ServiceDetailsImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getProviderName() {

    return providerName;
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
  public String getAddress() {

    return address;
  }

  /**
   * The parts of the phone number that are given, joined by hyphens, with the extension after
   * an "x".
   *
   * @return the phone number, empty when there is none.
   */
  @Override
  public String getPhoneNumber() {

    // Only the parts that are given are joined. For example, country "1", area "555", number
    // "1234" and extension "12" give "1-555-1234 x12".
    final StringBuilder number = new StringBuilder();
    for (final String part : new String[] {phoneCountryCode, phoneAreaCode, phNumber }) {
      if (part != null && part.length() > 0) {
        // A hyphen goes only between two given parts, so a missing area code gives "1-1234", not
        // "1--1234".
        if (number.length() > 0) {
          number.append('-');
        }
        number.append(part);
      }
    }
    // The extension is added after the joined parts with a space and an "x", never a hyphen.
    if (phoneExtension != null && phoneExtension.length() > 0) {
      number.append(" x").append(phoneExtension);
    }
    return number.toString();
  }
}
