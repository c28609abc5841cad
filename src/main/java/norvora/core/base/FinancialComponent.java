/*
 * Gives code the FinancialComponent table through insert, modify, remove, keyed read and case-wide
 * search operations. Each operation is described once by a DatabaseMetaData and turned into a
 * static final DataAccess. Its audit-trail flag is read from Configuration, with false as the
 * fallback, when the class initialises, so changing that property later has no effect on a loaded
 * class. Each public method only forwards its arguments to the matching field's execute. The list
 * form of searchByCaseID gathers rows into a new list bounded by the configured read-multi
 * maximum; the other form hands rows to an operation the caller supplies.
 */
package norvora.core.base;

import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.FinancialComponentDtls;
import norvora.core.struct.FinancialComponentDtlsList;
import norvora.core.struct.FinancialComponentKey;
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
 * The data access of the FinancialComponent entity: each operation is bound to the platform data access, on
 * the table FinancialComponent.
 */
public abstract class FinancialComponent implements norvora.core.intf.FinancialComponent {

  /** Inserts a record (a zero {@code financialCompID} is filled with a unique ID). */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, FinancialComponentDtls.class,
      DataAccess.kNoArg2Class, "insert", "FinancialComponent", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.FinancialComponent.insert",
          false),
      null, true, "financialCompID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final FinancialComponentDtls details) throws AppException, InformationalException {

    // The caller's details object is passed as the only argument, with null in the not-found
    // indicator slot, so the audit setting captured at class load applies to every insert.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(FinancialComponentDtls.class, FinancialComponentKey.class, FinancialComponentDtls.class,
      "modify", "FinancialComponent", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.FinancialComponent.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final FinancialComponentKey key, final FinancialComponentDtls details)
    throws AppException, InformationalException {

    // The key picks the row and details carries the new values, so the two must refer to the same
    // record. Details should come from a recent read, because the version number it holds is what
    // the optimistic check compares.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, FinancialComponentKey.class,
      DataAccess.kNoArg2Class, "remove", "FinancialComponent", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.FinancialComponent.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final FinancialComponentKey key) throws AppException, InformationalException {

    // Unlike the read overload that takes a NotFoundIndicator, remove offers no indicator, so a
    // key that matches nothing cannot be reported back through this method.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(FinancialComponentDtls.class, FinancialComponentKey.class,
      DataAccess.kNoArg2Class, "read", "FinancialComponent", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.FinancialComponent.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public FinancialComponentDtls read(final FinancialComponentKey key) throws AppException, InformationalException {

    // Null stands in for the indicator, and false fills the last slot, where other entities' read
    // overloads pass their forUpdate flag. The cast is needed because execute returns a general
    // result type.
    return (FinancialComponentDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public FinancialComponentDtls read(final NotFoundIndicator nfIndicator, final FinancialComponentKey key)
    throws AppException, InformationalException {

    // This runs the same query as the one-argument read, but the caller's NotFoundIndicator goes
    // to execute, so a missing row can be recorded there. Check the indicator before trusting the
    // returned object.
    return (FinancialComponentDtls) read$da.execute(nfIndicator, key, false);
  }

  /** Lists the financial components of a case, oldest first. */
  private static final DataAccess searchByCaseID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(FinancialComponentDtls.class, CaseHeaderKey.class,
      DataAccess.kNoArg2Class, "readmulti", "FinancialComponent", "searchByCaseID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.FinancialComponent.searchByCaseID",
          false),
      "financialCompID", DataAccess.kNoWhereClause));

  /**
   * {@inheritDoc}
   */
  public FinancialComponentDtlsList searchByCaseID(final CaseHeaderKey key) throws AppException, InformationalException {

    // A new list is made on each call, so two searches never fill the same storage.
    final FinancialComponentDtlsList result = new FinancialComponentDtlsList();
    // The standard operation appends rows to result.dtls with Configuration.getReadMultiMax() as
    // its bound. Rows arrive in financialCompID order, so under that bound the lowest IDs are the
    // ones collected.
    searchByCaseID$da.execute(null, key, new StandardReadmultiOperation<FinancialComponentDtls>(
      Configuration.getReadMultiMax(), result.dtls, false), false);
    // What the caller receives is the list the operation filled, returned only after execute has
    // finished.
    return result;
  }

  /**
   * {@inheritDoc}
   */
  public void searchByCaseID(final CaseHeaderKey key, final ReadmultiOperation<FinancialComponentDtls> readOp)
    throws AppException, InformationalException {

    // Here no read-multi maximum is set by this class: the caller's operation sees each row in
    // financialCompID order and decides what to keep.
    searchByCaseID$da.execute(null, key, readOp, false);
  }
}
