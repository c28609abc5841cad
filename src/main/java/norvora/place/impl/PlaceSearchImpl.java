/*
 * Counts, for each provider that matches a search, how many places are available across its
 * compartments within the requested date-time period. searchAvailablePlaces fires the pre
 * listener, validates the criteria, builds a provider list from whichever of service offering,
 * provider type or provider was given, asks getNumberOfAvailablePlaces for each provider, and
 * keeps those with at least one place before firing the post listener. Day-based ranges of
 * offerings and category periods go through getDateTimeRangeForDateRange so they can be compared
 * with the date-time search period.
 */
package norvora.place.impl;

import com.google.inject.Inject;

import norvora.core.impl.TimeZoneUtility;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.struct.PlaceAvailabilityDetails;
import norvora.cpm.sl.struct.PlaceAvailabilityDetailsList;
import norvora.message.impl.PLACEExceptionCreator;
import norvora.message.impl.PLACEMENTExceptionCreator;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderType;
import norvora.provider.impl.ProviderTypeDAO;
import norvora.provider.impl.ProviderTypeNameEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class PlaceSearchImpl implements PlaceSearch {

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;
  @Inject
  protected ProviderTypeDAO providerTypeDAO;
  @Inject
  protected PlaceDAO placeDAO;
  @Inject
  protected EventDispatcherFactory<PlaceSearch.PlaceSearchSearchAvailablePlacesEvents> searchAvailablePlacesEventsDispatcherFactory;

  public PlaceSearchImpl() {

    // Injects the fields itself, so they are filled even when the object is built with new instead
    // of by the injector.
    GuiceWrapper.getInjector().injectMembers(this);

  }

  @Override
  public PlaceAvailabilityDetailsList searchAvailablePlaces(
    final Provider provider, final ServiceOffering serviceOffering,
    final ProviderTypeNameEntry providerType, final DateTimeRange searchPeriod)
    throws AppException, InformationalException {

    // The pre listener runs before validation, so it sees the criteria exactly as passed,
    // including invalid ones.
    searchAvailablePlacesEventsDispatcherFactory
    .get(
      PlaceSearch.PlaceSearchSearchAvailablePlacesEvents.class).preSearchAvailablePlaces(
      this, provider, serviceOffering, providerType, searchPeriod);

    // Returns only if validation recorded no error, so below exactly one criterion is non-null and
    // the period starts after now.
    validateSearchCriteria(provider, serviceOffering, providerType,
      searchPeriod);

    final PlaceAvailabilityDetailsList placeAvailabilityDetailsList = new PlaceAvailabilityDetailsList();

    final List<Provider> providers = new ArrayList<>();

    // The branches are tried in order service offering, provider type, provider; validation has
    // already rejected more than one.
    if (null != serviceOffering) {

      // Search providers by service offering
      final Set<ProviderOffering> providerOfferings =
        providerOfferingDAO.searchBy(serviceOffering);

      for (final ProviderOffering providerOffering : providerOfferings) {

        // An offering qualifies only if its widened range contains the whole search period and it
        // is approved. For example, an offering ending on day 10 becomes a range ending at
        // 23:59:59 on day 10, so a search ending at 18:00 on day 10 still fits.
        if (getDateTimeRangeForDateRange(providerOffering.getDateRange())
          .contains(searchPeriod)
          && providerOffering.isProviderOfferingApproved()) {
          // providers is a list, so a provider matched through several offerings is counted and
          // reported once per match.
          providers.add(providerOffering.getProvider());
        }
      }

    } else if (null != providerType) {

      // Search providers by provider type
      final Set<ProviderType> providerCategoryTypes =
        providerTypeDAO.searchByType(providerType);

      for (final ProviderType providerCategoryType : providerCategoryTypes) {

        // Provider types qualify on their category period alone; there is no approval check here,
        // unlike the offering branch.
        if (getDateTimeRangeForDateRange(
          providerCategoryType.getProviderCategoryPeriod().getDateRange())
          .contains(searchPeriod)) {
          providers.add(providerCategoryType.getProviderCategoryPeriod()
            .getProvider());
        }

      }

    } else {

      // Search by provider
      providers.add(provider);

    }

    // Providers with no available place get no entry in the result.
    for (final Provider providerWithAvailablePlace : providers) {

      final int noOfAvailablePlaces =
        getNumberOfAvailablePlaces(providerWithAvailablePlace, searchPeriod);

      if (noOfAvailablePlaces > 0) {

        // Create a Place dtls object for each provider
        // with available place
        final PlaceAvailabilityDetails placeAvailabilityDetails =
          new PlaceAvailabilityDetails();

        placeAvailabilityDetails.availablePlaces = noOfAvailablePlaces;
        placeAvailabilityDetails.providerID =
          providerWithAvailablePlace.getID();
        placeAvailabilityDetails.providerName =
          providerWithAvailablePlace.getName();
        placeAvailabilityDetails.providerReferenceNo =
          providerWithAvailablePlace.getPrimaryAlternateID();

        placeAvailabilityDetailsList.dtls.addRef(placeAvailabilityDetails);
      }

    }

    // The post listener runs only if everything above succeeded.
    searchAvailablePlacesEventsDispatcherFactory
    .get(
      PlaceSearch.PlaceSearchSearchAvailablePlacesEvents.class).postSearchAvailablePlaces(
      this, provider, serviceOffering, providerType, searchPeriod);

    return placeAvailabilityDetailsList;
  }

  protected int getNumberOfAvailablePlaces(final Provider provider,
    final DateTimeRange searchPeriod) throws AppException,
    InformationalException {

    int availablePlaces = 0;

    // A provider that is not approved, or whose physical capacity is zero or less, counts as 0
    // without any compartment being queried.
    if (provider.isProviderApproved() && provider.getPhysicalCapacity() > 0) {
      // Get the available place for each provider
      final Set<Compartment> compartments = provider.getCompartments();

      // For each compartment, get the available places which form a part of
      // physical capacity for the specified in method search period
      for (final Compartment compartment : compartments) {

        final Set<Place> places =
          placeDAO.searchAvailablePlacesForCompartmentInDateTimeRange(
            compartment, searchPeriod);

        // The count is the sum of the set sizes over all compartments; a provider with no
        // compartments yields 0.
        availablePlaces += places.size();
      }

    }

    return availablePlaces;
  }

  protected void validateSearchCriteria(final Provider provider,
    final ServiceOffering serviceOffering,
    final ProviderTypeNameEntry providerType, final DateTimeRange searchPeriod)
    throws InformationalException {

    // Counts the non-null criteria so one check covers both too many and none.
    int searchCriteriaEntered = 0;

    if (null != provider) {
      searchCriteriaEntered++;
    }

    if (null != serviceOffering) {
      searchCriteriaEntered++;
    }

    if (null != providerType) {
      searchCriteriaEntered++;
    }

    if (searchCriteriaEntered > 1) {

      // Each check adds an error to the validation manager instead of returning, so several
      // problems can be collected and failIfErrorsExist raises them together at the end.
      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PLACEExceptionCreator.ERR_PLACE_XFV_MULTIPLE_SEARCH_CRITERIA_ENTERED(),
        "b", 1);

    } else if (searchCriteriaEntered < 1) {

      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PLACEExceptionCreator.ERR_PLACE_XFV_NO_SEARCH_CRITERIA_ENTERED(), "b",
        1);
    }

    if (!searchPeriod.isStarted()) {

      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PLACEExceptionCreator.ERR_PLACE_FV_FROM_DATE_MUST_BE_SPECIFIED(), "b",
        1);
    }

    // The start, shifted into the user's time zone, must be strictly after the current date-time;
    // a start equal to now fails.
    if (!TimeZoneUtility.getTimeZoneAdjustedDateTime(searchPeriod.start(),
      TransactionInfo.getUserTimeZone()).after(DateTime.getCurrentDateTime())) {

      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PLACEMENTExceptionCreator.ERR_PLACEMENT_FV_FROM_DATE_MUST_BE_ON_OR_AFTER_TODAY(
          searchPeriod.start()), "b", 0);
    }

    // Checked even after earlier failures, so an inverted period is reported alongside any other
    // error.
    if (!searchPeriod.isValidRange()) {

      ValidationManagerFactory.getManager()
      .addValidationHelperExceptionWithLookup(
        PLACEMENTExceptionCreator.ERR_PLACEMENT_TODATE_EARLIER_THAN_PLACEMENT_FROMDATE(
          searchPeriod.end(), searchPeriod.start()), "b", 2);

    }

    ValidationHelper.failIfErrorsExist();

  }

  /**
   * Turns a day-based range into a date-time range; the start is the time-zone adjusted start
   * date, and a set end date is moved to 23:59:59 on that day so the whole last day is included. A
   * range ending on day 10 thus ends at 23:59:59 on day 10.
   */
  protected DateTimeRange getDateTimeRangeForDateRange(
    final DateRange searchPeriod) {

    final DateTime start =
      TransactionInfo.getTimeZoneAdjustedDateTime(searchPeriod.start());

    final DateTime end;

    if (searchPeriod.isEnded()) {

      end =
        TransactionInfo.getTimeZoneAdjustedDateTime(searchPeriod.end()).addTime(
          23, 59, 59);

    } else {

      // An open-ended range keeps a zero end date-time, matching its unset end date.
      end = DateTime.kZeroDateTime;
    }

    return new DateTimeRange(start, end);
  }

}
