/*
 * Routes a history table's insert, primary-key reads and multi-row search by SILICorrectionKey
 * through static DataAccess descriptors, each built once at class initialization. Each method
 * forwards its arguments to one descriptor and casts the result to SILICorrectionHistoryDtls. Read
 * overloads fill in null for the NotFoundIndicator and false for forUpdate when the caller omits
 * them. Only create and read paths are defined here, with no modify or remove descriptors.
 */
package norvora.cpm.sl.base;

import norvora.cpm.sl.struct.SILICorrectionHistoryDtls;
import norvora.cpm.sl.struct.SILICorrectionHistoryDtlsList;
import norvora.cpm.sl.struct.SILICorrectionHistoryKey;
import norvora.cpm.sl.struct.SILICorrectionKey;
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
 * SIL/I Correction History.
 */
public abstract class SILICorrectionHistory implements norvora.cpm.sl.intf.SILICorrectionHistory {

  /**
   * The audit flag is read from
   * "norvora.audit.audittrail.norvora.cpm.sl.SILICorrectionHistory.insert" and defaults to false.
   * The boolean just before the key field name is false here, whereas the client insert descriptor
   * passes true in that position.
   */
  private static final DataAccess insert$da =
    DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              DataAccess.kNoResultClass,
              SILICorrectionHistoryDtls.class,
              DataAccess.kNoArg2Class,
              "insert",
              "SILICorrectionHistory",
              "insert",
              Configuration.getBooleanProperty("norvora.audit.audittrail." + "norvora.cpm.sl.SILICorrectionHistory.insert", false),
              null,
              false,
              "siliCorrectionHistoryID",
              "",
              false));

  /**
   * Inserts a new SILICorrectionHistory record.
   */
  @Override
  public void insert(SILICorrectionHistoryDtls details)
    throws AppException, InformationalException {

    // Null fills the indicator slot because insert takes none.
    insert$da.execute(null, details);

  }

  /**
   * Shared by all four read overloads, mapping a SILICorrectionHistoryKey to a
   * SILICorrectionHistoryDtls.
   */
  private static final DataAccess read$da =
    DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              SILICorrectionHistoryDtls.class,
              SILICorrectionHistoryKey.class,
              DataAccess.kNoArg2Class,
              "read",
              "SILICorrectionHistory",
              "read",
              Configuration.getBooleanProperty("norvora.audit.audittrail." + "norvora.cpm.sl.SILICorrectionHistory.read", false),
              null,
              false));

  /**
   * Retrieves a SILICorrectionHistory record corresponding to the specified
   * key.
   */
  @Override
  public SILICorrectionHistoryDtls read(SILICorrectionHistoryKey key,
    boolean forUpdate) throws
    AppException, InformationalException {

    // The caller's lock flag passes through unchanged, and the cast narrows execute's general
    // return type.
    final SILICorrectionHistoryDtls result =
        (SILICorrectionHistoryDtls) read$da.execute(null, key, forUpdate);

    return result;

  }

  /**
   * Retrieves a SILICorrectionHistory record corresponding to the specified
   * key.
   */
  @Override
  public SILICorrectionHistoryDtls read(NotFoundIndicator nfIndicator,
    SILICorrectionHistoryKey key, boolean forUpdate)
    throws AppException,
    InformationalException {

    // Forwards the caller's NotFoundIndicator along with forUpdate.
    final SILICorrectionHistoryDtls result =
        (SILICorrectionHistoryDtls) read$da
          .execute(nfIndicator, key, forUpdate);

    return result;

  }

  /**
   * Retrieves a SILICorrectionHistory record corresponding to the specified
   * key.
   */
  @Override
  public SILICorrectionHistoryDtls read(SILICorrectionHistoryKey key)
    throws AppException,
    InformationalException {

    // Defaults to no indicator and forUpdate false.
    final SILICorrectionHistoryDtls result =
        (SILICorrectionHistoryDtls) read$da.execute(null, key, false);

    return result;

  }

  /**
   * Retrieves a SILICorrectionHistory record corresponding to the specified
   * key.
   */
  @Override
  public SILICorrectionHistoryDtls read(NotFoundIndicator nfIndicator,
    SILICorrectionHistoryKey key) throws
    AppException, InformationalException {

    // The caller's indicator is kept, but forUpdate is fixed to false.
    final SILICorrectionHistoryDtls result =
        (SILICorrectionHistoryDtls) read$da.execute(nfIndicator, key, false);

    return result;

  }

  /**
   * Reads multiple SILICorrectionHistory records.
   */
  @Override
  public void searchBySILICorrection(SILICorrectionKey key,
    ReadmultiOperation<SILICorrectionHistoryDtls> rmop)
    throws AppException,
    InformationalException {

    // The descriptor is declared at the end of the class. As a static final it is initialized when
    // the class loads, so it is ready before any instance method can run.
    searchBySILICorrection$da.execute(null, key, rmop, false);

  }

  /**
   * Reads multiple SILICorrectionHistory records.
   */
  @Override
  public SILICorrectionHistoryDtlsList searchBySILICorrection(
    SILICorrectionKey key) throws
    AppException, InformationalException {

    // Created first so that its dtls collection can receive the rows read below.
    final SILICorrectionHistoryDtlsList result =
        new SILICorrectionHistoryDtlsList();

    // Pairs the configured read-multi maximum with result.dtls so that matches are collected into
    // the returned list.
    final ReadmultiOperation<SILICorrectionHistoryDtls> rmop =
      new StandardReadmultiOperation<SILICorrectionHistoryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false);

    searchBySILICorrection$da.execute(null, key, rmop, false);

    // Returned even when nothing matched. In that case dtls keeps whatever contents it had at
    // construction.
    return result;

  }

  /**
   * Readmulti descriptor keyed by SILICorrectionKey. No order clause or where clause is supplied
   * here.
   */
  private static final DataAccess searchBySILICorrection$da =
    DataAccessFactory
      .newInstance(
          new DatabaseMetaData(
              SILICorrectionHistoryDtls.class,
              SILICorrectionKey.class,
              DataAccess.kNoArg2Class,
              "readmulti",
              "SILICorrectionHistory",
              "searchBySILICorrection",
              Configuration.getBooleanProperty("norvora.audit.audittrail." + "norvora.cpm.sl.SILICorrectionHistory.searchBySILICorrection", false),
              DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

}
