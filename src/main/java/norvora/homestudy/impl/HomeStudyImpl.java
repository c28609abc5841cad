package norvora.homestudy.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.HomeStudyDtls;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.homestudy.HomeStudyStatus;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.persistence.message.PERSISTENCE;
import norvora.util.type.CodeTable;
import norvora.util.type.Date;

/**
 * A home study, a row of the HomeStudy table. Its status moves from open to submitted, then to
 * approved or rejected, and a rejected one can be submitted again; an open home study can be
 * cancelled. Each change raises its events.
 */
public class HomeStudyImpl extends SingleTableEntityImpl<HomeStudyDtls> implements HomeStudy {

  /**
   * Reaches the listeners of the insertion.
   */
  @Inject
  protected EventDispatcherFactory<HomeStudyInsertEvents> insertEventDispatcherFactory;

  /**
   * Reaches the listeners of the modification.
   */
  @Inject
  protected EventDispatcherFactory<HomeStudyModifyEvents> modifyEventDispatcherFactory;

  /**
   * Reaches the listeners of the submission.
   */
  @Inject
  protected EventDispatcherFactory<HomeStudySubmitEvents> submitEventDispatcherFactory;

  /**
   * Reaches the listeners of the approval.
   */
  @Inject
  protected EventDispatcherFactory<HomeStudyApproveEvents> approveEventDispatcherFactory;

  /**
   * Reaches the listeners of the rejection.
   */
  @Inject
  protected EventDispatcherFactory<HomeStudyRejectEvents> rejectEventDispatcherFactory;

  /**
   * Reaches the listeners of the cancellation.
   */
  @Inject
  protected EventDispatcherFactory<HomeStudyCancelEvents> cancelEventDispatcherFactory;

  /**
   * Reads the provider of the home study.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Protected so that instances come from Guice through the DAO.
   */
  protected HomeStudyImpl() {

    super();
  }

