package norvora.cpm.sl.entity.intf;

import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterKeyList;
import norvora.cpm.sl.entity.struct.PRLISALILinkDtls;
import norvora.cpm.sl.entity.struct.PRLISALILinkDtlsList;
import norvora.cpm.sl.entity.struct.PRLISALILinkKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.RecordCount;
import norvora.cpm.sl.entity.struct.RosterAndSALIDetails;
import norvora.cpm.sl.entity.struct.SALIIDAndPRLIDKey;
import norvora.cpm.sl.entity.struct.SALIIDAndPRLIDetailsKey;
import norvora.cpm.sl.entity.struct.SALIIDAndPRLIStatusKey;
import norvora.cpm.sl.entity.struct.ServiceAuthorizationLineItemKey;
import norvora.util.dataaccess.ReadmultiOperation;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;
import norvora.util.type.NotFoundIndicator;

/**
 * Operations of the PRLISALILink entity, as its generated base class implements them. Provider Roster Line Item to Service Authorization Line Item Link
 */
@BizInterface(BizInterfaceType.ENTITY)
public interface PRLISALILink {

  /**
   * Inserts a PRLISALILink row.
   * @param details the PRLISALILinkDtls values that select or make up the row
   */
  public void insert(PRLISALILinkDtls details) throws AppException, InformationalException;

  /**
   * Reads the PRLISALILink row with the given key.
   * @param key the PRLISALILinkKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLISALILinkDtls found
   */
  public PRLISALILinkDtls read(PRLISALILinkKey key, boolean forUpdate) throws AppException,
      InformationalException;

  /**
   * Reads the PRLISALILink row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the PRLISALILinkKey values that select or make up the row
   * @param forUpdate whether the row is read for update
   * @return the PRLISALILinkDtls found
   */
  public PRLISALILinkDtls read(NotFoundIndicator nfIndicator, PRLISALILinkKey key,
      boolean forUpdate) throws AppException, InformationalException;

  /**
   * Reads the PRLISALILink row with the given key.
   * @param key the PRLISALILinkKey values that select or make up the row
   * @return the PRLISALILinkDtls found
   */
  public PRLISALILinkDtls read(PRLISALILinkKey key) throws AppException, InformationalException;

  /**
   * Reads the PRLISALILink row with the given key.
   * @param nfIndicator set when no row matches
   * @param key the PRLISALILinkKey values that select or make up the row
   * @return the PRLISALILinkDtls found
   */
  public PRLISALILinkDtls read(NotFoundIndicator nfIndicator, PRLISALILinkKey key)
      throws AppException, InformationalException;

  /**
   * Runs the searchByProviderRosterLineItem search, handing each PRLISALILink row to the read-multi operation.
   * @param key the ProviderRosterLineItemKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByProviderRosterLineItem(ProviderRosterLineItemKey key,
      ReadmultiOperation<PRLISALILinkDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByProviderRosterLineItem search and returns the matching rows.
   * @param key the ProviderRosterLineItemKey values that select or make up the row
   * @return the rows found
   */
  public PRLISALILinkDtlsList searchByProviderRosterLineItem(ProviderRosterLineItemKey key)
      throws AppException, InformationalException;

  /**
   * Runs the searchByServiceAuthorizationLineItem search, handing each PRLISALILink row to the read-multi operation.
   * @param key the ServiceAuthorizationLineItemKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByServiceAuthorizationLineItem(ServiceAuthorizationLineItemKey key,
      ReadmultiOperation<PRLISALILinkDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByServiceAuthorizationLineItem search and returns the matching rows.
   * @param key the ServiceAuthorizationLineItemKey values that select or make up the row
   * @return the rows found
   */
  public PRLISALILinkDtlsList searchByServiceAuthorizationLineItem(ServiceAuthorizationLineItemKey key)
      throws AppException, InformationalException;

