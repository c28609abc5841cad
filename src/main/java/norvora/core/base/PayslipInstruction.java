/*
 * Supplies insert, modify, remove, four key-read overloads and a status update for
 * PayslipInstruction rows, each bound to a static final DataAccess made once at class
 * initialization. Each public method is one execute call. The four reads share read$da and vary
 * only in the NotFoundIndicator and forUpdate values. modifyStatusCode has its own DataAccess, of
 * kind nsmodify, taking a PSIStatusCode rather than a full PayslipInstructionDtls. Configuration
 * flags default to false and are read only when the class loads.
 */
package norvora.core.base;

import norvora.core.struct.PSIStatusCode;
import norvora.core.struct.PayslipInstructionDtls;
import norvora.core.struct.PayslipInstructionKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the PayslipInstruction entity: each operation is bound to the platform data
 * access, on the table PayslipInstruction.
 */
public abstract class PayslipInstruction implements norvora.core.intf.PayslipInstruction {

  /** Inserts a record; a zero {@code pslipInstructionID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PayslipInstructionDtls.class,
      DataAccess.kNoArg2Class, "insert", "PayslipInstruction", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PayslipInstruction.insert",
          false),
      null, true, "pslipInstructionID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final PayslipInstructionDtls details)
    throws AppException, InformationalException {

    // details is passed alone. No value is returned, so a generated pslipInstructionID is not
    // handed back through this call.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PayslipInstructionDtls.class, PayslipInstructionKey.class,
      PayslipInstructionDtls.class,
      "modify", "PayslipInstruction", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PayslipInstruction.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final PayslipInstructionKey key, final PayslipInstructionDtls details)
    throws AppException, InformationalException {

    // The metadata's result class is PayslipInstructionDtls, but execute's return value is
    // ignored. key selects the row and details carries the values.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PayslipInstructionKey.class,
      DataAccess.kNoArg2Class, "remove", "PayslipInstruction", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PayslipInstruction.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final PayslipInstructionKey key) throws AppException, InformationalException {

    // The key is the only argument. The remove metadata declares no result class or second
    // argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PayslipInstructionDtls.class, PayslipInstructionKey.class,
      DataAccess.kNoArg2Class, "read", "PayslipInstruction", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PayslipInstruction.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PayslipInstructionDtls read(final PayslipInstructionKey key)
    throws AppException, InformationalException {

    // Same as the forUpdate overload called with false, with a null indicator. The result is cast
    // to PayslipInstructionDtls.
    return (PayslipInstructionDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PayslipInstructionDtls read(final PayslipInstructionKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // forUpdate goes into the third argument that the plain read fixes at false. The indicator
    // stays null.
    return (PayslipInstructionDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public PayslipInstructionDtls read(final NotFoundIndicator nfIndicator,
    final PayslipInstructionKey key)
    throws AppException, InformationalException {

    // The caller's NotFoundIndicator takes the place of null, and forUpdate stays false.
    return (PayslipInstructionDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PayslipInstructionDtls read(final NotFoundIndicator nfIndicator,
    final PayslipInstructionKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // Forwards both the caller's NotFoundIndicator and forUpdate. Each other read overload is this
    // call with null, false, or both fixed.
    return (PayslipInstructionDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Sets the status of a payslip instruction; the version number given must be the current one. */
  private static final DataAccess modifyStatusCode$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PayslipInstructionKey.class,
      PSIStatusCode.class,
      "nsmodify", "PayslipInstruction", "modifyStatusCode",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PayslipInstruction.modifyStatusCode",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modifyStatusCode(final PayslipInstructionKey key, final PSIStatusCode details)
    throws AppException, InformationalException {

    // Mirrors modify in argument order (key, then details) and null indicator. It differs in
    // taking a PSIStatusCode rather than PayslipInstructionDtls, and in naming no result class in
    // its metadata.
    modifyStatusCode$da.execute(null, key, details);
  }
}
