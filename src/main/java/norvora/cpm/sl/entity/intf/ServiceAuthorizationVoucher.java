package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.ServiceAuthorizationVoucherDtls;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationVoucherKey;
import norvora.cpm.sl.entity.struct.VoucherNumberKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Service authorization voucher related to a service provider and service
 * authorization.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface ServiceAuthorizationVoucher {

  /**
   * insert the service authorization voucher and any related information in
   * the database.
   *
   * @param serviceAuthorizationVoucherDtls The details of the service
   * authorization voucher.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void insert(
    final ServiceAuthorizationVoucherDtls serviceAuthorizationVoucherDtls)
    throws AppException, InformationalException;

  /**
   * read the service authorization voucher and any related information in the
   * database.
   *
   * @param key Key for read
   *
   * @return Returns the details of the service authorization voucher.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationVoucherDtls read(
    final ServiceAuthorizationVoucherKey key) throws AppException,
      InformationalException;

  /**
   * read the service authorization voucher and any related information in the
   * database.
   *
   * @param key Key for read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return Returns the details of the service authorization voucher.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationVoucherDtls read(
    final ServiceAuthorizationVoucherKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * This function is the same as
   * {@link #read(ServiceAuthorizationVoucherKey)}, with an additional
   * NotFoundIndicator that is used to indicate if the data object requested
   * was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key for read
   *
   * @return instance of ServiceAuthorizationVoucherDtls that was found, or
   * null
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationVoucherDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceAuthorizationVoucherKey key) throws AppException,
      InformationalException;

  /**
   * This function is the same as
   * {@link #read(ServiceAuthorizationVoucherKey)}, with an additional
   * NotFoundIndicator that is used to indicate if the data object requested
   * was not found.
   *
   * @param notFoundIndicator a reusable instance of a
   *          {@link NotFoundIndicator} used to indicate and determine if the
   *          data object requested was not found
   *
   * @param key Key for read
   *
   * @param forUpdate lock entity for subsequent update
   *
   * @return instance of ServiceAuthorizationVoucherDtls that was found, or
   * null
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationVoucherDtls read(
    final NotFoundIndicator notFoundIndicator,
    final ServiceAuthorizationVoucherKey key, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * modify the service authorization voucher and any related information in
   * the database.
   *
   * @param key Key for read
   *
   * @param serviceAuthorizationVoucherDtls The details of the service
   * authorization voucher.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void modify(final ServiceAuthorizationVoucherKey key,
    final ServiceAuthorizationVoucherDtls serviceAuthorizationVoucherDtls)
    throws AppException, InformationalException;

  /**
   * Reads one instance of the Service Authorization Voucher data type using
   * the voucher number as the key. If a voucher with the specified number does
   * not exist, then a not found is returned
   *
   * @param voucherNumberKey
   * A struct containing the voucher number.
   *
   * @return The voucher details for a matching record.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationVoucherDtls readByVoucherNumber(
    final VoucherNumberKey voucherNumberKey) throws AppException,
      InformationalException;

  /**
   * Reads one instance of the Service Authorization Voucher data type using
   * the voucher number as the key. If a voucher with the specified number does
   * not exist, then a not found is returned
   *
   * @param voucherNumberKey
   * A struct containing the voucher number.
   * @param forUpdate Lock entity for subsequent update
   * @return The voucher details for a matching record.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationVoucherDtls readByVoucherNumber(
    final VoucherNumberKey voucherNumberKey, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Reads one instance of the Service Authorization Voucher data type using
   * the voucher number as the key. If a voucher with the specified number does
   * not exist, then a not found is returned
   *
   * @param notFoundIndicator
   * A not found indicator to denote if the voucher was found or not.
   *
   * @param voucherNumberKey
   * A struct containing the voucher number.
   * @return The voucher details for a matching record.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationVoucherDtls readByVoucherNumber(
    final NotFoundIndicator notFoundIndicator,
    final VoucherNumberKey voucherNumberKey) throws AppException,
      InformationalException;

  /**
   * Reads one instance of the Service Authorization Voucher data type using
   * the voucher number as the key. If a voucher with the specified number does
   * not exist, then a not found is returned
   *
   * @param notFoundIndicator
   * A not found indicator to denote if the voucher was found or not.
   *
   * @param voucherNumberKey
   * A struct containing the voucher number.
   * @param forUpdate Lock entity for subsequent update
   * @return The voucher details for a matching record.
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public ServiceAuthorizationVoucherDtls readByVoucherNumber(
    final NotFoundIndicator notFoundIndicator,
    final VoucherNumberKey voucherNumberKey, final boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * remove the service authorization voucher and any related information in
   * the database.
   *
   * @param key Key for read
   * @throws AppException
   *           Generic Exception Signature
   * @throws InformationalException
   *           Generic Exception Signature
   */
  public void remove(final ServiceAuthorizationVoucherKey key)
    throws AppException, InformationalException;

}
