package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.CommunicationSILILinkDtls;
import norvora.cpm.sl.struct.CommunicationSILILinkKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * 
 * Communication and Service Item association details
 *
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CommunicationSILILink {

  /**
   * Inserts an instance of Communication and Service Item association details
   * Object.
   *
   * @param dtls - Details of the Communication and Service Item association
   * details to be inserted.
   *
   * @throws MandatoryFieldException
   * @throws AlreadyExistsException
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(CommunicationSILILinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Service Item association details
   * Object.
   *
   * @param key - key to identify the Communication and Service Item association
   * details to be read.
   *
   * @return Returns detail of the Communication and Service Item association
   * details read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationSILILinkDtls read(CommunicationSILILinkKey key)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Service Item association details
   * Object.
   *
   * @param key - key to identify the Communication and Service Item association
   * details to be read.
   *
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return Returns detail of the Communication and Service Item association
   * details read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationSILILinkDtls read(CommunicationSILILinkKey key,
    boolean shouldLockForUpdate)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Service Item association details
   * Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Communication and Service Item association
   * details to be read.
   *
   * @return the Communication and Service Item association details data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationSILILinkDtls read(NotFoundIndicator notFoundIndicator,
    CommunicationSILILinkKey key)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Service Item association details
   * Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Communication and Service Item association
   * details to be read.
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return the Communication and Service Item association details data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationSILILinkDtls read(NotFoundIndicator notFoundIndicator,
    CommunicationSILILinkKey key, boolean shouldLockForUpdate)
      throws AppException, InformationalException;
}
