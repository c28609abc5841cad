package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * The Reservation Enterprise Object represents a reservation of a facility
 * for a time period.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Reservation {

  /**
   * Inserts the entity.
   *
   * @param key
   * A newly created entity instance with all details set to their default
   * values.
   */
  public void insert(norvora.cpm.sl.entity.struct.ReservationDtls key)
    throws  AppException, InformationalException;


  /**
   * Reads and locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtls read(
      norvora.cpm.sl.entity.struct.ReservationKey key)
    throws  AppException, InformationalException;


  /**
   * Reads and, optionally, locks the entity.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtls read(
      norvora.cpm.sl.entity.struct.ReservationKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.ReservationKey key)
    throws  AppException, InformationalException;


  /**
   * Reads, optionally, and, optionally, locks the entity.
   *
   * @param notFoundIndicator
   * A not found indicator.
   *
   * @param key
   * The primary key of the required instance with all details set to their
   * default values.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtls read(
      norvora.util.type.NotFoundIndicator notFoundIndicator,
      norvora.cpm.sl.entity.struct.ReservationKey key,
      boolean forUpdateIgnoreIfUnavailable)
    throws  AppException, InformationalException;


  /**
   * Writes the entity.
   *
   * @param key
   * The key of the entity.
   *
   * @param details
   * The details to be written.
   */
  public void modify(
      norvora.cpm.sl.entity.struct.ReservationKey key,
      norvora.cpm.sl.entity.struct.ReservationDtls details)
    throws  AppException, InformationalException;


  /**
   * Deletes the entity.
   *
   * @param key
   * Remove using this key.
   */
  public void remove(norvora.cpm.sl.entity.struct.ReservationKey key)
    throws  AppException, InformationalException;


  /**
   * Search reservations for the place identified by an ID in a full date
   * range
   *
   * @param searchPlaceKey
   * Key containing search data.
   *
   * @return A list of reservations that match search criteria.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchReservationByPlaceAndDateTime(
      norvora.cpm.sl.entity.struct.SearchPlaceKey searchPlaceKey)
    throws  AppException, InformationalException;


  /**
   * Search reservations for the place identified by an ID in a full date
   * range
   *
   * @param searchPlaceKey
   * Key containing search data.
   *
   * @param readMultiOperation
   * Technology dependent.
   */
  public void searchReservationByPlaceAndDateTime(
      norvora.cpm.sl.entity.struct.SearchPlaceKey searchPlaceKey,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Search reservation by linked to case participant role ID.
   *
   * @param key
   * Key containing search data.
   *
   * @return A list of reservations that match search criteria.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchReservationByCaseParticipantRole(
      norvora.core.sl.entity.struct.CaseParticipantRoleKey key)
    throws  AppException, InformationalException;


  /**
   * Search reservation by linked to case participant role ID.
   *
   * @param key
   * Key containing search data.
   *
   * @param readMultiOperation
   * Technology dependent.
   */
  public void searchReservationByCaseParticipantRole(
      norvora.core.sl.entity.struct.CaseParticipantRoleKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Search reservations by the client with start date ranges and status
   *
   * @param searchDetails
   * Key containing search data.
   *
   * @return A list of reservations that match search criteria.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchReservationByClient(
      norvora.cpm.sl.entity.struct.ReservationClientSearchDetails searchDetails)
    throws  AppException, InformationalException;


  /**
   * Search reservations by the client with start date ranges and status
   *
   * @param searchDetails
   * Key containing search data.
   *
   * @param readMultiOperation
   * Technology dependent.
   */
  public void searchReservationByClient(
      norvora.cpm.sl.entity.struct.ReservationClientSearchDetails searchDetails,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Search reservations by status.
   *
   * @param key
   * Search key having status code.
   *
   * @return List of reservations that match the status criteria.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchReservationByStatus(
      norvora.cpm.sl.entity.struct.ReservationStatusKey key)
    throws  AppException, InformationalException;


  /**
   * Search reservations by status.
   *
   * @param key
   * Search key having status code.
   *
   * @param readMultiOperation
   * Reservations are returned by calling the process method on the read
   * multi operation.
   */
  public void searchReservationByStatus(
      norvora.cpm.sl.entity.struct.ReservationStatusKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Search reservations by place.
   *
   * @param key
   * Search key having the place ID.
   *
   * @return A list of reservations for the place identified by the ID.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchReservationByPlace(
      norvora.cpm.sl.entity.struct.PlaceKey key)
    throws  AppException, InformationalException;


  /**
   * Search reservations by place.
   *
   * @param key
   * Search key having place ID.
   *
   * @param readMultiOperation
   * Reservation details which match the search criteria are returned by
   * calling the 'process' method of the operation instance.
   */
  public void searchReservationByPlace(
      norvora.cpm.sl.entity.struct.PlaceKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Search by provider offering and status, returns the reservations
   * matching the search criteria.
   *
   * @param key
   * Search key having provider offering ID.
   *
   * @return The reservations for the provider offering.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchByProviderOffering(
      norvora.cpm.sl.entity.struct.ProviderOfferingIDAndStatusKey key)
    throws  AppException, InformationalException;


  /**
   * Search by provider offering and status, returns the reservations
   * matching the search criteria.
   *
   * @param key
   * Search key having provider offering ID.
   *
   * @param readMultiOperation
   * The reservation details are returned by calling the 'process' method of
   * the operation instance.
   */
  public void searchByProviderOffering(
      norvora.cpm.sl.entity.struct.ProviderOfferingIDAndStatusKey key,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Search reservation by provider offering Id and start date and end date.
   *
   * @param searchReservationKey
   * Key containing search data.
   *
   * @return Returns reservations list that match search criteria.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchBy(
      norvora.cpm.sl.entity.struct.SearchReservationKey searchReservationKey)
    throws  AppException, InformationalException;


  /**
   * Search reservation by provider offering Id and start date and end date.
   *
   * @param searchReservationKey
   * Key containing search data.
   *
   * @param readMultiOperation
   * Search result is returned as process call.
   */
  public void searchBy(
      norvora.cpm.sl.entity.struct.SearchReservationKey searchReservationKey,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Search reservations by compartment and status.
   *
   * @param searchCompartmentAndStatus
   * Good for searching for reservations in a particular status for a
   * particular compartment.
   *
   * @return A list of reservations found.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchByCompartmentIDAndStatus(
      norvora.cpm.facade.struct.CompartmentAndReservationStatusKey searchCompartmentAndStatus)
    throws  AppException, InformationalException;


  /**
   * Search reservations by compartment and status.
   *
   * @param searchCompartmentAndStatus
   * Good for searching for reservations in a particular status for a
   * particular compartment.
   *
   * @param readMultiOperation
   * The operation that will process each reservation. Reservation are
   * processed by calling readMultiOperation's 'process' method.
   */
  public void searchByCompartmentIDAndStatus(
      norvora.cpm.facade.struct.CompartmentAndReservationStatusKey searchCompartmentAndStatus,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
  * Search reservation by provider offering Id, place Id and time range.
  *
  * @param searchKey
  * Key containing search data.
  *
  * @return Returns reservations list that match search criteria.
  */
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchReservationByPlaceAndDateTimeRange(
      norvora.cpm.sl.entity.struct.ReservationPlaceAndDateTimeRangeDtls searchKey)
    throws  AppException, InformationalException;


  /**
  * Search reservation by provider offering Id, place Id and time range.
  *
  * @param searchKey
  * Key containing search data.
  *
  * @param readMultiOperation
  * Result is returned as process call.
  */
  public void searchReservationByPlaceAndDateTimeRange(
      norvora.cpm.sl.entity.struct.ReservationPlaceAndDateTimeRangeDtls searchKey,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
  * Search Reservations based on range at start and stop.
  *
  * @param reservationDetails
  * The search criteria.
  *
  * @return A list of reservations that match search criteria.
  *
  * @deprecated {@link Reservation#searchByDateTimeRangeAndStatus}
  */
  @Deprecated
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchByDateRangeAndStatus(
      norvora.cpm.sl.entity.struct.ReservationDateRangeAndStatusDetails reservationDetails)
    throws  AppException, InformationalException;


  /**
  * Search Reservations based on range at start and stop.
  *
  * @param reservationDetails
  * The search criteria.
  *
  * @param readMultiOperation
  * List of reservations in date range.
  *
  * @deprecated {@link Reservation#searchByDateTimeRangeAndStatus}
  */
  @Deprecated
  public void searchByDateRangeAndStatus(
      norvora.cpm.sl.entity.struct.ReservationDateRangeAndStatusDetails reservationDetails,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
  * Search reservations by provider offering via the start date of the
  * reservation and the start/stop date range and process.
  *
  * @param providerOfferingDateRangeDetails
  * The search criteria.
  *
  * @return A list of reservations that match search criteria.
  *
  * @deprecated {@link Reservation#searchByProviderOfferingStartDateTimeRangeAndStatus}
  */
  @Deprecated
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchByProviderOfferingStartDateRangeAndStatus(
      norvora.cpm.sl.entity.struct.ProviderOfferingDateRangeAndStatusDetails providerOfferingDateRangeDetails)
    throws  AppException, InformationalException;


  /**
  * Search reservations by provider offering via the start date of the
  * reservation and the start/stop date range and process.
  *
  * @param providerOfferingDateRangeDetails
  * The search criteria.
  *
  * @param readMultiOperation
  * List of reservations provider offering in date range.
  *
  * @deprecated {@link Reservation#searchByProviderOfferingStartDateTimeRangeAndStatus}
  */
  @Deprecated
  public void searchByProviderOfferingStartDateRangeAndStatus(
      norvora.cpm.sl.entity.struct.ProviderOfferingDateRangeAndStatusDetails providerOfferingDateRangeDetails,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Search Reservations based on range at start and stop.
   *
   * @param reservationDetails
   * The search criteria.
   *
   * @return A list of reservations that match search criteria.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchByDateTimeRangeAndStatus(
      norvora.cpm.sl.entity.struct.ReservationDateTimeRangeAndStatusDetails reservationDetails)
    throws  AppException, InformationalException;


  /**
   * Search Reservations based on range at start and stop.
   *
   * @param reservationDetails
   * The search criteria.
   *
   * @param readMultiOperation
   * List of reservations in date range.
   */
  public void searchByDateTimeRangeAndStatus(
      norvora.cpm.sl.entity.struct.ReservationDateTimeRangeAndStatusDetails reservationDetails,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;


  /**
   * Search reservations by provider offering via the start date of the
   * reservation and the start/stop date range and process.
   *
   * @param providerOfferingDateRangeDetails
   * The search criteria.
   *
   * @return A list of reservations that match search criteria.
   */
  public norvora.cpm.sl.entity.struct.ReservationDtlsList searchByProviderOfferingStartDateTimeRangeAndStatus(
      norvora.cpm.sl.entity.struct.ProviderOfferingDateTimeRangeAndStatusDetails providerOfferingDateRangeDetails)
    throws  AppException, InformationalException;


  /**
   * Search reservations by provider offering via the start date of the
   * reservation and the start/stop date range and process.
   *
   * @param providerOfferingDateRangeDetails
   * The search criteria.
   *
   * @param readMultiOperation
   * List of reservations provider offering in date range.
   */
  public void searchByProviderOfferingStartDateTimeRangeAndStatus(
      norvora.cpm.sl.entity.struct.ProviderOfferingDateTimeRangeAndStatusDetails providerOfferingDateRangeDetails,
      ReadmultiOperation<norvora.cpm.sl.entity.struct.ReservationDtls> readMultiOperation)
    throws  AppException, InformationalException;

}
