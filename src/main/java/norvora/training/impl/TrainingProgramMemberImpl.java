/*
 * Persists one party's membership in a training program as a single TrainingProgramMemberDtls row
 * and moves it through the OPEN, APPROVED, WAIVED, COMPLETE and CANCELED states. Cancel, waive,
 * approve and mark-complete each fire a pre event, check the current state, write the new code
 * through setStatus, save the row with the base modify, append a TrainingStatusHistory row, then
 * fire a post event. Validation errors collect in the shared validation manager and are raised
 * only where ValidationHelper.failIfErrorsExist is called, so setters record a problem but still
 * store the value. Much of the logic depends on whether the training program is managed through
 * the agency: only then does insert choose OPEN or APPROVED, check units required and reject a
 * second open or approved membership for the same training and party.
 */
package norvora.training.impl;

import com.google.inject.Inject;

import norvora.codetable.CONCERNROLESTATUS;
import norvora.codetable.CONCERNROLETYPE;
import norvora.codetable.impl.CONCERNROLETYPEEntry;
import norvora.codetable.impl.TRAININGPROGRAMPARTYSTATUSEntry;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.ConcernRoleNameTypeAndAlternateID;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.sl.entity.struct.TrainingKey;
import norvora.cpm.sl.entity.struct.TrainingProgramMemberDtls;
import norvora.cpm.sl.entity.struct.TrainingServiceOfferingDtls;
import norvora.message.impl.TRAININGPROGRAMExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderGroup;
import norvora.provider.impl.ProviderGroupDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.provider.impl.TrainingCompletionEntry;
import norvora.serviceoffering.impl.TrainingServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Trace;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateTime;

import java.util.Set;

/**
 * Entity wrapper whose getters and setters read and write the cached details row from getDtls();
 * changes reach the database only through insert, modify or the lifecycle methods that call the
 * base modify.
 */
