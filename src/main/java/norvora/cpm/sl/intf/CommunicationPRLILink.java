package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.CommunicationPRLILinkDtls;
import norvora.cpm.sl.struct.CommunicationPRLILinkKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Communication and Provider Rate Line Item association details
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CommunicationPRLILink {

  /**
   * Inserts an instance of Communication and Provider Rate Line Item details
   * Object.
   *
   * @param dtls - Details of the Communication and Provider Rate Line Item
   * details to be inserted.
   *
   * @throws MandatoryFieldException
   * @throws AlreadyExistsException
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(CommunicationPRLILinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Provider Rate Line Item details
   * Object.
   *
   * @param key - key to identify the Communication and Provider Rate Line Item
   * details to be read.
   *
   * @return Returns detail of the Communication and Provider Rate Line Item
   * details read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationPRLILinkDtls read(CommunicationPRLILinkKey key)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Provider Rate Line Item details
   * Object.
   *
   * @param key - key to identify the Communication and Provider Rate Line Item
   * details to be read.
   *
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return Returns detail of the Communication and Provider Rate Line Item
   * details read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationPRLILinkDtls read(CommunicationPRLILinkKey key,
    boolean shouldLockForUpdate)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Provider Rate Line Item details
   * Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Communication and Provider Rate Line Item
   * details to be read.
   *
   * @return the Communication and Provider Rate Line Item details data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationPRLILinkDtls read(NotFoundIndicator notFoundIndicator,
    CommunicationPRLILinkKey key)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Provider Rate Line Item details
   * Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Communication and Provider Rate Line Item
   * details to be read.
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return the Communication and Provider Rate Line Item details data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationPRLILinkDtls read(NotFoundIndicator notFoundIndicator,
    CommunicationPRLILinkKey key, boolean shouldLockForUpdate)
      throws AppException, InformationalException;
}
