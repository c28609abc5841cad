package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.SILICorrectionHistoryDtls;
import norvora.cpm.sl.struct.SILICorrectionHistoryDtlsList;
import norvora.cpm.sl.struct.SILICorrectionHistoryKey;
import norvora.cpm.sl.struct.SILICorrectionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for reading SILI correction history.
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SILICorrectionHistory {

  /**
   * This operatotion inserts a SILI correction history record into the database.
   * 
   * @param details the SILI correction history details
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message
   */
  public void insert(SILICorrectionHistoryDtls details)
    throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction history details for the given
   * key.
   * 
   * @param key The SILICorrectionHistoryKey to find the relevant SILI
   *          correction history
   * @return The SILI correction history details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionHistoryDtls read(SILICorrectionHistoryKey key)
    throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction history details for the given
   * key.
   * 
   * @param key The SILICorrectionHistoryKey to find the relevant SILI
   *          correction history
   * @return The SILI correction history details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionHistoryDtls read(SILICorrectionHistoryKey key,
    boolean lockForUpdate) throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction history details for the given
   * key. If the record does not exist, usual result is returned instead of
   * an exception.
   * 
   * @param notFound Indicates whether an exception should be thrown if the
   *          record does not exist
   * @param key The SILICorrectionHistoryKey to find the relevant SILI
   *          correction history
   * @return The SILI correction history details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionHistoryDtls read(NotFoundIndicator notFound,
    SILICorrectionHistoryKey key) throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction history details for the given
   * key. If the record does not exist, default result is returned instead of
   * an exception.
   * 
   * @param notFound Indicates whether an exception should be thrown if the
   *          record does not exist
   * @param key The SILICorrectionHistoryKey to find the relevant SILI
   *          correction history
   * @return The SILI correction history details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionHistoryDtls read(NotFoundIndicator notFound,
    SILICorrectionHistoryKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for SILI correction history. The search
   * returns a list of SILI correction history details corresponding to the
   * given SILI correction.
   * 
   * @param key The search criteria (SILI correction).
   * @return List of SILICorrectionHistoryDtls corresponding to user query
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionHistoryDtlsList searchBySILICorrection(
    SILICorrectionKey key) throws AppException, InformationalException;

  /**
   * This operation performs a search for SILI correction history. The search
   * returns a list of SILI correction history details corresponding to the
   * given SILI correction.
   * 
   * @param key The search criteria (SILI correction).
   * @param readmultiOperation control access to read multi operation
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   * 
   */
  public void searchBySILICorrection(SILICorrectionKey key,
    ReadmultiOperation<SILICorrectionHistoryDtls> readmultiOperation)
    throws AppException, InformationalException;
}
