/*
 * Gives AbsencePeriodCorrection records insert, modify and remove, a single-record read and a
 * search by PRLICorrection key. Each operation runs through its own static DataAccess, created at
 * class load from a DatabaseMetaData descriptor. The public methods hold no logic of their own:
 * they hand their arguments to execute, adding null or a caller's NotFoundIndicator as the first
 * argument and, for reads, a forUpdate flag. The search has two forms: one streams rows to a
 * caller-supplied ReadmultiOperation, and the other collects them into a new
 * AbsencePeriodCorrectionDtlsList.
 */
package norvora.cpm.sl.entity.base;

import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionDtls;
import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionDtlsList;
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
 * This entity represents the details that specific to the
 * AbsencePeriodCorrection type of case correction. It has a foreign and
 * mandatory key to PRLICorrection
 *
 */
public abstract class AbsencePeriodCorrection implements
  norvora.cpm.sl.entity.intf.AbsencePeriodCorrection {

  /**
   * The audit flag is read once from configuration at class load and defaults to false. The insert
   * descriptor names the absencePeriodCorrectionID field, and the flag after null is true here,
   * unlike the WMPaymentProcessing insert.
   */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(
      new DatabaseMetaData(DataAccess.kNoResultClass,
        AbsencePeriodCorrectionDtls.class, DataAccess.kNoArg2Class, "insert",
        "AbsencePeriodCorrection", "insert",
        Configuration
          .getBooleanProperty(
            "norvora.audit.audittrail.norvora.cpm.sl.entity.AbsencePeriodCorrection.insert",
            false),
        null, true, "absencePeriodCorrectionID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(AbsencePeriodCorrectionDtls details)
    throws AppException, InformationalException {
    insert$da.execute(null, details);
  }

  /**
   * Declares AbsencePeriodCorrectionDtls as the result class, while the modify method below
   * returns void.
   */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AbsencePeriodCorrectionDtls.class,
      AbsencePeriodCorrectionKey.class, AbsencePeriodCorrectionDtls.class,
      "modify", "AbsencePeriodCorrection", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.AbsencePeriodCorrection.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(AbsencePeriodCorrectionKey key,
    AbsencePeriodCorrectionDtls details) throws AppException,
    InformationalException {
    modify$da.execute(null, key, details);
  }

  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass,
      AbsencePeriodCorrectionKey.class, DataAccess.kNoArg2Class, "remove",
      "AbsencePeriodCorrection", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.AbsencePeriodCorrection.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(AbsencePeriodCorrectionKey key) throws AppException,
    InformationalException {
    remove$da.execute(null, key);
  }

  /**
   * Passes the kNoOrderClause and kNoWhereClause constants, and both search forms share this one
   * descriptor.
   */
  private static final DataAccess searchByPRLICorrection$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AbsencePeriodCorrectionDtls.class,
      PRLICorrectionKey.class, DataAccess.kNoArg2Class, "readmulti",
      "AbsencePeriodCorrection", "searchByPRLICorrection",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.AbsencePeriodCorrection.searchByPRLICorrection",
          false),
      DataAccess.kNoOrderClause, DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public void searchByPRLICorrection(
    PRLICorrectionKey prliCorrectionKey,
    ReadmultiOperation<AbsencePeriodCorrectionDtls> rmop)
    throws AppException, InformationalException {
    // Rows go to the caller's rmop; the list-returning overload passes the same trailing false.
    searchByPRLICorrection$da.execute(null, prliCorrectionKey, rmop, false);
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodCorrectionDtlsList searchByPRLICorrection(
    PRLICorrectionKey prliCorrectionKey) throws AppException,
    InformationalException {
    // The list is created before the query runs and returned as is, so when execute returns
    // normally with no matching rows the caller still gets a list object rather than null.
    final AbsencePeriodCorrectionDtlsList result = new AbsencePeriodCorrectionDtlsList();
    // A StandardReadmultiOperation gathers rows into result.dtls. It is built with
    // Configuration.getReadMultiMax(), which is called on each search rather than cached in a
    // field.
    searchByPRLICorrection$da.execute(null, prliCorrectionKey,
      new StandardReadmultiOperation<AbsencePeriodCorrectionDtls>(
        Configuration.getReadMultiMax(), result.dtls, false), false);
    return result;
  }

  /**
   * One descriptor backs all four read overloads below.
   */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(AbsencePeriodCorrectionDtls.class,
      AbsencePeriodCorrectionKey.class, DataAccess.kNoArg2Class, "read",
      "AbsencePeriodCorrection", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.cpm.sl.entity.AbsencePeriodCorrection.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodCorrectionDtls read(
    AbsencePeriodCorrectionKey key, boolean forUpdate) throws AppException,
    InformationalException {
    // Passes a null indicator with the caller's forUpdate.
    final AbsencePeriodCorrectionDtls result = (AbsencePeriodCorrectionDtls) read$da
      .execute(null, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodCorrectionDtls read(
    NotFoundIndicator nfIndicator, AbsencePeriodCorrectionKey key,
    boolean forUpdate) throws AppException, InformationalException {
    // The caller's NotFoundIndicator goes in the slot that the other overloads fill with null.
    final AbsencePeriodCorrectionDtls result = (AbsencePeriodCorrectionDtls) read$da
      .execute(nfIndicator, key, forUpdate);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodCorrectionDtls read(AbsencePeriodCorrectionKey key)
    throws AppException, InformationalException {
    // Equivalent to passing a null indicator, the key and false for forUpdate.
    final AbsencePeriodCorrectionDtls result = (AbsencePeriodCorrectionDtls) read$da
      .execute(null, key, false);
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public AbsencePeriodCorrectionDtls read(
    NotFoundIndicator nfIndicator, AbsencePeriodCorrectionKey key)
    throws AppException, InformationalException {
    final AbsencePeriodCorrectionDtls result = (AbsencePeriodCorrectionDtls) read$da
      .execute(nfIndicator, key, false);
    return result;
  }

}
