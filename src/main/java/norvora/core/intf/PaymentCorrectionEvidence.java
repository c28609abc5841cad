package norvora.core.intf;

import norvora.core.struct.PaymentCorrectionEvidenceDtls;
import norvora.core.struct.PaymentCorrectionEvidenceKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The correction of an over- or underpayment that a reassessment found.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PaymentCorrectionEvidence {

  /**
   * Stores a new PaymentCorrectionEvidence record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(PaymentCorrectionEvidenceDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the PaymentCorrectionEvidence record identified by the key with the details (the version number given must be the current one).
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(PaymentCorrectionEvidenceKey key, PaymentCorrectionEvidenceDtls details) throws AppException, InformationalException;

  /**
   * Deletes the PaymentCorrectionEvidence record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(PaymentCorrectionEvidenceKey key) throws AppException, InformationalException;

  /**
   * Reads the PaymentCorrectionEvidence record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PaymentCorrectionEvidenceDtls read(PaymentCorrectionEvidenceKey key) throws AppException, InformationalException;

  /**
   * Reads the PaymentCorrectionEvidence record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PaymentCorrectionEvidenceDtls read(NotFoundIndicator nfIndicator, PaymentCorrectionEvidenceKey key) throws AppException,
    InformationalException;
}
