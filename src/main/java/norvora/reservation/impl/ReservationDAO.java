package norvora.reservation.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.core.struct.ConcernRoleID;
import norvora.participant.impl.ConcernRole;
import norvora.place.impl.Compartment;
import norvora.place.impl.Place;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;

import java.util.List;

/**
*
* This DAO class relates to a Reservation.
*
*/
@ImplementedBy(ReservationDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface ReservationDAO extends StandardDAO<Reservation> {

  /**
   * Searches the reservations according to given parameters.
   *
   * @param reservationStatusEntry reservation status
   *
   * @param dateTimeRange date time range to match
   *
   * @param client client to match.
   *
   * @return reservation list
   *
   */
  List<Reservation> serchReservationByClient(
    RESERVATIONSTATUSEntry reservationStatusEntry, DateTimeRange dateTimeRange,
    ConcernRole client);

  /**
   * Searches the reservations to given parameters.
   *
   * @param reservationStatusEntry reservation status
   *
   * @param providerName provider name to match.
   *
   * @param client client to match.
   *
   * @return reservation list
   *
   */
  List<Reservation> searchByReservationStatusProviderAndClient(
    RESERVATIONSTATUSEntry reservationStatusEntry, String providerName,
    ConcernRole client);

  /**
   * Searches the reservations for a given place at the give date and time.
   *
   * @param place place to match.
   *
   * @param dateTime date time to match.
   *
   * @return reservation list
   *
   */
  List<Reservation> searchReservationByPlaceAndDateTime(Place place,
    DateTime dateTime);

  /**
   * Searches the reservations against given place.
   *
   * @param place place to match.
   *
   * @return reservation list
   *
   */
  List<Reservation> searchReservationByPlace(Place place);

  /**
   * Returns the reservations of the provider offering search by
   * reservationStatus param.
   *
   * @param providerOffering
   *
   * @param reservationStatusEntry
   *
   * @return reservation list
   *
   */
  public List<Reservation> listReservationByProviderOfferingAndStatus(
    ProviderOffering providerOffering,
    RESERVATIONSTATUSEntry reservationStatusEntry);

  /**
   * Finds all the reservations for a given Client
   *
   * @param client
   *
   * @return reservation list
   *
   */
  List<Reservation> searchReservationByCaseParticipantRole(
    ConcernRole client);

  /**
   * Finds all the reservations with given status
   *
   * @param reservationsStatusEntry
   *
   * @return reservation list
   *
   */
  List<Reservation> searchReservationByStatus(
    RESERVATIONSTATUSEntry reservationsStatusEntry);

  /**
   * Gets a set of Reservations which are in a given state for a given
   * Compartment.
   *
   * @param compartment
   *
   * @param status
   *
   * @return reservation list
   *
   */
  public List<Reservation> readByCompartmentIDAndStatus(
    Compartment compartment, RESERVATIONSTATUSEntry status);

  /**
   * Searches the overlapping reservations for a given client and date time range.
   *
   * @param concernRole the client
   * @param dateTimeRange the date time range to check for overlaps
   * @return List of reservations which overlaps with given dateTimeRange
   */
  public List<Reservation> searchOverlappingReservationsForClient(
    ConcernRole concernRole, DateTimeRange dateTimeRange);

  /**
   * Searches the overlapping reservations for a given client and date time range. <br>
   *
   * @param reservation
   *          reservation where to get details
   *
   * @param dateTimeRange
   *          dateTimeRange of candidate reservation
   *
   * @return List of reservations which overlaps with given dateTimeRange
   *
   */
  public List<Reservation> searchOverlappingReservationsForClient(
      Reservation reservation, DateTimeRange dateTimeRange);

  /**
   * Searches the reservations of a client with the given status and date time
   * range.
   */
  public List<Reservation> searchReservationByClient(
      RESERVATIONSTATUSEntry reservationstatusentry, DateTimeRange datetimerange,
      ConcernRole concernrole);

  /**
   * Returns reservations for a place in given ACTIVE and CONFIRMED state and
   * overlaps with given date time range.
   * This is to allow pessimistic locking on reservation
   *
   * @param place Place for which reservations to be searched
   *
   * @param dateTimeRange dateTimeRange to be validated for overlapping with
   * reservation.
   *
   * @return List of valid reservations
   */
  public List<Reservation> searchOverlappingActiveReservationsForPlace(
    Place place, DateTimeRange dateTimeRange);

  /**
   * Retrieves a list of reservations for a given client in the given status.
   *
   * @param status
   * Reservation Status code.
   *
   * @param client
   * ConcernRoleID of the client.
   *
   * @param serviceDeliveryRole the service delivery client role
   *
   * @return
   * List of reservations directly associated with the status and
   * ConcernRole.
   *
   * @throws AppException
   * Generic Exception signature.
   *
   * @throws InformationalException
   * Generic Exception signature.
   */
  public List<Reservation> searchByReservationStatusProviderAndClient(
    RESERVATIONSTATUSEntry status, ConcernRoleID client,
    ConcernRole serviceDeliveryRole)
    throws AppException,
      InformationalException;

  /**
   * Searches the reservations with a start date in the given range and in the
   * given status.
   * 
   * @param startDate
   * @param endDate
   * @param status
   * @return List of Reservation
   * @throws AppException
   * @throws InformationalException
   * @deprecated this method is deprecated in favor of
   * {@link #searchByStartDateRangeAndStatus(DateTime, DateTime, RESERVATIONSTATUSEntry)}
   */
  @Deprecated
  public List<Reservation> searchByStartDateRangeAndStatus(
    Date startDate, Date endDate, RESERVATIONSTATUSEntry status)
    throws AppException, InformationalException;

  /**
   * Searches the reservations of a provider offering with a start date in the
   * given range and in the given status.
   * 
   * @param providerOffering
   * @param startDate
   * @param endDate
   * @param status
   * @return List of Reservation
   * @throws AppException
   * @throws InformationalException
   * @deprecated this method is deprecated in favor of
   * {@link #searchByProviderOfferingStartDateRangeAndStatus(ProviderOffering, DateTime, DateTime, RESERVATIONSTATUSEntry)}
   */
  @Deprecated
  public List<Reservation>
    searchByProviderOfferingStartDateRangeAndStatus(
      ProviderOffering providerOffering, Date startDate, Date endDate,
      RESERVATIONSTATUSEntry status) throws AppException,
      InformationalException;

  /**
   * Searches the reservations with a start date time in the given range and in
   * the given status.
   * 
   * @param startDateTime
   *          Start Date Time
   * @param endDateTime
   *          End Date Time
   * @param status
   *          Status
   * @return List of Reservation
   * @throws AppException
   *          exception thrown if an error occurs
   * @throws InformationalException
   *          informational exception
   */
  public List<Reservation> searchByStartDateRangeAndStatus(
    DateTime startDateTime, DateTime endDateTime,
    RESERVATIONSTATUSEntry status) throws AppException,
      InformationalException;

  /**
   * Searches the reservations of a provider offering with a start date time in
   * the given range and in the given status.
   * 
   * @param providerOffering
   *          Provider Offering
   * @param startDateTime
   *          Start Date Time
   * @param endDateTime
   *          End Date Time
   * @param status
   *          Status
   * @return List of Reservation
   * @throws AppException
   *          exception thrown if an error occurs
   * @throws InformationalException
   *          informational exception
   */
  public List<Reservation>
    searchByProviderOfferingStartDateRangeAndStatus(
      ProviderOffering providerOffering, DateTime startDateTime,
      DateTime endDateTime, RESERVATIONSTATUSEntry status)
      throws AppException, InformationalException;

}
