package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.PerformanceMeasureDtls;
import norvora.cpm.sl.entity.struct.PerformanceMeasureDtlsList;
import norvora.cpm.sl.entity.struct.PerformanceMeasureKey;
import norvora.cpm.sl.entity.struct.SearchByMeasureStatusKey;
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
 * Represents a performance measure.
 */
public abstract class PerformanceMeasure implements norvora.cpm.sl.entity.intf.PerformanceMeasure {

  /**
   * The key field is performanceMeasureID with the tag PERMES, while PlacementCharacteristic
   * passes an empty tag for its key.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass,
      PerformanceMeasureDtls.class,
      DataAccess.kNoArg2Class,
      "insert",
      "PerformanceMeasure",
      "insert",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PerformanceMeasure.insert",

      false),

      null,
      true,
      "performanceMeasureID",
      "PERMES",
      false));

  /**
   * Inserts an entity instance into the datastore.
   *
   * @param details
   * object dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void insert(final PerformanceMeasureDtls details)
    throws AppException, InformationalException {
    // Uses the handle configured with the key field, as opposed to insertPerformanceMeasure, whose
    // handle names no key field.
    insert$da.execute(null, details);
  }

  /**
   * Shared by the four read overloads, which differ only in the not-found indicator and the lock
   * flag.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PerformanceMeasureDtls.class,
      PerformanceMeasureKey.class,
      DataAccess.kNoArg2Class,
      "read",
      "PerformanceMeasure",
      "read",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PerformanceMeasure.read",

      false),

      null,
      false));

  /**
   * Gets an instance via its ID.
   *
   * @param key
   * The primary key
   * @param forUpdate
   * true if the return values will be updated
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PerformanceMeasureDtls read(final PerformanceMeasureKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // The cast relies on the handle having been built with PerformanceMeasureDtls as its result
    // class.
    PerformanceMeasureDtls result = (PerformanceMeasureDtls) read$da.execute(
      null, key, forUpdate);
    return result;
  }

  /**
   * Gets an instance via its ID.
   *
   * @param nfIndicator
   * Determines whether to throw a retrieval-specific exception when an
   * entity instance cannot be found.
   * @param key
   * The primary key
   * @param forUpdate
   * true if the return values will be updated
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PerformanceMeasureDtls read(final NotFoundIndicator nfIndicator,
    final PerformanceMeasureKey key, final boolean forUpdate)
    throws AppException, InformationalException {
    // The caller's indicator lets a missing measure be reported without the default retrieval
    // exception.
    PerformanceMeasureDtls result = (PerformanceMeasureDtls) read$da.execute(
      nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * Gets an instance via its ID.
   *
   * @param key
   * The primary key
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PerformanceMeasureDtls read(final PerformanceMeasureKey key)
    throws AppException, InformationalException {
    // Always reads with the update flag off.
    PerformanceMeasureDtls result = (PerformanceMeasureDtls) read$da.execute(
      null, key, false);
    return result;
  }

  /**
   * Gets an instance via its ID.
   *
   * @param nfIndicator
   * Determines whether to throw a retrieval-specific exception when an
   * entity instance cannot be found.
   * @param key
   * The primary key
   * @return The entity dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PerformanceMeasureDtls read(final NotFoundIndicator nfIndicator,
    final PerformanceMeasureKey key) throws AppException,
    InformationalException {
    // Reads with the caller's not-found indicator and the update flag off.
    PerformanceMeasureDtls result = (PerformanceMeasureDtls) read$da.execute(
      nfIndicator, key, false);
    return result;
  }

  /**
   * This modify handle is declared with PerformanceMeasureDtls as its result class and passes true
   * where PRLITransaction passes false.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PerformanceMeasureDtls.class,
      PerformanceMeasureKey.class, PerformanceMeasureDtls.class,
      "modify",
      "PerformanceMeasure",
      "modify",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PerformanceMeasure.modify",

      false),

      null,
      true,
      false));

  /**
   * Modifies the entity. Entity must exist.
   *
   * @param key
   * The recordID of the entity object
   * @param details
   * object dtls structure
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void modify(final PerformanceMeasureKey key,
    final PerformanceMeasureDtls details) throws AppException,
    InformationalException {
    // The doc comment requires the measure to exist before it is modified.
    modify$da.execute(null, key, details);
  }

  /**
   * The nkreadmulti handle takes no key argument and orders every row by the measure field.
   */
  private static final DataAccess readAll$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(PerformanceMeasureDtls.class,
      DataAccess.kNoArg1Class, DataAccess.kNoArg2Class,
      "nkreadmulti",
      "PerformanceMeasure",
      "readAll",
      Configuration.getBooleanProperty(

      "norvora.audit.audittrail.norvora.cpm.sl.entity.PerformanceMeasure.readAll",

      false),
      "measure", DataAccess.kNoWhereClause));

  /**
   * Gets all the Performance measure defined in the system.
   *
   * @param rmop
   * Collects the results
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void readAll(final ReadmultiOperation<PerformanceMeasureDtls> rmop)
    throws AppException, InformationalException {
    // Null is passed for the key because the readAll handle has no key class.
    readAll$da.execute(null, null, rmop, false);
  }

  /**
   * Gets all the Performance measure defined in the system.
   *
   * @return The entity dtls structure list
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PerformanceMeasureDtlsList readAll() throws AppException,
    InformationalException {
    // The list is empty when no measures are defined.
    PerformanceMeasureDtlsList result = new PerformanceMeasureDtlsList();
    // At most Configuration.getReadMultiMax() measures are collected, so readAll does not
    // guarantee every defined measure when there are more.
    readAll$da
      .execute(
        null,
        null,
        new StandardReadmultiOperation<PerformanceMeasureDtls>(

        Configuration.getReadMultiMax(),

        result.dtls, false),
        false);
    return result;
  }

  /**
   * No order clause is set, so matches are unordered.
   */
  private static final DataAccess searchByMeasureAndStatus$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(PerformanceMeasureDtls.class,
        SearchByMeasureStatusKey.class,
        DataAccess.kNoArg2Class,
        "readmulti",
        "PerformanceMeasure",
        "searchByMeasureAndStatus",
        Configuration.getBooleanProperty(

        "norvora.audit.audittrail.norvora.cpm.sl.entity.PerformanceMeasure.searchByMeasureAndStatus",

        false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Search operation for getting the performance measure records by the
   * performance measure code and status.
   *
   * @param key
   * Search criteria for performance measure
   * @param rmop
   * Collects the results
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void searchByMeasureAndStatus(
    final SearchByMeasureStatusKey key,
    final ReadmultiOperation<PerformanceMeasureDtls> rmop)
    throws AppException, InformationalException {
    // Any limit on collected rows is the caller's operation's concern.
    searchByMeasureAndStatus$da.execute(null, key, rmop, false);
  }

  /**
   * Search operation for getting the performance measure records by the
   * performance measure code and status.
   *
   * @param key
   * Search criteria for performance measure
   * @return The entity dtls structure list
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public PerformanceMeasureDtlsList searchByMeasureAndStatus(
    final SearchByMeasureStatusKey key) throws AppException,
    InformationalException {
    // An empty list results when no measure matches the code and status.
    PerformanceMeasureDtlsList result = new PerformanceMeasureDtlsList();
    // Results are capped at Configuration.getReadMultiMax() rows.
    searchByMeasureAndStatus$da
      .execute(
        null,
        key,
        new StandardReadmultiOperation<PerformanceMeasureDtls>(

        Configuration.getReadMultiMax(),

        result.dtls, false),
        false);
    return result;
  }

  /**
   * The nsinsert handle passes no key field or tag, so the caller supplies every value in dtls,
   * including the ID.
   */
  private static final DataAccess insertPerformanceMeasure$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        PerformanceMeasureDtls.class,
        DataAccess.kNoArg2Class,
        "nsinsert",
        "PerformanceMeasure",
        "insertPerformanceMeasure",
        Configuration.getBooleanProperty(

        "norvora.audit.audittrail.norvora.cpm.sl.entity.PerformanceMeasure.insertPerformanceMeasure",

        false),

        null,
        true,
        false));

  /**
   * Inserts a non-sequenced Performance Measure.
   *
   * @param dtls
   * The data used to insert the new Performance Measure.
   * @throws AppException Generic exception thrown by the application
   * @throws InformationalException Generic exception thrown by the application
   */
  @Override
  public void insertPerformanceMeasure(final PerformanceMeasureDtls dtls)
    throws AppException, InformationalException {
    // Use this instead of insert when the record must keep an ID the caller already chose.
    insertPerformanceMeasure$da.execute(null, dtls);
  }
}
