package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.codetable.ADDRESSELEMENTTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.ADDRESSELEMENTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.core.facade.fact.ParticipantFactory;
import norvora.core.fact.AddressElementFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.intf.AddressElement;
import norvora.core.intf.ConcernRole;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.intf.CaseParticipantRole;
import norvora.core.sl.entity.struct.CaseParticipantRoleDtls;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressElementDtls;
import norvora.core.struct.AddressElementDtlsList;
import norvora.core.struct.AddressKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.core.struct.OtherAddressData;
import norvora.cpm.facade.fact.ProviderFactory;
import norvora.cpm.facade.fact.ProviderOfferingFactory;
import norvora.cpm.facade.struct.AvailablePlaceDetails;
import norvora.cpm.facade.struct.AvailablePlaceDetailsList;
import norvora.cpm.facade.struct.AvailablePlacesList;
import norvora.cpm.facade.struct.CompartmentPlaceDetails;
import norvora.cpm.facade.struct.CompartmentPlaceDetailsList;
import norvora.cpm.facade.struct.CompartmentPlaceWithIndicatorDetails;
import norvora.cpm.facade.struct.CompartmentPlaceWithIndicatorDetailsList;
import norvora.cpm.facade.struct.ListPlacesAvailable;
import norvora.cpm.facade.struct.MarkAllPlacesOutOfUse;
import norvora.cpm.facade.struct.PlaceAndPlaceLocation;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationDetailsList;
import norvora.cpm.facade.struct.PlaceAndPlaceLocationList;
import norvora.cpm.facade.struct.PlaceAndPlacementDetails;
import norvora.cpm.facade.struct.PlaceAndPlacementDetailsList;
import norvora.cpm.facade.struct.PlaceDetails;
import norvora.cpm.facade.struct.PlaceIDAndVersionNo;
import norvora.cpm.facade.struct.PlaceLocationDetails;
import norvora.cpm.facade.struct.PlaceSummaryDetails;
import norvora.cpm.facade.struct.PlacementInformation;
import norvora.cpm.facade.struct.PlacesAvailable;
import norvora.cpm.facade.struct.PlacesList;
import norvora.cpm.facade.struct.ProviderAvailablePlaceDetailsList;
import norvora.cpm.facade.struct.ProviderAvailablePlacesList;
import norvora.cpm.facade.struct.ProviderEnrollmentDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryVersionDetails;
import norvora.cpm.facade.struct.ProviderOfferingSummaryVersionDetailsList;
import norvora.cpm.facade.struct.ProviderPlacesDetails;
import norvora.cpm.facade.struct.ProvidersAvailablePlaceDetails;
import norvora.cpm.facade.struct.ReservationSummaryDetails;
import norvora.cpm.facade.struct.SearchProviderDetails;
import norvora.cpm.facade.struct.SearchProviderDetailsList;
import norvora.cpm.facade.struct.SearchProviderServiceAndAddressDetails;
import norvora.cpm.facade.struct.ViewProviderSummaryDetails;
import norvora.cpm.sl.entity.struct.CompartmentKey;
import norvora.cpm.sl.entity.struct.CompartmentKeyList;
import norvora.cpm.sl.entity.struct.OutOfUsePeriodDtls;
import norvora.cpm.sl.entity.struct.PlaceByDateDetails;
import norvora.cpm.sl.entity.struct.PlaceDtls;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.ProviderAndServiceSearchResult;
import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.SearchProviderEnrollmentKey;
import norvora.cpm.sl.struct.ProvidersAvailablePlacesDetails;
import norvora.cpm.sl.struct.ProvidersAvailablePlacesDetailsList;
import norvora.cpm.sl.struct.ProvidersPlacesSearchDetailsKey;
import norvora.message.PLACE;
import norvora.message.impl.GENERALSEARCHExceptionCreator;
import norvora.message.impl.PLACEExceptionCreator;
import norvora.message.impl.PLACEMENTMANAGEMENTExceptionCreator;
import norvora.place.CompartmentStatus;
import norvora.place.PlaceType;
import norvora.place.impl.CompartmentDAO;
import norvora.place.impl.CompartmentStatusEntry;
import norvora.place.impl.OutOfUsePeriod;
import norvora.place.impl.OutOfUsePeriodDAO;
import norvora.place.impl.PlaceDAO;
import norvora.place.impl.PlaceOutOfUseReasonEntry;
import norvora.place.impl.PlaceStatusEntry;
import norvora.place.impl.PlaceTypeEntry;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.providerservice.ProviderOfferingStatus;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.reservation.impl.Reservation;
import norvora.reservation.impl.ReservationDAO;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.LocalisableString;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This class is CPM's implementation of the Place API.
 */

