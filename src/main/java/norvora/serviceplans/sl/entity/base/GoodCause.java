package norvora.serviceplans.sl.entity.base;

import norvora.serviceplans.sl.entity.struct.GoodCauseDtls;
import norvora.serviceplans.sl.entity.struct.GoodCauseKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Data access for the GoodCause table. Each operation is a static DataAccess built once at class
 * load, so its audit setting is read from Configuration at that moment.
 */
public abstract class GoodCause implements norvora.serviceplans.sl.entity.intf.GoodCause {

  /**
   * Insert names "goodCauseID" as the key field, so a zero ID is filled from the key set.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, GoodCauseDtls.class, DataAccess.kNoArg2Class,
      "insert", "GoodCause", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.serviceplans.sl.entity.GoodCause.insert", false), null,
          true, "goodCauseID", "GOODCAUSE", false));

  /**
   * Inserts a good cause.
   *
   * @param details the good cause
   */
  @Override
  public void insert(final GoodCauseDtls details) throws AppException, InformationalException {

    // With a zero goodCauseID the ID is filled in and written back, so read details.goodCauseID
    // after this call, not before.
    insert$da.execute(null, details);
  }

  /**
   * One DataAccess serves all four read overloads; they differ only in the indicator and the lock
   * flag passed to execute.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(GoodCauseDtls.class, GoodCauseKey.class, DataAccess.kNoArg2Class, "read",
      "GoodCause",
      "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.serviceplans.sl.entity.GoodCause.read", false), null,
        false));

  /**
   * Reads a good cause; a missing row raises AppException.
   *
   * @param key the key of the row
   * @return the row
   */
  @Override
  public GoodCauseDtls read(final GoodCauseKey key) throws AppException,
    InformationalException {

    // A null indicator makes a missing row raise AppException; false asks for no lock.
    return (GoodCauseDtls) read$da.execute(null, key, false);
  }

  /**
   * Reads a good cause; a missing row raises AppException.
   *
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row
   */
  @Override
  public GoodCauseDtls read(final GoodCauseKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    return (GoodCauseDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * Reads a good cause; a missing row is recorded on the indicator.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @return the row, or null when not found
   */
  @Override
  public GoodCauseDtls read(final NotFoundIndicator nfIndicator,
    final GoodCauseKey key) throws AppException,
    InformationalException {

    // With an indicator, a missing row gives null instead of an exception, so check the indicator
    // before using the result.
    return (GoodCauseDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * Reads a good cause; a missing row is recorded on the indicator.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row, or null when not found
   */
  @Override
  public GoodCauseDtls read(final NotFoundIndicator nfIndicator, final GoodCauseKey key,
    final boolean forUpdate) throws AppException,
    InformationalException {

    return (GoodCauseDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /**
   * Audit is set per operation and is off when the property is absent; turning on the modify
   * property audits modifies only, not reads or inserts.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(GoodCauseDtls.class, GoodCauseKey.class, GoodCauseDtls.class, "modify",
      "GoodCause", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.serviceplans.sl.entity.GoodCause.modify", false), null,
        true, false));

  /**
   * Modifies a good cause (with the version number lock when the row has one).
   *
   * @param key the key of the row
   * @param details the new values
   */
  @Override
  public void modify(final GoodCauseKey key, final GoodCauseDtls details) throws AppException,
    InformationalException {

    // The key picks the row and details carries all the new values.
    modify$da.execute(null, key, details);
  }

  /**
   * Built with no result class, so remove returns nothing; its audit property is separate from the
   * other operations.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, GoodCauseKey.class, DataAccess.kNoArg2Class,
      "remove", "GoodCause", "remove",
        Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.serviceplans.sl.entity.GoodCause.remove", false),
      null, false));

  /**
   * Removes a good cause.
   *
   * @param key the key of the row
   */
  @Override
  public void remove(final GoodCauseKey key) throws AppException, InformationalException {

    remove$da.execute(null, key);
  }
}
