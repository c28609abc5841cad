package norvora.core.intf;

import norvora.core.struct.PIPslipInstructionID;
import norvora.core.struct.PaymentInstrumentDtls;
import norvora.core.struct.PaymentInstrumentKey;
import norvora.core.struct.PmtReconcilStatusCodeStruct;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A payment instrument (a cheque or transfer) issued for payments.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PaymentInstrument {

  /**
   * Stores a new PaymentInstrument record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(PaymentInstrumentDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the PaymentInstrument record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(PaymentInstrumentKey key, PaymentInstrumentDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the PaymentInstrument record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(PaymentInstrumentKey key) throws AppException, InformationalException;

  /**
   * Reads the PaymentInstrument record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PaymentInstrumentDtls read(PaymentInstrumentKey key) throws AppException, InformationalException;

  /**
   * Reads the PaymentInstrument record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PaymentInstrumentDtls read(PaymentInstrumentKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the PaymentInstrument record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PaymentInstrumentDtls read(NotFoundIndicator nfIndicator,
    PaymentInstrumentKey key) throws AppException,
    InformationalException;

  /**
   * Reads the PaymentInstrument record identified by the key, to change it when forUpdate is set;
   * a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PaymentInstrumentDtls read(NotFoundIndicator nfIndicator, PaymentInstrumentKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the reconciliation status of the payment instrument of a payslip instruction.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PmtReconcilStatusCodeStruct readReconcilStatusByPslipInstructionID(PIPslipInstructionID key) throws AppException,
    InformationalException;
}
