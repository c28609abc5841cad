package norvora.place.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.sl.struct.FacilityInformationDetails;
import norvora.cpm.sl.struct.FacilityInformationDetailsList;
import norvora.cpm.sl.struct.RetrieveFacilityInformationDtls;
import norvora.cpm.sl.struct.RetrieveFacilityInformationDtlsList;
import norvora.cpm.sl.struct.RetrieveFacilityInformationKey;
import norvora.message.impl.PLACEExceptionCreator;
import norvora.provider.impl.CPMProviderTypeNameEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

import java.util.List;

/**
 * Facade class for viewing information of providers that have placement
 * services and are available to provide placements. The class facilitates
 * retrieving regular/emergency placement capacity information of a provider
 * that provides placement services for a particular service offering, and also
 * retrieves capacity information of all provider's in effect on a specific day.
 */
public class FacilityInformationImpl implements FacilityInformation {

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected PlaceDAO placeDAO;

  // dependency injected dispatcher for retrieveFacilityInformation operation
  @Inject
  protected EventDispatcherFactory<FacilityInformationRetrieveFacilityInformationEvents> retrieveFacilityInformationEventsDispatcherFactory;

  /**
   * Injects its own members because this facade may be created with new rather than by Guice, and
   * the DAOs and dispatcher factory would otherwise stay null.
   */
  public FacilityInformationImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  // ___________________________________________________________________________
  /**
   * Retrieves information of providers that provide placement services.
   *
   * @param provider
   * The provider.
   * @param serviceOffering
   * The service offering.
   * @param providerType
   * The provider type.
   * @param searchDate
   * The date between which to search for regular/emergency placement
   * capacity information.
   *
   * @return Captures provider information.
   *
   */
  @Override
  public RetrieveFacilityInformationDtlsList retrieveFacilityInformation(
    Provider provider, ServiceOffering serviceOffering,
    CPMProviderTypeNameEntry providerType, Date searchDate)
    throws AppException, InformationalException {

    // Process preRetrieveFacilityInformation event
    retrieveFacilityInformationEventsDispatcherFactory.get(
      FacilityInformationRetrieveFacilityInformationEvents.class).preRetrieveFacilityInformation(
        this, provider, serviceOffering, providerType, searchDate);

    // A zero date stands for "not supplied" and is replaced by today before validation, so a blank
    // date always passes the on-or-after-today check.
    if (searchDate.isZero()) {
      searchDate = Date.getCurrentDate();
    }

    // Validation runs after the date default and before any search; failIfErrorsExist throws, so
    // no search is done on invalid criteria.
    validateRetrieveFacilityInformation(
      provider, serviceOffering, providerType, searchDate);

    RetrieveFacilityInformationKey key = getRetrieveFacilityInformationKey(
      provider, serviceOffering, providerType, searchDate);

    RetrieveFacilityInformationDtlsList retrieveFacilityInformationDtlsList = new RetrieveFacilityInformationDtlsList();

    // The message list is attached to the result up front, so both the empty result and the filled
    // result carry it.
    InformationalMessageList infoMsgList = new InformationalMessageList();

    // link the list
    retrieveFacilityInformationDtlsList.infoMsgList = infoMsgList;

    List<Provider> providerList = providerDAO.searchProvidersForFacilityInformation(
      key);

    // When nothing matches, a warning is added and the result is returned with its messages but no
    // rows. The post event and the counts are skipped on this path.
    if (providerList.isEmpty()) {

      InformationalManager informationalManager = TransactionInfo.getInformationalManager();

      AppException appException = PLACEExceptionCreator.INF_PLACE_XRV_NO_RECORDS_FOUND_FOR_SEARCH_CRITERIA_ENTERED();

      informationalManager.addInformationalMsg(
        appException, "", InformationalElement.InformationalType.kWarning);

      // This copies every informational message currently held by the transaction, not just the
      // warning added above, into the result.
      String[] warnings = informationalManager.obtainInformationalAsString();

      for (int i = 0; i < warnings.length; i++) {

        InformationalMessage infoMessage = new InformationalMessage();

        infoMessage.messageTest = warnings[i];

        infoMsgList.dtls.addRef(infoMessage);
      }

      // Early return: the postRetrieveFacilityInformation event does not fire when no providers
      // are found.
      return retrieveFacilityInformationDtlsList;
    }

    for (Provider providerObj : providerList) {

      RetrieveFacilityInformationDtls dtls = new RetrieveFacilityInformationDtls();

      dtls.providerConcernRoleID = providerObj.getID();
      dtls.providerName = providerObj.getName();
      dtls.providerReferenceNo = providerObj.getPrimaryAlternateID();

      retrieveFacilityInformationDtlsList.dtlsList.addRef(dtls);
    }

    // Counts are filled in after the rows exist because they are matched to the rows by
    // providerConcernRoleID.
    getFacilityInformationCounts(key, retrieveFacilityInformationDtlsList);

    // Process postRetrieveFacilityInformation event
    retrieveFacilityInformationEventsDispatcherFactory.get(
      FacilityInformationRetrieveFacilityInformationEvents.class).postRetrieveFacilityInformation(
        this, provider, serviceOffering, providerType, searchDate);

    return retrieveFacilityInformationDtlsList;
  }

