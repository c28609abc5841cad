package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.financial.impl.ProviderPlacementEvidence;
import norvora.participant.person.impl.Person;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.DateTimeRanged;
import norvora.util.type.Money;

import java.util.Set;

/**
 * A Placement Entity Model. Represents a Placement of a client in a care
 * place. The client Participant who resides in the Place is set as the client
 * role.
 */
@ImplementedBy(PlacementImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface Placement
  extends PlacementAccessor, Insertable, Commented, DateTimeRanged,
  OptimisticLockModifiable {

  /**
   * Gets the provider offering associated with this placement.
   *
   * @return the provider offering of the placement
   */
  public ProviderOffering getProviderOffering();

  /**
   * Set the Associate Offering.
   *
   * @param offering - offering of the Place
   *
   */
  public void setProviderOffering(ProviderOffering offering);

  /**
   * Gets the care place associated with the placement.
   *
   * @return the place of the placement
   */
  public Place getPlace();

  /**
   * Set the PlacementDetails.
   *
   * @param place - reference to PlacementDetails
   *
   */
  public void setPlace(Place place);

  /**
   * Set the caseParticipantRoleID.
   *
   * @param caseParticipantRoleID The caseParticipantRoleID to set.
   */
  public void setCaseParticipantRoleID(long caseParticipantRoleID);

  /**
   * Gets the details of the client Person associated with this case
   * participant role.
   *
   * @return The PersonDtls object associated with this placement.
   * @findsBy - findsBy attribute is used to find a child entity object
   *          for a parent entity object
   */
  public Person getClient();

  /**
   * Sets the Date Time Range details.
   *
   * @param dtimeRange
   *            - Date Time Range of the Placement.
   *
   * @removeAlias - method-removeAlias is used to remove alias name
   * @aliasFor - method aliasFor is used to find UON alias name for object
   *           model
   */
  public void setDateTimeRange(
    final DateTimeRange dtimeRange);

  /**
   * Gets the Evidence associated with this Placement. Set of Evidence is
   * stored on the Placement. Create or Edit a Placement, evidence
   * information is automatically created.
   *
   * @return Set - the Evidence Details associated with the Placement
   */
  public Set<ProviderPlacementEvidence>
    getProviderPlacementEvidences();

  /**
   * Set the amount charged for the unit of service
   *
   * @param unitAmount
   *            - amount charged for the unit of service
   */
  public void setUnitAmount(Money unitAmount);

  /**
   * Sets whether the amount charged per unit be can be altered during
   * payment processing.
   *
   * @param unitAmountFixedIndicator
   *            - a boolean representation of whether the amount charged per
   *            unit for a Placement Assignment can be changed at payment
   *            phase
   */
  public void setUnitAmountFixedIndicator(boolean unitAmountFixedIndicator);

  /**
   * The total amount charged for this placement of the client.
   *
   * @param totalCost
   *            - the total amount to be paid for the client while in this
   *            offering
   */
  public void setTotalCost(Money totalCost);

  /**
   * Sets the caseID.
   *
   * @param caseID
   *            The caseID to set.
   */
  public void setCaseID(long caseID);

  /**
   * Returns the latest evidence for the placement.
   *
   * @return the evidence
   *
   * @throws AppException
   *             generic exception thrown by application
   * @throws InformationalException
   *             generic exception to encapsulate informational messages
   */
  public ProviderPlacementEvidence
    getLatestEvidence()
      throws AppException, InformationalException;

  /**
   * Cancel a future-dated Placement by changing its end-date to Placement
   * start-date. Create Termination Evidence.
   *
   * @param cancelReason
   *            - the cancel reason
   *
   * @param cancelActiveReservationIndicator
   *        indicates if active reservation for the client is to be
   *        cancelled or not
   *
   * @throws AppException
   *             generic exception thrown by application
   * @throws InformationalException
   *             generic exception to encapsulate informational messages
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancel(int cancelReason,
    boolean cancelActiveReservationIndicator)
      throws AppException, InformationalException;

  /**
   * Gets an overlapping Placement for a client in a Placement.
   *
   * @param clientID
   *            the client of the overlapping placements
   *
   * @param dateTimeRange
   *            the date time range of the overlapping placements
   *
   * @return the overlapping Placement
   *
   * @throws AppException
   *             generic exception thrown by application
   * @throws InformationalException
   *             generic exception to encapsulate informational messages
   *
   * @find-criteria :
   *                PLACEMENT.PROVIDERPLACEMENT.CASEPARTICIPANTROLEID eq
   *                clientID, and all other conditions as in the default
   *                find for this column context.
   */
  public Placement
    getOverlappingPlacementForClient(
      long clientID, DateTimeRange dateTimeRange)
        throws AppException, InformationalException;

  /**
   * Transfers a client from this placement to a new place. A clone of this
   * placement is created where the client has been transferred to.
   *
   * @param transferDate
   *            - date that the transfer takes place
   * @param newPlace
   *            - the new place to transfer the client to
   * @param transferReason
   *            - the reason for transfering the client
   *
   * @return the ID of the placement that the client has been transfered to
   *
   * @throws AppException
   *             generic exception thrown by application
   * @throws InformationalException
   *             generic exception to encapsulate informational messages
   *
   *
   */
  public long
    transferClient(
      DateTime transferDate, Place newPlace, int transferReason)
        throws AppException, InformationalException;

  /**
   * Transfers a client from this placement to a new place. A clone of this
   * placement is created where the client has been transferred to. The
   * placement is created is placed on reservation.
   *
   * @param transferDate
   *            - date that the transfer takes place
   * @param newPlace
   *            - the new place to transfer the client to
   * @param transferReason
   *            - the reason for transfering the client
   *
   * @return the ID of the placement that the client has been transfered to
   *
   * @throws AppException
   *             generic exception thrown by application
   * @throws InformationalException
   *             generic exception to encapsulate informational messages
   *
   */
  public long transferClientToReservation(
    DateTime transferDate, Place newPlace, int transferReason)
      throws AppException, InformationalException;

  /**
   * Interface used to allow implementations and extensions to provide
   * customised implementation for special cases.
   *
   * Provides Pre/Post create methods.
   */
  public interface PlacementInsertEvents {
    /**
     * If this method is overridden by a sub-class then it must call
     * super.preInsert(). Perform any pre pre-MO insert processing.
     *
     * @param extPlacement
     *            - the entity object
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void preInsert(PlacementAccessor extPlacement)
      throws InformationalException;

    /**
     * If this method is overridden by a sub-class then it must call
     * super.postInsert(). Perform any post pre-MO insert processing.
     *
     * @param extPlacement
     *            - the entity object
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void
      postInsert(PlacementAccessor extPlacement)
        throws InformationalException;
  }

  /**
   * Interface used to allow implementations and extensions to provide
   * customised implementation for special cases.
   *
   * Provides Pre/Post modify methods.
   */
  public interface PlacementModifyEvents {
    /**
     * If this method is overridden by a sub-class then it must call
     * super.preModify(). Perform any pre pre-MO modify processing.
     *
     * @param extPlacement
     *            - the entity object
     * @param reasonCode
     *            - the reason code
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void
      preModify(PlacementAccessor extPlacement, Integer reasonCode)
        throws InformationalException;

    /**
     * If this method is overridden by a sub-class then it must call
     * super.postModify(). Perform any post pre-MO modify processing.
     *
     * @param extPlacement
     *            - the entity object
     * @param reasonCode
     *            - the reason code
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void
      postModify(PlacementAccessor extPlacement, Integer reasonCode)
        throws InformationalException;
  }

  /**
   * Interface used to allow implementations and extensions to provide
   * customised implementation for special cases.
   *
   * Provides Pre/Post cancel methods.
   */
  public interface PlacementCancelEvents {
    /**
     * If this method is overridden by a sub-class then it must call
     * super.preCancel(). Perform any pre pre-MO cancel processing.
     *
     * @param extPlacement
     *            - the entity object
     * @param cancelReason
     *            - the cancel reason
     *
     * @param cancelActiveReservationIndicator
     *        indicates if active reservation for the client is to be
     *        cancelled or not
     *
     * @throws AppException
     *             generic exception thrown by application
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void preCancel(PlacementAccessor extPlacement, int cancelReason,
      boolean cancelActiveReservationIndicator)
        throws AppException, InformationalException;

    /**
     * If this method is overridden by a sub-class then it must call
     * super.postCancel(). Perform any post pre-MO cancel processing.
     *
     * @param extPlacement
     *            - the entity object
     * @param cancelReason
     *            - the cancel reason
     * @param cancelActiveReservationIndicator
     *        indicates if active reservation for the client is to be
     *        cancelled or not
     *
     * @throws AppException
     *             generic exception thrown by application
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void postCancel(PlacementAccessor extPlacement, int cancelReason,
      boolean cancelActiveReservationIndicator)
        throws AppException, InformationalException;
  }

  /**
   * Interface used to allow implementations and extensions to provide
   * customised implementation for special cases.
   *
   * Provides Pre/Post transferClient methods.
   */
  public interface PlacementTransferClientEvents {
    /**
     * If this method is overridden by a sub-class then it must call
     * super.preTransferClient(). Perform any pre pre-MO TransferClient
     * processing.
     *
     * @param extPlacement
     *            - the entity object
     * @param transferDate
     *            - date that the transfer takes place
     * @param newPlace
     *            - the new place to transfer the client to
     * @param transferReason
     *            - the reason for transfering the client
     *
     * @throws AppException
     *             generic exception thrown by application
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void preTransferClient(PlacementAccessor extPlacement,
      DateTime transferDate, Place newPlace, int transferReason)
        throws AppException, InformationalException;

    /**
     * If this method is overridden by a sub-class then it must call
     * super.postTransferClient(). Perform any post pre-MO TransferClient
     * processing.
     *
     * @param extPlacement
     *            - the entity object
     * @param transferDate
     *            - date that the transfer takes place
     * @param newPlace
     *            - the new place to transfer the client to
     * @param transferReason
     *            - the reason for transfering the client
     * @param transferredPlacementID
     *            - the placement ID of the placement the client has been
     *            transfered to
     *
     * @throws AppException
     *             generic exception thrown by application
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void postTransferClient(PlacementAccessor extPlacement,
      DateTime transferDate, Place newPlace, int transferReason,
      long transferredPlacementID)
        throws AppException, InformationalException;
  }

  /**
   * Interface used to allow implementations and extensions to provide
   * customised implementation for special cases.
   *
   * Provides Pre/Post transferClientToReservation methods.
   */
  public interface PlacementTransferClientToReservationEvents {
    /**
     * If this method is overridden by a sub-class then it must call
     * super.preTransferClientToReservation(). Perform any pre pre-MO
     * TransferClientToReservation processing.
     *
     * @param extPlacement
     *            - the entity object
     * @param transferDate
     *            - date that the transfer takes place
     * @param newPlace
     *            - the new place to transfer the client to
     * @param transferReason
     *            - the reason for transfering the client
     *
     * @throws AppException
     *             generic exception thrown by application
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void preTransferClientToReservation(
      PlacementAccessor extPlacement, DateTime transferDate, Place newPlace,
      int transferReason)
        throws AppException, InformationalException;

    /**
     * If this method is overridden by a sub-class then it must call
     * super.postTransferClientToReservation(). Perform any post pre-MO
     * TransferClientToReservation processing.
     *
     * @param extPlacement
     *            - the entity object
     * @param transferDate
     *            - date that the transfer takes place
     * @param newPlace
     *            - the new place to transfer the client to
     * @param transferReason
     *            - the reason for transfering the client
     * @param transferredPlacementID
     *            - the placement ID of the placement the client has been
     *            transfered to
     *
     * @throws AppException
     *             generic exception thrown by application
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void postTransferClientToReservation(
      PlacementAccessor extPlacement, DateTime transferDate, Place newPlace,
      int transferReason, long transferredPlacementID)
        throws AppException, InformationalException;
  }

  /**
   * Interface used to allow implementations and extensions to provide
   * customised implementation for special cases.
   *
   * Provides Pre/Post getOverlappingPlacementForClient methods.
   */
  public interface PlacementGetOverlappingPlacementForClientEvents {
    /**
     * If this method is overridden by a sub-class then it must call
     * super.preGetOverlappingPlacementForClient(). Perform any pre pre-MO
     * getOverlappingPlacementForClient processing.
     *
     * @param extPlacement
     *            - the entity object
     * @param clientID
     *            - the clientID of the client to find overlapping
     *            placements for
     * @param dateTimeRange
     *            the date time range of the overlapping placements
     *
     * @throws AppException
     *             generic exception thrown by application
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void preGetOverlappingPlacementForClient(
      PlacementAccessor extPlacement, long clientID,
      DateTimeRange dateTimeRange)
        throws AppException, InformationalException;

    /**
     * If this method is overridden by a sub-class then it must call
     * super.postGetOverlappingPlacementForClient(). Perform any post pre-MO
     * getOverlappingPlacementForClient processing.
     *
     * @param extPlacement
     *            - the entity object
     * @param clientID
     *            - the clientID of the client to find overlapping
     *            placements for
     * @param dateTimeRange
     *            the date time range of the overlapping placements
     * @param overlappingPlacement
     *            the overlapping placement found, null if none found
     *
     * @throws AppException
     *             generic exception thrown by application
     * @throws InformationalException
     *             generic exception to encapsulate informational messages
     */
    public void postGetOverlappingPlacementForClient(
      PlacementAccessor extPlacement, long clientID,
      DateTimeRange dateTimeRange, Placement overlappingPlacement)
        throws AppException, InformationalException;
  }
}
