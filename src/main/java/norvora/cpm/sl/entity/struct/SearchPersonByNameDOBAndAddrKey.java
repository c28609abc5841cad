package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * KeySet definition - Person: search by name, DOB and address data structure.
 *
 *
 */
public final class SearchPersonByNameDOBAndAddrKey extends Struct<SearchPersonByNameDOBAndAddrKey> {

  /**
   * The first forename of the person you are looking for
   */
  public String firstForename;
  /**
   * The surname of the person you are looking for
   */
  public String surname;
  /**
   * The date of birth of the person you are looking for
   */
  public Date dateOfBirth;
  /**
   * The address data of the person you are looking for
   */
  public String addressData;
  /**
   * Search by firstForename?
   */
  public boolean searchByFirstForename;
  /**
   * Search by surname?
   */
  public boolean searchBySurname;
  /**
   * Search by addressData?
   */
  public boolean searchByAddressData;
  /**
   * Search by dateOfBirth?
   */
  public boolean searchByDateOfBirth;

  /**
   * Default constructor for the struct.
   */
  public SearchPersonByNameDOBAndAddrKey() {
    // Each criterion is paired with a search flag, and every flag starts false; setting a value
    // without setting its flag to true leaves the intended filter off.
    super();
    firstForename = "";
    surname = "";
    // The date of birth defaults to Date.kZeroDate rather than null, so code that reads it never
    // has to check for null.
    dateOfBirth = Date.kZeroDate;
    addressData = "";
    searchByFirstForename = false;
    searchBySurname = false;
    searchByAddressData = false;
    searchByDateOfBirth = false;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 163279077L;
}
