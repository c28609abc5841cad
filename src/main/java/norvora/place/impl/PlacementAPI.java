package norvora.place.impl;

import com.google.inject.ImplementedBy;

import norvora.cpm.facade.struct.CasePlacementsList;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;

/**
 * Guice binds PlacementAPI to PlacementAPIImpl by default, so callers get the implementation by
 * injecting this interface rather than constructing it. A module can supply an explicit binding to
 * override this default.
 */
@ImplementedBy(PlacementAPIImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
/**
 * The following methods should be used to create and maintain placements for
 * a case.
 *
 */
public interface PlacementAPI {
  /**
   * Creates a non-emergency placement.
   *
   * If the client can be placed, a placement is created. Otherwise, an
   * exception is raised, so placement is never in a pending state.
   *
   * An informational exception is thrown if:
   * 1. A participant with the caseParticipantRoleID is not a client,
   * 2. A participant with the caseParticipantRoleID is not a member of the
   * case,
   * 3. The client is a member of a future enabled reservation, placement,
   * discharge at home state, or temporary absence at the requested time,
   * 4. A ACTIVE offering does not exists in the place,
   * 5. The client is not available for placement in the active offering,
   * and
   * 6. The client cannot be placed because of requirement conflicts
   * 7. ProviderOffering is of Emergency type
   * 8. Start Date of the Placement is a future date
   *
   * @param caseID
   *          The ID of the case the placement is to be created in.
   * @param caseParticipantRoleID
   *          The ID of the case participant role ID of the client being
   *          placed.
   *
   * @param providerOfferingID
   *          The ID of the provider offering the client is to be placed in.
   *
   * @param placeID
   *          The ID of the place where the client is to be placed.
   *
   * @param dateTimeRange
   *          The placement date time range.
   *
   * @param unitAmount
   *          The amount charged for the unit of service.
   *
   * @param unitAmountFixedIndicator
   *          Indicator specifying whether the charged amount per unit can
   *          be changed during payment processing.
   *
   * @return
   *          The PlacementKey object encapsulating the ID of the newly
   *          created placement.
   *
   * @throws InformationalException
   *           If the user did not supply valid data. Note: create(
   *           Placement) may also throw Informational Exceptions
   *
   * @throws AppException
   *           Generic Exception Signature
   *
   */
  public Placement createPlacement(
    long caseID, long caseParticipantRoleID, long providerOfferingID,
    long placeID, DateTimeRange dateTimeRange, Money unitAmount,
    boolean unitAmountFixedIndicator)
      throws InformationalException, AppException;

  /**
   * Creates an emergency placement.
   *
   * If the client can be placed, a placement is created. Otherwise, an
   * exception is raised, so placement is never in a pending state.
   *
   * An informational exception is thrown if:
   * 1. A participant with the caseParticipantRoleID is not a client,
   * 2. A participant with the caseParticipantRoleID is not a member of the
   * case,
   * 3. The client is a member of a future enabled reservation, placement,
   * discharge at home state, or temporary absence at the requested time,
   * 4. A ACTIVE offering does not exists in the place,
   * 5. The client is not available for placement in the active offering,
   * and
   * 6. The client cannot be placed because of requirement conflicts
   * 7. ProviderOffering is not of Emergency type
   * 8. Start Date of the Placement is a future date
   *
   * @param caseID
   *          The ID of the case the placement is to be created in.
   * @param caseParticipantRoleID
   *          The ID of the case participant role ID of the client being
   *          placed.
   *
   * @param placeID
   *          The ID of the place where the client is to be placed.
   *
   * @param dateTimeRange
   *          The placement date time range.
   *
   * @param unitAmount
   *          The amount charged for the unit of service.
   *
   * @param unitAmountFixedIndicator
   *          Indicator specifying whether the charged amount per unit can
   *          be changed during payment processing.
   *
   * @return
   *          The PlacementKey object encapsulating the ID of the newly
   *          created placement.
   *
   * @throws InformationalException
   *           If the user did not supply valid data. Note: create(
   *           Placement) may also throw Informational Exceptions
   *
   * @throws AppException
   *           Generic Exception Signature
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Placement createEmergencyPlacement(
    long caseID, long caseParticipantRoleID, long placeID,
    DateTimeRange dateTimeRange, Money unitAmount,
    boolean unitAmountFixedIndicator)
      throws InformationalException, AppException;

  /**
   * Updates the period of an existing placement.
   *
   * It checks for:
   * 1. Future-dated enabled reservations on the active period
   * 2. ProviderOffering conflicts
   * 3. Provider Offering Capacity
   * 4. Overlap placements
   * 5. Start date of the Placement being updated
   * as to whether to advance or delay the start date.
   *
   * If it is a Delay - end the client participant role on all future-dated
   * enabled reservations.
   *
   * If it is an Advance, new start date of the placement can not be later
   * than the start date of the future enabled reservation, if present.
   *
   * To set a placement's start date and end date the placement lifecycle
   * state should be in either ACTIVE or PENDING state. If the placement
   * lifecycle state is not ACTIVE or PENDING and setStartDate or
   * setEndDate = true, then throw error PLACEMENT_LIFECYCLE_INVALID.
   *
   * When setting the start date of a placement,
   * if the Temporary Absence for that placement has actual-end date,
   * then that actual-end date must be >= the new placement start date.
   * if (tempAbsence end date < placement.setStartDate())
   * then throw error TEMP_ABS_ACTUAL_END_DATE_IS_LESS_THAN_START_DATE
   *
   * When updating end date of a placement, the new placement end date cannot
   * be set before the start date of the earliest enabled reservation
   *
   * Existing placements must not overlap with the start and end dates of the
   * updated placement. This applies provided that no enabled reservations
   * will End or become cancelled within the updated placement period.
   *
   * @param placementID
   *          The ID of the placement who's period is being updated.
   * @param dateTimeRange
   *          The new period for the specified placement.
   * @param startReasonCode
   *          The new start reason code of the existing placement, only
   *          applicable when lifecycle is in PENDING state and setStartDate
   *          set. if Start reason code = null, retain the existing start
   *          reason code.
   * @param endReasonCode
   *          The reason code for the new end of the existing placement, only
   *          applicable when setEndDate set.
   *
   * @throws AppException
   *           generic exception thrown by application
   * @throws InformationalException
   *           generic exception to encapsulate informational messages
   *
   */
  public void updatePlacementPeriod(
    long placementID, DateTimeRange dateTimeRange, Integer startReasonCode,
    Integer endReasonCode)
      throws AppException, InformationalException;

  /**
   * Updates the period of an existing placement.
   *
   * To set a placement's start date and end date the placement lifecycle
   * state should be in either ACTIVE or PENDING state. If the placement
   * lifecycle state is not ACTIVE or PENDING and setStartDate or
   * setEndDate is true, then throw error PLACEMENT_LIFECYCLE_INVALID.
   *
   * @param placementID
   *          the ID of the placement who's period is being updated.
   * @param dateTimeRange
   *          The period for the specified placement
   * @param startReasonCode
   *          The start reason code of the existing placement, only
   *          applicable when the placement lifecycle is in PENDING state and
   *          the setStartDate is set to true.
   * @param endReasonCode
   *          The reason code for the new end of the existing placement, only
   *          applicable when setEndDate set.
   * @param cancelActiveReservationIndicator
   *          indicates if active reservation for the client is to be
   *          cancelled or not
   *
   * @throws AppException
   *           Generic Checked exception
   * @throws InformationalException
   *           Defining exception for non-fatal errors
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updatePlacementPeriod(
    long placementID, DateTimeRange dateTimeRange, Integer startReasonCode,
    Integer endReasonCode, boolean cancelActiveReservationIndicator)
      throws AppException, InformationalException;

  /**
   * Transfers the specified placement from the current case to a different
   * case.
   *
   * While transferring the placement, it checks for:
   * 1. Client participation in the new case
   * 2. Future-dated enabled reservations on the placement
   * 3. Case overlap placements
   *
   * @param placementID
   *          The ID of the placement that is to be transferred
   * @param newCaseID
   *          The ID of the case that placement is going to. This case
   *          must have the same client as the current case of the placement
   * @param transferReasonCode
   *          The reason code for transfer of placement to another case.
   *
   * @throws AppException
   *           generic exception thrown by application
   * @throws InformationalException
   *           generic exception to encapsulate informational messages
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void transferPlacementToAnotherCase(
    long placementID, long newCaseID, Integer transferReasonCode)
      throws AppException, InformationalException;

   /**
   * Creates a non-emergency placement.
   *
   * If the client can be placed, a placement is created. Otherwise, an
   * exception is raised, so placement is never in a pending state.
   * Create the placement and attach any comments to it.
   *
   * An informational exception is thrown if:
   * 1. A participant with the caseParticipantRoleID is not a client,
   * 2. A participant with the caseParticipantRoleID is not a member of the
   * case,
   * 3. The client is a member of a future enabled reservation, placement,
   * discharge at home state, or temporary absence at the requested time,
   * 4. A ACTIVE offering does not exists in the place,
   * 5. The client is not available for placement in the active offering,
   * and
   * 6. The client cannot be placed because of requirement conflicts
   * 7. ProviderOffering is of Emergency type
   * 8. Start Date of the Placement is a future date
   *
   * @param caseID
   *          The ID of the case the placement is to be created in.
   * @param caseParticipantRoleID
   *          The ID of the case participant role ID of the client being
   *          placed.
   *
   * @param providerOfferingID
   *          The ID of the provider offering the client is to be placed in.
   *
   * @param placeID
   *          The ID of the place where the client is to be placed.
   *
   * @param dateTimeRange
   *          The placement date time range.
   *
   * @param unitAmount
   *          The amount charged for the unit of service.
   *
   * @param unitAmountFixedIndicator
   *          Indicator specifying whether the charged amount per unit can
   *          be changed during payment processing.
   *
   * @param comments
   *        comments to evidence placements
   *
   *
   * @return
   *          The PlacementKey object encapsulating the ID of the newly
   *          created placement.
   *
   * @throws InformationalException
   *           If the user did not supply valid data. Note: create(
   *           Placement) may also throw Informational Exceptions
   *
   * @throws AppException
   *           Generic Exception Signature
   *
   */
  public Placement createPlacement(
    long caseID, long caseParticipantRoleID, long providerOfferingID,
    long placeID, DateTimeRange dateTimeRange, Money unitAmount,
    boolean unitAmountFixedIndicator, String comments)
      throws InformationalException, AppException;

  /**
   * Creates an emergency placement.
   *
   * If the client can be placed, a placement is created. Otherwise, an
   * exception is raised, so placement is never in a pending state.
   * Create the placement and attach any comments to it
   *
   * An informational exception is thrown if:
   * 1. A participant with the caseParticipantRoleID is not a client,
   * 2. A participant with the caseParticipantRoleID is not a member of the
   * case,
   * 3. The client is a member of a future enabled reservation, placement,
   * discharge at home state, or temporary absence at the requested time,
   * 4. A ACTIVE offering does not exists in the place,
   * 5. The client is not available for placement in the active offering,
   * and
   * 6. The client cannot be placed because of requirement conflicts
   * 7. ProviderOffering is not of Emergency type
   * 8. Start Date of the Placement is a future date
   *
   * @param caseID
   *          The ID of the case the placement is to be created in.
   * @param caseParticipantRoleID
   *          The ID of the case participant role ID of the client being
   *          placed.
   *
   * @param placeID
   *          The ID of the place where the client is to be placed.
   *
   * @param dateTimeRange
   *          The placement date time range.
   *
   * @param unitAmount
   *          The amount charged for the unit of service.
   *
   * @param unitAmountFixedIndicator
   *          Indicator specifying whether the charged amount per unit can
   *          be changed during payment processing.
   *
   * @param comments
   *        comments to evidence placements
   *
   * @return
   *          The PlacementKey object encapsulating the ID of the newly
   *          created placement.
   *
   * @throws InformationalException
   *           If the user did not supply valid data. Note: create(
   *           Placement) may also throw Informational Exceptions
   *
   * @throws AppException
   *           Generic Exception Signature
   *
   */
  public Placement createEmergencyPlacement(
    long caseID, long caseParticipantRoleID, long placeID,
    DateTimeRange dateTimeRange, Money unitAmount,
    boolean unitAmountFixedIndicator, String comments)
      throws InformationalException, AppException;

  /**
   * Creates a non-emergency placement and an optional enabled-reservation
   * that will take effect after the placement.
   *
   * If the client can be placed, a placement is created and an optional
   * enabled-reservation is also created for when placement is end-dated.
   * Otherwise, an exception is raised, so placement is never in a pending
   * state.
   *
   * Create the placement and attach any comments to it.
   *
   * An informational exception is thrown if:
   * 1. A participant with the caseParticipantRoleID is not a client,
   * 2. A participant with the caseParticipantRoleID is not a member of the
   * case,
   * 3. The client is a member of a future enabled reservation, placement,
   * discharge at home state, or temporary absence at the requested time,
   * 4. A ACTIVE offering does not exist in the place,
   * 5. The client is not available for placement in the active offering,
   * and
   * 6. The client cannot be placed because of requirement conflicts
   * 7. ProviderOffering is of Emergency type
   * 8. Start Date of the Placement is a future date.
   *
   * @param caseID
   *          The ID of the case the placement is to be created in.
   * @param caseParticipantRoleID
   *          The ID of the case participant role ID of the client being
   *          placed.
   *
   * @param providerOfferingID
   *          The ID of the provider offering the client is to be placed in.
   *
   * @param placeID
   *          The ID of the place where the client is to be placed.
   *
   * @param dateTimeRange
   *          The placement date time range.
   *
   * @param unitAmount
   *          The amount charged for the unit of service.
   *
   * @param unitAmountFixedIndicator
   *          Indicator specifying whether the charged amount per unit can
   *          be changed during payment processing.
   * @param comments
   *        comments to evidence placements
   *
   * @param cancelActiveReservationIndicator
   *        indicates if active reservation for the client is to be
   *        cancelled or not
   *
   * @return
   *          The PlacementKey object encapsulating the ID of the newly
   *          created placement.
   *
   * @throws InformationalException
   *           if the user did not supply valid data. Note: create(Placement)
   *           may also throw Informational Exceptions
   *
   * @throws AppException
   *           generic exception thrown by application
   *
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Placement createPlacement(
   long caseID, long caseParticipantRoleID, long providerOfferingID,
   long placeID, DateTimeRange dateTimeRange, Money unitAmount,
   boolean unitAmountFixedIndicator, String comments,
   boolean cancelActiveReservationIndicator)
     throws InformationalException, AppException;

  /**
   * This method retrieves all the Active Case Participants, Placements and
   * Place Addresses for a specified case.
   *
   * If no placements exist for the specified case, then an empty list will be
   * returned. If more than one case is passed in, then an empty list will be
   * returned for each case which does not have Case Participants or
   * Placements.
   *
   * @param caseIDs
   *          A comma separated list of case IDs to retrieve the Case
   *          Participants and Active Placements for.
   *
   * @return The list of Participants and Placements for each specified case.
   *
   * @throws InformationalException
   *           If the user did not supply valid data. Note: create(Case) may
   *           also throw Informational Exceptions
   *
   * @throws AppException
   *           Generic Exception Signature
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public CasePlacementsList listActivePlacementsForCase(String caseIDs)
    throws InformationalException, AppException;

  /**
   * Updates the period of an existing placement along with associated
   * service plan and placement comments.
   *
   * @param placementID
   *          The ID of the placement that is to be transferred
   * @param dateTimeRange
   *          The period for the specified placement
   * @param comments
   *          the comments to be attached to the existing placement
   * @param startReasonCode
   *          The start reason code of the existing placement, only
   *          applicable when the placement lifecycle is in PENDING state and
   *          the setStartDate is set to true.
   * @param endReasonCode
   *          The reason code for the new end of the existing placement, only
   *          applicable when setEndDate set.
   *
   * @throws AppException
   *           Generic Checked exception
   * @throws InformationalException
   *           Defining exception for non-fatal errors
   *
   */
  public void updatePlacementPeriodAndComments(
    long placementID,
    DateTimeRange dateTimeRange,
    String comments,
    Integer startReasonCode,
    Integer endReasonCode)
    throws AppException, InformationalException;

  /**
   * Hooks around the create-placement overloads that take comments but no
   * cancel-active-reservation flag. Each hook gets the PlacementAPI instance first, then the same
   * arguments as the API method, in the same order. Adding or reordering a parameter on that
   * createPlacement overload means changing both hooks here and every implementation of them.
   */
  public interface PlacementAPICreatePlacementEvents {
    /**
     * Receives exactly the inputs passed to createPlacement, before any placement exists, so
     * nothing here can refer to the new placement. It declares InformationalException and
     * AppException, so a hook can report validation problems or stop the call with an exception.
     */
    public void preCreatePlacement(
      PlacementAPI placementAPI,
      long caseID, long caseParticipantRoleID,
      long providerOfferingID, long placeID,
      DateTimeRange dateTimeRange, Money unitAmount,
      boolean unitAmountFixedIndicator, String comments)
      throws InformationalException, AppException;

    /**
     * Takes the same arguments as the pre hook plus the Placement returned by createPlacement as
     * the last parameter. Keep the argument list in step with preCreatePlacement, because
     * implementations are expected to pair the two calls.
     */
    public void postCreatePlacement(
      PlacementAPI placementAPI,
      long caseID, long caseParticipantRoleID,
      long providerOfferingID, long placeID,
      DateTimeRange dateTimeRange, Money unitAmount,
      boolean unitAmountFixedIndicator, String comments,
      Placement placement)
      throws InformationalException, AppException;
  }

  /**
   * A separate hook interface for the createPlacement overload that also takes
   * cancelActiveReservationIndicator. It is kept apart from PlacementAPICreatePlacementEvents
   * because its method names are the same but its signatures differ. An implementation that needs
   * to observe both overloads has to implement both interfaces.
   */
  public interface PlacementAPICreatePlacementWithCancelActiveReservationIndicatorEvents {
    /**
     * Same as the comment-only variant, with cancelActiveReservationIndicator added after
     * comments. The order of the two trailing parameters (comments, then the flag) must stay as in
     * the API method.
     */
    public void preCreatePlacement(
      PlacementAPI placementAPI,
      long caseID, long caseParticipantRoleID,
      long providerOfferingID, long placeID,
      DateTimeRange dateTimeRange, Money unitAmount,
      boolean unitAmountFixedIndicator, String comments,
      boolean cancelActiveReservationIndicator)
      throws InformationalException, AppException;

    /**
     * The created Placement comes after cancelActiveReservationIndicator as the final parameter,
     * matching the pattern used by the other post hooks.
     */
    public void postCreatePlacement(
      PlacementAPI placementAPI,
      long caseID, long caseParticipantRoleID,
      long providerOfferingID, long placeID,
      DateTimeRange dateTimeRange, Money unitAmount,
      boolean unitAmountFixedIndicator, String comments,
      boolean cancelActiveReservationIndicator,
      Placement placement)
      throws InformationalException, AppException;
  }

  /**
   * Hooks for createEmergencyPlacement. There is no providerOfferingID parameter, unlike the
   * non-emergency hooks, because the emergency API method takes only the place. Do not assume an
   * offering ID is available here.
   */
  public interface PlacementAPICreateEmergencyPlacementEvents {
    /**
     * Receives the createEmergencyPlacement inputs before the placement is created, in API order,
     * with comments last.
     */
    public void preCreateEmergencyPlacement(
      PlacementAPI placementAPI,
      long caseID, long caseParticipantRoleID,
      long placeID, DateTimeRange dateTimeRange,
      Money unitAmount, boolean unitAmountFixedIndicator,
      String comments)
      throws InformationalException, AppException;

    /**
     * Same arguments as preCreateEmergencyPlacement, followed by the Placement that was created.
     */
    public void postCreateEmergencyPlacement(
      PlacementAPI placementAPI,
      long caseID, long caseParticipantRoleID,
      long placeID, DateTimeRange dateTimeRange,
      Money unitAmount, boolean unitAmountFixedIndicator,
      String comments, Placement placement)
      throws InformationalException, AppException;
  }

  /**
   * Hooks for the four-argument updatePlacementPeriod overload, which has no
   * cancelActiveReservationIndicator. The pre and post hooks have identical parameter lists
   * because the API method returns void, so there is no result to pass on.
   */
  public interface PlacementAPIUpdatePlacementPeriodEvents {
    /**
     * Sees the requested new period and the reason codes before the update. startReasonCode and
     * endReasonCode are boxed Integers and may be null; per the API contract, a null
     * startReasonCode keeps the existing start reason.
     */
    public void preUpdatePlacementPeriod(
      PlacementAPI placementAPI,
      long placementID, DateTimeRange dateTimeRange,
      Integer startReasonCode, Integer endReasonCode)
      throws AppException, InformationalException;

    /**
     * Called with the same values as the pre hook. Re-read the placement by placementID if the
     * stored result of the update is needed, since no updated object is passed in.
     */
    public void postUpdatePlacementPeriod(
      PlacementAPI placementAPI,
      long placementID, DateTimeRange dateTimeRange,
      Integer startReasonCode, Integer endReasonCode)
      throws AppException, InformationalException;
  }

  /**
   * A separate interface for the updatePlacementPeriod overload that takes
   * cancelActiveReservationIndicator. Its method names match
   * PlacementAPIUpdatePlacementPeriodEvents, so one class cannot implement both interfaces.
   */
  public interface PlacementAPIUpdatePlacementPeriodWithCancelActiveReservationIndicatorEvents {
    /**
     * Same as the plain update pre hook, with the reservation-cancel flag as the trailing
     * parameter.
     */
    public void preUpdatePlacementPeriod(
      PlacementAPI placementAPI,
      long placementID, DateTimeRange dateTimeRange,
      Integer startReasonCode, Integer endReasonCode,
      boolean cancelActiveReservationIndicator)
      throws AppException, InformationalException;

    /**
     * Identical parameter list to the pre hook; the void API method has no return value to add.
     */
    public void postUpdatePlacementPeriod(
      PlacementAPI placementAPI,
      long placementID, DateTimeRange dateTimeRange,
      Integer startReasonCode, Integer endReasonCode,
      boolean cancelActiveReservationIndicator)
      throws AppException, InformationalException;
  }

  /**
   * Hooks for moving a placement to another case. transferReasonCode is a boxed Integer and may be
   * null.
   */
  public interface PlacementAPITransferPlacementToAnotherCaseEvents {
    /**
     * Called with the placement ID and the target case before the transfer.
     */
    public void preTransferPlacementToAnotherCase(
      PlacementAPI placementAPI,
      long placementID, long newCaseID, Integer transferReasonCode)
      throws AppException, InformationalException;

    /**
     * Receives the same arguments as the pre hook. The placement keeps its ID across the transfer
     * as far as these parameters show, so it can be looked up again by placementID.
     */
    public void postTransferPlacementToAnotherCase(
      PlacementAPI placementAPI,
      long placementID, long newCaseID, Integer transferReasonCode)
      throws AppException, InformationalException;
  }

  /**
   * Hooks for listActivePlacementsForCase. caseIDs is the raw comma-separated string passed to the
   * API, not a parsed list.
   */
  public interface PlacementAPIListActivePlacementsForCaseEvents {
    /**
     * Receives the unparsed caseIDs string before lookup, so any validation or rewriting of the ID
     * list has to handle the comma-separated form.
     */
    public void preListActivePlacementsForCase(
      PlacementAPI placementAPI, String caseIDs)
      throws InformationalException, AppException;

    /**
     * Adds the CasePlacementsList built by the API as the final parameter. According to the API
     * contract, that list can contain empty entries for cases that have no participants or
     * placements.
     */
    public void postListActivePlacementsForCase(
      PlacementAPI placementAPI, String caseIDs,
      CasePlacementsList casePlacementsList)
      throws InformationalException, AppException;
  }

  /**
   * Hooks for updatePlacementPeriodAndComments. comments comes before the reason codes here, which
   * differs from the createPlacement hooks, where comments is near the end.
   */
  public interface PlacementAPIUpdatePlacementPeriodAndCommentsEvents {
    /**
     * Sees the new period, comments and nullable reason codes before the update.
     */
    public void preUpdatePlacementPeriodAndComments(
      PlacementAPI placementAPI,
      long placementID, DateTimeRange dateTimeRange, String comments,
      Integer startReasonCode, Integer endReasonCode)
      throws AppException, InformationalException;

    /**
     * Same argument list as preUpdatePlacementPeriodAndComments; the void API method returns
     * nothing to add.
     */
    public void postUpdatePlacementPeriodAndComments(
      PlacementAPI placementAPI,
      long placementID, DateTimeRange dateTimeRange, String comments,
      Integer startReasonCode, Integer endReasonCode)
      throws AppException, InformationalException;
  }

}
