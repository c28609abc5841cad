package norvora.core.intf;

import norvora.core.struct.CaseDecisionFinancialCompDtls;
import norvora.core.struct.CaseDecisionFinancialCompDtlsList;
import norvora.core.struct.CaseDecisionFinancialCompKey;
import norvora.core.struct.FinancialCompIDKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The link of a financial component to the case decision objective it pays.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseDecisionFinancialComp {

  /**
   * Stores a new CaseDecisionFinancialComp record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseDecisionFinancialCompDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseDecisionFinancialComp record identified by the key with the details (the version number given must be the current one).
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseDecisionFinancialCompKey key, CaseDecisionFinancialCompDtls details) throws AppException, InformationalException;

  /**
   * Deletes the CaseDecisionFinancialComp record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseDecisionFinancialCompKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseDecisionFinancialComp record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionFinancialCompDtls read(CaseDecisionFinancialCompKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseDecisionFinancialComp record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionFinancialCompDtls read(NotFoundIndicator nfIndicator, CaseDecisionFinancialCompKey key) throws AppException,
    InformationalException;

  /**
   * Lists the objectives a financial component pays.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDecisionFinancialCompDtlsList searchByFinancialCompID(FinancialCompIDKey key) throws AppException, InformationalException;

  /**
   * Lists the objectives a financial component pays, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByFinancialCompID(FinancialCompIDKey key, ReadmultiOperation<CaseDecisionFinancialCompDtls> readOp) throws AppException,
    InformationalException;
}
