/*
 * Maps each persistence call on case transaction log records onto one of five DataAccess objects.
 * Each object is built once, when the class loads, from a DatabaseMetaData that names the table,
 * the operation kind and an audit flag for that operation. Every public method only forwards its
 * arguments to the matching object's execute, and the read methods cast what comes back. The four
 * read overloads share read$da and differ only in the not-found indicator and lock flag they pass.
 * The two searchByCaseID overloads share one object and differ in who supplies the row collector.
 * The class is abstract, so only a concrete subclass can be instantiated.
 */
package norvora.core.sl.entity.base;

import norvora.core.sl.entity.struct.CaseTransactionLogDtls;
import norvora.core.sl.entity.struct.CaseTransactionLogDtlsList;
import norvora.core.sl.entity.struct.CaseTransactionLogKey;
import norvora.core.struct.CaseHeaderKey;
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
 * The data access of the CaseTransactionLog entity: each operation is bound to the platform data
 * access, on the table CaseTransactionLog.
 */
public abstract class CaseTransactionLog implements norvora.core.sl.entity.intf.CaseTransactionLog {

  /** Inserts a record; a zero {@code transactionLogID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseTransactionLogDtls.class,
      DataAccess.kNoArg2Class, "insert", "CaseTransactionLog", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseTransactionLog.insert",
          false),
      null, true, "transactionLogID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final CaseTransactionLogDtls details)
    throws AppException, InformationalException {

    // The audit setting for this call was fixed when insert$da was built at class load, from the
    // insert property with a default of false. Changing that property later does not affect a
    // class that is already loaded.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseTransactionLogDtls.class, CaseTransactionLogKey.class,
      CaseTransactionLogDtls.class,
      "modify", "CaseTransactionLog", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseTransactionLog.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final CaseTransactionLogKey key, final CaseTransactionLogDtls details)
    throws AppException, InformationalException {

    // The key selects the row and details carries the new values. modify$da is declared with
    // CaseTransactionLogDtls as its result class, yet whatever execute returns is dropped here.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, CaseTransactionLogKey.class,
      DataAccess.kNoArg2Class, "remove", "CaseTransactionLog", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseTransactionLog.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final CaseTransactionLogKey key) throws AppException, InformationalException {

    // The leading null fills the same first parameter that the read overloads use for a
    // NotFoundIndicator, so removal runs with no indicator.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseTransactionLogDtls.class, CaseTransactionLogKey.class,
      DataAccess.kNoArg2Class, "read", "CaseTransactionLog", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseTransactionLog.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public CaseTransactionLogDtls read(final CaseTransactionLogKey key)
    throws AppException, InformationalException {

    // Same as the four-argument form with no indicator and forUpdate false. The cast holds because
    // read$da was built with CaseTransactionLogDtls as its result class.
    return (CaseTransactionLogDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseTransactionLogDtls read(final CaseTransactionLogKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // The caller's forUpdate flag goes straight through; no indicator is passed.
    return (CaseTransactionLogDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public CaseTransactionLogDtls read(final NotFoundIndicator nfIndicator,
    final CaseTransactionLogKey key)
    throws AppException, InformationalException {

    // The caller's indicator is passed, with the lock flag fixed at false.
    return (CaseTransactionLogDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public CaseTransactionLogDtls read(final NotFoundIndicator nfIndicator,
    final CaseTransactionLogKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The general form: the other three read overloads are this call with null and/or false filled
    // in.
    return (CaseTransactionLogDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Lists the transaction log of a case, earliest first. */
  private static final DataAccess searchByCaseID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(CaseTransactionLogDtls.class, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "readmulti", "CaseTransactionLog", "searchByCaseID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.sl.entity.CaseTransactionLog.searchByCaseID",
          false),
      "transactionDateTime, transactionLogID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public CaseTransactionLogDtlsList searchByCaseID(final CaseHeaderKey key)
    throws AppException, InformationalException {

    // A fresh list is made on every call, so no rows carry over from an earlier search. If nothing
    // is collected, an empty list is returned.
    final CaseTransactionLogDtlsList result = new CaseTransactionLogDtlsList();
    // getReadMultiMax is read on every call, unlike the audit flag, which is read once at class
    // load. result.dtls is handed to the operation so that the rows it collects land in the list
    // returned below. With the sort columns of searchByCaseID$da, two entries with equal
    // transactionDateTime come out in transactionLogID order.
    searchByCaseID$da.execute(null, key, new StandardReadmultiOperation<CaseTransactionLogDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The list returned is the one whose dtls collection the operation was given.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseID(final CaseHeaderKey key,
    final ReadmultiOperation<CaseTransactionLogDtls> readOp)
    throws AppException, InformationalException {

    // The caller's operation replaces the standard one, so the caller decides where rows go and
    // how many are taken; no list is built here.
    searchByCaseID$da.execute(null, key, readOp, false);
  }
}
