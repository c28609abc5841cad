package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceDtlsList;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceKey;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceReadmultiKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for attendance payment evidence. It has no remove, so evidence records can be
 * inserted and modified but not deleted through this interface. Searches take an
 * AttendancePaymentEvidenceReadmultiKey, not a plain roster line item key, even though the
 * parameter names speak of a provider roster line item. Whatever fields that key carries decide
 * which rows match. The list form collects all matches and may return an empty list. The
 * ReadmultiOperation form visits each match in turn, which suits large result sets. Reads that
 * pass a NotFoundIndicator report a missing record through that indicator instead of the plain
 * read contract.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface AttendancePaymentEvidence {

  /**
   * Inserts an AttendancePaymentEvidence object.
   * 
   * @param dtls
   *          The details of the AttendancePaymentEvidence object.
   * @throws AppException
   *           when clause on the method
   */
  public void insert(AttendancePaymentEvidenceDtls dtls) throws AppException,
    InformationalException;

  /**
   * Reads an AttendancePaymentEvidence object.
   * 
   * @param key
   *          The key of the AttendancePaymentEvidence object.
   * @return The details of the AttendancePaymentEvidence object.
   * @throws AppException
   *           when clause on the method
   */
  public AttendancePaymentEvidenceDtls read(AttendancePaymentEvidenceKey key)
    throws AppException, InformationalException;

  /**
   * Reads an AttendancePaymentEvidence object.
   * 
   * @param key
   *          The key of the AttendancePaymentEvidence object.
   * @param forUpdate
   *          Read for update flag.
   * @return The details of the AttendancePaymentEvidence object.
   * @throws AppException
   *           when clause on the method
   */
  public AttendancePaymentEvidenceDtls read(AttendancePaymentEvidenceKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads an AttendancePaymentEvidence object.
   * 
   * @param nfi
   *          The notfoundIndicator listener.
   * @param key
   *          The key of the AttendancePaymentEvidence object.
   * @return The details of the AttendancePaymentEvidence object.
   * @throws AppException
   *           when clause on the method
   */
  public AttendancePaymentEvidenceDtls read(NotFoundIndicator nfi,
    AttendancePaymentEvidenceKey key) throws AppException,
    InformationalException;

  /**
   * Reads an AttendancePaymentEvidence object.
   * 
   * @param nfi
   *          The notfoundIndicator listener.
   * @param key
   *          The key of the AttendancePaymentEvidence object.
   * @param forUpdate
   *          Read for update flag.
   * @return The details of the AttendancePaymentEvidence object.
   * @throws AppException
   *           when clause on the method
   */
  public AttendancePaymentEvidenceDtls read(NotFoundIndicator nfi,
    AttendancePaymentEvidenceKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies an AttendancePaymentEvidence object.
   * 
   * @param key
   *          The key of the AttendancePaymentEvidence object.
   * @param dtls
   *          The details of the AttendancePaymentEvidence object.
   * @throws AppException
   *           when clause on the method
   */
  public void modify(AttendancePaymentEvidenceKey key,
    AttendancePaymentEvidenceDtls dtls) throws AppException,
    InformationalException;

  /**
   * Search AttendancePaymentEvidence by ProviderRosterLineItem
   * 
   * @param providerRosterLineItemKey
   *          The key of the ProviderRosterLineItem.
   * @return A list of AttendancePaymentEvidence object that is filtered by the
   *         search.
   * @throws AppException
   *           Base exception
   */
  public AttendancePaymentEvidenceDtlsList searchByProviderRosterLineItem(
    AttendancePaymentEvidenceReadmultiKey providerRosterLineItemKey)
    throws AppException, InformationalException;

  /**
   * Search AttendancePaymentEvidence by ProviderRosterLineItem
   * 
   * @param providerRosterLineItemKey
   *          the key of the ProviderRosterLineItem.
   * @param searchByProviderRosterLineItemsReadmultiOperation
   *          The readmulti operation.
   * @throws AppException
   *           Base exception
   */
  public void searchByProviderRosterLineItem(
    AttendancePaymentEvidenceReadmultiKey providerRosterLineItemKey,
    ReadmultiOperation<AttendancePaymentEvidenceDtls> searchByProviderRosterLineItemsReadmultiOperation)
    throws AppException, InformationalException;
}
