package norvora.cpm.facade.intf;

import norvora.core.struct.WaitListEntryKey;
import norvora.cpm.facade.struct.AllocatePlaceDetails;
import norvora.cpm.facade.struct.AssignPlaceDetails;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationDetailsList;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationList;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderOfferingSummaryDetailsList;
import norvora.cpm.facade.struct.ResourceKey;
import norvora.cpm.facade.struct.SearchWaitListEntryKey;
import norvora.cpm.facade.struct.WaitListEntryAndTypeDetailsList;
import norvora.cpm.facade.struct.WaitListEntryDetails;
import norvora.cpm.facade.struct.WaitListEntryDetailsInfo;
import norvora.cpm.facade.struct.WaitListEntryDetailsList;
import norvora.cpm.facade.struct.WaitListEntryHistoryDetails;
import norvora.cpm.facade.struct.WaitListEntryHistoryDetailsList;
import norvora.cpm.facade.struct.WaitListEntryHistoryKey;
import norvora.cpm.facade.struct.WaitListEntryReviewDetailsList;
import norvora.cpm.facade.struct.WaitListEntryStatusAndPositionHistoryDetailsList;
import norvora.cpm.facade.struct.WaitListEntryStatusHistoryDetailsList;
import norvora.cpm.facade.struct.WaitListEntryStatusHistoryList;
import norvora.cpm.facade.struct.WaitListEntryViewDetails;
import norvora.cpm.facade.struct.WaitListPeriodKey;
import norvora.cpm.facade.struct.WaitListRemovalDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Provides an interface that operates on WaitListEntry objects.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainWaitList {

  /**
   * This operation returns details of all waiting lists and the number of
   * waiting entries for the specified Resource.
   *
   * @param resourceKey - The ResourceKey passed in representing the resource for
   * which the waiting lists need to be listed.
   * @return - Detailed information about the waiting lists for the specified
   * Resource.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public WaitListEntryDetailsList listWaitListEntryForResource(
    final ResourceKey resourceKey) throws AppException,
      InformationalException;

  /**
   * This operation lists the summary details of all ProviderOffering objects
   * offered by the specified Provider.
   *
   * @param key - The provider key for which the provider offerings need to be
   * listed.
   * @return - Summary details of all ProviderOffering objects offered by the
   * specified Provider.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingSummaryDetailsList listProviderOfferingWaitListForProvider(
    final ProviderKey key) throws AppException, InformationalException;

  /**
   * This operation is invoked when a summary of Wait list entry information is
   * required for entries that match the search criteria.
   *
   * @param key - The SearchWaitListEntryKey specifying the criteria to use to
   * search for a wait list entry.
   * @return - A WaitListEntryDetailsList structure containing detailed
   * information about all the wait list entry matched.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public WaitListEntryDetailsList searchWaitListEntryForProvider(
    final SearchWaitListEntryKey key) throws AppException,
      InformationalException;

  /**
   * This operation returns a details of a WaitListEntry object specified by the
   * given WaitListEntry key.
   *
   * @param key - A WaitListEntryKey identifying the WaitListEntry object to
   * view.
   * @return - A WaitListEntryDetails structure which contains detailed
   * information about the specified WaitListEntry object.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   * @deprecated
   */ @AccessLevel(AccessLevelType.INTERNAL) @Deprecated
  public WaitListEntryDetails viewWaitListEntry(final WaitListEntryKey key)
    throws AppException, InformationalException;

  /**
   * This operation updates the details of a WaitListEntry object.
   *
   * @param details - A WaitListEntryDetails structure which contains detailed
   * information about the specified WaitListEntry object.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateWaitListEntry(final WaitListEntryDetails details)
    throws AppException, InformationalException;

  /**
   * This operation removes a wait list entry. A remove reason code is required
   * to specify the reason for the removal. This operation will fail if there is
   * an active placement request for the wait list entry.
   *
   * @param details - A WaitListRemovalDetails structure that contains the details
   * of removal for a wait list entry.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public void removeWaitListEntry(final WaitListRemovalDetails details)
    throws AppException, InformationalException;

  /**
   * This operation lists the status history for a wait list entry.
   *
   * @param key - The key of the wait list entry for which the status history is
   * required.
   * @return - The status history details for the wait list entry.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public WaitListEntryStatusHistoryDetailsList viewWaitListEntryStatusHistory(
    final WaitListEntryKey key) throws AppException, InformationalException;

  /**
   * This operation updates the Place Assignment record and the Place Assignment
   * Rate records that overlap with the given Place Assignment record.
   *
   * @param details - an AllocatePlaceDetails structure containing details of a
   * placement
   * @return - An AllocatePlaceDetails structure containing details of a
   * suggested placement
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   * @deprecated Replaced by {@link #modifyOverlappingPlacementPeriod(AllocatePlaceDetails)}.
   */ @AccessLevel(AccessLevelType.INTERNAL) @Deprecated
  public AllocatePlaceDetails updateOverlappingPlacementPeriod(
    final AllocatePlaceDetails details) throws AppException,
      InformationalException;

  /**
   * This operation changes the status of a wait list application to "Allocated"
   * and changes any other active applications for the same client to
   * "Unavailable" status.
   *
   * @param keyVersion
   * - Key version of the wait list application.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public void markAsAllocated(final KeyVersionDetails keyVersion)
    throws AppException, InformationalException;

  /**
   * This operation cancels the Place Reservation record that overlaps with the
   * given Place Assignment record.
   *
   * @param details - an AllocatePlaceDetails structure containing details of a
   * placement
   * @return - An AllocatePlaceDetails structure containing details of a
   * suggested placement
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public AllocatePlaceDetails cancelOverlappingReservation(
    final AllocatePlaceDetails details) throws AppException,
      InformationalException;

  /**
   * This operation removes the wait list entries for the client of the given
   * placement.
   *
   * @param details - an AllocatePlaceDetails structure containing details of a
   * placement
   * @return - A AllocatePlaceDetails structure containing details of the
   * suggested placement
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public AllocatePlaceDetails removeWaitListEntriesForClient(
    final AllocatePlaceDetails details) throws AppException,
      InformationalException;

  /**
   * This operation attempts to allocate the place and it returns an
   * AllocatePlaceDetails structure.
   *
   * @param details - The wait list entry allocation details.
   * @return - The wait list entry allocation details.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   * @deprecated Replaced by {@link #assignPlace(AllocatePlaceDetails)}.
   */ @Deprecated @AccessLevel(AccessLevelType.INTERNAL)
  public AllocatePlaceDetails allocatePlace(final AllocatePlaceDetails details)
    throws AppException, InformationalException;

  /**
   * This operation retrieves the place assignment details passed as
   * AllocatePlaceDetails structure from client UI to services layer.
   *
   * @param details - The wait list entry details.
   * @return - The wait list entry details.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public AllocatePlaceDetails retrieveAllocateDetailsPassedByClient(
    final AllocatePlaceDetails details) throws AppException,
      InformationalException;

  /**
   * This operation is invoked when a summary of Wait list entry information is
   * required for entries that match the search criteria.
   *
   * @param key - The search criteria key for searching a wait list entry.
   * @return - The details of wait list entry matched.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public WaitListEntryDetailsList searchWaitListEntryForProviderOffering(
    final SearchWaitListEntryKey key) throws AppException,
      InformationalException;

  /**
   * This operation returns details of approved provider offerings eligible for
   * waiting lists of the specified Resource.
   *
   * @param resourceKey - The key of the Resource for which the waiting lists need
   * to be listed.
   * @return - The list of approved provider offerings.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderOfferingSummaryDetailsList listApprovedProviderOffering(
    final ResourceKey resourceKey) throws AppException,
      InformationalException;

  /**
   * This operation allows a caller to list the available place in the location
   * specified in a Wait List Period and a site.
   *
   * @param key - A WaitListPeriodKey which contains the wait list period key
   * used to locate WaitListPeriodPlaceAvailability objects.
   * @return - A PlaceAndPlaceLocationList structure which contains detailed
   * information about the available places.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   * @deprecated Replaced by {@link #getAvailablePlaces(WaitListPeriodKey)}.
   */ @Deprecated @AccessLevel(AccessLevelType.INTERNAL)
  public PlaceAndPlaceLocationList
    listAvailablePlaces(final WaitListPeriodKey key) throws AppException,
      InformationalException;

  /**
   * This operation lists the history for a wait list entry.
   *
   * @param key - The key of the wait list entry for which the history is
   * required.
   * @return - The history details for the wait list entry.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public WaitListEntryHistoryDetailsList listHistoryForWaitListEntry(
    final WaitListEntryKey key) throws AppException, InformationalException;

  /**
   * This operation returns details of a history for a wait list entry specified
   * by the given history key.
   *
   * @param key - The key of the history for which the details are required.
   * @return - Detailed information about the history for the waitlist entry.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public WaitListEntryHistoryDetails viewWaitListEntryHistory(
    final WaitListEntryHistoryKey key) throws AppException,
      InformationalException;

  /**
   * View details of a wait list entry application.
   *
   * @param key - Wait list entry key.
   * @return - Details of the wait list entry application.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public WaitListEntryDetailsInfo viewWaitListEntryDetails(
    final WaitListEntryKey key) throws AppException, InformationalException;

  /**
   * This operation lists the status history for a wait list entry.
   *
   * @param key - The key of the wait list entry for which the status history is
   * required.
   * @return - The status history details for the wait list entry.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public WaitListEntryStatusHistoryList viewWaitListEntryStatusHistoryDetails(
    final WaitListEntryKey key) throws AppException, InformationalException;

  /**
   * This operation lists the status and position history for a wait list entry.
   *
   * @param key - The key of the wait list entry for which the status history is
   * required.
   * @return - The status history details for the wait list entry.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public WaitListEntryStatusAndPositionHistoryDetailsList
    viewWaitListEntryAndStatusHistoryDetails(final WaitListEntryKey key)
      throws AppException, InformationalException;

  /**
   * This operation is used to retrieve search results based on the specified
   * search criteria. The result of the search is a list of resource
   * application(s) satisfying the specified search criteria.
   *
   * @param key - The SearchWaitListEntryKey specifying the criteria to use to
   * search for a wait list entry.
   * @return - The details of wait list entry application matched.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public WaitListEntryAndTypeDetailsList searchWaitListEntryForProviderAndPO(
    final SearchWaitListEntryKey key) throws AppException,
      InformationalException;

  /**
   * This operation is invoked when a summary of Wait list entry information is
   * required for entries that match the search criteria.
   *
   * @param key - The key of the wait list entry for which the details for the
   * viewing are required.
   * @return - The details of the wait list entry.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public WaitListEntryViewDetails
    viewWaitListEntryDetailsFromSearch(final WaitListEntryKey key)
      throws AppException, InformationalException;

  /**
   * This operation is invoked when a summary of Wait list entries that are due
   * for review is required.
   *
   * @return - A WaitListEntryReviewDetailsList structure containing detailed
   * information about all the wait list entries due for review
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public WaitListEntryReviewDetailsList listRecentWaitListEntriesDueForReview()
    throws AppException, InformationalException;

  /**
   * Attempt to assign a place.
   *
   * @param details - The wait list entry place assignment details.
   * @return - The wait list entry details with place location.
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public AssignPlaceDetails assignPlace(final AllocatePlaceDetails details)
    throws AppException, InformationalException;

  /**
   * Retrieve the list of available places.
   *
   * @param key - The key of the wait list period
   * @return - The detailed information about available places
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.EXTERNAL)
  public PlaceAndPlaceLocationDetailsList
    getAvailablePlaces(final WaitListPeriodKey key) throws AppException,
      InformationalException;

  /**
   * This operation updates the Place Assignment record and the Place Assignment
   * Rate records that overlap with the given Place Assignment record.
   *
   * @param details - an AllocatePlaceDetails structure containing details of a
   * placement
   * @return - An AssignPlaceDetails structure containing details of a
   * suggested placement
   * @throws AppException - Generic runtime exception.
   * @throws InformationalException - Generic informational message.
   */ @AccessLevel(AccessLevelType.INTERNAL)
  public AssignPlaceDetails modifyOverlappingPlacementPeriod(
    final AllocatePlaceDetails details) throws AppException,
      InformationalException;

}
