package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.struct.ProviderOfferingIDAndDateTimeKey;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardDAO;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateTime;

import java.util.Set;

/**
 * Data access for placements. Search results are returned as sets of entity objects.
 */
@ImplementedBy(PlacementDAOImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface PlacementDAO extends StandardDAO<Placement> {

  /**
   * get all placements for a place with given record status
   * 
   * @param place
   *          Place
   * @param status
   *          record Status
   * @return Set of Placements
   */
  public Set<Placement> searchPlacementsByPlace(Place place,
    RECORDSTATUSEntry status);

  /**
   * get all placements for a place
   * 
   * @param place
   *          Place
   * @return Set of Placements
   */
  public Set<Placement> searchPlacementsByPlace(Place place);



  /**
   * get all placements for a place with given date and record status
   * 
   * @param place
   *          Place
   * @param dateTime
   *          Date Time
   * @param status
   *          Record Status
   * 
   * @return Set of Placements
   */
  public Set<Placement> searchPlacementForPlace(Place place, DateTime dateTime,
    RECORDSTATUSEntry status);

  /**
   * get all placements for a case participant role
   *
   * @param caseParticipantRoleID
   *          case participant role id
   * @return Set of Placements
   */
  public Set<Placement> searchPlacementsByCaseParticipantRole(long caseParticipantRoleID);

  /**
   * Read all placements
   * 
   * @return all the placements
   */
  public Set<Placement> readAll();

  /**
   * method to get all the placements for a given provider offering
   * 
   * @param providerOffering
   *          the provider offering object
   * @return Returns set of placements
   */
  public Set<Placement> searchByProviderOffering(
    ProviderOffering providerOffering);

  /**
   * Returns the placements from search.
   * 
   * @param providerOfferingKey
   *          key containing : providerOfferingID - the ID of the provider
   *          offering we want to match it against currentDatetime - we want to
   *          have placements that have their end date after this datetime
   *          status - the status of the placement we want to match against - the
   *          two main values which would be used with this key is "NORMAL" and
   *          "CANCELED"
   * @return Set of Placements
   */
  public Set<Placement> searchPlacementsByProviderOffering(
    ProviderOfferingIDAndDateTimeKey providerOfferingKey);

  /**
   * This method would return the number of units delivered by the provider's
   * placements
   * 
   * @param providerObj
   *          - the provider object
   * @param recordStatus
   *          - the record status of the placements
   * @param unitOfMeasure
   *          - the unit of measure of the services for which we are trying to
   *          compute the units delivered
   * @param placementPmtInd
   *          - configured for placement or not
   * 
   * @return the units delivered by the provider
   * @throws AppException
   * @throws InformationalException
   */

  public Double countUnitsDelivered(Provider providerObj,
    RECORDSTATUSEntry recordStatus, UnitOfMeasureEntry unitOfMeasure,
    Boolean placementPmtInd) throws AppException, InformationalException;

  /**
   * This method would return the units of delivered placements of a provider
   * offering
   * 
   * @param providerOffering
   *          - the provider offering object
   * @param recordStatus
   *          - the record status of the placements
   * @param unitOfMeasure
   *          - the unit of measure of the services for which we are trying to
   *          compute the units delivered
   * @param placementPmtInd
   *          - configured for placement or not
   * 
   * @return the units delivered by the provider offering
   * @throws AppException
   * @throws InformationalException
   */
  public Double countUnitsDelivered(ProviderOffering providerOffering,
    RECORDSTATUSEntry recordStatus, UnitOfMeasureEntry unitOfMeasure,
    Boolean placementPmtInd) throws AppException, InformationalException;

}
