package norvora.core.intf;

import norvora.core.struct.CaseDecisionDtls;
import norvora.core.struct.CaseDecisionDtlsList;
import norvora.core.struct.CaseDecisionKey;
import norvora.core.struct.CaseIDAndStatusKey;
import norvora.core.struct.CaseIDStatusInitReasonCodeDateKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A decision of a case for a period: the outcome of an assessment.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseDecision {

  /**
   * Stores a new CaseDecision record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseDecisionDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseDecision record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseDecisionKey key, CaseDecisionDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseDecision record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseDecisionKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseDecision record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionDtls read(CaseDecisionKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseDecision record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionDtls read(CaseDecisionKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseDecision record identified by the key; a missing record sets the indicator and
   * gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionDtls read(NotFoundIndicator nfIndicator, CaseDecisionKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseDecision record identified by the key, to change it when forUpdate is set; a
   * missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionDtls read(NotFoundIndicator nfIndicator, CaseDecisionKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the decisions of a case with the status.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionDtlsList searchByCaseIDAndStatus(CaseIDAndStatusKey key) throws AppException,
    InformationalException;

  /**
   * Lists the decisions of a case with the status, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseIDAndStatus(CaseIDAndStatusKey key, ReadmultiOperation<CaseDecisionDtls> readOp)
    throws AppException, InformationalException;

  /**
   * Lists the decisions of a case with the status and initial reason that overlap the period.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionDtlsList searchByCaseIDStatusInitReasonCodeDate(CaseIDStatusInitReasonCodeDateKey key) throws AppException,
    InformationalException;

  /**
   * Lists the decisions of a case with the status and initial reason that overlap the period,
   * giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseIDStatusInitReasonCodeDate(CaseIDStatusInitReasonCodeDateKey key,
    ReadmultiOperation<CaseDecisionDtls> readOp)
    throws AppException, InformationalException;
}
