package norvora.core.intf;

import norvora.core.struct.CaseDecisionObjectiveDtls;
import norvora.core.struct.CaseDecisionObjectiveKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * An objective (a component of the entitlement) of a case decision.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseDecisionObjective {

  /**
   * Stores a new CaseDecisionObjective record from the details, giving it a unique ID when its ID
   * is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseDecisionObjectiveDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseDecisionObjective record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseDecisionObjectiveKey key, CaseDecisionObjectiveDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseDecisionObjective record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseDecisionObjectiveKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseDecisionObjective record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionObjectiveDtls read(CaseDecisionObjectiveKey key)
    throws AppException, InformationalException;

  /**
   * Reads the CaseDecisionObjective record identified by the key, to change it when forUpdate is
   * set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionObjectiveDtls read(CaseDecisionObjectiveKey key,
    boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseDecisionObjective record identified by the key; a missing record sets the
   * indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionObjectiveDtls read(NotFoundIndicator nfIndicator,
    CaseDecisionObjectiveKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseDecisionObjective record identified by the key, to change it when forUpdate is
   * set; a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionObjectiveDtls read(NotFoundIndicator nfIndicator, CaseDecisionObjectiveKey key,
    boolean forUpdate)
    throws AppException, InformationalException;
}
