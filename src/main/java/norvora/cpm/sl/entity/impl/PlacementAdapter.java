package norvora.cpm.sl.entity.impl;

import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.cpm.sl.entity.fact.PlacementFactory;
import norvora.cpm.sl.entity.struct.CountUnitsDeliveredKey;
import norvora.cpm.sl.entity.struct.PlaceIDAndPlacementStatus;
import norvora.cpm.sl.entity.struct.PlaceIDWithPlacementDateAndStatus;
import norvora.cpm.sl.entity.struct.PlaceKey;
import norvora.cpm.sl.entity.struct.PlacementDtls;
import norvora.cpm.sl.entity.struct.ProviderOfferingIDAndDateTimeKey;
import norvora.cpm.sl.entity.struct.ProviderOfferingIDAndPlacementStatus;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;
import norvora.util.type.DateTime;

/**
 * The Placement table as the DAOs use it: rows inserted, read, modified and removed by their
 * placementID, and the named reads of the DAOs, each answered by the operation of the same name
 * of the generated Placement entity, with the values given as its key.
 */
public class PlacementAdapter extends EntityAdapter<PlacementDtls> {

  /**
   * The adapter of the Placement table.
   */
  public PlacementAdapter() {

    // "placementID" names the column by which the inherited insert, read, modify and remove find a
    // row. It has to be the key column of the table named in the first argument.
    super("Placement", PlacementDtls.class, "placementID");
  }

  /**
   * All the rows, in the order of the entity's readAll operation.
   *
   * @return the rows found, in the order of the search
   */
  public PlacementDtls[] readAll() {

    try {
      // Each call asks entity() afresh and returns the list's items as an array. The adapter keeps
      // no entity or rows between calls.
      return entity().readAll().dtls.items();
    } catch (final InformationalException e) {
      // An InformationalException from the entity is passed to AppRuntimeException, so no read
      // here declares it and callers see one exception type.
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchAllPlacementByPlace search.
   *
   * @param placeID the placeID value of the search key
   * @return the rows found, in the order of the search
   */
  public PlacementDtls[] searchAllPlacementByPlace(final long placeID) {

    // A new key is built on every call, so repeated or concurrent searches share no key state.
    final PlaceKey key = new PlaceKey();
    key.placeID = placeID;
    try {
      return entity().searchAllPlacementByPlace(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByCaseParticipantRole search.
   *
   * @param caseParticipantRoleID the caseParticipantRoleID value of the search key
   * @return the rows found, in the order of the search
   */
  public PlacementDtls[] searchByCaseParticipantRole(final long caseParticipantRoleID) {

    final CaseParticipantRoleKey key = new CaseParticipantRoleKey();
    key.caseParticipantRoleID = caseParticipantRoleID;
    try {
      return entity().searchByCaseParticipantRole(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchByProviderOffering search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlacementDtls[] searchByProviderOffering(final long providerOfferingID,
    final String placementStatus) {

    // placementStatus goes into the key as given, null included. It is not checked here.
    final ProviderOfferingIDAndPlacementStatus key = new ProviderOfferingIDAndPlacementStatus();
    key.providerOfferingID = providerOfferingID;
    key.placementStatus = placementStatus;
    try {
      return entity().searchByProviderOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchPlacementForPlace search.
   *
   * @param placeID the placeID value of the search key
   * @param date the date value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlacementDtls[] searchPlacementForPlace(final long placeID, final DateTime date,
    final String placementStatus) {

    // The three values become one PlaceIDWithPlacementDateAndStatus key. The date is passed as
    // given and is not truncated to a day here.
    final PlaceIDWithPlacementDateAndStatus key = new PlaceIDWithPlacementDateAndStatus();
    key.placeID = placeID;
    key.date = date;
    key.placementStatus = placementStatus;
    try {
      return entity().searchPlacementForPlace(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchPlacementsByPlace search.
   *
   * @param placeID the placeID value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlacementDtls[] searchPlacementsByPlace(final long placeID, final String placementStatus) {

    final PlaceIDAndPlacementStatus key = new PlaceIDAndPlacementStatus();
    key.placeID = placeID;
    key.placementStatus = placementStatus;
    try {
      return entity().searchPlacementsByPlace(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchPlacementsByProviderOffering search.
   *
   * @param providerOfferingID the providerOfferingID value of the search key
   * @param currentDateTime the currentDateTime value of the search key
   * @param placementStatus the placementStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public PlacementDtls[] searchPlacementsByProviderOffering(final long providerOfferingID,
    final DateTime currentDateTime, final String placementStatus) {

    // currentDateTime is whatever the caller passes, since the adapter reads no clock itself. A
    // caller wanting the present has to supply the current time.
    final ProviderOfferingIDAndDateTimeKey key = new ProviderOfferingIDAndDateTimeKey();
    key.providerOfferingID = providerOfferingID;
    key.currentDateTime = currentDateTime;
    key.placementStatus = placementStatus;
    try {
      return entity().searchPlacementsByProviderOffering(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchPlacementsForProviderOfferingUnitsDelivered search.
   *
   * @param resourceID the resourceID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param siliStatus the siliStatus value of the search key
   * @param prliStatus the prliStatus value of the search key
   * @param placementPmtInd the placementPmtInd value of the search key
   * @param unitOfMeasure the unitOfMeasure value of the search key
   * @return the rows found, in the order of the search
   */
  public PlacementDtls[] searchPlacementsForProviderOfferingUnitsDelivered(final long resourceID,
    final String recordStatus, final String siliStatus, final String prliStatus,
    final boolean placementPmtInd, final String unitOfMeasure) {

    // This method and searchPlacementsForProviderUnitsDelivered fill the same
    // CountUnitsDeliveredKey with the same six values. They differ only in the entity operation
    // called, so a change to how the key is filled belongs in both.
    final CountUnitsDeliveredKey key = new CountUnitsDeliveredKey();
    key.resourceID = resourceID;
    key.recordStatus = recordStatus;
    key.siliStatus = siliStatus;
    key.prliStatus = prliStatus;
    key.placementPmtInd = placementPmtInd;
    key.unitOfMeasure = unitOfMeasure;
    try {
      return entity().searchPlacementsForProviderOfferingUnitsDelivered(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the entity's searchPlacementsForProviderUnitsDelivered search.
   *
   * @param resourceID the resourceID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @param siliStatus the siliStatus value of the search key
   * @param prliStatus the prliStatus value of the search key
   * @param placementPmtInd the placementPmtInd value of the search key
   * @param unitOfMeasure the unitOfMeasure value of the search key
   * @return the rows found, in the order of the search
   */
  public PlacementDtls[] searchPlacementsForProviderUnitsDelivered(final long resourceID,
    final String recordStatus, final String siliStatus, final String prliStatus,
    final boolean placementPmtInd, final String unitOfMeasure) {

    // This is the same key as in searchPlacementsForProviderOfferingUnitsDelivered. Only the
    // entity operation called below differs.
    final CountUnitsDeliveredKey key = new CountUnitsDeliveredKey();
    key.resourceID = resourceID;
    key.recordStatus = recordStatus;
    key.siliStatus = siliStatus;
    key.prliStatus = prliStatus;
    key.placementPmtInd = placementPmtInd;
    key.unitOfMeasure = unitOfMeasure;
    try {
      return entity().searchPlacementsForProviderUnitsDelivered(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.Placement entity() {

    // This is protected so a subclass can supply another Placement entity to every named read
    // here. The factory is called on each use, and no instance is cached in the adapter.
    return PlacementFactory.newInstance();
  }
}
