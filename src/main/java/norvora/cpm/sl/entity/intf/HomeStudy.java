package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface definition for the Entity Interface for the HomeStudy
 * entity.
 * <P>
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface HomeStudy {

  /**
   * Insert a HomeStudy record.
   *
   * @param homeStudyDtls
   *  details to record
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void insert(
    norvora.cpm.sl.entity.struct.HomeStudyDtls homeStudyDtls )
  throws AppException, InformationalException;

  /**
   * Read HomeStudy.
   *
   * @param homeStudyKey
   *  Key to the HomeStudy
   *
   * @return The HomeStudy Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtls read(
   norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyKey )
  throws AppException, InformationalException;

  /**
   * Read HomeStudy.
   *
   * @param homeStudyKey
   *  Key to the HomeStudy
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The HomeStudy Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtls read(
   norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Read HomeStudy.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param homeStudyKey
   *  Key to the HomeStudy
   *
   * @return The HomeStudy Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyKey )
  throws AppException, InformationalException;

  /**
   * Read HomeStudy.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param homeStudyKey
   *  Key to the HomeStudy
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The HomeStudy Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Updates a HomeStudy.
   *
   * @param homeStudyKey
   *  The HomeStudy key
   *
   * @param homeStudyDtls
   *  HomeStudy modified details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void modify(
   norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyKey,
   norvora.cpm.sl.entity.struct.HomeStudyDtls homeStudyDtls )
  throws AppException, InformationalException;

  /**
   * Searches all the HomeStudy records under this provider
   * @param searchByProviderKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an object comprising of list of HomeStudy records for respective provider
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtlsList searchByProvider(
   norvora.cpm.sl.entity.struct.HomeStudySearchByProviderKey searchByProviderKey )
  throws AppException, InformationalException;

  /**
   * Searches all the HomeStudy records under this provider
   * @param searchByProviderKey
   *
   * @param HomeStudyDtlsStream
   *  Receives the HomeStudy records for respective provider
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void searchByProvider(
   norvora.cpm.sl.entity.struct.HomeStudySearchByProviderKey searchByProviderKey,
   ReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyDtls> HomeStudyDtlsStream )
  throws AppException, InformationalException;

  /**
   * Read HomeStudy of Daterangeandstatus
   *
   * @param homeStudyDateRangeAndStatusDetails
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an object comprising of list of HomeStudy records for given status and daterange
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDtlsList searchByDateRangeAndStatus(
   norvora.cpm.sl.entity.struct.HomeStudyDateRangeAndStatusDetails homeStudyDateRangeAndStatusDetails )
  throws AppException, InformationalException;

  /**
   * Read HomeStudy of particular daterangeandstatus
   *
   * @param homeStudyDateRangeAndStatusDetails
   *
   * @param HomeStudyDtlsStream
   *  Receives the HomeStudy records for given status and daterange
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void searchByDateRangeAndStatus(
   norvora.cpm.sl.entity.struct.HomeStudyDateRangeAndStatusDetails homeStudyDateRangeAndStatusDetails,
   ReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyDtls> HomeStudyDtlsStream )
  throws AppException, InformationalException;
}
