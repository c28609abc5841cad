/*
 * Maps the Reservation entity's record operations and searches onto prebuilt DataAccess objects.
 * Each method passes its key struct, plus a row sink for searches, to one private static
 * DataAccess. That object is built once, when the class loads, from DatabaseMetaData naming the
 * result and key classes, the operation kind and an SQL fragment or full statement. Every search
 * comes in two forms: one streams rows into a caller-supplied ReadmultiOperation, and the other
 * collects them into a new ReservationDtlsList. Because several DataAccess fields read SQL-string
 * fields that are not compile-time constants, the static fields must stay in their current textual
 * order.
 */
package norvora.cpm.sl.entity.base;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.cpm.facade.struct.CompartmentAndReservationStatusKey;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingDateRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderOfferingDateTimeRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.ProviderOfferingIDAndStatusKey;
import norvora.cpm.sl.entity.struct.ReservationClientSearchDetails;
import norvora.cpm.sl.entity.struct.ReservationDateRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.ReservationDateTimeRangeAndStatusDetails;
import norvora.cpm.sl.entity.struct.ReservationDtls;
import norvora.cpm.sl.entity.struct.ReservationDtlsList;
import norvora.cpm.sl.entity.struct.ReservationPlaceAndDateTimeRangeDtls;
import norvora.cpm.sl.entity.struct.SearchPlaceKey;
import norvora.cpm.sl.entity.struct.SearchReservationKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.dataaccess.StandardReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Base entity "derived" class - contains the standard infrastructure methods
 * for the entity.
 */
