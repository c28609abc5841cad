package norvora.core.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Key struct: person database search.
 */
public final class PersonDatabaseSearchKey extends Struct<PersonDatabaseSearchKey> {

  /**
   * The date of birth.
   */
  public Date dateOfBirth;

  /**
   * The first forename.
   */
  public String firstForename;

  /**
   * Whether search by date of birth applies.
   */
  public boolean searchByDateOfBirth;

  /**
   * Whether search by first forename applies.
   */
  public boolean searchByFirstForename;

  /**
   * Whether search by surname applies.
   */
  public boolean searchBySurname;

  /**
   * The surname.
   */
  public String surname;

  /**
   * Fixed serialization version; changing it breaks reading earlier serialized keys.
   */
  private static final long serialVersionUID = -1727733752L;

  /**
   * No field is left unset: indicators false, strings empty and dates at the zero date.
   */
  public PersonDatabaseSearchKey() {

    dateOfBirth = Date.kZeroDate;
    firstForename = "";
    // All three search flags start false; filling dateOfBirth, firstForename or surname does not
    // set them.
    searchByDateOfBirth = false;
    searchByFirstForename = false;
    searchBySurname = false;
    surname = "";
  }

}
