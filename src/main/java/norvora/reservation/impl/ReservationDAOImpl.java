/*
 * Reads reservations for the CPM reservation screens and services, and wraps the stored
 * ReservationDtls rows as Reservation entities. It builds on StandardDAOImpl and one shared static
 * ReservationAdapter. Most finders take IDs and code-table codes from the domain objects they are
 * given, pass them to an adapter query and wrap the rows with newList. Two finders build SQL text
 * at run time: selectReservation writes the SELECT ... INTO part, then the FROM and WHERE clauses
 * are added with optional filters, and DynamicDataAccess.executeNsMulti runs the text with a key
 * struct whose fields fill the named parameters. The overlap searches fetch a client's active
 * reservations through searchReservationByClient and then filter them in memory with
 * DateTimeRange.overlapsWith.
 */
package norvora.reservation.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.core.impl.EnvVars;
import norvora.core.struct.ConcernRoleID;
import norvora.cpm.sl.entity.impl.ReservationAdapter;
import norvora.cpm.sl.entity.struct.ReservationClientIDAndProviderStatusSearchCriteria;
import norvora.cpm.sl.entity.struct.ReservationDtls;
import norvora.cpm.sl.entity.struct.SearchReservationKey;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.place.impl.Compartment;
import norvora.place.impl.Place;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;

import java.util.ArrayList;
import java.util.List;

/**
 * The generic parameters bind this DAO to the Reservation entity interface and its ReservationDtls
 * row struct.
 */
