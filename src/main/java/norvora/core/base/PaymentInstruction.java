/*
 * Routes insert, modify, remove and key reads on the PaymentInstruction table through four static
 * final DataAccess objects, each made once at class initialization from a DatabaseMetaData. Every
 * public method is a single execute call that forwards its arguments. The two read overloads share
 * one DataAccess, differing only in the NotFoundIndicator passed. Each operation's configuration
 * flag is taken from a property keyed by table and operation, false when absent, and read only
 * when the class loads.
 */
package norvora.core.base;

import norvora.core.struct.PaymentInstructionDtls;
import norvora.core.struct.PaymentInstructionKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the PaymentInstruction entity: each operation is bound to the platform data access, on
 * the table PaymentInstruction.
 */
public abstract class PaymentInstruction implements norvora.core.intf.PaymentInstruction {

  /** Inserts a record. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PaymentInstructionDtls.class,
      DataAccess.kNoArg2Class, "insert", "PaymentInstruction", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentInstruction.insert",
          false),
      null, true, "", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final PaymentInstructionDtls details) throws AppException, InformationalException {

    // details is passed alone to execute. The insert metadata here has an empty string in the
    // ID-field slot, where the other inserts in this document name their ID field. Nothing is
    // returned to the caller.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PaymentInstructionDtls.class, PaymentInstructionKey.class, PaymentInstructionDtls.class,
      "modify", "PaymentInstruction", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentInstruction.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final PaymentInstructionKey key, final PaymentInstructionDtls details)
    throws AppException, InformationalException {

    // The metadata names PaymentInstructionDtls as the result class, but the return value of
    // execute is discarded. key selects the row and details supplies the values.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PaymentInstructionKey.class,
      DataAccess.kNoArg2Class, "remove", "PaymentInstruction", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentInstruction.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final PaymentInstructionKey key) throws AppException, InformationalException {

    // Sends only the key. The remove metadata has no result class and no second argument class.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PaymentInstructionDtls.class, PaymentInstructionKey.class,
      DataAccess.kNoArg2Class, "read", "PaymentInstruction", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentInstruction.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PaymentInstructionDtls read(final PaymentInstructionKey key) throws AppException, InformationalException {

    // Uses null for the not-found indicator and a fixed false as the third argument. There is no
    // forUpdate overload for this entity, unlike PaymentInstrument and Payslip. The result is cast
    // to PaymentInstructionDtls.
    return (PaymentInstructionDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PaymentInstructionDtls read(final NotFoundIndicator nfIndicator, final PaymentInstructionKey key)
    throws AppException, InformationalException {

    // Same read$da and third argument as the overload above, with the caller's NotFoundIndicator
    // in the first slot.
    return (PaymentInstructionDtls) read$da.execute(nfIndicator, key, false);
  }
}
