/*
 * Stores and retrieves AbsencePeriodCorrectionHistory records by handing each operation to a
 * static DataAccess, built at class load from a DatabaseMetaData descriptor. Besides insert and
 * key-based read, it offers two searches: one by the parent AbsencePeriodCorrectionKey and one by
 * PRLICorrectionKey. Each search has a callback form that takes a ReadmultiOperation and a list
 * form that fills a new AbsencePeriodCorrectionHistoryDtlsList. No modify or remove operation is
 * defined here, so through this class history rows are only added and read.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionHistoryDtls;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionHistoryDtlsList;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionHistoryKey;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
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
 * The entity represents the History of the AbsencePeriodCorrection.
 *
 * This object is valid only if the history details belongs to the
 * AbsencePeriodCorrection
 */
public abstract class AbsencePeriodCorrectionHistory implements
  norvora.cpm.sl.entity.intf.AbsencePeriodCorrectionHistory {

  /**
   * The audit flag is read once from its configuration property and defaults to false. The
   * descriptor names the absPrdCorrectHistID field and passes the same true flag as the
   * AbsencePeriodCorrection insert.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        AbsencePeriodCorrectionHistoryDtls.class, DataAccess.kNoArg2Class,
        "insert", "AbsencePeriodCorrectionHistory", "insert",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.AbsencePeriodCorrectionHistory.insert",
            false),
        null, true, "absPrdCorrectHistID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(AbsencePeriodCorrectionHistoryDtls details)
    throws AppException, InformationalException {
    // The first argument is null, as in every call in this class that does not take a
    // NotFoundIndicator.
    insert$da.execute(null, details);
  }

  /**
   * The argument class is AbsencePeriodCorrectionKey, so callers search with the parent
   * correction's key, not a history key. The kNoOrderClause and kNoWhereClause constants are
   * passed.
   */
  private static final DataAccess searchByAbsencePeriodCorrection$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AbsencePeriodCorrectionHistoryDtls.class,
      AbsencePeriodCorrectionKey.class, DataAccess.kNoArg2Class, "readmulti",
      "AbsencePeriodCorrectionHistory", "searchByAbsencePeriodCorrection",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.AbsencePeriodCorrectionHistory.searchByAbsencePeriodCorrection",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public void searchByAbsencePeriodCorrection(
    AbsencePeriodCorrectionKey absencePeriodCorrection,
    ReadmultiOperation<AbsencePeriodCorrectionHistoryDtls> rmop)
    throws AppException, InformationalException {
    // The caller's rmop receives the matched rows; the final false matches the list form.
    searchByAbsencePeriodCorrection$da.execute(null, absencePeriodCorrection,
      rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodCorrectionHistoryDtlsList searchByAbsencePeriodCorrection(
    AbsencePeriodCorrectionKey absencePeriodCorrection) throws AppException,
    InformationalException {
    // Built before the query and returned unchanged, so an empty match still yields a list object
    // when execute returns normally.
    final AbsencePeriodCorrectionHistoryDtlsList result = new AbsencePeriodCorrectionHistoryDtlsList();
    // Configuration.getReadMultiMax() is called afresh on every search, whereas the audit flags
    // are read only once, at class load.
    searchByAbsencePeriodCorrection$da.execute(null, absencePeriodCorrection,
      new StandardReadmultiOperation<AbsencePeriodCorrectionHistoryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * Keyed by AbsencePeriodCorrectionHistoryKey and shared by the four read overloads.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(AbsencePeriodCorrectionHistoryDtls.class,
        AbsencePeriodCorrectionHistoryKey.class, DataAccess.kNoArg2Class,
        "read", "AbsencePeriodCorrectionHistory", "read",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.AbsencePeriodCorrectionHistory.read",
            false),
        null, false));

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodCorrectionHistoryDtls read(
    AbsencePeriodCorrectionHistoryKey key, boolean forUpdate)
    throws AppException, InformationalException {
    // The caller controls forUpdate; no not-found indicator is passed.
    final AbsencePeriodCorrectionHistoryDtls result = (AbsencePeriodCorrectionHistoryDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodCorrectionHistoryDtls read(
    NotFoundIndicator nfIndicator, AbsencePeriodCorrectionHistoryKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // Only the overloads that take a NotFoundIndicator pass a non-null first argument.
    final AbsencePeriodCorrectionHistoryDtls result = (AbsencePeriodCorrectionHistoryDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodCorrectionHistoryDtls read(
    AbsencePeriodCorrectionHistoryKey key) throws AppException,
    InformationalException {
    // forUpdate is fixed to false.
    final AbsencePeriodCorrectionHistoryDtls result = (AbsencePeriodCorrectionHistoryDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodCorrectionHistoryDtls read(
    NotFoundIndicator nfIndicator, AbsencePeriodCorrectionHistoryKey key)
    throws AppException, InformationalException {
    final AbsencePeriodCorrectionHistoryDtls result = (AbsencePeriodCorrectionHistoryDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

  /**
   * A second readmulti descriptor, keyed by PRLICorrectionKey, so history rows can be listed for a
   * PRLICorrection key directly.
   */
  private static final DataAccess searchByPRLICorrection$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AbsencePeriodCorrectionHistoryDtls.class,
      PRLICorrectionKey.class, DataAccess.kNoArg2Class, "readmulti",
      "AbsencePeriodCorrectionHistory", "searchByPRLICorrection",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.AbsencePeriodCorrectionHistory.searchByPRLICorrection",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public void searchByPRLICorrection(PRLICorrectionKey prliCorrection,
    ReadmultiOperation<AbsencePeriodCorrectionHistoryDtls> rmop)
    throws AppException, InformationalException {
    // Same call shape as the AbsencePeriodCorrection search; rows go to rmop.
    searchByPRLICorrection$da.execute(null, prliCorrection, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodCorrectionHistoryDtlsList searchByPRLICorrection(
    PRLICorrectionKey prliCorrection) throws AppException,
    InformationalException {
    // The returned list may be empty but is always the object created here.
    final AbsencePeriodCorrectionHistoryDtlsList result = new AbsencePeriodCorrectionHistoryDtlsList();
    searchByPRLICorrection$da.execute(null, prliCorrection,
      new StandardReadmultiOperation<AbsencePeriodCorrectionHistoryDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

}
