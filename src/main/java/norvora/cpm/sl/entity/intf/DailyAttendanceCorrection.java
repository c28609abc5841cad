package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionDtls;
import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionDtlsList;
import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity that holds daily attendance corrections.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface DailyAttendanceCorrection {

  /**
   * Insert operation
   * 
   * @param key - details to insert
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void insert(DailyAttendanceCorrectionDtls key)
    throws AppException, InformationalException;

  /**
   * Modify operation
   * 
   * @param key - key of the record to modify
   * @throws AppException - generic exception
   * @param modifyDtls - details to modify
   * @throws InformationalException - generic exception
   */
  public void modify(DailyAttendanceCorrectionKey key,
    DailyAttendanceCorrectionDtls modifyDtls)
    throws AppException, InformationalException;

  /**
   * removes the record
   * 
   * @param key - details to remove
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void remove(DailyAttendanceCorrectionKey key)
    throws AppException, InformationalException;

  /**
   * Searches by PRLI Correction (read multi)
   * 
   * @param pRLICorrectionKeyCoreBO - provider receipt line item correction key
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return DailyAttendanceCorrectionDtlsList
   */
  public DailyAttendanceCorrectionDtlsList
    searchByPRLICorrection(PRLICorrectionKey pRLICorrectionKeyCoreBO)
      throws AppException, InformationalException;

  /**
   * Searches by PRLI Correction (read multi)
   * 
   * @param pRLICorrectionKeyCoreBO - provider receipt line item correction key
   * @throws AppException - generic exception
   * @param READMULTI -
   * ReadmultiOperation<DailyAttendanceCorrectionDtls>
   * @throws InformationalException - generic exception
   */
  public void searchByPRLICorrection(
    PRLICorrectionKey pRLICorrectionKeyCoreBO,
    ReadmultiOperation<DailyAttendanceCorrectionDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * Reads the daily attendance correction information
   * @param key - details to read on
   * @return DailyAttendanceCorrectionDtls
   * @throws InformationalException - generic exception
   * @throws AppException - generic exception
   */
  public DailyAttendanceCorrectionDtls read(DailyAttendanceCorrectionKey key)
    throws AppException, InformationalException;

  /**
   * Reads the daily attendance correction information
   * @param key - details to read on
   * @param forUpdate - true - for update, else false
   * @return DailyAttendanceCorrectionDtls
   * @throws InformationalException - generic exception
   * @throws AppException - generic exception
   */
  public DailyAttendanceCorrectionDtls read(DailyAttendanceCorrectionKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the daily attendance correction information
   * @param notFoundIndicator -  notFoundIndicator
   * @param key - details to read on
   * @return DailyAttendanceCorrectionDtls
   * @throws InformationalException - generic exception
   * @throws AppException - generic exception
   */
  public DailyAttendanceCorrectionDtls
    read(NotFoundIndicator notFoundIndicator, DailyAttendanceCorrectionKey key)
      throws AppException, InformationalException;

  /**
   * Reads the daily attendance correction information
   * @param notFoundIndicator -  notFoundIndicator 
   * @param key - details to read on
   * @param forUpdate - true - for update, else false
   * @return DailyAttendanceCorrectionDtls
   * @throws InformationalException - generic exception
   * @throws AppException - generic exception
   */
  public DailyAttendanceCorrectionDtls read(NotFoundIndicator notFoundIndicator,
    DailyAttendanceCorrectionKey key, boolean forUpdate)
    throws AppException, InformationalException;

}
