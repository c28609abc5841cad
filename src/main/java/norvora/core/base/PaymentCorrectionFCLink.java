/*
 * Maps insert, modify, remove and key reads on PaymentCorrectionFCLink rows to DataAccess objects
 * held in static final fields. Each public method forwards its key or details unchanged to one
 * execute call. Each DatabaseMetaData pairs the operation with the table, its key and details
 * structs, and a boolean from a configuration key ending in the table and operation name, false
 * when unset. These flags are read once, when the class initializes, so changing the property
 * afterwards has no effect on this loaded class.
 */
package norvora.core.base;

import norvora.core.struct.PaymentCorrectionFCLinkDtls;
import norvora.core.struct.PaymentCorrectionFCLinkKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the PaymentCorrectionFCLink entity: each operation is bound to the platform data access, on
 * the table PaymentCorrectionFCLink.
 */
public abstract class PaymentCorrectionFCLink implements norvora.core.intf.PaymentCorrectionFCLink {

  /** Inserts a record (a zero {@code paymentCorrectionFCLinkID} is filled with a unique ID). */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PaymentCorrectionFCLinkDtls.class,
      DataAccess.kNoArg2Class, "insert", "PaymentCorrectionFCLink", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentCorrectionFCLink.insert",
          false),
      null, true, "paymentCorrectionFCLinkID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final PaymentCorrectionFCLinkDtls details) throws AppException, InformationalException {

    // One execute call with details as its single argument. Nothing is returned, so a caller that
    // needs the stored ID gets no value from this method.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PaymentCorrectionFCLinkDtls.class, PaymentCorrectionFCLinkKey.class, PaymentCorrectionFCLinkDtls.class,
      "modify", "PaymentCorrectionFCLink", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentCorrectionFCLink.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final PaymentCorrectionFCLinkKey key, final PaymentCorrectionFCLinkDtls details)
    throws AppException, InformationalException {

    // modify$da declares PaymentCorrectionFCLinkDtls as its result class, yet this void method
    // ignores what execute returns. The argument order is key first, then details.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PaymentCorrectionFCLinkKey.class,
      DataAccess.kNoArg2Class, "remove", "PaymentCorrectionFCLink", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentCorrectionFCLink.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final PaymentCorrectionFCLinkKey key) throws AppException, InformationalException {

    // The key is the sole argument. The remove metadata sets no result class and no second
    // argument class.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PaymentCorrectionFCLinkDtls.class, PaymentCorrectionFCLinkKey.class,
      DataAccess.kNoArg2Class, "read", "PaymentCorrectionFCLink", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentCorrectionFCLink.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PaymentCorrectionFCLinkDtls read(final PaymentCorrectionFCLinkKey key) throws AppException, InformationalException {

    // The not-found indicator slot is null and the third argument is always false. In
    // PaymentInstrument, Payslip and PayslipInstruction, the third argument is filled from a
    // caller's forUpdate. The returned object is cast to PaymentCorrectionFCLinkDtls.
    return (PaymentCorrectionFCLinkDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PaymentCorrectionFCLinkDtls read(final NotFoundIndicator nfIndicator, final PaymentCorrectionFCLinkKey key)
    throws AppException, InformationalException {

    // Shares read$da with the overload above. The only change is that the caller's
    // NotFoundIndicator replaces null in the first slot.
    return (PaymentCorrectionFCLinkDtls) read$da.execute(nfIndicator, key, false);
  }
}
