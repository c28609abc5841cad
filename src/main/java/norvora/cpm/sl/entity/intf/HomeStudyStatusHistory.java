package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface definition for the Entity Interface for the HomeStudyStatusHistory
 * entity.
 * <P>
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface HomeStudyStatusHistory {

  /**
   * Insert a HomeStudyStatusHistory record.
   *
   * @param HomeStudyStatusHistoryDtls
   *  details to record
   *
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void insert(
    norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls HomeStudyStatusHistoryDtls )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyStatusHistory.
   *
   * @param HomeStudyStatusHistoryKey
   *  Key to the HomeStudyStatusHistory
   *
   * @return The HomeStudyStatusHistory Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls read(
   norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryKey HomeStudyStatusHistoryKey )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyStatusHistory.
   *
   * @param HomeStudyStatusHistoryKey
   *  Key to the HomeStudyStatusHistory
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The HomeStudyStatusHistory Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls read(
   norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryKey HomeStudyStatusHistoryKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyStatusHistory.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param HomeStudyStatusHistoryKey
   *  Key to the HomeStudyStatusHistory
   *
   * @return The HomeStudyStatusHistory Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryKey HomeStudyStatusHistoryKey )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyStatusHistory.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param HomeStudyStatusHistoryKey
   *  Key to the HomeStudyStatusHistory
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The HomeStudyStatusHistory Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryKey HomeStudyStatusHistoryKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Search HomeStudyStatus by the HomeStudyID
   *
   * @param homeStudyKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an object comprising of list of HomeStudyStatus records containing respective HomeStudyID
   */
  public norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtlsList searchByHomeStudyID(
   norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyKey )
  throws AppException, InformationalException;

  /**
   * Search HomeStudyStatus by the HomeStudyID
   *
   * @param homeStudyKey HomeStudyKey
   *
   * @param HomeStudyStatusHistoryDtlsStream
   *  Receives the HomeStudyStatus records containing respective HomeStudyID
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void searchByHomeStudyID(
   norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyKey,
   ReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyStatusHistoryDtls> HomeStudyStatusHistoryDtlsStream )
  throws AppException, InformationalException;
}
