/*
 * Answers queries about links between provider roster line items and service authorization line
 * items by turning the domain objects passed in into their IDs and status codes. Search methods
 * hand those values to one shared PRLISALILinkAdapter and wrap the returned rows with newSet. The
 * count and roster lookups instead fill a key struct and call a fresh PRLISALILinkFactory
 * instance. The class is a Guice singleton and holds no state beyond the static adapter.
 */
package norvora.attendance.impl;

import com.google.inject.Singleton;

import norvora.core.sl.entity.struct.RosterKeyList;
import norvora.cpm.sl.entity.fact.PRLISALILinkFactory;
import norvora.cpm.sl.entity.impl.PRLISALILinkAdapter;
import norvora.cpm.sl.entity.struct.PRLISALILinkDtls;
import norvora.cpm.sl.entity.struct.RecordCount;
import norvora.cpm.sl.entity.struct.RosterAndSALIDetails;
import norvora.cpm.sl.entity.struct.SALIIDAndPRLIStatusKey;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

@Singleton
public class PRLISALILinkDAOImpl
    extends StandardDAOImpl<PRLISALILink, PRLISALILinkDtls>
    implements PRLISALILinkDAO {

  /**
   * One static adapter is shared by every instance and also handed to the superclass, so searches
   * here and the inherited operations use the same object.
   */
  protected static final PRLISALILinkAdapter adapter = new PRLISALILinkAdapter();

  protected PRLISALILinkDAOImpl() {

    // The adapter is cast to the raw EntityAdapter type to match the superclass constructor.
    super((EntityAdapter) adapter, PRLISALILink.class);
  }

  @Override
  public Set<PRLISALILink> searchByProviderRosterLineItem(
    final ProviderRosterLineItem providerRosterLineItem) {
    // The line item's ID is read through the accessor interface, so the argument must also
    // implement ProviderRosterLineItemAccessor or the cast throws ClassCastException.
    return newSet(adapter.searchByProviderRosterLineItem(
      ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID()));
  }

  @Override
  public Set<PRLISALILink> searchByServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem) {
    return newSet(adapter
      .searchByServiceAuthorizationLineItem((Long) serviceAuthorizationLineItem.getID()));
  }

  @Override
  public RecordCount countByRosterAndServiceAuthorizationLineItem(
    Roster roster, ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    PRLIStatusEntry prliStatusEntry) throws AppException, InformationalException {

    // Roster ID, SALI ID and status code go into one key struct for the count query.
    RosterAndSALIDetails rosterAndSALIDetails = new RosterAndSALIDetails();
    rosterAndSALIDetails.rosterID = roster.getID();
    rosterAndSALIDetails.serviceAuthorizationLineItemID = (Long) serviceAuthorizationLineItem
      .getID();
    rosterAndSALIDetails.status = prliStatusEntry.getCode();
    return PRLISALILinkFactory.newInstance()
      .countPRLIForSALI(rosterAndSALIDetails);

  }

  @Override
  public Set<PRLISALILink> searchByServiceAuthorizationLineItemAndPRLIStatuses(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    PRLIStatusEntry prliStatus1, PRLIStatusEntry prliStatus2) {

    // When the second status is null, a null code is sent to the adapter, so a caller can filter
    // on one status alone. prliStatus1 must not be null, because both branches read its code.
    if (null != prliStatus2) {
      return newSet(adapter
        .searchByServiceAuthorizationLineItemAndPRLIStatuses(
          (Long) serviceAuthorizationLineItem.getID(), prliStatus1.getCode(),
          prliStatus2.getCode()));
    } else {
      return newSet(adapter
        .searchByServiceAuthorizationLineItemAndPRLIStatuses(
          (Long) serviceAuthorizationLineItem.getID(), prliStatus1.getCode(),
          null));
    }
  }

  @Override
  public RosterKeyList getRostersForServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    PRLIStatusEntry prliStatus1, PRLIStatusEntry prliStatus2) throws AppException, InformationalException {

    SALIIDAndPRLIStatusKey saliIDAndPRLIStatusKey = new SALIIDAndPRLIStatusKey();
    saliIDAndPRLIStatusKey.saliID = (Long) serviceAuthorizationLineItem.getID();
    saliIDAndPRLIStatusKey.prliStatus1 = prliStatus1.getCode();
    // Unlike the search above, the codes of both statuses are read here, so neither may be null.
    saliIDAndPRLIStatusKey.prliStatus2 = prliStatus2.getCode();
    return PRLISALILinkFactory.newInstance()
      .searchRostersForSALIByPRLIStatuses(saliIDAndPRLIStatusKey);
  }

  @Override
  public Set<PRLISALILink> searchByServiceAuthorizationAndProviderRosterLineItemDetails(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem,
    PRLIStatusEntry prliStatusEntry) {

    // Filters on all three values at once: SALI ID, line item ID and the single status code.
    return newSet(adapter
      .searchByServiceAuthorizationAndProviderRosterLineItemDetails(
        (Long) serviceAuthorizationLineItem.getID(),
        ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID(),
        prliStatusEntry.getCode()));
  }

  @Override
  public Set<PRLISALILink> searchByProviderRosterLineItemAndServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem) {

    // The SALI ID comes first and the line item ID second, following this method's parameter order
    // rather than the order in its name.
    return newSet(adapter
      .searchByProviderRosterLineItemAndServiceAuthorizationLineItem(
        (Long) serviceAuthorizationLineItem.getID(),
        ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID()));
  }

}
