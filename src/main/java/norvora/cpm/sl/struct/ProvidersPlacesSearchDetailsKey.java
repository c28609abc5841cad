/*
 * Gathers the criteria for a search of provider places: address type, city and street, a name,
 * compartment, service and provider IDs, several status codes, and a mix of dates and date-times.
 * Five searchBy booleans plus endDateEntered start false on a new instance, so each flag has to be
 * set by the caller alongside the value it goes with. Date and DateTime fields start as their zero
 * constants and Strings start empty.
 */
package norvora.cpm.sl.struct;

public final class ProvidersPlacesSearchDetailsKey extends norvora.util.type.struct.Struct<ProvidersPlacesSearchDetailsKey> {
  public String addressTypeCode;
  public String city;
  public String cityTypeCode;
  public long compartmentID;
  public norvora.util.type.Date endDate;
  /**
   * endDateEntered is a separate flag from endDate, which otherwise still holds kZeroDate.
   */
  public boolean endDateEntered;
  public norvora.util.type.Date fromDate;
  public String name;
  /**
   * Placement start and end are DateTime values, unlike the Date fields for start, end, from and
   * to.
   */
  public norvora.util.type.DateTime placementEndDateTime;
  public norvora.util.type.DateTime placementStartDateTime;
  public String poStatus;
  public long providerConcernRoleID;
  public String recordStatus;
  public String reservationStatus;
  public boolean searchByCity;
  public boolean searchByFromDate;
  public boolean searchByName;
  public boolean searchByStreet1;
  public boolean searchByToDate;
  public long serviceID;
  public norvora.util.type.Date startDate;
  public String street1;
  public norvora.util.type.Date toDate;

  public ProvidersPlacesSearchDetailsKey() {
    super();
    addressTypeCode="";
    city="";
    cityTypeCode="";
    compartmentID = 0L;
    endDate = (norvora.util.type.Date.kZeroDate);
    endDateEntered = false;
    fromDate = (norvora.util.type.Date.kZeroDate);
    name="";
    placementEndDateTime = (norvora.util.type.DateTime.kZeroDateTime);
    placementStartDateTime = (norvora.util.type.DateTime.kZeroDateTime);
    poStatus="";
    providerConcernRoleID = 0L;
    recordStatus="";
    reservationStatus="";
    searchByCity = false;
    searchByFromDate = false;
    searchByName = false;
    searchByStreet1 = false;
    searchByToDate = false;
    serviceID = 0L;
    startDate = (norvora.util.type.Date.kZeroDate);
    street1="";
    toDate = (norvora.util.type.Date.kZeroDate);
  }

  private static final long serialVersionUID = 179652033L;

}