public class TrainingProgramMemberImpl
  extends SingleTableEntityImpl<TrainingProgramMemberDtls>
  implements TrainingProgramMember {

  /**
   * EventDispatcherFactory implementation for TrainingProgramMemberCancelEvents
   */
  @Inject
  protected EventDispatcherFactory<TrainingProgramMemberCancelEvents> cancelEventDispatcherFactory;

  /**
   * EventDispatcherFactory implementation for
   * TrainingProgramMemberWaiveTrainingMemberProgramEvents
   */
  @Inject
  protected EventDispatcherFactory<TrainingProgramMemberWaiveTrainingMemberProgramEvents> waiveTrainingMemberProgramEventDispatcherFactory;

  /**
   * EventDispatcherFactory implementation for
   * TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents
   */
  @Inject
  protected EventDispatcherFactory<TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents> recordCompletedTrainingMemberProgramEventDispatcherFactory;

  /**
   * EventDispatcherFactory implementation for
   * TrainingProgramMemberMarkTrainingMemberProgramCompleteEvents
   */
  @Inject
  protected EventDispatcherFactory<TrainingProgramMemberMarkTrainingMemberProgramCompleteEvents> markTrainingMemberProgramCompleteEventDispatcherFactory;

  /**
   * EventDispatcherFactory implementation for
   * TrainingProgramMemberValidateProviderOrganizationEvents
   */
  @Inject
  protected EventDispatcherFactory<TrainingProgramMemberValidateProviderOrganizationEvents> validateProviderOrganizationEventDispatcherFactory;

  /**
   * EventDispatcherFactory implementation for TrainingProgramMemberApproveEvents
   */
  @Inject
  protected EventDispatcherFactory<TrainingProgramMemberApproveEvents> approveEventDispatcherFactory;

  /**
   * EventDispatcherFactory implementation for TrainingProgramMemberInsertEvents
   */
  @Inject
  protected EventDispatcherFactory<TrainingProgramMemberInsertEvents> insertEventDispatcherFactory;

  /**
   * EventDispatcherFactory implementation for TrainingProgramMemberModifyEvents
   */
  @Inject
  protected EventDispatcherFactory<TrainingProgramMemberModifyEvents> modifyEventDispatcherFactory;

  /** The external member type */
  protected String memberType;

  @Inject
  protected TrainingProgramDAO trainingProgramDAO;

  @Inject
  protected TrainingStatusHistoryDAO trainingStatusHistoryDAO;

  @Inject
  protected TrainingProgramMemberDAO trainingProgramMemberDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Used only by validateProviderOrganization to run the provider or provider group security check
   * on the organization passed in.
   */
  @Inject
  protected ProviderSecurity providerSecurity;

  @Inject
  protected TrainingServiceOfferingDAO trainingServiceOfferingDAO;

  /**
   * Constructor
   */
  protected TrainingProgramMemberImpl() {

    // Fills the @Inject fields from the global injector, so the DAOs and event factories are ready
    // even when the instance is built by the framework rather than by Guice itself.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TrainingCompletionEntry getCompletion() {

    // Converts the stored completion code back to its entry; the code is written by setCompletion.
    return TrainingCompletionEntry.get(getDtls().completion);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getCreditsAchieved() {

    return getDtls().creditsAchieved;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.util.type.Date getDateCompleted() {

    return getDtls().dateCompleted;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ConcernRole getPartyConcernRole() {

    final long concernRoleID = getDtls().partyConcernRoleID;

    // A zero ID means no party has been linked yet, so null is returned instead of asking the DAO
    // for row 0.
    return concernRoleID == 0 ? null
      : (ConcernRole) concernRoleDAO.get(Long.valueOf(concernRoleID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TrainingProgram getTrainingProgram() {

    final long id = getDtls().trainingProgramID;

    // Same zero-means-unset rule as getPartyConcernRole; insert and the validations call this and
    // dereference the result, so the program ID must be set before them.
    return id == 0 ? null
      : (TrainingProgram) trainingProgramDAO.get(Long.valueOf(id));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getUnitsCompleted() {

    return getDtls().unitsCompleted;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getUnitsRequired() {

    return getDtls().unitsRequired;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public norvora.util.type.Date getWaiverExpiryDate() {

    return getDtls().waiverExpiryDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCompletion(TrainingCompletionEntry completion) {

    // Stores only the code; getCompletion rebuilds the entry from it.
    getDtls().completion = completion.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCreditsAchieved(int creditsAchieved) {

    // A negative value, for example -1, adds an error to the validation manager but does not throw
    // here; the value is still stored below and the error surfaces at the next failIfErrorsExist.
    if (creditsAchieved < 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_FV_CREDITS_ACHIEVED_GR_THAN_ZERO(),
          "b", 3);
    }
    getDtls().creditsAchieved = creditsAchieved;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateCompleted(norvora.util.type.Date dateCompleted) {

    // The check compares against the current date, so a completion date of tomorrow is flagged
    // while today's date passes.
    final norvora.util.type.Date currentDate = norvora.util.type.Date
      .getCurrentDate();

    // As with the other setters, the error is only recorded and the future date is still written
    // to the row.
    if (dateCompleted.after(currentDate)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_DATE_COMPLETED_LATER_THAN_CURRENT_BUSINESS_DATE(
              dateCompleted),
          "b", 0);
    }
    getDtls().dateCompleted = dateCompleted;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPartyConcernRole(ConcernRole value) {

    // Passing null leaves any previously stored party ID unchanged rather than clearing it.
    if (value != null) {
      getDtls().partyConcernRoleID = (Long) value.getID();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setTrainingProgram(TrainingProgram trainingProgram) {

    getDtls().trainingProgramID = (Long) trainingProgram.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitsCompleted(int unitsCompleted) {

    // Zero is rejected as well as negative values, unlike setCreditsAchieved, which accepts zero;
    // the value is stored either way.
    if (unitsCompleted <= 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_FV_UNITSCOMPLETED_GR_THAN_ZERO(
              unitsCompleted),
          "b", 0);
    }
    getDtls().unitsCompleted = unitsCompleted;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitsRequired(int unitsRequired) {

    // No check here; insert validates the value through validateCreateTrainingProgramMember or
    // validateManagedThroughAgencyFieldsOnCreation, depending on whether the program is
    // agency-managed.
    getDtls().unitsRequired = unitsRequired;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setWaiverExpiryDate(norvora.util.type.Date waiverExpiryDate) {

    getDtls().waiverExpiryDate = waiverExpiryDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert()

    throws InformationalException {

    // Pre-insert listeners see the member before any status is chosen or validation runs.
    insertEventDispatcherFactory.get(TrainingProgramMemberInsertEvents.class)
      .preInsert(this);

    final TrainingProgram trainingProgram = (TrainingProgram) trainingProgramDAO
      .get(getTrainingProgram().getID());
    boolean approvalRequiredIndicator = false;
    // Taken before any setStatus call, so it reflects the status the caller set;
    // recordCompletedTrainingMemberProgram sets COMPLETE first, which makes insert keep that
    // status and skip its own history row.
    final boolean completeOnInsert = TRAININGPROGRAMPARTYSTATUSEntry.COMPLETE
      .equals(getLifecycleState());
    if (trainingProgram.isManagedThroughAgency()) {
      // May add errors for units required and for an existing OPEN or APPROVED membership; these
      // are gathered in the validation manager rather than thrown at this point.
      validateCreateTrainingProgramMember(trainingProgram);
      if (getTrainingProgram().getTraining() != null) {
        final TrainingKey trainingKey = new TrainingKey();
        trainingKey.trainingID = (Long) getTrainingProgram().getTraining()
          .getID();

        // Approval is required only when an offering row exists for the training, has a non-zero
        // ID and has its approvalRequired flag set.
        try {
          TrainingServiceOfferingDtls trainingServiceOfferingDtls = trainingServiceOfferingDAO
            .readByTraining(trainingKey);

          if (trainingServiceOfferingDtls != null
            && trainingServiceOfferingDtls.trainingServiceOfferingID != 0
            && trainingServiceOfferingDtls.approvalRequired == true) {
            approvalRequiredIndicator = true;
          }
        } catch (AppException e) {
          // If reading the offering fails, errors already gathered, such as those from
          // validateCreateTrainingProgramMember, are raised here; with none, the failure is
          // absorbed and approval counts as not required.
          ValidationHelper.failIfErrorsExist();
        }
      }
      // Example: an agency-managed program whose offering needs approval starts the member as
      // OPEN, one without that requirement starts as APPROVED, and a COMPLETE status set by the
      // caller is never overwritten.
      if (approvalRequiredIndicator && !completeOnInsert) {
        setStatus(TRAININGPROGRAMPARTYSTATUSEntry.OPEN);
      } else if (!completeOnInsert) {
        setStatus(TRAININGPROGRAMPARTYSTATUSEntry.APPROVED);
      }
    }
    // Validation ensures units is zero if training program is not managed through
    // agency.
    validateManagedThroughAgencyFieldsOnCreation();
    // The row is written before any history row, because the history record refers to this member.
    super.insert();
    // status history record inserted if lifecycle state is approved or open.
    if (trainingProgram.isManagedThroughAgency() && !completeOnInsert) {
      if (approvalRequiredIndicator) {
        setTrainingProgramMemberStatusHistory(
          TRAININGPROGRAMPARTYSTATUSEntry.OPEN);
      } else {
        setTrainingProgramMemberStatusHistory(
          TRAININGPROGRAMPARTYSTATUSEntry.APPROVED);
      }
    }
    insertEventDispatcherFactory.get(TrainingProgramMemberInsertEvents.class)
      .postInsert(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer versionNo)

    throws InformationalException {

    modifyEventDispatcherFactory.get(TrainingProgramMemberModifyEvents.class)
      .preModify(this);

    // Training program status can only be changed if it has a valid state
    if (getTrainingProgram().isManagedThroughAgency()) {
      // For an agency-managed program only OPEN and APPROVED members may be edited; for example a
      // WAIVED member adds this error and the modify is stopped by failIfErrorsExist below.
      if (!(getLifecycleState().equals(TRAININGPROGRAMPARTYSTATUSEntry.OPEN))
        && !(getLifecycleState()
          .equals(TRAININGPROGRAMPARTYSTATUSEntry.APPROVED))) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_OPEN_OR_APPROVED_CANNOT_BE_MODIFIED(
                getLifecycleState().getCodeTableItemIdentifier()),
            "b", 1);
      }
    } else {
      // Outside agency management every state except CANCELED may be edited.
      if (getLifecycleState().equals(TRAININGPROGRAMPARTYSTATUSEntry.CANCELED)) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_OPEN_OR_APPROVED_CANNOT_BE_MODIFIED(
                getLifecycleState().getCodeTableItemIdentifier()),
            "b", 2);
      }
    }

    // Validation ensures units is not modified if training program is not
    // managed through agency.
    validateManagedThroughAgencyFieldsOnUpdation();
    // Below method will throw the total
    // of validations if any found so far
    ValidationHelper.failIfErrorsExist();

    // Reached only when no validation errors were gathered, so a rejected change never touches the
    // row or fires the post-modify event.
    super.modify(versionNo);
    modifyEventDispatcherFactory.get(TrainingProgramMemberModifyEvents.class)
      .postModify(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getVersionNo() {

    return getDtls().versionNo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void crossEntityValidation() {

    // The owner must exist; its ID is used both to read the concern role type and, for a provider
    // group, to load the group.
    final TrainingProgram trainingProgram = (TrainingProgram) trainingProgramDAO
      .get(getTrainingProgram().getID());
    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();
    // Get owner ID
    concernRoleKey.concernRoleID = (Long) trainingProgram
      .getTrainingProgramOwner().getID();

    try {
      final norvora.core.intf.ConcernRole concernRoleObj = ConcernRoleFactory
        .newInstance();
      final ConcernRoleNameTypeAndAlternateID concernRoleNameTypeAndAlternateID = concernRoleObj
        .readConcernRoleNameTypeAndAlternateID(concernRoleKey);

      // Only owners of type provider group are checked; a closed group adds an error, while other
      // owner types pass without a check here.
      if (concernRoleNameTypeAndAlternateID.concernRoleType
        .equals(CONCERNROLETYPE.PROVIDERGROUP)) {
        final ProviderGroup providerGroup = (ProviderGroup) providerGroupDAO
          .get(trainingProgram.getTrainingProgramOwner().getID());
        if (providerGroup.getStatusCode().getCode()
          .equals(CONCERNROLESTATUS.CLOSED)) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TRAININGPROGRAMExceptionCreator
                .ERR_TRAININGPROGRAM_XRV_PROVIDERGROUP_CLOSED(),
              "b", 0);
        }
      }
    } catch (final AppException e) {
      // Lookup failures are only traced and not rethrown, so a missing owner record does not by
      // itself block the save.
      if (Trace.atLeast(Trace.kTraceOn)) {
        Trace.kTopLevelLogger.info(Trace.exceptionStackTraceAsString(e));
      }
    } catch (final InformationalException e) {
      if (Trace.atLeast(Trace.kTraceOn)) {
        Trace.kTopLevelLogger.info(Trace.exceptionStackTraceAsString(e));
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void crossFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void mandatoryFieldValidation() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults() {

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(int versionNo)

    throws InformationalException, AppException {

    // Pre-cancel listeners run before the state check.
    cancelEventDispatcherFactory.get(TrainingProgramMemberCancelEvents.class)
      .preCancel(this);

    // Only agency-managed programs refuse to cancel WAIVED or COMPLETE members; for other programs
    // any current state is moved to CANCELED.
    if (getTrainingProgram().isManagedThroughAgency()) {
      if ((getLifecycleState().equals(TRAININGPROGRAMPARTYSTATUSEntry.WAIVED)
        || getLifecycleState()
          .equals(TRAININGPROGRAMPARTYSTATUSEntry.COMPLETE))) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_COMPLETED_OR_WAIVED_CANNOT_BE_DELETED(
                TRAININGPROGRAMPARTYSTATUSEntry
                  .get(getLifecycleState().toString())
                  .getCodeTableItemIdentifier()),
            "b", 0);
      }
    }
    // The status is changed in memory first, then the base modify writes it with the caller's
    // version number, so a stale version fails the save before any history row is added.
    setStatus(TRAININGPROGRAMPARTYSTATUSEntry.CANCELED);
    super.modify(Integer.valueOf(versionNo));

    // History is written after the row update, so a cancel that fails to save leaves no CANCELED
    // history entry.
    setTrainingProgramMemberStatusHistory(
      TRAININGPROGRAMPARTYSTATUSEntry.CANCELED);

    cancelEventDispatcherFactory.get(TrainingProgramMemberCancelEvents.class)
      .postCancel(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void waiveTrainingMemberProgram(int versionNo)

    throws InformationalException, AppException {

    waiveTrainingMemberProgramEventDispatcherFactory
      .get(TrainingProgramMemberWaiveTrainingMemberProgramEvents.class)
      .preWaiveTrainingMemberProgram(this);

    // An already waived member fails at once, so the caller gets only this error and none of the
    // later checks run.
    if (getLifecycleState().equals(TRAININGPROGRAMPARTYSTATUSEntry.WAIVED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_ALREADY_WAIVED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }
    // CANCELED and COMPLETE members cannot be waived; OPEN and APPROVED members pass this check.
    if (getLifecycleState().equals(TRAININGPROGRAMPARTYSTATUSEntry.CANCELED)
      || getLifecycleState()
        .equals(TRAININGPROGRAMPARTYSTATUSEntry.COMPLETE)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_OPEN_OR_APPROVED_CANNOT_BE_WAIVED(
              getLifecycleState().getCodeTableItemIdentifier()),
          "b", 0);
    }

    // A zero expiry date means no expiry was entered and skips the check; otherwise the expiry may
    // not fall before the program's start date, for example an expiry one day before the start is
    // rejected.
    if (!getWaiverExpiryDate().isZero() && getWaiverExpiryDate()
      .before(getTrainingProgram().getDateRange().start())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_WAIVER_EXPIRY_DATE_ON_OR_LATER_AUTHORIZED_FROM_DATE(
              getWaiverExpiryDate(), getTrainingProgram().getDateRange()
                .start()),
          "b", 0);
    }

    // Errors added by the two checks above are not raised here before the status changes.
    setStatus(TRAININGPROGRAMPARTYSTATUSEntry.WAIVED);
    super.modify(Integer.valueOf(versionNo));
    setTrainingProgramMemberStatusHistory(
      TRAININGPROGRAMPARTYSTATUSEntry.WAIVED);

    waiveTrainingMemberProgramEventDispatcherFactory
      .get(TrainingProgramMemberWaiveTrainingMemberProgramEvents.class)
      .postWaiveTrainingMemberProgram(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void approve(int versionNo)

    throws InformationalException, AppException {

    approveEventDispatcherFactory.get(TrainingProgramMemberApproveEvents.class)
      .preApprove(this);

    // Only an OPEN member can be approved; that is the status insert gives to members whose
    // training offering needs approval.
    if (!(getLifecycleState().equals(TRAININGPROGRAMPARTYSTATUSEntry.OPEN))) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_OPEN_CANNOT_BE_APPROVED(),
          "b", 0);
    }
    // The APPROVED status is saved with the caller's version number before the APPROVED history
    // row is added.
    setStatus(TRAININGPROGRAMPARTYSTATUSEntry.APPROVED);
    super.modify(Integer.valueOf(versionNo));
    setTrainingProgramMemberStatusHistory(
      TRAININGPROGRAMPARTYSTATUSEntry.APPROVED);

    approveEventDispatcherFactory.get(TrainingProgramMemberApproveEvents.class)
      .postApprove(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void recordCompletedTrainingMemberProgram()

    throws AppException, InformationalException {

    recordCompletedTrainingMemberProgramEventDispatcherFactory
      .get(TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents.class)
      .preRecordCompletedTrainingMemberProgram(this);

    // Called before insert so the rule that a completion date needs units completed is checked
    // along with the other insert validations.
    validateUnitsCompleted();
    setStatus(TRAININGPROGRAMPARTYSTATUSEntry.COMPLETE);
    // insert() keeps the COMPLETE status instead of choosing OPEN or APPROVED and writes no history
    // row of its own; the COMPLETE history row below is the only one added.
    insert();
    setTrainingProgramMemberStatusHistory(
      TRAININGPROGRAMPARTYSTATUSEntry.COMPLETE);

    recordCompletedTrainingMemberProgramEventDispatcherFactory
      .get(TrainingProgramMemberRecordCompletedTrainingMemberProgramEvents.class)
      .postRecordCompletedTrainingMemberProgram(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InformationalMessageList markTrainingMemberProgramComplete(
    int versionNo)

    throws AppException, InformationalException {

    markTrainingMemberProgramCompleteEventDispatcherFactory
      .get(TrainingProgramMemberMarkTrainingMemberProgramCompleteEvents.class)
      .preMarkTrainingMemberProgramComplete(this);

    // Only APPROVED or OPEN members can be marked complete; the error shows the current status
    // from the stored code.
    if (!(getLifecycleState().equals(TRAININGPROGRAMPARTYSTATUSEntry.APPROVED))
      && !(getLifecycleState()
        .equals(TRAININGPROGRAMPARTYSTATUSEntry.OPEN))) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_XRV_TRAININGPROGRAM_IS_NOT_APPROVED_CANNOT_MARK_COMPLETE(
              TRAININGPROGRAMPARTYSTATUSEntry.get(getDtls().status)
                .getCodeTableItemIdentifier()),
          "b", 0);
    }

    validateUnitsCompleted();

    // Default the credits achieved from the training program if none are set
    if (getCreditsAchieved() == 0) {
      setCreditsAchieved(getTrainingProgram().populateTrainingCredit());
    }

    // Every error gathered so far, from the state check, validateUnitsCompleted and the credits
    // setter, is raised here, before any warning is built or anything is saved.
    ValidationHelper.failIfErrorsExist();

    final InformationalMessageList informationalMessageList = new InformationalMessageList();

    final InformationalManager informationalManager = TransactionInfo
      .getInformationalManager();

    // A difference between units completed and units required does not block completion; for
    // example 3 completed against 5 required only adds a warning.
    if (getUnitsCompleted() != getUnitsRequired()) {
      ValidationManagerFactory.getManager().addInfoMgrExceptionWithLookup(
        TRAININGPROGRAMExceptionCreator
          .INF_TRAININGPROGRAM_FV_UNITSCOMPLETED_NOT_EQUAL_TO_UNITSREQUIRED(
            Integer.valueOf(getUnitsCompleted()),
            Integer.valueOf(getUnitsRequired())),
        "", InformationalElement.InformationalType.kWarning,
        "b", 0);
    }
    // Every informational string held by the transaction's manager is copied into the returned
    // list, including any added earlier in the same transaction, not only the warning above.
    final String[] warnings = informationalManager
      .obtainInformationalAsString();

    for (int i = 0; i < warnings.length; i++) {
      final InformationalMessage infoMessage = new InformationalMessage();
      infoMessage.messageTest = warnings[i];
      informationalMessageList.dtls.addRef(infoMessage);
    }

    // The COMPLETE status is saved with the caller's version number, then recorded in history; the
    // post event receives the same message list that is returned.
    setStatus(TRAININGPROGRAMPARTYSTATUSEntry.COMPLETE);
    super.modify(Integer.valueOf(versionNo));
    setTrainingProgramMemberStatusHistory(
      TRAININGPROGRAMPARTYSTATUSEntry.COMPLETE);

    markTrainingMemberProgramCompleteEventDispatcherFactory
      .get(TrainingProgramMemberMarkTrainingMemberProgramCompleteEvents.class)
      .postMarkTrainingMemberProgramComplete(this, informationalMessageList);
    return informationalMessageList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getTrainingProgramOwnerType() {

    ProviderOrganization providerOrganization = null;

    // Returns MEMBER when the program's owner is the member's own party; otherwise the owner is
    // loaded as a provider organization and its concern role type picks PROVIDER, with any type
    // other than PROVIDER reported as PROVIDERGROUP. Both program and party must be set.
    if (!getTrainingProgram().getTrainingProgramOwner()
      .getID().equals(getPartyConcernRole().getID())) {
      providerOrganization = (ProviderOrganization) providerOrganizationDAO
        .get(getTrainingProgram().getTrainingProgramOwner().getID());
    }
    if (providerOrganization != null) {
      if (providerOrganization.getConcernRoleType()
        .equals(CONCERNROLETYPEEntry.PROVIDER)) {
        return "PROVIDER";
      } else {
        return "PROVIDERGROUP";
      }
    } else {
      return "MEMBER";
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public TRAININGPROGRAMPARTYSTATUSEntry getLifecycleState() {

    // Decodes the stored status code on every call, so it reflects the latest setStatus even
    // before the row is saved.
    return TRAININGPROGRAMPARTYSTATUSEntry.get(getDtls().status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void validateProviderOrganization(
    ProviderOrganization providerOrganization)

    throws InformationalException {

    validateProviderOrganizationEventDispatcherFactory
      .get(
        TrainingProgramMemberValidateProviderOrganizationEvents.class)
      .preValidateProviderOrganization(this);

    // A null organization skips the security checks, but the pre and post events still fire.
    if (providerOrganization != null) {

      // Organizations of any type other than PROVIDER or PROVIDERGROUP get no security check.
      if (providerOrganization.getConcernRoleType()
        .equals(CONCERNROLETYPEEntry.PROVIDER)) {
        providerSecurity
          .checkProviderSecurity(
            (Provider) providerDAO.get(providerOrganization.getID()));
      } else if (providerOrganization.getConcernRoleType()
        .equals(CONCERNROLETYPEEntry.PROVIDERGROUP)) {
        providerSecurity.checkProviderGroupSecurity(
          (ProviderGroup) providerGroupDAO.get(providerOrganization.getID()));
      }
    }
    validateProviderOrganizationEventDispatcherFactory
      .get(
        TrainingProgramMemberValidateProviderOrganizationEvents.class)
      .postValidateProviderOrganization(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getMemberType() {

    // This value lives only on this object and is not read from the row, so it is empty on a
    // freshly loaded member until setMemberType is called.
    return memberType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setMemberType(String memberType) {

    // Set this before insert on an agency-managed program: validateCreateTrainingProgramMember
    // compares it by equals whenever it finds an existing OPEN or APPROVED membership.
    this.memberType = memberType;
  }

  /**
   * set Training Program member status history
   *
   * @param status to be set
   * @throws InformationalException
   */
  protected void setTrainingProgramMemberStatusHistory(
    TRAININGPROGRAMPARTYSTATUSEntry status)

    throws InformationalException {

    // Each call adds a new history record; records are never updated, so the full sequence of
    // status changes is kept.
    final TrainingStatusHistory trainingStatusHistory = (TrainingStatusHistory) trainingStatusHistoryDAO
      .newInstance();
    trainingStatusHistory.setStatus(status);
    // Stamped with the current date and time and the program user of the transaction, not with
    // values from the member row.
    trainingStatusHistory.setStatusDateTime(DateTime.getCurrentDateTime());
    trainingStatusHistory.setTrainingProgramMember(this);
    trainingStatusHistory.setUserName(TransactionInfo.getProgramUser());
    // Must follow the save of the member row, since the history record is linked to this member.
    trainingStatusHistory.insert();

  }

  /**
   * Training program member must have the units completed attribute set if a
   * date completed value is entered.
   */
  protected void validateUnitsCompleted() {

    // The zero date means no completion date was entered, and then the units are not checked; with
    // a real date, zero units completed adds an error.
    if (!Date.kZeroDate.equals(getDateCompleted())) {
      if (getUnitsCompleted() == 0) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XRV_UNITSCOMPLETED_MANDATORY_IF_DATE_COMPLETED_IS_ENTERED(
                getDateCompleted()),
            "b", 0);
      }
    }

  }

  /**
   * Validate Training Program Member before Member program member is created
   *
   * @param trainingProgram The training program
   */
  protected void validateCreateTrainingProgramMember(
    TrainingProgram trainingProgram) {

    // Example: units required of 0 adds an error, while 1 or more passes; this applies only to
    // agency-managed programs, since insert calls this method only for them.
    if (getUnitsRequired() < 1) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          TRAININGPROGRAMExceptionCreator
            .ERR_TRAININGPROGRAM_FV_UNITSREQUIRED_GR_THAN_ZERO(
              getUnitsRequired()),
          "b", 0);
    }
    // Without a linked training there is nothing to look up, so the duplicate-membership check is
    // skipped.
    if (trainingProgram.getTraining() == null) {
      return;
    }
    final Set<TrainingProgramMember> trainingProgramOwnerMemberList;
    // Loads every membership of this party for the same training, across programs; this member is
    // not yet saved, so it is not among them.
    trainingProgramOwnerMemberList = trainingProgramMemberDAO
      .getTrainingProgramsForParty((Long) trainingProgram.getTraining().getID(),
        (Long) getPartyConcernRole().getID());

    for (final TrainingProgramMember trainingProgramMember : trainingProgramOwnerMemberList) {

      // check if this participant is already in a program period with Open or
      // Approved status for this training
      if (((TRAININGPROGRAMPARTYSTATUSEntry) trainingProgramMember
        .getLifecycleState()).equals(TRAININGPROGRAMPARTYSTATUSEntry.OPEN)
        || ((TRAININGPROGRAMPARTYSTATUSEntry) trainingProgramMember
          .getLifecycleState())
            .equals(TRAININGPROGRAMPARTYSTATUSEntry.APPROVED)) {
        final ConcernRole concernRole = (ConcernRole) concernRoleDAO
          .get(trainingProgram.getTrainingProgramOwner().getID());

        // The message is chosen by memberType; PROVIDERGROUPMEMBER names the existing member's
        // party, the other types name the program owner, and an unrecognised type adds no error.
        if (getMemberType().equals("PROVIDERMEMBER")) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TRAININGPROGRAMExceptionCreator
                .ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_MEMBER(
                  TRAININGPROGRAMPARTYSTATUSEntry
                    .get(((TRAININGPROGRAMPARTYSTATUSEntry) trainingProgramMember
                      .getLifecycleState()).getCode())
                    .getCodeTableItemIdentifier(),
                  concernRole.getName()),
              "b", 0);

        } else if (getMemberType().equals("PROVIDERGROUPMEMBER")) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TRAININGPROGRAMExceptionCreator
                .ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_GROUP_MEMBER(
                  TRAININGPROGRAMPARTYSTATUSEntry
                    .get(((TRAININGPROGRAMPARTYSTATUSEntry) trainingProgramMember
                      .getLifecycleState()).getCode())
                    .getCodeTableItemIdentifier(),
                  ((TrainingProgramMember) trainingProgramMember)
                    .getPartyConcernRole().getName()),
              "b", 0);
        } else if (getMemberType().equals("PROVIDER")) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TRAININGPROGRAMExceptionCreator
                .ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_MEMBERS(
                  TRAININGPROGRAMPARTYSTATUSEntry
                    .get(((TRAININGPROGRAMPARTYSTATUSEntry) trainingProgramMember
                      .getLifecycleState()).getCode())
                    .getCodeTableItemIdentifier(),
                  concernRole.getName()),
              "b", 2);
        } else if (getMemberType().equals("PROVIDERGROUP")) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TRAININGPROGRAMExceptionCreator
                .ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PROVIDER_GROUP_MEMBERS(
                  TRAININGPROGRAMPARTYSTATUSEntry
                    .get(((TRAININGPROGRAMPARTYSTATUSEntry) trainingProgramMember
                      .getLifecycleState()).getCode())
                    .getCodeTableItemIdentifier(),
                  concernRole.getName()),
              "b", 2);
        } else if (getMemberType().equals("PERSON")) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              TRAININGPROGRAMExceptionCreator
                .ERR_TRAININGPROGRAM_XRV_TRAINING_PROGRAM_WITH_STATUS_OPEN_OR_APPROVED_ALREADY_EXISTS_FOR_PERSON(
                  TRAININGPROGRAMPARTYSTATUSEntry
                    .get(((TRAININGPROGRAMPARTYSTATUSEntry) trainingProgramMember
                      .getLifecycleState()).getCode())
                    .getCodeTableItemIdentifier(),
                  concernRole.getName()),
              "b", 0);
        }
      }
    }

  }

  /**
   * Training program member must not have the units required attribute set if
   * the training program is not managed through agency.
   */
  protected void validateManagedThroughAgencyFieldsOnCreation() {

    // For a program not managed through the agency, units required must stay at zero when the
    // member is created; for example 4 adds an error.
    if (!getTrainingProgram().isManagedThroughAgency()) {
      if (getUnitsRequired() != 0) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XFV_UNITSREQUIRED_ENTERED_WHEN_NOT_MANAGED_THROUGH_AGENCY(),
            "b", 0);
      }
    }
  }

  /**
   * Training program member must have the units required attribute not modified
   * if training program is not managed through agency.
   */
  protected void validateManagedThroughAgencyFieldsOnUpdation() {

    if (!getTrainingProgram().isManagedThroughAgency()) {

      // Compares against the row as originally read, so any change, for example from 0 to 2, is
      // rejected on a program not managed through the agency.
      if (getUnitsRequired() != getRowManager().getOriginalDtls().unitsRequired) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            TRAININGPROGRAMExceptionCreator
              .ERR_TRAININGPROGRAM_XFV_UNITSREQUIRED_MODIFIED_WHEN_NOT_MANAGED_THROUGH_AGENCY(),
            "b", 0);
      }
    }
  }

  /**
   * Sets the Training Program Member status
   *
   * @param status The status to be set
   */
  protected void setStatus(TRAININGPROGRAMPARTYSTATUSEntry status) {

    // Changes only the cached row; the new status is persisted by the insert or modify that
    // follows.
    getDtls().status = status.getCode();
  }

}
