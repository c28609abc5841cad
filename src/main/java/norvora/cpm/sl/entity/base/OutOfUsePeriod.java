package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls;
import norvora.cpm.sl.entity.struct.OutOfUsePeriodDtlsList;
import norvora.cpm.sl.entity.struct.OutOfUsePeriodKey;
import norvora.cpm.sl.entity.struct.PlaceAndDate;
import norvora.cpm.sl.entity.struct.PlaceAndDateTime;
import norvora.cpm.sl.entity.struct.PlaceKey;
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
 * Represents the period for which the place was out of use. Place can have multiple period of place out of use
 */
public abstract class OutOfUsePeriod implements
  norvora.cpm.sl.entity.intf.OutOfUsePeriod {

  // __________________________________________________________________________
  /**
   * Retrieves all the details of an out of use period.
   *
   * @param key
   *          Primary key of out of use period.
   *
   */
  public norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls read(
    norvora.cpm.sl.entity.struct.OutOfUsePeriodKey key, boolean forUpdate)
    throws AppException, InformationalException {

    OutOfUsePeriodDtls result;

    // A null NotFoundIndicator means a missing record is not flagged through an indicator; callers
    // that need to test for absence should use the overload that takes one.
    result = (OutOfUsePeriodDtls) read$da.execute((NotFoundIndicator) null,
      key, forUpdate);
    return result;
  }

  /**
   * Every read overload of this class shares this one accessor, so its table name and key class
   * must stay in step with each read method that casts its result to OutOfUsePeriodDtls.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(OutOfUsePeriodDtls.class,
        OutOfUsePeriodKey.class,
        DataAccess.kNoArg2Class,
        "read",
        "OutOfUsePeriod",
        "read",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.OutOfUsePeriod.read", false),
        null, false));

  // __________________________________________________________________________
  /**
   * Retrieves all the details of an out of use period.
   *
   * @param key
   *          Primary key of out of use period.
   *
   */
  public norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.OutOfUsePeriodKey key, boolean forUpdate)
    throws AppException, InformationalException {

    OutOfUsePeriodDtls result;

    // The caller's indicator is passed straight through, so the way a missing record is reported
    // depends on what the caller supplies.
    result = (OutOfUsePeriodDtls) read$da.execute(nfIndicator, key,
      forUpdate);
    return result;
  }

  // __________________________________________________________________________
  /**
   * Retrieves all the details of an out of use period.
   *
   * @param key
   *          Primary key of out of use period.
   *
   */
  public norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls read(
    norvora.cpm.sl.entity.struct.OutOfUsePeriodKey key)
    throws AppException, InformationalException {

    OutOfUsePeriodDtls result;

    // forUpdate is fixed at false here, so this overload never asks for the row to be read for
    // update.
    result = (OutOfUsePeriodDtls) read$da.execute((NotFoundIndicator) null,
      key, false);
    return result;
  }

  // __________________________________________________________________________
  /**
   * Retrieves all the details of an out of use period.
   *
   * @param key
   *          Primary key of out of use period.
   *
   */
  public norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls read(
    NotFoundIndicator nfIndicator,
    norvora.cpm.sl.entity.struct.OutOfUsePeriodKey key)
    throws AppException, InformationalException {

    OutOfUsePeriodDtls result;

    // Same as the indicator overload above, but it never reads for update.
    result = (OutOfUsePeriodDtls) read$da.execute(nfIndicator, key, false);
    return result;

  }

  // __________________________________________________________________________
  /**
   * Modifies an out of use period.
   *
   * @param key
   *          The identifier for the out of use period.
   *
   * @param details
   *          The modified out of use period details.
   *
   */
  public void modify(
    norvora.cpm.sl.entity.struct.OutOfUsePeriodKey key,
    norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls details)
    throws AppException, InformationalException {

    // The key picks the row and details supplies the new column values; modify$da is built with
    // OutOfUsePeriodDtls as its second argument class, so details must be of that type.
    modify$da.execute((NotFoundIndicator) null, key, details);

  }

  /**
   * The extra boolean arguments here differ from the read accessor's; keep them as they are unless
   * the data access layer's meaning for them is checked first.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(OutOfUsePeriodDtls.class,
        OutOfUsePeriodKey.class,
        OutOfUsePeriodDtls.class,
        "modify",
        "OutOfUsePeriod",
        "modify",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.OutOfUsePeriod.modify", false),
        null, true, false));

  // __________________________________________________________________________
  /**
   * Creates an out of use period.
   *
   * @param details
   *          Contains all the details of an out of use period.
   *
   */
  public void insert(
    norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls details)
    throws AppException, InformationalException {

    // The insert accessor names outOfUsePeriodID as its key field, so the value set on details for
    // that field is the one the new row is stored under.
    insert$da.execute((NotFoundIndicator) null, details);

  }

  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        OutOfUsePeriodDtls.class,
        DataAccess.kNoArg2Class,
        "insert",
        "OutOfUsePeriod",
        "insert",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.OutOfUsePeriod.insert", false),
        null, true, "outOfUsePeriodID", "", false));

  // __________________________________________________________________________
  /**
   * Removes an out of use period.
   *
   * @param key
   *          The identifier for the out of use period.
   *
   */
  public void remove(
    norvora.cpm.sl.entity.struct.OutOfUsePeriodKey key)
    throws AppException, InformationalException {

    // Removal is by primary key only, with no indicator, so how an absent row is reported is left
    // to the data access layer.
    remove$da.execute((NotFoundIndicator) null, key);

  }

  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        DataAccess.kNoResultClass,
        OutOfUsePeriodKey.class,
        DataAccess.kNoArg2Class,
        "remove",
        "OutOfUsePeriod",
        "remove",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.OutOfUsePeriod.remove", false),
        null, false));

  // __________________________________________________________________________
  /**
   * Gets the out of use periods for a place.
   *
   * @param key
   *          Key containing the place identifier.
   *
   * @param rmop
   *          Pass in instance of ReadmultiOperation. Use methods exposed by
   *          that class to react to large result sets.
   *
   */
  public void searchByPlaceID(
    norvora.cpm.sl.entity.struct.PlaceKey key,
    ReadmultiOperation<OutOfUsePeriodDtls> rmop) throws AppException,
      InformationalException {
    // The caller's ReadmultiOperation gets each matching row, which lets it stop early or handle
    // large result sets itself.
    searchByPlaceID$da.execute((NotFoundIndicator) null, key, rmop, false);

  }

  /**
   * Gets the out of use periods for a place.
   *
   * @param key
   *          Key containing the place identifier.
   *
   */
  public norvora.cpm.sl.entity.struct.OutOfUsePeriodDtlsList searchByPlaceID(
    norvora.cpm.sl.entity.struct.PlaceKey key)
    throws AppException, InformationalException {
    // The list is filled in place by the StandardReadmultiOperation, so it is returned only after
    // execute completes.
    OutOfUsePeriodDtlsList list = new OutOfUsePeriodDtlsList();
    // Results are capped at Configuration.getReadMultiMax(), so a place with more periods than
    // that limit gives a partial or refused list, as the read-multi operation decides.
    searchByPlaceID$da.execute(
      (NotFoundIndicator) null,
      key,
      new StandardReadmultiOperation<OutOfUsePeriodDtls>(
        Configuration.getReadMultiMax(), list.dtls, false), false);
    return (list);
  }

  /**
   * No where clause is given, so the match is on the fields of PlaceKey alone.
   */
  private static final DataAccess searchByPlaceID$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(OutOfUsePeriodDtls.class,
        PlaceKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "OutOfUsePeriod",
        "searchByPlaceID",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.OutOfUsePeriod.searchByPlaceID", false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  // __________________________________________________________________________
  /**
   * Searches for out of use periods that are in progress for a place on a
   * specific date.
   *
   * @param placeAndDate
   *          Key containing place id and date.
   *
   * @param rmop
   *          Pass in instance of ReadmultiOperation. Use methods exposed by
   *          that class to react to large result sets.
   *
   */
  public void searchPlaceOutOfUsePeriod(
    norvora.cpm.sl.entity.struct.PlaceAndDate placeAndDate,
    ReadmultiOperation<OutOfUsePeriodDtls> rmop) throws AppException,
      InformationalException {
    searchPlaceOutOfUsePeriod$da.execute((NotFoundIndicator) null, placeAndDate,
      rmop, false);

  }

  /**
   * Searches for out of use periods that are in progress for a place on a
   * specific date.
   *
   * @param placeAndDate
   *          Key containing place id and date.
   *
   */
  public norvora.cpm.sl.entity.struct.OutOfUsePeriodDtlsList searchPlaceOutOfUsePeriod(
    norvora.cpm.sl.entity.struct.PlaceAndDate placeAndDate)
    throws AppException, InformationalException {
    OutOfUsePeriodDtlsList list = new OutOfUsePeriodDtlsList();
    searchPlaceOutOfUsePeriod$da.execute((NotFoundIndicator) null, placeAndDate,
      new StandardReadmultiOperation<OutOfUsePeriodDtls>(
        Configuration.getReadMultiMax(), list.dtls, false), false);
    return (list);
  }

  private static final String searchPlaceOutOfUsePeriod$SQLString;
  static {
    String[] SQL = new String[3];
    // A period is in progress on the date when it started on or before it and either has no end
    // date or ends on or after it. For example, a period from the 1st to the 10th matches a date
    // of the 10th but not the 11th, and one with no end date matches any date from its start
    // onward.
    SQL[0] = "placeId=:placeID  AND  startDate<=:date  AND  (endDate is NULL  OR endDate>=:date)  ";
    SQL[1] = "placeId=:placeID AND startDate<=:date AND (endDate is NULL OR endDate>=:date) ";
    SQL[2] = "placeId=:placeID AND startDate<=:date AND (endDate is NULL OR endDate>=:date) ";
    // Three versions of the same clause are kept, and the factory picks one by index at class
    // load. They differ only in spacing, so any change to the condition must be made in all three.
    searchPlaceOutOfUsePeriod$SQLString = SQL[DataAccessFactory
      .getIndexOfSQLString()];
  }

  /**
   * Results are ordered by outOfUsePeriodID, so callers get the periods in key order.
   */
  private static final DataAccess searchPlaceOutOfUsePeriod$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(OutOfUsePeriodDtls.class,
        PlaceAndDate.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "OutOfUsePeriod",
        "searchPlaceOutOfUsePeriod",
        Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.OutOfUsePeriod.searchPlaceOutOfUsePeriod", false),
        "outOfUsePeriodID", searchPlaceOutOfUsePeriod$SQLString));

  // __________________________________________________________________________
  /**
   * Searches for out of use periods of a place that have neither an end date
   * nor an end date time.
   *
   * @param placeAndDateTime
   *          Key containing the place identifier.
   *
   * @param rmop
   *          Pass in instance of ReadmultiOperation. Use methods exposed by
   *          that class to react to large result sets.
   *
   */
  public void searchPlaceForOutOfUsePeriodInDateTime(
    norvora.cpm.sl.entity.struct.PlaceAndDateTime placeAndDateTime,
    ReadmultiOperation<OutOfUsePeriodDtls> rmop) throws AppException,
      InformationalException {
    searchPlaceForOutOfUsePeriodInDateTime$da.execute((NotFoundIndicator) null,
      placeAndDateTime, rmop, false);

  }

  /**
   * Searches for out of use periods of a place that have neither an end date
   * nor an end date time.
   *
   * @param placeAndDateTime
   *          Key containing the place identifier.
   *
   */
  public norvora.cpm.sl.entity.struct.OutOfUsePeriodDtlsList searchPlaceForOutOfUsePeriodInDateTime(
    norvora.cpm.sl.entity.struct.PlaceAndDateTime placeAndDateTime)
    throws AppException, InformationalException {
    OutOfUsePeriodDtlsList list = new OutOfUsePeriodDtlsList();
    searchPlaceForOutOfUsePeriodInDateTime$da.execute((NotFoundIndicator) null,
      placeAndDateTime, new StandardReadmultiOperation<OutOfUsePeriodDtls>(
        Configuration.getReadMultiMax(), list.dtls, false), false);
    return (list);
  }

  private static final String searchPlaceForOutOfUsePeriodInDateTime$SQLString;
  static {
    String[] SQL = new String[3];
    // This matches only periods where both endDateTime and endDate are null. A period that has
    // either one set is left out, and the date and time fields of PlaceAndDateTime are not used in
    // the clause.
    SQL[0] = "placeId=:placeID   AND   (endDateTime IS NULL AND endDate IS NULL)";
    SQL[1] = "placeId=:placeID AND (endDateTime IS NULL AND endDate IS NULL) ";
    SQL[2] = "placeId=:placeID AND (endDateTime IS NULL AND endDate IS NULL) ";
    // The clause chosen by index must mean the same in every version, so keep all three in step
    // when changing one.
    searchPlaceForOutOfUsePeriodInDateTime$SQLString = SQL[DataAccessFactory
      .getIndexOfSQLString()];
  }

  /**
   * No order clause is given, so the order of the rows is not fixed.
   */
  private static final DataAccess searchPlaceForOutOfUsePeriodInDateTime$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(
        OutOfUsePeriodDtls.class,
        PlaceAndDateTime.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "OutOfUsePeriod",
        "searchPlaceForOutOfUsePeriodInDateTime",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.OutOfUsePeriod.searchPlaceForOutOfUsePeriodInDateTime", false),
        DataAccess.kNoOrderClause, searchPlaceForOutOfUsePeriodInDateTime$SQLString));

}