public abstract class Reservation implements
  norvora.cpm.sl.entity.intf.Reservation {

  /**
   * Writes one row from dtls through insert$da; no key argument is passed, only the details
   * struct.
   */
  public void insert(ReservationDtls dtls)
      throws AppException, InformationalException {

    insert$da.execute(null, dtls);
  }

  /**
   * Metadata for the insert: there is no result class and no second argument class, and
   * ReservationDtls is the argument. The audit-trail property is read once at class load and
   * defaults to false when unset, so a later change to the property has no effect on this field.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass, ReservationDtls.class,
      DataAccess.kNoArg2Class,
      "insert", "Reservation", "insert",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Reservation.insert",
        false),
      null, true, "reservationID", "", false));

  /**
   * Keyed read that passes the caller's lockingRequired flag through to read$da and null in place
   * of a NotFoundIndicator; the untyped result is cast to ReservationDtls.
   */
  public ReservationDtls read(norvora.cpm.sl.entity.struct.ReservationKey key,
      boolean lockingRequired) throws AppException,
      InformationalException {

    final ReservationDtls result =
      (ReservationDtls) read$da.execute(
        null, key,
        lockingRequired);

    return result;
  }

  /**
   * Same as the locking read above, except that the caller's NotFoundIndicator is handed to
   * read$da where the other overloads pass null.
   */
  public ReservationDtls read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.ReservationKey key,
      boolean lockingRequired) throws AppException,
      InformationalException {

    final ReservationDtls result =
      (ReservationDtls) read$da.execute(nfIndicator, key, lockingRequired);

    return result;
  }

  /**
   * Convenience overload with no indicator that always reads with locking false; it shares read$da
   * with the other three read overloads.
   */
  public ReservationDtls read(
      norvora.cpm.sl.entity.struct.ReservationKey key)
      throws AppException, InformationalException {

    final ReservationDtls result =
      (ReservationDtls) read$da.execute(
        null, key, false);

    return result;
  }

  /**
   * Indicator form without locking: the caller's NotFoundIndicator goes to read$da and the locking
   * flag is fixed at false.
   */
  public ReservationDtls read(NotFoundIndicator nfIndicator,
      norvora.cpm.sl.entity.struct.ReservationKey key)
      throws AppException, InformationalException {

    final ReservationDtls result =
      (ReservationDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Single DataAccess shared by all four read overloads, so a change to this metadata alters every
   * one of them; ReservationKey is the lookup key and ReservationDtls the returned row type.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.ReservationKey.class,
      DataAccess.kNoArg2Class, "read", "Reservation", "read",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Reservation.read",
        false),
      null, false));

  /**
   * Updates the row identified by key with the values in dtls; both are handed to modify$da, which
   * is declared with ReservationKey and ReservationDtls as its two argument classes.
   */
  public void modify(norvora.cpm.sl.entity.struct.ReservationKey key,
      ReservationDtls dtls) throws AppException,
      InformationalException {

    modify$da.execute(null, key,
      dtls);
  }

  /**
   * Modify metadata differs from read$da in carrying ReservationDtls as a second argument class,
   * so execute is called with both key and details.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.ReservationKey.class,
      ReservationDtls.class,
      "modify", "Reservation", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Reservation.modify",
        false),
      null, true, false));

  /**
   * Deletes the row for key through remove$da, with null for the indicator slot.
   */
  public void remove(norvora.cpm.sl.entity.struct.ReservationKey key)
      throws AppException, InformationalException {

    remove$da.execute(null, key);
  }

  /**
   * Remove metadata: there is no result class and only the key argument, mirroring insert$da's
   * shape with ReservationKey in place of the details struct.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      DataAccess.kNoResultClass,
      norvora.cpm.sl.entity.struct.ReservationKey.class,
      DataAccess.kNoArg2Class,
      "remove", "Reservation", "remove",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Reservation.remove",
        false),
      null, false));

  /**
   * Three where-clause variants for the point-in-time place search, differing only in whitespace.
   * A reservation matches when it starts on or before :dateTime and either has no end or ends on
   * or after it. For example, a reservation from day 5 to day 9 matches :dateTime day 7 but not
   * day 10.
   */
  private static final String[] searchReservationByPlaceAndDateTime$SQLStringArray =

  {
      "placeId=:id  AND  fromDate<=:dateTime AND (toDate is NULL or toDate>=:dateTime) AND status =:recordStatus ",
      "placeId=:id AND fromDate<=:dateTime AND (toDate is NULL or toDate>=:dateTime) AND status =:recordStatus ",
      "placeId=:id AND fromDate<=:dateTime AND (toDate is NULL or toDate>=:dateTime) AND status =:recordStatus "

  };

  /**
   * Picks one variant by the index from DataAccessFactory.getIndexOfSQLString(). The array must be
   * initialised before this line runs, and this field before
   * searchReservationByPlaceAndDateTime$da; otherwise the qualified forward reference would read
   * null.
   */
  private static final String searchReservationByPlaceAndDateTime$SQLString =
    Reservation.searchReservationByPlaceAndDateTime$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Streaming form: each matching row is delivered to the caller's rmop, so the caller controls
   * how many rows are kept.
   */
  public void searchReservationByPlaceAndDateTime(
      SearchPlaceKey searchPlaceKey,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    searchReservationByPlaceAndDateTime$da.execute(
      null, searchPlaceKey, rmop,
      false);
  }

  /**
   * Collecting form: a StandardReadmultiOperation sized by Configuration.getReadMultiMax() writes
   * into result.dtls, so the list returned is filled in place by the execute call.
   */
  public ReservationDtlsList searchReservationByPlaceAndDateTime(
      SearchPlaceKey searchPlaceKey) throws AppException,
      InformationalException {

    final ReservationDtlsList result = new ReservationDtlsList();

    searchReservationByPlaceAndDateTime$da.execute(
      null,
      searchPlaceKey,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * Readmulti metadata that orders by placeID and uses the selected where fragment; the fragment
   * binds :id, :dateTime and :recordStatus from SearchPlaceKey.
   */
  private static final DataAccess searchReservationByPlaceAndDateTime$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.SearchPlaceKey.class,
      DataAccess.kNoArg2Class,
      "readmulti", "Reservation",
      "searchReservationByPlaceAndDateTime",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Reservation.searchReservationByPlaceAndDateTime",
        false),
      "placeID", Reservation.searchReservationByPlaceAndDateTime$SQLString));

  /**
   * Streams every reservation matched for the given case participant role into rmop.
   */
  public void searchReservationByCaseParticipantRole(
      CaseParticipantRoleKey caseParticipantRoleKey,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    searchReservationByCaseParticipantRole$da.execute(
      null,
      caseParticipantRoleKey, rmop, false);
  }

  /**
   * Collects the case-participant-role search into a fresh list, using the same getReadMultiMax
   * sizing as every other collecting overload.
   */
  public ReservationDtlsList searchReservationByCaseParticipantRole(
      CaseParticipantRoleKey caseParticipantRoleKey)
      throws AppException, InformationalException {

    final ReservationDtlsList result = new ReservationDtlsList();

    searchReservationByCaseParticipantRole$da.execute(
      null,
      caseParticipantRoleKey,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * No order clause and no where fragment are supplied here, unlike the place and date-time
   * searches, so row order is not fixed by this metadata.
   */
  private static final DataAccess searchReservationByCaseParticipantRole$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.core.sl.entity.struct.CaseParticipantRoleKey.class,
      DataAccess.kNoArg2Class, "readmulti", "Reservation",
      "searchReservationByCaseParticipantRole",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Reservation.searchReservationByCaseParticipantRole",
        false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Full statement that joins CaseParticipantRole to Reservation. It keeps rows whose role belongs
   * to participant :clientID and whose status equals :status, and the INTO list binds each
   * selected column back into ReservationDtls fields.
   */
  private static final String searchReservationByClient$SQLString =
    " SELECT   Reservation.reservationID,   Reservation.placementID,   Reservation.placeID,   Reservation.providerOfferingID,   Reservation.caseParticipantRoleID,   Reservation.unitAmount,   Reservation.unitAmountFixedIndicator,   Reservation.fromDate,   Reservation.toDate,   Reservation.dateOfExpiry,   Reservation.comments,   Reservation.status,   Reservation.versionNo INTO   :reservationID,   :placementID,   :placeID,   :providerOfferingID,   :caseParticipantRoleID,   :unitAmount,   :unitAmountFixedIndicator,   :fromDate,   :toDate,   :dateOfExpiry,   :comments,   :status,   :versionNo  FROM   CaseParticipantRole,   Reservation  WHERE CaseParticipantRole.participantRoleID = :clientID    AND CaseParticipantRole.caseParticipantRoleID = Reservation.caseParticipantRoleID    AND Reservation.status = :status  ";

  /**
   * Streams the client search into rmop; the field names of ReservationClientSearchDetails supply
   * :clientID and :status.
   */
  public void searchReservationByClient(
      ReservationClientSearchDetails reservationClientKey,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    searchReservationByClient$da.execute(
      null, reservationClientKey,
      rmop, false);
  }

  /**
   * Collecting form of the client search, returning rows in whatever order the database yields,
   * since the statement has no ORDER BY.
   */
  public ReservationDtlsList searchReservationByClient(
      ReservationClientSearchDetails reservationClientKey)
      throws AppException, InformationalException {

    final ReservationDtlsList result = new ReservationDtlsList();

    searchReservationByClient$da.execute(
      null,
      reservationClientKey,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * nsmulti metadata takes a complete SELECT ... INTO statement instead of a where fragment, and
   * passes a literal false where the readmulti entries read an audit-trail property.
   */
  private static final DataAccess searchReservationByClient$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.ReservationClientSearchDetails.class,
      DataAccess.kNoArg2Class,
      "nsmulti", "Reservation", "searchReservationByClient",
      false,
      Reservation.searchReservationByClient$SQLString));

  /**
   * Streams every reservation with the status in key into rmop.
   */
  public void searchReservationByStatus(
      norvora.cpm.sl.entity.struct.ReservationStatusKey key,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    searchReservationByStatus$da.execute(
      null, key, rmop, false);
  }

  /**
   * Collecting form of the status search.
   */
  public ReservationDtlsList searchReservationByStatus(
      norvora.cpm.sl.entity.struct.ReservationStatusKey key)
      throws AppException, InformationalException {

    final ReservationDtlsList result = new ReservationDtlsList();

    searchReservationByStatus$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * Orders status-search results by reservationID with no where fragment.
   */
  private static final DataAccess searchReservationByStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.ReservationStatusKey.class,
      DataAccess.kNoArg2Class, "readmulti", "Reservation",
      "searchReservationByStatus",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Reservation.searchReservationByStatus",
        false),
      "reservationID", DataAccess.kNoWhereClause));

  /**
   * Streams reservations for a place into rmop.
   */
  public void searchReservationByPlace(PlaceKey placeKey,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    searchReservationByPlace$da.execute(
      null, placeKey, rmop, false);
  }

  /**
   * Collecting form of the place search.
   */
  public ReservationDtlsList searchReservationByPlace(PlaceKey placeKey)
      throws AppException, InformationalException {

    final ReservationDtlsList result = new ReservationDtlsList();

    searchReservationByPlace$da.execute(
      null,
      placeKey,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * Like the case-participant-role search, this passes neither an order nor a where fragment.
   */
  private static final DataAccess searchReservationByPlace$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.PlaceKey.class,
      DataAccess.kNoArg2Class, "readmulti", "Reservation",
      "searchReservationByPlace",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Reservation.searchReservationByPlace",
        false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Where fragment matching reservations for one provider offering in one status.
   */
  private static final String searchByProviderOffering$SQLString =
    "providerOfferingID= :providerOfferingID   AND status= :status ";

  /**
   * Streams the provider-offering search into rmop; the parameter name starts with a capital
   * letter but is an ordinary local.
   */
  public void searchByProviderOffering(
      ProviderOfferingIDAndStatusKey ProviderOfferingAndStatusKey,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    searchByProviderOffering$da.execute(
      null,
      ProviderOfferingAndStatusKey, rmop, false);
  }

  /**
   * Collecting form of the provider-offering search.
   */
  public ReservationDtlsList searchByProviderOffering(
      ProviderOfferingIDAndStatusKey ProviderOfferingAndStatusKey)
      throws AppException, InformationalException {

    final ReservationDtlsList result = new ReservationDtlsList();

    searchByProviderOffering$da.execute(
      null,
      ProviderOfferingAndStatusKey,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * Orders by fromDate and carries the where text written inline, with the same text as
   * searchByProviderOffering$SQLString.
   */
  private static final DataAccess searchByProviderOffering$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.ProviderOfferingIDAndStatusKey.class,
      DataAccess.kNoArg2Class, "readmulti", "Reservation",
      "searchByProviderOffering",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Reservation.searchByProviderOffering",
        false), "fromDate",
      "providerOfferingID= :providerOfferingID   AND status= :status "));

  /**
   * Provider-wide search. Setting :searchByStatus to '0' drops the status filter, and setting
   * :searchByName to '0' drops the name filter. The name test compares upper(concernRoleName) with
   * :name, so lower-case letters in :name never match. The subquery limits reservations to
   * offerings of :providerConcernRoleID whose service offering has the given unit of measure and
   * record status, and the results are ordered by fromDate, earliest first.
   */
  private static final String searchBy$SQLString =
    " SELECT   Reservation.reservationID,   Reservation.placementID,   Reservation.placeID,   Reservation.providerOfferingID,   Reservation.caseParticipantRoleID,   Reservation.unitAmount,   Reservation.unitAmountFixedIndicator,   Reservation.fromDate,   Reservation.toDate,   Reservation.dateOfExpiry,   Reservation.comments,   Reservation.status,   Reservation.versionNo INTO   :reservationID,   :placementID,   :placeID,   :providerOfferingID,   :caseParticipantRoleID,   :unitAmount,   :unitAmountFixedIndicator,   :fromDate,   :toDate,   :dateOfExpiry,   :comments,   :status,   :versionNo  FROM   ConcernRole,   Reservation,   CaseParticipantRole  WHERE    (     :searchByStatus = '0'      OR Reservation.status = :status    )    AND    (     :searchByName = '0'      OR upper(ConcernRole.concernRoleName) like :name    )    AND Reservation.providerOfferingID IN    (    SELECT     providerOfferingID    FROM     ProviderOffering,     ServiceOffering    WHERE ProviderOffering.serviceOfferingID = ServiceOffering.serviceOfferingID      AND ServiceOffering.unitOfMeasure = :unitOfMeasure      AND ServiceOffering.recordStatus = :recordStatus      AND providerConcernRoleID = :providerConcernRoleID    )    AND Reservation.caseParticipantRoleID = CaseParticipantRole.caseParticipantRoleID    AND CaseParticipantRole.participantRoleID = ConcernRole.concernRoleID  ORDER BY Reservation.fromDate ASC  ";

  /**
   * Streams the provider-wide filtered search into rmop in fromDate order.
   */
  public void searchBy(SearchReservationKey key,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    searchBy$da.execute(null, key,
      rmop, false);
  }

  /**
   * Collecting form; when more rows match than the read-multi size allows, the earliest-starting
   * reservations come first because of the statement's ORDER BY.
   */
  public ReservationDtlsList searchBy(SearchReservationKey key)
      throws AppException, InformationalException {

    final ReservationDtlsList result = new ReservationDtlsList();

    searchBy$da.execute(null, key,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * nsmulti metadata wrapping the complete searchBy statement.
   */
  private static final DataAccess searchBy$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.SearchReservationKey.class,
      DataAccess.kNoArg2Class,
      "nsmulti", "Reservation", "searchBy",
      false,
      Reservation.searchBy$SQLString));

  /**
   * For each place in :compartmentID, keeps only reservations in :reservationStatus whose fromDate
   * equals the latest fromDate for that place. The subquery is tied to the outer Place row through
   * Place.placeID. For example, a place with matching reservations starting on day 3 and day 7
   * yields only the day-7 one, and two reservations sharing the latest day are both returned.
   */
  private static final String searchByCompartmentIDAndStatus$SQLString =
    " SELECT   Reservation.reservationID,   Reservation.placementID,   Reservation.placeID,   Reservation.providerOfferingID,   Reservation.caseParticipantRoleID,   Reservation.unitAmount,   Reservation.unitAmountFixedIndicator,   Reservation.fromDate,   Reservation.toDate,   Reservation.dateOfExpiry,   Reservation.comments,   Reservation.status,   Reservation.versionNo INTO   :reservationID,   :placementID,   :placeID,   :providerOfferingID,   :caseParticipantRoleID,   :unitAmount,   :unitAmountFixedIndicator,   :fromDate,   :toDate,   :dateOfExpiry,   :comments,   :status,   :versionNo  FROM   Reservation ,   Place  WHERE Place.compartmentID = :compartmentID    AND status = :reservationStatus    AND Reservation.placeID = Place.placeID    AND Reservation.fromDate =    (    SELECT     MAX(Reservation.fromDate)    FROM     Reservation    WHERE Place.compartmentID = :compartmentID      AND status = :reservationStatus      AND Reservation.placeID =Place.placeID    )  ";

  /**
   * Streams the latest reservation for each place in the compartment into rmop.
   */
  public void searchByCompartmentIDAndStatus(
      CompartmentAndReservationStatusKey key,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    searchByCompartmentIDAndStatus$da.execute(
      null, key, rmop, false);
  }

  /**
   * Collecting form of the compartment search.
   */
  public ReservationDtlsList searchByCompartmentIDAndStatus(
      CompartmentAndReservationStatusKey key) throws AppException,
      InformationalException {

    final ReservationDtlsList result = new ReservationDtlsList();

    searchByCompartmentIDAndStatus$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * The key class comes from the facade struct package, unlike the entity-struct keys used
   * elsewhere in this class.
   */
  private static final DataAccess searchByCompartmentIDAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.facade.struct.CompartmentAndReservationStatusKey.class,
      DataAccess.kNoArg2Class,
      "nsmulti", "Reservation", "searchByCompartmentIDAndStatus",
      false,
      Reservation.searchByCompartmentIDAndStatus$SQLString));

  /**
   * Overlap test for a date-time window at one place and status. A row matches when it starts
   * inside [:fromDate, :toDate], or when it starts on or before :fromDate and is still open at
   * :fromDate. A null :toDate makes the window open-ended. For example, a reservation from day 10
   * with no end matches a search of day 12 to day 20 through the second branch. The second and
   * third variants wrap :toDate in CAST(... AS TIMESTAMP) before the IS NULL test.
   */
  private static final String[] searchReservationByPlaceAndDateTimeRange$SQLStringArray =

  {
      "placeID = :placeID AND status = :status AND ( (fromDate >= :fromDate AND (:toDate IS NULL OR fromDate <= :toDate)) OR  (fromDate <= :fromDate AND (toDate IS NULL OR toDate >= :fromDate)) ) ",
      "placeID = :placeID AND status = :status AND ( (fromDate >= :fromDate AND ( CAST(:toDate AS TIMESTAMP) IS NULL  OR fromDate <= :toDate)) OR (fromDate <= :fromDate AND (toDate IS NULL OR toDate >= :fromDate)) ) ",
      "placeID = :placeID AND status = :status AND ( (fromDate >= :fromDate AND ( CAST(:toDate AS TIMESTAMP) IS NULL  OR fromDate <= :toDate)) OR (fromDate <= :fromDate AND (toDate IS NULL OR toDate >= :fromDate)) ) "

  };

  /**
   * Chooses a variant with the same index call as the point-in-time search, so this field must
   * stay after its array and before the DataAccess that reads it.
   */
  private static final String searchReservationByPlaceAndDateTimeRange$SQLString =
    Reservation.searchReservationByPlaceAndDateTimeRange$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Streams reservations overlapping the given window into rmop.
   */
  public void searchReservationByPlaceAndDateTimeRange(
      ReservationPlaceAndDateTimeRangeDtls key,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    searchReservationByPlaceAndDateTimeRange$da.execute(
      null, key, rmop, false);
  }

  /**
   * Collecting form of the overlap search.
   */
  public ReservationDtlsList searchReservationByPlaceAndDateTimeRange(
      ReservationPlaceAndDateTimeRangeDtls key)
      throws AppException, InformationalException {

    final ReservationDtlsList result = new ReservationDtlsList();

    searchReservationByPlaceAndDateTimeRange$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * Readmulti metadata with no order clause and the chosen overlap fragment.
   */
  private static final DataAccess searchReservationByPlaceAndDateTimeRange$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.ReservationPlaceAndDateTimeRangeDtls.class,
      DataAccess.kNoArg2Class,
      "readmulti", "Reservation",
      "searchReservationByPlaceAndDateTimeRange",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.cpm.sl.entity.Reservation.searchReservationByPlaceAndDateTimeRange",
        false),
      DataAccess.kNoOrderClause, Reservation.searchReservationByPlaceAndDateTimeRange$SQLString));

  /**
   * @deprecated Use the method where date time values are used in
   * search criteria.
   */
  @Deprecated
  public void searchByDateRangeAndStatus(
      ReservationDateRangeAndStatusDetails key,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    // Streams rows whose fromDate lies between :startDate and :endDate inclusive and whose status
    // matches.
    searchByDateRangeAndStatus$da.execute(
      null, key, rmop, false);
  }

  /**
   * @deprecated Use the method where date time values are used in
   * search criteria.
   */
  @Deprecated
  public ReservationDtlsList searchByDateRangeAndStatus(
      ReservationDateRangeAndStatusDetails key)
      throws AppException, InformationalException {

    // Collecting form of the date-range search; its statement text matches
    // searchByDateTimeRangeAndStatus$SQLString.
    final ReservationDtlsList result = new ReservationDtlsList();

    searchByDateRangeAndStatus$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * @deprecated Used only by a deprecated search.
   */
  @Deprecated
  private static final DataAccess searchByDateRangeAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.ReservationDateRangeAndStatusDetails.class,
      DataAccess.kNoArg2Class,
      "nsmulti", "Reservation", "searchByDateRangeAndStatus",
      false,
      "  SELECT    reservationID,    placementID,    placeID,    providerOfferingID,    caseParticipantRoleID,    unitAmount,    unitAmountFixedIndicator,    fromDate,    toDate,    dateOfExpiry,    comments,    status,    versionNo  INTO    :reservationID,    :placementID,    :placeID,    :providerOfferingID,    :caseParticipantRoleID,    :unitAmount,    :unitAmountFixedIndicator,    :fromDate,    :toDate,    :dateOfExpiry,    :comments,    :status,    :versionNo   FROM    Reservation   WHERE    fromDate >= :startDate    AND fromDate <= :endDate    AND status = :status"));

  /**
   * Statement restricting the start-date range search to one provider offering; the endpoints are
   * inclusive.
   */
  private static final String searchByProviderOfferingStartDateRangeAndStatus$SQLString =
    "  SELECT    Reservation.reservationID,    Reservation.placementID,    Reservation.placeID,    Reservation.providerOfferingID,    Reservation.caseParticipantRoleID,    Reservation.unitAmount,    Reservation.unitAmountFixedIndicator,    Reservation.fromDate,    Reservation.toDate,    Reservation.dateOfExpiry,    Reservation.comments,    Reservation.status,    Reservation.versionNo  INTO    :reservationID,    :placementID,    :placeID,    :providerOfferingID,    :caseParticipantRoleID,    :unitAmount,    :unitAmountFixedIndicator,    :fromDate,    :toDate,    :dateOfExpiry,    :comments,    :status,    :versionNo   FROM    Reservation   WHERE  Reservation.providerOfferingID = :providerOfferingID  AND Reservation.fromDate >= :startDate  AND Reservation.fromDate <= :endDate  AND Reservation.status = :status";

  /**
   * @deprecated Use the method where date time values are used in
   * search criteria.
   */
  @Deprecated
  public void searchByProviderOfferingStartDateRangeAndStatus(
      ProviderOfferingDateRangeAndStatusDetails key,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    // Streams the provider-offering start-date search into rmop.
    searchByProviderOfferingStartDateRangeAndStatus$da.execute(
      null, key, rmop, false);
  }

  /**
   * @deprecated Use the method where date time values are used in
   * search criteria.
   */
  @Deprecated
  public ReservationDtlsList searchByProviderOfferingStartDateRangeAndStatus(
      ProviderOfferingDateRangeAndStatusDetails key)
      throws AppException, InformationalException {

    // Collecting form of the provider-offering start-date search.
    final ReservationDtlsList result = new ReservationDtlsList();

    searchByProviderOfferingStartDateRangeAndStatus$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * @deprecated Used only by a deprecated search.
   */
  @Deprecated
  private static final DataAccess searchByProviderOfferingStartDateRangeAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.ProviderOfferingDateRangeAndStatusDetails.class,
      DataAccess.kNoArg2Class,
      "nsmulti", "Reservation",
      "searchByProviderOfferingStartDateRangeAndStatus",
      false,
      "  SELECT    Reservation.reservationID,    Reservation.placementID,    Reservation.placeID,    Reservation.providerOfferingID,    Reservation.caseParticipantRoleID,    Reservation.unitAmount,    Reservation.unitAmountFixedIndicator,    Reservation.fromDate,    Reservation.toDate,    Reservation.dateOfExpiry,    Reservation.comments,    Reservation.status,    Reservation.versionNo  INTO    :reservationID,    :placementID,    :placeID,    :providerOfferingID,    :caseParticipantRoleID,    :unitAmount,    :unitAmountFixedIndicator,    :fromDate,    :toDate,    :dateOfExpiry,    :comments,    :status,    :versionNo   FROM    Reservation   WHERE  Reservation.providerOfferingID = :providerOfferingID  AND Reservation.fromDate >= :startDate  AND Reservation.fromDate <= :endDate  AND Reservation.status = :status"));

  /**
   * Same filter as the deprecated date-range search: fromDate within [:startDate, :endDate] and
   * status equal to :status. Only the key struct bound to it differs.
   */
  private static final String searchByDateTimeRangeAndStatus$SQLString =
    "  SELECT    reservationID,    placementID,    placeID,    providerOfferingID,    caseParticipantRoleID,    unitAmount,    unitAmountFixedIndicator,    fromDate,    toDate,    dateOfExpiry,    comments,    status,    versionNo  INTO    :reservationID,    :placementID,    :placeID,    :providerOfferingID,    :caseParticipantRoleID,    :unitAmount,    :unitAmountFixedIndicator,    :fromDate,    :toDate,    :dateOfExpiry,    :comments,    :status,    :versionNo   FROM    Reservation   WHERE    fromDate >= :startDate    AND fromDate <= :endDate    AND status = :status";

  /**
   * Streams the date-time range search into rmop.
   */
  public void searchByDateTimeRangeAndStatus(
      ReservationDateTimeRangeAndStatusDetails key,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    searchByDateTimeRangeAndStatus$da.execute(
      null, key, rmop, false);
  }

  /**
   * Collecting form of the date-time range search.
   */
  public ReservationDtlsList searchByDateTimeRangeAndStatus(
      ReservationDateTimeRangeAndStatusDetails key)
      throws AppException, InformationalException {

    final ReservationDtlsList result = new ReservationDtlsList();

    searchByDateTimeRangeAndStatus$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * nsmulti metadata binding ReservationDateTimeRangeAndStatusDetails to the date-time range
   * statement.
   */
  private static final DataAccess searchByDateTimeRangeAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.ReservationDateTimeRangeAndStatusDetails.class,
      DataAccess.kNoArg2Class,
      "nsmulti", "Reservation", "searchByDateTimeRangeAndStatus",
      false,
      Reservation.searchByDateTimeRangeAndStatus$SQLString));

  /**
   * Same statement text as the deprecated provider-offering start-date search, used here with the
   * date-time key struct.
   */
  private static final String searchByProviderOfferingStartDateTimeRangeAndStatus$SQLString =
    "  SELECT    Reservation.reservationID,    Reservation.placementID,    Reservation.placeID,    Reservation.providerOfferingID,    Reservation.caseParticipantRoleID,    Reservation.unitAmount,    Reservation.unitAmountFixedIndicator,    Reservation.fromDate,    Reservation.toDate,    Reservation.dateOfExpiry,    Reservation.comments,    Reservation.status,    Reservation.versionNo  INTO    :reservationID,    :placementID,    :placeID,    :providerOfferingID,    :caseParticipantRoleID,    :unitAmount,    :unitAmountFixedIndicator,    :fromDate,    :toDate,    :dateOfExpiry,    :comments,    :status,    :versionNo   FROM    Reservation   WHERE  Reservation.providerOfferingID = :providerOfferingID  AND Reservation.fromDate >= :startDate  AND Reservation.fromDate <= :endDate  AND Reservation.status = :status";

  /**
   * Streams the provider-offering date-time range search into rmop.
   */
  public void searchByProviderOfferingStartDateTimeRangeAndStatus(
      ProviderOfferingDateTimeRangeAndStatusDetails key,
      ReadmultiOperation<ReservationDtls> rmop) throws AppException,
      InformationalException {

    searchByProviderOfferingStartDateTimeRangeAndStatus$da.execute(
      null, key, rmop, false);
  }

  /**
   * Collecting form of the provider-offering date-time range search.
   */
  public ReservationDtlsList searchByProviderOfferingStartDateTimeRangeAndStatus(
      ProviderOfferingDateTimeRangeAndStatusDetails key)
      throws AppException, InformationalException {

    final ReservationDtlsList result = new ReservationDtlsList();

    searchByProviderOfferingStartDateTimeRangeAndStatus$da.execute(
      null,
      key,
      new StandardReadmultiOperation<ReservationDtls>(
        Configuration.getReadMultiMax(), result.dtls, false),
      false);
    return result;
  }

  /**
   * nsmulti metadata that reads the statement through the qualified field name, which is declared
   * just above and is a compile-time constant.
   */
  private static final DataAccess searchByProviderOfferingStartDateTimeRangeAndStatus$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(
      ReservationDtls.class,
      norvora.cpm.sl.entity.struct.ProviderOfferingDateTimeRangeAndStatusDetails.class,
      DataAccess.kNoArg2Class,
      "nsmulti", "Reservation",
      "searchByProviderOfferingStartDateTimeRangeAndStatus",
      false,
      Reservation.searchByProviderOfferingStartDateTimeRangeAndStatus$SQLString));

}
