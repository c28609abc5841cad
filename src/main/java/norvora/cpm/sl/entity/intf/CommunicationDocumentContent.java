package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.CommunicationDocumentContentDtls;
import norvora.cpm.sl.entity.struct.CommunicationDocumentContentKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * The documents of pro-forma communications, one a communication: the template a document was
 * made with and the data set filled into it, kept so that the same document can be made again.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CommunicationDocumentContent {

  /**
   * Keeps the document of a communication.
   *
   * @param details the document
   */
  public void insert(CommunicationDocumentContentDtls details) throws AppException,
      InformationalException;

  /**
   * Reads the document of a communication.
   *
   * @param key the communication
   * @return the document
   */
  public CommunicationDocumentContentDtls read(CommunicationDocumentContentKey key)
      throws AppException, InformationalException;

  /**
   * Reads the document of a communication, if one is kept.
   *
   * @param notFoundIndicator set when none is kept
   * @param key the communication
   * @return the document, or null
   */
  public CommunicationDocumentContentDtls read(NotFoundIndicator notFoundIndicator,
      CommunicationDocumentContentKey key) throws AppException, InformationalException;

  /**
   * Replaces the document of a communication.
   *
   * @param key the communication
   * @param details the new document
   */
  public void modify(CommunicationDocumentContentKey key,
      CommunicationDocumentContentDtls details) throws AppException, InformationalException;
}
