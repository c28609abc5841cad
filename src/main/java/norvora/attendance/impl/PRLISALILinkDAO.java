package norvora.attendance.impl;

import com.google.inject.ImplementedBy;

import norvora.core.sl.entity.struct.RosterKeyList;
import norvora.cpm.sl.entity.struct.RecordCount;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

import java.util.Set;

/**
 * DAO for PRLI SALI links
 */
@ImplementedBy(PRLISALILinkDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PRLISALILinkDAO extends StandardDAO<PRLISALILink> {

  /**
   * Return set of PRLI SALI Link for PRLILI
   *
   * @param providerRosterLineItem 
   * @return set of PRLISALILink
   *
   *         AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public Set<PRLISALILink> searchByProviderRosterLineItem(
    final ProviderRosterLineItem providerRosterLineItem);

  /**
   * Return set of PRLI SALI Link for SALI
   *
   * @param sali
   * @return set of PRLISALILink
   *
   *         AccessLevel : External
   */
  @AccessLevel(norvora.util.type.AccessLevelType.EXTERNAL)
  public Set<PRLISALILink> searchByServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem sali);

  /**
   * Counts the number of PRLI's for the specified Roster and SALI with the specified status.
   *
   * @param roster
   * @param serviceAuthorizationLineItem
   * @param prliStatusEntry
   * @return total number of PRLIs
   * @throws InformationalException
   * @throws AppException
   */
  public RecordCount countByRosterAndServiceAuthorizationLineItem(Roster roster,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem,
      PRLIStatusEntry prliStatusEntry) throws AppException, InformationalException;

  /**
   * Returns the PRLISALILinks for the specified SALI, using the Statuses to apply
   * as a filter criteria.
   *
   * @param serviceAuthorizationLineItem
   * @param prliStatus1
   * @param prliStatus2
   * @return set of PRLISALILinks.
   */
  public Set<PRLISALILink> searchByServiceAuthorizationLineItemAndPRLIStatuses(
      ServiceAuthorizationLineItem serviceAuthorizationLineItem,
      PRLIStatusEntry prliStatus1, PRLIStatusEntry prliStatus2);

  /**
   * Returns a list of RosterIDs for the specified SALI and PRLI Status.
   *
   * @param serviceAuthorizationLineItem
   * @param prliStatus1
   * @param prliStatus2
   * @return RosterKeyList.
   * @throws InformationalException
   * @throws AppException
   */
  public RosterKeyList getRostersForServiceAuthorizationLineItem(
      ServiceAuthorizationLineItem serviceAuthorizationLineItem,
      PRLIStatusEntry prliStatus1, PRLIStatusEntry prliStatus2) throws AppException, InformationalException;

  /**
   * Searches the set of PRLI SALI Link objects based on the provider roster line item and SALI
   * linked, finds matching PRLI SALI Link objects.
   *
   * @param serviceAuthorizationLineItem
   * @param providerRosterLineItem
   * @param prliStatusEntry
   * @return set of PRLISALILink objects matching the search criteria.
   */
  public Set<PRLISALILink> searchByServiceAuthorizationAndProviderRosterLineItemDetails(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem,
    PRLIStatusEntry prliStatusEntry);

  /**
   * Searches the set of PRLI SALI Link objects based on the provider roster line item and SALI
   * linked, finds matching PRLI SALI Link objects.
   *
   * @param serviceAuthorizationLineItem
   * @param providerRosterLineItem
   * @return set of PRLISALILink objects matching the search criteria.
   */
  public Set<PRLISALILink> searchByProviderRosterLineItemAndServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem);


}