  // ___________________________________________________________________________
  /**
   * Sets fields of key to be passed to DAO methods.
   *
   * @param provider
   * The provider.
   * @param serviceOffering
   * The service offering.
   * @param providerType
   * The provider type.
   * @param searchDate
   * The date between which to search for regular/emergency placement
   * capacity information.
   *
   * @return Key object containing field values for search.
   */
  protected RetrieveFacilityInformationKey getRetrieveFacilityInformationKey(
    Provider provider, ServiceOffering serviceOffering,
    CPMProviderTypeNameEntry providerType, Date searchDate) {

    RetrieveFacilityInformationKey key = new RetrieveFacilityInformationKey();

    // These status codes restrict the search to approved providers and offerings, active records
    // and compartments, active reservations, and designated places; the cancelled status is passed
    // as a separate value.
    key.providerStatus = ProviderStatusEntry.APPROVED.getCode();
    key.activeStatus = RECORDSTATUSEntry.NORMAL.getCode();
    key.compartmentStatus = CompartmentStatusEntry.ACTIVE.getCode();
    key.cancelledStatus = RECORDSTATUSEntry.CANCELLED.getCode();
    key.providerOfferingStatus = ProviderOfferingStatusEntry.APPROVED.getCode();
    key.reservationStatus = RESERVATIONSTATUSEntry.ACTIVE.getCode();
    key.placeType = PlaceTypeEntry.DESIGNATED.getCode();

    // The window covers the whole search day in the user's time zone, from the start of the day to
    // 23:59:59 of the same day.
    key.startDateTime = TransactionInfo.getTimeZoneAdjustedDateTime(searchDate);
    key.endDateTime = TransactionInfo.getTimeZoneAdjustedDateTime(
      searchDate).addTime(23, 59, 59);
    key.searchDate = searchDate;

    // Each criterion is used only when it is supplied, and a search flag is set with it, so the
    // DAO can tell an unused criterion from an ID of zero.
    if (provider != null) {
      key.providerConcernRoleID = provider.getID();
      key.searchByProvider = true;
    }

    if (serviceOffering != null) {
      key.serviceOfferingID = serviceOffering.getID();
      key.searchByServiceOffering = true;
    }

    // NOT_SPECIFIED is treated the same as a null provider type, so it never filters by type.
    if (providerType != null
      && !providerType.equals(CPMProviderTypeNameEntry.NOT_SPECIFIED)) {
      key.providerType = providerType.getCode();
      key.searchByProviderType = true;
    }

    return key;

  }

