/*
 * Gives the ScoreOutcome entity its database operations: a search by read-multi key, an insert, a
 * modify, a keyed read and a second insert variant. Each public method forwards to one static
 * DataAccess handle. Each handle is built once, when the class initializes, from a
 * DatabaseMetaData naming the result class, the argument classes, the operation kind, and the
 * entity and operation names. The audit flag inside each metadata is read from configuration at
 * that same moment, so changing the property later has no effect on an already loaded class. The
 * methods share no instance state; all state lives in these static handles.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.ScoreOutcomeDtls;
import norvora.cpm.sl.entity.struct.ScoreOutcomeDtlsList;
import norvora.cpm.sl.entity.struct.ScoreOutcomeKey;
import norvora.cpm.sl.entity.struct.ScoreOutcomeReadmultiKey;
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
 * Abstract, so it cannot be instantiated directly; a concrete subclass inherits these data-access
 * methods.
 */
public abstract class ScoreOutcome implements
  norvora.cpm.sl.entity.intf.ScoreOutcome
  {

  /**
   * Read-multi handle for the search. The string "outcome" sits where the other entities' search
   * handles pass DataAccess.kNoOrderClause, and no extra where clause is given.
   */
  private static final DataAccess searchScoreOutcomeBySOPerformanceMeasure$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    ScoreOutcomeDtls.class,
    ScoreOutcomeReadmultiKey.class,
    DataAccess.kNoArg2Class,
    "readmulti",
    "ScoreOutcome",
    "searchScoreOutcomeBySOPerformanceMeasure",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ScoreOutcome.searchScoreOutcomeBySOPerformanceMeasure",
      false),
    "outcome",
    
    DataAccess.kNoWhereClause

  ));

  /**
   * Hands each matching row to the caller's own ReadmultiOperation instead of the standard list
   * collector used by the overload below, so nothing is returned here.
   */
  public void searchScoreOutcomeBySOPerformanceMeasure(
    final ScoreOutcomeReadmultiKey rmkey,
    final ReadmultiOperation<ScoreOutcomeDtls> rmop)
    throws AppException, InformationalException {

    searchScoreOutcomeBySOPerformanceMeasure$da.execute(null, rmkey, rmop, false);
  }

  /**
   * Returns  details from 0 to many <code>ScoreOutcomeDtls</code> objects
   *
   * @return a list of <code>ScoreOutcomeDtlsList</code>
   *         object.
   */
  public ScoreOutcomeDtlsList searchScoreOutcomeBySOPerformanceMeasure(
    final ScoreOutcomeReadmultiKey rmkey)
    throws AppException, InformationalException {

    // Starts empty, so it stays empty unless execute adds rows to its dtls.
    ScoreOutcomeDtlsList result = new ScoreOutcomeDtlsList();

    // Builds the standard collector with the configured read-multi maximum and result's own dtls
    // collection, so rows are added straight into the list that is returned.
    searchScoreOutcomeBySOPerformanceMeasure$da.execute(null, rmkey, new
      StandardReadmultiOperation<ScoreOutcomeDtls>(
        Configuration.getReadMultiMax(),
        result.dtls,
        false), false);
    return result;
  }

  /**
   * Insert handle with no result class, since insert returns nothing. It names the field
   * "scoreOutcomeID" together with one further string argument.
   */
  private static final DataAccess insert$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    DataAccess.kNoResultClass,
    ScoreOutcomeDtls.class,
    DataAccess.kNoArg2Class,
    "insert",
    "ScoreOutcome",
    "insert",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ScoreOutcome.insert",
      false),
    null,
    true,
    "scoreOutcomeID", "PERMES",
    false));

  public void insert(
    final ScoreOutcomeDtls details)
    throws AppException, InformationalException {

    insert$da.execute(null, details);

  }

  /**
   * Modify handle with the key class as first argument and the details class as second, the same
   * order modify passes them to execute. Unlike the insert handle, its result class is
   * ScoreOutcomeDtls.
   */
  private static final DataAccess modify$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    ScoreOutcomeDtls.class,
    ScoreOutcomeKey.class,
    ScoreOutcomeDtls.class,
    "modify",
    "ScoreOutcome",
    "modify",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ScoreOutcome.modify",
      false),
    null,
    true,
    false));

  public void modify(
    final ScoreOutcomeKey key,
    final ScoreOutcomeDtls details)
    throws AppException, InformationalException {

    modify$da.execute(null, key, details);

  }

  /**
   * One read handle shared by all four read overloads below.
   */
  private static final DataAccess read$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    ScoreOutcomeDtls.class,
    ScoreOutcomeKey.class,
    DataAccess.kNoArg2Class,
    "read",
    "ScoreOutcome",
    "read",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ScoreOutcome.read",
      false),
    null,
    false));

  /**
   * Passes null for the not-found indicator and forwards the caller's forUpdate flag. The cast
   * matches the result class named in read$da's metadata.
   */
  public ScoreOutcomeDtls read(
    final ScoreOutcomeKey key,
    boolean forUpdate)
    throws AppException, InformationalException {

    final ScoreOutcomeDtls result;

    result = (ScoreOutcomeDtls) read$da.execute(null,
      key, forUpdate);
    return result;
  }

  /**
   * Same read, but hands the caller's NotFoundIndicator to execute in place of null.
   */
  public ScoreOutcomeDtls read(
    final NotFoundIndicator nfIndicator,
    final ScoreOutcomeKey key,
    boolean forUpdate)
    throws AppException, InformationalException {

    final ScoreOutcomeDtls result;

    result = (ScoreOutcomeDtls) read$da.execute(nfIndicator,
      key, forUpdate);
    return result;
  }

  /**
   * Shortest form: no indicator, and forUpdate is fixed to false.
   */
  public ScoreOutcomeDtls read(
    final ScoreOutcomeKey key)
    throws AppException, InformationalException {

    final ScoreOutcomeDtls result;

    result = (ScoreOutcomeDtls) read$da.execute(null,
      key, false);
    return result;
  }

  /**
   * Indicator passed through; forUpdate is fixed to false.
   */
  public ScoreOutcomeDtls read(
    final NotFoundIndicator nfIndicator,
    final ScoreOutcomeKey key)
    throws AppException, InformationalException {

    final ScoreOutcomeDtls result;

    result = (ScoreOutcomeDtls) read$da.execute(nfIndicator,
      key, false);
    return result;
  }

  /**
   * Second insert handle. It uses operation kind "nsinsert" instead of "insert" and passes no
   * field-name strings, so rows of the same ScoreOutcomeDtls type go through different metadata
   * than insert$da.
   */
  private static final DataAccess insertScoreOutcome$da =
    DataAccessFactory.newInstance(new
      DatabaseMetaData(
    DataAccess.kNoResultClass,
    ScoreOutcomeDtls.class,
    DataAccess.kNoArg2Class,
    "nsinsert",
    "ScoreOutcome",
    "insertScoreOutcome",

    Configuration.getBooleanProperty(
      "norvora.audit.audittrail.norvora.cpm.sl.entity.ScoreOutcome.insertScoreOutcome",
      false),
    null,
    true,
    false));

  /**
   * Writes dtls through insertScoreOutcome$da, so choosing between this method and insert chooses
   * which metadata handles the row.
   */
  public void insertScoreOutcome(
    final ScoreOutcomeDtls dtls)
    throws AppException, InformationalException {

    insertScoreOutcome$da.execute(null, dtls);

  }



}