public abstract class Place extends
  norvora.cpm.facade.base.Place {

    @Inject
    protected CompartmentDAO compartmentDAO;

    @Inject
    protected PlaceDAO placeDAO;

    @Inject
    protected OutOfUsePeriodDAO outOfUsePeriodDAO;

    @Inject
    protected ProviderDAO providerDAO;

    @Inject
    protected PlacementDAO placementDAO;

    @Inject
    protected ProviderSecurity providerSecurity;

    @Inject
    protected ReservationDAO reservationDAO;

    @Inject
    protected ServiceOfferingDAO serviceOfferingDAO;

    /**
     * Fields are filled by injecting members into this instance, so every DAO and the security
     * helper are set once the constructor returns; a subclass must call this constructor before
     * using any injected field.
     */
    public Place() {
        GuiceWrapper.getInjector().injectMembers(this);
    }

    /**
     * Lists the places for a compartment.
     *
     * @param compartmentKey
     *          the compartment ID.
     *
     * @return the list of places.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    @Deprecated
    public PlacesList listPlaces(CompartmentKey compartmentKey)
        throws AppException, InformationalException {

        PlacesList placesList = new PlacesList();
        norvora.place.impl.Compartment compartment =
            compartmentDAO.get(compartmentKey.compartmentID);

        for(norvora.place.impl.Place place : sortPlaces(placeDAO.searchPlacesByCompartment(
            compartment))) {

            PlaceSummaryDetails placeSummaryDetails = new PlaceSummaryDetails();
            placeSummaryDetails.endDate = place.getDateRange().end();
            placeSummaryDetails.name = place.getName();
            placeSummaryDetails.placeID = (Long) place.getID();
            placeSummaryDetails.recordStatus =
                ((PlaceStatusEntry) place.getLifecycleState()).getCode();
            placeSummaryDetails.startDate = place.getDateRange().start();
            placeSummaryDetails.type = place.getType().getCode();
            placesList.details.addRef(placeSummaryDetails);
        }
        // populate the page context description from the provider
        ProviderConcernRoleKey providerKey = new ProviderConcernRoleKey();
        providerKey.providerConcernRoleID = (Long) compartment.getProvider().getID();

        norvora.cpm.facade.intf.Provider provider =
            ProviderFactory.newInstance();
        ViewProviderSummaryDetails viewProviderSummaryDetails =
            provider.readProviderSummaryDetails(providerKey);
        placesList.pageContextDescription =
            viewProviderSummaryDetails.pageContextDescription;

        return placesList;
    }

    /**
     * Creates a new place.
     *
     * @param placeDetails
     *          the details of the place to be created.
     *
     * @return the unique identifier of the place that was created.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public PlaceKey createPlace(PlaceDtls placeDetails)
        throws AppException, InformationalException {

        PlaceKey placeKey = new PlaceKey();
        norvora.place.impl.Place place =
            placeDAO.newInstance();
        norvora.place.impl.Compartment compartment =
            compartmentDAO.get(placeDetails.compartmentID);
        // Check security
        providerSecurity.checkProviderSecurity(compartment.getProvider());

        // Physical capacity is read from the provider, not from the request, so the check below
        // compares stored capacity against places that already exist.
        int physicalCapacity = compartment.getProvider().getPhysicalCapacity();
        int designatedCapacity = 0;
        norvora.provider.impl.Provider provider =
            providerDAO.get(compartment.getProvider().getID());

        // The start date cannot be earlier than the provider enrollment date
        if (placeDetails.startDate.before(provider.getRegistrationDate())) {

          ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                  PLACEExceptionCreator
                      .ERR_PLACE_XRV_START_DATE_IS_EARLIER_THAN_PROVIDER_ENROLLMENT_DATE(
                          placeDetails.startDate,
                          provider.getRegistrationDate()),
                  "b", 0);

        }

        // Going through each provider compartment to get the searched places
        for (norvora.place.impl.Compartment compartmentDtls : provider.getCompartments()) {

          norvora.place.impl.Compartment compartmentObject =
              compartmentDAO.get(compartmentDtls.getID());

          // Only places that are not closed at the current date are counted, so closed or ended
          // places do not use up designated capacity.
          Set<norvora.place.impl.Place> places =
              placeDAO.searchByNotClosedPlacesForCompartmentAtCurrentDate(compartmentObject);

          for (norvora.place.impl.Place placesDetails : places) {

            if (PlaceType.DESIGNATED.equals(placesDetails.getType().getCode())) {
              designatedCapacity++;
            }
          }
        }

        // if neither designated capacity nor physical capacity were entered a
        // validation error message should be displayed
        if (physicalCapacity == 0 && designatedCapacity == 0) {

          ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                  PLACEExceptionCreator
                      .ERR_PLACE_XFV_DESIGNATED_CAPACITY_AND_PHYSICAL_CAPACITY_NOT_ENTERED(),
                  "b", 1);
        }

        // If designated capacity is not equal to 0, it must be less than physical capacity
        if (physicalCapacity != 0 || designatedCapacity != 0) {

          // Strict greater-than leaves room for the place about to be inserted. For example,
          // physical capacity 5 with 5 open designated places fails, because a sixth would exceed
          // capacity.
          if (!(physicalCapacity > designatedCapacity)) {

            ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                    PLACEExceptionCreator
                        .ERR_PLACE_XFV_DESIGNATED_CAPACITY_MUST_NOT_BE_LESS_THAN_PHYSICAL_CAPACITY(
                            physicalCapacity, designatedCapacity),
                    "b", 1);
          }
        }
        // Set Place values
        place.setName(placeDetails.name);
        // A single created place is always DESIGNATED, whatever type the request carries.
        place.setType(PlaceTypeEntry.DESIGNATED);
        place.setCompartment(compartment);

        // The date/times are stored as server date/times but when the user gets
        // the dates back, they expect them to be in  client date/time (at 00:00:00).
        DateTimeRange dateTimeRange = null;
        // An explicit start date/time takes precedence. Only when it is zero are the plain dates
        // converted from client midnight to server time.
        if (!DateTime.kZeroDateTime.equals(placeDetails.startDateTime)) {
          dateTimeRange =
              new DateTimeRange(placeDetails.startDateTime,
                  placeDetails.endDateTime);
        } else {
          dateTimeRange =
              new DateTimeRange(
                  new DateTime(getEquivalentServerCalendar(placeDetails.startDate)),
                  new DateTime(getEquivalentServerCalendar(placeDetails.endDate)));
        }
        place.setDateTimeRange(dateTimeRange);
        // Validation errors above are only queued, not thrown, so the insert still depends on the
        // manager or the insert itself raising the queued errors.
        place.insert();

        placeKey.placeID = (Long) place.getID();
        return placeKey;

    }

    /**
     * Creates new places in bulk.
     *
     * @param placeDetails
     *          number of places to create.
     *
     * @param compartmentKey
     *          the compartment key.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public void createBatchPlaces(ProviderEnrollmentDetails placeDetails,
      CompartmentKey compartmentKey) throws AppException,
        InformationalException {

        norvora.place.impl.Compartment compartment = compartmentDAO.get(
                compartmentKey.compartmentID);
        int physicalCapacity = placeDetails.physicalCapacity;
        long designatedCapacity = placeDetails.designatedCapacity;
        // This validation is done here because the batch editors provide no
        // means for such validations (e.g. dependencies) in the UI.
        if (physicalCapacity == 0 && designatedCapacity == 0) {
            ValidationManagerFactory
                    .getManager()
                    .addValidationHelperExceptionWithLookup(
                            PLACEExceptionCreator
                                    .ERR_PLACE_XFV_DESIGNATED_CAPACITY_AND_PHYSICAL_CAPACITY_NOT_ENTERED(),
                            "b", 0);
        }

        // If designated capacity is not equal to 0, it must not be more than physical capacity
        if (physicalCapacity != 0 || designatedCapacity != 0) {

            // Batch creation allows equality (>=), unlike createPlace's strict >, because here
            // designated capacity is the number of places being created, not the count already
            // existing.
            if (!(physicalCapacity >= designatedCapacity)) {

                ValidationManagerFactory
                        .getManager()
                        .addValidationHelperExceptionWithLookup(
                                PLACEExceptionCreator
                                        .ERR_PLACE_XFV_DESIGNATED_CAPACITY_MUST_NOT_BE_LESS_THAN_PHYSICAL_CAPACITY(
                                                physicalCapacity,
                                                designatedCapacity),
                                "b", 0);
            }
        }

        // obtaining the size of the placeList
        int noOfPlaces =
            placeDAO.searchPlacesByCompartment(compartment).size();

        // start place name with the next number. place names starting from sequence from
        // current list size + 1 to current list size + number of designated capacity
        for(long i = noOfPlaces + 1; i <= (designatedCapacity + noOfPlaces);
            i = i + 1) {
            norvora.place.impl.Place place =
                placeDAO.newInstance();
            place.setName(new LocalisableString(PLACE.PLACE_NAME).getMessage()
                    + Long.toString(i));
            place.setType(PlaceTypeEntry.DESIGNATED);
            place.setCompartment(compartment);
            // Batch places start now and have a zero (open) end date/time, ignoring any dates in
            // the request.
            place.setDateTimeRange(new DateTimeRange(DateTime
                    .getCurrentDateTime(), DateTime.kZeroDateTime));
            place.insert();
        }

    }

    /**
     * Updates the details of a place.
     *
     * @param placeDetails
     *          the details of the place to be updated.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public void updatePlace(PlaceDtls placeDetails)
        throws AppException, InformationalException {

        norvora.place.impl.Place place =
            placeDAO.get(placeDetails.placeID);
        // Emergency places get a queued error and then go through the same checks, so more than
        // one message can be reported together.
        if (place.getType().equals(PlaceTypeEntry.EMERGENCY)) {

          ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                  PLACEExceptionCreator
                      .ERR_PLACE_RV_PLACE_TYPE_EMERGENCY_CANNOT_BE_MODIFIED(),
                  "b", 0);
        }

        // An end date may only be set when no normal-status placement on this place is still
        // open-ended; each open placement adds its own error.
        if (!placeDetails.endDate.isZero()) {

          PlaceKey placeKey = new PlaceKey();
          placeKey.placeID = (Long) place.getID();

          Set<norvora.place.impl.Placement> placements =
              placementDAO.searchPlacementsByPlace(
                  placeDAO.get(Long.valueOf(placeKey.placeID)),
                  RECORDSTATUSEntry.NORMAL);

          for (norvora.place.impl.Placement placementDetails : placements) {

            if (placementDetails.getDateTimeRange().end().isZero()) {

              ValidationManagerFactory.getManager()
                  .addValidationHelperExceptionWithLookup(
                      PLACEExceptionCreator
                          .ERR_PLACE_XRV_CANNOT_ENTER_ENDDATE_PLACEMENT_EXISTS(
                              placementDetails.getDateTimeRange().start()),
                      "b", 0);
            }
          }
        }
        norvora.provider.impl.Provider provider =
            providerDAO.get(place.getCompartment().getProvider().getID());

        // The start date cannot be earlier than the provider enrollment date
        if (placeDetails.startDate.before(provider.getRegistrationDate())) {

          ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                  PLACEExceptionCreator
                      .ERR_PLACE_XRV_START_DATE_IS_EARLIER_THAN_PROVIDER_ENROLLMENT_DATE(
                          placeDetails.startDate,
                          provider.getRegistrationDate()),
                  "b", 0);
        }

        // The closed/cancelled check runs after the other checks so that all applicable messages
        // are queued before modify is attempted.
        validateForCloseOrCancelled(place);

        setPlaceFields(place, placeDetails);

        // The version number from the caller is passed to modify for optimistic locking, so a
        // stale version fails the update.
        place.modify(Integer.valueOf(placeDetails.versionNo));
    }

    /**
     * This operation performs specific validations on the updated Place
     * details and helps in indicating the error messages for closed/cancelled
     * place record.
     *
     * @param place
     *         Place Details
     */
    protected void
        validateForCloseOrCancelled(final norvora.place.impl.Place place) {
      
      // Both status checks are independent ifs, and a place has only one lifecycle state, so at
      // most one of these errors is added.
      if (((PlaceStatusEntry) place.getLifecycleState())
          .equals(PlaceStatusEntry.CLOSED)) {

        ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
                PLACEExceptionCreator
                    .ERR_PLACE_XRV_CANNOT_MODIFY_CLOSED_RECORD(),
                "b", 0);
      }

      if (((PlaceStatusEntry) place.getLifecycleState())
          .equals(PlaceStatusEntry.CANCELED)) {

        ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
                PLACEMENTMANAGEMENTExceptionCreator
                    .ERR_PLACEMENT_MANAGEMENT_XRV_CANNOT_MODIFY_DELETED_RECORD(place
                        .getName()),
                "b", 0);
      }
    }

    /**
     * Returns the details of a place.
     *
     * @param placeKey
     *          the ID of the place whose details are required.
     *
     * @return the details of the place.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public PlaceDetails viewPlace(PlaceKey placeKey)
        throws AppException, InformationalException {

        PlaceDetails placeDetails = new PlaceDetails();
        norvora.place.impl.Place place =
            placeDAO.get(placeKey.placeID);
        placeDetails.placeDtls.name = place.getName();
        placeDetails.placeDtls.type = place.getType().getCode();
        placeDetails.derivedPlaceStatus =
            ((PlaceStatusEntry) place.getLifecycleState()).getCode();

        // set start date and end date
        DateRange dateRange = place.getDateRange();
        placeDetails.placeDtls.startDate = dateRange.start();
        placeDetails.placeDtls.endDate = dateRange.end();
        placeDetails.placeDtls.versionNo = place.getVersionNo();
        placeDetails.placeDtls.compartmentID =
            (Long) place.getCompartment().getID();
      
        for (OutOfUsePeriod outOfUsePeriod : outOfUsePeriodDAO
            .searchByPlaceID(place)) {

          OutOfUsePeriodDtls outOfUsePeriodDetails = new OutOfUsePeriodDtls();
          DateRange outOfUsePeriodDateRange = outOfUsePeriod.getDateRange();
          outOfUsePeriodDetails.startDate = outOfUsePeriodDateRange.start();
          outOfUsePeriodDetails.endDate = outOfUsePeriodDateRange.end();
          DateTimeRange outOfUsePeriodDateTimeRange =
              outOfUsePeriod.getDateTimeRange();
          outOfUsePeriodDetails.startDateTime =
              outOfUsePeriodDateTimeRange.start();
          outOfUsePeriodDetails.endDateTime =
              outOfUsePeriodDateTimeRange.end();
          outOfUsePeriodDetails.reason =
              outOfUsePeriod.getReason().getCode();
          placeDetails.outOfUsePeriodList.addRef(outOfUsePeriodDetails);
        }

        CaseParticipantRoleKey caseParticipantRoleKey =
            new CaseParticipantRoleKey();
        ConcernRole concernRoleObj =
            ConcernRoleFactory.newInstance();
        ConcernRoleKey concernRoleKey = new ConcernRoleKey();
        CaseParticipantRoleDtls caseParticipantRoleDtls =
            new CaseParticipantRoleDtls();
        // This self-assignment has no effect; placeKey keeps the caller's ID.
        placeKey.placeID = placeKey.placeID;

        Set<norvora.place.impl.Placement> placements =
            placementDAO.searchPlacementsByPlace(
                placeDAO.get(Long.valueOf(placeKey.placeID)));
        // Placements here are read with no status filter, so cancelled placements are listed too.
        // Each placement costs two entity reads to resolve the client name.
        for (norvora.place.impl.Placement placement : placements) {

          caseParticipantRoleKey.caseParticipantRoleID =
              placement.getCaseParticipantRoleID();

          CaseParticipantRole caseParticipantRole =
              CaseParticipantRoleFactory.newInstance();
          caseParticipantRoleDtls =
              caseParticipantRole.read(caseParticipantRoleKey);
          concernRoleKey.concernRoleID = caseParticipantRoleDtls.participantRoleID;
          ConcernRoleDtls concernRoleDtls =
              concernRoleObj.read(concernRoleKey);

          PlacementInformation placementInformation =
              new PlacementInformation();
          placementInformation.clientName = concernRoleDtls.concernRoleName;
          placementInformation.fromDate =
              placement.getDateTimeRange().start();
          placementInformation.toDate = placement.getDateTimeRange().end();
          placementInformation.placementID = (Long) placement.getID();
          placementInformation.versionNo = placement.getVersionNo();
          placementInformation.placementStatus =
              placement.getLifecycleState().toString();

          norvora.providerservice.impl.ProviderOffering providerOffering =
              placement.getProviderOffering();
          norvora.serviceoffering.impl.ServiceOffering serviceOffering =
              providerOffering.getServiceOffering();
          placementInformation.serviceName = serviceOffering.getName();

          placeDetails.placementInfoList.addRef(placementInformation);
        }

        // Only ACTIVE reservations are shown, unlike placements above.
        Set<Reservation> reservations =
            LifecycleHelper.<Reservation> filter(
                reservationDAO.searchReservationByPlace(
                    placeDAO.get(Long.valueOf(placeKey.placeID))),
                RESERVATIONSTATUSEntry.ACTIVE);

        for (Reservation reservation : reservations) {

          ReservationSummaryDetails reservationDetails =
              new ReservationSummaryDetails();
          caseParticipantRoleKey.caseParticipantRoleID =
              reservation.getCaseParticipantRoleID();

          CaseParticipantRole caseParticipantRole =
              CaseParticipantRoleFactory.newInstance();
          caseParticipantRoleDtls =
              caseParticipantRole.read(caseParticipantRoleKey);
          concernRoleKey.concernRoleID = caseParticipantRoleDtls.participantRoleID;
          ConcernRoleDtls concernRoleDtls =
              concernRoleObj.read(concernRoleKey);

          reservationDetails.clientName = concernRoleDtls.concernRoleName;
          reservationDetails.reservationID = (Long) reservation.getID();
          reservationDetails.from =
              reservation.getDateTimeRange().start();
          reservationDetails.to = reservation.getDateTimeRange().end();
          reservationDetails.serviceName =
              reservation.getProviderOffering().getServiceOffering().getName();
          reservationDetails.versionNo = reservation.getVersionNo();
          placeDetails.reservationDetails.addRef(reservationDetails);
        }
        return placeDetails;
    }

    /**
     * Deletes a place.
     *
     * @param key
     *          the ID and version no of the place to be deleted.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public void deletePlace(PlaceIDAndVersionNo key)
        throws AppException, InformationalException {

        norvora.place.impl.Place place =
            placeDAO.get(key.placeID);
        place.cancel(key.versionNo);
    }

    /**
     * Marks a place as out of use.
     *
     * @param key
     *          the out of use period details.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public void markPlaceOutOfUse(OutOfUsePeriodDtls key)
        throws AppException, InformationalException {

        PlaceKey placeKey = new PlaceKey();
        placeKey.placeID = key.placeID;

        Set<norvora.place.impl.Placement> placements =
            placementDAO.searchPlacementsByPlace(
                placeDAO.get(Long.valueOf(placeKey.placeID)),
                RECORDSTATUSEntry.NORMAL);

        // Any normal-status placement starting after now blocks marking out of use; placements
        // already in progress do not.
        for (norvora.place.impl.Placement placement : placements) {
          if (placement.getDateTimeRange().start()
              .after(DateTime.getCurrentDateTime())) {

            ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                    PLACEExceptionCreator
                        .ERR_PLACE_XRV_CANNOT_BE_MARKED_OUT_OF_USE_AS_PLACEMENT_FROM_DATE_IS_IN_FUTURE(placement
                            .getDateTimeRange().start()),
                    "b", 0);
          }
        }
        norvora.place.impl.Place place = placeDAO.get(key.placeID);

        // The place is marked out of use before the period row is inserted, so the period's start
        // date matches the status change.
        place.markOutOfUse(key.versionNo);
        // Inserting a record into the out of use periods table
        insertOutOfUsePeriod(key.reason, place);

      }

    /**
     * Marks a place as in use.
     *
     * @param key
     *          the ID and version no of the place to be marked as in use.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public void markPlaceInUse(PlaceIDAndVersionNo key)
        throws AppException, InformationalException {

        norvora.place.impl.Place place =
            placeDAO.get(key.placeID);

        // The status change happens first; updateMarkInUse then closes every open-ended out-of-use
        // period at today's date.
        place.markInUse(key.versionNo);

        PlaceKey placeKey = new PlaceKey();
        placeKey.placeID = key.placeID;
        updateMarkInUse(placeKey);
    }

    /**
     * Ends the open out of use period records of a place at the current date.
     *
     * @param placeKey
     * @throws InformationalException
     */
    protected void updateMarkInUse(PlaceKey placeKey)
        throws InformationalException {

        norvora.place.impl.Place place =
            placeDAO.get(placeKey.placeID);

        for (OutOfUsePeriod outOfUsePeriod : outOfUsePeriodDAO
            .searchByPlaceID(place)) {

          // Only periods with a zero end date are closed, so periods that already ended keep their
          // history. Both the date range and the date/time range are closed so the two stay
          // consistent.
          if (outOfUsePeriod.getDateRange().end().isZero()) {

            outOfUsePeriod.setDateRange(new DateRange(outOfUsePeriod
                    .getDateRange().start(), Date.getCurrentDate()));
            outOfUsePeriod.setDateTimeRange(new DateTimeRange(outOfUsePeriod
                    .getDateTimeRange().start(), DateTime
                    .getCurrentDateTime()));
            outOfUsePeriod.modify(Integer
                    .valueOf(outOfUsePeriod.getVersionNo()));
          }
        }

    }

    /**
     * Sets the field values on a place domain object.
     *
     * @param place
     *          the domain object.
     * @param placeDetails
     *          the details of the place.
     *
     * @throws AppException
     * @throws InformationalException
     */
    protected void setPlaceFields(final norvora.place.impl.Place place,
      final PlaceDtls placeDetails) throws AppException,
        InformationalException {

        // Set Place values
        place.setName(placeDetails.name);
        // Unlike create, the type comes from the caller's code, so an update can change a place's
        // type; emergency places are rejected earlier, in updatePlace.
        place.setType(PlaceTypeEntry.get(placeDetails.type));

        DateTimeRange dateTimeRange = null;
        if (!DateTime.kZeroDateTime.equals(placeDetails.startDateTime)) {
          dateTimeRange =
              new DateTimeRange(placeDetails.startDateTime,
                  placeDetails.endDateTime);
        } else {
          // When no start date/time is supplied, both dates are converted the same way as on
          // create. A zero end date stays zero and so keeps the place open-ended.
          dateTimeRange =
              new DateTimeRange(
                  new DateTime(getEquivalentServerCalendar(placeDetails.startDate)),
                  new DateTime(getEquivalentServerCalendar(placeDetails.endDate)));
        }
        place.setDateTimeRange(dateTimeRange);
    }

    /**
     * Marks all the places in a compartment as out of use.
     *
     * @param markAllPlacesOutOfUse
     *          the compartment ID and the out of use reason.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public void markAllPlacesOutOfUse(MarkAllPlacesOutOfUse markAllPlacesOutOfUse)
        throws AppException, InformationalException {

        norvora.place.impl.Compartment compartment =
            compartmentDAO.get(
                markAllPlacesOutOfUse.compartmentID);
        String outOfUseReason = markAllPlacesOutOfUse.reason;

        for(norvora.place.impl.Place availablePlace : placeDAO
            .getAvailablePlacesForCompartment(compartment)) {

          // Places with a placement starting in the future are skipped silently here;
          // markAllPlacesOutOfUseList reports them as warnings.
          if (!isPlacementAvailableInFuture((Long) availablePlace.getID())) {
            availablePlace.markOutOfUse(availablePlace.getVersionNo());
            // Inserting a record into the out of use periods table
            insertOutOfUsePeriod(outOfUseReason, availablePlace);
          }

        }
    }

    /**
     * Checks if a placement is available in the future for a place.
     *
     * @param placeID
     *          the ID of the place.
     *
     * @return true if a place has future placements; false otherwise.
     */
    protected boolean isPlacementAvailableInFuture(long placeID) {

        PlaceKey placeKey = new PlaceKey();
        placeKey.placeID = placeID;

        Set<norvora.place.impl.Placement> placements =
            placementDAO.searchPlacementsByPlace(
                placeDAO.get(Long.valueOf(placeKey.placeID)),
                RECORDSTATUSEntry.NORMAL);

        for (norvora.place.impl.Placement placement : placements) {

          // Returns on the first future placement found; an empty set yields false.
          if (placement.getDateTimeRange().start()
              .after(DateTime.getCurrentDateTime())) {
            return true;
          }
        }
        return false;
    }

    /**
     * Lists all the places in a compartment.
     *
     * @param compartmentKey
     *          the compartment whose places need to be listed.
     *
     * @return the list of places in the compartment.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public ListPlacesAvailable listAllPlaces(CompartmentKey compartmentKey)
        throws AppException, InformationalException {

        ListPlacesAvailable placeList = new ListPlacesAvailable();

        norvora.place.impl.Compartment compartment =
            compartmentDAO.get(
                compartmentKey.compartmentID);

        // Getting all compartments for that provider
        for(norvora.place.impl.Compartment placeCompartment : compartmentDAO
            .searchOtherCompartmentsForProvider(compartment)) {

          // Getting all place for that compartment
          for(norvora.place.impl.Place place : sortPlaces(placeDAO
              .searchAllPlacesByCompartment(placeCompartment))) {

            PlacesAvailable placeAvailable = new PlacesAvailable();
            placeAvailable.placeID = ((Long) place.getID()).longValue();
            placeAvailable.name = place.getName();

            PlaceKey placeKey = new PlaceKey();
            placeKey.placeID = (Long) place.getID();

            PlaceLocationDetails placeLocationDetails =
                getLocationForPlace(placeKey);
            placeAvailable.location = placeLocationDetails.location;
            placeList.placesList.addRef(placeAvailable);
          }
        }
        return placeList;
    }

    /**
     * Returns the location for a place.
     *
     * @param key
     *          the ID of the place.
     *
     * @return the location details of the place.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public PlaceLocationDetails getLocationForPlace(PlaceKey key)
        throws AppException, InformationalException {

        norvora.place.impl.Place place =
            placeDAO.get(key.placeID);
        PlaceLocationDetails locationDetails = place.getLocationForPlace();
        return locationDetails;
    }

    /**
     * Sort places by name.
     *
     * @param places
     *          list of places to sort.
     *
     * @return a list of place sorted by place name.
     */
    protected List<norvora.place.impl.Place>
        sortPlaces(Set<norvora.place.impl.Place> places) {
      List<norvora.place.impl.Place> placesList = new ArrayList<norvora.place.impl.Place>(places);
     
      // The comparison is case-sensitive and uses String.compareTo, so uppercase names sort before
      // lowercase ones, and a null name would throw.
      Collections.sort(placesList, new Comparator<norvora.place.impl.Place>() {

        @Override
        public int compare(norvora.place.impl.Place lhs, norvora.place.impl.Place rhs) {

          return lhs.getName().compareTo(rhs.getName());
        }
      });
      return placesList;
    }

    /**
     * Marks all the out of use places in a compartment as in use.
     *
     * @param compartmentKey
     *          the compartment ID.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public void markAllPlacesInUse(CompartmentKey compartmentKey)
        throws AppException, InformationalException {

        norvora.place.impl.Compartment compartment =
            compartmentDAO.get(
                compartmentKey.compartmentID);

        for(norvora.place.impl.Place place : placeDAO
            .getOutOfUsePlacesForCompartment(compartment)) {
          // Optimistic locking, if the value of the version number does not match then a system exception is thrown.
          PlaceKey placeKey = new PlaceKey();
          placeKey.placeID = (Long) place.getID();

          // The place is read again only to get its current version, so the lock check compares
          // against the latest stored version, not the one from the list.
          norvora.place.impl.Place outOfUsePlace =
              placeDAO.get(placeKey.placeID);

          place.markInUse(outOfUsePlace.getVersionNo());
          // Updating the out of use period record in the out of use periods table
          updateMarkInUse(placeKey);
        }
    }

    /**
     * Inserts a record into the out of use periods table.
     *
     * @param outOfUseReason
     *          the out of use reason.
     * @param place
     *          the place to mark as out of use.
     *
     * @throws InformationalException
     */
    protected void insertOutOfUsePeriod(final String outOfUseReason,
        final norvora.place.impl.Place place) throws InformationalException {

        OutOfUsePeriod outOfUsePeriod =
            outOfUsePeriodDAO.newInstance();

        outOfUsePeriod.setPlace(place);
        outOfUsePeriod.setReason(PlaceOutOfUseReasonEntry
                .get(outOfUseReason));
        // The period starts today with an open end. The reason code is looked up directly, so an
        // unknown code fails in PlaceOutOfUseReasonEntry.get.
        outOfUsePeriod.setDateRange(new DateRange(Date
                .getCurrentDate(), null));
        outOfUsePeriod.setDateTimeRange(new DateTimeRange(DateTime
                .getCurrentDateTime(), null));
        outOfUsePeriod.insert();
    }

    /**
     * The method gets the count of available places for the compartment among
     *         its child compartments amongst the same provider.
     *
     * @param placeByDateDetails
     *          Details of a place.
     *
     * @return list of available place details.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    @Deprecated
    public AvailablePlaceDetailsList getCountOfAvailablePlacesForCompartment(
        final PlaceByDateDetails placeByDateDetails) throws AppException,
        InformationalException {

        // Validate the start date and end date
        validateSearchAvailablePlacesForCompartment(placeByDateDetails);

        // capture error messages
        ValidationHelper.failIfErrorsExist();

        // The caller's compartment ID is the fallback only when the provider has no compartment
        // without a parent; otherwise the first parentless compartment found wins.
        long rootCompartmentID = placeByDateDetails.compartmentID;

        norvora.provider.impl.Provider provider =
            providerDAO.get(placeByDateDetails.providerConcernRoleID);
        Set<norvora.place.impl.Compartment> providerCompartments =
            provider.getCompartments();

        for (norvora.place.impl.Compartment compartment : providerCompartments) {

          if (compartment.getParentCompartment() == null) {

            rootCompartmentID = (Long) compartment.getID();
            break;
          }
        }
        norvora.place.impl.Compartment compartment =
            compartmentDAO.get(rootCompartmentID);

        Set<norvora.place.impl.Compartment> unModifiableChildCompartments =
            compartment.getChildren();
        // The children set is copied into a HashSet because the returned set may not be
        // modifiable, and the root itself has to be added to the search.
        Set<norvora.place.impl.Compartment> childCompartments =
            new HashSet<norvora.place.impl.Compartment>();

        // Store all the server side compartments into another set which can be
        // modified
        childCompartments.addAll(unModifiableChildCompartments);
        // The root compartment is searched too, so places held directly in it are counted.
        childCompartments.add(compartment);

        AvailablePlaceDetailsList availablePlaceDetailsList =
            new AvailablePlaceDetailsList();

        // placeByDateDetails is modified in place, including compartmentID, so a caller reusing
        // the struct sees the last compartment searched. searchAvailablePlacesForAllProviders
        // passes a copy for this reason.
        placeByDateDetails.endDateEntered = !placeByDateDetails.endDate.isZero();
        if (!placeByDateDetails.endDate.isZero()) {
          placeByDateDetails.placementEndDateTime =
              placeByDateDetails.endDate.getDateTime();
        }
        // The search is to be carried out on all the place records in cases where
        // the placement record is in normal status
        placeByDateDetails.placementStatus = RECORDSTATUS.NORMAL;

        // The search is restricted to place records in normal status
        placeByDateDetails.recordStatus = RECORDSTATUS.NORMAL;
        PlaceKey placeKey = new PlaceKey();

        for (norvora.place.impl.Compartment childCompartment : childCompartments) {

          placeByDateDetails.compartmentID =
              (Long) childCompartment.getID();

          Set<norvora.place.impl.Place> availablePlaces =
              placeDAO.searchAvailablePlacesForCompartmentInDateTimeRange(placeByDateDetails);

          if (availablePlaces.size() > 0) {

            AvailablePlaceDetails availablePlaceDetails =
                new AvailablePlaceDetails();
            availablePlaceDetails.availablePlaces =
                availablePlaces.size();
            // The location of an arbitrary place in the set stands for the whole compartment; this
            // assumes all places in one compartment share a location.
            placeKey.placeID =
                (Long) availablePlaces.iterator().next().getID();
            availablePlaceDetails.placeLocation =
                getLocationForPlace(placeKey).location;

            availablePlaceDetailsList.placeDetailsList.addRef(availablePlaceDetails);

          }
        }

        AvailablePlaceDetailsList sortedAvailablePlaceDetailsList =
            new AvailablePlaceDetailsList();

        sortedAvailablePlaceDetailsList.placeDetailsList.addAll(sortAvailablePlaceDetailsList(availablePlaceDetailsList));

        return sortedAvailablePlaceDetailsList;
    }

    /**
     * This method runs a series of validations depending on the from date and
     *         end date.
     *
     * @param placeByDateDetails
     *          Details of a place.
     *
     * @throws AppException
     * @throws InformationalException
     */
    protected void validateSearchAvailablePlacesForCompartment(
      final PlaceByDateDetails placeByDateDetails) throws AppException,
        InformationalException {

        // Check if end date and start date have been entered
        if (placeByDateDetails.startDate.isZero() == true
            && placeByDateDetails.endDate.isZero() == true) {

          ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                  PLACEExceptionCreator
                      .ERR_PLACE_FV_FROM_DATE_MUST_BE_SPECIFIED(),
                  "b", 0);
        } else if (placeByDateDetails.startDate.isZero() == true
            && placeByDateDetails.endDate.isZero() != true) {

          ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                  PLACEExceptionCreator
                      .ERR_PLACE_XRV_TO_DATE_MUST_BE_ENTERED_IF_FROM_DATE_ENTERED(),
                  "b", 0);
        }

        // Check if end date is more than the start date if the end date has been entered
        if (placeByDateDetails.startDate.isZero() != true
            && placeByDateDetails.endDate.isZero() != true) {

          /*validation
           * Checks if the end date is before start date, throws error message if
           * that condition is satisfied.
           */
          if (placeByDateDetails.endDate
              .before(placeByDateDetails.startDate)) {

            ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                    PLACEExceptionCreator
                        .ERR_PLACE_XRV_TO_DATE_MUST_BE_ON_OR_AFTER_FROM_DATE(
                            placeByDateDetails.endDate,
                            placeByDateDetails.startDate),
                    "b", 0);
          }
        }

        // Check if entered from date is in the past
        if (placeByDateDetails.startDate.isZero() != true) {
          /*validation
           * Checks if the start date is before current date, throws error message
           * if that condition is satisfied.
           */
          if (placeByDateDetails.startDate.before(Date.getCurrentDate())) {

            ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                    PLACEExceptionCreator
                        .ERR_PLACE_FV_FROM_DATE_CANNOT_BE_EARLIER_THAN_TODAY(placeByDateDetails.startDate),
                    "b", 0);
          }
        }
    }

    /**
     * This method will sort the available place details list by place location.
     *
     * @param availablePlaceDetailsList
     *          List of available places
     *
     * @return a sorted list of available place details list.
     */
    protected List<AvailablePlaceDetails>
        sortAvailablePlaceDetailsList(
          AvailablePlaceDetailsList availablePlaceDetailsList) {
      List<AvailablePlaceDetails> listOfAvailablePlaceDetails =
          new ArrayList<AvailablePlaceDetails>(
              availablePlaceDetailsList.placeDetailsList);

      // Sort based on place location
      Collections.sort(listOfAvailablePlaceDetails,
          new Comparator<AvailablePlaceDetails>() {

            @Override
            public int compare(AvailablePlaceDetails lhs,
              AvailablePlaceDetails rhs) {

              // placeLocation compare is case-sensitive, and a null location would throw.
              return lhs.placeLocation.compareTo(rhs.placeLocation);
            }

          });
      return listOfAvailablePlaceDetails;
    }

    /**
     * This method will obtain the available place details for all the providers
     *         in a given interval.
     *
     * @param providerPlacesDetails
     *          Details of the providers and places.
     *
     * @return list of available place details for all providers.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    @Deprecated
    public ProviderAvailablePlaceDetailsList
        searchAvailablePlacesForAllProviders(
          ProviderPlacesDetails providerPlacesDetails)
            throws AppException, InformationalException {

        ProviderAvailablePlaceDetailsList providerAvailablePlaceDetailsList =
            new ProviderAvailablePlaceDetailsList();

        // Only an exactly empty offering name is rejected. The value is later parsed with
        // Long.parseLong, so blank or non-numeric text throws NumberFormatException.
        if ("".equals(providerPlacesDetails.providerOfferingName)) {

          ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                  PLACEExceptionCreator
                      .ERR_PLACE_FV_SERVICE_OFFERING_SEARCH_CRITERIA_MUST_BE_ENTERED(),
                  "b", 1);
        }
        // capture error messages
        ValidationHelper.failIfErrorsExist();

        SearchProviderEnrollmentKey searchProviderEnrollmentKey =
            new SearchProviderEnrollmentKey();
        searchProviderEnrollmentKey.name = providerPlacesDetails.providerName;

        if (StringUtil.isNullOrEmpty(searchProviderEnrollmentKey.name)) {
          // An empty provider name becomes the SQL wildcard so that every provider matches.
          searchProviderEnrollmentKey.name = "%";
        }
        searchProviderEnrollmentKey.street1 = providerPlacesDetails.street1;
        searchProviderEnrollmentKey.city = providerPlacesDetails.city;

        SearchProviderDetailsList providerDetailsList =
            new SearchProviderDetailsList();

        Set<norvora.provider.impl.Provider> providers =
            providerDAO.searchByProviderEnrollment(searchProviderEnrollmentKey.name,
                searchProviderEnrollmentKey.referenceNumber,
                searchProviderEnrollmentKey.searchByName,
                searchProviderEnrollmentKey.searchByReferenceNumber,
                searchProviderEnrollmentKey.street1,
                searchProviderEnrollmentKey.city,
                searchProviderEnrollmentKey.searchByStreet1,
                searchProviderEnrollmentKey.searchByCity,
                searchProviderEnrollmentKey.addressTypeCode,
                searchProviderEnrollmentKey.cityTypeCode);

        for (norvora.provider.impl.Provider provider : providers) {

          providerDetailsList.details.addRef(getProviderSearchFields(provider));
        }

        PlaceByDateDetails placeByDateDetails = new PlaceByDateDetails();
        placeByDateDetails.startDate = providerPlacesDetails.fromDate;
        placeByDateDetails.endDate = providerPlacesDetails.toDate;

        // With no from date, the search starts now rather than at midnight today, so placements
        // that already started today still count.
        if (placeByDateDetails.startDate.isZero()) {

          placeByDateDetails.startDate = Date.getCurrentDate();
          placeByDateDetails.placementStartDateTime =
              DateTime.getCurrentDateTime();
        } else {
          placeByDateDetails.placementStartDateTime =
              placeByDateDetails.startDate.getDateTime();
        }

        validateSearchAvailablePlacesForCompartment(placeByDateDetails);

        // capture error messages
        ValidationHelper.failIfErrorsExist();

        for (SearchProviderDetails searchProviderDetails : sortSearchProviderDetailsList(providerDetailsList)) {

          placeByDateDetails.providerConcernRoleID =
              searchProviderDetails.concernRoleID;

          // Check to see if the provider offers the specified service during the given interval
          ProviderOfferingSummaryVersionDetails offeringSummaryDetails =
              filterByServiceOffering(
                  searchProviderDetails.concernRoleID,
                  Long.parseLong(providerPlacesDetails.providerOfferingName),
                  placeByDateDetails.startDate, placeByDateDetails.endDate);

          if (null == offeringSummaryDetails) {

            continue;
          }

          // A fresh copy is passed per provider because getCountOfAvailablePlacesForCompartment
          // overwrites fields in the struct it receives.
          PlaceByDateDetails placeByDateDetailsForAvailablePlaces =
              new PlaceByDateDetails();
          placeByDateDetailsForAvailablePlaces.assign(placeByDateDetails);

          AvailablePlaceDetailsList availablePlaceDetailsList =
              getCountOfAvailablePlacesForCompartment(placeByDateDetailsForAvailablePlaces);

          int totalAvailablePlaces =
              getTotalAvailablePlaces(availablePlaceDetailsList);

          if (totalAvailablePlaces == 0) {

            continue;
          }

          ProvidersAvailablePlaceDetails providersAvailablePlaceDetails =
              new ProvidersAvailablePlaceDetails();
          providersAvailablePlaceDetails.providerReferenceNo =
              searchProviderDetails.referenceNumber;
          providersAvailablePlaceDetails.providerName =
              searchProviderDetails.name;
          providersAvailablePlaceDetails.street =
              searchProviderDetails.street1;
          providersAvailablePlaceDetails.city = searchProviderDetails.city;
          providersAvailablePlaceDetails.providerConcernRoleID =
              searchProviderDetails.concernRoleID;
          providersAvailablePlaceDetails.providerOfferingID =
              offeringSummaryDetails.versionDetails.providerOfferingID;
          providersAvailablePlaceDetails.providerOfferingName =
              offeringSummaryDetails.versionDetails.name;
          providersAvailablePlaceDetails.availablePlaces =
              totalAvailablePlaces;

          providerAvailablePlaceDetailsList.placeDetails.addRef(providersAvailablePlaceDetails);
        }

        return providerAvailablePlaceDetailsList;
    }

    /**
     * This operation returns the provider details to the calling
     *         operation depending on whether provider search is being carried
     *         out using the name or reference number.
     *
     * @param providerSearch
     *          information about the provider to be searched for
     *
     * @return containing the provider details
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Deprecated
    protected SearchProviderDetails
        getProviderSearchFields(norvora.provider.impl.Provider providerSearch)
            throws AppException, InformationalException {

      SearchProviderDetails searchProviderDetails = new SearchProviderDetails();
      searchProviderDetails.referenceNumber =
          providerSearch.getPrimaryAlternateID();
      searchProviderDetails.concernRoleID = (Long) providerSearch.getID();
      AddressKey addressKey = new AddressKey();
      addressKey.addressID = providerSearch.getPrimaryAddressID();

      AddressElement addressElementObj =
          AddressElementFactory.newInstance();
      AddressElementDtlsList addressElementDtlsList =
          addressElementObj.readAddressElementDetails(addressKey);
      
      final int size = addressElementDtlsList.dtls.size();

      for (int i = 0; i < size; i++) {
        //  Retrieve the address 'City'
        if (addressElementDtlsList.dtls.item(i).elementType.equals(ADDRESSELEMENTTYPE.CITY)) {
          searchProviderDetails.city =
              addressElementDtlsList.dtls.item(i).elementValue;
        } else
        //  Retrieve the first line of the address
        if (addressElementDtlsList.dtls.item(i).elementType.equals(ADDRESSELEMENTTYPE.LINE1)) {
          searchProviderDetails.street1 =
              addressElementDtlsList.dtls.item(i).elementValue;
        }
      }
      searchProviderDetails.name = providerSearch.getName();

      return searchProviderDetails;
    }

    /**
     * This operation returns the provider details to the calling operation
     *         depending on whether provider search is being carried out using
     *         the name or reference number.
     *
     * @param providerAndServiceSearchResult
     *
     * @return containing the provider and service details
     *
     * @throws AppException
     * @throws InformationalException
     */
    protected SearchProviderServiceAndAddressDetails
        retrieveProviderSearchFields(
          ProviderAndServiceSearchResult providerAndServiceSearchResult)
            throws AppException, InformationalException {

      SearchProviderServiceAndAddressDetails searchProviderServiceAndAddressDetails =
          new SearchProviderServiceAndAddressDetails();
      AddressKey addressKey = new AddressKey();
      AddressElement addressElementObj =
          AddressElementFactory.newInstance();
      searchProviderServiceAndAddressDetails.referenceNumber =
          providerAndServiceSearchResult.primaryAlternateID;
      searchProviderServiceAndAddressDetails.concernRoleID =
          providerAndServiceSearchResult.providerConcernRoleID;

      addressKey.addressID = providerAndServiceSearchResult.primaryAddressID;
      AddressElementDtlsList addressElementDtlsList =
          addressElementObj.readAddressElementDetails(addressKey);

      for(AddressElementDtls addressElementDtls : addressElementDtlsList.dtls) {

        //  Retrieve the address 'City'
        if (ADDRESSELEMENTTYPEEntry.CITY.getCode().equals(
            addressElementDtls.elementType)) {
          searchProviderServiceAndAddressDetails.city =
              addressElementDtls.elementValue;
        } else
        //  Retrieve the second line of the address
        if (ADDRESSELEMENTTYPEEntry.LINE2.getCode().equals(
            addressElementDtls.elementType)) {
          searchProviderServiceAndAddressDetails.street1 =
              addressElementDtls.elementValue;
        }
      }
      searchProviderServiceAndAddressDetails.providerName =
          providerAndServiceSearchResult.providerName;

      return searchProviderServiceAndAddressDetails;
    }

    /**
     * This method will sort the search provider details list by provider name.
     *
     * @param searchProviderDetailsList
     *          the list of search provider details.
     *
     * @return a list of sorted search provider details.
     */
    protected List<SearchProviderDetails>
        sortSearchProviderDetailsList(
          SearchProviderDetailsList searchProviderDetailsList) {
      List<SearchProviderDetails> listOfSearchProviderDetails =
          new ArrayList<SearchProviderDetails>(
              searchProviderDetailsList.details);

      // Sort based on provider name
      Collections.sort(listOfSearchProviderDetails,
          new Comparator<SearchProviderDetails>() {

            @Override
            public int compare(SearchProviderDetails lhs,
              SearchProviderDetails rhs) {

              return lhs.name.compareTo(rhs.name);
            }

          });

      return listOfSearchProviderDetails;
    }

    /**
     * This operation determines whether a provider is offering the specified
     *         service during a given period of time.
     *
     * @param concernRoleID
     *          the ID of the provider to check
     * @param serviceOfferingID
     *          the ID of the service offering we are interested in
     * @param fromDate
     *          the start date of the period of time we are interested in
     * @param toDate
     *          the end date of the period of time we are interested in
     *
     * @return The ProviderOfferingSummaryVersionDetails object for this offering else
     *         null if the service is not offered
     *
     * @throws AppException
     * @throws InformationalException
     */

    protected ProviderOfferingSummaryVersionDetails
        filterByServiceOffering(final long concernRoleID,
          final long serviceOfferingID, final Date fromDate, final Date toDate)
            throws AppException, InformationalException {

      ProviderOfferingSummaryVersionDetails offeringSummaryDetails = null;
        
      norvora.cpm.facade.intf.ProviderOffering providerOffering =
          ProviderOfferingFactory.newInstance();
      ProviderKey providerKey = new ProviderKey();
      providerKey.providerConcernRoleID = concernRoleID;
      ProviderOfferingSummaryVersionDetailsList providerOfferings =
          providerOffering.listProviderOfferings(providerKey);

      for(ProviderOfferingSummaryVersionDetails providerOfferingSummaryVersionDetails : providerOfferings.detailsList.items()) {

        // An offering matches when it is approved, for the given service, starts on or before
        // fromDate, and either has no end date or ends on or after a non-zero toDate. An open
        // toDate matches only offerings with no end date.
        if ((providerOfferingSummaryVersionDetails.versionDetails.serviceOfferingID == serviceOfferingID)
            && providerOfferingSummaryVersionDetails.versionDetails.recordStatus
            .equals(ProviderOfferingStatus.APPROVED)

            // search period within date range of offering
            && !providerOfferingSummaryVersionDetails.versionDetails.startDate
                .after(fromDate)
            && (providerOfferingSummaryVersionDetails.versionDetails.endDate
                .isZero() || !providerOfferingSummaryVersionDetails.versionDetails.endDate
                    .before(toDate)
                && !toDate.isZero())) {

          offeringSummaryDetails = providerOfferingSummaryVersionDetails;
          // The first matching offering in list order is returned, even if several match.
          break;
        }
      }
      return offeringSummaryDetails;
    }

    /**
     * This operation will fetch the total number of available places from the
     *         available place list.
     *
     * @param availablePlaceDetailsList
     *          the list of available places.
     *
     * @return totalAvailablePlaces the sum total of the available places.
     */
    protected int getTotalAvailablePlaces(
      AvailablePlaceDetailsList availablePlaceDetailsList) {

      int totalAvailablePlaces = 0;

      for(AvailablePlaceDetails availablePlaceDetails : availablePlaceDetailsList.placeDetailsList.items()) {

        totalAvailablePlaces += availablePlaceDetails.availablePlaces;
      }
      return totalAvailablePlaces;
    }

    /**
     * Collects the informational messages for marking all the places in a
     * compartment as out of use.
     *
     * @param placesOutOfUse
     *          the compartment ID and the out of use reason.
     *
     * @return the InformationalMsgDtlsList with the informational messages.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public InformationalMsgDtlsList markAllPlacesOutOfUseList(
        final MarkAllPlacesOutOfUse placesOutOfUse) throws AppException,
        InformationalException {

      InformationalMsgDtlsList informationalMsgDtlsList = new InformationalMsgDtlsList();
      int fromDate = 0;

      InformationalManager informationalManager =
          TransactionInfo.getInformationalManager();

      norvora.place.impl.Compartment compartment =
          compartmentDAO.get(
              placesOutOfUse.compartmentID);

      List<norvora.place.impl.Place> placeForMarkOutOfUseList = new ArrayList<norvora.place.impl.Place>();
        
      for(norvora.place.impl.Place place : placeDAO
          .searchPlacesByCompartment(compartment)) {

        PlaceKey placeKey = new PlaceKey();
        placeKey.placeID = (Long) place.getID();
        Set<norvora.place.impl.Placement> placements =
            placementDAO.searchPlacementsByPlace(
                placeDAO.get(Long.valueOf(placeKey.placeID)),
                RECORDSTATUSEntry.NORMAL);

        /*
         * Add places to temporary list placeForMarkOutOfUseList if it is ok to mark this Place out of use
         */
        for (norvora.place.impl.Placement placement : placements) {
          // Each future placement increments fromDate, and each current or past placement adds the
          // place again. A place with several placements can therefore appear more than once in
          // the list; the list itself only feeds the validation counts.
          if (placement.getDateTimeRange().start()
              .after(DateTime.getCurrentDateTime())) {
            fromDate += 1;
          } else {
            // Add it to list placeForMarkOutOfUseList, if its Ok to mark Out of Use
            placeForMarkOutOfUseList.add(place);
          }
        }
      }

      int occupied =
          placeDAO.getOccupiedPlacesForCompartment(compartment).size();
      int canceled =
          placeDAO.searchByStatusForCompartment(compartment, RECORDSTATUSEntry.CANCELLED).size();
      int closed =
          placeDAO.searchClosedPlacesForCompartment(compartment, Date.getCurrentDate()).size();

      for(norvora.place.impl.Place availablePlace : placeDAO
          .getAvailablePlacesForCompartment(compartment)) {

        placeForMarkOutOfUseList.add(availablePlace);
      }

      // Only the counts drive the messages; this method changes no place, and everything it
      // reports is a warning.
      validate(canceled, occupied, closed, fromDate);

      // Collect all the information messages as a string array
      String[] finalResults =
          informationalManager.obtainInformationalAsString();

      for (int i = 0; i < finalResults.length; i++) {
        InformationalMsgDtls informationalMsgDtls =
            new InformationalMsgDtls();
        informationalMsgDtls.informationMsgTxt = finalResults[i];
        informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);

      }

      return informationalMsgDtlsList;
    }

    /**
     * This operation performs specific validations on the Place details in
     *         order to determine if to make equivalent informational messages.
     *
     * @param canceled
     *          the number of cancelled places.
     * @param occupied
     *          the number of occupied places.
     * @param closed
     *          the number of closed places.
     * @param fromDate
     *          the number of placements starting in the future.
     *
     * @throws AppException
     * @throws InformationalException
     */

    public void validate(int canceled, int occupied, int closed, int fromDate)
        throws AppException, InformationalException {

      // The exception is never thrown; arg(true) turns it into text that is added as a warning, so
      // the caller still proceeds.
      AppException APE;
      InformationalManager informationalManager =
          TransactionInfo.getInformationalManager();

      if ((canceled > 0) || (occupied > 0) || (closed > 0)) {

        APE =
            PLACEExceptionCreator
                .ERR_PLACE_XRV_ARE_NOT_AVAILABLE_CANNOT_BE_MARKED_OUT_OF_USE(
                    occupied, closed, canceled);
        informationalManager.addInformationalMsg(
            APE.arg(true), "",
            InformationalElement.InformationalType.kWarning);
      }

      if (fromDate > 0) {

        APE =
            PLACEExceptionCreator
                .ERR_PLACE_XRV_CANNOT_MARKED_OUT_OF_USE_PLACEMENT_STARTING_IN_FUTURE(fromDate);
        informationalManager.addInformationalMsg(
            APE.arg(true), "",
            InformationalElement.InformationalType.kWarning);
      }
    }

    /**
     * Collects the informational messages for marking all the out of use
     * places in a compartment as in use.
     *
     * @param compartmentKey
     *          the compartment ID.
     *
     * @return the InformationalMsgDtlsList with the informational messages.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public InformationalMsgDtlsList markAllPlacesForUseList(
        CompartmentKey compartmentKey) throws AppException, InformationalException {

      InformationalManager informationalManager =
          TransactionInfo.getInformationalManager();
      InformationalMsgDtlsList informationalMsgDtlsList = new InformationalMsgDtlsList();

      norvora.place.impl.Compartment compartment =
          compartmentDAO.get(
              compartmentKey.compartmentID);

      int allPlaces =
          placeDAO.searchPlacesByCompartment(compartment).size();
      int outOfUsePlaces =
          placeDAO.getOutOfUsePlacesForCompartment(compartment).size();

      // Every place returned by the compartment search that is not out of use, including closed or
      // cancelled ones if the search includes them, triggers a single warning.
      int placesNotOutOfUse = allPlaces - outOfUsePlaces;

      if (placesNotOutOfUse > 0) {

        AppException APE =
            PLACEExceptionCreator
                .ERR_PLACE_XRV_ONE_OR_MORE_PLACES_NOT_OUT_OF_USE_CANNOT_BE_MARKED_FOR_USE(PlaceStatusEntry.OUTOFUSE
                    .getCodeTableItemIdentifier());
        informationalManager.addInformationalMsg(
            APE.arg(true), "",
            InformationalElement.InformationalType.kWarning);

      }

      // Collect all the information messages as a string array
      String[] finalResults =
          informationalManager.obtainInformationalAsString();

      for (int i = 0; i < finalResults.length; i++) {
        InformationalMsgDtls informationalMsgDtls =
            new InformationalMsgDtls();
        informationalMsgDtls.informationMsgTxt = finalResults[i];
        informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);

      }

      return informationalMsgDtlsList;
    }

    /**
     * The operation returns the list of available places for the provider in the date range.
     * @param key
     *          of type PlaceByDateDetails.
     *
     * @param key.providerConcernRoleID
     *          ProviderId
     * @param key.startDate
     *          startDate to be checked for available places.
     * @param key.endDate
     *          endDate to be checked for available places.
     * @return The list of places which are either available on the placement
     *         from date if end date is not entered or available between the
     *         from date and the to date.
     *
     * @throws AppException
     * @throws InformationalException
     */

    @Deprecated
    @Override
    public PlaceAndPlaceLocationList searchAvailablePlacesForProviderInDateRange(
        final PlaceByDateDetails key) throws AppException,
        InformationalException {

      validateSearchCriteria(key);
        //capture error messages
        ValidationHelper.failIfErrorsExist();

        //Variable name for list of available places
        PlaceAndPlaceLocationList placeList =
            new PlaceAndPlaceLocationList();

        //Getting  the provider for which available places needs to be found
        norvora.provider.impl.Provider provider =
            providerDAO.get(key.providerConcernRoleID);
        //Converted date to date range
        DateRange dateRange = new DateRange(key.startDate, key.endDate);
        //Place collection to store the place and place location details
        List<PlaceAndPlaceLocation> places =
            new ArrayList<PlaceAndPlaceLocation>();
        //Getting set of available places
        Set<norvora.place.impl.Place> availablePlaces =
            provider.getAvailablePlacesInDateRange(dateRange);
        PlaceKey pKey = new PlaceKey();

        for (norvora.place.impl.Place place : availablePlaces) {
          //populate available places list only from  compartments which are in
          //active status.
          if (((CompartmentStatusEntry) place.getCompartment()
              .getLifecycleState()).getCode().equals(
              CompartmentStatus.ACTIVE)) {
            PlaceAndPlaceLocation detail = new PlaceAndPlaceLocation();
            pKey.placeID = (Long) place.getID();
            detail.placeID = (Long) place.getID();
            detail.placeLocation = getLocationForPlace(pKey).location;
            detail.placeName = place.getName();
            places.add(detail);
          }
        }
        //sorting place list in the alphabetical place name order
        Collections.sort(places, new Comparator<PlaceAndPlaceLocation>() {

          @Override
          public int compare(PlaceAndPlaceLocation lhs,
            PlaceAndPlaceLocation rhs) {

            return lhs.placeName.compareTo(rhs.placeName);
          }

        });

        placeList.place.addAll(places);

        return placeList;

    }

    /**
     * The operation returns the list of available places for the provider
     *         between the interval which will be the current placement start
     *         date and current placement end date.
     *
     * @param key
     *          of type PlacementDetails.
     *
     * @return PlaceAndPlaceLocationList.
     *             The list of places which are available for the provider
     *            between the time interval .
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Deprecated
    @Override
    public PlaceAndPlaceLocationList
        searchAvailablePlacesBasedOnCurrentPlacement(
          final PlacementDtls key)
            throws AppException, InformationalException {

      validateSearchCriteriaForTransfer(key);
        //capture error messages
        ValidationHelper.failIfErrorsExist();

        //Variable name for list of available places
        PlaceAndPlaceLocationList placeList =
            new PlaceAndPlaceLocationList();

        //Getting  the provider for which available places needs to be found
        norvora.provider.impl.Provider provider =
            providerDAO.get(key.caseParticipantRoleID);

        norvora.place.impl.Placement currentPlacement =
            placementDAO.get(key.placementID);

        DateTimeRange dtRange =
            new DateTimeRange(new DateTime(key.startDate),
                new DateTime(currentPlacement.getDateTimeRange().end()));

        //Place collection to store the place and place location details
        List<PlaceAndPlaceLocation> places =
            new ArrayList<PlaceAndPlaceLocation>();
        //Getting set of available places
        Set<norvora.place.impl.Place> availablePlaces =
            provider.getAvailablePlacesInDateTimeRange(dtRange);
        PlaceKey pKey = new PlaceKey();

        for (norvora.place.impl.Place place : availablePlaces) {
          //populate available places list only from  compartments which
          // are in active status.
          if (CompartmentStatus.ACTIVE.equals(
              ((CompartmentStatusEntry) place.getCompartment()
                  .getLifecycleState()).getCode())) {
            PlaceAndPlaceLocation detail = new PlaceAndPlaceLocation();
            pKey.placeID = (Long) place.getID();
            detail.placeID = (Long) place.getID();
            detail.placeLocation = getLocationForPlace(pKey).location;
            detail.placeName = place.getName();
            places.add(detail);
          }
        }
        //sorting place list in the alphabetical place name order
        Collections.sort(places, new Comparator<PlaceAndPlaceLocation>() {

          @Override
          public int compare(PlaceAndPlaceLocation lhs,
            PlaceAndPlaceLocation rhs) {

            return lhs.placeName.compareTo(rhs.placeName);
          }

        });

        placeList.place.addAll(places);

        return placeList;

    }

    /**
     * Validates that a start date has been entered for a transfer search.
     *
     * @param placementDetails
     *          the placement details holding the search criteria.
     */
    protected void validateSearchCriteriaForTransfer(
      final PlacementDtls placementDetails) {

      if (placementDetails.startDate.isZero()) {

        ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
                PLACEExceptionCreator
                    .ERR_PLACE_FV_SEARCH_CRITERIA_MUST_BE_ENTERED(),
                "b", 0);
      }
    }

    /**
     * Validates the from date and to date of a search for available places.
     *
     * @param key
     *          the search criteria.
     */
    protected void validateSearchCriteria(final PlaceByDateDetails key) {

      // Check if any search criteria have been entered
      if (key.startDate.isZero() && key.endDate.isZero()) {

        ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
                PLACEExceptionCreator
                    .ERR_PLACE_FV_SEARCH_CRITERIA_MUST_BE_ENTERED(),
                "b", 1);
      }

      if (!key.endDate.isZero() && key.startDate.isZero()) {

        ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
                PLACEExceptionCreator
                    .ERR_PLACE_XRV_TO_DATE_MUST_BE_ENTERED_IF_FROM_DATE_ENTERED(),
                "b", 1);
      }

      // The to date must not be before the from date
      if (!key.startDate.isZero() && !key.endDate.isZero()
          && key.endDate.before(key.startDate)
          && !key.endDate.equals(key.startDate)) {

        ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
                PLACEExceptionCreator
                    .ERR_PLACE_XRV_TO_DATE_MUST_BE_ON_OR_AFTER_FROM_DATE(
                        key.endDate, key.startDate),
                "b", 1);
      }

      // The from date must not be in the past
      if (!key.startDate.isZero()
          && key.startDate.before(Date.getCurrentDate())) {

        ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
                PLACEExceptionCreator
                    .ERR_PLACE_XRV_FROM_DATE_CANNOT_BE_EARLIER_THAN_CURRENT_DATE(
                        key.startDate, Date.getCurrentDate()),
                "b", 0);
      }
    }

    /**
     * Lists all the places of a provider along with their current placements.
     *
     * @param key
     *          the provider ID.
     *
     * @return the list of places and placement details.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public PlaceAndPlacementDetailsList viewAllPlacesForProvider(
      final ProviderKey key) throws AppException, InformationalException {

      // When the provider ID is 0, or no root compartment is found, compartmentDAO.get is called
      // with 0.
      long compartmentID = 0L;
      PlaceAndPlacementDetailsList placementList =
          new PlaceAndPlacementDetailsList();

      // Find the root compartment of the provider
      if (key.providerConcernRoleID != 0L) {

        norvora.provider.impl.Provider provider =
            providerDAO.get(key.providerConcernRoleID);
        Set<norvora.place.impl.Compartment> providerCompartments =
            provider.getCompartments();

        for (norvora.place.impl.Compartment providerCompartment : providerCompartments) {

          if (providerCompartment.getParentCompartment() == null) {

            compartmentID = (Long) providerCompartment.getID();
            break;
          }
        }
      }

      norvora.place.impl.Compartment compartment =
          compartmentDAO.get(compartmentID);

      CompartmentKey parentCompartmentKey = new CompartmentKey();
      parentCompartmentKey.compartmentID = (Long) compartment.getID();

      CompartmentKeyList childCompartmentIDs =
          compartmentDAO.getChildCompartmentIDs(parentCompartmentKey);
      // The parent key is appended so the root's own places are listed along with the children's.
      childCompartmentIDs.dtls.add(parentCompartmentKey);

      for (CompartmentKey compartmentKey : childCompartmentIDs.dtls) {

        norvora.place.impl.Compartment childCompartment =
            compartmentDAO.get(compartmentKey.compartmentID);

        for (norvora.place.impl.Place place : sortPlaces(placeDAO
            .searchForAllPlacesByCompartment(childCompartment))) {

          PlaceAndPlacementDetails placementDetails =
              new PlaceAndPlacementDetails();
          placementDetails.placeName = place.getName();

          PlaceKey placeKey = new PlaceKey();
          placeKey.placeID = (Long) place.getID();

          PlaceLocationDetails placeLocationDetails =
              getLocationForPlace(placeKey);
          placementDetails.placeLocation = placeLocationDetails.location;
          placementDetails.placeType = place.getType().getCode();
          placementDetails.placeID = (Long) place.getID();
          placementDetails.versionNo = place.getVersionNo();

          PlaceStatusEntry placeStatusEntry =
              (PlaceStatusEntry) place.getLifecycleState();
          placementDetails.placeStatus = placeStatusEntry.getCode();

          CompartmentPlaceWithIndicatorDetails placeIndicatorDetails =
              allowedActionsOnPlace(placeStatusEntry);
          placementDetails.placeIndicatorDetails.assign(placeIndicatorDetails);

          // Current placements of the place
          Set<norvora.place.impl.Placement> placePlacementList =
              placementDAO.searchPlacementForPlace(place,
                  DateTime.getCurrentDateTime(), RECORDSTATUSEntry.NORMAL);

          // If several current placements exist, the last one iterated wins; a place with no
          // current placement keeps empty placement fields.
          for (norvora.place.impl.Placement placement : placePlacementList) {

            placementDetails.clientName = placement.getClient().getName();
            placementDetails.placementStartDate =
                placement.getDateTimeRange().start();
            placementDetails.placementEndDate =
                placement.getDateTimeRange().end();
            placementDetails.placementID = (Long) placement.getID();
          }

          placementList.detailsList.addRef(placementDetails);
        }
      }
      return placementList;
    }

    /**
     * Lists all the occupied places of a provider.
     *
     * @param providerKey
     *          the provider ID.
     *
     * @return the list of occupied places.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public PlaceAndPlacementDetailsList listAllOccupiedPlacesForAProvider(
      final ProviderKey providerKey) throws AppException,
        InformationalException {

      PlaceAndPlacementDetailsList occupiedPlaceList =
          new PlaceAndPlacementDetailsList();
      PlaceAndPlacementDetailsList placeAndPlacementDetailsList =
          viewAllPlacesForProvider(providerKey);

      for (PlaceAndPlacementDetails placeAndPlacementDetails : placeAndPlacementDetailsList.detailsList.items()) {

        norvora.place.impl.Place place =
            placeDAO.get(placeAndPlacementDetails.placeID);

        // Each place is read again, so the status can differ from the one captured in
        // viewAllPlacesForProvider if it changed in between.
        if (PlaceStatusEntry.OCCUPIED.equals(place.getLifecycleState())) {
          occupiedPlaceList.detailsList.addRef(placeAndPlacementDetails);
        }
      }
      return occupiedPlaceList;
    }

    /**
     * Converts a client date at midnight in the user's time zone to the
     * equivalent calendar in the server time zone.
     *
     * @param clientDate
     *          the date entered by the user.
     *
     * @return the equivalent server calendar.
     */
    protected Calendar getEquivalentServerCalendar(final Date clientDate) {

      // A zero client date maps to the zero date/time, so an open end date stays open instead of
      // becoming midnight on a real day in the server zone.
      if (Date.kZeroDate.equals(clientDate)) {
        return DateTime.kZeroDateTime.getCalendar();
      }

      // Only day, month and year are read from the client date; its time of day is ignored.
      Calendar clientCalendar = clientDate.getCalendar();
      Calendar clientTimeZoneCalendar =
          new GregorianCalendar(TransactionInfo.getUserTimeZone());

      clientTimeZoneCalendar.set(Calendar.DAY_OF_MONTH,
          clientCalendar.get(Calendar.DAY_OF_MONTH));
      clientTimeZoneCalendar.set(Calendar.MONTH,
          clientCalendar.get(Calendar.MONTH));
      clientTimeZoneCalendar.set(Calendar.YEAR,
          clientCalendar.get(Calendar.YEAR));
      // Hour, minute and second are forced to zero, but the millisecond field keeps whatever the
      // new calendar picked up from the current time, so the instant can be up to 999 ms past
      // midnight.
      clientTimeZoneCalendar.set(Calendar.HOUR_OF_DAY, 0);
      clientTimeZoneCalendar.set(Calendar.MINUTE, 0);
      clientTimeZoneCalendar.set(Calendar.SECOND, 0);

      // The same instant is shown in the server zone. For example, midnight on a given day in a
      // zone five hours behind the server becomes 05:00 on that same day in the server zone.
      Calendar serverTimeZoneCalendar =
          new GregorianCalendar(TransactionInfo.getServerTimeZone());
      serverTimeZoneCalendar.setTimeInMillis(clientTimeZoneCalendar
          .getTimeInMillis());

      return serverTimeZoneCalendar;
    }

    /**
     * This operation returns a list of places with place details.
     *
     * @param key
     *          ID of the compartment.
     *
     * @return list of places within a compartment.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    @Deprecated
    public CompartmentPlaceDetailsList listCompartmentPlaces(
      final CompartmentKey key) throws AppException,
        InformationalException {

        norvora.place.impl.Compartment compartment =
            compartmentDAO.get(
                key.compartmentID);
        CompartmentPlaceDetailsList compartmentPlaceDetailsList =
            new CompartmentPlaceDetailsList();

        for(norvora.place.impl.Place place : sortPlaces(placeDAO
            .searchPlacesByCompartment(compartment))) {

          CompartmentPlaceDetails compartmentPlaceDetails =
              new CompartmentPlaceDetails();
          compartmentPlaceDetails.derivedPlaceStatus =
              ((PlaceStatusEntry) place.getLifecycleState()).getCode();
          compartmentPlaceDetails.placeDetails =
              populatePlaceDetails(place);

          compartmentPlaceDetailsList.placeDetails.addRef(compartmentPlaceDetails);
        }
        return compartmentPlaceDetailsList;
    }

    /**
     * This operation returns a list of places with place details.
     *
     * @param key
     *          ID of the compartment.
     *
     * @return compartmentPlaceDetailsList list of places within a compartment.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public CompartmentPlaceWithIndicatorDetailsList
        listAllCompartmentPlaces(
          final CompartmentKey key) throws AppException,
            InformationalException {

        norvora.place.impl.Compartment compartment =
            compartmentDAO.get(
                key.compartmentID);
        CompartmentPlaceWithIndicatorDetailsList compartmentPlaceWithIndicatorDetailsList =
            new CompartmentPlaceWithIndicatorDetailsList();

        for(norvora.place.impl.Place place : sortPlaces(placeDAO
            .searchPlacesByCompartment(compartment))) {

          PlaceStatusEntry placeStatusEntry =
              (PlaceStatusEntry) place.getLifecycleState();
          CompartmentPlaceWithIndicatorDetails compartmentPlaceWithIndicatorDetails =
              allowedActionsOnPlace(placeStatusEntry);

          compartmentPlaceWithIndicatorDetails.derivedPlaceStatus =
              placeStatusEntry.getCode();
          compartmentPlaceWithIndicatorDetails.placeDtls =
              populatePlaceDetails(place);

          compartmentPlaceWithIndicatorDetailsList.dtlslist.addRef(compartmentPlaceWithIndicatorDetails);

        }
        return compartmentPlaceWithIndicatorDetailsList;
    }

    /**
     * This operation returns the details of a place.
     *
     * @param place
     *          the domain object.
     *
     * @return the place details.
     */

    protected PlaceDtls
        populatePlaceDetails(final norvora.place.impl.Place place)
            throws AppException, InformationalException {

      PlaceDtls placeDtls = new PlaceDtls();

      placeDtls.name = place.getName();
      placeDtls.placeID = (Long) place.getID();
      placeDtls.type = place.getType().getCode();
      placeDtls.startDate = place.getDateRange().start();
      placeDtls.endDate = place.getDateRange().end();
      placeDtls.versionNo = place.getVersionNo();

      return placeDtls;
    }

    /**
     * Collect the informational messages to the InformationalMsgDtlsList by
     *         running a series of validations depending on the informational
     *         messages.
     *
     * @param informationalMsgDtlsList
     *          list of informational message details.
     */
    protected void
        collectInformationalMsgs(
          InformationalMsgDtlsList informationalMsgDtlsList) {

      InformationalManager informationalManager =
          TransactionInfo.getInformationalManager();
      String[] infos =
          informationalManager.obtainInformationalAsString(); // collect all the information messages

      for (String message : infos) {

        InformationalMsgDtls informationalMsgDtls =
            new InformationalMsgDtls();
        informationalMsgDtls.informationMsgTxt = message;
        informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
      }
    }

    /**
     * The method gets the count of available places for the compartment among
     *         its child compartments amongst the same provider.
     *
     * @param placeByDateDetails
     *          Details of a place.
     *
     * @return AvailablePlacesList list of available place details.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public AvailablePlacesList countAvailablePlacesForCompartment(
      final PlaceByDateDetails placeByDateDetails) throws AppException,
        InformationalException {

        // Validate the start date and end date
        validateSearchAvailablePlacesForCompartment(placeByDateDetails);

        // capture error messages
        ValidationHelper.failIfErrorsExist();

        long rootCompartmentID = placeByDateDetails.compartmentID;

        norvora.provider.impl.Provider provider =
            providerDAO.get(placeByDateDetails.providerConcernRoleID);
        Set<norvora.place.impl.Compartment> providerCompartments =
            provider.getCompartments();

        for (norvora.place.impl.Compartment compartmentDtls : providerCompartments) {

          if (null == compartmentDtls.getParentCompartment()) {

            rootCompartmentID = (Long) compartmentDtls.getID();
            break;
          }
        }
        norvora.place.impl.Compartment compartment =
            compartmentDAO.get(rootCompartmentID);

        CompartmentKey key = new CompartmentKey();
        key.compartmentID = (Long) compartment.getID();

        CompartmentKeyList childCompartmentKeys =
            compartmentDAO.getChildCompartmentIDs(key);
        // The root key is added last, so its places appear after the child compartments'.
        childCompartmentKeys.dtls.add(key);

        AvailablePlaceDetailsList availablePlaceDetailsList =
            new AvailablePlaceDetailsList();

        placeByDateDetails.endDateEntered = !placeByDateDetails.endDate.isZero();
        if (!placeByDateDetails.endDate.isZero()) {
          placeByDateDetails.placementEndDateTime =
              placeByDateDetails.endDate.getDateTime();
        }
        // The search is to be carried out on all the place records in cases where
        // the placement record is in normal status
        placeByDateDetails.placementStatus = RECORDSTATUS.NORMAL;

        // The search is restricted to place records in normal status
        placeByDateDetails.recordStatus = RECORDSTATUS.NORMAL;
        PlaceKey placeKey = new PlaceKey();

        for(CompartmentKey childCompartmentKey : childCompartmentKeys.dtls) {
          placeByDateDetails.compartmentID =
              childCompartmentKey.compartmentID;

          Set<norvora.place.impl.Place> availablePlaces =
              placeDAO.searchAvailablePlacesForCompartmentInDateTimeRange(placeByDateDetails);

          if (availablePlaces.size() > 0) {

            AvailablePlaceDetails availablePlaceDetails =
                new AvailablePlaceDetails();
            availablePlaceDetails.availablePlaces =
                availablePlaces.size();
            placeKey.placeID =
                (Long) availablePlaces.iterator().next().getID();
            availablePlaceDetails.placeLocation =
                getLocationForPlace(placeKey).location;

            availablePlaceDetailsList.placeDetailsList.addRef(availablePlaceDetails);
          }

        }

        AvailablePlacesList sortedAvailablePlaceDetailsList =
            new AvailablePlacesList();

        sortedAvailablePlaceDetailsList.placeDetailsList.addAll(sortAvailablePlaceDetailsList(availablePlaceDetailsList));

        collectInformationalMsgs(sortedAvailablePlaceDetailsList.informationalMsgDtls);

        return sortedAvailablePlaceDetailsList;
    }

    /**
     * This method will obtain the available place details for all the providers
     *         in a given interval.
     *
     * @param providerPlacesDetails
     *          Details of the providers and places.
     *
     * @return providerAvailablePlaceDetailsList list of available place details
     *         for all providers.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public ProviderAvailablePlacesList
        getAvailablePlacesForAllProviders(
          ProviderPlacesDetails providerPlacesDetails)
            throws AppException, InformationalException {

      ProviderAvailablePlacesList providerAvailablePlaceDetailsList =
          new ProviderAvailablePlacesList();

      if ("".equals(providerPlacesDetails.providerOfferingName)) {

        ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
                PLACEExceptionCreator
                    .ERR_PLACE_FV_SERVICE_OFFERING_SEARCH_CRITERIA_MUST_BE_ENTERED(),
                "b", 0);
      }
      // capture error messages
      ValidationHelper.failIfErrorsExist();

      PlaceByDateDetails placeByDateDetails = new PlaceByDateDetails();
      placeByDateDetails.startDate = providerPlacesDetails.fromDate;
      placeByDateDetails.endDate = providerPlacesDetails.toDate;

      if (placeByDateDetails.startDate.isZero()) {

        placeByDateDetails.startDate = Date.getCurrentDate();
        placeByDateDetails.placementStartDateTime =
            DateTime.getCurrentDateTime();
      } else {
        placeByDateDetails.placementStartDateTime =
            placeByDateDetails.startDate.getDateTime();
      }

      placeByDateDetails.endDateEntered =
          !placeByDateDetails.endDate.isZero();
      if (placeByDateDetails.endDateEntered) {
        placeByDateDetails.placementEndDateTime =
            placeByDateDetails.endDate.getDateTime();
      }

      validateSearchAvailablePlacesForCompartment(placeByDateDetails);

      // capture error messages
      ValidationHelper.failIfErrorsExist();

      ProvidersPlacesSearchDetailsKey providersPlacesSearchDetailsKey =
          populateProviderPlacesSearchCriteria(providerPlacesDetails,
              placeByDateDetails);

      ProvidersAvailablePlacesDetailsList availablePlacesDetailsList =
          placeDAO.searchAllProvidersAvailablePlaces(providersPlacesSearchDetailsKey);

      OtherAddressData otherAddressData = new OtherAddressData();

      for(ProvidersAvailablePlacesDetails providersAvailablePlacesDetails : availablePlacesDetailsList.detailsList.items()) {

        ProvidersAvailablePlaceDetails providersAvailablePlaceDetails =
            new ProvidersAvailablePlaceDetails();
        providersAvailablePlaceDetails.providerReferenceNo =
            providersAvailablePlacesDetails.providerReferenceNo;
        providersAvailablePlaceDetails.providerName =
            providersAvailablePlacesDetails.providerName;

        // Street is left empty when there is no address data, rather than formatting an empty
        // address.
        if (!providersAvailablePlacesDetails.addressData.isEmpty()) {
          otherAddressData.addressData =
              providersAvailablePlacesDetails.addressData;
          providersAvailablePlaceDetails.street =
              ParticipantFactory.newInstance()
                  .displaySingleLineAddress(otherAddressData).addressString;
        }

        providersAvailablePlaceDetails.providerConcernRoleID =
            providersAvailablePlacesDetails.providerConcernRoleID;
        providersAvailablePlaceDetails.availablePlaces =
            providersAvailablePlacesDetails.availablePlaces;

        providerAvailablePlaceDetailsList.placeDetails.add(providersAvailablePlaceDetails);
      }

      // An empty result is reported as a validation error and thrown here, so callers never get
      // back an empty list.
      if (providerAvailablePlaceDetailsList.placeDetails.isEmpty()) {

        ValidationHelper.addValidationError(GENERALSEARCHExceptionCreator.INF_SEARCH_NORECORDSFOUND());

        ValidationHelper.failIfErrorsExist();
      }

      collectInformationalMsgs(providerAvailablePlaceDetailsList.informationalMsgDtls);

      return providerAvailablePlaceDetailsList;
    }

    /**
     * This operation is used to populate the criteria for searching the
     *         available places for all providers.
     *
     * @param providerPlacesDetails
     *          Details of the provider place details.
     * @param placeByDateDetails
     *          Details of the place by date details.
     *
     * @return providersPlacesSearchDetailsKey details to be searched.
     */
    protected ProvidersPlacesSearchDetailsKey
        populateProviderPlacesSearchCriteria(
          ProviderPlacesDetails providerPlacesDetails,
          PlaceByDateDetails placeByDateDetails) {

      ProvidersPlacesSearchDetailsKey providersPlacesSearchDetailsKey =
          new ProvidersPlacesSearchDetailsKey();

      // Populate criteria for searching place records
      providersPlacesSearchDetailsKey.name =
          providerPlacesDetails.providerName;
      if (StringUtil.isNullOrEmpty(providersPlacesSearchDetailsKey.name)) {
        providersPlacesSearchDetailsKey.name = "%"; //NON-NLS-1
      }
      providersPlacesSearchDetailsKey.street1 =
          providerPlacesDetails.street1;
      providersPlacesSearchDetailsKey.city =
          providerPlacesDetails.city;
      providersPlacesSearchDetailsKey.startDate =
          placeByDateDetails.startDate;
      providersPlacesSearchDetailsKey.endDate = placeByDateDetails.endDate;
      providersPlacesSearchDetailsKey.placementStartDateTime =
          placeByDateDetails.placementStartDateTime;
      providersPlacesSearchDetailsKey.recordStatus =
          RECORDSTATUSEntry.NORMAL.getCode();
      providersPlacesSearchDetailsKey.reservationStatus =
          RESERVATIONSTATUSEntry.ACTIVE.getCode();
      providersPlacesSearchDetailsKey.placementEndDateTime =
          placeByDateDetails.placementEndDateTime;
      providersPlacesSearchDetailsKey.poStatus =
          ProviderOfferingStatusEntry.APPROVED.getCode();
      providersPlacesSearchDetailsKey.fromDate =
          providerPlacesDetails.fromDate;
      providersPlacesSearchDetailsKey.toDate =
          providerPlacesDetails.toDate;
      // The offering name field is parsed as a service ID, so it must hold a numeric value.
      providersPlacesSearchDetailsKey.serviceID =
          Long.parseLong(providerPlacesDetails.providerOfferingName);
      providersPlacesSearchDetailsKey.addressTypeCode =
          ADDRESSELEMENTTYPEEntry.LINE2.getCode();
      providersPlacesSearchDetailsKey.cityTypeCode =
          ADDRESSELEMENTTYPEEntry.CITY.getCode();

      // Populate the name, street and city fields in upper case and add a %
      // to the name, street and city for the sql queries to carry out like searches
      // To induce like search
      String nameTrim = providersPlacesSearchDetailsKey.name.trim();
      String street1Trim = providersPlacesSearchDetailsKey.street1.trim();
      String cityTrim = providersPlacesSearchDetailsKey.city.trim();
      providersPlacesSearchDetailsKey.searchByName =
          !nameTrim.isEmpty();
      providersPlacesSearchDetailsKey.searchByStreet1 =
          !street1Trim.isEmpty();
      providersPlacesSearchDetailsKey.searchByCity =
          !cityTrim.isEmpty();

      // Each term is wrapped in % and upper-cased for a LIKE match. For example, "smith " becomes
      // "%SMITH%", and an empty name gives "%%", which matches everything; the searchBy flags
      // record whether anything was entered.
      StringBuilder nameTerm = new StringBuilder();
      nameTerm.append("%");
      nameTerm.append(nameTrim.toUpperCase());
      nameTerm.append("%");

      StringBuilder street1Term = new StringBuilder();
      street1Term.append("%");
      street1Term.append(street1Trim.toUpperCase());
      street1Term.append("%");

      StringBuilder cityTerm = new StringBuilder();
      cityTerm.append("%");
      cityTerm.append(cityTrim.toUpperCase());
      cityTerm.append("%");

      providersPlacesSearchDetailsKey.name = nameTerm.toString();
      providersPlacesSearchDetailsKey.street1 = street1Term.toString();
      providersPlacesSearchDetailsKey.city = cityTerm.toString();

      return providersPlacesSearchDetailsKey;
    }

    /**
     * This operation will return the details for available places between
     *         start and end dates when a case is transferred.
     *
     * @param placementDetails
     *          Place details for the placement.
     *
     * @return placeList List of place details with place locations.
     *
     * @throws AppException
     * @throws InformationalException
     */
    @Override
    public PlaceAndPlaceLocationDetailsList
        getAvailablePlacesBasedOnCurrentPlacement(
          PlacementDtls placementDetails)
            throws AppException, InformationalException {

      validateSearchCriteriaForTransfer(placementDetails);
        //capture error messages
        ValidationHelper.failIfErrorsExist();

        // Initializing the variable that will finally hold the details
        PlaceAndPlaceLocationDetailsList placeList =
            new PlaceAndPlaceLocationDetailsList();

        // Fetching details for the Provider who is currently offering the placement
        norvora.provider.impl.Provider provider =
            providerDAO.get(placementDetails.caseParticipantRoleID);

        // Reading details for the Placement that is going to be transfered
        norvora.place.impl.Placement currentPlacement =
            placementDAO.get(placementDetails.placementID);

        // The range starts at the requested transfer date and ends where the current placement
        // ends, so an open-ended placement gives an open range.
        DateTimeRange dtRange =
            new DateTimeRange(new DateTime(placementDetails.startDate),
                new DateTime(currentPlacement.getDateTimeRange().end()));

        // Initializing the list of available places
        List<PlaceAndPlaceLocation> places =
            new ArrayList<PlaceAndPlaceLocation>();

        // Fetching the details to be populated
        Set<norvora.place.impl.Place> availablePlaces =
            provider.getAvailablePlacesInDateTimeRange(dtRange);
        PlaceKey pKey = new PlaceKey();

        for (norvora.place.impl.Place place : availablePlaces) {

          if (CompartmentStatus.ACTIVE.equals(
              ((CompartmentStatusEntry) place.getCompartment()
                  .getLifecycleState()).getCode())) {

            PlaceAndPlaceLocation detail = new PlaceAndPlaceLocation();

            pKey.placeID = (Long) place.getID();
            detail.placeID = (Long) place.getID();
            detail.placeLocation = getLocationForPlace(pKey).location;
            detail.placeName = place.getName();

            places.add(detail);
          }
        }

        // Sorting list places in the ascending order by the place name
        Collections.sort(places, new Comparator<PlaceAndPlaceLocation>() {

          @Override
          public int compare(PlaceAndPlaceLocation lhs,
            PlaceAndPlaceLocation rhs) {

            return lhs.placeName.compareTo(rhs.placeName);
          }

        });

        placeList.place.addAll(places);

        collectInformationalMsgs(placeList.informationalMsgDtls);

        return placeList;

    }

    /**
     * This operation sets the compartment place indicator details while listing the place
     * details for the place.
     * @param editInd
     *          is true for boolean for Edit
     * @param deleteInd
     *          is true for boolean for Delete
     * @param markForUseInd
     *          is true for boolean for MarkForUse
     * @param markOutOfInd
     *          is true for boolean for Out of Use
     *
     * @return The indicator details which will help in enabling / disabling
     *         the menu items .
     */

    protected CompartmentPlaceWithIndicatorDetails
        setCompartmentPlaceIndicatorDetails(final boolean editInd,
          final boolean deleteInd, final boolean markForUseInd,
          final boolean markOutOfInd) {

      CompartmentPlaceWithIndicatorDetails compartmentPlaceWithIndicatorDetails =
          new CompartmentPlaceWithIndicatorDetails();

      compartmentPlaceWithIndicatorDetails.editInd = editInd;
      compartmentPlaceWithIndicatorDetails.deleteInd = deleteInd;
      compartmentPlaceWithIndicatorDetails.markForUseInd = markForUseInd;
      compartmentPlaceWithIndicatorDetails.markOutOfInd = markOutOfInd;

      return compartmentPlaceWithIndicatorDetails;
    }

    /**
     * This operation will set the various indicators associated with the
     *         place records.
     *
     * @param placeStatusEntry
     *          it has the LifecycleState
     *
     * @return The indicator details which will help in enabling / disabling
     *         the menu items.
     */

    protected CompartmentPlaceWithIndicatorDetails
        allowedActionsOnPlace(
          final PlaceStatusEntry placeStatusEntry) {

      CompartmentPlaceWithIndicatorDetails compartmentPlaceWithIndicatorDetails =
          new CompartmentPlaceWithIndicatorDetails();
      // For any status other than cancelled we enable all actions
      if (!PlaceStatusEntry.CANCELED.equals(placeStatusEntry)) {

        compartmentPlaceWithIndicatorDetails =
            setCompartmentPlaceIndicatorDetails(true, true, true, true);
      }
      // If Place status is closed then enable only Edit and Delete icons
      if (PlaceStatusEntry.CLOSED.equals(placeStatusEntry)) {

        compartmentPlaceWithIndicatorDetails =
            setCompartmentPlaceIndicatorDetails(true, true, false, false);
      }
      // For Occupied and Reserved status we enable only Edit.
      if ((PlaceStatusEntry.OCCUPIED.equals(placeStatusEntry))
          || (PlaceStatusEntry.RESERVED.equals(placeStatusEntry))) {

        compartmentPlaceWithIndicatorDetails =
            setCompartmentPlaceIndicatorDetails(true, false, false, false);
      }
      // If place status is OutofUse then Mark for Use and Edit Delete should be enabled
      if (PlaceStatusEntry.OUTOFUSE.equals(placeStatusEntry)) {
        compartmentPlaceWithIndicatorDetails =
            setCompartmentPlaceIndicatorDetails(true, true, true, false);
      }
      // If place status is Available then enable Edit, Delete and Mark Out of Use
      if (PlaceStatusEntry.AVAILABLE.equals(placeStatusEntry)) {

        compartmentPlaceWithIndicatorDetails =
            setCompartmentPlaceIndicatorDetails(true, true, false, true);
      }
      return compartmentPlaceWithIndicatorDetails;
    }
}
