package norvora.externaluseraccess.impl;

import com.google.inject.Inject;

import norvora.cpm.eua.entity.impl.RequestAdapter;
import norvora.cpm.eua.entity.struct.RequestDtls;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.CodetableState;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.persistence.helper.State;
import norvora.util.persistence.helper.Transition;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.StringHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * The common part of every kind of request, over two rows: the request's row in the Request
 * table (the base row, with the status and dates) and its row in the table of its kind (the
 * concrete row, the entity's details), which shares the base row's ID.
 * <p>
 * A request is open when made, may be changed while open, is submitted, and is then accepted
 * or rejected (open again); an open request can be cancelled.
 *
 * @param <E> the request interface of the kind
 * @param <D> the details struct of the kind's table
 */
public abstract class RequestImpl<E extends Request, D> extends SingleTableEntityImpl<D>
  implements Request {

  /** The adapter of the Request table. */
  protected static final RequestAdapter requestAdapter = new RequestAdapter();

  /** The states of a request, by status. */
  protected final Map<RequestStatusEntry, State<RequestStatusEntry>> states =
    new HashMap<RequestStatusEntry, State<RequestStatusEntry>>();

  /** Open: the request may be changed. */
  protected final State<RequestStatusEntry> OPEN =
    new CodetableState<RequestStatusEntry>(states, RequestStatusEntry.OPEN, true, false) {
    };

  /** Submitted: the agency decides on the request. */
  protected final State<RequestStatusEntry> SUBMITTED =
    new CodetableState<RequestStatusEntry>(states, RequestStatusEntry.SUBMITTED, false, false) {
    };

  /** Cancelled: the request is withdrawn. */
  protected final State<RequestStatusEntry> CANCELLED =
    new CodetableState<RequestStatusEntry>(states, RequestStatusEntry.CANCELLED, false, false) {
    };

  /** An open request may be changed. */
  protected final Transition<RequestStatusEntry> OPEN2OPEN =
    new Transition<RequestStatusEntry>(OPEN, OPEN) {
    };

  /** An open request may be submitted. */
  protected final Transition<RequestStatusEntry> OPEN2SUBMITTED =
    new Transition<RequestStatusEntry>(OPEN, SUBMITTED) {
    };

  /** An open request may be cancelled. */
  protected final Transition<RequestStatusEntry> OPEN2CANCELLED =
    new Transition<RequestStatusEntry>(OPEN, CANCELLED) {
    };

  /** A submitted request may be accepted; it stays submitted. */
  protected final Transition<RequestStatusEntry> SUBMITTED2SUBMITTED =
    new Transition<RequestStatusEntry>(SUBMITTED, SUBMITTED) {
    };

  /** A rejected request is open again. */
  protected final Transition<RequestStatusEntry> SUBMITTED2OPEN =
    new Transition<RequestStatusEntry>(SUBMITTED, OPEN) {
    };

  /** The listeners of the insert. */
  @Inject
  protected EventDispatcherFactory<Request.RequestInsertEvents> requestInsertEventDispatcherFactory;

  /** The listeners of the modification. */
  @Inject
  protected EventDispatcherFactory<Request.RequestModifyEvents> requestModifyEventDispatcherFactory;

  /** The listeners of the submission. */
  @Inject
  protected EventDispatcherFactory<Request.RequestSubmitEvents> requestSubmitEventDispatcherFactory;

  /** The listeners of the acceptance. */
  @Inject
  protected EventDispatcherFactory<Request.RequestAcceptEvents> requestAcceptEventDispatcherFactory;

  /** The listeners of the rejection. */
  @Inject
  protected EventDispatcherFactory<Request.RequestRejectEvents> requestRejectEventDispatcherFactory;

  /** The listeners of the cancellation. */
  @Inject
  protected EventDispatcherFactory<Request.RequestCancelEvents> requestCancelEventDispatcherFactory;

  /** The base row, once read or made. */
  private RequestDtls baseRowDtls;

  /**
   * Constructor for subclasses.
   */
  protected RequestImpl() {
  }

  /**
   * The value of the request category column that marks the rows of this kind.
   *
   * @return the request category code.
   */
  protected abstract String getDiscriminatorValue();

  /**
   * Copies the base row's ID to the concrete row, once the base row is inserted.
   */
  protected abstract void mapBaseKeyToConcreteDtls();

  /**
   * The concrete row: the entity's details.
   *
   * @return the details of the kind's table.
   */
  protected D getConcreteRowDtls() {

    return getDtls();
  }

  /**
   * The base row in the Request table: read by the request's ID when the request is stored, a
   * new row otherwise.
   *
   * @return the base row.
   */
  protected RequestDtls getBaseRowDtls() {

    // The base row is read or made once, then kept. Every later getter and setter works on this
    // same object, and writeRows writes it back.
    if (baseRowDtls == null) {
      final Long id = getID();
      // A null or zero ID means the request is not stored yet, so there is no base row to read.
      if (id != null && id.longValue() != 0L) {
        baseRowDtls = requestAdapter.read(id);
      } else {
        baseRowDtls = new RequestDtls();
      }
    }
    return baseRowDtls;
  }

  /**
   * A new request is open, created today by the current user, of this kind.
   */
  @Override
  public void setNewInstanceDefaults() {

    final RequestDtls base = getBaseRowDtls();
    // A new request always starts open, so its first change goes through OPEN2OPEN.
    base.requestStatus = RequestStatusEntry.OPEN.getCode();
    base.requestCategory = getDiscriminatorValue();
    base.dateCreated = Date.getCurrentDate();
    // The zero date stands for "not submitted" until submit sets the real date.
    base.dateSubmitted = Date.kZeroDate;
    base.createdBy = TransactionInfo.getProgramUser();
  }

  /**
   * The version number of the base row.
   *
   * @return the version number.
   */
  @Override
  public int getVersionNo() {

    return getBaseRowDtls().versionNo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRequestCategory() {

    return getBaseRowDtls().requestCategory;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RequestTypeEntry getRequestType() {

    return RequestTypeEntry.get(getBaseRowDtls().requestType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RequestStatusEntry getLifecycleState() {

    return RequestStatusEntry.get(getBaseRowDtls().requestStatus);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getConcernRoleID() {

    return getBaseRowDtls().concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setConcernRoleID(final long concernRoleID) {

    getBaseRowDtls().concernRoleID = concernRoleID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getDateCreated() {

    return getBaseRowDtls().dateCreated;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getDateSubmitted() {

    return getBaseRowDtls().dateSubmitted;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getRejectionReason() {

    return getBaseRowDtls().rejectionReason;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getCreatedBy() {

    return getBaseRowDtls().createdBy;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return getBaseRowDtls().comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    getBaseRowDtls().comments = StringHelper.trim(comments);
  }

  /**
   * Nothing beyond the kind's own checks.
   */
  @Override
  public void mandatoryFieldValidation() {
  }

  /**
   * Nothing beyond the kind's own checks.
   */
  @Override
  public void crossFieldValidation() {
  }

  /**
   * Nothing beyond the kind's own checks.
   */
  @Override
  public void submitValidation() {
  }

  /**
   * Validates the request, inserts its base row, then its concrete row with the same ID.
   *
   * @throws InformationalException when the validation or a write fails.
   */
  @Override
  public void insert() throws InformationalException {

    requestInsertEventDispatcherFactory.get(Request.RequestInsertEvents.class).preInsert(this);
    validate();
    final RequestDtls base = getBaseRowDtls();
    // The category is set again just before the write, so the stored discriminator always matches
    // this kind even if the defaults were not applied.
    base.requestCategory = getDiscriminatorValue();
    try {
      // The base row goes first because its ID is the key of the concrete row.
      requestAdapter.insert(base);
    } catch (final AppRuntimeException e) {
      // When validation errors were collected, they are thrown as an InformationalException.
      // Otherwise the runtime failure is thrown as it is.
      ValidationHelper.failIfErrorsExist();
      throw e;
    }
    // This must follow the base insert, since the ID only exists afterwards.
    mapBaseKeyToConcreteDtls();
    super.insert();
    requestInsertEventDispatcherFactory.get(Request.RequestInsertEvents.class).postInsert(this);
  }

  /**
   * Modifies an open request: both rows are written, when the base row has the version number
   * given.
   *
   * @param versionNo the version number the caller read; null to use the one held.
   * @throws InformationalException when the request is not open, or the validation or a write
   *   fails.
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    requestModifyEventDispatcherFactory.get(Request.RequestModifyEvents.class).preModify(this,
      versionNo);
    // modify, reject and the other moves all write both rows through transitionTo, so a change
    // always gets the status check and the version check.
    transitionTo(OPEN, versionNo);
    requestModifyEventDispatcherFactory.get(Request.RequestModifyEvents.class).postModify(this,
      versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void submit(final int versionNo) throws InformationalException {

    requestSubmitEventDispatcherFactory.get(Request.RequestSubmitEvents.class).preSubmit(this,
      versionNo);
    // The kind's checks run before anything is changed; errors stop the submit while the status
    // and date are untouched.
    submitValidation();
    ValidationHelper.failIfErrorsExist();
    // The date is set before transitionTo so that it is written in the same base-row write as the
    // new status.
    getBaseRowDtls().dateSubmitted = Date.getCurrentDate();
    transitionTo(SUBMITTED, versionNo);
    // The submission starts the agency's external request workflow.
    final Event event = new Event();
    // The event is raised only after both rows are written, with the request ID as its primary
    // data.
    event.eventKey = PROVIDERMANAGEMENT.EXTERNAL_REQUEST_SUBMITTED;
    event.primaryEventData = getID();
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
      ValidationHelper.failIfErrorsExist();
    }
    requestSubmitEventDispatcherFactory.get(Request.RequestSubmitEvents.class).postSubmit(this,
      versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void accept(final int versionNo) throws InformationalException {

    requestAcceptEventDispatcherFactory.get(Request.RequestAcceptEvents.class).preAccept(this,
      versionNo);
    // Acceptance leaves the status SUBMITTED, but the rows are still rewritten against the
    // caller's version number.
    transitionTo(SUBMITTED, versionNo);
    requestAcceptEventDispatcherFactory.get(Request.RequestAcceptEvents.class).postAccept(this,
      versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void reject(final String rejectionReason, final int versionNo)
    throws InformationalException {

    requestRejectEventDispatcherFactory.get(Request.RequestRejectEvents.class).preReject(this,
      rejectionReason, versionNo);
    // The reason is trimmed and stored before the write, so it is saved together with the return
    // to OPEN. It stays until the next rejection replaces it.
    getBaseRowDtls().rejectionReason = StringHelper.trim(rejectionReason);
    transitionTo(OPEN, versionNo);
    requestRejectEventDispatcherFactory.get(Request.RequestRejectEvents.class).postReject(this,
      rejectionReason, versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    requestCancelEventDispatcherFactory.get(Request.RequestCancelEvents.class).preCancel(this,
      versionNo);
    transitionTo(CANCELLED, versionNo);
    requestCancelEventDispatcherFactory.get(Request.RequestCancelEvents.class).postCancel(this,
      versionNo);
  }

  /**
   * Moves the request to a state, checked against the move allowed from its current state, and
   * writes both rows.
   *
   * @param newState the new state.
   * @param versionNo the version number the caller read; null to use the one held.
   * @throws InformationalException when the move is not allowed, or a write fails.
   */
  protected void transitionTo(final State<RequestStatusEntry> newState, final Integer versionNo)
    throws InformationalException {

    final State<RequestStatusEntry> oldState = states.get(getLifecycleState());
    if (oldState != null) {
      oldState.transitionTo(newState);
    }
    // Only the code is stored. getLifecycleState turns it back into an entry through
    // RequestStatusEntry.get.
    getBaseRowDtls().requestStatus = newState.getValue().getCode();
    writeRows(versionNo);
  }

  /**
   * Validates the request and writes its base row, then its concrete row.
   *
   * @param versionNo the version number of the base row the caller read; null to use the one
   *   held.
   * @throws InformationalException when the validation or a write fails.
   */
  protected void writeRows(final Integer versionNo) throws InformationalException {

    // Validation runs against the new status, so the checks see the state being written.
    validate();
    final RequestDtls base = getBaseRowDtls();
    // The caller's version number replaces the one held, so the base-row write is refused when
    // another change came in after the caller read the row. Null keeps the version read here.
    if (versionNo != null) {
      base.versionNo = versionNo.intValue();
    }
    try {
      requestAdapter.modify(getID(), base);
    } catch (final AppRuntimeException e) {
      // An AppException cause becomes a validation error and is thrown as an
      // InformationalException. Any other cause is thrown unchanged.
      if (e.getCause() instanceof norvora.util.exception.AppException) {
        ValidationHelper.addValidationError((norvora.util.exception.AppException) e.getCause());
        ValidationHelper.failIfErrorsExist();
      }
      throw e;
    }
    // The concrete row is written with no version check of its own; the base row's version guards
    // both rows.
    super.modify((Integer) null);
  }

  /**
   * Runs the validations, failing with the errors collected after each step.
   *
   * @throws InformationalException when there are errors.
   */
  protected void validate() throws InformationalException {

    // Each step fails before the next one runs, so later checks never see fields that failed an
    // earlier check.
    mandatoryFieldValidation();
    ValidationHelper.failIfErrorsExist();
    crossFieldValidation();
    ValidationHelper.failIfErrorsExist();
    crossEntityValidation();
    ValidationHelper.failIfErrorsExist();
  }
}
