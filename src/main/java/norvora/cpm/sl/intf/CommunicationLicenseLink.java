package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.CommunicationLicenseLinkDtls;
import norvora.cpm.sl.struct.CommunicationLicenseLinkKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Communication and Provider License details entity
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CommunicationLicenseLink {

  /**
   * Inserts an instance Communication and Provider License details.
   *
   * @param dtls - Details of the Provider License details to be inserted.
   *
   * @throws MandatoryFieldException
   * @throws AlreadyExistsException
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(CommunicationLicenseLinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Provider License details.
   *
   * @param key - key to identify the Provider License details to be read.
   *
   * @return Returns detail of the Provider License details read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationLicenseLinkDtls read(CommunicationLicenseLinkKey key)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Provider License details.
   *
   * @param key - key to identify the Provider License details to be read.
   *
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return Returns detail of the Provider License details read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationLicenseLinkDtls read(CommunicationLicenseLinkKey key,
    boolean shouldLockForUpdate)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Provider License details.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Provider License details to be read.
   *
   * @return the Provider License details data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationLicenseLinkDtls read(NotFoundIndicator notFoundIndicator,
    CommunicationLicenseLinkKey key)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Provider License details.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Provider License details to be read.
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return the Provider License details data object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationLicenseLinkDtls read(NotFoundIndicator notFoundIndicator,
    CommunicationLicenseLinkKey key, boolean shouldLockForUpdate)
      throws AppException, InformationalException;
}
