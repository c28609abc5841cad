package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Details: person registration.
 */
public final class PersonRegistrationDetails extends Struct<PersonRegistrationDetails> {

  /**
   * The first forename.
   */
  public String firstForename;

  /**
   * The surname.
   */
  public String surname;

  /**
   * The address data.
   */
  public String addressData;

  /**
   * The date of birth.
   */
  public norvora.util.type.Date dateOfBirth;

  /**
   * The sex.
   */
  public String sex;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -1779541227L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public PersonRegistrationDetails() {

    // Strings start empty, not null.
    firstForename = "";
    surname = "";
    addressData = "";
    // An unset date of birth is kZeroDate, not null, so checks must compare against it.
    dateOfBirth = norvora.util.type.Date.kZeroDate;
    sex = "";
  }

}
