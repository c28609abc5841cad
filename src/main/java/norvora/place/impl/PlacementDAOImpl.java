/*
 * Provides placement lookups by turning adapter query results into Placement objects through
 * newSet, passing IDs, date-times and status values straight through to the adapter. The two
 * countUnitsDelivered methods add up placement lengths for a provider or for a provider offering.
 * Each ongoing placement is counted up to today, while a finished one is counted up to its
 * recorded end.
 */
package norvora.place.impl;

import com.google.inject.Singleton;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.PlacementAdapter;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingIDAndDateTimeKey;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.persistence.StandardDAOImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;

import java.util.Set;

/**
 * Marked as a singleton, so one instance and its static adapter serve every caller.
 */
@Singleton
public class PlacementDAOImpl extends StandardDAOImpl<Placement, PlacementDtls>
  implements PlacementDAO {

  /**
   * Static and shared by every method; all queries go through this one adapter.
   */
  protected static final PlacementAdapter adapter = new PlacementAdapter();

  /**
   * Create a new instance of {@link PlacementDAOImpl}
   */
  protected PlacementDAOImpl() {
    super((EntityAdapter) adapter, Placement.class);
  }

  @Override
  public Set<Placement> searchPlacementsByPlace(Place place,
    RECORDSTATUSEntry status) {
    // Status is passed as its toString form here, while the unit-count searches pass getCode.
    return newSet(adapter.searchPlacementsByPlace(
      (Long) place.getID(), status.toString()));
  }

  @Override
  public Set<Placement> searchPlacementsByPlace(Place place) {
    return newSet(adapter.searchAllPlacementByPlace((Long) place.getID()));
  }

  @Override
  public Set<Placement> searchPlacementsByCaseParticipantRole(long caseParticipantRoleID) {
    return newSet(adapter.searchByCaseParticipantRole(caseParticipantRoleID));
  }

  @Override
  public Set<Placement> searchPlacementForPlace(Place place, DateTime dateTime,
    RECORDSTATUSEntry status) {
    return newSet(adapter.searchPlacementForPlace((Long) place.getID(),
      dateTime, status.toString()));
  }

  @Override
  public Set<Placement> readAll() {
    return newSet(adapter.readAll());
  }

  @Override
  public Set<Placement> searchByProviderOffering(
    ProviderOffering providerOffering) {
    // The record status is fixed to NORMAL, so canceled placements for the offering are never
    // returned by this method.
    return newSet(adapter.searchByProviderOffering(
      (Long) providerOffering.getID(), RECORDSTATUS.NORMAL));
  }

  @Override
  public Set<Placement> searchPlacementsByProviderOffering(
    ProviderOfferingIDAndDateTimeKey providerOfferingKey) {
    return newSet(adapter.searchPlacementsByProviderOffering(
      providerOfferingKey.providerOfferingID,
      providerOfferingKey.currentDateTime, providerOfferingKey.placementStatus));
  }

  /**
   * Sums the lengths, in days as measured by DateRange.length, of the matching placements.
   * Placements with no recorded end, or whose end lies in the future, are counted only up to today.
   * All others use their recorded end. With no placements the result is 0.0.
   */
  @Override
  public Double countUnitsDelivered(Provider providerObj,
    RECORDSTATUSEntry recordStatus, UnitOfMeasureEntry unitOfMeasure,
    Boolean placementPmtInd) throws AppException, InformationalException {
    Double noOfUnitsDelivered = 0.0;
    // The two nulls are passed straight to the adapter search along with the provider ID, status
    // code, payment indicator and unit-of-measure code.
    Set<Placement> placements = newSet(
      adapter.searchPlacementsForProviderUnitsDelivered((Long) providerObj
        .getID(), recordStatus.getCode(), null, null, placementPmtInd,
        unitOfMeasure.getCode()));
    for (Placement placementObj : placements) {
      // For example, a placement with no end, or with an end next month, is measured from its
      // start to today, while one that ended last week is measured to that end date.
      if (!placementObj.getDateTimeRange().isEnded()
        || placementObj.getDateTimeRange().endsInFuture()) {
        noOfUnitsDelivered = noOfUnitsDelivered
          + (new DateRange(new Date(placementObj.getDateTimeRange().start()),
            Date.getCurrentDate())).length();
      }
      else
      {
        noOfUnitsDelivered = noOfUnitsDelivered
          + (new DateRange(new Date(placementObj.getDateTimeRange().start()),
            new Date(placementObj.getDateTimeRange().end()))).length();
      }
    }
    return noOfUnitsDelivered;
  }

  /**
   * Same summation as the provider overload, but the adapter search is keyed by the provider
   * offering ID; an empty result set leaves the total at 0.0.
   */
  @Override
  public Double countUnitsDelivered(ProviderOffering providerOfferingObj,
    RECORDSTATUSEntry recordStatus, UnitOfMeasureEntry unitOfMeasure,
    Boolean placementPmtInd) throws AppException, InformationalException {
    Double noOfUnitsDelivered = 0.0;
    Set<Placement> placements = newSet(
      adapter.searchPlacementsForProviderOfferingUnitsDelivered(
        (Long) providerOfferingObj.getID(), recordStatus.getCode(), null, null,
        placementPmtInd, unitOfMeasure.getCode()));
    for (Placement placementObj : placements) {
      if (!placementObj.getDateTimeRange().isEnded()
        || placementObj.getDateTimeRange().endsInFuture()) {
        noOfUnitsDelivered = noOfUnitsDelivered
          + (new DateRange(new Date(placementObj.getDateTimeRange().start()),
            Date.getCurrentDate())).length();
      }
      else
      {
        noOfUnitsDelivered = noOfUnitsDelivered
          + (new DateRange(new Date(placementObj.getDateTimeRange().start()),
            new Date(placementObj.getDateTimeRange().end()))).length();
      }
    }
    return noOfUnitsDelivered;
  }
}
