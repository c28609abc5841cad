/*
 * Maps each Place operation to a database call: every public method forwards its key struct, and
 * for searches a ReadmultiOperation, to one private static DataAccess built at class load from a
 * DatabaseMetaData. That metadata names the result type, key type, operation type, operation name
 * and audit flag, and for searches adds an order column plus either condition text or a full
 * statement. Searches come in pairs: one streams rows into the caller's operation, the other wraps
 * a new list's dtls and returns that list. Many query texts sit in three-entry arrays indexed by
 * DataAccessFactory.getIndexOfSQLString(), so each selected string must be initialized before the
 * descriptor that reads it.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.CompartmentIDAndDate;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.PlaceByDateDetails;
import norvora.cpm.sl.entity.struct.PlaceByDateRange;
import norvora.cpm.sl.entity.struct.PlaceByEndDate;
import norvora.cpm.sl.entity.struct.PlaceByReservationDateDetails;
import norvora.cpm.sl.entity.struct.PlaceByReservationDateRange;
import norvora.cpm.sl.entity.struct.PlaceByStatus;
import norvora.cpm.sl.entity.struct.PlaceByType;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.cpm.sl.entity.struct.PlaceDtlsList;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.cpm.sl.entity.struct.PlaceNameAndStatus;
import norvora.cpm.sl.entity.struct.PlaceTypeAndCompartment;
import norvora.cpm.sl.entity.struct.SearchAvailablePlaceKey;
import norvora.cpm.sl.entity.struct.SearchPlaceDetailsByTypeKey;
import norvora.cpm.sl.entity.struct.SearchPlaceDetailsKey;
import norvora.cpm.sl.entity.struct.SearchPlaceKey;
import norvora.cpm.sl.struct.FacilityInformationDetails;
import norvora.cpm.sl.struct.FacilityInformationDetailsList;
import norvora.cpm.sl.struct.PlaceStatusAndCompartment;
import norvora.cpm.sl.struct.RetrieveFacilityInformationKey;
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
 * The entity class for the server interface which has the facility to read the
 * details of a Place, modify the details of a Place, insert a Place and remove
 * a Place.
 */
public abstract class Place implements norvora.cpm.sl.entity.intf.Place {

  // ___________________________________________________________________________
  /**
   * Reads single instance of the entity
   * 
   * @param key
   * The entity's primary key.
   * @param forUpdate
   * Indicates whether or not record should be locked to prevent updates pending
   * commit.
   * 
   * @return A read-only structure containing attribute values of the entity.
   */
  @Override
  public PlaceDtls read(PlaceKey key, boolean forUpdate)
      throws AppException, InformationalException{

    // Initializations
    PlaceDtls result;

    // Passes null in the indicator slot, where the overload taking a NotFoundIndicator passes the
    // caller's one, and forwards forUpdate unchanged, so only the caller decides whether the row
    // is locked. The cast to PlaceDtls holds because read$da names PlaceDtls.class as its result
    // type; changing one without the other would surface as a ClassCastException at run time, not
    // at compile time.
    result = (PlaceDtls) read$da.execute(null, key, forUpdate);

    // The struct returned is the one execute produced; this method neither copies nor checks it,
    // so callers see exactly what the data access layer handed back.
    return result;
  }

