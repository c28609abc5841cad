package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * KeySet definition - Person: Home key structure for the items on the home
 * tab in the Manage Person dashboard.
 *
 *
 */
public final class SearchPersonKey extends Struct<SearchPersonKey> {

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
   * Default constructor for the struct.
   */
  public SearchPersonKey() {
    // Text criteria start empty and every boolean starts false, so a new key turns on no search
    // flag and asserts neither training nor provider membership.
    super();
    referenceNo = "";
    addressLine1 = "";
    firstName = "";
    lastName = "";
    // personWithTraining, personWithProviderMembership and providerMembershipPresent are separate
    // booleans with no link between them in this struct; each one must be set on its own.
    personWithTraining = false;
    personWithProviderMembership = false;
    // Each searchBy flag controls only its own value field: searchByReferenceNo goes with
    // referenceNo, searchByAddrLine with addressLine1, and the name flags with firstName and
    // lastName.
    searchByReferenceNo = false;
    searchByAddrLine = false;
    searchByFirstName = false;
    searchByLastName = false;
    providerMembershipPresent = false;
    providerPartyCategory = "";
    concernRoleType = "";
    providerPartyStatus = "";
    trainingProgramStatus = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -376579588L;
}
