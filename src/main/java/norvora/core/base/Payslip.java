/*
 * Covers insert, modify, remove, four key-read overloads and a status-and-issue-date update on
 * Payslip rows, each through a static final DataAccess created at class initialization. Every
 * public method is one execute call. All four read overloads share read$da and differ only in the
 * NotFoundIndicator and forUpdate values they pass. modifyStatusCodeIssueDate uses its own
 * DataAccess, of kind nsmodify, taking a PSStatusCodeIssueDate instead of a full PayslipDtls.
 * Configuration flags default to false and are read once, when the class loads.
 */
package norvora.core.base;

import norvora.core.struct.PSStatusCodeIssueDate;
import norvora.core.struct.PayslipDtls;
import norvora.core.struct.PayslipKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the Payslip entity: each operation is bound to the platform data access, on
 * the table Payslip.
 */
public abstract class Payslip implements norvora.core.intf.Payslip {

  /** Inserts a record; a zero {@code payslipID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PayslipDtls.class,
      DataAccess.kNoArg2Class, "insert", "Payslip", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Payslip.insert",
          false),
      null, true, "payslipID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final PayslipDtls details) throws AppException, InformationalException {

    // Forwards details as the only argument. Nothing comes back, so a generated payslipID is not
    // returned by this method.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PayslipDtls.class, PayslipKey.class, PayslipDtls.class,
      "modify", "Payslip", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Payslip.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final PayslipKey key, final PayslipDtls details)
    throws AppException, InformationalException {

    // The metadata's result class is PayslipDtls, but execute's return value is discarded. The
    // argument order is key, then details.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PayslipKey.class,
      DataAccess.kNoArg2Class, "remove", "Payslip", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Payslip.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final PayslipKey key) throws AppException, InformationalException {

    // The key is the single argument. The remove metadata declares no result class or second
    // argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PayslipDtls.class, PayslipKey.class,
      DataAccess.kNoArg2Class, "read", "Payslip", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Payslip.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PayslipDtls read(final PayslipKey key) throws AppException, InformationalException {

    // Passes null as the indicator and false as the third argument. This is the same as calling
    // the forUpdate overload with false. The result is cast to PayslipDtls.
    return (PayslipDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PayslipDtls read(final PayslipKey key, final boolean forUpdate) throws AppException,
    InformationalException {

    // forUpdate fills the third argument that the plain read fixes at false. The indicator slot
    // stays null.
    return (PayslipDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public PayslipDtls read(final NotFoundIndicator nfIndicator, final PayslipKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator replaces null in the first slot, and forUpdate stays false.
    return (PayslipDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PayslipDtls read(final NotFoundIndicator nfIndicator, final PayslipKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Forwards both the caller's NotFoundIndicator and forUpdate. The other three read overloads
    // are this call with null, false, or both.
    return (PayslipDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Sets the status and the issue date of a payslip; the version number given must be the current one. */
  private static final DataAccess modifyStatusCodeIssueDate$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PayslipKey.class,
      PSStatusCodeIssueDate.class,
      "nsmodify", "Payslip", "modifyStatusCodeIssueDate",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.Payslip.modifyStatusCodeIssueDate",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modifyStatusCodeIssueDate(final PayslipKey key, final PSStatusCodeIssueDate details)
    throws AppException, InformationalException {

    // Differs from modify in its details type, PSStatusCodeIssueDate rather than PayslipDtls. Its
    // metadata also names no result class where modify names PayslipDtls. Like modify, it passes
    // key first and then details, with a null indicator.
    modifyStatusCodeIssueDate$da.execute(null, key, details);
  }
}
