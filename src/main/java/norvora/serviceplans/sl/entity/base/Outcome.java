package norvora.serviceplans.sl.entity.base;

import norvora.serviceplans.sl.entity.struct.OutcomeDtls;
import norvora.serviceplans.sl.entity.struct.OutcomeKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * Data access for the Outcome table. Each operation is a static DataAccess built once at class
 * load, so its audit setting is read from Configuration at that moment.
 */
public abstract class Outcome implements norvora.serviceplans.sl.entity.intf.Outcome {

  /**
   * Insert names "outcomeID" as the key field, so a zero ID is filled from the key set.
   */
  private static final DataAccess insert$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, OutcomeDtls.class, DataAccess.kNoArg2Class,
      "insert", "Outcome", "insert", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.serviceplans.sl.entity.Outcome.insert", false), null,
          true, "outcomeID", "OUTCOME", false));

  /**
   * Inserts a outcome.
   *
   * @param details the outcome
   */
  @Override
  public void insert(final OutcomeDtls details) throws AppException, InformationalException {

    // With a zero outcomeID the ID is filled in and written back, so read details.outcomeID after
    // this call, not before.
    insert$da.execute(null, details);
  }

  /**
   * One DataAccess serves all four read overloads; they differ only in the indicator and the lock
   * flag passed to execute.
   */
  private static final DataAccess read$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(OutcomeDtls.class, OutcomeKey.class, DataAccess.kNoArg2Class, "read",
      "Outcome",
      "read", Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.serviceplans.sl.entity.Outcome.read", false), null,
        false));

  /**
   * Reads a outcome; a missing row raises AppException.
   *
   * @param key the key of the row
   * @return the row
   */
  @Override
  public OutcomeDtls read(final OutcomeKey key) throws AppException,
    InformationalException {

    // A null indicator makes a missing row raise AppException; false asks for no lock.
    return (OutcomeDtls) read$da.execute(null, key, false);
  }

  /**
   * Reads a outcome; a missing row raises AppException.
   *
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row
   */
  @Override
  public OutcomeDtls read(final OutcomeKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    return (OutcomeDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * Reads a outcome; a missing row is recorded on the indicator.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @return the row, or null when not found
   */
  @Override
  public OutcomeDtls read(final NotFoundIndicator nfIndicator,
    final OutcomeKey key) throws AppException,
    InformationalException {

    // With an indicator, a missing row gives null instead of an exception, so check the indicator
    // before using the result.
    return (OutcomeDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * Reads a outcome; a missing row is recorded on the indicator.
   *
   * @param nfIndicator set when the row is not found
   * @param key the key of the row
   * @param forUpdate whether a lock for update is wanted
   * @return the row, or null when not found
   */
  @Override
  public OutcomeDtls read(final NotFoundIndicator nfIndicator, final OutcomeKey key,
    final boolean forUpdate) throws AppException,
    InformationalException {

    return (OutcomeDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /**
   * Audit is set per operation and is off when the property is absent; turning on the modify
   * property audits modifies only, not reads.
   */
  private static final DataAccess modify$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(OutcomeDtls.class, OutcomeKey.class, OutcomeDtls.class, "modify",
      "Outcome", "modify",
      Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.serviceplans.sl.entity.Outcome.modify", false), null,
        true, false));

  /**
   * Modifies a outcome (with the version number lock when the row has one).
   *
   * @param key the key of the row
   * @param details the new values
   */
  @Override
  public void modify(final OutcomeKey key, final OutcomeDtls details) throws AppException,
    InformationalException {

    // The key picks the row and details carries all the new values.
    modify$da.execute(null, key, details);
  }

  /**
   * Built with no result class, so remove returns nothing; its audit property is separate from the
   * other operations.
   */
  private static final DataAccess remove$da = DataAccessFactory.newInstance(
    new DatabaseMetaData(DataAccess.kNoResultClass, OutcomeKey.class, DataAccess.kNoArg2Class,
      "remove", "Outcome", "remove",
        Configuration.getBooleanProperty(
        "norvora.audit.audittrail.norvora.serviceplans.sl.entity.Outcome.remove", false),
      null, false));

  /**
   * Removes a outcome.
   *
   * @param key the key of the row
   */
  @Override
  public void remove(final OutcomeKey key) throws AppException, InformationalException {

    remove$da.execute(null, key);
  }
}
