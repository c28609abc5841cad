package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyDtlsList;
import norvora.cpm.sl.entity.struct.AttendancePaymentFrequencyKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for attendance payment frequencies. It has two insert methods, insert and
 * insertAttendancePaymentFrequency, which share a signature. Their shown contracts do not say how
 * they differ, so callers should keep using whichever one they already use. readAll returns every
 * stored frequency without any filter. It suits small reference data, and the ReadmultiOperation
 * overload avoids building the whole list in memory. There is no remove, so frequencies are only
 * added or modified. Reads that take forUpdate are meant to come before modify with the same key.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface AttendancePaymentFrequency {

  /**
   * Inserts an AttendancePaymentFrequency object.
   * 
   * @param dtls
   *          details of the AttendancePaymentFrequency object
   * @throws AppException
   *           When catch block is present in the method.
   */
  public void insert(AttendancePaymentFrequencyDtls dtls) throws AppException,
    InformationalException;

  /**
   * Reads the AttendancePaymentFrequency object for a given key.
   * 
   * @param key
   *          the key of the AttendancePaymentFrequency
   * @return the dtls of the AttendancePaymentFrequency
   * @throws AppException
   *           when clause on the method
   */
  public AttendancePaymentFrequencyDtls read(AttendancePaymentFrequencyKey key)
    throws AppException, InformationalException;

  /**
   * Reads the AttendancePaymentFrequency object for a given key.
   * 
   * @param key
   *          the key of the AttendancePaymentFrequency
   * @param forUpdate
   *          the for update field
   * @return the dtls of the AttendancePaymentFrequency
   * @throws AppException
   *           when clause on the method
   */
  public AttendancePaymentFrequencyDtls read(AttendancePaymentFrequencyKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the AttendancePaymentFrequency object for a given key.
   * 
   * @param nfi
   *          the NotFoundIndicator listener
   * @param key
   *          the key of the AttendancePaymentFrequency
   * @return the dtls of the AttendancePaymentFrequency
   * @throws AppException
   *           when clause on the method
   */
  public AttendancePaymentFrequencyDtls read(NotFoundIndicator nfi,
    AttendancePaymentFrequencyKey key) throws AppException,
    InformationalException;

  /**
   * Reads the AttendancePaymentFrequency object for a given key.
   * 
   * @param nfi
   *          the NotFoundIndicator listener
   * @param key
   *          the key of the AttendancePaymentFrequency
   * @param forUpdate
   *          the for update field
   * @return the dtls of the AttendancePaymentFrequency
   * @throws AppException
   *           when clause on the method
   */
  public AttendancePaymentFrequencyDtls read(NotFoundIndicator nfi,
    AttendancePaymentFrequencyKey key, boolean forUpdate) throws AppException,
    InformationalException;

  /**
   * Modifies an AttendancePaymentFrequency object.
   * 
   * @param key
   *          the key of the AttendancePaymentFrequency
   * @param dtls
   *          the dtls of the AttendancePaymentFrequency
   * @throws AppException
   *           when clause on the method
   */
  public void modify(AttendancePaymentFrequencyKey key,
    AttendancePaymentFrequencyDtls dtls) throws AppException,
    InformationalException;

  /**
   * Returns a list of all AttendancePaymentFrequency objects.
   * 
   * @return Thr AttendancePaymentFrequency objects.
   * @throws AppException
   *           Base exception
   */
  public AttendancePaymentFrequencyDtlsList readAll() throws AppException,
    InformationalException;

  /**
   * Reads all AttendancePaymentFrequency objects.
   * 
   * @param readmultiOperation
   *          The readmulti operation.
   * @throws AppException
   *           Base exception
   */
  public void readAll(
    ReadmultiOperation<AttendancePaymentFrequencyDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * Inserts an AttendancePaymentFrequency object.
   * 
   * @param dtls
   *          the dtls of the AttendancePaymentFrequency
   * @throws AppException
   *           Base exception
   */
  public void insertAttendancePaymentFrequency(
    AttendancePaymentFrequencyDtls dtls) throws AppException,
    InformationalException;
}
