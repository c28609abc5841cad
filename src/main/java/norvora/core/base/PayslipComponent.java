/*
 * Handles insert, modify, remove and key reads on PayslipComponent rows through static final
 * DataAccess objects, each built once at class initialization from a DatabaseMetaData. Each public
 * method passes its arguments unchanged to a single execute call. The two read overloads share
 * read$da and differ only in whether a NotFoundIndicator is supplied. Each configuration flag is
 * read from a property named after the table and operation, defaulting to false, and only when the
 * class initializes.
 */
package norvora.core.base;

import norvora.core.struct.PayslipComponentDtls;
import norvora.core.struct.PayslipComponentKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the PayslipComponent entity: each operation is bound to the platform data access, on
 * the table PayslipComponent.
 */
public abstract class PayslipComponent implements norvora.core.intf.PayslipComponent {

  /** Inserts a record (a zero {@code payslipComponentID} is filled with a unique ID). */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PayslipComponentDtls.class,
      DataAccess.kNoArg2Class, "insert", "PayslipComponent", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PayslipComponent.insert",
          false),
      null, true, "payslipComponentID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final PayslipComponentDtls details) throws AppException, InformationalException {

    // details is the only argument. The method is void, so no generated payslipComponentID is
    // returned from it.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PayslipComponentDtls.class, PayslipComponentKey.class, PayslipComponentDtls.class,
      "modify", "PayslipComponent", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PayslipComponent.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final PayslipComponentKey key, final PayslipComponentDtls details)
    throws AppException, InformationalException {

    // modify$da names PayslipComponentDtls as its result class, but this method drops what execute
    // returns. key comes first and details second.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PayslipComponentKey.class,
      DataAccess.kNoArg2Class, "remove", "PayslipComponent", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PayslipComponent.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final PayslipComponentKey key) throws AppException, InformationalException {

    // Only the key is forwarded. The remove metadata has no result class and no second argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PayslipComponentDtls.class, PayslipComponentKey.class,
      DataAccess.kNoArg2Class, "read", "PayslipComponent", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PayslipComponent.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PayslipComponentDtls read(final PayslipComponentKey key) throws AppException, InformationalException {

    // Passes a null indicator and a fixed false third argument. This entity has no forUpdate
    // overload, unlike Payslip. The result is cast to PayslipComponentDtls.
    return (PayslipComponentDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PayslipComponentDtls read(final NotFoundIndicator nfIndicator, final PayslipComponentKey key)
    throws AppException, InformationalException {

    // Uses the same read$da and fixed false as the overload above. Only the caller's
    // NotFoundIndicator differs.
    return (PayslipComponentDtls) read$da.execute(nfIndicator, key, false);
  }
}
