/*
 * Gives insert, modify, remove and key reads on PaymentCorrectionEvidence rows by handing each
 * call to its own DataAccess. Each DataAccess is built once, when the class is initialized, from a
 * DatabaseMetaData naming the operation, the table, the argument and result structs, and a
 * configuration flag. Every public method is one execute call, with a null first argument unless
 * the caller supplies a NotFoundIndicator. The flags default to false, and because the fields are
 * static final they are read only at class initialization, so a later change to the property is
 * not seen by the loaded class.
 */
package norvora.core.base;

import norvora.core.struct.PaymentCorrectionEvidenceDtls;
import norvora.core.struct.PaymentCorrectionEvidenceKey;
import norvora.util.dataaccess.DataAccess;
import norvora.util.dataaccess.DataAccessFactory;
import norvora.util.dataaccess.DatabaseMetaData;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.resources.Configuration;
import norvora.util.type.NotFoundIndicator;

/**
 * The data access of the PaymentCorrectionEvidence entity: each operation is bound to the platform data access, on
 * the table PaymentCorrectionEvidence.
 */
public abstract class PaymentCorrectionEvidence implements norvora.core.intf.PaymentCorrectionEvidence {

  /** Inserts a record (a zero {@code paymentCorrectionEvidenceID} is filled with a unique ID). */
  private static final DataAccess insert$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PaymentCorrectionEvidenceDtls.class,
      DataAccess.kNoArg2Class, "insert", "PaymentCorrectionEvidence", "insert",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentCorrectionEvidence.insert",
          false),
      null, true, "paymentCorrectionEvidenceID", "", false));

  /**
   * {@inheritDoc}
   */
  public void insert(final PaymentCorrectionEvidenceDtls details) throws AppException, InformationalException {

    // details is the only argument. The method returns nothing, so an ID produced by the insert is
    // not handed back through this call.
    insert$da.execute(null, details);
  }

  /** Modifies a record (optimistic locking on its version number). */
  private static final DataAccess modify$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PaymentCorrectionEvidenceDtls.class, PaymentCorrectionEvidenceKey.class, PaymentCorrectionEvidenceDtls.class,
      "modify", "PaymentCorrectionEvidence", "modify",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentCorrectionEvidence.modify",
          false),
      null, true, false));

  /**
   * {@inheritDoc}
   */
  public void modify(final PaymentCorrectionEvidenceKey key, final PaymentCorrectionEvidenceDtls details)
    throws AppException, InformationalException {

    // The metadata names PaymentCorrectionEvidenceDtls as the result class, but the value execute
    // returns is dropped here. key picks the row and details carries the new values.
    modify$da.execute(null, key, details);
  }

  /** Removes a record. */
  private static final DataAccess remove$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(DataAccess.kNoResultClass, PaymentCorrectionEvidenceKey.class,
      DataAccess.kNoArg2Class, "remove", "PaymentCorrectionEvidence", "remove",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentCorrectionEvidence.remove",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public void remove(final PaymentCorrectionEvidenceKey key) throws AppException, InformationalException {

    // Only the key goes to execute. The remove metadata declares no result class and no second
    // argument.
    remove$da.execute(null, key);
  }

  /** Reads a record by its key. */
  private static final DataAccess read$da = DataAccessFactory
    .newInstance(new DatabaseMetaData(PaymentCorrectionEvidenceDtls.class, PaymentCorrectionEvidenceKey.class,
      DataAccess.kNoArg2Class, "read", "PaymentCorrectionEvidence", "read",
      Configuration
        .getBooleanProperty(
          "norvora.audit.audittrail.norvora.core.PaymentCorrectionEvidence.read",
          false),
      null, false));

  /**
   * {@inheritDoc}
   */
  public PaymentCorrectionEvidenceDtls read(final PaymentCorrectionEvidenceKey key) throws AppException, InformationalException {

    // Passes null as the not-found indicator and a fixed false in the third slot. The forUpdate
    // overloads of PaymentInstrument, Payslip and PayslipInstruction fill that slot from their
    // parameter. The result is cast to PaymentCorrectionEvidenceDtls.
    return (PaymentCorrectionEvidenceDtls) read$da.execute(null, key, false);
  }

  /**
   * {@inheritDoc}
   */
  public PaymentCorrectionEvidenceDtls read(final NotFoundIndicator nfIndicator, final PaymentCorrectionEvidenceKey key)
    throws AppException, InformationalException {

    // Uses the same read$da as the one-argument read, so both overloads share one DataAccess
    // instance. They differ only in passing the caller's NotFoundIndicator instead of null.
    return (PaymentCorrectionEvidenceDtls) read$da.execute(nfIndicator, key, false);
  }
}
