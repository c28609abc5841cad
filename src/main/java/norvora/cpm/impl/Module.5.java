package norvora.cpm.impl;

import com.google.inject.AbstractModule;
import com.google.inject.TypeLiteral;
import norvora.place.impl.Compartment;
import norvora.place.impl.EthnicityCharacteristic;
import norvora.place.impl.GangAffiliationCharacteristic;
import norvora.place.impl.LanguageCharacteristic;
import norvora.place.impl.OutOfUsePeriod;
import norvora.place.impl.Place;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementAPI;
import norvora.place.impl.PlacementCharacteristic;
import norvora.place.impl.ReligionCharacteristic;
import norvora.util.persistence.EventDispatcher;
import norvora.util.persistence.helper.StandardEventDispatcher;

public class Module extends AbstractModule {

  // ___________________________________________________________________________
  /**
   * Binds the event dispatchers for the place-related event groups to
   * standard dispatcher instances.
   */
  protected void bindPlace() {

    /**
     * Bind the Place.PlaceCloseEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceCloseEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceCloseEvents.class));
    /**
     * Bind the Place.PlaceMarkOutOfUseEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceMarkOutOfUseEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceMarkOutOfUseEvents.class));
    /**
     * Bind the Place.PlaceOccupiedEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceOccupiedEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceOccupiedEvents.class));
    /**
     * Bind the Place.PlaceMarkInUseEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceMarkInUseEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceMarkInUseEvents.class));
    /**
     * Bind the Place.PlaceCancelEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceCancelEvents.class));
    /**
     * Bind the Place.PlaceInsertEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceInsertEvents.class));
    /**
     * Bind the Place.PlaceModifyEvents event dispatcher.
     */
    bind(new TypeLiteral<EventDispatcher<Place.PlaceModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceModifyEvents.class));
    /**
     * Bind the Placement.PlacementCancelEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(Placement.PlacementCancelEvents.class));
    /**
     * Bind the Placement.PlacementTransferClientEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementTransferClientEvents>>() { }).toInstance(
        new StandardEventDispatcher(Placement.PlacementTransferClientEvents.class));
    /**
     * Bind the
     * Placement.PlacementTransferClientToReservationEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementTransferClientToReservationEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            Placement.PlacementTransferClientToReservationEvents.class));
    /**
     * Bind the Placement.PlacementInsertEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(Placement.PlacementInsertEvents.class));
    /**
     * Bind the Placement.PlacementModifyEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(Placement.PlacementModifyEvents.class));
    /**
     * Bind the Compartment.CompartmentCloseEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Compartment.CompartmentCloseEvents>>() { }).toInstance(
        new StandardEventDispatcher(Compartment.CompartmentCloseEvents.class));
    /**
     * Bind the Compartment.CompartmentCancelEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Compartment.CompartmentCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(Compartment.CompartmentCancelEvents.class));
    /**
     * Bind the Compartment.CompartmentInsertEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Compartment.CompartmentInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(Compartment.CompartmentInsertEvents.class));
    /**
     * Bind the Compartment.CompartmentModifyEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Compartment.CompartmentModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(Compartment.CompartmentModifyEvents.class));
    /**
     * Bind the Place.PlaceGetLocationForPlaceEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Place.PlaceGetLocationForPlaceEvents>>() { }).toInstance(
        new StandardEventDispatcher(Place.PlaceGetLocationForPlaceEvents.class));
    /**
     * Bind the
     * Placement.PlacementGetOverlappingPlacementForClientEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<Placement.PlacementGetOverlappingPlacementForClientEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            Placement.PlacementGetOverlappingPlacementForClientEvents.class));
    /**
     * Bind the PlacementAPI.PlacementAPICreatePlacementEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPICreatePlacementEvents>>() { }).toInstance(
        new StandardEventDispatcher(PlacementAPI.PlacementAPICreatePlacementEvents.class));
    /**
     * Bind the
     * PlacementAPI.PlacementAPICreatePlacementWithCancelActiveReservationIndicatorEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPICreatePlacementWithCancelActiveReservationIndicatorEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPICreatePlacementWithCancelActiveReservationIndicatorEvents.class));
    /**
     * Bind the PlacementAPI.PlacementAPICreateEmergencyPlacementEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPICreateEmergencyPlacementEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPICreateEmergencyPlacementEvents.class));
    /**
     * Bind the PlacementAPI.PlacementAPIUpdatePlacementPeriodEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPIUpdatePlacementPeriodEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPIUpdatePlacementPeriodEvents.class));
    /**
     * Bind the
     * PlacementAPI.PlacementAPIUpdatePlacementPeriodWithCancelActiveReservationIndicatorEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPIUpdatePlacementPeriodWithCancelActiveReservationIndicatorEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPIUpdatePlacementPeriodWithCancelActiveReservationIndicatorEvents.class));
    /**
     * Bind the
     * PlacementAPI.PlacementAPITransferPlacementToAnotherCaseEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPITransferPlacementToAnotherCaseEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPITransferPlacementToAnotherCaseEvents.class));
    /**
     * Bind the PlacementAPI.PlacementAPIListActivePlacementsForCaseEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementAPI.PlacementAPIListActivePlacementsForCaseEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            PlacementAPI.PlacementAPIListActivePlacementsForCaseEvents.class));
    /**
     * Bind the
     * OutOfUsePeriod.OutOfUsePeriodInsertEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<OutOfUsePeriod.OutOfUsePeriodInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(OutOfUsePeriod.OutOfUsePeriodInsertEvents.class));
    /**
     * Bind the
     * OutOfUsePeriod.OutOfUsePeriodModifyEvents event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<OutOfUsePeriod.OutOfUsePeriodModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(OutOfUsePeriod.OutOfUsePeriodModifyEvents.class));
    /**
     * Bind the
     * PlacementCharacteristic.PlacementCharacteristicInsertEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementCharacteristic.PlacementCharacteristicInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(PlacementCharacteristic.PlacementCharacteristicInsertEvents.class));
    /**
     * Bind the
     * PlacementCharacteristic.PlacementCharacteristicModifyEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementCharacteristic.PlacementCharacteristicModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(PlacementCharacteristic.PlacementCharacteristicModifyEvents.class));
    /**
     * Bind the
     * PlacementCharacteristic.PlacementCharacteristicCancelEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<PlacementCharacteristic.PlacementCharacteristicCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(PlacementCharacteristic.PlacementCharacteristicCancelEvents.class));
    /**
     * Bind the
     * EthnicityCharacteristic.EthnicityCharacteristicInsertEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<EthnicityCharacteristic.EthnicityCharacteristicInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            EthnicityCharacteristic.EthnicityCharacteristicInsertEvents.class));
    /**
     * Bind the
     * EthnicityCharacteristic.EthnicityCharacteristicCancelEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<EthnicityCharacteristic.EthnicityCharacteristicCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            EthnicityCharacteristic.EthnicityCharacteristicCancelEvents.class));
    /**
     * Bind the
     * EthnicityCharacteristic.EthnicityCharacteristicModifyEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<EthnicityCharacteristic.EthnicityCharacteristicModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            EthnicityCharacteristic.EthnicityCharacteristicModifyEvents.class));
    /**
     * Bind the
     * EthnicityCharacteristic.EthnicityCharacteristicRemoveEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<EthnicityCharacteristic.EthnicityCharacteristicRemoveEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            EthnicityCharacteristic.EthnicityCharacteristicRemoveEvents.class));
    /**
     * Bind the
     * GangAffiliationCharacteristic.GangAffiliationCharacteristicInsertEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<GangAffiliationCharacteristic.GangAffiliationCharacteristicInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            GangAffiliationCharacteristic.GangAffiliationCharacteristicInsertEvents.class));
    /**
     * Bind the
     * GangAffiliationCharacteristic.GangAffiliationCharacteristicCancelEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<GangAffiliationCharacteristic.GangAffiliationCharacteristicCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            GangAffiliationCharacteristic.GangAffiliationCharacteristicCancelEvents.class));
    /**
     * Bind the
     * GangAffiliationCharacteristic.GangAffiliationCharacteristicModifyEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<GangAffiliationCharacteristic.GangAffiliationCharacteristicModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            GangAffiliationCharacteristic.GangAffiliationCharacteristicModifyEvents.class));
    /**
     * Bind the
     * GangAffiliationCharacteristic.GangAffiliationCharacteristicRemoveEvents
     * event dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<GangAffiliationCharacteristic.GangAffiliationCharacteristicRemoveEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            GangAffiliationCharacteristic.GangAffiliationCharacteristicRemoveEvents.class));
    /**
     * Bind the
     * LanguageCharacteristic.LanguageCharacteristicInsertEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<LanguageCharacteristic.LanguageCharacteristicInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            LanguageCharacteristic.LanguageCharacteristicInsertEvents.class));
    /**
     * Bind the
     * LanguageCharacteristic.LanguageCharacteristicCancelEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<LanguageCharacteristic.LanguageCharacteristicCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            LanguageCharacteristic.LanguageCharacteristicCancelEvents.class));
    /**
     * Bind the
     * LanguageCharacteristic.LanguageCharacteristicModifyEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<LanguageCharacteristic.LanguageCharacteristicModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            LanguageCharacteristic.LanguageCharacteristicModifyEvents.class));
    /**
     * Bind the
     * LanguageCharacteristic.LanguageCharacteristicRemoveEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<LanguageCharacteristic.LanguageCharacteristicRemoveEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            LanguageCharacteristic.LanguageCharacteristicRemoveEvents.class));
    /**
     * Bind the
     * ReligionCharacteristic.ReligionCharacteristicInsertEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<ReligionCharacteristic.ReligionCharacteristicInsertEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            ReligionCharacteristic.ReligionCharacteristicInsertEvents.class));
    /**
     * Bind the
     * ReligionCharacteristic.ReligionCharacteristicCancelEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<ReligionCharacteristic.ReligionCharacteristicCancelEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            ReligionCharacteristic.ReligionCharacteristicCancelEvents.class));
    /**
     * Bind the
     * ReligionCharacteristic.ReligionCharacteristicModifyEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<ReligionCharacteristic.ReligionCharacteristicModifyEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            ReligionCharacteristic.ReligionCharacteristicModifyEvents.class));
    /**
     * Bind the
     * ReligionCharacteristic.ReligionCharacteristicRemoveEvents event
     * dispatcher.
     */
    bind(
        new TypeLiteral<EventDispatcher<ReligionCharacteristic.ReligionCharacteristicRemoveEvents>>() { }).toInstance(
        new StandardEventDispatcher(
            ReligionCharacteristic.ReligionCharacteristicRemoveEvents.class));
  }

}
