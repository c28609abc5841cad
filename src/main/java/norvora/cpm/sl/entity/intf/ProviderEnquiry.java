/*
 * Declares the data operations for provider enquiry records: insert, reads by primary key or by
 * reference number, modify, a separate cancel operation, and searches by user name, by search
 * criteria, by open status, and by date range and status with or without an owner. Each search
 * exists twice, once returning a ProviderEnquiryDtlsList and once feeding a ReadmultiOperation
 * callback of ProviderEnquiryDtls. Both read and readByReferenceNumber come in four overloads
 * combining an optional NotFoundIndicator with an optional forUpdate flag.
 */
package norvora.cpm.sl.entity.intf;

import norvora.core.struct.UserNameKey;
import norvora.cpm.sl.entity.struct.CloseProviderEnquiryDetails;
import norvora.cpm.sl.entity.struct.ProviderEnquiryDtls;
import norvora.cpm.sl.entity.struct.ProviderEnquiryDtlsList;
import norvora.cpm.sl.entity.struct.ProviderEnquiryKey;
import norvora.cpm.sl.entity.struct.ProviderEnquiryReferenceNumberKey;
import norvora.cpm.sl.entity.struct.SearchByDateRangeAndEnquiryStatusKey;
import norvora.cpm.sl.entity.struct.SearchByDateRangeOwnerAndEnquiryStatusKey;
import norvora.cpm.sl.entity.struct.SearchProviderEnquiryKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Provider Enquiry (Case)
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ProviderEnquiry {

  public void insert(
    ProviderEnquiryDtls details)
    throws AppException, InformationalException;

  public ProviderEnquiryDtls read(
    ProviderEnquiryKey key)
    throws AppException, InformationalException;

  public ProviderEnquiryDtls read(
    ProviderEnquiryKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Pass a NotFoundIndicator when the key may not exist, and use the forUpdate overloads when the
   * record should be locked ahead of a following modify.
   */
  public ProviderEnquiryDtls read(
    NotFoundIndicator notFoundInd, ProviderEnquiryKey key)
    throws AppException, InformationalException;

  public ProviderEnquiryDtls read(
    NotFoundIndicator notFoundInd, ProviderEnquiryKey key, boolean forUpdate)
    throws AppException, InformationalException;

  public void modify(
    ProviderEnquiryKey key,
    ProviderEnquiryDtls details)
    throws AppException, InformationalException;

  /**
   * Cancelling takes a CloseProviderEnquiryDetails rather than ProviderEnquiryDtls, so closing an
   * enquiry goes through its own update operation instead of a full modify.
   */
  public void cancelEnquiry(
    ProviderEnquiryKey key,
    CloseProviderEnquiryDetails details)
    throws AppException, InformationalException;

  /**
   * The key type here is UserNameKey from the core struct package, not a provider-specific key.
   */
  public ProviderEnquiryDtlsList searchByUserName(
    UserNameKey key)
    throws AppException, InformationalException;

  public void searchByUserName(
    UserNameKey key,
    ReadmultiOperation<ProviderEnquiryDtls> op)
    throws AppException, InformationalException;

  public ProviderEnquiryDtlsList searchBy(
    SearchProviderEnquiryKey key)
    throws AppException, InformationalException;

  public void searchBy(
    SearchProviderEnquiryKey key,
    ReadmultiOperation<ProviderEnquiryDtls> op)
    throws AppException, InformationalException;

  /**
   * Takes the same SearchProviderEnquiryKey as searchBy, so one populated key can be run against
   * both the general and the open-only search.
   */
  public ProviderEnquiryDtlsList searchOpenEnquiriesBy(
    SearchProviderEnquiryKey key)
    throws AppException, InformationalException;

  public void searchOpenEnquiriesBy(
    SearchProviderEnquiryKey key,
    ReadmultiOperation<ProviderEnquiryDtls> op)
    throws AppException, InformationalException;

  /**
   * The two date-range searches differ only by key type: this one takes
   * SearchByDateRangeOwnerAndEnquiryStatusKey, while the one below takes
   * SearchByDateRangeAndEnquiryStatusKey, whose name carries no owner.
   */
  public ProviderEnquiryDtlsList searchByDateRangeOwnerAndEnquiryStatus(
    SearchByDateRangeOwnerAndEnquiryStatusKey key)
    throws AppException, InformationalException;

  public void searchByDateRangeOwnerAndEnquiryStatus(
    SearchByDateRangeOwnerAndEnquiryStatusKey key,
    ReadmultiOperation<ProviderEnquiryDtls> op)
    throws AppException, InformationalException;

  public ProviderEnquiryDtlsList searchByDateRangeAndEnquiryStatus(
    SearchByDateRangeAndEnquiryStatusKey searchKey)
    throws AppException, InformationalException;

  public void searchByDateRangeAndEnquiryStatus(
    SearchByDateRangeAndEnquiryStatusKey searchKey,
    ReadmultiOperation<ProviderEnquiryDtls> op)
    throws AppException, InformationalException;

  /**
   * Looks an enquiry up by ProviderEnquiryReferenceNumberKey instead of the primary key, with the
   * same four overload shapes as read.
   */
  public ProviderEnquiryDtls readByReferenceNumber(
    ProviderEnquiryReferenceNumberKey key)
    throws AppException, InformationalException;

  public ProviderEnquiryDtls readByReferenceNumber(
    ProviderEnquiryReferenceNumberKey key, boolean forUpdate)
    throws AppException, InformationalException;

  public ProviderEnquiryDtls readByReferenceNumber(
    NotFoundIndicator notFoundInd, ProviderEnquiryReferenceNumberKey key)
    throws AppException, InformationalException;

  public ProviderEnquiryDtls readByReferenceNumber(
    NotFoundIndicator notFoundInd, ProviderEnquiryReferenceNumberKey key,
    boolean forUpdate)
    throws AppException, InformationalException;

}
