package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * SearchProviderGroupKey structure is used to search Provider Group
 * objects, based on the given criteria.
 * A user can search by any combination of name,
 * referenceNumber, street,
 * city, address line 1, city and record status.
 * The search flags assist in this.
 * A flag will be set to true if that criterion has to be searched by.
 * If all the search flags are false, all known records will be
 * returned.
 *
 * name         :  The provider group's name.
 * referenceNumber  :  The reference number of the provider record.
 * street1       :  The street1 of the provider record.
 * city        :  The city of the provider record.
 * searchByName       :  Set to true to search by name.
 * searchByReferenceNumber  :  Set to true to search by reference
 * number.
 * searchByStreet1   :  Set to true to search by street.
 * searchByCity    :  Set to true to search by city.
 * addressLine1Type  :  Address line 1 of the provider record's  concern
 * role
 * cityTypeCode   :  City of provider record's  concern role
 * recordStatus  :  Status of the provider record.
 *
 *
 */
public final class SearchProviderGroupKey extends Struct<SearchProviderGroupKey> {

  /**
   * Provider group name is the search criteria.
   */
  public String name;
  /**
   * Provider group reference number is the search criteria.
   */
  public String referenceNumber;
  /**
   * Provider group street is the search criteria.
   */
  public String street1;
  /**
   * Provider group city is the search criteria.
   */
  public String city;
  /**
   * Flag depicting whether the provider group has to be searched by name.
   */
  public boolean searchByName;
  /**
   * Flag depicting whether the provider group has to be searched by
   * ReferenceNumber.
   */
  public boolean searchByReferenceNumber;
  /**
   * Flag depicting whether the provider group has to be searched by
   * Address Street1.
   */
  public boolean searchByStreet1;
  /**
   * Flag depicting whether the provider group has to be searched by City.
   */
  public boolean searchByCity;
  /**
   * The id of the address line of the concern role
   */
  public String addressLine1Type;
  /**
   * The id of the city of the concern role
   */
  public String cityTypeCode;
  /**
   * Record status type. The type of record to search for i.e.
   * normal record, edit-able record or history record
   */
  public String recordStatus;

  /**
   * Default constructor for the struct.
   */
  public SearchProviderGroupKey() {
    // All four search flags start false, and the class comment says that when every flag is false,
    // all known records are returned, so a fresh key is an unfiltered search.
    super();
    name = "";
    referenceNumber = "";
    street1 = "";
    city = "";
    // Each flag enables only its paired value field; set the flag to true together with that value
    // for the criterion to apply.
    searchByName = false;
    searchByReferenceNumber = false;
    searchByStreet1 = false;
    searchByCity = false;
    // addressLine1Type and cityTypeCode have no flag and default to empty; recordStatus also
    // starts empty and is described as selecting the normal, editable or history kind of record.
    addressLine1Type = "";
    cityTypeCode = "";
    recordStatus = "";
  }

  /**
   * This version number also appears in SearchProviderEnquiryKey; it only has to stay stable
   * within this class.
   */
  private static final long serialVersionUID = 522965480L;
}
