package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.ClientAndSILICorrectionKey;
import norvora.cpm.sl.struct.SILICorrectionClientDtls;
import norvora.cpm.sl.struct.SILICorrectionClientDtlsList;
import norvora.cpm.sl.struct.SILICorrectionClientKey;
import norvora.cpm.sl.struct.SILICorrectionKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity interface for reading and modifying SILI correction client records.
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface SILICorrectionClient {

  /**
   * This operatotion inserts a SILI correction client record into the database.
   * 
   * @param details the SILI correction client details
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message
   */
  public void insert(SILICorrectionClientDtls details)
    throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction client details for the given
   * SILICorrectionClientKey.
   * 
   * @param key The SILICorrectionClientKey to find the relevant SILI correction
   *          client
   * @return The SILI correction client details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionClientDtls read(SILICorrectionClientKey key)
    throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction client details for the given
   * SILICorrectionClientKey WITH an update lock.
   * 
   * @param key The SILICorrectionClientKey to find the relevant SILI correction
   *          client
   * @return The SILI correction client details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionClientDtls read(SILICorrectionClientKey key,
    boolean lockForUpdate) throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction client details for the given
   * SILICorrectionClientKey. If the record does not exist, usual result is
   * returned instead of an exception.
   * 
   * @param notFound Indicates whether an exception should be thrown if the
   *          record does not exist
   * @param key The SILICorrectionClientKey to find the relevant SILI correction
   *          client
   * @return The SILI correction client details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionClientDtls read(NotFoundIndicator notFound,
    SILICorrectionClientKey key) throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction client details for the given
   * SILICorrectionClientKey WITH an update lock. If the record does not exist,
   * default result is returned instead of an exception.
   * 
   * @param notFound Indicates whether an exception should be thrown if the
   *          record does not exist
   * @param key The SILICorrectionClientKey to find the relevant SILI correction
   *          client
   * @return The SILI correction client details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionClientDtls read(NotFoundIndicator notFound,
    SILICorrectionClientKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * This operation modifies the SILI correction client record for the given
   * SILICorrectionClientKey key.
   * 
   * @param key The SILICorrectionClientKey of the SILI correction client record
   * @param details The modified SILI correction client details
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void modify(SILICorrectionClientKey key,
    SILICorrectionClientDtls details)
    throws AppException, InformationalException;

  /**
   * This operation removes a SILI correction client record.
   * 
   * @param key The SILICorrectionClientKey of the SILI correction client record
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public void remove(SILICorrectionClientKey key)
    throws AppException, InformationalException;

  /**
   * This operation performs a search for SILI correction clients. The search
   * returns a list of SILI correction client details corresponding to the
   * given SILI correction.
   * 
   * @param key The search criteria (SILI correction).
   * @return List of SILICorrectionClientDtls corresponding to user query
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionClientDtlsList searchBySILICorrection(
    SILICorrectionKey key) throws AppException, InformationalException;

  /**
   * This operation performs a search for SILI correction clients. The search
   * returns a list of SILI correction client details corresponding to the
   * given SILI correction.
   * 
   * @param key The search criteria (SILI correction).
   * @param readmultiOperation control access to read multi operation
   * @throws AppException generic application exception
   * @throws InformationalException generic informational message.
   * 
   */
  public void searchBySILICorrection(SILICorrectionKey key,
    ReadmultiOperation<SILICorrectionClientDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction client details for the given
   * ClientAndSILICorrectionKey.
   * 
   * @param key The ClientAndSILICorrectionKey to find the relevant SILI
   *          correction client
   * @return The SILI correction client details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   * 
   */
  public SILICorrectionClientDtls readyByClientAndSILICorrection(
    ClientAndSILICorrectionKey key) throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction client details for the given
   * ClientAndSILICorrectionKey WITH an update lock.
   * 
   * @param key The ClientAndSILICorrectionKey to find the relevant SILI
   *          correction client
   * @return The SILI correction client details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   * 
   */
  public SILICorrectionClientDtls readyByClientAndSILICorrection(
    ClientAndSILICorrectionKey key, boolean lockForUpdate)
    throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction client details for the given
   * ClientAndSILICorrectionKey. If the record does not exist, this is
   * reported through the NotFoundIndicator rather than an exception.
   * 
   * @param notFound Indicates whether an exception should be thrown if the
   *          record does not exist
   * @param key The ClientAndSILICorrectionKey to find the relevant SILI
   *          correction client
   * @return The SILI correction client details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   * 
   */
  public SILICorrectionClientDtls readyByClientAndSILICorrection(
    NotFoundIndicator notFound, ClientAndSILICorrectionKey key)
    throws AppException, InformationalException;

  /**
   * This operation reads the SILI correction client details for the given
   * ClientAndSILICorrectionKey WITH an update lock. If the record does not
   * exist, this is reported through the NotFoundIndicator rather than an
   * exception.
   * 
   * @param notFound Indicates whether an exception should be thrown if the
   *          record does not exist
   * @param key The ClientAndSILICorrectionKey to find the relevant SILI
   *          correction client
   * @return The SILI correction client details.
   * @throws AppException generic application exception.
   * @throws InformationalException generic informational message.
   */
  public SILICorrectionClientDtls readyByClientAndSILICorrection(
    NotFoundIndicator notFound, ClientAndSILICorrectionKey key,
    boolean lockForUpdate) throws AppException, InformationalException;

}