public class ReservationDAOImpl extends
    StandardDAOImpl<Reservation, ReservationDtls> implements ReservationDAO {

  /**
   * Injected by Guice and used only by the reservation-based overlap search, to turn a
   * reservation's client into a ConcernRole.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * The reservation entity adapter reference
   */
  protected static final ReservationAdapter reservationAdapter =
    new ReservationAdapter();

  /**
   * Constructor
   * 
   */
  protected ReservationDAOImpl() {

    // Hands the shared static adapter, cast to the raw EntityAdapter type, and the Reservation
    // interface to the base DAO. The base class is then bound to the same adapter that the finders
    // below query.
    super((EntityAdapter) reservationAdapter, Reservation.class);
  }

  // ___________________________________________________________________________
  /**
   * Search by client and status.
   * 
   * @param theReservationStatus
   * @param reservationSateTimeRange
   * @param clientConcernRole
   * @return The Reservations
   */
  @Override
  public List<Reservation> serchReservationByClient(
    RESERVATIONSTATUSEntry theReservationStatus,
    DateTimeRange reservationSateTimeRange, ConcernRole clientConcernRole) {
    // Delegates unchanged to searchReservationByClient with the same status, range and client.
    return searchReservationByClient(theReservationStatus,
      reservationSateTimeRange, clientConcernRole);
  }

  // ___________________________________________________________________________
  /**
   * @param clientConcernRole
   * @return search all records with caseparticipantrole
   */
  @Override
  public List<Reservation> searchReservationByCaseParticipantRole(
    ConcernRole clientConcernRole) {
    // Only the client's concern role ID is passed, so no status or date filter is applied.
    return newList(reservationAdapter
      .searchReservationByCaseParticipantRole(clientConcernRole.getID()));

  }

  // ___________________________________________________________________________
  /**
   * @param usePlace
   * @param resDate
   * @return List of Reservations
   */
  @Override
  public List<Reservation> searchReservationByPlaceAndDateTime(Place usePlace,
    DateTime resDate) {

    // The status is fixed to ACTIVE. The query gets the place ID and a single DateTime, not a
    // range.
    return newList(reservationAdapter.searchReservationByPlaceAndDateTime(
      usePlace.getID(), resDate,
      RESERVATIONSTATUSEntry.ACTIVE.getCode()));
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public List<Reservation> searchReservationByPlace(Place place) {

    // Returns every reservation for the place, whatever its status.
    return newList(reservationAdapter.searchReservationByPlace(place.getID()));
  }

  // ___________________________________________________________________________
  @Override
  public List<Reservation> listReservationByProviderOfferingAndStatus(
    ProviderOffering providerOfferingObj, RESERVATIONSTATUSEntry reservStatus) {
    // Passes the provider offering ID and the status code straight to the adapter.
    return newList(reservationAdapter
      .searchByProviderOffering(providerOfferingObj.getID(),
        reservStatus.getCode()));
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public List<Reservation> searchByReservationStatusProviderAndClient(
    RESERVATIONSTATUSEntry reservationStatus, String clientName,
    ConcernRole providerConcernRole) {

    // clientName must not be null. Trimming first means a name of only spaces, such as "   ",
    // becomes "" and turns off the name filter.
    final String nameTrimmed = clientName.trim();
    final boolean searchByName = nameTrimmed.length() > 0;
    // An empty status code turns off the status filter, so reservations of any status for the
    // provider are returned.
    final boolean searchByStatus = reservationStatus.getCode().length() > 0;

    // Builds a contains-style LIKE pattern that matches upper(concernRoleName): " smith " becomes
    // "%SMITH%". The pattern is built even when the name filter is off; both paths then ignore it.
    final String name = "%" + nameTrimmed.toUpperCase() + "%";

    List<Reservation> reservationList = new ArrayList<Reservation>();

    // The configuration flag chooses between SQL built at run time and the adapter's fixed
    // searchBy query. Both paths get the same inputs: the status and name flags and values, the
    // PLACE unit of measure, NORMAL record status and the provider ID.
    if (Configuration.getBooleanProperty(EnvVars.ENV_DYNAMIC_SQL_ENABLED)) {
      try {
        // The dynamic path throws checked AppException and InformationalException. This method
        // declares neither, so both are wrapped in AppRuntimeException.
        reservationList =
          searchByReservationStatusProviderAndClientDynamicSql(
            reservationStatus, name, providerConcernRole, searchByName,
            searchByStatus);
      } catch (AppException appException) {
        throw new AppRuntimeException(appException);
      } catch (InformationalException infExp) {
        throw new AppRuntimeException(infExp);
      }
    } else {
      // Search by name or status.
      reservationList = newList(reservationAdapter.searchBy(searchByStatus,
        reservationStatus.getCode(), searchByName, name,
        UnitOfMeasureEntry.PLACE.getCode(), RECORDSTATUS.NORMAL,
        providerConcernRole.getID()));
    }
    return reservationList;
  }

  // ___________________________________________________________________________
  /**
   * Search by reservation status.
   * 
   * @param reservationStatus Reservation Status
   * @return List of reservations.
   */
  @Override
  public List<Reservation> searchReservationByStatus(
    RESERVATIONSTATUSEntry reservationStatus) {

    return newList(reservationAdapter
      .searchReservationByStatus(reservationStatus.getCode()));
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public List<Reservation> readByCompartmentIDAndStatus(final Compartment place,
    final RESERVATIONSTATUSEntry status) {

    return newList(reservationAdapter.searchByCompartmentIDAndStatus(place.getID(), status.getCode()));
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public List<Reservation> searchOverlappingReservationsForClient(
    ConcernRole clientConcernRole, DateTimeRange dateTimeRange) {

    // Collects the client's ACTIVE reservations for the range, then keeps only those that pass
    // both checks below.
    final List<Reservation> overlappingReservations = new ArrayList<Reservation>();
    for (Reservation overlappingReservation : searchReservationByClient(
      RESERVATIONSTATUSEntry.ACTIVE, dateTimeRange, clientConcernRole)) {

      // Each candidate is checked again in memory with overlapsWith against the requested range
      // before it is added.
      if (!overlappingReservation.getID().equals(clientConcernRole.getID())
        && dateTimeRange.overlapsWith(
          overlappingReservation.getDateTimeRange())) {
        overlappingReservations.add(overlappingReservation);
      }
    }
    return overlappingReservations;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public List<Reservation> searchOverlappingReservationsForClient(
    Reservation reservation, DateTimeRange dateTimeRange) {

    final List<Reservation> overlappingReservations = new ArrayList<Reservation>();
    // Resolves the reservation's client through concernRoleDAO so that the same client search as
    // above can run.
    final ConcernRole clientConcernRole =
      concernRoleDAO.get(reservation.getClient().getID());
    for (Reservation overlappingReservation : searchReservationByClient(
      RESERVATIONSTATUSEntry.ACTIVE, dateTimeRange, clientConcernRole)) {

      // Leaving out the reservation with the same ID means the given reservation is never reported
      // as overlapping with itself.
      if (!reservation.getID().equals(overlappingReservation.getID())
        && dateTimeRange.overlapsWith(
          overlappingReservation.getDateTimeRange())) {
        overlappingReservations.add(overlappingReservation);
      }
    }
    return overlappingReservations;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public List<Reservation> searchReservationByClient(
    RESERVATIONSTATUSEntry status, DateTimeRange reservationSateTimeRange,
    ConcernRole clientConcernRole) {

    // Splits the range into its start and end DateTimes and passes them with the status code and
    // the client's ID.
    return newList(reservationAdapter.searchReservationByClient(
      status.getCode(), reservationSateTimeRange.start(),
      reservationSateTimeRange.end(), clientConcernRole.getID()));
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public List<Reservation> searchOverlappingActiveReservationsForPlace(
    Place place, DateTimeRange dateTimeRange) {

    // The status is fixed to ACTIVE. The place ID and the start and end of the range are passed to
    // the adapter.
    return newList(reservationAdapter.searchReservationByPlaceAndDateTimeRange(
      place.getID(), dateTimeRange.start(), dateTimeRange.end(),
      RESERVATIONSTATUSEntry.ACTIVE.getCode()));
  }

  // ___________________________________________________________________________
  List<Reservation> searchByReservationStatusProviderAndClientDynamicSql(
    RESERVATIONSTATUSEntry reservationStatus, String clientName,
    ConcernRole providerConcernRole, boolean searchByName,
    boolean searchByStatus) throws AppException, InformationalException {

    // clientName here is already the "%UPPER%" pattern made by the caller. The two flags decide
    // which optional predicates are appended. Every parameter value comes from the key struct.
    final StringBuilder reservationSearchQuery = new StringBuilder();

    final SearchReservationKey searchReservationKey =
      new SearchReservationKey();

    // Populate key fields
    populateSerchReservationKey(reservationStatus, clientName,
      providerConcernRole, searchReservationKey);

    // selectReservation must run first so that the column and INTO list comes before FROM. Each
    // later append continues the same statement, so the order of the appends is the order of the
    // SQL.
    selectReservation(reservationSearchQuery);

    // ConcernRole, Reservation and CaseParticipantRole are joined by the equality predicates added
    // below.
    reservationSearchQuery.append(" FROM ConcernRole, Reservation, "
      + "CaseParticipantRole ");

    reservationSearchQuery.append(" WHERE");
    // The subquery limits results to this provider's offerings whose service offering uses the
    // PLACE unit of measure and has NORMAL record status. All three values are bound from the key.
    reservationSearchQuery.append(" Reservation.providerOfferingID IN");
    reservationSearchQuery
      .append(" ( SELECT providerOfferingID ");
    reservationSearchQuery.append(" FROM ProviderOffering, ServiceOffering");
    reservationSearchQuery.append(" WHERE ProviderOffering.serviceOfferingID"
      + " = ServiceOffering.serviceOfferingID");
    reservationSearchQuery
      .append(" AND ServiceOffering.unitOfMeasure = :unitOfMeasure");
    reservationSearchQuery
      .append(" AND ServiceOffering.recordStatus = :recordStatus ");
    reservationSearchQuery.append(" AND ProviderOffering.providerConcernRoleID"
      + " = :providerConcernRoleID )");
    // Links Reservation to CaseParticipantRole and then to ConcernRole, so the client's name can
    // be matched.
    reservationSearchQuery.append(" AND Reservation.caseParticipantRoleID"
      + " = CaseParticipantRole.caseParticipantRoleID");
    reservationSearchQuery.append(" AND CaseParticipantRole.participantRoleID"
      + " = ConcernRole.concernRoleID");
    // Search by name or status.
    if (searchByName) {
      // :name is bound from key.name. The key always carries name and status, but the predicates
      // that use them are appended only when their flags are set.
      reservationSearchQuery
        .append(" AND upper(ConcernRole.concernRoleName) like :name ");
    }
    if (searchByStatus) {
      reservationSearchQuery.append(" AND Reservation.status = :status ");
    }

    // Sorts results by start date, earliest first.
    reservationSearchQuery.append(" ORDER BY Reservation.fromDate ASC");

    // Runs the built text with ReservationDtls as the row type and the key as the parameter
    // source.
    final NorvoraValueList norvoraValueList =
      DynamicDataAccess.executeNsMulti(ReservationDtls.class,
        searchReservationKey, false, true,
        reservationSearchQuery.toString());
    // Copies the untyped value list into a typed array for newList. An empty result gives a
    // zero-length array and an empty list.
    final ReservationDtls[] reservationDtlsList =
      new ReservationDtls[norvoraValueList.size()];
    for (int i = 0; i < norvoraValueList.size(); i++) {
      reservationDtlsList[i] = (ReservationDtls) norvoraValueList.get(i);
    }

    return newList(reservationDtlsList);
  }

  /**
   * Sets every parameter that the query may use, including name and status even when their
   * predicates are left out.
   */
  protected void populateSerchReservationKey(
    RESERVATIONSTATUSEntry reservationStatus, String clientName,
    ConcernRole providerConcernRole,
    SearchReservationKey searchReservationKey) {

    searchReservationKey.name = clientName;
    searchReservationKey.status = reservationStatus.getCode();
    searchReservationKey.unitOfMeasure = UnitOfMeasureEntry.PLACE.getCode();
    searchReservationKey.providerConcernRoleID =
      providerConcernRole.getID();
    searchReservationKey.recordStatus = RECORDSTATUS.NORMAL;
  }

  /**
   * Appends 13 columns and then 13 INTO host variables in the same order. Each column is stored
   * into the variable at the same position, so an edit to one list needs the same edit to the
   * other. The last item has no comma because the caller appends FROM next.
   */
  protected void selectReservation(StringBuilder reservationSearchQuery) {

    reservationSearchQuery.append(" SELECT");
    reservationSearchQuery.append(" Reservation.reservationID,");
    reservationSearchQuery.append(" Reservation.placementID,");
    reservationSearchQuery.append(" Reservation.placeID,");
    reservationSearchQuery.append(" Reservation.providerOfferingID,");
    reservationSearchQuery.append(" Reservation.caseParticipantRoleID,");
    reservationSearchQuery.append(" Reservation.unitAmount,");
    reservationSearchQuery.append(" Reservation.unitAmountFixedIndicator,");
    reservationSearchQuery.append(" Reservation.fromDate,");
    reservationSearchQuery.append(" Reservation.toDate,");
    reservationSearchQuery.append(" Reservation.dateOfExpiry,");
    reservationSearchQuery.append(" Reservation.comments,");
    reservationSearchQuery.append(" Reservation.status,");
    reservationSearchQuery.append(" Reservation.versionNo");

    reservationSearchQuery.append(" INTO ");

    reservationSearchQuery.append(" :reservationID,");
    reservationSearchQuery.append(" :placementID,");
    reservationSearchQuery.append(" :placeID,");
    reservationSearchQuery.append(" :providerOfferingID,");
    reservationSearchQuery.append(" :caseParticipantRoleID,");
    reservationSearchQuery.append(" :unitAmount,");
    reservationSearchQuery.append(" :unitAmountFixedIndicator,");
    reservationSearchQuery.append(" :fromDate,");
    reservationSearchQuery.append(" :toDate,");
    reservationSearchQuery.append(" :dateOfExpiry,");
    reservationSearchQuery.append(" :comments,");
    reservationSearchQuery.append(" :status,");
    reservationSearchQuery.append(" :versionNo");

  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public List<Reservation> searchByReservationStatusProviderAndClient(
    final RESERVATIONSTATUSEntry reservationStatus,
    final ConcernRoleID clientConcernRoleID,
    final ConcernRole providerConcernRole)
    throws AppException, InformationalException {

    // The empty list is always replaced by the result of
    // searchByReservationStatusProviderAndClientID.
    List<Reservation> reservationList = new ArrayList<Reservation>();

    reservationList =
      searchByReservationStatusProviderAndClientID(reservationStatus,
        clientConcernRoleID, providerConcernRole);

    return reservationList;
  }

  // ___________________________________________________________________________
  protected List<Reservation> searchByReservationStatusProviderAndClientID(
    final RESERVATIONSTATUSEntry reservationStatus,
    final ConcernRoleID concernRoleID, final ConcernRole providerConcernRole)
    throws AppException, InformationalException {

    final StringBuilder reservationSearchQuery = new StringBuilder();

    final ReservationClientIDAndProviderStatusSearchCriteria reservationClientIDAndProviderStatusSearchCriteria =
      new ReservationClientIDAndProviderStatusSearchCriteria();

    // A null concernRoleID leaves clientID at its default value. The client predicate below is
    // also skipped when the ID is 0, so both null and 0 return all clients of the provider.
    if (concernRoleID != null) {
      reservationClientIDAndProviderStatusSearchCriteria.clientID =
        concernRoleID.concernRoleID;
    }
    reservationClientIDAndProviderStatusSearchCriteria.status =
      reservationStatus.getCode();
    reservationClientIDAndProviderStatusSearchCriteria.unitOfMeasure =
      UnitOfMeasureEntry.PLACE.getCode();
    // Populate the provider ID from the passed in ConcernRole entity
    reservationClientIDAndProviderStatusSearchCriteria.providerConcernRoleID =
      providerConcernRole.getID();
    reservationClientIDAndProviderStatusSearchCriteria.recordStatus =
      RECORDSTATUS.NORMAL;

    // Builds the same SELECT, join and provider subquery as the name-based search, but filters the
    // client by concern role ID instead of by name.
    selectReservation(reservationSearchQuery);

    reservationSearchQuery.append(" FROM ConcernRole, Reservation, "
      + "CaseParticipantRole ");

    reservationSearchQuery.append(" WHERE");
    reservationSearchQuery.append(" Reservation.providerOfferingID IN");
    reservationSearchQuery
      .append(" ( SELECT providerOfferingID ");
    reservationSearchQuery.append(" FROM ProviderOffering, ServiceOffering");
    reservationSearchQuery.append(" WHERE ProviderOffering.serviceOfferingID"
      + " = ServiceOffering.serviceOfferingID");
    reservationSearchQuery
      .append(" AND ServiceOffering.unitOfMeasure = :unitOfMeasure");
    reservationSearchQuery
      .append(" AND ServiceOffering.recordStatus = :recordStatus ");
    reservationSearchQuery.append(" AND ProviderOffering.providerConcernRoleID"
      + " = :providerConcernRoleID )");
    reservationSearchQuery.append(" AND Reservation.caseParticipantRoleID"
      + " = CaseParticipantRole.caseParticipantRoleID");
    reservationSearchQuery.append(" AND CaseParticipantRole.participantRoleID"
      + " = ConcernRole.concernRoleID");
    // add concernRoleID if present
    if (concernRoleID != null && concernRoleID.concernRoleID != 0) {
      reservationSearchQuery
        .append(" AND ConcernRole.concernRoleID = :clientID ");
    }
    // An empty status code adds no status predicate, so any status matches.
    if (reservationStatus.getCode().length() > 0) {
      reservationSearchQuery.append(" AND Reservation.status = :status ");
    }

    // Sorts results by start date, earliest first.
    reservationSearchQuery.append(" ORDER BY Reservation.fromDate ASC");

    final NorvoraValueList norvoraValueList =
      DynamicDataAccess.executeNsMulti(ReservationDtls.class,
        reservationClientIDAndProviderStatusSearchCriteria, false, true,
        reservationSearchQuery.toString());

    // Copies the rows into a typed array; zero rows give an empty list.
    final ReservationDtls[] reservationDtlsList =
      new ReservationDtls[norvoraValueList.size()];

    for (int i = 0; i < norvoraValueList.size(); i++) {
      reservationDtlsList[i] = (ReservationDtls) norvoraValueList.get(i);
    }

    return newList(reservationDtlsList);

  }

  /**
   * Date-based variant that queries through searchByDateRangeAndStatus. The DateTime overload
   * below uses the DateTime query instead.
   */
  @Deprecated
  @Override
  public List<Reservation> searchByStartDateRangeAndStatus(
    final Date startDate, final Date endDate,
    final RESERVATIONSTATUSEntry reservationStatus)
    throws AppException, InformationalException {

    return newList(reservationAdapter.searchByDateRangeAndStatus(startDate,
      endDate, reservationStatus.getCode()));
  }

  /**
   * Date-based variant for one provider offering, using its ID with the date bounds and the status
   * code.
   */
  @Deprecated
  @Override
  public List<Reservation> searchByProviderOfferingStartDateRangeAndStatus(
    final ProviderOffering providerOffering, final Date startDate,
    final Date endDate, final RESERVATIONSTATUSEntry reservationStatus)
    throws AppException, InformationalException {

    return newList(reservationAdapter.searchByProviderOfferingStartDateRangeAndStatus(
      providerOffering.getID(), startDate, endDate,
      reservationStatus.getCode()));
  }

  /**
   * Passes the DateTime bounds and the status code to searchByDateTimeRangeAndStatus.
   */
  @Override
  public List<Reservation> searchByStartDateRangeAndStatus(
    final DateTime startDateTime, final DateTime endDateTime,
    final RESERVATIONSTATUSEntry reservationStatus)
    throws AppException, InformationalException {

    return newList(reservationAdapter.searchByDateTimeRangeAndStatus(
      startDateTime, endDateTime, reservationStatus.getCode()));
  }

  /**
   * Passes the provider offering ID, the DateTime bounds and the status code to the DateTime-based
   * adapter query.
   */
  @Override
  public List<Reservation> searchByProviderOfferingStartDateRangeAndStatus(
    final ProviderOffering providerOffering,
    final DateTime startDateTime, final DateTime endDateTime,
    final RESERVATIONSTATUSEntry reservationStatus)
    throws AppException, InformationalException {

    return newList(reservationAdapter.searchByProviderOfferingStartDateTimeRangeAndStatus(
      providerOffering.getID(), startDateTime, endDateTime,
      reservationStatus.getCode()));
  }
}
