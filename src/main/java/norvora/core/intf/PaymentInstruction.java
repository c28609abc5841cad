package norvora.core.intf;

import norvora.core.struct.PaymentInstructionDtls;
import norvora.core.struct.PaymentInstructionKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The payment part of a financial instruction: what is paid to a case nominee and how.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PaymentInstruction {

  /**
   * Stores a new PaymentInstruction record from the details.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(PaymentInstructionDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the PaymentInstruction record identified by the key with the details (the version number given must be the current one).
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(PaymentInstructionKey key, PaymentInstructionDtls details) throws AppException, InformationalException;

  /**
   * Deletes the PaymentInstruction record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(PaymentInstructionKey key) throws AppException, InformationalException;

  /**
   * Reads the PaymentInstruction record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PaymentInstructionDtls read(PaymentInstructionKey key) throws AppException, InformationalException;

  /**
   * Reads the PaymentInstruction record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PaymentInstructionDtls read(NotFoundIndicator nfIndicator, PaymentInstructionKey key) throws AppException,
    InformationalException;
}
