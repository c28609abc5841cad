package norvora.core.intf;

import norvora.core.struct.PSIStatusCode;
import norvora.core.struct.PayslipInstructionDtls;
import norvora.core.struct.PayslipInstructionKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A payslip instruction: a payment to be shown on a payslip.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PayslipInstruction {

  /**
   * Stores a new PayslipInstruction record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(PayslipInstructionDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the PayslipInstruction record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(PayslipInstructionKey key, PayslipInstructionDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the PayslipInstruction record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(PayslipInstructionKey key) throws AppException, InformationalException;

  /**
   * Reads the PayslipInstruction record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PayslipInstructionDtls read(PayslipInstructionKey key)
    throws AppException, InformationalException;

  /**
   * Reads the PayslipInstruction record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PayslipInstructionDtls read(PayslipInstructionKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the PayslipInstruction record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PayslipInstructionDtls read(NotFoundIndicator nfIndicator,
    PayslipInstructionKey key) throws AppException,
    InformationalException;

  /**
   * Reads the PayslipInstruction record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PayslipInstructionDtls read(NotFoundIndicator nfIndicator, PayslipInstructionKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Sets the status of a payslip instruction; the version number given must be the current one.
   *
   * @param key the record
   * @param details the fields to set
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modifyStatusCode(PayslipInstructionKey key, PSIStatusCode details)
    throws AppException, InformationalException;
}
