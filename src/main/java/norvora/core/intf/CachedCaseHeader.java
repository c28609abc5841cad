package norvora.core.intf;

import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseStartDate;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The case header read through the transaction's cache: the same records as CaseHeader.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CachedCaseHeader {

  /**
   * Reads the CachedCaseHeader record identified by the key; a missing record raises
   * RecordNotFoundException.
   *
   * @param key the record
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseHeaderDtls read(CaseHeaderKey key) throws AppException, InformationalException;

  /**
   * Reads the CachedCaseHeader record identified by the key, to change it when forUpdate is set.
   *
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseHeaderDtls read(CaseHeaderKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Reads the CachedCaseHeader record identified by the key; a missing record sets the indicator
   * and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseHeaderDtls read(NotFoundIndicator nfIndicator, CaseHeaderKey key) throws AppException,
    InformationalException;

  /**
   * Reads the CachedCaseHeader record identified by the key, to change it when forUpdate is set;
   * a missing record sets the indicator and gives null.
   *
   * @param nfIndicator set when there is no such record
   * @param key the record
   * @param forUpdate whether the record is read to be changed
   * @return the record, or null when not found
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseHeaderDtls read(NotFoundIndicator nfIndicator, CaseHeaderKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Overwrites the CachedCaseHeader record identified by the key with the details.
   *
   * @param key the record
   * @param details the new values
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  void modify(CaseHeaderKey key, CaseHeaderDtls details) throws AppException,
    InformationalException;

  /**
   * Reads the start date of a case.
   *
   * @param key selects the record
   * @return the values read; a missing record raises RecordNotFoundException
   * @throws AppException when the operation fails
   * @throws InformationalException when the operation fails with messages
   */
  CaseStartDate readStartDate(CaseHeaderKey key) throws AppException,
    InformationalException;
}
