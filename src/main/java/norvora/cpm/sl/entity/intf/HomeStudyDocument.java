package norvora.cpm.sl.entity.intf;

import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Interface definition for the Entity Interface for the HomeStudyDocument
 * entity.
 * <P>
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface HomeStudyDocument {

  /**
   * Insert a HomeStudyDocument record.
   *
   * @param homeStudyDocumentDtls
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
    norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls homeStudyDocumentDtls )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyDocument.
   *
   * @param homeStudyDocumentKey
   *  Key to the HomeStudyDocument
   *
   * @return The HomeStudyDocument Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls read(
   norvora.cpm.sl.entity.struct.HomeStudyDocumentKey homeStudyDocumentKey )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyDocument.
   *
   * @param homeStudyDocumentKey
   *  Key to the HomeStudyDocument
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The HomeStudyDocument Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls read(
   norvora.cpm.sl.entity.struct.HomeStudyDocumentKey homeStudyDocumentKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyDocument.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param homeStudyDocumentKey
   *  Key to the HomeStudyDocument
   *
   * @return The HomeStudyDocument Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.HomeStudyDocumentKey homeStudyDocumentKey )
  throws AppException, InformationalException;

  /**
   * Read HomeStudyDocument.
   *
   * @param resultIfNotFound
   *  how to handle if entry not found
   *
   * @param homeStudyDocumentKey
   *  Key to the HomeStudyDocument
   *
   * @param readForUpdate
   *  whether locking is required
   *
   * @return The HomeStudyDocument Dtls
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls read(
   NotFoundIndicator resultIfNotFound,
   norvora.cpm.sl.entity.struct.HomeStudyDocumentKey homeStudyDocumentKey,
   boolean readForUpdate )
  throws AppException, InformationalException;

  /**
   *
   * Updates HomeStudyDocument
   * @param homeStudyDocumentKey
   *  The HomeStudyDocument key
   *
   * @param HomeStudyDocumentDtls
   *  HomeStudyDocument modified details
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void modify(
   norvora.cpm.sl.entity.struct.HomeStudyDocumentKey homeStudyDocumentKey,
   norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls HomeStudyDocumentDtls )
  throws AppException, InformationalException;

  /**
   * Read the HomeStudy from Home study document file
   *
   * @param homeStudyKey HomeStudyKey
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   *
   * @return an object comprising of list of HomeStudy document records.
   */
  public norvora.cpm.sl.entity.struct.HomeStudyDocumentDtlsList searchByHomeStudy(
   norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyKey )
  throws AppException, InformationalException;

  /**
   * Read the HomeStudy from Home study document file
   *
   * @param homeStudyKey HomeStudyKey
   *
   * @param homeStudyDocumentDtlsStream
   *  Receives the HomeStudy document records
   *
   * @throws AppException
   *  Generic Exception Signature
   *
   *
   * @throws InformationalException
   *  Generic Exception Signature
   */
  public void searchByHomeStudy(
   norvora.cpm.sl.entity.struct.HomeStudyKey homeStudyKey,
   ReadmultiOperation<norvora.cpm.sl.entity.struct.HomeStudyDocumentDtls> homeStudyDocumentDtlsStream )
  throws AppException, InformationalException;
}
