package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * This is an extended copy of the SearchPersonKey struct with address line
 * and city types.
 *
 *
 */
public final class SearchPersonKey1 extends Struct<SearchPersonKey1> {

  /**
   * The reference number of the person you are looking for
   */
  public String referenceNo;
  /**
   * The address line of the person you are looking for
   */
  public String addressLine1;
  /**
   * The first name of the person you are looking for
   */
  public String firstName;
  /**
   * The last name of the person you are looking for
   */
  public String lastName;
  /**
   * Is the person a person with training?
   */
  public boolean personWithTraining;
  /**
   * Is the person a person with provider membership?
   */
  public boolean personWithProviderMembership;
  /**
   * Search by reference number?
   */
  public boolean searchByReferenceNo;
  /**
   * Search by address line?
   */
  public boolean searchByAddrLine;
  /**
   * Search by first name?
   */
  public boolean searchByFirstName;
  /**
   * Search by last name?
   */
  public boolean searchByLastName;
  /**
   * Does the person have an associated provider party?
   */
  public boolean providerMembershipPresent;
  /**
   * The category of the provider party you are looking for
   */
  public String providerPartyCategory;
  /**
   * The concern role, type, of the person you are looking for
   */
  public String concernRoleType;
  /**
   * The status of the provider party you are looking for
   */
  public String providerPartyStatus;
  /**
   * The status of the training program you are looking for
   */
  public String trainingProgramStatus;
  /**
   * The address line of the ConcernRole
   */
  public String addressLine1Type;
  /**
   * The city of the ConcernRole
   */
  public String cityType;

  /**
   * Default constructor for the struct.
   */
  public SearchPersonKey1() {
    // The fields match SearchPersonKey in the same order, with addressLine1Type and cityType added
    // at the end; a change to either struct does not carry over to the other.
    super();
    referenceNo = "";
    addressLine1 = "";
    firstName = "";
    lastName = "";
    // The three membership and training booleans are independent, and all start false.
    personWithTraining = false;
    personWithProviderMembership = false;
    // Each searchBy flag starts false and governs only the field it names, so a value set without
    // its flag is ignored by the flag logic.
    searchByReferenceNo = false;
    searchByAddrLine = false;
    searchByFirstName = false;
    searchByLastName = false;
    providerMembershipPresent = false;
    providerPartyCategory = "";
    concernRoleType = "";
    providerPartyStatus = "";
    trainingProgramStatus = "";
    // addressLine1Type and cityType start empty; they are separate from the addressLine1 value
    // that is searched on.
    addressLine1Type = "";
    cityType = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = 1877744588L;
}
