/*
 * Gives code the OverUnderPaymentBreakdown table through insert, modify, remove, two keyed reads
 * and a search by case. Each operation is a static final DataAccess built from a DatabaseMetaData
 * when the class initialises. Its audit-trail flag is read from Configuration at that moment,
 * falling back to false. Public methods forward their arguments to the matching execute call. The
 * search has a list form, bounded by the configured read-multi maximum, and a form that streams
 * rows to the caller's ReadmultiOperation.
 */
package norvora.core.base;

import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.OverUnderPaymentBreakdownDtls;
import norvora.core.struct.OverUnderPaymentBreakdownDtlsList;
import norvora.core.struct.OverUnderPaymentBreakdownKey;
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
 * The data access of the OverUnderPaymentBreakdown entity: each operation is bound to the platform data access, on
 * the table OverUnderPaymentBreakdown.
 */
public abstract class OverUnderPaymentBreakdown implements norvora.core.intf.OverUnderPaymentBreakdown {

  /** Inserts a record (a zero {@code overUnderPaymentBreakdownID} is filled with a unique ID). */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, OverUnderPaymentBreakdownDtls.class,
      DataAccess.kNoArg2Class, "insert", "OverUnderPaymentBreakdown", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.OverUnderPaymentBreakdown.insert",
          false),
      null, true, "overUnderPaymentBreakdownID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final OverUnderPaymentBreakdownDtls details) throws AppException, InformationalException {

    // The details object is passed on as the only argument; the null is the not-found indicator
    // slot.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OverUnderPaymentBreakdownDtls.class, OverUnderPaymentBreakdownKey.class, OverUnderPaymentBreakdownDtls.class,
      "modify", "OverUnderPaymentBreakdown", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.OverUnderPaymentBreakdown.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final OverUnderPaymentBreakdownKey key, final OverUnderPaymentBreakdownDtls details)
    throws AppException, InformationalException {

    // The key names the row and details holds the new values, including the version number that
    // must still match the stored one.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, OverUnderPaymentBreakdownKey.class,
      DataAccess.kNoArg2Class, "remove", "OverUnderPaymentBreakdown", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.OverUnderPaymentBreakdown.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final OverUnderPaymentBreakdownKey key) throws AppException, InformationalException {

    // No indicator is passed, so a key matching no breakdown is not reported back through this
    // method.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OverUnderPaymentBreakdownDtls.class, OverUnderPaymentBreakdownKey.class,
      DataAccess.kNoArg2Class, "read", "OverUnderPaymentBreakdown", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.OverUnderPaymentBreakdown.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public OverUnderPaymentBreakdownDtls read(final OverUnderPaymentBreakdownKey key) throws AppException, InformationalException {

    // Null goes in the indicator slot and false in the last slot, where other entities' read
    // overloads pass forUpdate.
    return (OverUnderPaymentBreakdownDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public OverUnderPaymentBreakdownDtls read(final NotFoundIndicator nfIndicator, final OverUnderPaymentBreakdownKey key)
    throws AppException, InformationalException {

    // The caller's nfIndicator lets a missing row be recorded. Check it before using the returned
    // details.
    return (OverUnderPaymentBreakdownDtls) read$da.execute(nfIndicator, key, false);
  }

  /** Lists the over- and underpayments found on a case, oldest first. */
  private static final DataAccess searchByCaseID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(OverUnderPaymentBreakdownDtls.class, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "readmulti", "OverUnderPaymentBreakdown", "searchByCaseID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.OverUnderPaymentBreakdown.searchByCaseID",
          false),
      "overUnderPaymentBreakdownID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public OverUnderPaymentBreakdownDtlsList searchByCaseID(final CaseHeaderKey key) throws AppException, InformationalException {

    // A new list on each call keeps separate case searches apart.
    final OverUnderPaymentBreakdownDtlsList result = new OverUnderPaymentBreakdownDtlsList();
    // Rows arrive in overUnderPaymentBreakdownID order and are appended to result.dtls under the
    // Configuration.getReadMultiMax() bound. Under that bound the lowest IDs are kept first.
    searchByCaseID$da.execute(null, key, new StandardReadmultiOperation<OverUnderPaymentBreakdownDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // The caller gets the list the operation filled, once execute has returned.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseID(final CaseHeaderKey key, final ReadmultiOperation<OverUnderPaymentBreakdownDtls> readOp)
    throws AppException, InformationalException {

    // Here no maximum is set by this method; the caller's operation receives each row in ID order
    // and chooses what to keep.
    searchByCaseID$da.execute(null, key, readOp, false);
  }
}