  /**
   * @see norvora.cpm.sl.entity.intf.Place#read(NotFoundIndicator, PlaceKey,
   * boolean)
   */
  @Override
  public PlaceDtls read(NotFoundIndicator nfIndicator, PlaceKey key,
      boolean forUpdate)
      throws AppException, InformationalException{

    // Initializations
    PlaceDtls result;

    // Uses the same descriptor as the other three read overloads, so any change to read$da alters
    // all of them. The only difference here is that the caller's NotFoundIndicator is passed
    // through, leaving not-found handling to whatever execute does with it.
    result = (PlaceDtls) read$da.execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * @see norvora.cpm.sl.entity.intf.Place#read(PlaceKey)
   */
  @Override
  public PlaceDtls read(PlaceKey key)
      throws AppException, InformationalException{

    // Initializations
    PlaceDtls result;

    // The literal false stands in for forUpdate, so this overload behaves like read(key, false); a
    // caller wanting the locking read has to use the overload that takes the flag.
    result = (PlaceDtls) read$da.execute(null, key, false);

    return result;
  }

  /**
   * @see norvora.cpm.sl.entity.intf.Place#read(NotFoundIndicator, PlaceKey)
   */
  @Override
  public PlaceDtls read(NotFoundIndicator nfIndicator, PlaceKey key)
      throws AppException, InformationalException{

    // Initializations
    PlaceDtls result;

    // Combines the two defaults: the caller's indicator and no lock. Example: read(ind, k) makes
    // the same call as read(ind, k, false).
    result = (PlaceDtls) read$da.execute(nfIndicator, key, false);

    return result;
  }

  /**
   * Built once while the class initializes, as is every DataAccess and SQL string field in this
   * class. kNoArg2Class marks that execute gets no second argument struct beyond the key. The
   * audit flag is looked up by a property key ending in the operation name, with false passed as
   * the fallback. Because the field is static final, changing that property after the class has
   * loaded does not reach this descriptor.
   */
  private static final DataAccess read$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class, PlaceKey.class,
              DataAccess.kNoArg2Class, "read", "Place", "read",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.read", false),
              null, false));

  // ___________________________________________________________________________
  /**
   * Modifies single instance of the entity
   * 
   * @param key
   * The entity's primary key.
   * @param details
   * Details of Place entity to be modified
   */
  @Override
  public void modify(PlaceKey key, PlaceDtls details)
      throws AppException, InformationalException{

    // Key and details are handed to execute in that order, with null in the first slot as in every
    // call here. Nothing is caught, so any AppException or InformationalException from execute
    // reaches the caller unchanged. No value comes back to say how many rows changed.
    modify$da.execute(null, key, details);

  }

  /**
   * Unlike read$da, the third type here is PlaceDtls.class rather than kNoArg2Class, matching the
   * two-argument execute call above. The key type and the details type must stay in line with that
   * call, or the descriptor and the arguments disagree.
   */
  private static final DataAccess modify$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class, PlaceKey.class,
              PlaceDtls.class,
              "modify",
              "Place",
              "modify",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.modify", false),
              null, true, false));

  // ___________________________________________________________________________
  /**
   * Inserts a new instance of the entity
   * 
   * @param details
   * Details of Place entity to be inserted
   */
  @Override
  public void insert(PlaceDtls details)
      throws AppException, InformationalException{

    // Only the details struct is passed; there is no separate key, so details is the sole input to
    // the insert.
    insert$da.execute(null, details);

  }

  /**
   * kNoResultClass appears because insert returns nothing, and PlaceDtls.class sits in the
   * key-type slot since details are what execute receives. The trailing arguments differ from the
   * other descriptors and include the string placeID; they are passed to DatabaseMetaData as
   * given.
   */
  private static final DataAccess insert$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              DataAccess.kNoResultClass, PlaceDtls.class,
              DataAccess.kNoArg2Class, "insert", "Place", "insert",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.insert", false),
              null, true, "placeID", "", false));

  // ___________________________________________________________________________
  /**
   * Removes instance of the entity with the specified key
   * 
   * @param key
   * Contains the record identifier of the entity to be removed
   */
  @Override
  public void remove(PlaceKey key)
      throws AppException, InformationalException{

    // Deletes by key alone; the method returns nothing, so a caller cannot learn from its return
    // value whether a row existed.
    remove$da.execute(null, key);

  }

  /**
   * Key-only descriptor like read$da, but with kNoResultClass, since remove yields no struct.
   */
  private static final DataAccess remove$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              DataAccess.kNoResultClass, PlaceKey.class,
              DataAccess.kNoArg2Class, "remove", "Place", "remove",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.remove", false),
              null, false));

  // ___________________________________________________________________________
  /** Searches the places for a compartment. */
  @Override
  public void searchPlacesByCompartment(CompartmentKey key,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Streaming form: rows go to the caller's rmop instead of a list, so the caller controls what
    // is kept. The trailing false is the same in every search call in this class, and the first
    // argument is always null.
    searchPlacesByCompartment$da.execute(null, key, rmop, false);

  }

  /**
   * Searches the places for a compartment.
   */
  @Override
  public PlaceDtlsList searchPlacesByCompartment(CompartmentKey key)
      throws AppException, InformationalException{

    // A fresh list per call, so rows from one call never carry into the next.
    PlaceDtlsList result = new PlaceDtlsList();

    // result.dtls is handed to a StandardReadmultiOperation built without a type argument. The raw
    // ReadmultiOperation cast lets that untyped object go where a typed operation is accepted,
    // with no compile-time check that the rows are PlaceDtls. The first constructor argument is 0
    // here; a few list methods further down pass Configuration.getReadMultiMax() instead.
    searchPlacesByCompartment$da.execute(null, key,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    // The list returned is the same object whose dtls was given to the operation, so it carries
    // whatever rows that operation collected; no copy is taken.
    return result;

  }

  /**
   * Both the order slot and the condition slot get the "no" constants, so this class adds neither
   * ordering nor condition text for this search. It is the only descriptor here that receives
   * both.
   */
  private static final DataAccess searchPlacesByCompartment$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class, CompartmentKey.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchPlacesByCompartment",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchPlacesByCompartment", false),
              DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Holds only condition text, with no SELECT clause. A row must be in :compartmentID, be of
   * exactly :type, and have a recordStatus other than :cancelStatus, so a row with any other
   * status is kept. As a constant expression built from literals, this field is initialized before
   * the other static fields, so its position relative to its descriptor does not matter, unlike
   * the array-selected strings below.
   */
  private static final String searchAllPlacesByCompartment$SQLString = "Place.compartmentID = :compartmentID AND Place.type = :type AND Place.recordStatus <> :cancelStatus "
      + " ";

  // ___________________________________________________________________________
  /** Searches the places of a type for a compartment, excluding cancelled ones. */
  @Override
  public void searchAllPlacesByCompartment(
      PlaceTypeAndCompartment placeTypeAndCompartment,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Passes the PlaceTypeAndCompartment key straight through; the three named values in the
    // condition are all drawn from this single struct argument.
    searchAllPlacesByCompartment$da.execute(null, placeTypeAndCompartment, rmop,
        false);

  }

  /**
   * Searches the places of a type for a compartment, excluding cancelled ones.
   */
  @Override
  public PlaceDtlsList searchAllPlacesByCompartment(
      PlaceTypeAndCompartment placeTypeAndCompartment)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    // Same list-filling pattern as searchPlacesByCompartment: the new list's dtls goes into an
    // untyped StandardReadmultiOperation with 0 as its first argument.
    searchAllPlacesByCompartment$da.execute(null, placeTypeAndCompartment,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Puts 'placeID' where searchPlacesByCompartment$da has kNoOrderClause, giving this search an
   * order column, and puts the condition constant above in the where slot.
   */
  private static final DataAccess searchAllPlacesByCompartment$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class,
              PlaceTypeAndCompartment.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchAllPlacesByCompartment",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchAllPlacesByCompartment", false),
              "placeID", Place.searchAllPlacesByCompartment$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches the places of a compartment with the given name that are neither
   * closed nor cancelled.
   */
  @Override
  public void searchByNameAndStatus(PlaceNameAndStatus key,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Returns only places in :compartmentID whose upper-cased name equals :name and whose status
    // is neither :closeStatus nor :cancelStatus. Several rows come back if several such places
    // share that name.
    searchByNameAndStatus$da.execute(null, key, rmop, false);

  }

  /**
   * Searches the places of a compartment with the given name that are neither
   * closed nor cancelled.
   */
  @Override
  public PlaceDtlsList searchByNameAndStatus(PlaceNameAndStatus key)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    // Collects into the returned list the same rows the streaming overload would deliver.
    searchByNameAndStatus$da.execute(null, key,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Only the column goes through UPPER, so :name must already be upper case to match. Example: a
   * stored name 'Room A' becomes 'ROOM A', so a :name of 'ROOM A' matches it, while 'Room A'
   * matches no row. The tabs inside the text are whitespace to SQL and change nothing. The two
   * inequality tests drop rows with either of the two given statuses.
   */
  private static final String searchByNameAndStatus$SQLString = "Place.compartmentID = :compartmentID AND "
    + "(UPPER(Place.name) = :name) AND ( " + "\tPlace.recordStatus <> :closeStatus "
    + "\tAND " + "\tPlace.recordStatus <> :cancelStatus ) ";

  /**
   * Descriptor for the name search, ordered by placeID and tied to the condition string just
   * above. As a constant expression, that string is initialized before this field whatever the
   * order.
   */
  private static final DataAccess searchByNameAndStatus$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class, PlaceNameAndStatus.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchByNameAndStatus",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchByNameAndStatus", false),
              "placeID", Place.searchByNameAndStatus$SQLString));

  // _____________________________________________________________________________
  /** SQL strings for searchAvailablePlacesInCompartmentForDateRange operation */
  private static final String searchAvailablePlacesInCompartmentForDateRange$SQLStringArray[] = {
      "startDate <= :startDate   AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate)   AND compartmentID=:compartmentID"
          +
          // Check if an OutOfUsePeriod exists whose period overlaps the specified date
          // range or at least one day of the specified date range
          " AND placeid NOT IN  "
          +
          "(select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) AND (endDate is NULL or endDate>=:startDate)" +
          ") AND " +
          // Check if an Placement exists whose period overlaps the specified date range
          // or at least one day of the specified date range
          "placeid NOT IN (select placeid from placement where recordStatus=:placementStatus" +
          " AND (:endDateEntered ='0' OR startDate<=:placementEndDateTime)" +
          " AND (endDate is NULL or endDate>=:placementStartDateTime)) " +
          "AND recordStatus <> :recordStatus ",

      "startDate <= :startDate AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate) AND compartmentID=:compartmentID"
          +
          // Check if an OutOfUsePeriod exists whose period overlaps the specified date
          // range or at least one day of the specified date range
          " AND placeid NOT IN " +
          "(select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) AND (endDate is NULL or endDate>=:startDate)" +
          ") AND " +
          // Check if an Placement exists whose period overlaps the specified date range
          // or at least one day of the specified date range
          "placeid NOT IN (select placeid from placement where recordStatus=:placementStatus" +
          " AND (:endDateEntered ='0' OR startDate<=:placementEndDateTime)" +
          " AND (endDate is NULL or endDate>=:placementStartDateTime)) " +
          "AND recordStatus <> :recordStatus ",

      "startDate <= :startDate AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate) AND compartmentID=:compartmentID"
          +
          // Check if an OutOfUsePeriod exists whose period overlaps the specified date
          // range or at least one day of the specified date range
          " AND placeid NOT IN " +
          "(select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) AND (endDate is NULL or endDate>=:startDate)" +
          ") AND " +
          // Check if an Placement exists whose period overlaps the specified date range
          // or at least one day of the specified date range
          "placeid NOT IN (select placeid from placement where recordStatus=:placementStatus" +
          " AND (:endDateEntered ='0' OR startDate<=:placementEndDateTime)" +
          " AND (endDate is NULL or endDate>=:placementStartDateTime)) " +
          "AND recordStatus <> :recordStatus ",

  };
  /**
   * Evaluated once during class initialization: DataAccessFactory.getIndexOfSQLString() chooses
   * which of the three entries is used for the life of the class. An index outside 0 to 2 throws
   * ArrayIndexOutOfBoundsException inside the static initializer and leaves the whole class
   * unusable. This is not a constant expression, so it must appear before the descriptor that
   * reads it; the qualified Place. reference would still compile as a forward reference and read
   * null. Any change to the conditions has to be repeated in every entry.
   */
  private static final String searchAvailablePlacesInCompartmentForDateRange$SQLString =
      searchAvailablePlacesInCompartmentForDateRange$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Searches Place details that are available based on the valid date range
   */
  @Override
  public void searchAvailablePlacesInCompartmentForDateRange(
      PlaceByDateDetails key, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // The place must start on or before :startDate, belong to :compartmentID, and have a
    // recordStatus other than :recordStatus. When :endDateEntered is not '0', it must also have no
    // endDate or one on or after :endDate. Places with an out-of-use period or a :placementStatus
    // placement overlapping the span are excluded. The out-of-use test uses :startDate and
    // :endDate, while the placement test uses :placementStartDateTime and :placementEndDateTime,
    // so the caller must fill both pairs.
    searchAvailablePlacesInCompartmentForDateRange$da.execute(null, key, rmop,
        false);

  }

  /**
   * Searches Place details that are available based on the valid date range
   */
  @Override
  public PlaceDtlsList searchAvailablePlacesInCompartmentForDateRange(
      PlaceByDateDetails key)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    // Same query and key as the streaming overload; only the sink differs.
    searchAvailablePlacesInCompartmentForDateRange$da.execute(null, key,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Overlap example for the exclusions, with :startDate 10, :endDate 20 and :endDateEntered '1'.
   * An out-of-use period 15 to 25 passes 15<=20 and 25>=10 and removes the place, while 21 to 30
   * fails 21<=20 and leaves it. With :endDateEntered '0' the first test is always true, so any
   * period ending on or after 10, or open-ended, removes the place. The order slot holds
   * compartmentID, which every returned row shares.
   */
  private static final DataAccess searchAvailablePlacesInCompartmentForDateRange$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          PlaceByDateDetails.class, DataAccess.kNoArg2Class,
          "readmulti", "Place", "searchAvailablePlacesInCompartmentForDateRange",
          Configuration
              .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchAvailablePlacesInCompartmentForDateRange", false),
          "compartmentID", Place.searchAvailablePlacesInCompartmentForDateRange$SQLString));

  // _____________________________________________________________________________
  /** SQL strings for searchAvailablePlacesForCompartment operation */
  private static final String searchAvailablePlacesForCompartment$SQLStringArray[] = {
      "compartmentId =:compartmentID "
          + " AND startDate<=:date "
          + " AND (endDate is NULL or endDate>=:date) "
          + " AND placeid NOT IN "
          + " (select placeid from outofuseperiod where startDate<=:date "
          + " AND (endDate is NULL or endDate>=:date)) "
          + " AND  placeid NOT IN "
          + " (select placeid from placement where startDate<=:placementDatetime "
          + " AND recordStatus=:placementStatus"
          + " AND  (endDate is NULL or endDate>=:placementDatetime)) " +
          "AND recordStatus <> :recordStatus ",
      "compartmentId =:compartmentID "
          + "AND startDate<=:date "
          + "AND (endDate is NULL or endDate>=:date) "
          + "AND placeid NOT IN "
          + "(select placeid from outofuseperiod where startDate<=:date "
          + "AND (endDate is NULL or endDate>=:date)) "
          + "AND placeid NOT IN "
          + "(select placeid from placement where startDate<=:placementDatetime "
          + "AND recordStatus=:placementStatus "
          + "AND (endDate is NULL or endDate>=:placementDatetime)) " +
          "AND recordStatus <> :recordStatus ",
      "compartmentId =:compartmentID "
          + "AND startDate<=:date "
          + "AND (endDate is NULL or endDate>=:date) "
          + "AND placeid NOT IN "
          + "(select placeid from outofuseperiod where startDate<=:date "
          + "AND (endDate is NULL or endDate>=:date)) "
          + "AND placeid NOT IN "
          + "(select placeid from placement where startDate<=:placementDatetime "
          + "AND recordStatus=:placementStatus "
          + "AND (endDate is NULL or endDate>=:placementDatetime)) " +
          "AND recordStatus <> :recordStatus " };

  /**
   * Follows the same selection rule as the other arrays: chosen once at class load by
   * getIndexOfSQLString(), valid only for indexes 0 to 2, and declared ahead of its descriptor so
   * the descriptor never sees null.
   */
  private static final String searchAvailablePlacesForCompartment$SQLString =
      searchAvailablePlacesForCompartment$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Search all the available places
   * 
   * @see norvora.cpm.sl.entity.intf.Place#searchAvailablePlacesForCompartment
   */
  @Override
  public void searchAvailablePlacesForCompartment(
      CompartmentIDAndDate compartmentIDAndDate,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Checks a single instant rather than a span. The place must be valid on :date (start on or
    // before it, end absent or on or after it) and have a recordStatus other than :recordStatus.
    // It must also have no out-of-use period covering :date and no placement of :placementStatus
    // covering :placementDatetime. Example: a place ending on day 15 still counts on day 15,
    // because the end test is >=.
    searchAvailablePlacesForCompartment$da.execute(null, compartmentIDAndDate,
        rmop, false);

  }

  /**
   * Search the available places for compartment at date
   */
  @Override
  public PlaceDtlsList searchAvailablePlacesForCompartment(
      CompartmentIDAndDate compartmentIDAndDate)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    // List form of the same instant check. The CompartmentIDAndDate struct supplies :date and
    // :placementDatetime as separate values, so the date and the date-time used for placements
    // differ if the caller sets them differently.
    searchAvailablePlacesForCompartment$da.execute(null, compartmentIDAndDate,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Ordered by placeID; the where slot gets the array-selected string, which is why that selection
   * precedes this field.
   */
  private static final DataAccess searchAvailablePlacesForCompartment$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          CompartmentIDAndDate.class, DataAccess.kNoArg2Class,
          "readmulti", "Place", "searchAvailablePlacesForCompartment",
          Configuration
              .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchAvailablePlacesForCompartment", false),
          "placeID", Place.searchAvailablePlacesForCompartment$SQLString));

  // _____________________________________________________________________________
  /** SQL strings for searchOutOfUsePlacesForCompartment operation */
  private static final String searchOutOfUsePlacesForCompartment$SQLStringArray[] = {
      "compartmentId =:compartmentID"
          + " "
          + "AND placeid IN "
          + "(select placeid from outofuseperiod where startDate<=:date "
          + "AND (endDate is NULL or endDate>=:date)) "
          + " AND recordStatus <> :recordStatus "
          + " ",
      "compartmentId =:compartmentID "
          + "AND placeid IN "
          + "(select placeid from outofuseperiod where startDate<=:date "
          + "AND (endDate is NULL or endDate>=:date)) "
          + "AND recordStatus <> :recordStatus ",
      "compartmentId =:compartmentID "
          + "AND placeid IN "
          + "(select placeid from outofuseperiod where startDate<=:date "
          + "AND (endDate is NULL or endDate>=:date)) "
          + "AND recordStatus <> :recordStatus " };

  /** SQL string for searchOutOfUsePlacesForCompartment operation */
  private static final String searchOutOfUsePlacesForCompartment$SQLString =
      searchOutOfUsePlacesForCompartment$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Search out of use places for compartment
   * 
   * @see norvora.cpm.sl.entity.intf.Place#searchOutOfUsePlacesForCompartment
   */
  @Override
  public void searchOutOfUsePlacesForCompartment(
      CompartmentIDAndDate compartmentIDAndDate,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Mirrors the availability search on the out-of-use side only: a place is returned when an
    // out-of-use period covers :date and its recordStatus is not :recordStatus. The place's own
    // start and end dates are not tested, so a place that has already ended still appears if such
    // a period covers the date.
    searchOutOfUsePlacesForCompartment$da.execute(null, compartmentIDAndDate,
        rmop, false);

  }

  /**
   * Searches the places that are out of use periods for given compartment at
   * date
   */
  @Override
  public PlaceDtlsList searchOutOfUsePlacesForCompartment(
      CompartmentIDAndDate compartmentIDAndDate)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    // Fills the returned list from the out-of-use query through an untyped
    // StandardReadmultiOperation.
    searchOutOfUsePlacesForCompartment$da.execute(null, compartmentIDAndDate,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Descriptor for the out-of-use search; its condition string is chosen from a three-entry array
   * in the same way as the others.
   */
  private static final DataAccess searchOutOfUsePlacesForCompartment$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          CompartmentIDAndDate.class, DataAccess.kNoArg2Class,
          "readmulti", "Place", "searchOutOfUsePlacesForCompartment",
          Configuration
              .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchOutOfUsePlacesForCompartment", false),
          "placeID", Place.searchOutOfUsePlacesForCompartment$SQLString));

  // _____________________________________________________________________________
  /** SQL strings for searchOccupiedPlacesForCompartment operation */
  private static final String searchOccupiedPlacesForCompartment$SQLStringArray[] = {
      " compartmentId =:compartmentID "
          + "  "
          + "AND   "
          + "placeid IN   "
          + "(select placeid from placement where    "
          + "recordStatus=:placementStatus "
          + "   "
          + "AND   startDate<=:placementDatetime "
          + "  AND (endDate is NULL or endDate>=:placementDatetime)) "
          + "AND recordStatus <> :recordStatus "
          + " ",
      "compartmentId =:compartmentID "
          + "AND placeid IN "
          + "(select placeid from placement where recordStatus=:placementStatus "
          + "AND startDate<=:placementDatetime "
          + "AND (endDate is NULL or endDate>=:placementDatetime)) "
          + "AND recordStatus <> :recordStatus ",
      "compartmentId =:compartmentID "
          + "AND placeid IN "
          + "(select placeid from placement where recordStatus=:placementStatus "
          + "AND startDate<=:placementDatetime "
          + "AND (endDate is NULL or endDate>=:placementDatetime)) "
          + "AND recordStatus <> :recordStatus " };

  /**
   * Selects the occupied-places condition: a place is returned when it has a placement of
   * :placementStatus that started on or before :placementDatetime and has no end or ends on or
   * after it. As in the out-of-use search, the place's own validity dates are not tested, only its
   * recordStatus against :recordStatus.
   */
  private static final String searchOccupiedPlacesForCompartment$SQLString =
      searchOccupiedPlacesForCompartment$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Search occupied places for compartment
   * 
   * @see norvora.cpm.sl.entity.intf.Place#searchOccupiedPlacesForCompartment
   */
  @Override
  @Deprecated
  public void searchOccupiedPlacesForCompartment(
      CompartmentIDAndDate compartmentIDAndDate,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // The streaming overload, the list overload and the descriptor all carry @Deprecated, so calls
    // from other classes compile with deprecation warnings; the query still runs as written.
    searchOccupiedPlacesForCompartment$da.execute(null, compartmentIDAndDate,
        rmop, false);

  }

  /**
   * Searches the occupied places for a given compartment for the date
   */
  @Override
  @Deprecated
  public PlaceDtlsList searchOccupiedPlacesForCompartment(
      CompartmentIDAndDate compartmentIDAndDate)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchOccupiedPlacesForCompartment$da.execute(null, compartmentIDAndDate,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * The annotation on this private field matches the methods above; being private, the field is
   * reachable only from this class.
   */
  @Deprecated
  private static final DataAccess searchOccupiedPlacesForCompartment$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          CompartmentIDAndDate.class, DataAccess.kNoArg2Class,
          "readmulti", "Place", "searchOccupiedPlacesForCompartment",
          Configuration
              .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchOccupiedPlacesForCompartment", false),
          "placeID", Place.searchOccupiedPlacesForCompartment$SQLString));

  // _____________________________________________________________________________
  /** SQL strings for searchClosedPlacesForCompartment operation */
  private static final String searchClosedPlacesForCompartment$SQLStringArray[] = {
      "compartmentId =:compartmentID AND  (endDate is not NULL and endDate<=:date) AND recordStatus <> :recordStatus ",
      "compartmentId =:compartmentID AND (endDate is not NULL and endDate<=:date) AND recordStatus <> :recordStatus ",
      "compartmentId =:compartmentID AND (endDate is not NULL and endDate<=:date) AND recordStatus <> :recordStatus " };

  /**
   * A place counts as closed when its endDate is on or before :date. With :date 10, an endDate of
   * 10 or 9 matches, 11 does not, and a place with no endDate never matches. The start date is not
   * tested, and rows whose recordStatus equals :recordStatus are dropped.
   */
  private static final String searchClosedPlacesForCompartment$SQLString =
      searchClosedPlacesForCompartment$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Searches the places that are closed for a given compartment for the date
   * 
   * @see norvora.cpm.sl.entity.intf.Place#searchClosedPlacesForCompartment
   */
  @Override
  public void searchClosedPlacesForCompartment(
      CompartmentIDAndDate compartmentIDAndDate,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Shares its key type with the availability, out-of-use and occupied searches, so one
    // CompartmentIDAndDate can drive all four for the same compartment and date.
    searchClosedPlacesForCompartment$da.execute(null, compartmentIDAndDate,
        rmop, false);

  }

  /**
   * Searches the places that are closed for a given compartment
   */
  @Override
  public PlaceDtlsList searchClosedPlacesForCompartment(
      CompartmentIDAndDate compartmentIDAndDate)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchClosedPlacesForCompartment$da.execute(null, compartmentIDAndDate,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Ordered by placeID, like most descriptors here.
   */
  private static final DataAccess searchClosedPlacesForCompartment$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          CompartmentIDAndDate.class, DataAccess.kNoArg2Class,
          "readmulti", "Place", "searchClosedPlacesForCompartment",
          Configuration
              .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchClosedPlacesForCompartment", false),
          "placeID", Place.searchClosedPlacesForCompartment$SQLString));

  // _____________________________________________________________________________
  /** SQL strings for searchPlacesInCompartmentForDateRange operation */
  private static final String searchPlacesInCompartmentForDateRange$SQLStringArray[] = {
      "startDate>=:startDate   AND (:endDateEntered ='0' OR endDate is null or endDate <=:endDate)   AND compartmentID=:compartmentID " +
          "AND recordStatus <> :recordStatus ",

      "startDate>=:startDate AND (:endDateEntered ='0' OR endDate is null or endDate <=:endDate) AND compartmentID=:compartmentID " +
          "AND recordStatus <> :recordStatus ",

      "startDate>=:startDate AND (:endDateEntered ='0' OR endDate is null or endDate <=:endDate) AND compartmentID=:compartmentID " +
          "AND recordStatus <> :recordStatus " };

  /**
   * Selects places lying inside the span rather than covering it: start on or after :startDate
   * and, when :endDateEntered is not '0', an end on or before :endDate or no end at all. Example
   * with span 1 to 30 and an end entered: 5 to 20 matches, 0 to 20 fails the start test, 5 to 35
   * fails the end test, and 5 with no end matches. With '0' entered, 5 to 35 matches too.
   */
  private static final String searchPlacesInCompartmentForDateRange$SQLString =
      searchPlacesInCompartmentForDateRange$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Searches all Places for compartment in the given date range
   */
  @Override
  public void searchPlacesInCompartmentForDateRange(
      PlaceByDateDetails placeByDateDetails,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // No availability exclusions apply here. Out-of-use periods, placements and reservations are
    // not consulted, only dates, compartment and recordStatus.
    searchPlacesInCompartmentForDateRange$da.execute(null, placeByDateDetails,
        rmop, false);

  }

  /**
   * Searches all Places for compartment in the given date range
   */
  @Override
  public PlaceDtlsList searchPlacesInCompartmentForDateRange(
      PlaceByDateDetails placeByDateDetails)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchPlacesInCompartmentForDateRange$da.execute(null, placeByDateDetails,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Descriptor for the contained-span search, ordered by placeID.
   */
  private static final DataAccess searchPlacesInCompartmentForDateRange$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          PlaceByDateDetails.class, DataAccess.kNoArg2Class,
          "readmulti", "Place", "searchPlacesInCompartmentForDateRange",
          Configuration
              .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchPlacesInCompartmentForDateRange", false),
          "placeID", Place.searchPlacesInCompartmentForDateRange$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches the emergency places for a compartment.
   */
  @Override
  public void searchEmergencyPlacesForCompartment(PlaceByType key,
      ReadmultiOperation<PlaceDtls> rmop) throws AppException, InformationalException{

    // Its descriptor passes DataAccess.kNoWhereClause, so this class supplies no condition text
    // for this search; the PlaceByType key is the only input passed along.
    searchEmergencyPlacesForCompartment$da.execute(null, key, rmop,
        false);

  }

  /**
   * List overload of the emergency search, built the same way as the others: a new PlaceDtlsList
   * whose dtls is wrapped in an operation and filled.
   */
  @Override
  public PlaceDtlsList searchEmergencyPlacesForCompartment(PlaceByType key)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchEmergencyPlacesForCompartment$da.execute(null, key,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Gets 'placeID' as order and kNoWhereClause as condition, making it the only descriptor here
   * with an order column but no condition text.
   */
  private static final DataAccess searchEmergencyPlacesForCompartment$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class, PlaceByType.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchEmergencyPlacesForCompartment",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchEmergencyPlacesForCompartment", false),
              "placeID", DataAccess.kNoWhereClause));

  // _____________________________________________________________________________
  /** SQL strings for searchPlaceStatusByDateRange operation */
  private static final String searchPlaceStatusByDateRange$SQLStringArray[] = {

      "startDate <= :startDate  " +
          "AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate)   " +
          "AND placeID=:placeID " +
          // Check that Place should not be in OutOfUsePeriod
          "AND placeid NOT IN  " +
          "(select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) " +
          "AND (endDate is NULL or endDate>=:startDate)" +
          // Check that Place is not already in Placement
          ") AND " +
          "placeid NOT IN (select placeid from placement where " +
          " recordStatus=:placementStatus " +
          " AND  (:endDateEntered ='0' OR startDate<=:placementEndDateTime) " +
          "AND (endDate is NULL or endDate>=:placementStartDateTime))  " +
          "AND recordStatus <> :recordStatus ",

      "startDate <= :startDate AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate) AND placeID=:placeID " +
          // Check that Place should not be in OutOfUsePeriod
          "AND placeid NOT IN (select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) " +
          "AND (endDate is NULL or endDate>=:startDate)" + ") AND " +
          "placeid NOT IN (select placeid from placement where recordStatus=:placementStatus " +
          "AND (:endDateEntered ='0' OR startDate<=:placementEndDateTime) " +
          "AND (endDate is NULL or endDate>=:placementStartDateTime)) " +
          "AND recordStatus <> :recordStatus ",

      "startDate <= :startDate AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate) AND placeID=:placeID " +
          // Check that Place should not be in OutOfUsePeriod
          "AND placeid NOT IN (select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) " +
          "AND (endDate is NULL or endDate>=:startDate)" + ") AND " +
          "placeid NOT IN (select placeid from placement where recordStatus=:placementStatus " +
          "AND (:endDateEntered ='0' OR startDate<=:placementEndDateTime) " +
          "AND (endDate is NULL or endDate>=:placementStartDateTime)) " +
          "AND recordStatus <> :recordStatus " };

  /**
   * Availability test for one place, keyed by :placeID instead of a compartment. Otherwise the
   * date, out-of-use, placement and recordStatus conditions match the compartment date-range
   * search. Only rows carrying that placeID can come back. An empty result means the place failed
   * at least one test or the id matches no row.
   */
  private static final String searchPlaceStatusByDateRange$SQLString =
      searchPlaceStatusByDateRange$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Search places based on date range
   */
  @Override
  public void searchPlaceStatusByDateRange(PlaceByDateRange key,
      ReadmultiOperation<PlaceDtls> rmop) throws AppException, InformationalException{

    // Streams the result for :placeID. The PlaceByDateRange struct carries both the date pair and
    // the placement date-time pair that the two exclusion subqueries use.
    searchPlaceStatusByDateRange$da.execute(null, key, rmop, false);

  }

  /**
   * Search places based on date range
   */
  @Override
  public PlaceDtlsList searchPlaceStatusByDateRange(PlaceByDateRange key)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchPlaceStatusByDateRange$da.execute(null, key,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Descriptor for the single-place availability check, ordered by placeID; since every returned
   * row has the same id, the order slot has no visible effect.
   */
  private static final DataAccess searchPlaceStatusByDateRange$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          PlaceByDateRange.class, DataAccess.kNoArg2Class,
          "readmulti", "Place", "searchPlaceStatusByDateRange",
          Configuration
              .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchPlaceStatusByDateRange", false),
          "placeID", Place.searchPlaceStatusByDateRange$SQLString));

  // _____________________________________________________________________________
  /** SQL string for searchForAllPlacesByCompartment operation */
  private static final String searchForAllPlacesByCompartment$SQLString = "Place.compartmentID = :compartmentID AND Place.recordStatus <> :cancelStatus  ";

  /**
   * Fetch Places associated to the given compartments.
   * 
   * @see
   * norvora.cpm.sl.entity.intf.Place#searchForAllPlacesByCompartment(PlaceStatusAndCompartment
   * compartment)
   */
  @Override
  public void searchForAllPlacesByCompartment(
      PlaceStatusAndCompartment compartment, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Returns every place in :compartmentID whose recordStatus differs from :cancelStatus, of any
    // type. By contrast, searchAllPlacesByCompartment also requires a matching :type. The key type
    // comes from norvora.cpm.sl.struct rather than the entity struct package.
    searchForAllPlacesByCompartment$da.execute(null, compartment, rmop, false);

  }

  /**
   * List overload without its own Javadoc; it returns the same rows as the streaming one, gathered
   * in a fresh list.
   */
  @Override
  public PlaceDtlsList searchForAllPlacesByCompartment(
      PlaceStatusAndCompartment compartment)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchForAllPlacesByCompartment$da.execute(null, compartment,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * The condition is a constant expression, so its initialization does not depend on declaration
   * order; results are ordered by placeID.
   */
  private static final DataAccess searchForAllPlacesByCompartment$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class,
              PlaceStatusAndCompartment.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchForAllPlacesByCompartment",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchForAllPlacesByCompartment", false),
              "placeID", Place.searchForAllPlacesByCompartment$SQLString));

  // _____________________________________________________________________________
  /**
   * SQL strings for searching Place details for availability of reservation
   * by reservation date range
   */
  private static final String searchAvailabilityOfPlaceByReservationDateRange$SQLStringArray[] = {

      "startDate <= :startDate  AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate)   AND placeID=:placeID AND recordStatus <> :recordStatus AND "
          +
          // Check that Place should not be in OutOfUsePeriod
          "placeid NOT IN  " +
          "(select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) " +
          "AND (endDate is NULL or endDate>=:startDate)) " +
          // Check that Place is not already in Placement
          "AND placeid NOT IN (select placeid from placement where " +
          " recordStatus=:placementStatus " +
          " AND  (:endDateEntered ='0' OR startDate<=:placementEndDateTime) " +
          "AND (endDate is NULL or endDate>=:placementStartDateTime))  " +
          // Check that Place should not be engaged in reservation with provider offering
          "AND placeid NOT IN (select placeid from reservation where (:endDateEntered ='0' OR fromDate<=:reservationEndDateTime) AND (toDate is NULL or toDate>=:reservationStartDateTime)" +
          " AND status = :reservationStatus " +
          "AND placeID is NOT NULL)  "

          ,

      "startDate <= :startDate AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate) AND placeID=:placeID AND recordStatus <> :recordStatus AND " +

          // Check that Place should not be in OutOfUsePeriod
          "placeid NOT IN (select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) " +
          "AND (endDate is NULL or endDate>=:startDate)" + ") AND " +
          // Check that Place is not already in Placement
          "placeid NOT IN (select placeid from placement where recordStatus=:placementStatus " +
          "AND (:endDateEntered ='0' OR startDate<=:placementEndDateTime) " +
          "AND (endDate is NULL or endDate>=:placementStartDateTime)) " +
          // Check that Place should not be engaged in reservation with provider offering
          "AND placeid NOT IN (select placeid from reservation where (:endDateEntered ='0' OR fromDate<=:reservationEndDateTime) AND (toDate is NULL or toDate>=:reservationStartDateTime)" +
          " AND status = :reservationStatus " +
          "AND placeID is NOT NULL) "

          ,

      "startDate <= :startDate AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate) AND placeID=:placeID AND recordStatus <> :recordStatus AND " +

          // Check that Place should not be in OutOfUsePeriod
          "placeid NOT IN (select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) " +
          "AND (endDate is NULL or endDate>=:startDate)" + ") AND " +
          // Check that Place is not already in Placement
          "placeid NOT IN (select placeid from placement where recordStatus=:placementStatus " +
          "AND (:endDateEntered ='0' OR startDate<=:placementEndDateTime) " +
          "AND (endDate is NULL or endDate>=:placementStartDateTime)) " +
          // Check that Place should not be engaged in reservation with provider offering
          "AND placeid NOT IN (select placeid from reservation where (:endDateEntered ='0' OR fromDate<=:reservationEndDateTime) AND (toDate is NULL or toDate>=:reservationStartDateTime)" +
          " AND status = :reservationStatus " +
          "AND placeID is NOT NULL) "

  };
  /**
   * Single-place check for a reservation span. It applies the same tests as the
   * status-by-date-range condition, plus a third exclusion for reservations of :reservationStatus
   * overlapping :reservationStartDateTime to :reservationEndDateTime. That subquery also requires
   * placeID IS NOT NULL. Under SQL's NOT IN rules, a single NULL in the list would make the test
   * unknown for every place and drop all rows, so this filter keeps reservations without a place
   * from affecting the check.
   */
  private static final String searchAvailabilityOfPlaceByReservationDateRange$SQLString =
      searchAvailabilityOfPlaceByReservationDateRange$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Search availability of place by date range for reservation
   */
  @Override
  public void searchAvailabilityOfPlaceByReservationDateRange(
      PlaceByReservationDateRange key, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Reservation example with span 10 to 20 and an end entered. A reservation of
    // :reservationStatus from 18 to 25 passes 18<=20 and 25>=10 and removes the place. One
    // starting on 21 fails the first test. One starting on 5 with no toDate passes both and
    // removes the place. Reservations in any other status never remove it.
    searchAvailabilityOfPlaceByReservationDateRange$da.execute(null, key, rmop,
        false);

  }

  /**
   * Search availability of place by date range for reservation
   */
  @Override
  public PlaceDtlsList searchAvailabilityOfPlaceByReservationDateRange(
      PlaceByReservationDateRange key)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    // List form of the reservation-span check, filled through an untyped
    // StandardReadmultiOperation with 0 as its first argument.
    searchAvailabilityOfPlaceByReservationDateRange$da.execute(null, key,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Ordered by placeID; the condition is chosen at class load from the three-entry array, whose
   * selection field must precede this one.
   */
  private static final DataAccess searchAvailabilityOfPlaceByReservationDateRange$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class,
              PlaceByReservationDateRange.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchAvailabilityOfPlaceByReservationDateRange",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchAvailabilityOfPlaceByReservationDateRange", false),
              "placeID",
              Place.searchAvailabilityOfPlaceByReservationDateRange$SQLString));

  // _____________________________________________________________________________
  /**
   * SQL strings for searching all places which are available to place for the
   * given reservation date range
   */
  private static final String searchAvailablePlacesForCompartmentForReservationDateRange$SQLStringArray[] = {

      "startDate <= :startDate "
          +
          "  AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate)   AND compartmentID=:compartmentID AND recordStatus <> :recordStatus "
          + "AND "
          +
          // Check that Place should not be in OutOfUsePeriod
          "placeid NOT IN  " +
          "(select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) " +
          "AND (endDate is NULL or endDate>=:startDate)) " +
          // Check that Place is not already in Placement
          "AND placeid NOT IN (select placeid from placement where " +
          " recordStatus=:placementStatus " +
          " AND (:endDateEntered ='0' OR startDate<=:placementEndDateTime) " +
          "AND (endDate is NULL or endDate>=:placementStartDateTime))  " +
          // Check that Place should not be engaged in reservation with provider offering
          "AND placeid NOT IN (select placeid from reservation " +
          " where " +
          "(:endDateEntered ='0' OR fromDate<=:reservationEndDateTime) AND (toDate is NULL " +
          "or toDate>=:reservationStartDateTime) " +
          " AND  status = :reservationStatus " +
          " AND placeID is NOT NULL)  "

          ,

      "startDate <= :startDate AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate) AND compartmentID=:compartmentID AND recordStatus <> :recordStatus AND " +

          // Check that Place should not be in OutOfUsePeriod
          "placeid NOT IN (select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) " +
          "AND (endDate is NULL or endDate>=:startDate)) " +
          // Check that Place is not already in Placement
          "AND placeid NOT IN (select placeid from placement where recordStatus=:placementStatus " +
          "AND (:endDateEntered ='0' OR startDate<=:placementEndDateTime) " +
          "AND (endDate is NULL or endDate>=:placementStartDateTime)) " +
          // Check that Place should not be engaged in reservation with provider offering
          "AND placeid NOT IN (select placeid from reservation " +
          "where " +
          "(:endDateEntered ='0' OR fromDate<=:reservationEndDateTime) AND (toDate is NULL " +
          "or toDate>=:reservationStartDateTime)" +
          " AND status = :reservationStatus " +
          "AND placeID is NOT NULL) "

          ,

      "startDate <= :startDate AND (:endDateEntered ='0' OR endDate is null or endDate >=:endDate) AND compartmentID=:compartmentID AND recordStatus <> :recordStatus AND "

          +

          // Check that Place should not be in OutOfUsePeriod
          "placeid NOT IN (select placeid from outofuseperiod where " +
          "(:endDateEntered ='0' OR startDate<=:endDate) " +
          "AND (endDate is NULL or endDate>=:startDate)) " +
          // Check that Place is not already in Placement
          "AND placeid NOT IN (select placeid from placement where recordStatus=:placementStatus " +
          "AND (:endDateEntered ='0' OR startDate<=:placementEndDateTime) " +
          "AND (endDate is NULL or endDate>=:placementStartDateTime)) " +
          // Check that Place should not be engaged in reservation with provider offering
          "AND placeid NOT IN (select placeid from reservation " +
          "where " +
          "(:endDateEntered ='0' OR fromDate<=:reservationEndDateTime) AND (toDate is NULL " +
          "or toDate>=:reservationStartDateTime)" +
          " AND status = :reservationStatus " +
          "AND placeID is NOT NULL) "

  };
  /**
   * Compartment-wide counterpart of the single-place reservation check. It matches :compartmentID
   * instead of :placeID, then applies the same validity, recordStatus, out-of-use, placement and
   * reservation exclusions, including the placeID IS NOT NULL guard in the reservation subquery.
   */
  private static final String searchAvailablePlacesForCompartmentForReservationDateRange$SQLString =
      searchAvailablePlacesForCompartmentForReservationDateRange$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Search all places which are available to place for the given reservation date range
   */
  @Override
  public void searchAvailablePlacesForCompartmentForReservationDateRange(
      PlaceByReservationDateDetails key, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Streams every place in the compartment that passes all three exclusion tests.
    // PlaceByReservationDateDetails supplies three separate span pairs: plain dates, placement
    // date-times and reservation date-times.
    searchAvailablePlacesForCompartmentForReservationDateRange$da.execute(null,
        key, rmop, false);

  }

  /**
   * Search all places which are available to place for the given reservation date range
   */
  @Override
  public PlaceDtlsList searchAvailablePlacesForCompartmentForReservationDateRange(
      PlaceByReservationDateDetails key)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchAvailablePlacesForCompartmentForReservationDateRange$da.execute(null,
        key,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Ordered by compartmentID, which every matching row shares because of the compartmentID
   * condition, so the order among rows is left to the database.
   */
  private static final DataAccess searchAvailablePlacesForCompartmentForReservationDateRange$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class,
              PlaceByReservationDateDetails.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchAvailablePlacesForCompartmentForReservationDateRange",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchAvailablePlacesForCompartmentForReservationDateRange", false),
              "compartmentID",
              Place.searchAvailablePlacesForCompartmentForReservationDateRange$SQLString));

  // _____________________________________________________________________________
  /** SQL strings for searchReservedPlacesForCompartment operation */
  private static final String searchReservedPlacesForCompartment$SQLStringArray[] = {
      "Place.compartmentID = :id AND Place.placeID IN "
          + "(select  Reservation.placeID "
          + "from  "
          + "Reservation  "
          + "where  "
          + "Reservation.fromDate  <=  :dateTime  "
          + "AND  (Reservation.toDate is NULL  "
          + "OR Reservation.toDate  >=  :dateTime)) "
          + " AND  Place.recordStatus <> :recordStatus ",

      "Place.compartmentID = :id AND Place.placeID IN "
          + "(select Reservation.placeID from Reservation where "
          + "Reservation.fromDate <= :dateTime AND (Reservation.toDate is NULL "
          + "OR Reservation.toDate >= :dateTime)) "
          + "AND Place.recordStatus <> :recordStatus ",

      "Place.compartmentID = :id AND Place.placeID IN "
          + "(select Reservation.placeID from Reservation where "
          + "Reservation.fromDate <= :dateTime AND (Reservation.toDate is NULL "
          + "OR Reservation.toDate >= :dateTime)) "
          + "AND Place.recordStatus <> :recordStatus " };

  /**
   * A place counts as reserved when a Reservation row for it has a fromDate on or before :dateTime
   * and no toDate or one on or after it. The subquery filters on dates only, so a reservation in
   * any status counts. The key values are referenced as :id and :dateTime, not the compartmentID
   * names used elsewhere.
   */
  private static final String searchReservedPlacesForCompartment$SQLString =
      searchReservedPlacesForCompartment$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Search all places which are currently reserved
   * 
   * @see norvora.cpm.sl.entity.intf.Place#searchReservedPlacesForCompartment
   */
  @Override
  @Deprecated
  public void searchReservedPlacesForCompartment(SearchPlaceKey key,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Streaming overload marked @Deprecated, as are its list twin and descriptor.
    // searchReservedPlacesForCompartmentOnCurrentDateTime takes the same SearchPlaceKey and uses
    // the same :id and :dateTime names in a joined form.
    searchReservedPlacesForCompartment$da.execute(null, key, rmop, false);

  }

  /**
   * List overload. Because an IN subquery is used, each place appears at most once even when
   * several reservations cover the moment.
   */
  @Override
  @Deprecated
  public PlaceDtlsList searchReservedPlacesForCompartment(SearchPlaceKey key)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchReservedPlacesForCompartment$da.execute(null, key,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  @Deprecated
  private static final DataAccess searchReservedPlacesForCompartment$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class, SearchPlaceKey.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchReservedPlacesForCompartment",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchReservedPlacesForCompartment", false),
              "placeID", Place.searchReservedPlacesForCompartment$SQLString));

  // _____________________________________________________________________________
  /**
   * Retrieves the provider concern role identifier, and number of places for a provider.
   *
   * @param key
   * @param rmop
   * @throws AppException
   */
  @Override
  public void searchTotalCapacityCount(RetrieveFacilityInformationKey key,
      ReadmultiOperation<FacilityInformationDetails> rmop)
      throws AppException, InformationalException{

    // Count searches stream FacilityInformationDetails rows, one per provider, rather than
    // PlaceDtls.
    searchTotalCapacityCount$da.execute(null, key, rmop, false);

  }

  /**
   * Retrieves the provider concern role identifier, and number of places for a provider.
   *
   * @param key
   * @throws AppException
   */
  @Override
  public FacilityInformationDetailsList searchTotalCapacityCount(
      RetrieveFacilityInformationKey key)
      throws AppException, InformationalException{

    // Count results go into a FacilityInformationDetailsList built fresh for each call.
    FacilityInformationDetailsList result = new FacilityInformationDetailsList();

    // The untyped operation is passed without the raw ReadmultiOperation cast that the PlaceDtls
    // list methods use.
    searchTotalCapacityCount$da.execute(null, key, new StandardReadmultiOperation(
        0, result.dtls, false), false);

    return result;

  }

  /**
   * A full SELECT statement, not condition text. It joins Place to Compartment and keeps places of
   * :placeType that are not :cancelledStatus, are valid on :searchDate, and sit in compartments of
   * :compartmentStatus. It counts them per Compartment.providerConcernRoleID into
   * :providerConcernRoleID and :numberOfRecords. Each of three filter groups starts with a flag
   * test: '0' switches the group off, and any other value applies it. Example: :searchByProvider
   * '1' with the other flags '0' limits the count to that provider, if its record has
   * :providerStatus.
   */
  private static final String searchTotalCapacityCount$SQLStringArray[] = {
      " SELECT   Compartment.providerConcernRoleID,   COUNT(Place.placeID) INTO   :providerConcernRoleID,   :numberOfRecords  FROM   Place,   Compartment  WHERE    (          (       :searchByProvider = '0'        OR Compartment.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider        WHERE Provider.providerConcernRoleID = :providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )      AND      (       :searchByServiceOffering = '0'        OR Compartment.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider,         ProviderOffering,         ServiceOffering        WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID          AND ServiceOffering.recordStatus = :activeStatus          AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID          AND ProviderOffering.recordStatus = :providerOfferingStatus          AND ProviderOffering.startDate <= :searchDate          AND          (           ProviderOffering.endDate >= :searchDate            OR ProviderOffering.endDate IS NULL          )          AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )      AND      (       :searchByProviderType = '0'        OR Compartment.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider,         ProviderCategoryPeriod,         ProviderType        WHERE ProviderType.type = :providerType          AND ProviderType.recordStatus = :activeStatus          AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID          AND ProviderCategoryPeriod.recordStatus = :activeStatus          AND ProviderCategoryPeriod.startDate <= :searchDate          AND          (           ProviderCategoryPeriod.endDate >= :searchDate            OR ProviderCategoryPeriod.endDate IS NULL          )          AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )    )    AND Compartment.recordStatus = :compartmentStatus    AND Compartment.compartmentID = Place.compartmentID    AND Place.type = :placeType    AND Place.recordStatus <> :cancelledStatus    AND Place.startDate <= :searchDate    AND    (     Place.endDate >= :searchDate      OR Place.endDate IS NULL    )  GROUP   BY Compartment.providerConcernRoleID  ORDER BY Compartment.providerConcernRoleID ",
      "SELECT Compartment.providerConcernRoleID, "
          + "COUNT(Place.placeID) "
          + "INTO :providerConcernRoleID, :numberOfRecords "
          + "FROM Place, Compartment "
          + "WHERE ( "
          + "( :searchByProvider = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider "
          + "WHERE Provider.providerConcernRoleID = :providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByServiceOffering = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderOffering, ServiceOffering "
          + "WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID "
          + "AND ServiceOffering.recordStatus = :activeStatus "
          + "AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID "
          + "AND ProviderOffering.recordStatus = :providerOfferingStatus "
          + "AND ProviderOffering.startDate <= :searchDate "
          + "AND ( ProviderOffering.endDate >= :searchDate "
          + "OR ProviderOffering.endDate IS NULL ) "
          + "AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByProviderType = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderCategoryPeriod, ProviderType "
          + "WHERE ProviderType.type = :providerType "
          + "AND ProviderType.recordStatus = :activeStatus "
          + "AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID "
          + "AND ProviderCategoryPeriod.recordStatus = :activeStatus "
          + "AND ProviderCategoryPeriod.startDate <= :searchDate "
          + "AND ( ProviderCategoryPeriod.endDate >= :searchDate "
          + "OR ProviderCategoryPeriod.endDate IS NULL ) "
          + "AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) ) "
          + "AND Compartment.recordStatus = :compartmentStatus "
          + "AND Compartment.compartmentID = Place.compartmentID "
          + "AND Place.type = :placeType "
          + "AND Place.recordStatus <> :cancelledStatus "
          + "AND Place.startDate <= :searchDate "
          + "AND ( Place.endDate >= :searchDate "
          + "OR Place.endDate IS NULL ) "
          + "GROUP BY Compartment.providerConcernRoleID "
          + "ORDER BY Compartment.providerConcernRoleID ",
      "SELECT Compartment.providerConcernRoleID, "
          + "COUNT(Place.placeID) "
          + "INTO :providerConcernRoleID, :numberOfRecords "
          + "FROM Place, Compartment "
          + "WHERE ( "
          + "( :searchByProvider = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider "
          + "WHERE Provider.providerConcernRoleID = :providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByServiceOffering = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderOffering, ServiceOffering "
          + "WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID "
          + "AND ServiceOffering.recordStatus = :activeStatus "
          + "AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID "
          + "AND ProviderOffering.recordStatus = :providerOfferingStatus "
          + "AND ProviderOffering.startDate <= :searchDate "
          + "AND ( ProviderOffering.endDate >= :searchDate "
          + "OR ProviderOffering.endDate IS NULL ) "
          + "AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByProviderType = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderCategoryPeriod, ProviderType "
          + "WHERE ProviderType.type = :providerType "
          + "AND ProviderType.recordStatus = :activeStatus "
          + "AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID "
          + "AND ProviderCategoryPeriod.recordStatus = :activeStatus "
          + "AND ProviderCategoryPeriod.startDate <= :searchDate "
          + "AND ( ProviderCategoryPeriod.endDate >= :searchDate "
          + "OR ProviderCategoryPeriod.endDate IS NULL ) "
          + "AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) ) "
          + "AND Compartment.recordStatus = :compartmentStatus "
          + "AND Compartment.compartmentID = Place.compartmentID "
          + "AND Place.type = :placeType "
          + "AND Place.recordStatus <> :cancelledStatus "
          + "AND Place.startDate <= :searchDate "
          + "AND ( Place.endDate >= :searchDate "
          + "OR Place.endDate IS NULL ) "
          + "GROUP BY Compartment.providerConcernRoleID "
          + "ORDER BY Compartment.providerConcernRoleID " };

  /**
   * Chosen once at class load like the others. Because this is a GROUP BY over an inner join, a
   * provider with no qualifying place produces no row at all rather than a count of 0.
   */
  private static final String searchTotalCapacityCount$SQLString =
      searchTotalCapacityCount$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * nsmulti descriptors take a whole statement with its own INTO and ORDER BY and pass a literal
   * false instead of reading an audit property, so the audit switch the readmulti descriptors use
   * has no effect on them. There is no separate order slot; ordering comes from the statement.
   */
  private static final DataAccess searchTotalCapacityCount$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(FacilityInformationDetails.class,
          RetrieveFacilityInformationKey.class,
          DataAccess.kNoArg2Class, "nsmulti", "Place",
          "searchTotalCapacityCount", false,
          Place.searchTotalCapacityCount$SQLString));

  // _____________________________________________________________________________
  /**
   * Retrieves the provider concern role identifier, and number of places being occupied by a
   * provider.
   *
   * @param key
   * @param rmop
   * @throws AppException
   */
  @Override
  public void searchOccupiedPlacesCount(RetrieveFacilityInformationKey key,
      ReadmultiOperation<FacilityInformationDetails> rmop)
      throws AppException, InformationalException{

    // Counts placement rows rather than distinct places. Rows come from Placement with
    // :activeStatus whose span overlaps :startDateTime to :endDateTime, joined to ProviderOffering
    // and Place and grouped by the offering's provider. A place with two such placements under the
    // same provider adds 2 to that count.
    searchOccupiedPlacesCount$da.execute(null, key, rmop, false);

  }

  /**
   * Retrieves the provider concern role identifier, and number of places being occupied by a
   * provider.
   *
   * @param key
   * @throws AppException
   */
  @Override
  public FacilityInformationDetailsList searchOccupiedPlacesCount(
      RetrieveFacilityInformationKey key)
      throws AppException, InformationalException{

    FacilityInformationDetailsList result = new FacilityInformationDetailsList();

    searchOccupiedPlacesCount$da.execute(null, key, new StandardReadmultiOperation(
        0, result.dtls, false), false);

    return result;

  }

  /**
   * The three flag-guarded filters here test ProviderOffering.providerConcernRoleID, the provider
   * of the placement's offering, whereas the capacity count tests the compartment's provider. A
   * placement counts when it starts on or before :endDateTime and ends on or after :startDateTime
   * or has no end. With window 10 to 20, a placement 5 to 12 counts and one 21 to 30 does not.
   * Place status and validity are not tested.
   */
  private static final String searchOccupiedPlacesCount$SQLStringArray[] = {
      " SELECT   ProviderOffering.providerConcernRoleID,   COUNT(Place.placeID) INTO   :providerConcernRoleID,   :numberOfRecords  FROM   Placement,   ProviderOffering,   Place  WHERE Placement.recordStatus = :activeStatus    AND Placement.startDate <= :endDateTime    AND    (     Placement.endDate >= :startDateTime      OR Placement.endDate IS NULL    )    AND Placement.providerOfferingID = ProviderOffering.providerOfferingID    AND    (          (       :searchByProvider = '0'        OR ProviderOffering.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider        WHERE Provider.providerConcernRoleID = :providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )      AND      (       :searchByServiceOffering = '0'        OR ProviderOffering.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider,         ProviderOffering,         ServiceOffering        WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID          AND ServiceOffering.recordStatus = :activeStatus          AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID          AND ProviderOffering.recordStatus = :providerOfferingStatus          AND ProviderOffering.startDate <= :searchDate          AND          (           ProviderOffering.endDate >= :searchDate            OR ProviderOffering.endDate IS NULL          )          AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )      AND      (       :searchByProviderType = '0'        OR ProviderOffering.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider,         ProviderCategoryPeriod,         ProviderType        WHERE ProviderType.type = :providerType          AND ProviderType.recordStatus = :activeStatus          AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID          AND ProviderCategoryPeriod.recordStatus = :activeStatus          AND ProviderCategoryPeriod.startDate <= :searchDate          AND          (           ProviderCategoryPeriod.endDate >= :searchDate            OR ProviderCategoryPeriod.endDate IS NULL          )          AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )    )    AND Placement.placeID = Place.placeID  GROUP   BY ProviderOffering.providerConcernRoleID  ORDER BY ProviderOffering.providerConcernRoleID ",
      "SELECT ProviderOffering.providerConcernRoleID, "
          + "COUNT(Place.placeID) "
          + "INTO :providerConcernRoleID, :numberOfRecords "
          + "FROM Placement, ProviderOffering, Place "
          + "WHERE Placement.recordStatus = :activeStatus "
          + "AND Placement.startDate <= :endDateTime "
          + "AND ( Placement.endDate >= :startDateTime "
          + "OR Placement.endDate IS NULL ) "
          + "AND Placement.providerOfferingID = ProviderOffering.providerOfferingID "
          + "AND ( ( :searchByProvider = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider "
          + "WHERE Provider.providerConcernRoleID = :providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByServiceOffering = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderOffering, ServiceOffering "
          + "WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID "
          + "AND ServiceOffering.recordStatus = :activeStatus "
          + "AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID "
          + "AND ProviderOffering.recordStatus = :providerOfferingStatus "
          + "AND ProviderOffering.startDate <= :searchDate "
          + "AND ( ProviderOffering.endDate >= :searchDate "
          + "OR ProviderOffering.endDate IS NULL ) "
          + "AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByProviderType = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderCategoryPeriod, ProviderType "
          + "WHERE ProviderType.type = :providerType "
          + "AND ProviderType.recordStatus = :activeStatus "
          + "AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID "
          + "AND ProviderCategoryPeriod.recordStatus = :activeStatus "
          + "AND ProviderCategoryPeriod.startDate <= :searchDate "
          + "AND ( ProviderCategoryPeriod.endDate >= :searchDate "
          + "OR ProviderCategoryPeriod.endDate IS NULL ) "
          + "AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) ) "
          + "AND Placement.placeID = Place.placeID "
          + "GROUP BY ProviderOffering.providerConcernRoleID "
          + "ORDER BY ProviderOffering.providerConcernRoleID ",
      "SELECT ProviderOffering.providerConcernRoleID, "
          + "COUNT(Place.placeID) "
          + "INTO :providerConcernRoleID, :numberOfRecords "
          + "FROM Placement, ProviderOffering, Place "
          + "WHERE Placement.recordStatus = :activeStatus "
          + "AND Placement.startDate <= :endDateTime "
          + "AND ( Placement.endDate >= :startDateTime "
          + "OR Placement.endDate IS NULL ) "
          + "AND Placement.providerOfferingID = ProviderOffering.providerOfferingID "
          + "AND ( ( :searchByProvider = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider "
          + "WHERE Provider.providerConcernRoleID = :providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByServiceOffering = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderOffering, ServiceOffering "
          + "WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID "
          + "AND ServiceOffering.recordStatus = :activeStatus "
          + "AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID "
          + "AND ProviderOffering.recordStatus = :providerOfferingStatus "
          + "AND ProviderOffering.startDate <= :searchDate "
          + "AND ( ProviderOffering.endDate >= :searchDate "
          + "OR ProviderOffering.endDate IS NULL ) "
          + "AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByProviderType = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderCategoryPeriod, ProviderType "
          + "WHERE ProviderType.type = :providerType "
          + "AND ProviderType.recordStatus = :activeStatus "
          + "AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID "
          + "AND ProviderCategoryPeriod.recordStatus = :activeStatus "
          + "AND ProviderCategoryPeriod.startDate <= :searchDate "
          + "AND ( ProviderCategoryPeriod.endDate >= :searchDate "
          + "OR ProviderCategoryPeriod.endDate IS NULL ) "
          + "AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) ) "
          + "AND Placement.placeID = Place.placeID "
          + "GROUP BY ProviderOffering.providerConcernRoleID "
          + "ORDER BY ProviderOffering.providerConcernRoleID " };

  /**
   * Selects one of three spellings of the occupied count, fixed for the life of the class.
   */
  private static final String searchOccupiedPlacesCount$SQLString =
      searchOccupiedPlacesCount$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Whole-statement descriptor with the audit flag off, like the capacity count.
   */
  private static final DataAccess searchOccupiedPlacesCount$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(FacilityInformationDetails.class,
          RetrieveFacilityInformationKey.class,
          DataAccess.kNoArg2Class, "nsmulti", "Place",
          "searchOccupiedPlacesCount", false,
          Place.searchOccupiedPlacesCount$SQLString));

  // _____________________________________________________________________________
  /**
   * Retrieves the provider concern role identifier, and number of places being reserved by
   * a provider.
   *
   * @param key
   * @param rmop
   * @throws AppException
   */
  @Override
  public void searchReservedPlacesCount(RetrieveFacilityInformationKey key,
      ReadmultiOperation<FacilityInformationDetails> rmop)
      throws AppException, InformationalException{

    // Counts places reserved but not placed. Reservations with :reservationStatus overlapping
    // :startDateTime to :endDateTime are grouped by the offering's provider, minus places that
    // have an :activeStatus placement overlapping the same window. Example with window 10 to 20: a
    // reservation 5 to 15 counts, but if the place also has an active placement 12 to 14 it is
    // dropped.
    searchReservedPlacesCount$da.execute(null, key, rmop, false);

  }

  /**
   * Retrieves the provider concern role identifier, and number of places being reserved by
   * a provider.
   *
   * @param key
   * @throws AppException
   */
  @Override
  public FacilityInformationDetailsList searchReservedPlacesCount(
      RetrieveFacilityInformationKey key)
      throws AppException, InformationalException{

    FacilityInformationDetailsList result = new FacilityInformationDetailsList();

    searchReservedPlacesCount$da.execute(null, key, new StandardReadmultiOperation(
        0, result.dtls, false), false);

    return result;

  }

  /**
   * The NOT IN on Placement removes a place from the count entirely when it is placed in the
   * window, however many reservations it has. For places not removed, each qualifying reservation
   * row adds one, because COUNT here is not DISTINCT.
   */
  private static final String searchReservedPlacesCount$SQLStringArray[] = {
      " SELECT   ProviderOffering.providerConcernRoleID,   COUNT(Place.placeID) INTO   :providerConcernRoleID,   :numberOfRecords  FROM   ProviderOffering,   Reservation,   Place  WHERE Reservation.status = :reservationStatus    AND Reservation.fromDate <= :endDateTime    AND    (     Reservation.toDate >= :startDateTime      OR Reservation.toDate IS NULL    )    AND Reservation.providerOfferingID = ProviderOffering.providerOfferingID    AND    (          (       :searchByProvider = '0'        OR ProviderOffering.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider        WHERE Provider.providerConcernRoleID = :providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )      AND      (       :searchByServiceOffering = '0'        OR ProviderOffering.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider,         ProviderOffering,         ServiceOffering        WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID          AND ServiceOffering.recordStatus = :activeStatus          AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID          AND ProviderOffering.recordStatus = :providerOfferingStatus          AND ProviderOffering.startDate <= :searchDate          AND          (           ProviderOffering.endDate >= :searchDate            OR ProviderOffering.endDate IS NULL          )          AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )      AND      (       :searchByProviderType = '0'        OR ProviderOffering.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider,         ProviderCategoryPeriod,         ProviderType        WHERE ProviderType.type = :providerType          AND ProviderType.recordStatus = :activeStatus          AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID          AND ProviderCategoryPeriod.recordStatus = :activeStatus          AND ProviderCategoryPeriod.startDate <= :searchDate          AND          (           ProviderCategoryPeriod.endDate >= :searchDate            OR ProviderCategoryPeriod.endDate IS NULL          )          AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )    )    AND Reservation.placeID = Place.placeID    AND Place.placeID NOT IN    (    SELECT     Placement.placeID    FROM     Placement    WHERE Placement.recordStatus = :activeStatus      AND Placement.startDate <= :endDateTime      AND      (       Placement.endDate >= :startDateTime        OR Placement.endDate IS NULL      )    )  GROUP   BY ProviderOffering.providerConcernRoleID  ORDER BY ProviderOffering.providerConcernRoleID ",
      "SELECT ProviderOffering.providerConcernRoleID, "
          + "COUNT(Place.placeID) "
          + "INTO :providerConcernRoleID, :numberOfRecords "
          + "FROM ProviderOffering, Reservation, Place "
          + "WHERE Reservation.status = :reservationStatus "
          + "AND Reservation.fromDate <= :endDateTime "
          + "AND ( Reservation.toDate >= :startDateTime "
          + "OR Reservation.toDate IS NULL ) "
          + "AND Reservation.providerOfferingID = ProviderOffering.providerOfferingID "
          + "AND ( ( :searchByProvider = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider "
          + "WHERE Provider.providerConcernRoleID = :providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByServiceOffering = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderOffering, ServiceOffering "
          + "WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID "
          + "AND ServiceOffering.recordStatus = :activeStatus "
          + "AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID "
          + "AND ProviderOffering.recordStatus = :providerOfferingStatus "
          + "AND ProviderOffering.startDate <= :searchDate "
          + "AND ( ProviderOffering.endDate >= :searchDate "
          + "OR ProviderOffering.endDate IS NULL ) "
          + "AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByProviderType = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderCategoryPeriod, ProviderType "
          + "WHERE ProviderType.type = :providerType "
          + "AND ProviderType.recordStatus = :activeStatus "
          + "AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID "
          + "AND ProviderCategoryPeriod.recordStatus = :activeStatus "
          + "AND ProviderCategoryPeriod.startDate <= :searchDate "
          + "AND ( ProviderCategoryPeriod.endDate >= :searchDate "
          + "OR ProviderCategoryPeriod.endDate IS NULL ) "
          + "AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) ) "
          + "AND Reservation.placeID = Place.placeID "
          + "AND Place.placeID NOT IN ( "
          + "SELECT Placement.placeID "
          + "FROM Placement "
          + "WHERE Placement.recordStatus = :activeStatus "
          + "AND Placement.startDate <= :endDateTime "
          + "AND ( Placement.endDate >= :startDateTime "
          + "OR Placement.endDate IS NULL ) ) "
          + "GROUP BY ProviderOffering.providerConcernRoleID "
          + "ORDER BY ProviderOffering.providerConcernRoleID ",
      "SELECT ProviderOffering.providerConcernRoleID, "
          + "COUNT(Place.placeID) "
          + "INTO :providerConcernRoleID, :numberOfRecords "
          + "FROM ProviderOffering, Reservation, Place "
          + "WHERE Reservation.status = :reservationStatus "
          + "AND Reservation.fromDate <= :endDateTime "
          + "AND ( Reservation.toDate >= :startDateTime "
          + "OR Reservation.toDate IS NULL ) "
          + "AND Reservation.providerOfferingID = ProviderOffering.providerOfferingID "
          + "AND ( ( :searchByProvider = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider "
          + "WHERE Provider.providerConcernRoleID = :providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByServiceOffering = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderOffering, ServiceOffering "
          + "WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID "
          + "AND ServiceOffering.recordStatus = :activeStatus "
          + "AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID "
          + "AND ProviderOffering.recordStatus = :providerOfferingStatus "
          + "AND ProviderOffering.startDate <= :searchDate "
          + "AND ( ProviderOffering.endDate >= :searchDate "
          + "OR ProviderOffering.endDate IS NULL ) "
          + "AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByProviderType = '0' "
          + "OR ProviderOffering.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderCategoryPeriod, ProviderType "
          + "WHERE ProviderType.type = :providerType "
          + "AND ProviderType.recordStatus = :activeStatus "
          + "AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID "
          + "AND ProviderCategoryPeriod.recordStatus = :activeStatus "
          + "AND ProviderCategoryPeriod.startDate <= :searchDate "
          + "AND ( ProviderCategoryPeriod.endDate >= :searchDate "
          + "OR ProviderCategoryPeriod.endDate IS NULL ) "
          + "AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) ) "
          + "AND Reservation.placeID = Place.placeID "
          + "AND Place.placeID NOT IN ( "
          + "SELECT Placement.placeID "
          + "FROM Placement "
          + "WHERE Placement.recordStatus = :activeStatus "
          + "AND Placement.startDate <= :endDateTime "
          + "AND ( Placement.endDate >= :startDateTime "
          + "OR Placement.endDate IS NULL ) ) "
          + "GROUP BY ProviderOffering.providerConcernRoleID "
          + "ORDER BY ProviderOffering.providerConcernRoleID " };

  private static final String searchReservedPlacesCount$SQLString =
      searchReservedPlacesCount$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Audit flag is literal false, as for every nsmulti descriptor in this class.
   */
  private static final DataAccess searchReservedPlacesCount$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(FacilityInformationDetails.class,
          RetrieveFacilityInformationKey.class,
          DataAccess.kNoArg2Class, "nsmulti", "Place",
          "searchReservedPlacesCount", false,
          Place.searchReservedPlacesCount$SQLString));

  // _____________________________________________________________________________
  /**
   * Retrieves the provider concern role identifier, and number of places being available for
   * a provider.
   *
   * @param key
   * @param rmop
   * @throws AppException
   */
  @Override
  public void searchAvailablePlacesCount(RetrieveFacilityInformationKey key,
      ReadmultiOperation<FacilityInformationDetails> rmop)
      throws AppException, InformationalException{

    // Counts free places per compartment provider. A place counts if it is valid on :searchDate,
    // not :cancelledStatus, and in a compartment of :compartmentStatus. It must also avoid three
    // NOT IN lists: placements with :activeStatus overlapping :startDateTime to :endDateTime,
    // reservations with :reservationStatus overlapping that window, and out-of-use periods
    // covering :searchDate. There is no :placeType test, so every type is counted, unlike in the
    // capacity count.
    searchAvailablePlacesCount$da.execute(null, key, rmop, false);

  }

  /**
   * Retrieves the provider concern role identifier, and number of places being available for
   * a provider.
   *
   * @param key
   * @throws AppException
   */
  @Override
  public FacilityInformationDetailsList searchAvailablePlacesCount(
      RetrieveFacilityInformationKey key)
      throws AppException, InformationalException{

    FacilityInformationDetailsList result = new FacilityInformationDetailsList();

    searchAvailablePlacesCount$da.execute(null, key, new StandardReadmultiOperation(
        0, result.dtls, false), false);

    return result;

  }

  /**
   * The provider flags work as in the capacity count. Validity and out-of-use use :searchDate,
   * while placement and reservation overlap use the window; the two are independent inputs, so a
   * window not containing :searchDate mixes two different moments.
   */
  private static final String searchAvailablePlacesCount$SQLStringArray[] = {
      " SELECT   Compartment.providerConcernRoleID,   COUNT(Place.placeID) INTO   :providerConcernRoleID,   :numberOfRecords  FROM   Place,   Compartment  WHERE    (          (       :searchByProvider = '0'        OR Compartment.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider        WHERE Provider.providerConcernRoleID = :providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )      AND      (       :searchByServiceOffering = '0'        OR Compartment.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider,         ProviderOffering,         ServiceOffering        WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID          AND ServiceOffering.recordStatus = :activeStatus          AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID          AND ProviderOffering.recordStatus = :providerOfferingStatus          AND ProviderOffering.startDate <= :searchDate          AND          (           ProviderOffering.endDate >= :searchDate            OR ProviderOffering.endDate IS NULL          )          AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )      AND      (       :searchByProviderType = '0'        OR Compartment.providerConcernRoleID IN        (        SELECT         Provider.providerConcernRoleID        FROM         Provider,         ProviderCategoryPeriod,         ProviderType        WHERE ProviderType.type = :providerType          AND ProviderType.recordStatus = :activeStatus          AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID          AND ProviderCategoryPeriod.recordStatus = :activeStatus          AND ProviderCategoryPeriod.startDate <= :searchDate          AND          (           ProviderCategoryPeriod.endDate >= :searchDate            OR ProviderCategoryPeriod.endDate IS NULL          )          AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID          AND Provider.recordStatus = :providerStatus        )      )    )    AND Compartment.recordStatus = :compartmentStatus    AND Compartment.compartmentID = Place.compartmentID    AND Place.recordStatus <> :cancelledStatus    AND Place.startDate <= :searchDate    AND    (     Place.endDate >= :searchDate      OR Place.endDate IS NULL    )    AND Place.placeID NOT IN    (    SELECT     Placement.placeID    FROM     Placement    WHERE Placement.recordStatus = :activeStatus      AND Placement.startDate <= :endDateTime      AND      (       Placement.endDate >= :startDateTime        OR Placement.endDate IS NULL      )    )    AND Place.placeID NOT IN    (    SELECT     Reservation.placeID    FROM     Reservation    WHERE Reservation.status = :reservationStatus      AND Reservation.fromDate <= :endDateTime      AND      (       Reservation.toDate >= :startDateTime        OR Reservation.toDate IS NULL      )    )    AND Place.placeID NOT IN    (    SELECT     OutOfUsePeriod.placeID    FROM     OutOfUsePeriod    WHERE OutOfUsePeriod.startDate <= :searchDate      AND      (       OutOfUsePeriod.endDate >= :searchDate        OR OutOfUsePeriod.endDate IS NULL      )    )  GROUP   BY Compartment.providerConcernRoleID  ORDER BY Compartment.providerConcernRoleID ",
      "SELECT Compartment.providerConcernRoleID, "
          + "COUNT(Place.placeID) "
          + "INTO :providerConcernRoleID, :numberOfRecords "
          + "FROM Place, Compartment "
          + "WHERE ( "
          + "( :searchByProvider = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider "
          + "WHERE Provider.providerConcernRoleID = :providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByServiceOffering = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderOffering, ServiceOffering "
          + "WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID "
          + "AND ServiceOffering.recordStatus = :activeStatus "
          + "AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID "
          + "AND ProviderOffering.recordStatus = :providerOfferingStatus "
          + "AND ProviderOffering.startDate <= :searchDate "
          + "AND ( ProviderOffering.endDate >= :searchDate "
          + "OR ProviderOffering.endDate IS NULL ) "
          + "AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByProviderType = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderCategoryPeriod, ProviderType "
          + "WHERE ProviderType.type = :providerType "
          + "AND ProviderType.recordStatus = :activeStatus "
          + "AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID "
          + "AND ProviderCategoryPeriod.recordStatus = :activeStatus "
          + "AND ProviderCategoryPeriod.startDate <= :searchDate "
          + "AND ( ProviderCategoryPeriod.endDate >= :searchDate "
          + "OR ProviderCategoryPeriod.endDate IS NULL ) "
          + "AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) ) "
          + "AND Compartment.recordStatus = :compartmentStatus "
          + "AND Compartment.compartmentID = Place.compartmentID "
          + "AND Place.recordStatus <> :cancelledStatus "
          + "AND Place.startDate <= :searchDate "
          + "AND ( Place.endDate >= :searchDate "
          + "OR Place.endDate IS NULL ) "
          + "AND Place.placeID NOT IN ( "
          + "SELECT Placement.placeID "
          + "FROM Placement "
          + "WHERE Placement.recordStatus = :activeStatus "
          + "AND Placement.startDate <= :endDateTime "
          + "AND ( Placement.endDate >= :startDateTime "
          + "OR Placement.endDate IS NULL ) ) "
          + "AND Place.placeID NOT IN ( "
          + "SELECT Reservation.placeID "
          + "FROM Reservation "
          + "WHERE Reservation.status = :reservationStatus "
          + "AND Reservation.fromDate <= :endDateTime "
          + "AND ( Reservation.toDate >= :startDateTime "
          + "OR Reservation.toDate IS NULL ) ) "
          + "AND Place.placeID NOT IN ( "
          + "SELECT OutOfUsePeriod.placeID "
          + "FROM OutOfUsePeriod "
          + "WHERE OutOfUsePeriod.startDate <= :searchDate "
          + "AND ( OutOfUsePeriod.endDate >= :searchDate "
          + "OR OutOfUsePeriod.endDate IS NULL ) ) "
          + "GROUP BY Compartment.providerConcernRoleID "
          + "ORDER BY Compartment.providerConcernRoleID ",
      "SELECT Compartment.providerConcernRoleID, "
          + "COUNT(Place.placeID) "
          + "INTO :providerConcernRoleID, :numberOfRecords "
          + "FROM Place, Compartment "
          + "WHERE ( "
          + "( :searchByProvider = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider "
          + "WHERE Provider.providerConcernRoleID = :providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByServiceOffering = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderOffering, ServiceOffering "
          + "WHERE ServiceOffering.serviceOfferingID = :serviceOfferingID "
          + "AND ServiceOffering.recordStatus = :activeStatus "
          + "AND ServiceOffering.serviceOfferingID = ProviderOffering.serviceOfferingID "
          + "AND ProviderOffering.recordStatus = :providerOfferingStatus "
          + "AND ProviderOffering.startDate <= :searchDate "
          + "AND ( ProviderOffering.endDate >= :searchDate "
          + "OR ProviderOffering.endDate IS NULL ) "
          + "AND ProviderOffering.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) "
          + "AND ( :searchByProviderType = '0' "
          + "OR Compartment.providerConcernRoleID IN ( "
          + "SELECT Provider.providerConcernRoleID "
          + "FROM Provider, ProviderCategoryPeriod, ProviderType "
          + "WHERE ProviderType.type = :providerType "
          + "AND ProviderType.recordStatus = :activeStatus "
          + "AND ProviderType.providerCategoryID = ProviderCategoryPeriod.providerCategoryID "
          + "AND ProviderCategoryPeriod.recordStatus = :activeStatus "
          + "AND ProviderCategoryPeriod.startDate <= :searchDate "
          + "AND ( ProviderCategoryPeriod.endDate >= :searchDate "
          + "OR ProviderCategoryPeriod.endDate IS NULL ) "
          + "AND ProviderCategoryPeriod.providerConcernRoleID = Provider.providerConcernRoleID "
          + "AND Provider.recordStatus = :providerStatus ) ) ) "
          + "AND Compartment.recordStatus = :compartmentStatus "
          + "AND Compartment.compartmentID = Place.compartmentID "
          + "AND Place.recordStatus <> :cancelledStatus "
          + "AND Place.startDate <= :searchDate "
          + "AND ( Place.endDate >= :searchDate "
          + "OR Place.endDate IS NULL ) "
          + "AND Place.placeID NOT IN ( "
          + "SELECT Placement.placeID "
          + "FROM Placement "
          + "WHERE Placement.recordStatus = :activeStatus "
          + "AND Placement.startDate <= :endDateTime "
          + "AND ( Placement.endDate >= :startDateTime "
          + "OR Placement.endDate IS NULL ) ) "
          + "AND Place.placeID NOT IN ( "
          + "SELECT Reservation.placeID "
          + "FROM Reservation "
          + "WHERE Reservation.status = :reservationStatus "
          + "AND Reservation.fromDate <= :endDateTime "
          + "AND ( Reservation.toDate >= :startDateTime "
          + "OR Reservation.toDate IS NULL ) ) "
          + "AND Place.placeID NOT IN ( "
          + "SELECT OutOfUsePeriod.placeID "
          + "FROM OutOfUsePeriod "
          + "WHERE OutOfUsePeriod.startDate <= :searchDate "
          + "AND ( OutOfUsePeriod.endDate >= :searchDate "
          + "OR OutOfUsePeriod.endDate IS NULL ) ) "
          + "GROUP BY Compartment.providerConcernRoleID "
          + "ORDER BY Compartment.providerConcernRoleID " };

  private static final String searchAvailablePlacesCount$SQLString =
      searchAvailablePlacesCount$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Whole-statement descriptor; the INTO names carry each selected column to its
   * FacilityInformationDetails field.
   */
  private static final DataAccess searchAvailablePlacesCount$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(FacilityInformationDetails.class,
          RetrieveFacilityInformationKey.class,
          DataAccess.kNoArg2Class, "nsmulti", "Place",
          "searchAvailablePlacesCount", false,
          Place.searchAvailablePlacesCount$SQLString));

  // _____________________________________________________________________________
  /** SQL strings for searchAvailablePlacesInCompartmentForPeriod operation */
  private static final String searchAvailablePlacesInCompartmentForPeriod$SQLStringArray[] = {
      "startDate <= :startDate  AND ((:endDateEntered ='1'" +
          "AND endDate >=:endDate) OR endDate IS NULL)   AND compartmentID=:compartmentID " +
          "AND recordStatus = :recordStatus AND type = :placeType " +
          // Check that place should not be in placement
          "AND placeID NOT IN  " +
          "(SELECT placeID FROM Placement WHERE recordStatus= :placementStatus " +
          // Start within given range
          " AND  ((startDate <= :placementStartDateTime AND " +
          "(:placementStartDateTime <= endDate OR endDate IS NULL)) " +
          // Or end within given range
          " OR  (startDate <= :placementEndDateTime AND " +
          "(:placementEndDateTime <= endDate OR endDate IS NULL)) " +
          // Or completely passes through entire range
          "  OR (:placementStartDateTime < startDate AND " +
          "(:placementEndDateTime > endDate OR :endDateEntered = '0') AND (:placementStartDateTime < endDate OR endDate IS NULL)) " +
          // Check to see if no end date from either side
          " OR (endDate IS NULL AND " +
          ":endDateEntered = '1' AND :placementEndDateTime >= startDate" +
          "))) " +
          // Place should not be engaged in reservation with provider offering
          "AND placeID NOT IN  (SELECT placeID FROM Reservation WHERE status= :reservationStatus " +
          // Start within given range
          " AND  ((fromDate <= :reservationStartDateTime AND " +
          "(:reservationStartDateTime <= toDate OR toDate IS NULL)) " +
          // Or end within given range
          " OR  (fromDate <= :reservationEndDateTime AND (:reservationEndDateTime <= toDate " +
          "OR toDate IS NULL)) " +
          // Or completely passes through entire range
          "  OR (:reservationStartDateTime < fromDate AND " +
          "(:reservationEndDateTime > toDate OR :endDateEntered = '0') AND " +
          "(:reservationStartDateTime < toDate OR toDate IS NULL)) " +
          // Check to see if no end date from either side
          " OR (toDate is NULL AND :endDateEntered = '1' AND :reservationEndDateTime >= fromDate))) " +
          "AND placeID NOT IN (SELECT placeID FROM OutOfUsePeriod WHERE " +
          // Check if an OutOfUsePeriod exists whose startDate is within the specified date range
          "(startDate <= :startDate " +
          "AND (:startDate <= endDate OR endDate IS NULL)) " +
          // Check if an OutOfUsePeriod exists whose endDate is within the specified date range
          "OR (startDate <= :endDate " +
          "AND (:endDate <= endDate OR endDate IS NULL)) " +
          // Check if an OutOfUsePeriod starts after the specified start date
          "OR (:startDate < startDate " +
          "AND (:startDate > endDate OR :endDateEntered = '0') " +
          "AND (:startDate < endDate OR endDate IS NULL)) " +
          // Check to see if no endDate from either side
          "OR (endDate IS NULL" +
          " AND :endDateEntered = '1'" +
          " AND :endDate >= startDate)) ",

      "startDate <= :startDate AND ((:endDateEntered ='1'" +
          "AND endDate >=:endDate) OR endDate IS NULL) " +
          "AND compartmentID=:compartmentID " +
          "AND recordStatus = :recordStatus AND type = :placeType " +
          // Check that place should not be in placement
          "AND placeID NOT IN (SELECT placeID FROM Placement WHERE recordStatus= :placementStatus" +
          // Check if Placement exists whose startDate is within the specified date range
          " AND ((startDate <= :placementStartDateTime " +
          "AND (:placementStartDateTime <= endDate OR endDate IS NULL)) OR " +
          // Check if Placement exists whose endDate is within the specified date range
          "(startDate <= :placementEndDateTime " +
          "AND (:placementEndDateTime <= endDate OR endDate IS NULL)) OR " +
          // Check if Placement exists such that the specified start date is before
          // the start date of the Placement and when
          // the end date is null or the specified end date is after the end date of the Placement
          "(:placementStartDateTime < startDate " +
          "AND (:placementEndDateTime > endDate OR :endDateEntered = '0') " +
          "AND (:placementStartDateTime < endDate OR endDate IS NULL)) OR " +
          // Check to see if no endDate from either side
          "(endDate IS NULL " +
          "AND :endDateEntered = '1' AND :placementEndDateTime >= startDate))) " +
          // Place should not be engaged in reservation with provider offering
          "AND placeID NOT IN (SELECT placeID FROM Reservation WHERE status= :reservationStatus " +
          // Check if an Reservation exists whose startDate is within the specified date range
          "AND ((fromDate <= :reservationStartDateTime " +
          "AND (:reservationStartDateTime <= toDate OR toDate IS NULL)) OR " +
          // Check if an Reservation exists whose endDate is within the specified date range
          "(fromDate <= :reservationEndDateTime " +
          "AND (:reservationEndDateTime <= toDate OR toDate IS NULL)) OR " +
          // Check if an Reservation exists such that the specified start date is before
          // the start date of the Reservation and when
          // the end date is null or the specified end date is after the end date of the
          // Reservation
          "(:reservationStartDateTime < fromDate " +
          "AND (:reservationEndDateTime > toDate OR :endDateEntered = '0') " +
          "AND (:reservationStartDateTime < toDate OR toDate IS NULL)) OR " +
          // Check to see if no endDate from either side
          "(toDate is NULL AND :endDateEntered = '1' " +
          "AND :reservationEndDateTime >= fromDate))) " +
          "AND placeID NOT IN (SELECT placeID FROM OutOfUsePeriod " +
          "WHERE (startDate <= :startDate " +
          "AND (:startDate <= endDate OR endDate IS NULL)) " +
          // Check if an OutOfUsePeriod exists whose endDate is within the specified date range
          "OR (startDate <= :endDate " +
          "AND (:endDate <= endDate OR endDate IS NULL)) " +
          // Check if an OutOfUsePeriod starts after the specified start date
          "OR (:startDate < startDate " +
          "AND (:startDate > endDate OR :endDateEntered = '0') " +
          "AND (:startDate < endDate OR endDate IS NULL)) " +
          // Check to see if no endDate from either side
          "OR (endDate IS NULL AND :endDateEntered = '1' " +
          "AND :endDate >= startDate)) ",

      "startDate <= :startDate AND ((:endDateEntered ='1'" +
          "AND endDate >=:endDate) OR endDate IS NULL) " +
          "AND compartmentID=:compartmentID " +
          "AND recordStatus = :recordStatus AND type = :placeType " +
          // Check that place should not be in placement
          "AND placeID NOT IN (SELECT placeID FROM Placement WHERE recordStatus= :placementStatus" +
          // Check if Placement exists whose startDate is within the specified date range
          " AND ((startDate <= :placementStartDateTime " +
          "AND (:placementStartDateTime <= endDate OR endDate IS NULL)) OR " +
          // Check if Placement exists whose endDate is within the specified date range
          "(startDate <= :placementEndDateTime " +
          "AND (:placementEndDateTime <= endDate OR endDate IS NULL)) OR " +
          // Check if Placement exists such that the specified start date is before
          // the start date of the Placement and when
          // the end date is null or the specified end date is after the end date of the Placement
          "(:placementStartDateTime < startDate " +
          "AND (:placementEndDateTime > endDate OR :endDateEntered = '0') " +
          "AND (:placementStartDateTime < endDate OR endDate IS NULL)) OR " +
          // Check to see if no endDate from either side
          "(endDate IS NULL " +
          "AND :endDateEntered = '1' AND :placementEndDateTime >= startDate))) " +
          // Place should not be engaged in reservation with provider offering
          "AND placeID NOT IN (SELECT placeID FROM Reservation " +
          "WHERE status= :reservationStatus " +
          // Check if an Reservation exists whose startDate is within the specified date range
          "AND ((fromDate <= :reservationStartDateTime " +
          "AND (:reservationStartDateTime <= toDate OR toDate IS NULL)) OR " +
          // Check if an Reservation exists whose endDate is within the specified date range
          "(fromDate <= :reservationEndDateTime " +
          "AND (:reservationEndDateTime <= toDate OR toDate IS NULL)) OR " +
          // Check if an Reservation exists such that the specified start date is before
          // the start date of the Reservation and when
          // the end date is null or the specified end date is after the end date of the Reservation
          "(:reservationStartDateTime < fromDate " +
          "AND (:reservationEndDateTime > toDate OR :endDateEntered = '0') " +
          "AND (:reservationStartDateTime < toDate OR toDate IS NULL)) OR " +
          // Check to see if no endDate from either side
          "(toDate is NULL AND :endDateEntered = '1' " +
          "AND :reservationEndDateTime >= fromDate))) " +
          "AND placeID NOT IN (SELECT placeID FROM OutOfUsePeriod " +
          "WHERE (startDate <= :startDate AND (:startDate <= endDate OR endDate IS NULL)) " +
          // Check if an OutOfUsePeriod exists whose endDate is within the specified date range
          "OR (startDate <= :endDate AND (:endDate <= endDate OR endDate IS NULL)) " +
          // Check if an OutOfUsePeriod starts after the specified start date
          "OR (:startDate < startDate AND (:startDate > endDate OR :endDateEntered = '0') " +
          "AND (:startDate < endDate OR endDate IS NULL)) " +
          // Check to see if no endDate from either side
          "OR (endDate IS NULL AND :endDateEntered = '1' AND :endDate >= startDate)) " };

  /**
   * Fixed at class load, like every array-selected query here, and declared before the descriptor
   * so that field reads a set value.
   */
  private static final String searchAvailablePlacesInCompartmentForPeriod$SQLString =
      searchAvailablePlacesInCompartmentForPeriod$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Ordered by compartmentID, which all matching rows share; the key is SearchAvailablePlaceKey.
   */
  private static final DataAccess searchAvailablePlacesInCompartmentForPeriod$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class, SearchAvailablePlaceKey.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchAvailablePlacesInCompartmentForPeriod",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchAvailablePlacesInCompartmentForPeriod", false),
              "compartmentID",
              Place.searchAvailablePlacesInCompartmentForPeriod$SQLString));

  /**
   * Retrieve Place details which are available in the given date range for a compartment.
   * <br>
   * <li>Make sure that Place start date is not after the parameter start date.</li>
   * <li>Make sure that Place end date FLAG is set then it's value is not less
   * than parameter end date.</li>
   * <li>Make sure that Place is not in OutOfUsePeriod.</li>
   * <li>Make sure that Place is not already in Placement.</li>
   * <li>Make sure that Place is not reserved.</li>
   *
   * @param key
   * @param rmop
   */
  @Override
  public void searchAvailablePlacesInCompartmentForPeriod(
      SearchAvailablePlaceKey key, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // The place must start on or before :startDate, have recordStatus equal to :recordStatus
    // (equal here, where most searches use unequal), and have type :placeType. It must also have
    // no endDate or, when :endDateEntered is '1', an endDate on or after :endDate, so with '0'
    // only open-ended places pass. Placements of :placementStatus and reservations of
    // :reservationStatus are excluded by a four-way overlap test, and out-of-use periods are
    // excluded using :startDate and :endDate.
    searchAvailablePlacesInCompartmentForPeriod$da.execute(null, key, rmop,
        false);

  }

  /**
   * Retrieve Place details which are available in the given date range for a compartment.
   *
   * @param key
   */
  @Override
  public PlaceDtlsList searchAvailablePlacesInCompartmentForPeriod(
      SearchAvailablePlaceKey key)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    // Four-way placement overlap, traced with request 1 to 30 and an end entered. A placement 10
    // to 20 fails the first branch (10<=1 false) and the second (30<=20 false) but passes the
    // third (1<10, 30>20, 1<20), so the place is removed. A placement from 25 with no end passes
    // the second branch (25<=30, endDate null).
    searchAvailablePlacesInCompartmentForPeriod$da.execute(null, key,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  // _____________________________________________________________________________
  /**
   * Search all places which are available at the given date and time
   */
  @Override
  public void searchAvailablePlacesForCompartmentInDateTimeRange(
      CompartmentIDAndDate compartmentIDAndDate,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Instant check combining date and date-time. The place must be valid on :date with
    // recordStatus not :recordStatus, have no out-of-use period active at :placementDatetime, and
    // have no :placementStatus placement covering it. Out-of-use bounds fall back to dates when
    // the date-time column is NULL, so a period with no startDateTime counts as started when its
    // startDate is on or before :date.
    searchAvailablePlacesForCompartmentInDateTimeRange$da.execute(null,
        compartmentIDAndDate, rmop, false);

  }

  /**
   * Search the available places for compartment at date
   */
  @Override
  public PlaceDtlsList searchAvailablePlacesForCompartmentInDateTimeRange(
      CompartmentIDAndDate compartmentIDAndDate)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    // List form; the one CompartmentIDAndDate supplies both :date and :placementDatetime to the
    // two halves of that fallback.
    searchAvailablePlacesForCompartmentInDateTimeRange$da.execute(null,
        compartmentIDAndDate,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Uses correlated NOT EXISTS on Place.placeid, so the outer table must be addressable as Place
   * in the enclosing query; unlike NOT IN, NOT EXISTS is unaffected by NULL placeids in the
   * subquery. Example at 14:00 on day 5: a period with startDateTime day 5 09:00 and endDateTime
   * day 5 12:00 passes the start test but fails 12:00>=14:00, so it does not exclude the place.
   */
  private static final String[] searchAvailablePlacesForCompartmentInDateTimeRange$SQLStringArray = {
      "compartmentId =:compartmentID  "
          + " AND  startDate<=:date  "
          + " AND  (endDate is NULL or endDate>=:date)  "
          + " AND recordStatus <> :recordStatus "
          + " AND  NOT EXISTS   "
          + "(select placeid from outofuseperiod "
          + "where Outofuseperiod.placeid = Place.placeid AND "
          + "((startDateTime IS NULL AND startDate<=:date) "
          + "OR   (startDateTime <= :placementDatetime )) "
          + "AND   ((endDateTime IS NULL AND (endDate IS NULL OR endDate>=:date)) "
          + "OR   (endDateTime>= :placementDatetime )))  "
          + " AND   NOT EXISTS   "
          + "(select placeid from placement where Placement.placeid = Place.placeid "
          + "AND startDate<=:placementDatetime  "
          + " AND  recordStatus=:placementStatus "
          + " AND   (endDate is NULL or endDate>=:placementDatetime))",
      "compartmentId =:compartmentID "
          + "AND startDate<=:date "
          + "AND (endDate is NULL or endDate>=:date) "
          + "AND recordStatus <> :recordStatus "
          + "AND NOT EXISTS "
          + "(select placeid from outofuseperiod "
          + "where Outofuseperiod.placeid = Place.placeid "
          + "AND ((startDateTime IS NULL AND startDate<=:date) "
          + "OR (startDateTime <= :placementDatetime )) "
          + "AND ((endDateTime IS NULL AND (endDate IS NULL OR endDate>=:date)) "
          + "OR (endDateTime>= :placementDatetime ))) "
          + "AND NOT EXISTS "
          + "(select placeid from placement where Placement.placeid = Place.placeid "
          + "AND startDate<=:placementDatetime "
          + "AND recordStatus=:placementStatus "
          + "AND (endDate is NULL or endDate>=:placementDatetime)) ",
      "compartmentId =:compartmentID "
          + "AND startDate<=:date "
          + "AND (endDate is NULL or endDate>=:date) "
          + "AND recordStatus <> :recordStatus "
          + "AND NOT EXISTS "
          + "(select placeid from outofuseperiod "
          + "where Outofuseperiod.placeid = Place.placeid "
          + "AND ((startDateTime IS NULL AND startDate<=:date) "
          + "OR (startDateTime <= :placementDatetime )) "
          + "AND ((endDateTime IS NULL AND (endDate IS NULL OR endDate>=:date)) "
          + "OR (endDateTime>= :placementDatetime ))) "
          + "AND NOT EXISTS "
          + "(select placeid from placement where Placement.placeid = Place.placeid "
          + "AND startDate<=:placementDatetime "
          + "AND recordStatus=:placementStatus "
          + "AND (endDate is NULL or endDate>=:placementDatetime)) " };

  /**
   * Selected at class load and read by the descriptor below.
   */
  private static final String searchAvailablePlacesForCompartmentInDateTimeRange$SQLString =
      searchAvailablePlacesForCompartmentInDateTimeRange$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Ordered by placeID, with the correlated NOT EXISTS condition as its where text.
   */
  private static final DataAccess searchAvailablePlacesForCompartmentInDateTimeRange$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class,
              CompartmentIDAndDate.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchAvailablePlacesForCompartmentInDateTimeRange",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchAvailablePlacesForCompartmentInDateTimeRange", false),
              "placeID",
              Place.searchAvailablePlacesForCompartmentInDateTimeRange$SQLString));

  // _____________________________________________________________________________
  /**
   * Search out of use places for compartment
   */
  @Override
  @Deprecated
  public void searchOutOfUsePlacesForCompartmentInDateTime(
      CompartmentIDAndDate compartmentIDAndDate,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Lists places with an out-of-use period active at :placementDatetime, using the same NULL
    // date-time fallback to :date as the date-time availability search, but through IN instead of
    // NOT EXISTS. Only recordStatus is checked on the place itself.
    searchOutOfUsePlacesForCompartmentInDateTime$da.execute(null,
        compartmentIDAndDate, rmop, false);

  }

  /**
   * Searches the places that are out of use periods for given compartment at
   * date
   */
  @Override
  @Deprecated
  public PlaceDtlsList searchOutOfUsePlacesForCompartmentInDateTime(
      CompartmentIDAndDate compartmentIDAndDate)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchOutOfUsePlacesForCompartmentInDateTime$da.execute(null,
        compartmentIDAndDate,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  /**
   * Uncorrelated IN subquery: a place in :compartmentID whose id appears in a qualifying
   * out-of-use row is returned once, however many periods match. A period with endDateTime NULL
   * and endDate NULL is open-ended, so once it has started it keeps the place listed indefinitely.
   */
  private static final String[] searchOutOfUsePlacesForCompartmentInDateTime$SQLStringArray = {
      "compartmentId =:compartmentID "
          + " AND  placeid IN  "
          + "(select placeid from outofuseperiod "
          + "where ((startDateTime IS NULL AND startDate<=:date) "
          + "OR   (startDateTime <= :placementDatetime )) "
          + "AND   ((endDateTime IS NULL AND (endDate IS NULL OR endDate>=:date)) "
          + "OR   (endDateTime>= :placementDatetime ))) "
          + "AND recordStatus <> :recordStatus",
      "compartmentId =:compartmentID "
          + "AND placeid IN "
          + "(select placeid from outofuseperiod "
          + "where ((startDateTime IS NULL AND startDate<=:date) "
          + "OR (startDateTime <= :placementDatetime )) "
          + "AND ((endDateTime IS NULL AND (endDate IS NULL OR endDate>=:date)) "
          + "OR (endDateTime>= :placementDatetime ))) "
          + "AND recordStatus <> :recordStatus ",
      "compartmentId =:compartmentID "
          + "AND placeid IN "
          + "(select placeid from outofuseperiod "
          + "where ((startDateTime IS NULL AND startDate<=:date) "
          + "OR (startDateTime <= :placementDatetime )) "
          + "AND ((endDateTime IS NULL AND (endDate IS NULL OR endDate>=:date)) "
          + "OR (endDateTime>= :placementDatetime ))) "
          + "AND recordStatus <> :recordStatus " };

  private static final String searchOutOfUsePlacesForCompartmentInDateTime$SQLString =
      searchOutOfUsePlacesForCompartmentInDateTime$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  @Deprecated
  private static final DataAccess searchOutOfUsePlacesForCompartmentInDateTime$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class,
              CompartmentIDAndDate.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchOutOfUsePlacesForCompartmentInDateTime",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchOutOfUsePlacesForCompartmentInDateTime", false),
              "placeID",
              Place.searchOutOfUsePlacesForCompartmentInDateTime$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches available places for compartment at current date and time
   */
  @Override
  public void searchAvailablePlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsKey details, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Covers the compartment and its direct children through parentCompartmentID = :compartmentID
    // OR C.compartmentID = :compartmentID, so a compartment two levels down is not included. The
    // place needs recordStatus equal to :recordStatus and no endDate before :currentDate; its
    // startDate is not tested. Places with an out-of-use period, a placement with that same
    // :recordStatus, or any reservation active at :currentDateTime are excluded.
    searchAvailablePlacesForCompartmentAtCurrentDateTime$da.execute(null,
        details, rmop, false);
  }

  /**
   * Search available places for compartment at current dateTime
   * 
   * @param details
   * The compartmentID, current date, current dateTime and Place status
   * @return - List of available Places
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public PlaceDtlsList searchAvailablePlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsKey details)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchAvailablePlacesForCompartmentAtCurrentDateTime$da.execute(null, details,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  // SQL queries for searching available places for given compartment at current
  // date and time

  private static final String searchAvailablePlacesForCompartmentAtCurrentDateTime$SQLStringArray[] = {
      "SELECT                  placeID,        P.compartmentID,        P.name,        type,        startDate,        endDate,        startDateTime,        endDateTime,         P.recordStatus,         P.versionNo                     INTO           :placeID,         :compartmentID,         :name,         :type,         :startDate,         :endDate,        :startDateTime,         :endDateTime,         :recordStatus,         :versionNo                  FROM Place P, Compartment C         WHERE           P.compartmentID= C.compartmentID         AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID)       AND P.recordStatus= :recordStatus       AND (P.endDate is NULL OR P.endDate >= :currentDate)         AND         placeid NOT IN        (        SELECT placeid         FROM outofuseperiod         WHERE         startDateTime <= :currentDateTime AND      (endDateTime is NULL OR endDateTime >= :currentDateTime)      )             AND         placeid NOT IN        (         SELECT placeid         FROM placement         WHERE         recordStatus= :recordStatus  AND       startDate <= :currentDateTime AND       (endDate is NULL OR endDate >= :currentDateTime)       )         AND         placeid NOT IN        (        SELECT placeid         FROM reservation         WHERE         fromDate <= :currentDateTime AND       (toDate is NULL OR toDate>= :currentDateTime )       ) ",
      "SELECT placeID, P.compartmentID, P.name, type, startDate, endDate, "
          + "startDateTime, endDateTime, P.recordStatus, P.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, :endDate, "
          + ":startDateTime, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place P, Compartment C "
          + "WHERE P.compartmentID= C.compartmentID "
          + "AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID) "
          + "AND P.recordStatus= :recordStatus "
          + "AND (P.endDate is NULL OR P.endDate >= :currentDate) "
          + "AND placeid NOT IN ( "
          + "SELECT placeid "
          + "FROM outofuseperiod "
          + "WHERE startDateTime <= :currentDateTime AND "
          + "(endDateTime is NULL OR endDateTime >= :currentDateTime) "
          + ") "
          + "AND placeid NOT IN ( "
          + "SELECT placeid "
          + "FROM placement "
          + "WHERE recordStatus= :recordStatus AND "
          + "startDate <= :currentDateTime AND "
          + "(endDate is NULL OR endDate >= :currentDateTime) "
          + ") "
          + "AND placeid NOT IN ( "
          + "SELECT placeid "
          + "FROM reservation "
          + "WHERE fromDate <= :currentDateTime AND "
          + "(toDate is NULL OR toDate>= :currentDateTime ) "
          + ") ",
      "SELECT placeID, P.compartmentID, P.name, type, startDate, endDate, "
          + "startDateTime, endDateTime, P.recordStatus, P.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, :endDate, "
          + ":startDateTime, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place P, Compartment C "
          + "WHERE P.compartmentID= C.compartmentID "
          + "AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID) "
          + "AND P.recordStatus= :recordStatus "
          + "AND (P.endDate is NULL OR P.endDate >= :currentDate) "
          + "AND placeid NOT IN ( "
          + "SELECT placeid "
          + "FROM outofuseperiod "
          + "WHERE startDateTime <= :currentDateTime AND "
          + "(endDateTime is NULL OR endDateTime >= :currentDateTime) "
          + ") "
          + "AND placeid NOT IN ( "
          + "SELECT placeid "
          + "FROM placement "
          + "WHERE recordStatus= :recordStatus AND "
          + "startDate <= :currentDateTime AND "
          + "(endDate is NULL OR endDate >= :currentDateTime) "
          + ") "
          + "AND placeid NOT IN ( "
          + "SELECT placeid "
          + "FROM reservation "
          + "WHERE fromDate <= :currentDateTime AND "
          + "(toDate is NULL OR toDate>= :currentDateTime ) "
          + ") " };

  /**
   * SQL String for searchAvailablePlacesForCompartmentAtCurrentDateTime operation
   */
  private static final String searchAvailablePlacesForCompartmentAtCurrentDateTime$SQLString =
      searchAvailablePlacesForCompartmentAtCurrentDateTime$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * The statement's INTO list maps ten columns onto PlaceDtls fields in select-list order, so a
   * column has to be added to both lists, at matching positions, in all three entries. The single
   * :recordStatus value is used for both the place and the placement status.
   */
  private static final DataAccess searchAvailablePlacesForCompartmentAtCurrentDateTime$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          SearchPlaceDetailsKey.class, DataAccess.kNoArg2Class,
          "nsmulti", "Place",
          "searchAvailablePlacesForCompartmentAtCurrentDateTime", false,
          Place.searchAvailablePlacesForCompartmentAtCurrentDateTime$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches occupied places for compartment at current date and Time
   */
  @Override
  public void searchOccupiedPlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsKey details, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Same compartment-plus-children scope and place tests as the available search at current
    // date-time, but keeps places with a placement active at :currentDateTime. That placement must
    // carry the same :recordStatus value as the place.
    searchOccupiedPlacesForCompartmentAtCurrentDateTime$da.execute(null, details,
        rmop, false);
  }

  /**
   * Search occupied places for compartment at current dateTime
   * 
   * @param details
   * The compartmentID, current date, current dateTime and Place status
   * @return - List of occupied Places
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public PlaceDtlsList searchOccupiedPlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsKey details)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchOccupiedPlacesForCompartmentAtCurrentDateTime$da.execute(null, details,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  // SQL queries for searching occupied places for given compartment at current
  // datetime
  private static final String searchOccupiedPlacesForCompartmentAtCurrentDateTime$SQLStringArray[] = {
      "SELECT                  placeID,        P.compartmentID,        P.name,        type,        startDate,        endDate,        startDateTime,        endDateTime,         P.recordStatus,         P.versionNo                     INTO           :placeID,         :compartmentID,         :name,         :type,         :startDate,         :endDate,        :startDateTime,         :endDateTime,         :recordStatus,         :versionNo                      FROM Place P, Compartment C         WHERE         P.compartmentID= C.compartmentID         AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID)       AND P.recordStatus= :recordStatus         AND (P.endDate is NULL OR P.endDate >= :currentDate)         AND         placeID IN        (         SELECT placeID       FROM placement         WHERE         recordStatus= :recordStatus  AND       startDate <= :currentDateTime AND       (endDate is NULL OR endDate >= :currentDateTime)       )       ",
      "SELECT placeID, P.compartmentID, P.name, type, startDate, endDate, "
          + "startDateTime, endDateTime, P.recordStatus, P.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, :endDate, "
          + ":startDateTime, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place P, Compartment C "
          + "WHERE P.compartmentID= C.compartmentID "
          + "AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID) "
          + "AND P.recordStatus= :recordStatus "
          + "AND (P.endDate is NULL OR P.endDate >= :currentDate) "
          + "AND placeID IN ( "
          + "SELECT placeID "
          + "FROM placement "
          + "WHERE recordStatus= :recordStatus AND "
          + "startDate <= :currentDateTime AND "
          + "(endDate is NULL OR endDate >= :currentDateTime) "
          + ") ",
      "SELECT placeID, P.compartmentID, P.name, type, startDate, endDate, "
          + "startDateTime, endDateTime, P.recordStatus, P.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, :endDate, "
          + ":startDateTime, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place P, Compartment C "
          + "WHERE P.compartmentID= C.compartmentID "
          + "AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID) "
          + "AND P.recordStatus= :recordStatus "
          + "AND (P.endDate is NULL OR P.endDate >= :currentDate) "
          + "AND placeID IN ( "
          + "SELECT placeID "
          + "FROM placement "
          + "WHERE recordStatus= :recordStatus AND "
          + "startDate <= :currentDateTime AND "
          + "(endDate is NULL OR endDate >= :currentDateTime) "
          + ") " };

  /**
   * SQL String for searchOccupiedPlacesForCompartmentAtCurrentDateTime operation
   */
  private static final String searchOccupiedPlacesForCompartmentAtCurrentDateTime$SQLString =
      searchOccupiedPlacesForCompartmentAtCurrentDateTime$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Whole-statement descriptor for the occupied-at-current search; the IN subquery keeps one row
   * per place even when placements overlap.
   */
  private static final DataAccess searchOccupiedPlacesForCompartmentAtCurrentDateTime$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          SearchPlaceDetailsKey.class, DataAccess.kNoArg2Class,
          "nsmulti", "Place",
          "searchOccupiedPlacesForCompartmentAtCurrentDateTime", false,
          Place.searchOccupiedPlacesForCompartmentAtCurrentDateTime$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches out of use places for compartment at current date and Time
   */
  @Override
  public void searchOutOfUsePlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsKey details, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Keeps places in scope that have an out-of-use period whose startDateTime is on or before
    // :currentDateTime and whose endDateTime is absent or on or after it. Only the date-time
    // columns are tested; a period whose startDateTime is NULL fails the <= comparison under SQL
    // NULL rules and does not make the place match.
    searchOutOfUsePlacesForCompartmentAtCurrentDateTime$da.execute(null, details,
        rmop, false);
  }

  /**
   * Search out of use places for compartment at current dateTime
   * 
   * @param details
   * The compartmentID, current date, current dateTime and Place status
   * @return - List of out of use Places
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public PlaceDtlsList searchOutOfUsePlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsKey details)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchOutOfUsePlacesForCompartmentAtCurrentDateTime$da.execute(null, details,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  // SQL queries for searching out of use places for given compartment at current
  // datetime
  private static final String searchOutOfUsePlacesForCompartmentAtCurrentDateTime$SQLStringArray[] = {
      "SELECT                  placeID,        P.compartmentID,        P.name,        type,        startDate,        endDate,        startDateTime,        endDateTime,         P.recordStatus,         P.versionNo                     INTO           :placeID,         :compartmentID,         :name,         :type,         :startDate,         :endDate,        :startDateTime,         :endDateTime,         :recordStatus,         :versionNo                      FROM Place P, Compartment C         WHERE           P.compartmentID= C.compartmentID         AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID )       AND P.recordStatus= :recordStatus       AND (P.endDate is NULL OR P.endDate >= :currentDate)             AND         placeID IN        (        SELECT placeID        FROM outofuseperiod         WHERE         startDateTime <= :currentDateTime AND      (endDateTime is NULL OR endDateTime >= :currentDateTime)      )  ",
      "SELECT placeID, P.compartmentID, P.name, type, startDate, endDate, "
          + "startDateTime, endDateTime, P.recordStatus, P.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, :endDate, "
          + ":startDateTime, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place P, Compartment C "
          + "WHERE P.compartmentID= C.compartmentID "
          + "AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID ) "
          + "AND P.recordStatus= :recordStatus "
          + "AND (P.endDate is NULL OR P.endDate >= :currentDate) "
          + "AND placeID IN ( "
          + "SELECT placeID "
          + "FROM outofuseperiod "
          + "WHERE startDateTime <= :currentDateTime AND "
          + "(endDateTime is NULL OR endDateTime >= :currentDateTime) "
          + ") ",
      "SELECT placeID, P.compartmentID, P.name, type, startDate, endDate, "
          + "startDateTime, endDateTime, P.recordStatus, P.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, :endDate, "
          + ":startDateTime, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place P, Compartment C "
          + "WHERE P.compartmentID= C.compartmentID "
          + "AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID ) "
          + "AND P.recordStatus= :recordStatus "
          + "AND (P.endDate is NULL OR P.endDate >= :currentDate) "
          + "AND placeID IN ( "
          + "SELECT placeID "
          + "FROM outofuseperiod "
          + "WHERE startDateTime <= :currentDateTime AND "
          + "(endDateTime is NULL OR endDateTime >= :currentDateTime) "
          + ") " };

  /**
   * SQL String for searchOutOfUsePlacesForCompartmentAtCurrentDateTime operation
   */
  private static final String searchOutOfUsePlacesForCompartmentAtCurrentDateTime$SQLString =
      searchOutOfUsePlacesForCompartmentAtCurrentDateTime$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Descriptor for the out-of-use-at-current search, with the audit flag off.
   */
  private static final DataAccess searchOutOfUsePlacesForCompartmentAtCurrentDateTime$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          SearchPlaceDetailsKey.class, DataAccess.kNoArg2Class,
          "nsmulti", "Place",
          "searchOutOfUsePlacesForCompartmentAtCurrentDateTime", false,
          Place.searchOutOfUsePlacesForCompartmentAtCurrentDateTime$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches Emergency Place For Compartment At Current DateTime
   */
  @Override
  public void searchEmergencyPlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsByTypeKey details, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // The subquery joins Placement to Place and requires Place.type = :type. The result is places
    // of that type in the compartment or its direct children with a placement of :recordStatus
    // active at :currentDateTime; the outer place row must also carry :recordStatus.
    searchEmergencyPlacesForCompartmentAtCurrentDateTime$da.execute(null,
        details, rmop, false);
  }

  /**
   * Search Emergency Place For Compartment At Current DateTime
   * 
   * @param details
   * The compartmentID, current date, current dateTime, Place type and Place status
   * @return - List of Emergency Places
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public PlaceDtlsList searchEmergencyPlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsByTypeKey details)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchEmergencyPlacesForCompartmentAtCurrentDateTime$da.execute(null, details,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  // SQL queries for searching emergency places for given compartment at current
  // datetime
  private static final String searchEmergencyPlacesForCompartmentAtCurrentDateTime$SQLStringArray[] = {
      "SELECT                  placeID,        P.compartmentID,        P.name,        type,        startDate,        endDate,        startDateTime,        endDateTime,         P.recordStatus,         P.versionNo                     INTO           :placeID,         :compartmentID,         :name,         :type,         :startDate,         :endDate,        :startDateTime,         :endDateTime,         :recordStatus,         :versionNo                        FROM Place P, Compartment C         WHERE           P.compartmentID= C.compartmentID         AND(parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID)       AND P.recordStatus= :recordStatus       AND (P.endDate is NULL OR P.endDate >= :currentDate)             AND         placeID IN        (         SELECT Place.placeID       FROM Placement, Place       WHERE         Placement.placeID = Place.placeID AND       Place.type = :type AND       Placement.recordStatus= :recordStatus  AND       Placement.startDate <= :currentDateTime AND        (Placement.endDate is NULL OR Placement.endDate >= :currentDateTime)       )  ",
      "SELECT placeID, P.compartmentID, P.name, type, startDate, endDate, "
          + "startDateTime, endDateTime, P.recordStatus, P.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, :endDate, "
          + ":startDateTime, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place P, Compartment C "
          + "WHERE P.compartmentID= C.compartmentID "
          + "AND(parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID) "
          + "AND P.recordStatus= :recordStatus "
          + "AND (P.endDate is NULL OR P.endDate >= :currentDate) "
          + "AND placeID IN ( "
          + "SELECT Place.placeID "
          + "FROM Placement, Place "
          + "WHERE Placement.placeID = Place.placeID AND "
          + "Place.type = :type AND "
          + "Placement.recordStatus= :recordStatus AND "
          + "Placement.startDate <= :currentDateTime AND "
          + "(Placement.endDate is NULL OR Placement.endDate >= :currentDateTime) "
          + ") ",
      "SELECT placeID, P.compartmentID, P.name, type, startDate, endDate, "
          + "startDateTime, endDateTime, P.recordStatus, P.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, :endDate, "
          + ":startDateTime, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place P, Compartment C "
          + "WHERE P.compartmentID= C.compartmentID "
          + "AND(parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID) "
          + "AND P.recordStatus= :recordStatus "
          + "AND (P.endDate is NULL OR P.endDate >= :currentDate) "
          + "AND placeID IN ( "
          + "SELECT Place.placeID "
          + "FROM Placement, Place "
          + "WHERE Placement.placeID = Place.placeID AND "
          + "Place.type = :type AND "
          + "Placement.recordStatus= :recordStatus AND "
          + "Placement.startDate <= :currentDateTime AND "
          + "(Placement.endDate is NULL OR Placement.endDate >= :currentDateTime) "
          + ") " };

  /**
   * SQL String for searchEmergencyPlacesForCompartmentAtCurrentDateTime operation
   */
  private static final String searchEmergencyPlacesForCompartmentAtCurrentDateTime$SQLString =
      searchEmergencyPlacesForCompartmentAtCurrentDateTime$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Keyed by SearchPlaceDetailsByTypeKey because this query also reads :type, on top of the values
   * the other current-date-time searches use.
   */
  private static final DataAccess searchEmergencyPlacesForCompartmentAtCurrentDateTime$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          SearchPlaceDetailsByTypeKey.class,
          DataAccess.kNoArg2Class, "nsmulti", "Place",
          "searchEmergencyPlacesForCompartmentAtCurrentDateTime", false,
          Place.searchEmergencyPlacesForCompartmentAtCurrentDateTime$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches Reserved Places For Compartment At Current DateTime
   */
  @Override
  public void searchReservedPlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsByTypeKey details, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Returns places of :type in scope with a Reservation spanning :currentDateTime, meaning
    // fromDate on or before it and no toDate or one on or after it. The reservation's status is
    // not tested.
    searchReservedPlacesForCompartmentAtCurrentDateTime$da.execute(null, details,
        rmop, false);
  }

  /**
   * Searches Reserved Places For Compartment At Current DateTime
   * 
   * @param details
   * The compartmentID, current date, current dateTime, Place type and Place status
   * @return - List of Reserved Places
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public PlaceDtlsList searchReservedPlacesForCompartmentAtCurrentDateTime(
      SearchPlaceDetailsByTypeKey details)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchReservedPlacesForCompartmentAtCurrentDateTime$da.execute(null, details,
        (ReadmultiOperation) new StandardReadmultiOperation(
            0, result.dtls, false), false);

    return result;

  }

  // SQL queries for searching reserved places for given compartment at current
  // datetime
  private static final String searchReservedPlacesForCompartmentAtCurrentDateTime$SQLStringArray[] = {
      "SELECT                  placeID,        P.compartmentID,        P.name,        type,        startDate,        endDate,        startDateTime,        endDateTime,         P.recordStatus,         P.versionNo                     INTO           :placeID,         :compartmentID,         :name,         :type,         :startDate,         :endDate,        :startDateTime,         :endDateTime,         :recordStatus,         :versionNo                     FROM Place P, Compartment C         WHERE           P.compartmentID= C.compartmentID         AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID)       AND P.recordStatus= :recordStatus       AND (P.endDate is NULL OR P.endDate >= :currentDate)         AND         placeID IN        (        SELECT Place.placeID       FROM Reservation, Place         WHERE         Reservation.placeID = Place.placeID AND       type = :type AND        Reservation.fromDate <= :currentDateTime AND        (Reservation.toDate is NULL OR Reservation.toDate>= :currentDateTime )       ) ",
      "SELECT placeID, P.compartmentID, P.name, type, startDate, endDate, "
          + "startDateTime, endDateTime, P.recordStatus, P.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, :endDate, "
          + ":startDateTime, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place P, Compartment C "
          + "WHERE P.compartmentID= C.compartmentID "
          + "AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID) "
          + "AND P.recordStatus= :recordStatus "
          + "AND (P.endDate is NULL OR P.endDate >= :currentDate) "
          + "AND placeID IN ( "
          + "SELECT Place.placeID "
          + "FROM Reservation, Place "
          + "WHERE Reservation.placeID = Place.placeID AND "
          + "type = :type AND "
          + "Reservation.fromDate <= :currentDateTime AND "
          + "(Reservation.toDate is NULL OR Reservation.toDate>= :currentDateTime ) "
          + ") ",
      "SELECT placeID, P.compartmentID, P.name, type, startDate, endDate, "
          + "startDateTime, endDateTime, P.recordStatus, P.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, :endDate, "
          + ":startDateTime, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place P, Compartment C "
          + "WHERE P.compartmentID= C.compartmentID "
          + "AND (parentCompartmentID = :compartmentID OR C.compartmentID = :compartmentID) "
          + "AND P.recordStatus= :recordStatus "
          + "AND (P.endDate is NULL OR P.endDate >= :currentDate) "
          + "AND placeID IN ( "
          + "SELECT Place.placeID "
          + "FROM Reservation, Place "
          + "WHERE Reservation.placeID = Place.placeID AND "
          + "type = :type AND "
          + "Reservation.fromDate <= :currentDateTime AND "
          + "(Reservation.toDate is NULL OR Reservation.toDate>= :currentDateTime ) "
          + ") " };

  /**
   * SQL String for searchReservedPlacesForCompartmentAtCurrentDateTime operation
   */
  private static final String searchReservedPlacesForCompartmentAtCurrentDateTime$SQLString =
      searchReservedPlacesForCompartmentAtCurrentDateTime$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Descriptor for the reserved-at-current search, keyed by SearchPlaceDetailsByTypeKey.
   */
  private static final DataAccess searchReservedPlacesForCompartmentAtCurrentDateTime$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          SearchPlaceDetailsByTypeKey.class,
          DataAccess.kNoArg2Class, "nsmulti", "Place",
          "searchReservedPlacesForCompartmentAtCurrentDateTime", false,
          Place.searchReservedPlacesForCompartmentAtCurrentDateTime$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches Occupied Places For Compartment On Current DateTime
   */
  @Override
  public void searchOccupiedPlacesForCompartmentOnCurrentDateTime(
      CompartmentIDAndDate compartmentIDAndDate,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Joins Place and Placement directly rather than through an IN subquery, so a place with two
    // :placementStatus placements active at :placementDatetime yields two PlaceDtls rows. On the
    // place, only compartment and recordStatus (not :recordStatus) are tested; its own dates are
    // not.
    searchOccupiedPlacesForCompartmentOnCurrentDateTime$da.execute(null,
        compartmentIDAndDate, rmop, false);
  }

  /**
   * Search Occupied Places For Compartment On Current Date Time
   * 
   * @param compartmentIDAndDate
   * - compartmentID and current date
   * @return - List of Occupied Places
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public PlaceDtlsList searchOccupiedPlacesForCompartmentOnCurrentDateTime(
      CompartmentIDAndDate compartmentIDAndDate)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();
    // Passes Configuration.getReadMultiMax() as the first constructor argument where most list
    // methods here pass 0. The out-of-use and reserved OnCurrentDateTime, not-closed and by-status
    // list methods below do the same.
    searchOccupiedPlacesForCompartmentOnCurrentDateTime$da.execute(null,
        compartmentIDAndDate,
        (ReadmultiOperation) new StandardReadmultiOperation(
            Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // SQL queries for searching occupied places for given compartment at current
  // datetime
  private static final String searchOccupiedPlacesForCompartmentOnCurrentDateTime$SQLStringArray[] = {
      "SELECT   \tPlace.placeID,  \tPlace.compartmentID,  \tPlace.name,  \tPlace.type,  \tPlace.startDate,          Place.startDateTime,  \tPlace.endDate,  \tPlace.endDateTime,  \tPlace.recordStatus,  \tPlace.versionNo   INTO  \t:placeID,  \t:compartmentID,  \t:name,  \t:type,  \t:startDate,          :startDateTime,  \t:endDate,          :endDateTime,  \t:recordStatus,  \t:versionNo   FROM   \tPlace,  \tPlacement  WHERE    Place.compartmentId =:compartmentID  AND Place.recordStatus <> :recordStatus  AND Placement.placeid = Place.placeid  AND Placement.recordStatus=:placementStatus   AND Placement.startDate<=:placementDatetime  AND (Placement.endDate is NULL or Placement.endDate>=:placementDatetime)",
      "SELECT Place.placeID, Place.compartmentID, Place.name, Place.type, "
          + "Place.startDate, Place.startDateTime, Place.endDate, Place.endDateTime, "
          + "Place.recordStatus, Place.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, "
          + ":startDateTime, :endDate, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place, Placement "
          + "WHERE Place.compartmentId =:compartmentID "
          + "AND Place.recordStatus <> :recordStatus "
          + "AND Placement.placeid = Place.placeid "
          + "AND Placement.recordStatus=:placementStatus "
          + "AND Placement.startDate<=:placementDatetime "
          + "AND (Placement.endDate is NULL or Placement.endDate>=:placementDatetime) ",
      "SELECT Place.placeID, Place.compartmentID, Place.name, Place.type, "
          + "Place.startDate, Place.startDateTime, Place.endDate, Place.endDateTime, "
          + "Place.recordStatus, Place.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, "
          + ":startDateTime, :endDate, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place, Placement "
          + "WHERE Place.compartmentId =:compartmentID "
          + "AND Place.recordStatus <> :recordStatus "
          + "AND Placement.placeid = Place.placeid "
          + "AND Placement.recordStatus=:placementStatus "
          + "AND Placement.startDate<=:placementDatetime "
          + "AND (Placement.endDate is NULL or Placement.endDate>=:placementDatetime) " };

  /**
   * SQL String for searchOccupiedPlacesForCompartmentOnCurrentDateTime operation
   */
  private static final String searchOccupiedPlacesForCompartmentOnCurrentDateTime$SQLString =
      searchOccupiedPlacesForCompartmentOnCurrentDateTime$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * The selected statement lists Place.startDateTime before endDate in both the select and INTO
   * lists; the two lists must keep the same order for each column to land in its named field.
   */
  private static final DataAccess searchOccupiedPlacesForCompartmentOnCurrentDateTime$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          CompartmentIDAndDate.class, DataAccess.kNoArg2Class,
          "nsmulti", "Place",
          "searchOccupiedPlacesForCompartmentOnCurrentDateTime", false,
          Place.searchOccupiedPlacesForCompartmentOnCurrentDateTime$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches Out Of Use Places For Compartment On Current DateTime
   */
  @Override
  public void searchOutOfUsePlacesForCompartmentOnCurrentDateTime(
      CompartmentIDAndDate compartmentIDAndDate,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Joins Place with Outofuseperiod, so a place appears once per matching period. A period is
    // active when its start is on or before the moment and its end is on or after it. Each bound
    // compares the date-time column against :placementDatetime, or the date column against :date
    // when the date-time is NULL, and a period with both end columns NULL is open-ended.
    searchOutOfUsePlacesForCompartmentOnCurrentDateTime$da.execute(null,
        compartmentIDAndDate, rmop, false);
  }

  /**
   * Search Out Of Use Places For Compartment At CurrentDate Time
   * 
   * @param compartmentIDAndDate
   * - compartmentID and current date
   * @return - List of Out Of Use Places
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public PlaceDtlsList searchOutOfUsePlacesForCompartmentOnCurrentDateTime(
      CompartmentIDAndDate compartmentIDAndDate)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();
    // Uses the same configured maximum as the occupied OnCurrentDateTime list method.
    searchOutOfUsePlacesForCompartmentOnCurrentDateTime$da.execute(null,
        compartmentIDAndDate,
        (ReadmultiOperation) new StandardReadmultiOperation(
            Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // SQL queries for searching out of use places for given compartment at current
  // datetime
  private static final String searchOutOfUsePlacesForCompartmentOnCurrentDateTime$SQLStringArray[] = {
      "SELECT   \tPlace.placeID,  \tPlace.compartmentID,  \tPlace.name,  \tPlace.type,  \tPlace.startDate,          Place.startDateTime,  \tPlace.endDate,  \tPlace.endDateTime,  \tPlace.recordStatus,  \tPlace.versionNo   INTO  \t:placeID,  \t:compartmentID,  \t:name,  \t:type,  \t:startDate,          :startDateTime,  \t:endDate,          :endDateTime,  \t:recordStatus,  \t:versionNo   FROM   \tPlace,  \tOutofuseperiod  WHERE                Place.compartmentId =:compartmentID              AND Place.recordStatus <> :recordStatus               AND Outofuseperiod.placeid = Place.placeid               AND (                           ( Outofuseperiod.startDateTime IS NULL                                       AND Outofuseperiod.startDate <= :date )                           OR  Outofuseperiod.startDateTime <= :placementDatetime              )               AND  (                           (Outofuseperiod.endDateTime IS NULL                           AND ( Outofuseperiod.endDate IS NULL                                       OR Outofuseperiod.endDate >= :date)                          )OR   Outofuseperiod.endDateTime >= :placementDatetime                )",
      "SELECT Place.placeID, Place.compartmentID, Place.name, Place.type, "
          + "Place.startDate, Place.startDateTime, Place.endDate, Place.endDateTime, "
          + "Place.recordStatus, Place.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, "
          + ":startDateTime, :endDate, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place, Outofuseperiod "
          + "WHERE Place.compartmentId =:compartmentID "
          + "AND Place.recordStatus <> :recordStatus "
          + "AND Outofuseperiod.placeid = Place.placeid "
          + "AND ( "
          + "( Outofuseperiod.startDateTime IS NULL "
          + "AND Outofuseperiod.startDate <= :date ) "
          + "OR Outofuseperiod.startDateTime <= :placementDatetime ) "
          + "AND ( "
          + "(Outofuseperiod.endDateTime IS NULL "
          + "AND ( Outofuseperiod.endDate IS NULL "
          + "OR Outofuseperiod.endDate >= :date) )"
          + "OR Outofuseperiod.endDateTime >= :placementDatetime ) ",
      "SELECT Place.placeID, Place.compartmentID, Place.name, Place.type, "
          + "Place.startDate, Place.startDateTime, Place.endDate, Place.endDateTime, "
          + "Place.recordStatus, Place.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, "
          + ":startDateTime, :endDate, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place, Outofuseperiod "
          + "WHERE Place.compartmentId =:compartmentID "
          + "AND Place.recordStatus <> :recordStatus "
          + "AND Outofuseperiod.placeid = Place.placeid "
          + "AND ( "
          + "( Outofuseperiod.startDateTime IS NULL "
          + "AND Outofuseperiod.startDate <= :date ) "
          + "OR Outofuseperiod.startDateTime <= :placementDatetime ) "
          + "AND ( "
          + "(Outofuseperiod.endDateTime IS NULL "
          + "AND ( Outofuseperiod.endDate IS NULL "
          + "OR Outofuseperiod.endDate >= :date) )"
          + "OR Outofuseperiod.endDateTime >= :placementDatetime ) " };

  /**
   * SQL String for searchOutOfUsePlacesForCompartmentOnCurrentDateTime operation
   */
  private static final String searchOutOfUsePlacesForCompartmentOnCurrentDateTime$SQLString =
      searchOutOfUsePlacesForCompartmentOnCurrentDateTime$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Audit flag fixed to false; the statement has no ORDER BY, so row order is whatever the
   * database returns.
   */
  private static final DataAccess searchOutOfUsePlacesForCompartmentOnCurrentDateTime$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          CompartmentIDAndDate.class, DataAccess.kNoArg2Class,
          "nsmulti", "Place",
          "searchOutOfUsePlacesForCompartmentOnCurrentDateTime", false,
          Place.searchOutOfUsePlacesForCompartmentOnCurrentDateTime$SQLString));

  // ___________________________________________________________________________
  /**
   * Searches Reserved Places For Compartment On Current DateTime
   */
  @Override
  public void searchReservedPlacesForCompartmentOnCurrentDateTime(
      SearchPlaceKey key, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Joins Place with Reservation on placeID, giving one row per reservation spanning :dateTime.
    // Any reservation status counts, and the place must have a recordStatus other than
    // :recordStatus. Uses the :id and :dateTime names of SearchPlaceKey, as the deprecated
    // reserved search does.
    searchReservedPlacesForCompartmentOnCurrentDateTime$da.execute(null, key,
        rmop, false);
  }

  /**
   * Search Reserved Places For Compartment On Current Date Time
   * 
   * @param key
   * - compartmentID
   * @return - Reserved Places
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public PlaceDtlsList searchReservedPlacesForCompartmentOnCurrentDateTime(
      SearchPlaceKey key)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();
    // Configured maximum again, rather than 0.
    searchReservedPlacesForCompartmentOnCurrentDateTime$da.execute(null, key,
        (ReadmultiOperation) new StandardReadmultiOperation(
            Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  // SQL queries for searching reserved places for given compartment at current
  // datetime
  private static final String searchReservedPlacesForCompartmentOnCurrentDateTime$SQLStringArray[] = {
      "SELECT   \tPlace.placeID,  \tPlace.compartmentID,  \tPlace.name,  \tPlace.type,  \tPlace.startDate,          Place.startDateTime,  \tPlace.endDate,  \tPlace.endDateTime,  \tPlace.recordStatus,  \tPlace.versionNo   INTO  \t:placeID,  \t:compartmentID,  \t:name,  \t:type,  \t:startDate,          :startDateTime,  \t:endDate,          :endDateTime,  \t:recordStatus,  \t:versionNo   FROM   \tPlace,  \tReservation  WHERE    \tPlace.compartmentID = :id   \tAND  Place.recordStatus <> :recordStatus  \tAND Reservation.placeID = Place.placeID   \tAND Reservation.fromDate  <=  :dateTime    \tAND  ( Reservation.toDate is NULL    \t\tOR Reservation.toDate  >=  :dateTime )",
      "SELECT Place.placeID, Place.compartmentID, Place.name, Place.type, "
          + "Place.startDate, Place.startDateTime, Place.endDate, Place.endDateTime, "
          + "Place.recordStatus, Place.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, "
          + ":startDateTime, :endDate, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place, Reservation "
          + "WHERE Place.compartmentID = :id "
          + "AND Place.recordStatus <> :recordStatus "
          + "AND Reservation.placeID = Place.placeID "
          + "AND Reservation.fromDate <= :dateTime "
          + "AND ( Reservation.toDate is NULL "
          + "OR Reservation.toDate >= :dateTime ) ",
      "SELECT Place.placeID, Place.compartmentID, Place.name, Place.type, "
          + "Place.startDate, Place.startDateTime, Place.endDate, Place.endDateTime, "
          + "Place.recordStatus, Place.versionNo "
          + "INTO :placeID, :compartmentID, :name, :type, :startDate, "
          + ":startDateTime, :endDate, :endDateTime, :recordStatus, :versionNo "
          + "FROM Place, Reservation "
          + "WHERE Place.compartmentID = :id "
          + "AND Place.recordStatus <> :recordStatus "
          + "AND Reservation.placeID = Place.placeID "
          + "AND Reservation.fromDate <= :dateTime "
          + "AND ( Reservation.toDate is NULL "
          + "OR Reservation.toDate >= :dateTime ) " };

  /**
   * SQL String for searchReservedPlacesForCompartmentOnCurrentDateTime operation
   */
  private static final String searchReservedPlacesForCompartmentOnCurrentDateTime$SQLString =
      searchReservedPlacesForCompartmentOnCurrentDateTime$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Descriptor for the joined reserved search, keyed by SearchPlaceKey.
   */
  private static final DataAccess searchReservedPlacesForCompartmentOnCurrentDateTime$da = DataAccessFactory
      .newInstance(new DatabaseMetaData(PlaceDtls.class,
          SearchPlaceKey.class, DataAccess.kNoArg2Class,
          "nsmulti", "Place",
          "searchReservedPlacesForCompartmentOnCurrentDateTime", false,
          Place.searchReservedPlacesForCompartmentOnCurrentDateTime$SQLString));

  // ___________________________________________________________________________
  /**
   * Get not closed Places for compartment at current date
   */
  @Override
  public void searchByNotClosedPlacesForCompartmentAtCurrentDate(
      PlaceByEndDate placeByEndDate, ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // A place counts as not closed when it is in :compartmentID, has recordStatus equal to
    // :recordStatus, and has no endDate or one on or after :endDate. Example with :endDate 10:
    // places ending on 10 or 12 are kept, one ending on 9 is dropped, and open-ended ones are
    // kept. Start dates are not considered.
    searchByNotClosedPlacesForCompartmentAtCurrentDate$da.execute(null,
        placeByEndDate, rmop, false);
  }

  /**
   * Search not closed Places for compartment at current date
   * 
   * @param placeByEndDate
   * - compartmentID, recordStatus and current date
   * @return - not closed Places
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public PlaceDtlsList searchByNotClosedPlacesForCompartmentAtCurrentDate(
      PlaceByEndDate placeByEndDate)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();
    searchByNotClosedPlacesForCompartmentAtCurrentDate$da.execute(null,
        placeByEndDate,
        (ReadmultiOperation) new StandardReadmultiOperation(
            Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /**
   * The three entries carry identical conditions and differ only in spacing, so the index chosen
   * at class load has no effect on which rows this search returns.
   */
  private static final String[] searchByNotClosedPlacesForCompartmentAtCurrentDate$SQLStringArray = {
      "Place.compartmentID = :compartmentID AND "
          + "Place.recordStatus = :recordStatus AND "
          + " (Place.endDate is NULL OR endDate>=:endDate)",

      "Place.compartmentID = :compartmentID AND "
          + "Place.recordStatus = :recordStatus AND "
          + "(Place.endDate is NULL OR endDate>=:endDate) ",

      "Place.compartmentID = :compartmentID AND "
          + "Place.recordStatus = :recordStatus AND "
          + "(Place.endDate is NULL OR endDate>=:endDate) " };

  /**
   * SQL String for searchByNotClosedPlacesForCompartmentAtCurrentDate operation
   */
  private static final String searchByNotClosedPlacesForCompartmentAtCurrentDate$SQLString =
      searchByNotClosedPlacesForCompartmentAtCurrentDate$SQLStringArray[DataAccessFactory.getIndexOfSQLString()];

  /**
   * Uses kNoOrderClause in the order slot, so no order column is supplied, and the array-selected
   * string as condition.
   */
  private static final DataAccess searchByNotClosedPlacesForCompartmentAtCurrentDate$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class, PlaceByEndDate.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchByNotClosedPlacesForCompartmentAtCurrentDate",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchByNotClosedPlacesForCompartmentAtCurrentDate", false),
              DataAccess.kNoOrderClause,
              Place.searchByNotClosedPlacesForCompartmentAtCurrentDate$SQLString));

  // ___________________________________________________________________________
  /**
   * SQL string for searchByStatusForCompartment operation
   */
  private static final String searchByStatusForCompartment$SQLString = "Place.compartmentID = :compartmentID AND Place.recordStatus = :recordStatus";

  /**
   * Search by status for compartment
   */
  @Override
  public void searchByStatusForCompartment(PlaceByStatus placeByStatus,
      ReadmultiOperation<PlaceDtls> rmop)
      throws AppException, InformationalException{

    // Exact match on compartment and recordStatus, with no date tests; the condition is a literal
    // constant, so no initialization order applies.
    searchByStatusForCompartment$da.execute(null, placeByStatus, rmop, false);

  }

  /**
   * Search by Place status for compartment
   */
  @Override
  public PlaceDtlsList searchByStatusForCompartment(PlaceByStatus placeByStatus)
      throws AppException, InformationalException{

    PlaceDtlsList result = new PlaceDtlsList();

    searchByStatusForCompartment$da.execute(null, placeByStatus,
        (ReadmultiOperation) new StandardReadmultiOperation(
            Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;

  }

  /**
   * Like the not-closed descriptor, it has no order column but a configured audit flag; its
   * condition is the literal constant rather than an array entry.
   */
  private static final DataAccess searchByStatusForCompartment$da = DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              PlaceDtls.class,
              PlaceByStatus.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "Place",
              "searchByStatusForCompartment",
              Configuration
                  .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.Place.searchByStatusForCompartment", false),
              DataAccess.kNoOrderClause, Place.searchByStatusForCompartment$SQLString));

}
