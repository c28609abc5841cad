package norvora.cpm.sl.intf;

import norvora.cpm.sl.struct.CommunicationCVLinkDtls;
import norvora.cpm.sl.struct.CommunicationCVLinkDtlsList;
import norvora.cpm.sl.struct.CommunicationCVLinkKey;
import norvora.cpm.sl.struct.SearchCommunicationCVLinkKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Communication and Service group association details
 * 
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CommunicationCVLink {

  /**
   * Inserts an instance of Communication and Service group association details
   * Object.
   *
   * @param dtls - Details of the Communication and Service group association
   * details to be inserted.
   *
   * @throws MandatoryFieldException
   * @throws AlreadyExistsException
   * @throws AppException
   * @throws InformationalException
   */
  public void insert(CommunicationCVLinkDtls dtls)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Service group association details
   * Object.
   *
   * @param key - key to identify the Communication and Service group
   * association details to be read.
   *
   * @return Returns detail of the Communication and Service group association
   * details read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationCVLinkDtls read(CommunicationCVLinkKey key)
    throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Service group association details
   * Object.
   *
   * @param key - key to identify the Communication and Service group
   * association details to be read.
   *
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return Returns detail of the Communication and Service group association
   * details read.
   *
   * @throws NotFoundException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationCVLinkDtls read(CommunicationCVLinkKey key,
    boolean shouldLockForUpdate)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Service group association details
   * Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Communication and Service group
   * association details to be read.
   *
   * @return the Communication and Service group association details data
   * object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationCVLinkDtls read(NotFoundIndicator notFoundIndicator,
    CommunicationCVLinkKey key)
      throws AppException, InformationalException;

  /**
   * Reads an instance of Communication and Service group association details
   * Object.
   *
   * @param notFoundIndicator - Indicates what to return in the event a row is
   * not read back.
   * @param key - key to identify the Communication and Service group
   * association details to be read.
   * @param shouldLockForUpdate - `true` if the key is to acquire a lock on the
   * entity.
   *
   * @return the Communication and Service group association details data
   * object.
   *
   * @throws MoreThanOneRowException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationCVLinkDtls read(NotFoundIndicator notFoundIndicator,
    CommunicationCVLinkKey key, boolean shouldLockForUpdate)
      throws AppException, InformationalException;

  /**
   * Searches communication and service group details based on the
   * serviceGroupVersionID and the communication effective date
   * <p>
   * The search also retrieves those associations which do not have an
   * end date populated.
   *
   * @param key of type SearchCommunicationCVLinkKey which holds details
   * of the service group versionID and the effective date by which to filter
   *the search.
   * @return instance of CommunicationCVLinkDtlsList.
   *
   * @throws MandatoryFieldException
   * @throws AppException
   * @throws InformationalException
   */
  public CommunicationCVLinkDtlsList searchByContractVersion(
    SearchCommunicationCVLinkKey key)
      throws AppException, InformationalException;

  /**
   * Callback form of the contract version search, with the same filter as the list form, including
   * associations that have no end date.
   */
  public void searchByContractVersion(SearchCommunicationCVLinkKey key,
    ReadmultiOperation<CommunicationCVLinkDtls> op)
      throws AppException, InformationalException;
}
