/*
 * Provides insert, modify, remove, four key-read overloads and one query for PaymentInstrument
 * rows, each bound to a static final DataAccess built once at class initialization. The four read
 * overloads all go through one read$da. They vary only in the first argument (null or a caller's
 * NotFoundIndicator) and the third (false or the caller's forUpdate). The reconciliation query has
 * its SQL written into the metadata, whereas every other operation passes null in that slot. The
 * per-operation configuration flags default to false and are read only when the class initializes.
 */
package norvora.core.base;

import norvora.core.struct.PIPslipInstructionID;
import norvora.core.struct.PaymentInstrumentDtls;
import norvora.core.struct.PaymentInstrumentKey;
import norvora.core.struct.PmtReconcilStatusCodeStruct;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the PaymentInstrument entity: each operation is bound to the platform data
 * access, on the table PaymentInstrument.
 */
public abstract class PaymentInstrument implements norvora.core.intf.PaymentInstrument {

  /** Inserts a record; a zero {@code pmtInstrumentID} is filled with a unique ID. */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PaymentInstrumentDtls.class,
      DataAccess.kNoArg2Class, "insert", "PaymentInstrument", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentInstrument.insert",
          false),
      null, true, "pmtInstrumentID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final PaymentInstrumentDtls details)
    throws AppException, InformationalException {

    // details is the single argument to execute. This method returns nothing, so a generated
    // pmtInstrumentID is not handed back through it.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number when it has one). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PaymentInstrumentDtls.class, PaymentInstrumentKey.class,
      PaymentInstrumentDtls.class,
      "modify", "PaymentInstrument", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentInstrument.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final PaymentInstrumentKey key, final PaymentInstrumentDtls details)
    throws AppException, InformationalException {

    // The metadata declares PaymentInstrumentDtls as the result class, yet the value execute
    // returns is dropped. key chooses the row and details supplies the new values.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PaymentInstrumentKey.class,
      DataAccess.kNoArg2Class, "remove", "PaymentInstrument", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentInstrument.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final PaymentInstrumentKey key) throws AppException, InformationalException {

    // Only the key goes to execute. The remove metadata has no result class and no second
    // argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PaymentInstrumentDtls.class, PaymentInstrumentKey.class,
      DataAccess.kNoArg2Class, "read", "PaymentInstrument", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentInstrument.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PaymentInstrumentDtls read(final PaymentInstrumentKey key)
    throws AppException, InformationalException {

    // Equivalent to the forUpdate overload called with false. It passes null as the not-found
    // indicator and casts the result to PaymentInstrumentDtls.
    return (PaymentInstrumentDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PaymentInstrumentDtls read(final PaymentInstrumentKey key, final boolean forUpdate)
    throws AppException,
    InformationalException {

    // forUpdate goes straight into the third argument of execute, the slot the plain read fixes at
    // false.
    return (PaymentInstrumentDtls) read$da.execute(null, key, forUpdate);
  }

  /**
   * {@inheritDoc}
   */
  public PaymentInstrumentDtls read(final NotFoundIndicator nfIndicator,
    final PaymentInstrumentKey key)
    throws AppException, InformationalException {

    // Passes the caller's NotFoundIndicator where the plain read passes null, and keeps forUpdate
    // at false.
    return (PaymentInstrumentDtls) read$da.execute(nfIndicator, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PaymentInstrumentDtls read(final NotFoundIndicator nfIndicator,
    final PaymentInstrumentKey key,
    final boolean forUpdate) throws AppException, InformationalException {

    // The most general overload: it forwards both the caller's NotFoundIndicator and forUpdate.
    // Each of the other three read overloads is this call with null, false, or both.
    return (PaymentInstrumentDtls) read$da.execute(nfIndicator, key, forUpdate);
  }

  /** Reads the reconciliation status of the payment instrument of a payslip instruction. */
  private static final DataAccess readReconcilStatusByPslipInstructionID$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PmtReconcilStatusCodeStruct.class, PIPslipInstructionID.class,
      DataAccess.kNoArg2Class, "ns", "PaymentInstrument", "readReconcilStatusByPslipInstructionID",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentInstrument.readReconcilStatusByPslipInstructionID",
          false),
      "SELECT reconcilStatusCode FROM PaymentInstrument WHERE pslipInstructionID =  "
      + ":pslipInstructionID ORDER BY pmtInstrumentID DESC FETCH FIRST 1 ROWS ONLY"));

  /**
   * {@inheritDoc}
   */
  public PmtReconcilStatusCodeStruct readReconcilStatusByPslipInstructionID(final PIPslipInstructionID key)
    throws AppException, InformationalException {

    // Runs the query stored in the metadata, binding :pslipInstructionID from key. Among the rows
    // with that pslipInstructionID, it orders by pmtInstrumentID descending and keeps one row. For
    // example, if rows 101, 105 and 103 share the instruction, the reconcilStatusCode of 105 is
    // returned. No NotFoundIndicator overload exists, so the indicator slot is always null. The
    // third argument is fixed at false.
    return (PmtReconcilStatusCodeStruct) readReconcilStatusByPslipInstructionID$da.execute(null,
      key, false);
  }
}
