package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.CommunicationPOLinkDtls;
import norvora.cpm.sl.struct.CommunicationPOLinkKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Communication and Provider Organization association details
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CommunicationPOLink {

  /**
   * Inserts an instance of Communication Contract Version Link Object.
   *
   * @param dtls - Details of the Communication Contract Version Link to be
   * inserted.
   *
   * @throws MandatoryFieldException
   * @throws AlreadyExistsException
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(CommunicationPOLinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Communication Contract Version Link Object.
   *
   * @param key - key to identify the Communication Contract Version Link to be
   * read.
   *
   * @return Returns detail of the Communication Contract Version Link read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationPOLinkDtls read(CommunicationPOLinkKey key)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Communication Contract Version Link Object.
   *
   * @param key - key to identify the Communication Contract Version Link to be
   * read.
   *
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return Returns detail of the Communication Contract Version Link read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationPOLinkDtls read(CommunicationPOLinkKey key,
    boolean shouldLockForUpdate)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Communication Contract Version Link Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Communication Contract Version Link to be
   * read.
   *
   * @return the Communication Contract Version Link data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationPOLinkDtls read(NotFoundIndicator notFoundIndicator,
    CommunicationPOLinkKey key)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Communication Contract Version Link Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Communication Contract Version Link to be
   * read.
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return the Communication Contract Version Link data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationPOLinkDtls read(NotFoundIndicator notFoundIndicator,
    CommunicationPOLinkKey key, boolean shouldLockForUpdate)
      throws AppException, InformationalException;
}
