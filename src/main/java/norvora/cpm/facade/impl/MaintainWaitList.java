package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.codetable.impl.RESERVATIONCANCELREASONEntry;
import norvora.codetable.impl.WAITLISTENTRYPRIORITYEntry;
import norvora.codetable.impl.WAITLISTENTRYSTATUSEntry;
import norvora.codetable.impl.WAITLISTREMOVALREASONEntry;
import norvora.codetable.impl.WAITLISTTYPEEntry;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.entity.struct.CaseParticipantRole_eoFullDetails;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.core.struct.WaitListEntryHistoryDtls;
import norvora.core.struct.WaitListEntryKey;
import norvora.core.struct.WaitListEntryStatusHistoryDtls;
import norvora.cpm.facade.struct.AllocatePlaceDetails;
import norvora.cpm.facade.struct.AssignPlaceDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PlaceAndPlaceLocation;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationDetailsList;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationList;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ResourceKey;
import norvora.cpm.facade.struct.SearchWaitListEntryKey;
import norvora.cpm.facade.struct.WaitListEntryAndTypeDetails;
import norvora.cpm.facade.struct.WaitListEntryAndTypeDetailsList;
import norvora.cpm.facade.struct.WaitListEntryDetails;
import norvora.cpm.facade.struct.WaitListEntryDetailsInfo;
import norvora.cpm.facade.struct.WaitListEntryDetailsList;
import norvora.cpm.facade.struct.WaitListEntryHistoryDetails;
import norvora.cpm.facade.struct.WaitListEntryHistoryDetailsList;
import norvora.cpm.facade.struct.WaitListEntryHistoryKey;
import norvora.cpm.facade.struct.WaitListEntryReviewDetails;
import norvora.cpm.facade.struct.WaitListEntryReviewDetailsList;
import norvora.cpm.facade.struct.WaitListEntryStatusAndPositionHistoryDetails;
import norvora.cpm.facade.struct.WaitListEntryStatusAndPositionHistoryDetailsList;
import norvora.cpm.facade.struct.WaitListEntryStatusHistoryDetails;
import norvora.cpm.facade.struct.WaitListEntryStatusHistoryDetailsList;
import norvora.cpm.facade.struct.WaitListEntryStatusHistoryList;
import norvora.cpm.facade.struct.WaitListEntryViewDetails;
import norvora.cpm.facade.struct.WaitListPeriodKey;
import norvora.cpm.facade.struct.WaitListRemovalDetails;
import norvora.message.WAITLIST;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.piwrapper.user.impl.User;
import norvora.piwrapper.user.impl.UserDAO;
import norvora.place.impl.CompartmentStatusEntry;
import norvora.place.impl.Place;
import norvora.place.impl.PlaceDAO;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementAPI;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.type.Date;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;
import norvora.waitlist.impl.WaitList;
import norvora.waitlist.impl.WaitListDAO;
import norvora.waitlist.impl.WaitListEntry;
import norvora.waitlist.impl.WaitListEntryDAO;
import norvora.waitlist.impl.WaitListEntryHistory;
import norvora.waitlist.impl.WaitListEntryHistoryDAO;
import norvora.waitlist.impl.WaitListEntryStatusHistory;

/**
 * The wait list maintenance facade: lists and searches the wait list entries of a provider and
 * of its offerings in their order, reads an entry with its history and status history, updates
 * an entry (review and expiry dates, priority, comments, position), removes it or marks it
 * allocated, and assigns a client a place from a wait list: the places available for a period,
 * the client's overlapping placement, reservations and other wait list entries, then the
 * placement. The work is done by the wait list entry and the placement domain classes with
 * their validations.
 */
public abstract class MaintainWaitList extends norvora.cpm.facade.base.MaintainWaitList {

  /**
   * The days ahead that the list of the entries due for review covers, from today.
   */
  protected static final int kReviewDaysAhead = 7;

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
   * Reads the history records of the entries.
   */
  @Inject
  protected WaitListEntryHistoryDAO waitListEntryHistoryDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the provider offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Reads the places.
   */
  @Inject
  protected PlaceDAO placeDAO;

  /**
   * Reads the placements.
   */
  @Inject
  protected PlacementDAO placementDAO;

  /**
   * Creates and changes placements.
   */
  @Inject
  protected PlacementAPI placementAPI;

  /**
   * Reads the reservations.
   */
  @Inject
  protected ReservationDAO reservationDAO;

