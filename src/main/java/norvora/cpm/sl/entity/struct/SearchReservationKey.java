package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * SearchReservationKey is the key field structure to search for a bulk
 * loaded reservations.
 * to search the bulk loaded Reservation using some additional
 * criteria, user should pass the following.
 *
 * searchByStatus = true
 * status = the value for which you want to search.
 * providerConcernRoleID = ConcernRoleID of provider.
 *
 * if searchByStatus = false, all the bulk imported reservations for a
 * provider will be retrieved.
 *
 *
 */
public final class SearchReservationKey extends Struct<SearchReservationKey> {

  /**
   * A flag used to indicate whether the search should proceed on the
   * reservation's status field
   */
  public boolean searchByStatus;
  /**
   * Status is the search criteria
   */
  public String status;
  /**
   * A flag used to indicate whether the search should proceed on the
   * reservation's user assigned name field
   */
  public boolean searchByName;
  /**
   * User assigned name is the search criteria
   */
  public String name;
  /**
   * The unit of measure of the reservation
   */
  public String unitOfMeasure;
  /**
   * The status of the record i.e., Normal, Edit, Historical
   */
  public String recordStatus;
  /**
   * Object of provider is the search criteria
   */
  public long providerConcernRoleID;

  /**
   * Default constructor for the struct.
   */
  public SearchReservationKey() {
    // searchByStatus starts false, which per the class comment returns every bulk-loaded
    // reservation for the provider; set it to true along with status to filter.
    super();
    searchByStatus = false;
    status = "";
    // searchByName pairs with name in the same way; unitOfMeasure and recordStatus have no flag
    // and start empty.
    searchByName = false;
    name = "";
    unitOfMeasure = "";
    recordStatus = "";
    // The provider ID starts at zero, and it is part of every search, so it must be set before the
    // search.
    providerConcernRoleID = 0L;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -721680234L;
}
