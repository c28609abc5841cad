package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details: person alternate name.
 */
public final class PersonAlternateNameDetails extends Struct<PersonAlternateNameDetails> {

  /**
   * The date of birth.
   */
  public Date dateOfBirth;

  /**
   * The first forename.
   */
  public String firstForename;

  /**
   * The surname.
   */
  public String surname;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized instances.
   */
  private static final long serialVersionUID = -219947727L;

  /**
   * No field is left unset: strings empty and dates at the zero date.
   */
  public PersonAlternateNameDetails() {

    // Every new instance points at the same Date.kZeroDate object rather than holding null.
    dateOfBirth = Date.kZeroDate;
    firstForename = "";
    surname = "";
  }

}
