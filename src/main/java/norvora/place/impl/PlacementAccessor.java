package norvora.place.impl;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.financial.impl.ProviderPlacementEvidenceAccessor;
import norvora.participant.person.impl.PersonAccessor;
import norvora.providerservice.impl.ProviderOfferingAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;

import java.util.Set;

/**
 * Read-only view of a placement. Placement extends this interface and adds the setters and
 * operations, while the event hooks receive only this accessor type, so hook code can read but not
 * set fields. The return types here are accessor types: PlaceAccessor, PersonAccessor and Set<?
 * extends ...>. Placement narrows them to full entity types.
 */
public interface PlacementAccessor extends StandardEntity {

  /**
   * Gets the care place associated with the placement.
   *
   * @return The PlaceDtls details for the place.
   * @findsBy - findsBy attribute is used to find a child entity object for a
   *          parent entity object
   *
   */
  public PlaceAccessor getPlace();

  /**
   * Gets the provider offering descriptor associated with this placement.
   *
   * @return The ProviderOfferingDtls details for the offering.
   * @note - field declared in another class than this class
   * @oneToOneParent
   */
  public ProviderOfferingAccessor getProviderOffering();

  /**
   * Gets case participant role (the client in care) identifier. Participant
   * details can be accessed through the accessor interface
   *
   * @return The case participant role ID.
   */
  public long getCaseParticipantRoleID();

  /**
   * Gets the details of the client Person associated with this case
   * participant role.
   *
   * @return The PersonDtls object associated with this placement.
   * @findsBy - findsBy attribute is used to find a child entity object for a
   *          parent entity object
   *
   */
  public PersonAccessor getClient();

  /**
   * Gets the Evidence associated with this Placement. Set of Evidence is
   * stored on the Placement. Create or Edit a Placement, evidence
   * information is automatically created
   *
   * @return Set - the Evidence Details associated with the Placement
   * @ignore - method is marked with ignore to prevent modifier from
   *         generating method
   */
  public Set<? extends ProviderPlacementEvidenceAccessor>
    getProviderPlacementEvidences();

  /**
   * Gets the amount charged for the unit of service
   *
   * @return The amount charged for the unit of service
   */
  public Money getUnitAmount();

  /**
   * Gets whether the amount charged per unit can be changed during payment
   * processing.
   *
   * @return <code>true</code> if the amount charged per unit can be changed
   *         at payment processing. <code>false</code> otherwise.
   */
  public boolean getUnitAmountFixedIndicator();

  /**
   * The total amount charged for this placement of the client.
   *
   * @return the total amount to be paid for the client while in this offering
   */
  public Money getTotalCost();

  /**
   * Gets the ID of the case the placement is part of.
   *
   * @return The case ID.
   */
  public long getCaseID();

  /**
   * Gets overlapping placement for this placement and participant role ID of
   * the placed client.
   *
   * @param clientParticipantRoleID
   *     the client participant role ID
   * @param placementDateRange
   *     the dateTimeRange of the placement
   *
   * @return placement instance for the overlapping placement.
   *
   * @throws AppException
   *           generic exception thrown by application
   * @throws InformationalException
   *           generic exception to encapsulate informational messages
   */
  public PlacementAccessor getOverlappingPlacementForClient(
    long clientParticipantRoleID, DateTimeRange placementDateRange)
      throws AppException, InformationalException;

  /**
   * Gets the life cycle state of the placement.
   *
   * @return The lifecycle state of the placement
   *
   */
  public RECORDSTATUSEntry getLifecycleState();

}
