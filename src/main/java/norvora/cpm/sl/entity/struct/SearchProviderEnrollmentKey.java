package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * SearchProviderEnrollmentKey structure is used to search Provider
 * Enrollment
 * User will search by ReferenceNumber searchByReferenceNumber flag has to be
 * set as true.
 * ReferenceNumber is the search criteria.
 * User will search by Street Address1 searchByStreet1 flag has to be
 * set as true.
 * Street is the search criteria.
 * User will search by City searchByCity flag has to be set as true.
 * City is the search criteria.
 *
 *
 */
public final class SearchProviderEnrollmentKey extends Struct<SearchProviderEnrollmentKey> {

  /**
   * Name is the search criteria. (used for Individual Provider)
   */
  public String name;
  /**
   * ReferenceNumber is the search criteria.
   */
  public String referenceNumber;
  /**
   * Flag depicting whether the Provider Enrollment has to be searched by
   * name.
   */
  public boolean searchByName;
  /**
   * Flag depicting whether the Provider Enrollment has to be searched by
   * ReferenceNumber.
   */
  public boolean searchByReferenceNumber;
  /**
   * Street is the search criteria.
   */
  public String street1;
  /**
   * City is the search criteria.
   */
  public String city;
  /**
   * Flag depicting whether the Provider Enrollment has to be searched by
   * Address Street1.
   */
  public boolean searchByStreet1;
  /**
   * Flag depicting whether the Provider Enrollment has to be searched by
   * City.
   */
  public boolean searchByCity;
  /**
   * The address line of the ConcernRole
   */
  public String addressTypeCode;
  /**
   * The city of the ConcernRole
   */
  public String cityTypeCode;

  /**
   * Default constructor for the struct.
   */
  public SearchProviderEnrollmentKey() {
    // The fields here are declared in a different order from SearchProviderEnquiryKey; the
    // constructor follows the declaration order of this struct.
    super();
    name = "";
    referenceNumber = "";
    // Every flag starts false; only a flag set to true pairs with its value field: name,
    // referenceNumber, street1 or city.
    searchByName = false;
    searchByReferenceNumber = false;
    street1 = "";
    city = "";
    searchByStreet1 = false;
    searchByCity = false;
    // This struct names its address field addressTypeCode, where the sibling keys use
    // addressLine1Type, so code that copies between them has to map that name by hand.
    addressTypeCode = "";
    cityTypeCode = "";
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -1993660442L;
}
