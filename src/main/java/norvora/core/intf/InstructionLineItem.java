package norvora.core.intf;

import norvora.core.struct.CaseAndConcernRoleKey;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ILIEffectiveDate;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.core.struct.InstructionLineItemKey;
import norvora.core.struct.StatusFinInstructID;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A line of a financial instruction: an amount paid or owed for a case and period.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface InstructionLineItem {

  /**
   * Stores a new InstructionLineItem record from the details, giving it a unique ID when its ID
   * is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(InstructionLineItemDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the InstructionLineItem record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(InstructionLineItemKey key, InstructionLineItemDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the InstructionLineItem record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(InstructionLineItemKey key) throws AppException, InformationalException;

  /**
   * Reads the InstructionLineItem record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  InstructionLineItemDtls read(InstructionLineItemKey key)
    throws AppException, InformationalException;

  /**
   * Reads the InstructionLineItem record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  InstructionLineItemDtls read(InstructionLineItemKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the InstructionLineItem record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  InstructionLineItemDtls read(NotFoundIndicator nfIndicator,
    InstructionLineItemKey key) throws AppException,
    InformationalException;

  /**
   * Reads the InstructionLineItem record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  InstructionLineItemDtls read(NotFoundIndicator nfIndicator, InstructionLineItemKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads the latest effective date of the line items of a case and concern role with the status;
   * a zero date when there are none.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  ILIEffectiveDate readLastPaymentDate(CaseAndConcernRoleKey key) throws AppException,
    InformationalException;

  /**
   * Lists the line items of a case, earliest first.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  InstructionLineItemDtlsList searchByCaseID(CaseHeaderKey key) throws AppException,
    InformationalException;

  /**
   * Lists the line items of a case, earliest first, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseID(CaseHeaderKey key, ReadmultiOperation<InstructionLineItemDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Lists the line items of a financial instruction with the status.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  InstructionLineItemDtlsList searchByFinInstructStatus(StatusFinInstructID key) throws AppException,
    InformationalException;

  /**
   * Lists the line items of a financial instruction with the status, giving each to the
   * operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByFinInstructStatus(StatusFinInstructID key,
    ReadmultiOperation<InstructionLineItemDtls> readOp)
    throws AppException, InformationalException;
}
