package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtls;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonDtlsList;
import norvora.cpm.sl.entity.struct.BackgroundCheckFailureReasonKey;
import norvora.cpm.sl.entity.struct.ProviderBackgroundCheckKey;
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
 * The entity layer object which implements database access methods for the
 * BackgroundCheckFailureReason table.
 * <p/>
 */
public abstract class BackgroundCheckFailureReason implements
  norvora.cpm.sl.entity.intf.BackgroundCheckFailureReason {

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   * <p/>
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        BackgroundCheckFailureReasonDtls.class, DataAccess.kNoArg2Class,
        "insert", "BackgroundCheckFailureReason", "insert", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.BackgroundCheckFailureReason.insert",
            false),
        null, true, "backgroundCheckFailureReasonID", "", false));

  /**
   * Inserts a new instance of BackgroundCheckFailureReason.
   * <p/>
   *
   * @param details
   *          The details of the instance to be created.
   *
   */
  @Override
  public void insert(final BackgroundCheckFailureReasonDtls details)
    throws AppException, InformationalException {

    // Inserts through metadata that names backgroundCheckFailureReasonID as the key column and
    // passes true before it, the same setting AttendancePaymentFrequency uses.
    insert$da.execute(null, details);

  }

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   * <p/>
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(BackgroundCheckFailureReasonDtls.class,
        BackgroundCheckFailureReasonKey.class, DataAccess.kNoArg2Class,
        "read", "BackgroundCheckFailureReason", "read", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.BackgroundCheckFailureReason.read",
            false),
        null, false));

  /**
   * Reads an instance of the BackgroundCheckFailureReason entity type with a
   * matching primary key. If a match is not found, an exception is thrown.
   * <p/>
   *
   * @param key
   *          The primary key of the instance to be retrieved
   * @param forUpdate
   *          If the forUpdate is true then we lock otherwise we do not lock
   * @return the result object
   *
   */
  @Override
  public BackgroundCheckFailureReasonDtls read(
    final BackgroundCheckFailureReasonKey key, final boolean forUpdate)
    throws AppException, InformationalException {

    // The null indicator argument means a missing row is not reported through an indicator.
    final BackgroundCheckFailureReasonDtls result = (BackgroundCheckFailureReasonDtls) read$da
      .execute(null, key, forUpdate);

    return result;
  }

  /**
   * Reads an instance of the BackgroundCheckFailureReason entity type with a
   * matching primary key. If a match is not found, the notFoundIndicator is
   * set.
   * <p/>
   *
   * @param nfIndicator
   *          The flag used to indicate that the BackgroundCheckFailureReason does
   *          not exist
   * @param key
   *          The primary key of the instance to be retrieved
   *
   * @param forUpdate
   *          If the forUpdate is true then we lock otherwise we do not lock
   * @return the result object
   *
   */
  @Override
  public BackgroundCheckFailureReasonDtls read(
    final NotFoundIndicator nfIndicator, final BackgroundCheckFailureReasonKey key,
    final boolean forUpdate) throws AppException, InformationalException {
    // nfIndicator receives the not-found state instead, so the returned details are meaningful
    // only when the indicator reports the row was found.
    final BackgroundCheckFailureReasonDtls result = (BackgroundCheckFailureReasonDtls) read$da
      .execute(nfIndicator, key, forUpdate);

    return result;
  }

  /**
   * Reads an instance of the BackgroundCheckFailureReason entity type with a
   * matching primary key. If a match is not found, an exception is thrown.
   * <p/>
   *
   * @param key
   *          The primary key of the instance to be retrieved
   * @return the result object
   *
   */
  @Override
  public BackgroundCheckFailureReasonDtls read(final BackgroundCheckFailureReasonKey key)
    throws AppException, InformationalException {
    // Never locks, because forUpdate is passed as false.
    final BackgroundCheckFailureReasonDtls result = (BackgroundCheckFailureReasonDtls) read$da
      .execute(null, key, false);

    return result;
  }

  /**
   * Reads an instance of the BackgroundCheckFailureReason entity type with a
   * matching primary key. If a match is not found, the notFoundIndicator is
   * set.
   * <p/>
   *
   * @param nfIndicator
   *          The flag used to indicate that the BackgroundCheckFailureReason does
   *          not exist
   * @param key
   *          The primary key of the instance to be retrieved
   * @return the result object
   *
   */
  @Override
  public BackgroundCheckFailureReasonDtls read(
    final NotFoundIndicator nfIndicator, final BackgroundCheckFailureReasonKey key)
    throws AppException, InformationalException {
    // Indicator-based read without a lock. All four read overloads share one read$da handle.
    final BackgroundCheckFailureReasonDtls result = (BackgroundCheckFailureReasonDtls) read$da
      .execute(nfIndicator, key, false);

    return result;
  }

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   * <p/>
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(BackgroundCheckFailureReasonDtls.class,
      BackgroundCheckFailureReasonKey.class, BackgroundCheckFailureReasonDtls.class,
      "modify", "BackgroundCheckFailureReason", "modify", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.BackgroundCheckFailureReason.modify",
          false),
      null, true, false));

  /**
   * Modifies an instance of the BackgroundCheckFailureReason entity type with a
   * matching primary key.
   * <p/>
   *
   * @param key
   *          The primary key of the instance to be retrieved
   * @param details
   *          The details for the instance to be modified
   *
   */
  @Override
  public void modify(final BackgroundCheckFailureReasonKey key,
    final BackgroundCheckFailureReasonDtls details) throws AppException,
    InformationalException {

    // The modify metadata declares a result class and passes true, matching
    // AttendancePaymentFrequency rather than AttendancePaymentEvidence.
    modify$da.execute(null, key, details);

  }

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   * <p/>
   */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      BackgroundCheckFailureReasonKey.class, DataAccess.kNoArg2Class,
      "remove", "BackgroundCheckFailureReason", "remove", Configuration
        .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.BackgroundCheckFailureReason.remove",
          false),
      null, false));

  /**
   * Removes an instance of the BackgroundCheckFailureReason entity type with a
   * matching primary key.
   * <p/>
   *
   * @param key
   *          The primary key of the instance to be removed
   *
   */
  @Override
  public void remove(final BackgroundCheckFailureReasonKey key)
    throws AppException, InformationalException {

    // Removes the row with this primary key. No NotFoundIndicator is passed, so a missing row is
    // not reported through one.
    remove$da.execute(null, key);

  }

  // ___________________________________________________________________________
  /**
   * The entity type dependent variables.
   * <p/>
   */
  private static final DataAccess searchBy$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(BackgroundCheckFailureReasonDtls.class,
        ProviderBackgroundCheckKey.class, DataAccess.kNoArg2Class,
        "readmulti", "BackgroundCheckFailureReason", "searchBy", Configuration
          .getBooleanProperty("norvora.audit.audittrail.norvora.cpm.sl.entity.BackgroundCheckFailureReason.searchBy",
            false),
        DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * Searches all instances of the BackgroundCheckFailureReason entity type
   * matching the given provider background check key.
   * <p/>
   *
   * @param providerBackgroundCheckKey
   *          The key of the provider background check.
   *
   * @param rmop
   *          the ReadmultiOperation implementor
   *
   */
  @Override
  public void searchBy(final ProviderBackgroundCheckKey providerBackgroundCheckKey,
    final ReadmultiOperation<BackgroundCheckFailureReasonDtls> rmop)
    throws AppException, InformationalException {

    // Rows whose ProviderBackgroundCheckKey fields match are streamed to rmop in no declared
    // order, since searchBy$da has no order clause.
    searchBy$da.execute(null, providerBackgroundCheckKey, rmop, false);

  }

  /**
   * Searches all instances of the BackgroundCheckFailureReason entity type
   * matching the given provider background check key.
   * <p/>
   *
   * @param providerBackgroundCheckKey
   *          The key of the provider background check.
   *
   * @return the result object
   *
   */
  @Override
  public BackgroundCheckFailureReasonDtlsList searchBy(
    final ProviderBackgroundCheckKey providerBackgroundCheckKey)
    throws AppException, InformationalException {

    // The list starts empty, so a background check with no failure reasons returns an empty list.
    final BackgroundCheckFailureReasonDtlsList result = new BackgroundCheckFailureReasonDtlsList();

    // Collection is capped at Configuration.getReadMultiMax(). With no order clause, which rows
    // are kept when the cap is hit is not fixed by this code.
    searchBy$da.execute(null, providerBackgroundCheckKey,
      (ReadmultiOperation<BackgroundCheckFailureReasonDtls>) new StandardReadmultiOperation(
        Configuration.getReadMultiMax(), result.dtls, false), false);

    return result;
  }

}
