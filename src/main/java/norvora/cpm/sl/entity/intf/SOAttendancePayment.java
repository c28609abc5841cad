package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtls;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentDtlsList;
import norvora.cpm.sl.entity.struct.SOAttendancePaymentKey;
import norvora.cpm.sl.entity.struct.ServiceOfferingKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity SOAttendancePayment
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SOAttendancePayment {

  // ___________________________________________________________________________
  /**
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(final SOAttendancePaymentDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOAttendancePaymentDtls read(final SOAttendancePaymentKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOAttendancePaymentDtls read(final SOAttendancePaymentKey key,
    final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOAttendancePaymentDtls read(
    final NotFoundIndicator notFoundIndicator, final SOAttendancePaymentKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param notFoundIndicator
   * @param key
   * @param forUpdate
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOAttendancePaymentDtls read(
    final NotFoundIndicator notFoundIndicator, final SOAttendancePaymentKey key,
    final boolean forUpdate)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param dtls
   * @throws AppException
   * @throws InformationalException
   */
  public void modify(final SOAttendancePaymentKey key,
    final SOAttendancePaymentDtls dtls)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @return dtls
   * @throws AppException
   * @throws InformationalException
   */
  public SOAttendancePaymentDtlsList searchByServiceOfferingID(
    final ServiceOfferingKey key)
    throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * @param key
   * @param readmultiOperation
   * @throws AppException
   * @throws InformationalException
   */
  public
    void
    searchByServiceOfferingID(
      final ServiceOfferingKey key,
      final ReadmultiOperation<SOAttendancePaymentDtls> readmultiOperation)
        throws AppException, InformationalException;

  // ___________________________________________________________________________
  /**
   * Inserts a SOAttendancePayment record.
   * 
   * @see norvora.cpm.sl.entity.intf.SOAttendancePayment#insert
   * 
   * @param SOAttendancePaymentInsertDtls
   * the details of the SOAttendancePayment record to be inserted
   * 
   * @throws AppException
   * Generic Exception Signature
   */
  public void insertSOAttendancePayment(
    final SOAttendancePaymentDtls SOAttendancePaymentInsertDtls)
    throws AppException, InformationalException;

}