  // ___________________________________________________________________________
  /**
   * Validates provider, service offering, provider type and search date
   * combinations.
   *
   * @param provider
   * The provider.
   * @param serviceOffering
   * The service offering.
   * @param providerType
   * The provider type.
   * @param searchDate
   * The date between which to search for regular/emergency placement
   * capacity information.
   */
  protected void validateRetrieveFacilityInformation(
    Provider provider, ServiceOffering serviceOffering,
    CPMProviderTypeNameEntry providerType, Date searchDate)
    throws InformationalException {

    // search date should be greater than or equal to todays date
    if (searchDate.before(Date.getCurrentDate())) {

      // Errors are gathered on the validation manager rather than thrown at once, so every failing
      // rule gets reported together by failIfErrorsExist.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PLACEExceptionCreator.ERR_PLACE_FV_DATE_MUST_BE_ON_OR_AFTER_TODAY(
          searchDate), "b", 0);
    }

    // At least one real criterion is required; a provider type of NOT_SPECIFIED on its own does
    // not count as one.
    if (provider == null && serviceOffering == null
      && (providerType == null || (providerType != null && providerType.equals(
        CPMProviderTypeNameEntry.NOT_SPECIFIED)))) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PLACEExceptionCreator.ERR_PLACE_XFV_NO_SEARCH_CRITERIA_ENTERED(),
        "b", 0);
    }

    // Provider & Service offering is not allowed as search criteria
    if ((provider != null && serviceOffering != null)

      // Provider & provider type is not allowed as search criteria except when
      // provider type is not specified
      || (provider != null && providerType != null && !providerType.equals(
        CPMProviderTypeNameEntry.NOT_SPECIFIED))

      // Service offering & provider type is not allowed as search criteria
      // except when provider type is not specified
      || (serviceOffering != null && providerType != null && !providerType.equals(
        CPMProviderTypeNameEntry.NOT_SPECIFIED))

      // Provider & Service offering & provider type is not allowed as search
      // criteria
      || (provider != null && serviceOffering != null && providerType != null && !providerType.equals(
        CPMProviderTypeNameEntry.NOT_SPECIFIED))) {

      // Only one criterion may be given. For example, a provider together with a service offering
      // is rejected, while a provider with type NOT_SPECIFIED is accepted.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        PLACEExceptionCreator.ERR_PLACE_XFV_MULTIPLE_SEARCH_CRITERIA_ENTERED(),
        "b", 0);
    }

    ValidationHelper.failIfErrorsExist();
  }

  // ___________________________________________________________________________
  /**
   * Gets regular/emergency placement capacity information of a provider that
   * provides placement services for a particular service for a
   * particular date.
   *
   * @param key
   * The key.
   * @param retrieveFacilityInformationDtlsList
   * Captures placement capacity information.
   */
  protected void getFacilityInformationCounts(
    RetrieveFacilityInformationKey key,
    RetrieveFacilityInformationDtlsList retrieveFacilityInformationDtlsList)
    throws AppException, InformationalException {

    // The same list variable is reused for each of the four count queries; each pass overwrites
    // one field on the matching rows.
    FacilityInformationDetailsList facilityInformationDetailsList;

    // Counts the total capacity
    facilityInformationDetailsList = placeDAO.countTotalCapacity(key);

    // Each count row updates the first row with the same provider ID. Providers with no count row
    // keep the field's default value, and a count for a provider not in the result is ignored.
    for (int i = 0; i < facilityInformationDetailsList.dtls.size(); i++) {
      for (int j = 0; j < retrieveFacilityInformationDtlsList.dtlsList.size(); j++) {

        if (retrieveFacilityInformationDtlsList.dtlsList.item(j).providerConcernRoleID == facilityInformationDetailsList.dtls.item(
          i).providerConcernRoleID) {
          retrieveFacilityInformationDtlsList.dtlsList.item(j).totalCapacity = facilityInformationDetailsList.dtls.item(
            i).numberOfRecords;

          // The loop stops at the first match, so if a provider appears twice in the result, only
          // its first row gets the count.
          break;
        }
      }
    }

    // Counts the total number of occupied places
    facilityInformationDetailsList = placeDAO.countOccupiedPlaces(key);

    for (int i = 0; i < facilityInformationDetailsList.dtls.size(); i++) {
      for (int j = 0; j < retrieveFacilityInformationDtlsList.dtlsList.size(); j++) {

        if (retrieveFacilityInformationDtlsList.dtlsList.item(j).providerConcernRoleID == facilityInformationDetailsList.dtls.item(
          i).providerConcernRoleID) {
          retrieveFacilityInformationDtlsList.dtlsList.item(
            j).noOfOccupiedPlaces = facilityInformationDetailsList.dtls.item(i).numberOfRecords;
          break;
        }
      }
    }

    // Counts the total number of reserved places
    facilityInformationDetailsList = placeDAO.countReservedPlaces(key);

    for (int i = 0; i < facilityInformationDetailsList.dtls.size(); i++) {
      for (int j = 0; j < retrieveFacilityInformationDtlsList.dtlsList.size(); j++) {

        if (retrieveFacilityInformationDtlsList.dtlsList.item(j).providerConcernRoleID == facilityInformationDetailsList.dtls.item(
          i).providerConcernRoleID) {
          retrieveFacilityInformationDtlsList.dtlsList.item(
            j).noOfReservedPlaces = facilityInformationDetailsList.dtls.item(i).numberOfRecords;
          break;
        }
      }
    }

    // Counts the total number of available places
    facilityInformationDetailsList = placeDAO.countAvailablePlaces(key);

    for (int i = 0; i < facilityInformationDetailsList.dtls.size(); i++) {
      for (int j = 0; j < retrieveFacilityInformationDtlsList.dtlsList.size(); j++) {

        if (retrieveFacilityInformationDtlsList.dtlsList.item(j).providerConcernRoleID == facilityInformationDetailsList.dtls.item(
          i).providerConcernRoleID) {
          retrieveFacilityInformationDtlsList.dtlsList.item(
            j).noOfAvailablePlaces = facilityInformationDetailsList.dtls.item(i).numberOfRecords;
          break;
        }
      }
    }
  }

}
