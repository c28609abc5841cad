package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: person search.
 */
public final class PersonSearchKey extends Struct<PersonSearchKey> {

  /**
   * The forename.
   */
  public String forename;

  /**
   * The surname.
   */
  public String surname;

  /**
   * The date of birth.
   */
  public norvora.util.type.Date dateOfBirth;

  /**
   * Changing this value breaks deserializing instances written under the old one.
   */
  private static final long serialVersionUID = -389850525L;

  /**
   * Creates the struct with its fields set: numbers at zero, strings empty.
   */
  public PersonSearchKey() {

    forename = "";
    surname = "";
    // An unset date of birth is kZeroDate rather than null.
    dateOfBirth = norvora.util.type.Date.kZeroDate;
  }

}