  /**
   * Modifies the PRLISALILink row with the given key.
   * @param key the PRLISALILinkKey values that select or make up the row
   * @param details the PRLISALILinkDtls values that select or make up the row
   */
  public void modify(PRLISALILinkKey key, PRLISALILinkDtls details) throws AppException,
      InformationalException;

  /**
   * Removes the PRLISALILink row with the given key.
   * @param key the PRLISALILinkKey values that select or make up the row
   */
  public void remove(PRLISALILinkKey key) throws AppException, InformationalException;

  /**
   * Runs the searchByServiceAuthorizationLineItemAndPRLIStatuses search, handing each PRLISALILink row to the read-multi operation.
   * @param key the SALIIDAndPRLIStatusKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByServiceAuthorizationLineItemAndPRLIStatuses(SALIIDAndPRLIStatusKey key,
      ReadmultiOperation<PRLISALILinkDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByServiceAuthorizationLineItemAndPRLIStatuses search and returns the matching rows.
   * @param key the SALIIDAndPRLIStatusKey values that select or make up the row
   * @return the rows found
   */
  public PRLISALILinkDtlsList searchByServiceAuthorizationLineItemAndPRLIStatuses(SALIIDAndPRLIStatusKey key)
      throws AppException, InformationalException;

  /**
   * Runs the countPRLIForSALI operation.
   * @param rosterAndSALIDtls the RosterAndSALIDetails values that select or make up the row
   * @return the RecordCount found
   */
  public RecordCount countPRLIForSALI(RosterAndSALIDetails rosterAndSALIDtls) throws AppException,
      InformationalException;

  /**
   * Runs the searchRostersForSALIByPRLIStatuses search, handing each PRLISALILink row to the read-multi operation.
   * @param key the SALIIDAndPRLIStatusKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchRostersForSALIByPRLIStatuses(SALIIDAndPRLIStatusKey key,
      ReadmultiOperation<RosterKey> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchRostersForSALIByPRLIStatuses search and returns the matching rows.
   * @param key the SALIIDAndPRLIStatusKey values that select or make up the row
   * @return the rows found
   */
  public RosterKeyList searchRostersForSALIByPRLIStatuses(SALIIDAndPRLIStatusKey key)
      throws AppException, InformationalException;

  /**
   * Runs the searchByServiceAuthorizationAndProviderRosterLineItemDetails search, handing each PRLISALILink row to the read-multi operation.
   * @param key the SALIIDAndPRLIDetailsKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByServiceAuthorizationAndProviderRosterLineItemDetails(SALIIDAndPRLIDetailsKey key,
      ReadmultiOperation<PRLISALILinkDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByServiceAuthorizationAndProviderRosterLineItemDetails search and returns the matching rows.
   * @param key the SALIIDAndPRLIDetailsKey values that select or make up the row
   * @return the rows found
   */
  public PRLISALILinkDtlsList searchByServiceAuthorizationAndProviderRosterLineItemDetails(SALIIDAndPRLIDetailsKey key)
      throws AppException, InformationalException;

  /**
   * Runs the searchByProviderRosterLineItemAndServiceAuthorizationLineItem search, handing each PRLISALILink row to the read-multi operation.
   * @param key the SALIIDAndPRLIDKey values that select or make up the row
   * @param rmop receives each row found
   */
  public void searchByProviderRosterLineItemAndServiceAuthorizationLineItem(SALIIDAndPRLIDKey key,
      ReadmultiOperation<PRLISALILinkDtls> rmop) throws AppException, InformationalException;

  /**
   * Runs the searchByProviderRosterLineItemAndServiceAuthorizationLineItem search and returns the matching rows.
   * @param key the SALIIDAndPRLIDKey values that select or make up the row
   * @return the rows found
   */
  public PRLISALILinkDtlsList searchByProviderRosterLineItemAndServiceAuthorizationLineItem(SALIIDAndPRLIDKey key)
      throws AppException, InformationalException;

}