  /**
   * Reads the concern roles of the clients.
   */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Reads the users, for their full names.
   */
  @Inject
  protected UserDAO userDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainWaitList() {

    // The fields marked @Inject are filled here because this facade is built outside Guice;
    // without this call every DAO field stays null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  // ___________________________________________________________________________
  // Lists and searches

  /**
   * Lists the entries of the wait lists of a resource (a provider or a provider offering): the
   * open entries in their order, then the others.
   *
   * @param resourceKey the resource.
   * @return the entries.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryDetailsList listWaitListEntryForResource(final ResourceKey resourceKey)
    throws AppException, InformationalException {

    final WaitListEntryDetailsList result = new WaitListEntryDetailsList();

    // Entries are added wait list by wait list, each in the order that searchByWaitList returns.
    for (final WaitList waitList : waitListDAO.searchByResourceID(resourceKey.resourceID)) {
      for (final WaitListEntry entry : waitListEntryDAO.searchByWaitList(waitList)) {
        result.details.addRef(toDetails(entry));
      }
    }
    return result;
  }

  /**
   * Lists the offerings of a provider that have a wait list, by name.
   *
   * @param key the provider.
   * @return the provider offerings with a wait list.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryDetailsList listProviderOfferingWaitListForProvider(
    final ProviderKey key) throws AppException, InformationalException {

    final List<ProviderOffering> offerings = new ArrayList<ProviderOffering>();

    for (final ProviderOffering offering : providerOfferingDAO.searchBy(
      providerDAO.get(key.providerID))) {
      // A null from readByResource means the offering has no wait list, so it is left out.
      if (waitListDAO.readByResource(offering) != null) {
        offerings.add(offering);
      }
    }
    return summaries(offerings);
  }

  /**
   * Lists the approved offerings of a provider, by name: the offerings a client can be put on
   * the wait list of.
   *
   * @param resourceKey the provider.
   * @return the approved provider offerings.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderOfferingSummaryDetailsList listApprovedProviderOffering(
    final ResourceKey resourceKey) throws AppException, InformationalException {

    final List<ProviderOffering> offerings = new ArrayList<ProviderOffering>();

    for (final ProviderOffering offering : providerOfferingDAO.searchBy(
      providerDAO.get(resourceKey.resourceID))) {
      // Only offerings in the Approved state are kept; summaries then sorts them by name.
      if (ProviderOfferingStatusEntry.APPROVED.equals(offering.getLifecycleState())) {
        offerings.add(offering);
      }
    }
    return summaries(offerings);
  }

  /**
   * Searches the entries of the wait list of a provider by client name, status, priority and
   * expiry date.
   *
   * @param key the provider (resourceID) and the criteria.
   * @return the entries matched, in their order.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryDetailsList searchWaitListEntryForProvider(final SearchWaitListEntryKey key)
    throws AppException, InformationalException {

    return search(key, WAITLISTTYPEEntry.PROVIDER);
  }

  /**
   * Searches the entries of the wait list of a provider offering by client name, status,
   * priority and expiry date.
   *
   * @param key the provider offering (resourceID) and the criteria.
   * @return the entries matched, in their order.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryDetailsList searchWaitListEntryForProviderOffering(
    final SearchWaitListEntryKey key) throws AppException, InformationalException {

    return search(key, WAITLISTTYPEEntry.PROVIDEROFFERING);
  }

  /**
   * Searches the entries of the wait list of a provider and of the wait lists of its offerings
   * by client name, status, priority and expiry date, with the kind of wait list and the actions
   * each entry allows.
   *
   * @param key the provider (resourceID) and the criteria.
   * @return the entries matched: the provider's first, then each offering's.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryAndTypeDetailsList searchWaitListEntryForProviderAndPO(
    final SearchWaitListEntryKey key) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(key.resourceID);
    final List<WaitList> waitLists = new ArrayList<WaitList>();

    // Only the provider's own PROVIDER-type lists are taken here. The offerings' lists come next,
    // so the result shows the provider's entries first.
    for (final WaitList waitList : waitListDAO.searchByResourceID(provider.getID())) {
      if (WAITLISTTYPEEntry.PROVIDER.equals(waitList.getType())) {
        waitLists.add(waitList);
      }
    }
    for (final ProviderOffering offering : providerOfferingDAO.searchBy(provider)) {
      final WaitList waitList = waitListDAO.readByResource(offering);

      // An offering with no wait list is skipped.
      if (waitList != null) {
        waitLists.add(waitList);
      }
    }
    final WaitListEntryAndTypeDetailsList result = new WaitListEntryAndTypeDetailsList();

    for (final WaitList waitList : waitLists) {
      for (final WaitListEntry entry : waitListEntryDAO.searchByWaitList(waitList)) {
        if (matches(entry, key)) {
          final WaitListEntryDetails details = toDetails(entry);
          final WaitListEntryAndTypeDetails row = new WaitListEntryAndTypeDetails();
          // Only open entries can be edited or marked. Removal is allowed for Unavailable entries
          // as well.
          final boolean open = WAITLISTENTRYSTATUSEntry.OPEN.equals(entry.getLifecycleState());

          row.concernRoleName = details.concernRoleName;
          row.concernRoleID = details.concernRoleID;
          row.allocatePlaceInd = details.allocatePlaceInd;
          row.positionString = details.positionString;
          row.contextDescription = details.contextDescription;
          row.waitListDtls.assign(details.waitListDtls);
          row.waitListEntryDtls.assign(details.waitListEntryDtls);
          // The kind of list is given as text in the user's locale, not as the code.
          row.waitListType = waitList.getType().toUserLocaleString();
          row.editInd = open;
          row.markInd = open;
          row.removeInd = open
            || WAITLISTENTRYSTATUSEntry.UNAVAILABLE.equals(entry.getLifecycleState());
          result.list.addRef(row);
        }
      }
    }
    return result;
  }

  /**
   * Lists the open entries due for review from today through the next seven days, the latest
   * review date first.
   *
   * @return the entries due for review, with their clients and resources.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryReviewDetailsList listRecentWaitListEntriesDueForReview()
    throws AppException, InformationalException {

    final WaitListEntryReviewDetailsList result = new WaitListEntryReviewDetailsList();
    // The range is today to seven days from today; run on the 10th, it passes the 10th to the
    // 17th. The list is copied so the sort below changes this list only, not the one the DAO
    // returned.
    final List<WaitListEntry> entries = new ArrayList<WaitListEntry>(
      waitListEntryDAO.searchByReviewDateRangeAndStatus(Date.getCurrentDate(),
        Date.getCurrentDate().addDays(kReviewDaysAhead), WAITLISTENTRYSTATUSEntry.OPEN));

    Collections.sort(entries, new Comparator<WaitListEntry>() {
      @Override
      public int compare(final WaitListEntry first, final WaitListEntry second) {

        // Comparing second with first puts the latest review date first. Equal dates fall back to
        // ascending ID, so the order is the same on every call.
        final int byDate = second.getReviewDate().compareTo(first.getReviewDate());

        return byDate != 0 ? byDate : Long.compare(first.getID(), second.getID());
      }
    });
    for (final WaitListEntry entry : entries) {
      final WaitListEntryReviewDetails details = new WaitListEntryReviewDetails();
      // The client's record is read once per entry.
      final CaseParticipantRole_eoFullDetails client = client(entry.getClient());

      details.clientName = client.name;
      details.participantRoleID = client.participantRoleID;
      details.reviewDate = entry.getReviewDate();
      details.resourceName = resourceName(entry.getWaitList());
      // For an offering's wait list, this is the provider of the offering.
      details.providerConcernRoleID = provider(entry.getWaitList()).getID();
      result.waitListEntryReviewDetails.addRef(details);
    }
    return result;
  }

  // ___________________________________________________________________________
  // One entry

  /**
   * Reads a wait list entry with its client, wait list and position.
   *
   * @param key the entry.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   * @deprecated as the interface: use {@link #viewWaitListEntryDetails(WaitListEntryKey)}.
   */
  @Override
  @Deprecated
  public WaitListEntryDetails viewWaitListEntry(final WaitListEntryKey key)
    throws AppException, InformationalException {

    return toDetails(waitListEntryDAO.get(key.waitListEntryID));
  }

  /**
   * Reads a wait list entry with its client, wait list and position, and when and by whom it
   * was last changed.
   *
   * @param key the entry.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryDetailsInfo viewWaitListEntryDetails(final WaitListEntryKey key)
    throws AppException, InformationalException {

    final WaitListEntry entry = waitListEntryDAO.get(key.waitListEntryID);
    final WaitListEntryDetailsInfo result = new WaitListEntryDetailsInfo();
    // lastHistory takes the final element of getHistory, while listHistoryForWaitListEntry
    // reverses that list to show the latest first. Both rely on getHistory being oldest first.
    final WaitListEntryHistory last = lastHistory(entry);

    result.details = toDetails(entry);
    // With no history record, the last updated fields keep their defaults.
    if (last != null) {
      result.lastUpdatedTime = last.getEffectiveDateTime();
      result.lastUpdatedBy = userFullName(last.getUser());
    }
    return result;
  }

  /**
   * Reads a wait list entry found by a search: its details, when and by whom it was last
   * changed, and, for the wait list of a provider offering, the service.
   *
   * @param key the entry.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryViewDetails viewWaitListEntryDetailsFromSearch(final WaitListEntryKey key)
    throws AppException, InformationalException {

    final WaitListEntry entry = waitListEntryDAO.get(key.waitListEntryID);
    final WaitListEntryViewDetails result = new WaitListEntryViewDetails();
    final WaitListEntryHistory last = lastHistory(entry);
    final WaitList waitList = entry.getWaitList();

    result.details = toDetails(entry);
    if (last != null) {
      result.lastUpdatedTime = last.getEffectiveDateTime();
      result.lastUpdatedBy = userFullName(last.getUser());
    }
    result.isProviderOffering = WAITLISTTYPEEntry.PROVIDEROFFERING.equals(waitList.getType());
    result.isStatusRemoved = WAITLISTENTRYSTATUSEntry.REMOVED.equals(entry.getLifecycleState());
    result.isProviderOfferingAndStatusRemoved = result.isProviderOffering
      && result.isStatusRemoved;
    // Only an offering's wait list has a service. Its resourceID is the offering's ID.
    if (result.isProviderOffering) {
      result.serviceName = providerOfferingDAO.get(waitList.getResourceID())
        .getServiceOffering().getName();
    }
    return result;
  }

  /**
   * Updates an open wait list entry: its review and expiry dates, priority and comments, and its
   * position when one is given (the entries in between move one place).
   *
   * @param details the entry (waitListEntryDtls with its versionNo) and the new position.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the entry is not open, a value is refused or the entry
   * was changed meanwhile.
   */
  @Override
  public void updateWaitListEntry(final WaitListEntryDetails details)
    throws AppException, InformationalException {

    final WaitListEntry entry = waitListEntryDAO.get(details.waitListEntryDtls.waitListEntryID);

    // The review and expiry dates are always overwritten, even with empty values. The priority is
    // changed only when one is given, so an empty priority keeps the current one.
    entry.setReviewDate(details.waitListEntryDtls.reviewDate);
    entry.setExpiryDate(details.waitListEntryDtls.expiryDate);
    if (!StringHelper.isEmpty(details.waitListEntryDtls.priority)) {
      entry.setPriority(WAITLISTENTRYPRIORITYEntry.get(details.waitListEntryDtls.priority));
    }
    entry.setComments(details.waitListEntryDtls.comments);
    // After trimming, an empty position leaves the entry where it is, and " 4 " is read as 4.
    final String position = details.positionString.trim();

    if (!position.isEmpty()) {
      try {
        // Text such as "3.5", or a number too large for an int, also takes the catch branch below.
        entry.setPosition(Integer.parseInt(position));
      } catch (final NumberFormatException e) {
        // Not a number: out of every range, refused by the entry with the range allowed.
        entry.setPosition(-1);
      }
    }
    // modify comes after all the setters, with the version number the caller read.
    entry.modify(details.waitListEntryDtls.versionNo);
  }

  /**
   * Removes a wait list entry for a reason; refused while the client has an active reservation
   * with the resource of the wait list.
   *
   * @param details the entry, its version number and the removal reason.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the entry cannot be removed.
   */
  @Override
  public void removeWaitListEntry(final WaitListRemovalDetails details)
    throws AppException, InformationalException {

    // The removal reason code is mapped to its entry before the entry is removed.
    waitListEntryDAO.get(details.keyVersionDtls.id).removeFromWaitList(
      WAITLISTREMOVALREASONEntry.get(details.removalReason), details.keyVersionDtls.version);
  }

  /**
   * Marks a wait list entry Allocated; the other open entries of the same client become
   * Unavailable.
   *
   * @param keyVersion the entry and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the entry is not open or was changed meanwhile.
   */
  @Override
  public void markAsAllocated(final KeyVersionDetails keyVersion)
    throws AppException, InformationalException {

    waitListEntryDAO.get(keyVersion.id).allocate(keyVersion.version);
  }

  // ___________________________________________________________________________
  // History

  /**
   * Lists the history records of a wait list entry, the latest first.
   *
   * @param key the entry.
   * @return its history, with the users who made the changes.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryHistoryDetailsList listHistoryForWaitListEntry(final WaitListEntryKey key)
    throws AppException, InformationalException {

    final WaitListEntryHistoryDetailsList result = new WaitListEntryHistoryDetailsList();
    // The history is copied before the reverse, so the entry's own list keeps its order, which
    // lastHistory relies on.
    final List<WaitListEntryHistory> history = new ArrayList<WaitListEntryHistory>(
      waitListEntryDAO.get(key.waitListEntryID).getHistory());

    Collections.reverse(history);
    for (final WaitListEntryHistory record : history) {
      result.details.addRef(toHistoryDetails(record));
    }
    return result;
  }

  /**
   * Reads a history record of a wait list entry.
   *
   * @param key the history record (and, when given, its entry).
   * @return the record, with the user who made the change and the client.
   * @throws AppException when the record is not of the entry given.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryHistoryDetails viewWaitListEntryHistory(final WaitListEntryHistoryKey key)
    throws AppException, InformationalException {

    final WaitListEntryHistory record = waitListEntryHistoryDAO.get(key.waitListEntryHistoryID);

    // A waitListEntryID of 0 means no entry was given. Otherwise a record of another entry is
    // refused, so it is not shown under this entry's key.
    if (key.waitListEntryID != 0L && record.getWaitListEntryID() != key.waitListEntryID) {
      throw new RecordNotFoundException("WaitListEntryHistory " + key.waitListEntryHistoryID
        + " of wait list entry " + key.waitListEntryID);
    }
    return toHistoryDetails(record);
  }

  /**
   * Lists the statuses a wait list entry took, the latest first.
   *
   * @param key the entry.
   * @return the status history records.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryStatusHistoryDetailsList viewWaitListEntryStatusHistory(
    final WaitListEntryKey key) throws AppException, InformationalException {

    final WaitListEntryStatusHistoryDetailsList result =
      new WaitListEntryStatusHistoryDetailsList();

    // statusHistory returns the records latest first.
    for (final WaitListEntryStatusHistory record : statusHistory(key)) {
      result.dtls.addRef(toStatusDtls(record));
    }
    return result;
  }

  /**
   * Lists the statuses a wait list entry took, the latest first, with the users who changed
   * them.
   *
   * @param key the entry.
   * @return the status history records with the users' full names.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryStatusHistoryList viewWaitListEntryStatusHistoryDetails(
    final WaitListEntryKey key) throws AppException, InformationalException {

    final WaitListEntryStatusHistoryList result = new WaitListEntryStatusHistoryList();

    for (final WaitListEntryStatusHistory record : statusHistory(key)) {
      final WaitListEntryStatusHistoryDetails details = new WaitListEntryStatusHistoryDetails();

      details.userFullName = userFullName(record.getUser());
      details.waitListEntryStatusHistory = toStatusDtls(record);
      result.waitListEntryHistoryList.addRef(details);
    }
    return result;
  }

  /**
   * Lists the statuses a wait list entry took, the latest first, each with the position the
   * entry had after the change and the user who made it.
   *
   * @param key the entry.
   * @return the status and position history.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public WaitListEntryStatusAndPositionHistoryDetailsList
    viewWaitListEntryAndStatusHistoryDetails(final WaitListEntryKey key)
      throws AppException, InformationalException {

    final WaitListEntryStatusAndPositionHistoryDetailsList result =
      new WaitListEntryStatusAndPositionHistoryDetailsList();

    for (final WaitListEntryStatusHistory record : statusHistory(key)) {
      final WaitListEntryStatusAndPositionHistoryDetails details =
        new WaitListEntryStatusAndPositionHistoryDetails();
      // A status record may have no history record; the position fields then keep their defaults.
      final WaitListEntryHistory history = record.getWaitListEntryHistory();

      details.userFullName = userFullName(record.getUser());
      details.waitListEntryStatusHistoryDetails = toStatusDtls(record);
      if (history != null) {
        details.waitListEntryPositionHistoryDetails.waitListEntryHistoryID = history.getID();
        // The field is a short, so the position is narrowed; values from -32768 to 32767 pass
        // unchanged.
        details.waitListEntryPositionHistoryDetails.position = (short) history.getPosition();
      }
      result.list.addRef(details);
    }
    return result;
  }

  // ___________________________________________________________________________
  // Places

  /**
   * Lists the places of the wait list's provider available for the whole period, by name.
   *
   * @param key the entry and the period.
   * @return the places available with their locations; placeIndicator 1 when there is one,
   * else 0 with an informational message.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the period is not valid.
   */
  @Override
  public PlaceAndPlaceLocationDetailsList getAvailablePlaces(final WaitListPeriodKey key)
    throws AppException, InformationalException {

    final PlaceAndPlaceLocationDetailsList result = new PlaceAndPlaceLocationDetailsList();
    // availablePlaces checks the period first and fails before any read.
    final List<PlaceAndPlaceLocation> places = availablePlaces(key);

    result.place.addAll(places);
    result.placeIndicator = places.isEmpty() ? 0 : 1;
    if (places.isEmpty()) {
      // An empty result gets a message rather than an error, so the empty list is still returned.
      addMessage(result.informationalMsgDtls,
        new AppException(WAITLIST.INF_WAITLIST_NO_AVAILABLE_PLACES));
    }
    return result;
  }

  /**
   * Lists the places of the wait list's provider available for the whole period, by name.
   *
   * @param key the entry and the period.
   * @return the places available with their locations; placeIndicator 1 when there is one.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the period is not valid.
   * @deprecated as the interface: use {@link #getAvailablePlaces(WaitListPeriodKey)}.
   */
  @Override
  @Deprecated
  public PlaceAndPlaceLocationList listAvailablePlaces(final WaitListPeriodKey key)
    throws AppException, InformationalException {

    final PlaceAndPlaceLocationList result = new PlaceAndPlaceLocationList();
    final List<PlaceAndPlaceLocation> places = availablePlaces(key);

    result.place.addAll(places);
    result.placeIndicator = places.isEmpty() ? 0 : 1;
    return result;
  }

  /**
   * Checks the place assignment details a page passed and completes them from the wait list:
   * for the wait list of a provider offering its service (waitListTypeInd false), for the wait
   * list of a provider the service chosen (waitListTypeInd true).
   *
   * @param details the entry, the place, the period and the service.
   * @return the details completed.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the entry is not open or a value is missing.
   */
  @Override
  public AllocatePlaceDetails retrieveAllocateDetailsPassedByClient(
    final AllocatePlaceDetails details) throws AppException, InformationalException {

    // The work is done on a copy, so the caller's struct is not changed. validateAssignment fills
    // in the service and waitListTypeInd on the copy.
    final AllocatePlaceDetails result = new AllocatePlaceDetails();

    result.assign(details);
    final WaitListEntry entry = waitListEntryDAO.get(details.keyVersionDtls.id);

    validateAssignment(entry, result);
    return result;
  }

  /**
   * Assigns the client of an open wait list entry a place of the wait list's provider for a
   * period. Before the placement is made the client's overlapping placement and overlapping
   * active reservations are looked for: a placement found stops the assignment with
   * existingPlacementPeriodChangeInd set unless placementPeriodChangeInd asks to end it the day
   * before the new one; reservations found stop it with overlappingRsrvInd set unless
   * cancelOverlappingRsrvInd asks to cancel them. The client's other open wait list entries are
   * told in openWaitListInd; they become Unavailable, or are removed when removeOpenWaitListInd
   * is set. Then the placement is made and the entry marked Allocated (waitListAllocatedID).
   *
   * @param details the entry and its version, the place, the period, the service and the
   * answers of the user.
   * @return the details with the indicators set and the messages for the user.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a value is refused or the placement cannot be made.
   */
  @Override
  public AssignPlaceDetails assignPlace(final AllocatePlaceDetails details)
    throws AppException, InformationalException {

    // All checks run before anything is changed, and a refused value stops the call here.
    final AllocatePlaceDetails request = retrieveAllocateDetailsPassedByClient(details);
    final AssignPlaceDetails result = toAssign(request);
    final WaitListEntry entry = waitListEntryDAO.get(request.keyVersionDtls.id);
    final DateTimeRange period = new DateTimeRange(request.fromDateTime, request.toDateTime);

    // The checks run in this order: placement, reservations, other entries. Each question to the
    // user returns before the steps after it run.
    final Placement overlapping = overlappingPlacement(entry, period);

    if (overlapping != null) {
      if (!request.placementPeriodChangeInd) {
        result.existingPlacementPeriodChangeInd = true;
        addMessage(result.informationalMsgDtls, new AppException(
          WAITLIST.INF_WAITLIST_OVERLAPPING_PLACEMENT).arg(overlapping.getPlace().getName())
            .arg(overlapping.getDateTimeRange().start()));
        return result;
      }
      // If the existing placement starts on or after the day of the new start, endBefore refuses
      // to end it.
      endBefore(overlapping, request.fromDateTime);
      result.existingPlacementPeriodChangeInd = false;
    }
    final List<Reservation> reservations = overlappingReservations(entry, period);

    if (!reservations.isEmpty()) {
      if (!request.cancelOverlappingRsrvInd) {
        result.overlappingRsrvInd = true;
        addMessage(result.informationalMsgDtls, new AppException(
          WAITLIST.INF_WAITLIST_OVERLAPPING_RESERVATION).arg(reservations.size()));
        return result;
      }
      cancel(reservations);
      result.overlappingRsrvInd = false;
    }
    // The other entries are reported whether or not they are removed. Without
    // removeOpenWaitListInd they stay open here and are left to allocate below.
    final List<WaitListEntry> others = entry.getOtherOpenEntriesOfClient();

    if (!others.isEmpty()) {
      result.openWaitListInd = true;
      addMessage(result.informationalMsgDtls, new AppException(
        WAITLIST.INF_WAITLIST_OPEN_WAIT_LIST_ENTRIES).arg(others.size()));
      if (request.removeOpenWaitListInd) {
        remove(others);
      }
    }
    // The provider is found from the wait list. The service was filled in by validateAssignment:
    // the offering's own service for an offering's list, the chosen one for a provider's list.
    placementAPI.createPlacement(entry.getClient(), request.serviceOfferingID,
      provider(entry.getWaitList()).getID(), request.placeID, period, new Money(0), false, "",
      request.cancelOverlappingRsrvInd);
    // The entry is marked allocated only after the placement is made, with the version number the
    // caller read.
    entry.allocate(request.keyVersionDtls.version);
    result.waitListAllocatedID = entry.getID();
    return result;
  }

  /**
   * Assigns the client of an open wait list entry a place, as {@link #assignPlace}.
   *
   * @param details the entry, the place, the period, the service and the answers of the user.
   * @return the details with the indicators set.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a value is refused or the placement cannot be made.
   * @deprecated as the interface: use {@link #assignPlace(AllocatePlaceDetails)}.
   */
  @Override
  @Deprecated
  public AllocatePlaceDetails allocatePlace(final AllocatePlaceDetails details)
    throws AppException, InformationalException {

    // This goes through assignPlace and copies the result back into the older struct.
    return toAllocate(assignPlace(details));
  }

  /**
   * Cancels the client's active reservations that overlap the period of the place assignment,
   * as overridden by the placement.
   *
   * @param details the entry and the period.
   * @return the details, with no overlapping reservation left (cancelOverlappingRsrvInd set).
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a reservation cannot be cancelled.
   */
  @Override
  public AllocatePlaceDetails cancelOverlappingReservation(final AllocatePlaceDetails details)
    throws AppException, InformationalException {

    // The assignment is checked first, so reservations are cancelled only for a valid open entry
    // and period.
    final AllocatePlaceDetails result = retrieveAllocateDetailsPassedByClient(details);
    final WaitListEntry entry = waitListEntryDAO.get(result.keyVersionDtls.id);

    cancel(overlappingReservations(entry, new DateTimeRange(result.fromDateTime,
      result.toDateTime)));
    // The flags record that no overlapping reservation is left and that the user chose to cancel
    // them.
    result.overlappingRsrvInd = false;
    result.cancelOverlappingRsrvInd = true;
    return result;
  }

  /**
   * Removes the client's other open wait list entries, as placed elsewhere.
   *
   * @param details the entry.
   * @return the details, with no other open entry left (removeOpenWaitListInd set).
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when an entry cannot be removed.
   */
  @Override
  public AllocatePlaceDetails removeWaitListEntriesForClient(final AllocatePlaceDetails details)
    throws AppException, InformationalException {

    // The work is done on a copy, so the caller's struct is not changed.
    final AllocatePlaceDetails result = new AllocatePlaceDetails();

    result.assign(details);
    remove(waitListEntryDAO.get(details.keyVersionDtls.id).getOtherOpenEntriesOfClient());
    result.openWaitListInd = false;
    result.removeOpenWaitListInd = true;
    return result;
  }

  /**
   * Ends the client's placement that overlaps the period of the place assignment at the end of
   * the day before the new placement starts.
   *
   * @param details the entry and the period.
   * @return the details, with no overlapping placement left (placementPeriodChangeInd set).
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the client has no overlapping placement or it cannot be
   * ended before the new one.
   */
  @Override
  public AssignPlaceDetails modifyOverlappingPlacementPeriod(final AllocatePlaceDetails details)
    throws AppException, InformationalException {

    final AllocatePlaceDetails request = retrieveAllocateDetailsPassedByClient(details);
    final WaitListEntry entry = waitListEntryDAO.get(request.keyVersionDtls.id);
    final Placement overlapping = overlappingPlacement(entry,
      new DateTimeRange(request.fromDateTime, request.toDateTime));

    // The error raised here keeps endBefore from being given a null placement.
    if (overlapping == null) {
      ValidationHelper.addValidationError(new AppException(
        WAITLIST.ERR_WAITLIST_XRV_NO_OVERLAPPING_PLACEMENT).arg(request.fromDateTime));
      ValidationHelper.failIfErrorsExist();
    }
    endBefore(overlapping, request.fromDateTime);
    // The result is built from the checked request, so the service and waitListTypeInd are filled
    // in.
    final AssignPlaceDetails result = toAssign(request);

    result.existingPlacementPeriodChangeInd = false;
    result.placementPeriodChangeInd = true;
    return result;
  }

  /**
   * Ends the client's overlapping placement, as {@link #modifyOverlappingPlacementPeriod}.
   *
   * @param details the entry and the period.
   * @return the details, with no overlapping placement left.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the placement cannot be ended before the new one.
   * @deprecated as the interface: use {@link #modifyOverlappingPlacementPeriod}.
   */
  @Override
  @Deprecated
  public AllocatePlaceDetails updateOverlappingPlacementPeriod(
    final AllocatePlaceDetails details) throws AppException, InformationalException {

    return toAllocate(modifyOverlappingPlacementPeriod(details));
  }

  // ___________________________________________________________________________
  // Helpers

  /**
   * The entries of the wait list of one kind of a resource that match the search criteria.
   *
   * @param key the resource and the criteria.
   * @param type the kind of wait list.
   * @return the entries matched, in their order.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected WaitListEntryDetailsList search(final SearchWaitListEntryKey key,
    final WAITLISTTYPEEntry type) throws AppException, InformationalException {

    final WaitListEntryDetailsList result = new WaitListEntryDetailsList();

    for (final WaitList waitList : waitListDAO.searchByResourceID(key.resourceID)) {
      // Only wait lists of the kind asked for are searched.
      if (type.equals(waitList.getType())) {
        for (final WaitListEntry entry : waitListEntryDAO.searchByWaitList(waitList)) {
          if (matches(entry, key)) {
            result.details.addRef(toDetails(entry));
          }
        }
      }
    }
    return result;
  }

  /**
   * Whether an entry meets the search criteria: the client's name contains the name given
   * (ignoring case), the status and priority are those given, and the entry expires on or before
   * the expiry date given; empty criteria match all.
   *
   * @param entry the entry.
   * @param key the criteria.
   * @return whether it matches.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected boolean matches(final WaitListEntry entry, final SearchWaitListEntryKey key)
    throws AppException, InformationalException {

    // An empty status or priority matches every entry.
    if (!StringHelper.isEmpty(key.status)
      && !key.status.equals(entry.getLifecycleState().getCode())) {
      return false;
    }
    if (!StringHelper.isEmpty(key.priority)
      && !key.priority.equals(entry.getPriority().getCode())) {
      return false;
    }
    // A null or zero date means no expiry filter. With a filter set, an entry with no expiry date
    // is left out, and one expiring on the date itself is kept because after is strict. For a
    // filter of the 31st, an entry expiring on the 31st is kept and one expiring on the 1st of the
    // next month is not.
    if (key.expiryDate != null && !key.expiryDate.isZero()
      && (entry.getExpiryDate().isZero() || entry.getExpiryDate().after(key.expiryDate))) {
      return false;
    }
    // The name test comes last because it reads the client record, while the tests above use the
    // entry alone. It ignores case, so "ann" matches "Joanne".
    return StringHelper.isEmpty(key.clientName.trim())
      || client(entry.getClient()).name.toLowerCase().contains(
        key.clientName.trim().toLowerCase());
  }

  /**
   * The details of a wait list entry, with its client, its wait list and its position.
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
    final CaseParticipantRole_eoFullDetails client = client(entry.getClient());

    details.waitListEntryDtls.waitListEntryID = entry.getID();
    details.waitListEntryDtls.clientID = entry.getClient();
    details.waitListEntryDtls.reviewDate = entry.getReviewDate();
    details.waitListEntryDtls.status = entry.getLifecycleState().getCode();
    details.waitListEntryDtls.priority = entry.getPriority().getCode();
    details.waitListEntryDtls.position = entry.getPosition();
    details.waitListEntryDtls.expiryDate = entry.getExpiryDate();
    details.waitListEntryDtls.comments = entry.getComments();
    details.waitListEntryDtls.removalReason = entry.getRemovalReason().getCode();
    details.waitListEntryDtls.waitListID = waitList.getID();
    details.waitListEntryDtls.versionNo = entry.getVersionNo();
    details.waitListDtls.waitListID = waitList.getID();
    details.waitListDtls.resourceID = waitList.getResourceID();
    details.waitListDtls.type = waitList.getType().getCode();
    details.waitListDtls.versionNo = waitList.getVersionNo();
    details.concernRoleID = client.participantRoleID;
    details.concernRoleName = client.name;
    // A position of zero or less is shown as empty text.
    details.positionString = entry.getPosition() > 0 ? String.valueOf(entry.getPosition()) : "";
    details.allocatePlaceInd = WAITLISTENTRYSTATUSEntry.OPEN.equals(entry.getLifecycleState());
    // For example "client name - service, provider" for an offering's list, or "client name -
    // provider" for a provider's.
    details.contextDescription = client.name + " - " + resourceName(waitList);
    return details;
  }

  /**
   * The details of a history record, with the user who made the change and the client.
   *
   * @param record the history record.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected WaitListEntryHistoryDetails toHistoryDetails(final WaitListEntryHistory record)
    throws AppException, InformationalException {

    final WaitListEntryHistoryDetails details = new WaitListEntryHistoryDetails();
    final WaitListEntryHistoryDtls dtls = details.dtls;
    final CaseParticipantRole_eoFullDetails client = client(record.getClient());

    dtls.waitListEntryHistoryID = record.getID();
    dtls.waitListEntryID = record.getWaitListEntryID();
    dtls.clientID = record.getClient();
    dtls.status = record.getStatus().getCode();
    dtls.priority = record.getPriority().getCode();
    dtls.position = record.getPosition();
    dtls.reviewDate = record.getReviewDate();
    dtls.expiryDate = record.getExpiryDate();
    dtls.comments = record.getComments();
    dtls.removalReason = record.getRemovalReason().getCode();
    dtls.effectiveDateTime = record.getEffectiveDateTime();
    dtls.createdBy = record.getUser();
    // The wait list is taken from the entry, which means one more read per record.
    dtls.waitListID = waitListEntryDAO.get(record.getWaitListEntryID()).getWaitList().getID();
    details.lastUpdatedBy = userFullName(record.getUser());
    details.concernRoleID = client.participantRoleID;
    details.concernRoleName = client.name;
    return details;
  }

  /**
   * The values of a status history record.
   *
   * @param record the record.
   * @return its values.
   */
  protected WaitListEntryStatusHistoryDtls toStatusDtls(final WaitListEntryStatusHistory record) {

    final WaitListEntryStatusHistoryDtls dtls = new WaitListEntryStatusHistoryDtls();
    final WaitListEntryHistory history = record.getWaitListEntryHistory();

    dtls.waitListEntryStatusHistoryID = record.getID();
    // With no history record, both IDs are 0.
    dtls.waitListEntryHistoryID = history == null ? 0L : history.getID();
    dtls.waitListEntryID = history == null ? 0L : history.getWaitListEntryID();
    dtls.status = record.getStatus().getCode();
    dtls.removalReason = record.getRemovalReason().getCode();
    dtls.effectiveDateTime = record.getEffectiveDateTime();
    dtls.createdBy = record.getUser();
    return dtls;
  }

  /**
   * The status history of an entry, the latest first.
   *
   * @param key the entry.
   * @return the records.
   */
  protected List<WaitListEntryStatusHistory> statusHistory(final WaitListEntryKey key) {

    // The list is copied before the reverse, so the entry's own list keeps its order.
    final List<WaitListEntryStatusHistory> records = new ArrayList<WaitListEntryStatusHistory>(
      waitListEntryDAO.get(key.waitListEntryID).getStatusHistory());

    Collections.reverse(records);
    return records;
  }

  /**
   * The last history record of an entry.
   *
   * @param entry the entry.
   * @return the record, or null when it has none.
   */
  protected WaitListEntryHistory lastHistory(final WaitListEntry entry) {

    final List<WaitListEntryHistory> history = entry.getHistory();

    return history.isEmpty() ? null : history.get(history.size() - 1);
  }

  /**
   * The summaries of provider offerings, by name.
   *
   * @param offerings the offerings.
   * @return their summaries.
   */
  protected ProviderOfferingSummaryDetailsList summaries(final List<ProviderOffering> offerings) {

    final List<ProviderOfferingSummaryDetails> summaries =
      new ArrayList<ProviderOfferingSummaryDetails>();

    for (final ProviderOffering offering : offerings) {
      final ProviderOfferingSummaryDetails summary = new ProviderOfferingSummaryDetails();

      summary.providerOfferingID = offering.getID();
      summary.serviceOfferingID = offering.getServiceOffering().getID();
      summary.name = offering.getServiceOffering().getName();
      summary.recordStatus = offering.getLifecycleState().getCode();
      summary.startDate = offering.getDateRange().start();
      summary.endDate = offering.getDateRange().end();
      summaries.add(summary);
    }
    Collections.sort(summaries, new Comparator<ProviderOfferingSummaryDetails>() {
      @Override
      public int compare(final ProviderOfferingSummaryDetails first,
        final ProviderOfferingSummaryDetails second) {

        // Names are compared ignoring case. Equal names fall back to the offering ID, so the order
        // is the same on every call.
        final int byName = first.name.compareToIgnoreCase(second.name);

        return byName != 0 ? byName
          : Long.compare(first.providerOfferingID, second.providerOfferingID);
      }
    });
    final ProviderOfferingSummaryDetailsList result = new ProviderOfferingSummaryDetailsList();

    result.providerOfferingSummaryDetails.addAll(summaries);
    return result;
  }

  /**
   * The client of an entry: name and participant.
   *
   * @param caseParticipantRoleID the client's case participant role.
   * @return the client's details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected CaseParticipantRole_eoFullDetails client(final long caseParticipantRoleID)
    throws AppException, InformationalException {

    final CaseParticipantRoleKey key = new CaseParticipantRoleKey();

    key.caseParticipantRoleID = caseParticipantRoleID;
    return CaseParticipantRoleFactory.newInstance().readFullDetails(key);
  }

  /**
   * The provider of a wait list: the provider itself or the provider of the offering.
   *
   * @param waitList the wait list.
   * @return the provider.
   */
  protected Provider provider(final WaitList waitList) {

    // An offering's wait list holds the offering ID as its resourceID; a provider's wait list
    // holds the provider ID.
    if (WAITLISTTYPEEntry.PROVIDEROFFERING.equals(waitList.getType())) {
      return providerOfferingDAO.get(waitList.getResourceID()).getProvider();
    }
    return providerDAO.get(waitList.getResourceID());
  }

  /**
   * The name of the resource of a wait list: the provider, or the offering's service and
   * provider.
   *
   * @param waitList the wait list.
   * @return the name.
   */
  protected String resourceName(final WaitList waitList) {

    if (WAITLISTTYPEEntry.PROVIDEROFFERING.equals(waitList.getType())) {
      final ProviderOffering offering = providerOfferingDAO.get(waitList.getResourceID());

      return offering.getServiceOffering().getName() + ", " + offering.getProvider().getName();
    }
    return providerDAO.get(waitList.getResourceID()).getName();
  }

  /**
   * The full name of a user.
   *
   * @param userName the user name.
   * @return the full name, or the user name when the user is not known.
   */
  protected String userFullName(final String userName) {

    // An empty user name gives empty text without a lookup.
    if (StringHelper.isEmpty(userName)) {
      return "";
    }
    try {
      final User user = userDAO.get(userName);

      // An unknown user, whether returned as null or thrown as not found, shows as the user name
      // itself.
      return user == null ? userName : user.getFullName();
    } catch (final RecordNotFoundException e) {
      return userName;
    }
  }

  /**
   * Checks the details of a place assignment and completes the service and the kind of wait
   * list: the entry must be open, the place and the start given, the end not before the start,
   * and for the wait list of a provider a service the provider offers chosen.
   *
   * @param entry the entry.
   * @param details the details, completed in place.
   * @throws InformationalException when a value is refused.
   */
  protected void validateAssignment(final WaitListEntry entry,
    final AllocatePlaceDetails details) throws InformationalException {

    final WaitList waitList = entry.getWaitList();

    // Errors are collected rather than thrown one by one, so the user sees them all together when
    // failIfErrorsExist runs at the end.
    if (!WAITLISTENTRYSTATUSEntry.OPEN.equals(entry.getLifecycleState())) {
      ValidationHelper.addValidationError(new AppException(
        WAITLIST.ERR_WAITLISTENTRY_XRV_NOT_OPEN_CANNOT_ALLOCATE).arg(
          entry.getLifecycleState().toUserLocaleString()));
    }
    // A placeID of 0 means no place was chosen.
    if (details.placeID == 0L) {
      ValidationHelper.addValidationError(WAITLIST.ERR_WAITLIST_FV_PLACE_MANDATORY);
    }
    validatePeriod(details.fromDateTime, details.toDateTime);
    details.waitListTypeInd = WAITLISTTYPEEntry.PROVIDER.equals(waitList.getType());
    if (details.waitListTypeInd) {
      if (details.serviceOfferingID == 0L) {
        ValidationHelper.addValidationError(WAITLIST.ERR_WAITLIST_FV_SERVICE_MANDATORY);
      } else {
        boolean offered = false;

        for (final ProviderOffering offering : providerOfferingDAO.searchBy(
          providerDAO.get(waitList.getResourceID()))) {
          // Every offering of the provider is scanned; one with the chosen service is enough.
          offered |= offering.getServiceOffering().getID() == details.serviceOfferingID;
        }
        if (!offered) {
          ValidationHelper.addValidationError(WAITLIST.ERR_WAITLIST_XRV_SERVICE_NOT_OFFERED);
        }
      }
    } else {
      // For an offering's wait list, the service always comes from the offering and replaces
      // whatever the page passed.
      details.serviceOfferingID = providerOfferingDAO.get(waitList.getResourceID())
        .getServiceOffering().getID();
    }
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Checks a period: the start is needed and the end (when given) must not come before it.
   *
   * @param from the start.
   * @param to the end; zero for an open end.
   */
  protected void validatePeriod(final DateTime from, final DateTime to) {

    // A zero start counts as not given. A null or zero end is an open end, and an end equal to the
    // start is allowed because before is strict.
    if (from == null || from.isZero()) {
      ValidationHelper.addValidationError(WAITLIST.ERR_WAITLIST_FV_FROM_DATE_MANDATORY);
    } else if (to != null && !to.isZero() && to.before(from)) {
      ValidationHelper.addValidationError(WAITLIST.ERR_WAITLIST_XFV_TO_DATE_BEFORE_FROM_DATE);
    }
  }

  /**
   * The places of the wait list's provider available for the whole period, in active
   * compartments, by name.
   *
   * @param key the entry and the period.
   * @return the places with their locations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the period is not valid.
   */
  protected List<PlaceAndPlaceLocation> availablePlaces(final WaitListPeriodKey key)
    throws AppException, InformationalException {

    validatePeriod(key.from, key.to);
    // The period is checked before the entry and provider are read.
    ValidationHelper.failIfErrorsExist();
    final Provider provider = provider(waitListEntryDAO.get(key.waitListEntryID).getWaitList());
    final List<PlaceAndPlaceLocation> places = new ArrayList<PlaceAndPlaceLocation>();

    for (final Place place : provider.getAvailablePlacesInDateTimeRange(
      new DateTimeRange(key.from, key.to))) {
      // Places in compartments that are not active are left out.
      if (CompartmentStatusEntry.ACTIVE.equals(place.getCompartment().getLifecycleState())) {
        final PlaceAndPlaceLocation details = new PlaceAndPlaceLocation();

        details.placeID = place.getID();
        details.placeName = place.getName();
        details.placeLocation = place.getLocationForPlace().location;
        places.add(details);
      }
    }
    Collections.sort(places, new Comparator<PlaceAndPlaceLocation>() {
      @Override
      public int compare(final PlaceAndPlaceLocation first, final PlaceAndPlaceLocation second) {

        // Here names are compared with case, unlike summaries. Equal names fall back to the place
        // ID.
        final int byName = first.placeName.compareTo(second.placeName);

        return byName != 0 ? byName : Long.compare(first.placeID, second.placeID);
      }
    });
    return places;
  }

  /**
   * The client's placement (on any of the person's cases) that overlaps a period.
   *
   * @param entry the entry of the client.
   * @param period the period.
   * @return the placement, or null when there is none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Placement overlappingPlacement(final WaitListEntry entry, final DateTimeRange period)
    throws AppException, InformationalException {

    return placementDAO.newInstance().getOverlappingPlacementForClient(entry.getClient(), period);
  }

  /**
   * Ends a placement at the end of the day before a new placement starts (the authorization of a
   * placement runs by whole days, so the two must not share a day).
   *
   * @param placement the placement.
   * @param newStart the start of the new placement.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the placement starts on or after the new start.
   */
  protected void endBefore(final Placement placement, final DateTime newStart)
    throws AppException, InformationalException {

    // The new start is taken back to the start of its day and then one step earlier, into the day
    // before. A new start at 14:30 on the 15th gives an end late on the 14th, so the two
    // placements never share a day.
    final DateTime end = new DateTime(new Date(newStart)).addTime(0, 0, -1);

    // A placement that starts after that end cannot be shortened to end before it starts.
    if (end.before(placement.getDateTimeRange().start())) {
      ValidationHelper.addValidationError(new AppException(
        WAITLIST.ERR_WAITLIST_XRV_PLACEMENT_STARTS_AFTER_NEW_PLACEMENT).arg(
          placement.getDateTimeRange().start()));
      ValidationHelper.failIfErrorsExist();
    }
    // The placement keeps its start and gets the new end. Its own version number and its place's
    // are passed with it.
    placementAPI.updatePlacementPeriod(placement.getID(),
      new DateTimeRange(placement.getDateTimeRange().start(), end), placement.getVersionNo(),
      placement.getPlace().getVersionNo());
  }

  /**
   * The client's active reservations that overlap a period.
   *
   * @param entry the entry of the client.
   * @param period the period.
   * @return the reservations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<Reservation> overlappingReservations(final WaitListEntry entry,
    final DateTimeRange period) throws AppException, InformationalException {

    // Reservations belong to the concern role, so the case participant role is first turned into
    // its participant.
    return reservationDAO.searchOverlappingReservationsForClient(
      concernRoleDAO.get(client(entry.getClient()).participantRoleID), period);
  }

  /**
   * Cancels reservations, as overridden by a placement.
   *
   * @param reservations the reservations.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a reservation cannot be cancelled.
   */
  protected void cancel(final List<Reservation> reservations)
    throws AppException, InformationalException {

    for (final Reservation reservation : reservations) {
      // Each reservation is cancelled with its own current version number and the reason that a
      // placement overrode it.
      reservation.cancel(reservation.getVersionNo(),
        RESERVATIONCANCELREASONEntry.OVERRRIDENBYPLACEMENT);
    }
  }

  /**
   * Removes entries, as placed elsewhere.
   *
   * @param entries the entries.
   * @throws InformationalException when an entry cannot be removed.
   */
  protected void remove(final List<WaitListEntry> entries) throws InformationalException {

    for (final WaitListEntry other : entries) {
      // Each entry is removed with its own current version number and the reason that the client
      // was placed elsewhere.
      other.removeFromWaitList(WAITLISTREMOVALREASONEntry.PLACED_ELSEWHERE, other.getVersionNo());
    }
  }

  /**
   * Adds a message for the user.
   *
   * @param messages the messages.
   * @param message the message.
   */
  protected void addMessage(final InformationalMsgDtlsList messages, final AppException message) {

    final InformationalMsgDtls dtls = new InformationalMsgDtls();

    // Only the message text is kept; the exception is never thrown.
    dtls.informationMsgTxt = message.getMessage();
    messages.dtls.addRef(dtls);
  }

  /**
   * The place assignment details as the result of an assignment.
   *
   * @param details the details.
   * @return the result with the same values.
   */
  protected AssignPlaceDetails toAssign(final AllocatePlaceDetails details) {

    final AssignPlaceDetails result = new AssignPlaceDetails();

    result.assign(details);
    return result;
  }

  /**
   * The result of an assignment as place assignment details.
   *
   * @param details the result.
   * @return the details with the same values.
   */
  protected AllocatePlaceDetails toAllocate(final AssignPlaceDetails details) {

    final AllocatePlaceDetails result = new AllocatePlaceDetails();

    result.assign(details);
    return result;
  }
}
