package norvora.core.intf;

import norvora.core.struct.PSStatusCodeIssueDate;
import norvora.core.struct.PayslipDtls;
import norvora.core.struct.PayslipKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A payslip sent to a payee.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface Payslip {

  /**
   * Stores a new Payslip record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(PayslipDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the Payslip record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(PayslipKey key, PayslipDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the Payslip record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(PayslipKey key) throws AppException, InformationalException;

  /**
   * Reads the Payslip record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PayslipDtls read(PayslipKey key) throws AppException, InformationalException;

  /**
   * Reads the Payslip record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PayslipDtls read(PayslipKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the Payslip record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PayslipDtls read(NotFoundIndicator nfIndicator, PayslipKey key) throws AppException,
    InformationalException;

  /**
   * Reads the Payslip record identified by the key, to change it when forUpdate is set; a missing
   * record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  PayslipDtls read(NotFoundIndicator nfIndicator, PayslipKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Sets the status and the issue date of a payslip; the version number given must be the current
   * one.
   *
   * @param key the record
   * @param details the fields to set
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modifyStatusCodeIssueDate(PayslipKey key, PSStatusCodeIssueDate details)
    throws AppException, InformationalException;
}