  /**
   * A new home study is open and initiated today.
   */
  @Override
  public void setNewInstanceDefaults() {

    // A new home study starts open, the status submit and cancel require; any other start would
    // make both fail with a transition error.
    getDtls().status = HomeStudyStatus.OPEN;
    // Only a default, which setDateInitiated can replace.
    getDtls().dateInitiated = Date.getCurrentDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HomeStudyStatusEntry getLifecycleState() {

    // A code missing from the HomeStudyStatus table makes get throw IllegalArgumentException; the
    // empty code gives NOT_SPECIFIED.
    return HomeStudyStatusEntry.get(getDtls().status);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // ID 0 means no provider was set, so null is returned without a provider lookup.
    return getDtls().providerConcernRoleID == 0L ? null
      : providerDAO.get(getDtls().providerConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProvider(final Provider provider) {

    // A null provider throws NullPointerException here.
    getDtls().providerConcernRoleID = provider.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public HomeStudyTypeEntry getHomeStudyType() {

    return HomeStudyTypeEntry.get(getDtls().homeStudyType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setHomeStudyType(final HomeStudyTypeEntry homeStudyType) {

    getDtls().homeStudyType = homeStudyType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getDateInitiated() {

    return getDtls().dateInitiated;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateInitiated(final Date dateInitiated) {

    getDtls().dateInitiated = dateInitiated;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getPurpose() {

    return getDtls().purpose;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPurpose(final String purpose) {

    getDtls().purpose = purpose;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getReevaluationDate() {

    return getDtls().reevaluationDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setReevaluationDate(final Date reevaluationDate) {

    getDtls().reevaluationDate = reevaluationDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getFinalRecommendation() {

    return getDtls().finalRecommendation;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setFinalRecommendation(final String finalRecommendation) {

    getDtls().finalRecommendation = finalRecommendation;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getSupportForRecommendation() {

    return getDtls().supportForRecommendation;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSupportForRecommendation(final String supportForRecommendation) {

    getDtls().supportForRecommendation = supportForRecommendation;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return getDtls().comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    getDtls().comments = comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getAssessorName() {

    return getDtls().assessorName;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAssessorName(final String assessorName) {

    getDtls().assessorName = assessorName;
  }

  /**
   * Inserts the home study, raising the insert events.
   */
  @Override
  public void insert() throws InformationalException {

    // Pre listeners run before the row exists and can stop the insertion by throwing; post
    // listeners run only once the insert has succeeded.
    insertEventDispatcherFactory.get(HomeStudyInsertEvents.class).preInsert(this);
    super.insert();
    insertEventDispatcherFactory.get(HomeStudyInsertEvents.class).postInsert(this);
  }

  /**
   * Writes the changed home study, raising the modify events.
   *
   * @param versionNo the version number the caller read
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // Same order as insert: a throwing pre listener prevents the write, and post listeners see the
    // written row.
    modifyEventDispatcherFactory.get(HomeStudyModifyEvents.class).preModify(this, versionNo);
    super.modify(versionNo);
    modifyEventDispatcherFactory.get(HomeStudyModifyEvents.class).postModify(this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void submit(final int versionNo) throws InformationalException {

    // Pre listeners see the status before the move, and a throw here leaves the row unchanged.
    submitEventDispatcherFactory.get(HomeStudySubmitEvents.class).preSubmit(this, versionNo);
    // A rejected home study is submitted again as an open one is.
    changeStatus(HomeStudyStatus.SUBMITTED, versionNo,
      HomeStudyStatus.REJECTED.equals(getDtls().status) ? HomeStudyStatus.REJECTED
        : HomeStudyStatus.OPEN);
    // The submission starts the home study approval workflow.
    final Event event = new Event();
    event.eventKey = PROVIDERMANAGEMENT.HOMESTUDY_SUBMITTED;
    // The event carries the ID of the home study that changeStatus has just written.
    event.primaryEventData = getID();
    try {
      // A failure to raise the event is caught and recorded as a validation error rather than
      // thrown from submit as an AppException.
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
    submitEventDispatcherFactory.get(HomeStudySubmitEvents.class).postSubmit(this, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void approve(final int versionNo) throws InformationalException {

    approveEventDispatcherFactory.get(HomeStudyApproveEvents.class).preApprove(this,
      versionNo);
    // Only a submitted home study can be approved; from any other status changeStatus fails.
    changeStatus(HomeStudyStatus.APPROVED, versionNo, HomeStudyStatus.SUBMITTED);
    approveEventDispatcherFactory.get(HomeStudyApproveEvents.class).postApprove(this,
      versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void reject(final String reason, final int versionNo) throws InformationalException {

    rejectEventDispatcherFactory.get(HomeStudyRejectEvents.class).preReject(this, reason,
      versionNo);
    // Rejection also needs SUBMITTED; the reason reaches the listeners only and is not stored on
    // the row.
    changeStatus(HomeStudyStatus.REJECTED, versionNo, HomeStudyStatus.SUBMITTED);
    rejectEventDispatcherFactory.get(HomeStudyRejectEvents.class).postReject(this, reason,
      versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    cancelEventDispatcherFactory.get(HomeStudyCancelEvents.class).preCancel(this, versionNo);
    // Only an open home study can be cancelled; submitted, rejected or approved ones fail.
    changeStatus(HomeStudyStatus.CANCELLED, versionNo, HomeStudyStatus.OPEN);
    cancelEventDispatcherFactory.get(HomeStudyCancelEvents.class).postCancel(this, versionNo);
  }

  /**
   * Moves the home study to a status and writes it, when it is in the status the move starts from;
   * otherwise fails with a state transition error.
   *
   * @param status the new status code
   * @param versionNo the version number the caller read
   * @param from the status code the move starts from
   * @throws InformationalException when the move is not allowed or the row cannot be written
   */
  protected void changeStatus(final String status, final int versionNo, final String from)
    throws InformationalException {

    if (!from.equals(getDtls().status)) {
      // The message names the current and the requested status by their code-table descriptions.
      ValidationHelper.addValidationError(new AppException(
        PERSISTENCE.ERR_STATE_TRANSITION_NOT_ALLOWED).arg(
        CodeTable.getOneItem(HomeStudyStatus.TABLENAME, getDtls().status)).arg(
        CodeTable.getOneItem(HomeStudyStatus.TABLENAME, status)));
      // Throws here, so the status field and the row keep their old values.
      ValidationHelper.failIfErrorsExist();
    }
    // Set before the write so that super.modify stores the new status.
    getDtls().status = status;
    // Calls super.modify, not this.modify, so a status change raises only its own events and never
    // the modify events.
    super.modify(versionNo);
  }
}
