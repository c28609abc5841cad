package norvora.core.intf;

import norvora.core.struct.PaymentCorrectionFCLinkDtls;
import norvora.core.struct.PaymentCorrectionFCLinkKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The link of a payment correction to the financial component that settles it.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PaymentCorrectionFCLink {

  /**
   * Stores a new PaymentCorrectionFCLink record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(PaymentCorrectionFCLinkDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the PaymentCorrectionFCLink record identified by the key with the details (the version number given must be the current one).
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(PaymentCorrectionFCLinkKey key, PaymentCorrectionFCLinkDtls details) throws AppException, InformationalException;

  /**
   * Deletes the PaymentCorrectionFCLink record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(PaymentCorrectionFCLinkKey key) throws AppException, InformationalException;

  /**
   * Reads the PaymentCorrectionFCLink record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PaymentCorrectionFCLinkDtls read(PaymentCorrectionFCLinkKey key) throws AppException, InformationalException;

  /**
   * Reads the PaymentCorrectionFCLink record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PaymentCorrectionFCLinkDtls read(NotFoundIndicator nfIndicator, PaymentCorrectionFCLinkKey key) throws AppException,
    InformationalException;
}
