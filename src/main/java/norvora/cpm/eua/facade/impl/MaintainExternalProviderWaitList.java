package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;


import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.codetable.impl.WAITLISTTYPEEntry;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoFullDetails;
import norvora.core.struct.WaitListEntryKey;
import norvora.cpm.facade.fact.MaintainWaitListFactory;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ResourceKey;
import norvora.cpm.facade.struct.WaitListEntryDetails;
import norvora.cpm.facade.struct.WaitListEntryDetailsList;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.waitlist.impl.WaitList;
import norvora.waitlist.impl.WaitListDAO;
import norvora.waitlist.impl.WaitListEntry;
import norvora.waitlist.impl.WaitListEntryDAO;

/**
 * The facade through which an external user (a provider) sees the wait lists of its services:
 * the services that have a wait list, the entries of a wait list in their order, and one entry
 * with the client waiting and its position.
 */
public abstract class MaintainExternalProviderWaitList extends
  norvora.cpm.eua.facade.base.MaintainExternalProviderWaitList {

  /**
   * Reads the wait lists.
   */
  @Inject
  protected WaitListDAO waitListDAO;

  /**
   * Reads the wait list entries.
   */
  @Inject
  protected WaitListEntryDAO waitListEntryDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the services the providers offer.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainExternalProviderWaitList() {

    // The injected fields stay null until this call runs, so every method here depends on it
    // having run in the constructor.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the entries of the wait lists of a resource (a provider or a provider offering): the
   * open entries in their order on the wait list, then the others.
   *
   * @param resourceKey the resource.
   * @return the entries, with their clients and positions.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryDetailsList listWaitListEntryForResource(
    final ResourceKey resourceKey) throws AppException, InformationalException {

    final WaitListEntryDetailsList result = new WaitListEntryDetailsList();

    // Every wait list of the resource is walked, so entries come out grouped by wait list in the
    // order the DAO returns them; no sorting is done here. A resource with no wait lists gives an
    // empty list.
    for (final WaitList waitList : waitListDAO.searchByResourceID(resourceKey.resourceID)) {
      for (final WaitListEntry entry : waitListEntryDAO.searchByWaitList(waitList)) {
        result.details.addRef(toDetails(entry));
      }
    }
    return result;
  }

  /**
   * Lists the services of a provider (the external user's own provider when none is given) that
   * have a wait list, in the order of their names.
   *
   * @param providerKey the provider.
   * @return the provider offerings with a wait list.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryDetailsList listProviderOfferingWaitListForProvider(
    final ProviderKey providerKey) throws AppException, InformationalException {

    final ProviderKey own = new ProviderKey();

    // The key is rebuilt, so the delegate always receives a resolved provider ID rather than the
    // value that stands for the external user's own provider.
    own.providerID = ExternalFacadeSupport.participantOrOwn(providerKey.providerID);
    return MaintainWaitListFactory.newInstance().listProviderOfferingWaitListForProvider(own);
  }

  /**
   * Reads a wait list entry: the entry and its wait list, the client waiting, its position on
   * the wait list and whether a place can be allocated to it.
   *
   * @param waitListEntryKey the entry.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryDetails viewWaitListEntry(final WaitListEntryKey waitListEntryKey)
    throws AppException, InformationalException {

    return toDetails(waitListEntryDAO.get(waitListEntryKey.waitListEntryID));
  }

  /**
   * The details of a wait list entry, with its client, its wait list's resource and its
   * position among the open entries of the wait list.
   *
   * @param entry the entry.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected WaitListEntryDetails toDetails(final WaitListEntry entry)
    throws AppException, InformationalException {

    final WaitListEntryDetails details = new WaitListEntryDetails();
    final WaitList waitList = entry.getWaitList();

    details.waitListEntryDtls.waitListEntryID = entry.getID();
    details.waitListEntryDtls.clientID = entry.getClient();
    details.waitListEntryDtls.reviewDate = entry.getReviewDate();
    // Status, priority and removal reason are stored as code-table codes, not descriptions.
    details.waitListEntryDtls.status = entry.getLifecycleState().getCode();
    details.waitListEntryDtls.priority = entry.getPriority().getCode();
    // The stored position is copied whatever the state; only positionString below depends on the
    // entry being open.
    details.waitListEntryDtls.position = entry.getPosition();
    details.waitListEntryDtls.expiryDate = entry.getExpiryDate();
    details.waitListEntryDtls.comments = entry.getComments();
    details.waitListEntryDtls.removalReason = entry.getRemovalReason().getCode();
    // The wait list ID is written to both structures from the same wait list, so the two always
    // agree.
    details.waitListEntryDtls.waitListID = waitList.getID();
    details.waitListEntryDtls.versionNo = entry.getVersionNo();
    details.waitListDtls.waitListID = waitList.getID();
    details.waitListDtls.resourceID = waitList.getResourceID();
    details.waitListDtls.type = waitList.getType().getCode();

    final CaseParticipantRoleKey key = new CaseParticipantRoleKey();

    // The entry's client value is read as a case participant role ID; the concern role shown comes
    // from that role's participant, not from clientID itself.
    key.caseParticipantRoleID = entry.getClient();

    final CaseParticipantRole_eoFullDetails client =
      CaseParticipantRoleFactory.newInstance().readFullDetails(key);

    details.concernRoleID = client.participantRoleID;
    details.concernRoleName = client.name;

    // Computed once, because both the position text and the allocation flag depend on it.
    final boolean open = WAITLISTENTRYSTATUSEntry.OPEN.equals(entry.getLifecycleState());

    // Entries that are not open keep an empty positionString, so no position is displayed for
    // them.
    if (open) {
      details.positionString = String.valueOf(entry.getPosition());
    }
    // A place can be allocated only from an open entry on a provider offering wait list; an entry
    // on any other type of wait list never allows it.
    details.allocatePlaceInd = open
      && WAITLISTTYPEEntry.PROVIDEROFFERING.equals(waitList.getType());
    // For example, "<client> - <service>, <provider>" for a provider offering wait list, or
    // "<client> - <provider>" otherwise.
    details.contextDescription = details.concernRoleName + " - "
      + resourceName(waitList);
    return details;
  }

  /**
   * The name of the resource of a wait list: the provider, or the provider offering's service
   * and provider.
   *
   * @param waitList the wait list.
   * @return the name.
   */
  protected String resourceName(final WaitList waitList) {

    // The meaning of the resource ID depends on the wait list type: a provider offering ID for
    // provider offering wait lists. Every other type is read as a provider ID.
    if (WAITLISTTYPEEntry.PROVIDEROFFERING.equals(waitList.getType())) {
      final ProviderOffering offering = providerOfferingDAO.get(waitList.getResourceID());

      return offering.getServiceOffering().getName() + ", "
        + offering.getProvider().getName();
    }
    return providerDAO.get(waitList.getResourceID()).getName();
  }
}
