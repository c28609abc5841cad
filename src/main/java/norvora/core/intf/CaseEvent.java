package norvora.core.intf;

import norvora.core.struct.CaseEventDtls;
import norvora.core.struct.CaseEventKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * An event of a case (approval, activation, closure ...).
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseEvent {

  /**
   * Stores a new CaseEvent record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseEventDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseEvent record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseEventKey key, CaseEventDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseEvent record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseEventKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseEvent record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseEventDtls read(CaseEventKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseEvent record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseEventDtls read(CaseEventKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseEvent record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseEventDtls read(NotFoundIndicator nfIndicator, CaseEventKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseEvent record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseEventDtls read(NotFoundIndicator nfIndicator, CaseEventKey key, boolean forUpdate)
    throws AppException, InformationalException;
}
