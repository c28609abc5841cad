package norvora.core.intf;

import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseDeductionItemDtlsList;
import norvora.core.struct.CaseDeductionItemKey;
import norvora.core.struct.CaseIDThirdPartyIDStatusDate;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * A deduction taken from the payments of a case.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CaseDeductionItem {

  /**
   * Stores a new CaseDeductionItem record from the details, giving it a unique ID when its ID is
   * zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(CaseDeductionItemDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the CaseDeductionItem record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseDeductionItemKey key, CaseDeductionItemDtls details) throws AppException,
    InformationalException;

  /**
   * Deletes the CaseDeductionItem record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(CaseDeductionItemKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseDeductionItem record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDeductionItemDtls read(CaseDeductionItemKey key) throws AppException, InformationalException;

  /**
   * Reads the CaseDeductionItem record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDeductionItemDtls read(CaseDeductionItemKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CaseDeductionItem record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDeductionItemDtls read(NotFoundIndicator nfIndicator,
    CaseDeductionItemKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CaseDeductionItem record identified by the key, to change it when forUpdate is set;
   * a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDeductionItemDtls read(NotFoundIndicator nfIndicator, CaseDeductionItemKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Lists the deductions of a case, with the status, paid to the third party.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseDeductionItemDtlsList searchByCaseIDThirdPartyIDStatusDate(CaseIDThirdPartyIDStatusDate key) throws AppException,
    InformationalException;

  /**
   * Lists the deductions of a case, with the status, paid to the third party, giving each to the
   * operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseIDThirdPartyIDStatusDate(CaseIDThirdPartyIDStatusDate key,
    ReadmultiOperation<CaseDeductionItemDtls> readOp)
    throws AppException, InformationalException;
}
