package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.DACorrectionHistoryDtls;
import norvora.cpm.sl.entity.struct.DACorrectionHistoryDtlsList;
import norvora.cpm.sl.entity.struct.DACorrectionHistoryKey;
import norvora.cpm.sl.entity.struct.DailyAttendanceCorrectionKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The history of daily attendance corrections.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface DACorrectionHistory {

  /**
   * insert operation
   * 
   * @param key - details to insert
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void insert(DACorrectionHistoryDtls key)
    throws AppException, InformationalException;

  /**
   * Searches by PRLI Correction(read multi)
   * 
   * @param pRLICorrectionKeyCoreBO - PRLICorrectionKey
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return DACorrectionHistoryDtlsList
   */
  public DACorrectionHistoryDtlsList searchByPRLICorrection(
    PRLICorrectionKey pRLICorrectionKeyCoreBO)
    throws AppException, InformationalException;

  /**
   * Searches by PRLI Correction(read multi)
   * 
   * @param pRLICorrectionKeyCoreBO - PRLICorrectionKey
   * @param READMULTI -
   * ReadmultiOperation<DACorrectionHistoryDtls>
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   */
  public void searchByPRLICorrection(PRLICorrectionKey pRLICorrectionKeyCoreBO,
    ReadmultiOperation<DACorrectionHistoryDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - details to read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return DACorrectionHistoryDtls
   */
  public DACorrectionHistoryDtls read(DACorrectionHistoryKey key)
    throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param key - details to read
   * @param forUpdate - true - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return DACorrectionHistoryDtls
   */
  public DACorrectionHistoryDtls read(DACorrectionHistoryKey key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param notFoundIndicator - NotFoundIndicator
   * @param key - details to read
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return DACorrectionHistoryDtls
   */
  public DACorrectionHistoryDtls
    read(NotFoundIndicator notFoundIndicator, DACorrectionHistoryKey key)
      throws AppException, InformationalException;

  /**
   * Read operation
   * 
   * @param notFoundIndicator - NotFoundIndicator
   * @param key - details to read
   * @param forUpdate - true - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return DACorrectionHistoryDtls
   */
  public DACorrectionHistoryDtls read(NotFoundIndicator notFoundIndicator,
    DACorrectionHistoryKey key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Searches by daily attendance correction
   * 
   * @param key - details to search on
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception
   * @return DACorrectionHistoryDtlsList
   */
  public DACorrectionHistoryDtlsList
    searchByDailyAttendanceCorrection(DailyAttendanceCorrectionKey key)
      throws AppException, InformationalException;

  /**
   * Searches by daily attendance correction
   * 
   * @param key - details to search on
   * @throws AppException - generic exception
   * @param READMULTI -
   * ReadmultiOperation<DACorrectionHistoryDtls>
   * @throws InformationalException - generic exception
   */
  public void searchByDailyAttendanceCorrection(
    DailyAttendanceCorrectionKey key,
    ReadmultiOperation<DACorrectionHistoryDtls> READMULTI)
    throws AppException, InformationalException;

}
