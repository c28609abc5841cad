package norvora.cpm.sl.entity.intf;

import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtls;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkDtlsList;
import norvora.cpm.sl.entity.struct.CreoleRuleSetLinkKey;
import norvora.cpm.sl.entity.struct.SearchByCreoleRuleSetKey;
import norvora.cpm.sl.entity.struct.SearchByRelatedIDAndRuleSetType;
import norvora.cpm.sl.entity.struct.SearchCreoleRuleSetLinkKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Entity used to store creole rule set information.
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface CreoleRuleSetLink {

  /**
   *  Insert operation
   * @param key - Details to insert
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   */
  public void insert(CreoleRuleSetLinkDtls key)
    throws AppException, InformationalException;

  /**
   *  Read operation
   *  @param detailsKey - attributes to read on
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtls
   */
  public CreoleRuleSetLinkDtls read(CreoleRuleSetLinkKey detailsKey)
    throws AppException, InformationalException;

  /**
   *  Read operation
   *  @param detailsKey - attributes to read on
   *  @param forUpdate  - true - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtls
   */
  public CreoleRuleSetLinkDtls read(CreoleRuleSetLinkKey detailsKey,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   *  Read operation
   *  @param detailsKey - attributes to read on
   *  @param notFoundIndicator - notFoundIndicator
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtls
   */
  public CreoleRuleSetLinkDtls read(NotFoundIndicator notFoundIndicator,
    CreoleRuleSetLinkKey detailsKey) throws AppException, InformationalException;

  /**
   *  Read operation
   *  @param detailsKey - attributes to read on
   *  @param notFoundIndicator - notFoundIndicator
   *  @param forUpdate - true - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtls
   */
  public CreoleRuleSetLinkDtls read(NotFoundIndicator notFoundIndicator,
    CreoleRuleSetLinkKey detailsKey, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   *  Modify operation
   *  @param detailsKey - details key to modify
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @param modifyDetails - details to modify
   */
  public void modify(CreoleRuleSetLinkKey detailsKey,
    CreoleRuleSetLinkDtls modifyDetails) throws AppException,
      InformationalException;

  /**
   *  Search By
   *  @param searchKey - details to search by
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtlsList
   */
  public CreoleRuleSetLinkDtlsList searchBy(
    SearchCreoleRuleSetLinkKey searchKey)
    throws AppException, InformationalException;

  /**
   * Search By
   * @param searchKey - details to search by
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @param READMULTI - ReadmultiOperation<CreoleRuleSetLinkDtls>
   */
  public void searchBy(SearchCreoleRuleSetLinkKey searchKey,
    ReadmultiOperation<CreoleRuleSetLinkDtls> READMULTI)
    throws AppException, InformationalException;

  /**
   *  Read By rule ID
   *  @param creoleRuleSetKey - details to search by
   * @throws AppException - generic exception
   * @return CreoleRuleSetLinkDtls
   * @throws InformationalException - generic exception 
   */
  public CreoleRuleSetLinkDtls readDataStoreByRuleID(
    SearchByCreoleRuleSetKey creoleRuleSetKey)
    throws AppException, InformationalException;

  /**
   *  Read By rule ID
   *  @param creoleRuleSetKey - details to search by
   *  @param forUpdate - true - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtls
   */
  public CreoleRuleSetLinkDtls readDataStoreByRuleID(
    SearchByCreoleRuleSetKey creoleRuleSetKey, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   *  Read By rule ID
   *  @param creoleRuleSetKey - details to search by
   *  @param notFoundIndicator -  notFoundIndicator
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtls
   */
  public CreoleRuleSetLinkDtls readDataStoreByRuleID(
    NotFoundIndicator notFoundIndicator,
    SearchByCreoleRuleSetKey creoleRuleSetKey)
    throws AppException, InformationalException;

  /**
   *  Read By rule ID
   *  @param creoleRuleSetKey - details to search by
   *  @param notFoundIndicator -  notFoundIndicator
   *  @param forUpdate - true - for update, else false
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtls
   */
  public CreoleRuleSetLinkDtls readDataStoreByRuleID(
    NotFoundIndicator notFoundIndicator,
    SearchByCreoleRuleSetKey creoleRuleSetKey, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Read By ServiceOffering And RuleSetType
   * @param key SearchByRelatedIDAndRuleSetType
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtls
   */
  public CreoleRuleSetLinkDtls readByServiceOfferingAndRuleSetType(
    SearchByRelatedIDAndRuleSetType key)
    throws AppException, InformationalException;

  /**
   * Read By ServiceOffering And RuleSetType
   * @param key SearchByRelatedIDAndRuleSetType
   * @param forUpdate - boolean
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtls
   */
  public CreoleRuleSetLinkDtls readByServiceOfferingAndRuleSetType(
    SearchByRelatedIDAndRuleSetType key, boolean forUpdate)
    throws AppException, InformationalException;

  /**
   * Read By ServiceOffering And RuleSetType
   * @param key SearchByRelatedIDAndRuleSetType
   * @param notFoundIndicator -  notFoundIndicator
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtls
   */
  public CreoleRuleSetLinkDtls readByServiceOfferingAndRuleSetType(
    NotFoundIndicator notFoundIndicator, SearchByRelatedIDAndRuleSetType key)
    throws AppException, InformationalException;

  /**
   * Read By ServiceOffering And RuleSetType
   * @param key SearchByRelatedIDAndRuleSetType
   * @param notFoundIndicator -  notFoundIndicator
   * @param forUpdate - boolean
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   * @return CreoleRuleSetLinkDtls
   */
  public CreoleRuleSetLinkDtls readByServiceOfferingAndRuleSetType(
    NotFoundIndicator notFoundIndicator, SearchByRelatedIDAndRuleSetType key,
    boolean forUpdate) throws AppException, InformationalException;

  /**
   * Removes the Link
   * @param detailsKey - details to remove by
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   */
  public void remove(CreoleRuleSetLinkKey detailsKey)
    throws AppException, InformationalException;

  /**
   *  Inserts the Link
   *  @param key - details to insert
   * @throws AppException - generic exception
   * @throws InformationalException - generic exception 
   */
  public void insertCreoleRuleSetLink(CreoleRuleSetLinkDtls key)
    throws AppException, InformationalException;

}
