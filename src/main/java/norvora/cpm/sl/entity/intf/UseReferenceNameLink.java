package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.NameTextIDKey;
import norvora.cpm.sl.entity.struct.ReadByLocaleAndLocalizationText;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkDtls;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkDtlsList;
import norvora.cpm.sl.entity.struct.UseReferenceNameLinkKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity Business Interface class for UseReferenceNameLink object.
 * 
 */

@BizInterface(BizInterfaceType.ENTITY)
public interface UseReferenceNameLink {

  /**
   * 
   * Inserts the details of a use reference name
   * into the database.
   * 
   * @throw AppException
   *          - This exception is thrown if the name text ID does not exist.
   * 
   * 
   */
  public void insert(UseReferenceNameLinkDtls useReferenceNameLinkDtls)
    throws AppException,
      InformationalException;

  /**
   * 
   * Modifies the details of a use reference name.
   * 
   * 
   */
  public void modify(UseReferenceNameLinkKey useReferenceNameLinkKey,
    UseReferenceNameLinkDtls useReferenceNameLinkDtls)
    throws AppException,
      InformationalException;

  /**
   * Reads the details of a use reference name details for a use reference
   * name link key. If a use reference name details for the use reference name
   * link key does not exist, a runtime exception is thrown.
   * 
   */
  public UseReferenceNameLinkDtls read(
    UseReferenceNameLinkKey useReferenceNameLinkKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the details of a use reference name details for a use reference
   * name link key with a lock.If a use reference name details for the use reference
   * name link key does not exist, a runtime exception is thrown.
   * 
   */
  public UseReferenceNameLinkDtls read(
    UseReferenceNameLinkKey useReferenceNameLinkKey, boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   * Reads the details of a use reference name details for a use reference name
   * link key. If a use reference name details for the use reference name link 
   * key does not exist, a dummy object is created and the value of 
   * notFoundIndicator is set to true.
   * 
   */
  public UseReferenceNameLinkDtls read(
    NotFoundIndicator notFoundIndicator,
    UseReferenceNameLinkKey useReferenceNameLinkKey)
    throws AppException,
      InformationalException;

  /**
   * Reads the details of a use reference name details for a use reference name 
   * link key with a lock. If a use reference name details for the use reference
   * name link key does not exist, a dummy object is created and the value of 
   * notFoundIndicator is set to true.
   * 
   */
  public UseReferenceNameLinkDtls read(
    NotFoundIndicator notFoundIndicator,
    UseReferenceNameLinkKey useReferenceNameLinkKey, boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   * 
   * Removes the details of a use reference name with a use reference ID.
   * 
   * 
   */
  public void remove(UseReferenceNameLinkKey useReferenceNameLinkKey)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads the use reference name details for a given locale ID and 
   * use reference name where name is names textID.       
   * If the use reference name does not exist a runtime exception is thrown.
   * 
   */
  public UseReferenceNameLinkDtls readByLocaleAndNameTextID(
    ReadByLocaleAndLocalizationText key)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads the use reference name details for a given locale ID and 
   * use reference name  where name is names textID.  with a lock      
   * If the use reference name does not exist a runtime exception is thrown.
   * 
   */
  public UseReferenceNameLinkDtls readByLocaleAndNameTextID(
    ReadByLocaleAndLocalizationText key, boolean forUpdate)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads the use reference name details for a given locale ID and 
   * use reference name where name is names textID.       
   * If the use reference name does not exist a dummy object is created 
   * and the value of notFoundIndicator is set to true.
   * 
   */
  public UseReferenceNameLinkDtls readByLocaleAndNameTextID(
    NotFoundIndicator notFoundIndicator, ReadByLocaleAndLocalizationText key)
    throws AppException,
      InformationalException;

  /**
   * 
   * Reads the use reference name details for a given locale ID and 
   * use reference name where name is names textID.      with a lock 
   * If the use reference name does not exist a dummy object is created 
   * and the value of notFoundIndicator is set to true.
   * 
   */
  public UseReferenceNameLinkDtls readByLocaleAndNameTextID(
    NotFoundIndicator notFoundIndicator, ReadByLocaleAndLocalizationText key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * This operation takes use reference name details as input and creates 
   * a use reference name.
   * 
   * 
   */
  public void createUseReferenceNames(
    final UseReferenceNameLinkDtls createUseReferenceNameDetails)
    throws AppException,
      InformationalException;

  /**
   * Sets the batch size for the createUseReferenceNames method.
   * @param size The batch size.
   */
  public void createUseReferenceNames$setBatchSize(final int size);

  /**
   * Invoke this method to execute the createUseReferenceNames method in batch mode.
   */
  public int[] createUseReferenceNames$execute() throws AppException,
      InformationalException;

  /**
   * 
   * Read all use reference names for a given name text ID
   *       
   */
  public UseReferenceNameLinkDtlsList searchByNameTextID(NameTextIDKey key)
    throws AppException,
      InformationalException;

  /**
   * Piecemeal form of searchByNameTextID. Each link for the given name text ID is passed to
   * readmultiOperation rather than returned in a list. removeByNameTextID, declared next, takes
   * the same key type, so a search made with a key covers the links that key selects for removal.
   */
  public void searchByNameTextID(NameTextIDKey key,
    ReadmultiOperation<UseReferenceNameLinkDtls> readmultiOperation)
    throws AppException, InformationalException;

  /**
   * 
   * Remove use reference names given use reference name text ID.     
   * 
   */
  public void removeByNameTextID(final NameTextIDKey key)
    throws AppException,
      InformationalException;

}
