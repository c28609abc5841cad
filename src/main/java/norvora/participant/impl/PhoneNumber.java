package norvora.participant.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.StandardEntity;

/**
 * A phone number of a participant.
 */
@ImplementedBy(PhoneNumberImpl.class)
public interface PhoneNumber extends StandardEntity {

  /**
   * The country code.
   *
   * @return the country code
   */
  public String getCountryCode();

  /**
   * The area code.
   *
   * @return the area code
   */
  public String getAreaCode();

  /**
   * The number within the area.
   *
   * @return the number
   */
  public String getNumber();

  /**
   * The extension.
   *
   * @return the extension, empty when none
   */
  public String getExtension();
}
