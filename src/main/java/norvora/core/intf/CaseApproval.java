package norvora.core.intf;

import norvora.core.struct.CaseApprovalDtls;
import norvora.core.struct.CaseApprovalKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * An approval (or rejection) of a case.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseApproval {

  /**
   * Stores a new CaseApproval record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseApprovalDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseApproval record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseApprovalKey key, CaseApprovalDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseApproval record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseApprovalKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseApproval record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseApprovalDtls read(CaseApprovalKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseApproval record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseApprovalDtls read(CaseApprovalKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseApproval record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseApprovalDtls read(NotFoundIndicator nfIndicator, CaseApprovalKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseApproval record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseApprovalDtls read(NotFoundIndicator nfIndicator, CaseApprovalKey key, boolean forUpdate)
    throws AppException, InformationalException;
}
