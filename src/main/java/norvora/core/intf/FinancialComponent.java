package norvora.core.intf;

import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.FinancialComponentDtls;
import norvora.core.struct.FinancialComponentDtlsList;
import norvora.core.struct.FinancialComponentKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A financial component: an amount a case pays (or recovers from) a nominee for a period.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface FinancialComponent {

  /**
   * Stores a new FinancialComponent record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(FinancialComponentDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the FinancialComponent record identified by the key with the details (the version number given must be the current one).
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(FinancialComponentKey key, FinancialComponentDtls details) throws AppException, InformationalException;

  /**
   * Deletes the FinancialComponent record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(FinancialComponentKey key) throws AppException, InformationalException;

  /**
   * Reads the FinancialComponent record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  FinancialComponentDtls read(FinancialComponentKey key) throws AppException, InformationalException;

  /**
   * Reads the FinancialComponent record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  FinancialComponentDtls read(NotFoundIndicator nfIndicator, FinancialComponentKey key) throws AppException,
    InformationalException;

  /**
   * Lists the financial components of a case, oldest first.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  FinancialComponentDtlsList searchByCaseID(CaseHeaderKey key) throws AppException, InformationalException;

  /**
   * Lists the financial components of a case, oldest first, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseID(CaseHeaderKey key, ReadmultiOperation<FinancialComponentDtls> readOp) throws AppException,
    InformationalException;
}
