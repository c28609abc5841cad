package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * SearchProviderEnquiryKey structure is used to search Provider Enquiry objects
 * based on the criteria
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
public final class SearchProviderEnquiryKey extends Struct<SearchProviderEnquiryKey> {

  /**
   * Name is the search criteria. (Used for Individual Provider)
   */
  public String name;
  /**
   * ReferenceNumber is the search criteria.
   */
  public String referenceNumber;
  /**
   * Street is the search criteria.
   */
  public String street1;
  /**
   * City is the search criteria.
   */
  public String city;
  /**
   * Flag depicting whether the Provider enquiry has to be searched by name.
   */
  public boolean searchByName;
  /**
   * Flag depicting whether the Provider enquiry has to be searched by
   * ReferenceNumber.
   */
  public boolean searchByReferenceNumber;
  /**
   * Flag depicting whether the Provider enquiry has to be searched by
   * Address Street1.
   */
  public boolean searchByStreet1;
  /**
   * Flag depicting whether the Provider enquiry has to be searched by
   * City.
   */
  public boolean searchByCity;
  /**
   * The address line of the ConcernRole
   */
  public String addressLine1Type;
  /**
   * The city of the ConcernRole
   */
  public String cityTypeCode;
  /**
   * The Provider enquiry status searched by
   */
  public String enquiryStatus;

  /**
   * Default constructor for the struct.
   */
  public SearchProviderEnquiryKey() {
    // Each of the four criteria has a paired flag, and every flag starts false.
    super();
    name = "";
    referenceNumber = "";
    street1 = "";
    city = "";
    // Each flag controls only its own value field: searchByName goes with name,
    // searchByReferenceNumber with referenceNumber, searchByStreet1 with street1, and searchByCity
    // with city.
    searchByName = false;
    searchByReferenceNumber = false;
    searchByStreet1 = false;
    searchByCity = false;
    // addressLine1Type, cityTypeCode and enquiryStatus have no flag of their own and start empty.
    addressLine1Type = "";
    cityTypeCode = "";
    enquiryStatus = "";
  }

  /**
   * This version number matches the one in SearchProviderGroupKey; each class still keeps its own
   * stream identity. Keep it fixed.
   */
  private static final long serialVersionUID = 522965480L;
}
