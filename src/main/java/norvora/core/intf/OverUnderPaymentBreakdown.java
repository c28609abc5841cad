package norvora.core.intf;

import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.OverUnderPaymentBreakdownDtls;
import norvora.core.struct.OverUnderPaymentBreakdownDtlsList;
import norvora.core.struct.OverUnderPaymentBreakdownKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * An amount a reassessment of a case found overpaid or underpaid for an item the case had paid for.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface OverUnderPaymentBreakdown {

  /**
   * Stores a new OverUnderPaymentBreakdown record from the details, giving it a unique ID when its ID is zero.
   *
   * @param details the record to store
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void insert(OverUnderPaymentBreakdownDtls details) throws AppException, InformationalException;

  /**
   * Overwrites the OverUnderPaymentBreakdown record identified by the key with the details (the version number given must be the current one).
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(OverUnderPaymentBreakdownKey key, OverUnderPaymentBreakdownDtls details) throws AppException, InformationalException;

  /**
   * Deletes the OverUnderPaymentBreakdown record identified by the key.
   *
   * @param key the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void remove(OverUnderPaymentBreakdownKey key) throws AppException, InformationalException;

  /**
   * Reads the OverUnderPaymentBreakdown record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OverUnderPaymentBreakdownDtls read(OverUnderPaymentBreakdownKey key) throws AppException, InformationalException;

  /**
   * Reads the OverUnderPaymentBreakdown record identified by the key; a missing record sets the indicator and gives
   * null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OverUnderPaymentBreakdownDtls read(NotFoundIndicator nfIndicator, OverUnderPaymentBreakdownKey key) throws AppException,
    InformationalException;

  /**
   * Lists the over- and underpayments found on a case, oldest first.
   *
   * @param key selects the records
   * @return the records, an empty list when none match
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  OverUnderPaymentBreakdownDtlsList searchByCaseID(CaseHeaderKey key) throws AppException, InformationalException;

  /**
   * Lists the over- and underpayments found on a case, oldest first, giving each to the operation.
   *
   * @param key selects the records
   * @param readOp receives each record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void searchByCaseID(CaseHeaderKey key, ReadmultiOperation<OverUnderPaymentBreakdownDtls> readOp) throws AppException,
    InformationalException;
}
