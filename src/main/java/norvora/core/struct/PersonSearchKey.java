package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: person search.
 */
public final class PersonSearchKey extends Struct<PersonSearchKey> {

  /**
   * The date of birth.
   */
  public Date dateOfBirth;

  /**
   * The forename.
   */
  public String forename;

  /**
   * The reference number.
   */
  public String referenceNumber;

  /**
   * The surname.
   */
  public String surname;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = 164086595L;

  /**
   * No field is left unset: strings empty and dates at the zero date.
   */
  public PersonSearchKey() {

    // Every new key points at the same Date.kZeroDate object rather than holding null.
    dateOfBirth = Date.kZeroDate;
    forename = "";
    referenceNumber = "";
    surname = "";
  }

}
