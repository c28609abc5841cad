/*
 * Models a provider's attendance roster: a header record (provider, provider offering, date range,
 * submission dates, version and record status) plus the operations that move it and its line items
 * through their lifecycle. All getters and setters share the single rosterDtls struct, which
 * insert, modify and cancel hand to the core Roster entity. Submit, cancel, approve and
 * paper-roster issue each run pre and post event listeners around their work. They first add every
 * validation error to the validation manager, then stop together at
 * ValidationHelper.failIfErrorsExist before any state change. Line items, daily attendance,
 * absence periods, SALI links and corrections come from injected DAOs and drive both the checks
 * and the line-item state changes.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.intf.Address;
import norvora.core.sl.entity.fact.RosterFactory;
import norvora.core.sl.entity.struct.CancelRosterDetails;
import norvora.core.sl.entity.struct.RosterDtls;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.cpm.sl.struct.PaperRosterDocumentDetails;
import norvora.events.ROSTER;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLICorrectionStatusEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderSecurity;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.LifecycleHelper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

/**
 * RosterImpl class holds the header information for an roster.
 */
public class RosterImpl
  implements Roster {

  /**
   * Each dispatcher factory supplies listeners that the matching operation calls before and after
   * its work, for example preInsert and postInsert around insert; listeners receive this roster.
   */
  @Inject
  protected EventDispatcherFactory<RosterInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterSubmitEvents> submitEventDispatcherFactory;

  /**
   * Finds corrections by line item ID; checkIfCorrectionExitsForRLI searches through it and
   * getPendingApprovalCorrections re-reads the chosen correction by ID.
   */
  @Inject
  protected PRLICorrectionDAO prliCorrectionDAO;

  @Inject
  protected EventDispatcherFactory<RosterCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterApproveEvents> approveEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterIssuePaperRosterEvents> issuePaperRosterEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterCancelRosterOnCancelationOfSALIEvents> cancelRosterOnCancelationOfSALIEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<RosterGetDerivedStatusEvents> getDerivedStatusEventDispatcherFactory;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;

  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Source of the roster's line items, searched by roster, by lifecycle status, by record status
   * or by client; submit, cancel, approve and validateRosterSubmission all read through it.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected ProviderRosterLineItemHelper providerRosterLineItemHelper;

  @Inject
  protected SOAttendanceConfigurationDAO sOAttendanceConfigurationDAO;

  @Inject
  protected ProviderAttendanceTrackingDAO providerAttendanceTrackingDAO;

  /**
   * The only state this object holds: every getter and setter reads or writes this struct, and
   * insert and modify pass it as a whole to the entity layer.
   */
  protected RosterDtls rosterDtls = new RosterDtls();

  @Inject
  protected ProviderSecurity providerSecurity;

  /**
   * Links between line items and service authorization line items; the unit checks in approve and
   * the per-day check in validateRosterSubmission read authorized and consumed units through these
   * links.
   */
  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  /**
   * Members are filled by injecting into this instance from the global injector, so an object made
   * with plain new, as newInstance does, still gets its DAOs, helpers and dispatchers.
   */
  protected RosterImpl() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public String getReferenceNumber() {
    return getDtls().referenceNo;
  }

  @Override
  public norvora.util.type.Date getDateGenerated() {
    return getDtls().dateGenerated;
  }

  @Override
  public norvora.util.type.Date getDateSubmitted() {
    return getDtls().dateSubmitted;
  }

  @Override
  public RECORDSTATUSEntry getRecordStatus() {
    return RECORDSTATUSEntry.get(getDtls().recordStatus);
  }

  /**
   * A concernRoleID of 0 means no provider is set, and null is returned instead of a lookup;
   * setProvider stores 0 for a null provider, so the two match.
   */
  @Override
  public Provider getProvider() {
    return getDtls().concernRoleID == 0
      ? null
      : (Provider) providerDAO.get(getDtls().concernRoleID);
  }

  @Override
  public ProviderOffering getProviderOffering() {
    // A serviceID of 0 means no offering is set and gives null; otherwise the offering is read by
    // that ID.
    return getDtls().serviceID == 0
      ? null
      : (ProviderOffering) providerOfferingDAO.get(getDtls().serviceID);
  }

  @Override
  public ServiceOffering getServiceOffering() {
    // Reads the provider offering by serviceID and returns its service offering; null when
    // serviceID is 0. validateRosterSubmission uses this to find the attendance configuration.
    return getDtls().serviceID == 0
      ? null
      : ((ProviderOffering) providerOfferingDAO.get(getDtls().serviceID))
        .getServiceOffering();
  }

  @Override
  public norvora.util.type.Date getSubmissionDueDate() {
    return getDtls().submissionDueDate;
  }

  @Override
  public int getVersionNo() {
    return getDtls().versionNo;
  }

  @Override
  public DateRange getDateRange() {
    // Builds a new DateRange from the stored fromDate and toDate on each call.
    return new DateRange(getDtls().fromDate, getDtls().toDate);
  }

  @Override
  public void setDateRange(DateRange value) {
    // These checks add errors to the validation manager and the dates are stored afterwards either
    // way; the operations in this class stop on recorded errors through
    // ValidationHelper.failIfErrorsExist.
    if (value.start().equals(Date.kZeroDate)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_FV_FROM_DATE_MUST_BE_ENTERED(), "b",
          0);
    }
    if (value.end().equals(Date.kZeroDate)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_FV_TO_DATE_MUST_BE_ENTERED(), "b",
          0);
    }
    // Example: start 10 March and end 9 March adds the from-later-than-to error; equal start and
    // end pass because before is a strict comparison.
    if (value.end().before(value.start())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_XFV_FROM_DATE_LATER_THAN_TO_DATE(
            value.start(), value.end()), "b", 0);
    }
    getDtls().fromDate = value.start();
    getDtls().toDate = value.end();
  }

  @Override
  public RosterDerivedStatusEntry getDerivedStatus() {

    (getDerivedStatusEventDispatcherFactory.get(RosterGetDerivedStatusEvents.class))
      .preGetDerivedStatus(this);

    // The status is computed, not stored: NORMAL with no submission date or a submission date
    // after today is OPEN, NORMAL with a submission date of today or earlier is SUBMITTED,
    // CANCELLED is CANCELED, and any other record status keeps this OPEN default.
    RosterDerivedStatusEntry rosterDerivedStatus = RosterDerivedStatusEntry.OPEN;

    if (getDtls().recordStatus.equalsIgnoreCase(RECORDSTATUS.NORMAL)) {
      // Example: a NORMAL roster whose dateSubmitted is tomorrow still reports OPEN until that
      // day; a zero date means it was never submitted.
      if (getDtls().dateSubmitted.isZero()
        || getDtls().dateSubmitted.after(norvora.util.type.Date.getCurrentDate())) {
        rosterDerivedStatus = RosterDerivedStatusEntry.OPEN;
      } else {
        rosterDerivedStatus = RosterDerivedStatusEntry.SUBMITTED;
      }

    } else if (getDtls().recordStatus.equalsIgnoreCase(RECORDSTATUS.CANCELLED)) {
      rosterDerivedStatus = RosterDerivedStatusEntry.CANCELED;

    }

    (getDerivedStatusEventDispatcherFactory.get(RosterGetDerivedStatusEvents.class))
      .postGetDerivedStatus(this, rosterDerivedStatus);

    return rosterDerivedStatus;
  }

  @Override
  public void insert()
    throws AppException, InformationalException {

    (insertEventDispatcherFactory.get(RosterInsertEvents.class)).preInsert(this);

    // A new entity handle is made for each insert. Record status, generation date and the
    // notification flag are set here, so values set earlier for these three fields are replaced by
    // NORMAL, today and false.
    norvora.core.sl.entity.intf.Roster rosterObj = RosterFactory.newInstance();

    rosterDtls.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    rosterDtls.dateGenerated = norvora.util.type.Date.getCurrentDate();
    rosterDtls.notifiedInd = false;
    rosterObj.insert(rosterDtls);

    getDtls().rosterID = rosterDtls.rosterID;

    (insertEventDispatcherFactory.get(RosterInsertEvents.class)).postInsert(this);
  }

  @Override
  public void modify()
    throws AppException, InformationalException {

    (modifyEventDispatcherFactory.get(RosterModifyEvents.class)).preModify(this);

    // The key comes from the ID held in rosterDtls, set by insert or setID; the whole struct,
    // including versionNo, is passed for the update.
    norvora.core.sl.entity.intf.Roster rosterObj = RosterFactory.newInstance();
    RosterKey rosterKey = new RosterKey();

    rosterKey.rosterID = getID();
    rosterObj.modify(rosterKey, rosterDtls);

    (modifyEventDispatcherFactory.get(RosterModifyEvents.class)).postModify(this);
  }

  @Override
  public void setDateGenerated(norvora.util.type.Date dateGenerated) {
    getDtls().dateGenerated = dateGenerated;
  }

  @Override
  public void setDateSubmitted(norvora.util.type.Date dateSubmitted) {
    getDtls().dateSubmitted = dateSubmitted;
  }

  @Override
  public void setProvider(Provider provider) {
    // The provider's ID is cast to Long and unboxed; a null provider is stored as 0, which
    // getProvider reads back as null.
    getDtls().concernRoleID = provider == null
      ? 0
      : ((Long) provider.getID()).longValue();
  }

  @Override
  public void setReferenceNumber(String referenceNumber) {
    getDtls().referenceNo = referenceNumber;
  }

  @Override
  public void setProviderOffering(ProviderOffering providerOffering) {

    // A null offering or one with ID 0 adds the must-be-selected error, yet serviceID is still
    // written (0 for null), so a later failIfErrorsExist decides whether the caller goes on.
    if (providerOffering == null
      || ((Long) providerOffering.getID()).longValue() == 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_FV_PROVIDER_SERVICE_MUST_BE_SELECTED(),
          "b", 0);
    }

    getDtls().serviceID = providerOffering == null
      ? 0
      : ((Long) providerOffering.getID()).longValue();
  }

  @Override
  public void setSubmissionDueDate(norvora.util.type.Date submissionDueDate) {
    getDtls().submissionDueDate = submissionDueDate;
  }

  @Override
  public void setVersionNo(int versionNo) {

    getDtls().versionNo = versionNo;
  }

  @Override
  public RosterDtls getDtls() {
    return rosterDtls;
  }

  @Override
  public Long getID() {
    return getDtls().rosterID;
  }

  @Override
  public void setID(Long rosterID) {
    getDtls().rosterID = rosterID;
  }

  @Override
  public void setRecordStatus(RECORDSTATUSEntry RecordStatusEntry) {
    getDtls().recordStatus = RecordStatusEntry.getCode();
  }

  @Override
  public Roster newInstance() {
    // Returns a new empty roster; the constructor injects its members, and none of this roster's
    // details are copied.
    Roster roster = new RosterImpl();

    return roster;
  }

  /**
   * Submit a roster. The roster's status changes "open" to "submitted".
   * Perform validation. User must provide the on demand submission date of
   * roster. This on demand roster submission date can be before current system
   * date however cannot be in future beyond the current system date. User can
   * also supply the version no of the roster for optimistic locking. For each
   * client attendance details it checks, if daily attendance is required then
   * number of sessions not attended must be equal to difference between
   * sessions expected and sessions delivered. If daily attendance is not
   * required then number of sessions not attended must be equal to difference
   * between sessions expected and sessions delivered for each client. Once the
   * validation is successful submission date of roster is set, the open RLI(s)
   * of that roster are submitted and the roster is modified with the version
   * no passed in.
   *
   * @param dateSubmitted The submission date of the roster.
   * @param versionNo
   */
  @Override
  public void submit(norvora.util.type.Date dateSubmitted, int versionNo)
    throws AppException, InformationalException {

    (submitEventDispatcherFactory.get(RosterSubmitEvents.class)).preSubmit(this,
      dateSubmitted, versionNo);

    // Submit collects every precondition error first: roster not OPEN, submission date after
    // today, a future from-date when that is not allowed, and the line-item checks in
    // validateRosterSubmission. It then fails once at failIfErrorsExist, so all problems are
    // reported together.
    if (!getDerivedStatus().equals(RosterDerivedStatusEntry.OPEN)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_XRV_NOT_OPEN_CANNOT_BE_SUBMITTED(),
          "b", 0);
    }

    // A past submission date is accepted; only a date after today is rejected. Example: today 5
    // May and dateSubmitted 6 May adds the error.
    if (dateSubmitted.after(norvora.util.type.Date.getCurrentDate())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_FV_DATE_SUBMITTED_MUST_BE_ON_OR_BEFORE_TODAY(
              dateSubmitted),
          "b", 0);
    }

    // Validation to check if the configuration property
    // FutureDatedRostersEnabled is set to "true", only in that
    // case future dated Roster can be submitted.
    boolean futureDatedRosterAllowed = "true"
      .equalsIgnoreCase(Configuration
        .getProperty("norvora.financial.FutureDatedRostersEnabled"));

    // When the property is missing or is anything other than "true" in any case, a roster whose
    // from-date is after today cannot be submitted.
    if (!futureDatedRosterAllowed
      && this.getDateRange().start().after(norvora.util.type.Date.getCurrentDate())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_FROM_DATE_FUTURE_CAN_NOT_BE_SUBMITTED(
              this.getDateRange().start()),
          "b", 0);
    }

    // Adds the per-line-item errors; it throws nothing for rule failures itself, which are raised
    // by the failIfErrorsExist call that follows.
    validateRosterSubmission();

    ValidationHelper.failIfErrorsExist();

    // Set only after all validation passed; the late-submission check and modify below both use
    // this value.
    setDateSubmitted(dateSubmitted);

    List<ProviderRosterLineItem> providerRosterLineItems = new ArrayList<>();

    // Only line items whose lifecycle state is OPEN are submitted; items in any other state are
    // left as they are.
    LifecycleHelper.filter(providerRosterLineItemDAO.searchByRoster(this),
      PRLIStatusEntry.OPEN, providerRosterLineItems);

    List<InformationalElement> warningList = new LinkedList<>();

    // Items are ordered by RLI reference number parsed as a long, so they are processed in numeric
    // order (9 before 10); a reference that is not a number makes Long.valueOf throw
    // NumberFormatException.
    Collections.sort(providerRosterLineItems, new Comparator<ProviderRosterLineItem>() {

      @Override
      public int compare(ProviderRosterLineItem lhs,
        ProviderRosterLineItem rhs) {

        return Long.valueOf(lhs.getRLIReferenceNumber()).compareTo(
          Long.valueOf(rhs.getRLIReferenceNumber()));
      }
    });

    if (null != providerRosterLineItems) {

      for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
        // Line items whose service period starts after today are skipped: they stay OPEN and their
        // daily attendance is not touched.
        if (!providerRosterLineItem.getDateRange().start().after(
          norvora.util.type.Date.getCurrentDate())) {
          Set<DailyAttendance> dailyAttendanceSet = dailyAttendanceDAO.searchByRosterLineItemID(
            providerRosterLineItem.getRosterLineItemID());

          if (null != dailyAttendanceSet) {
            for (DailyAttendance dailyAttendance : dailyAttendanceSet) {
              // Each NORMAL daily attendance row of the item gets the submission date as its
              // creation date and the system-created flag, and is saved before the item itself is
              // submitted.
              if (RECORDSTATUSEntry.NORMAL.equals(dailyAttendance.getStatus())) {

                dailyAttendance.setCreationDate(dateSubmitted);
                dailyAttendance.setCreatedBySystem(true);
                dailyAttendance.modify();
              }
            }
          }
          int providerRosterLineItemVersionNo = providerRosterLineItem.getVersionNo();

          providerRosterLineItem.setVersionNo(providerRosterLineItemVersionNo);
          // The line item is submitted with its own version number, separate from the roster
          // versionNo passed into this method.
          providerRosterLineItem.submitRosterLineItemFromRoster(
            providerRosterLineItem.getVersionNo());
        }
        // Messages with an empty field name raised so far, including those of this line item, are
        // moved into warningList, and the transaction's informational manager is then replaced, so
        // it holds only messages raised after this point.
        LinkedList<InformationalElement> elements = TransactionInfo
          .getInformationalManager().getMessagesForField("");

        warningList.addAll(elements);
        // remove the warnings
        TransactionInfo.setInformationalManager();
      }
    }
    // done processing PRLI status changes so set the version no
    this.setVersionNo(versionNo);

    // Get all the warnings and accept it on Roster object.
    LinkedList<InformationalElement> elements = TransactionInfo
      .getInformationalManager().getMessagesForField("");

    // Messages left on the manager after the last reset are marked accepted through acceptWarnings
    // before modify writes the roster.
    acceptWarnings(elements);

    // Writes dateSubmitted together with the caller's versionNo set just above, so the version
    // handed to the entity update is the one passed to submit.
    modify();

    // The line-item warnings collected in the loop are added back as warnings after the roster is
    // saved, so the caller still sees them.
    for (InformationalElement element : warningList) {
      TransactionInfo.getInformationalManager().addInformationalMsg(
        element.getElementAppException(), element.getFieldName(),
        InformationalElement.InformationalType.kWarning);
    }

    // check if the roster was submitted late
    if (this.getDateSubmitted().after(this.getSubmissionDueDate())) {
      // raise the late submission event
      Event event = new Event();

      // Raised only when the submission date is after the due date; a failure to raise the event
      // is recorded as a validation error instead of being thrown from here.
      event.eventKey = ROSTER.ROSTER_SUBMITTED_AFTER_DUE_DATE;
      event.primaryEventData = this.getID();
      try {
        EventService.raiseEvent(event);
      } catch (AppException ex) {
        ValidationHelper.addValidationError(ex);
      }
    }

    (submitEventDispatcherFactory.get(RosterSubmitEvents.class)).postSubmit(this,
      dateSubmitted, versionNo);
  }

  @Override
  public Roster assign(Roster value) {
    // Copies provider, offering and date range from another roster through the setters, so the
    // offering and date checks run on the copied values; the other details of this roster are not
    // changed.
    setProvider(value.getProvider());

    setProviderOffering(value.getProviderOffering());

    setDateRange(value.getDateRange());

    return this;
  }

  /**
   * Sets an indicator to say if the submission reminder notification has been
   * generated for the roster.
   */
  @Override
  public void setSubmissionReminderInd(boolean value) {

    // The flag is stored in rosterDtls only; it reaches the database on the next modify, and
    // insert resets it to false.
    this.getDtls().notifiedInd = value;
  }

  /**
   * Returns value of notification reminder indicator for roster.
   */
  @Override
  public boolean isSubmissionReminderGenerated() {

    return this.getDtls().notifiedInd;
  }

  /**
   * Cancels this roster if user security allows this and then cancels all Open
   * line item in this roster.
   */
  @Override
  public void cancel(int versionNo)
    throws AppException, InformationalException {
    (cancelEventDispatcherFactory.get(RosterCancelEvents.class)).preCancel(this,
      versionNo);

    Provider provider = this.getProvider();

    providerSecurity.checkUserSecurityForProvider(provider);
    cancelRosterOnCancelationOfSALI(versionNo);

    (cancelEventDispatcherFactory.get(RosterCancelEvents.class)).postCancel(this,
      versionNo);
  }

  @Override
  public void cancelRosterOnCancelationOfSALI(int versionNo)
    throws AppException, InformationalException {
    (cancelRosterOnCancelationOfSALIEventDispatcherFactory.get(RosterCancelRosterOnCancelationOfSALIEvents.class))
      .preCancelRosterOnCancelationOfSALI(this, versionNo);

    // A new entity handle is used for the cancel call; nothing is written through it until all
    // checks below have passed.
    norvora.core.sl.entity.intf.Roster rosterObj = norvora.core.sl.entity.fact.RosterFactory
      .newInstance();

    // allow ROS to be cancelled if it's status is Open
    if (!getDerivedStatus().equals(RosterDerivedStatusEntry.OPEN)) {
      // Only an OPEN roster can be cancelled; the error text carries the current derived status.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ROSTER_STATUS_NOT_OPEN_CANNOT_BE_DELETED(
              getDerivedStatus().getCodeTableItemIdentifier()),
          "b", 0);
    }
    // find the open RLIs for the roster
    Set<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO.searchBy(
      this, PRLIStatusEntry.OPEN);
    boolean isRosterLineItemGeneratedBySystem = false;

    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
      if (providerRosterLineItem.getAutoGeneratedInd()) {
        isRosterLineItemGeneratedBySystem = true;
      }
    }
    // do not allow RLIs to be cancelled if any of them was generated
    // automatically
    if (isRosterLineItemGeneratedBySystem) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_HAS_ROSTER_LINE_ITEMS_GENERATED_BY_SYSTEM_CANNOT_BE_DELETED(),
          "b", 0);
    }
    // Any error recorded above stops here, before the roster row or any line item is changed.
    ValidationHelper.failIfErrorsExist();
    norvora.core.sl.entity.struct.RosterKey rosterKey = new RosterKey();

    rosterKey.rosterID = getID();
    // The caller's version number is stored in rosterDtls and from there copied into
    // CancelRosterDetails.
    setVersionNo(versionNo);

    CancelRosterDetails cancelRosterDetails = new CancelRosterDetails();

    // The record status sent is the value held now in rosterDtls, read back through
    // getRecordStatus; no new status is assigned here.
    cancelRosterDetails.recordStatus = getRecordStatus().getCode();
    cancelRosterDetails.versionNo = getVersionNo();

    rosterObj.cancel(rosterKey, cancelRosterDetails);

    // cancel all of the RLIs for the Roster
    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {
      // Each OPEN line item found before the roster was cancelled is cancelled with its own
      // version numbers and the NOT_SPECIFIED reason.
      providerRosterLineItem.cancel(providerRosterLineItem.getVersionNo(),
        providerRosterLineItem.getRLIVersionNo(),
        PRLICancelationReasonEntry.NOT_SPECIFIED);
    }

    (cancelRosterOnCancelationOfSALIEventDispatcherFactory.get(RosterCancelRosterOnCancelationOfSALIEvents.class))
      .postCancelRosterOnCancelationOfSALI(this, versionNo);
  }

  /**
   * Approves the roster. Performs validation. It searches pending approval
   * RLI. If there are pending approval RLI then it checks the actual units
   * delivered for such PRLI are more than units present in SAs remaining. If
   * yes then such RLIs are collected and errors are raised on roster. Else it
   * approves all pending approval RLIs. The pending approval corrections of
   * the roster's RLIs are approved as well.
   */
  @Override
  public void approve()
    throws AppException, InformationalException {

    (approveEventDispatcherFactory.get(RosterApproveEvents.class)).preApprove(this);

    // Comma-separated reference numbers of line items failing each units check, used in the error
    // text. Example: items 101 and 105 failing the first check give "101,105".
    String prlisInPendingApproval = "";
    String prlisInComplete = "";
    Set<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO.searchBy(
      this, PRLIStatusEntry.PENDINGAPPROVAL);
    int providerRosterLineItemsSize = providerRosterLineItems.size();

    List<PRLICorrection> pendingApprovalCorrections = getPendingApprovalCorrections();

    // Approval needs at least one PENDINGAPPROVAL line item or one pending-approval correction;
    // with neither, the no-item error is added and the correction loop below has nothing to run
    // over.
    if (providerRosterLineItemsSize <= 0
      && pendingApprovalCorrections.size() <= 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_LINE_ITEM_XRV_NO_ROSTER_LINE_ITEM_HAS_STATUS_PENDING_APPROVAL_CANNOT_BE_APPROVED(),
          "b", 0);

    } else {
      int providerRosterLineItemCompleteCount = 0;
      int providerRosterLineItemPendingApprovalCount = 0;

      for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {

        // Items linked to any SALI whose units authorized is -1 skip both units checks. This check
        // compares delivered units with authorized minus consumed units summed over all linked
        // SALIs.
        if (!isUnitsAuthorizedBlank(providerRosterLineItem)
          && isActualUnitsMoreThanCompletedDeliveredUnits(
            providerRosterLineItem)) {

          // A count of 0 starts the list without a leading comma; each later match appends a comma
          // and its reference.
          if (providerRosterLineItemCompleteCount == 0) {
            prlisInComplete = providerRosterLineItem.getReferenceNumber();

          } else {
            prlisInComplete = prlisInComplete + ","
              + providerRosterLineItem.getReferenceNumber();
          }
          providerRosterLineItemCompleteCount++;
        }

        // This check looks at each linked SALI on its own, taking the units allocated by every
        // pending-approval line item into account.
        if (!isUnitsAuthorizedBlank(providerRosterLineItem)
          && isActualUnitsMoreThanPendingApprovalDeliveredUnits(
            providerRosterLineItem)) {
          if (providerRosterLineItemPendingApprovalCount == 0) {
            prlisInPendingApproval = providerRosterLineItem
              .getReferenceNumber();

          } else {
            prlisInPendingApproval = prlisInPendingApproval + ","
              + providerRosterLineItem.getReferenceNumber();
          }
          providerRosterLineItemPendingApprovalCount++;
        }
      }

      if (StringHelper.trim(prlisInComplete).length() > 0) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator
              .ERR_ROSTER_XRV_ACTUAL_UNITS_MORE_THAN_UNITS_REMAINING_CANNOT_BE_APPROVED(
                prlisInComplete),
            "b", 0);
      }

      if (StringHelper.trim(prlisInPendingApproval).length() > 0) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator
              .ERR_ROSTER_XRV_ACTUAL_UNITS_MORE_THAN_UNITS_REMAINING_RLI_CANNOT_BE_APPROVED(
                prlisInPendingApproval),
            "b", 0);
      }

      // If either check flagged a line item, approval stops here and neither line items nor
      // corrections are approved.
      ValidationHelper.failIfErrorsExist();

      for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {

        // Each pending-approval line item is approved with its current version numbers, in the
        // order the set returns them.
        providerRosterLineItem.approve(providerRosterLineItem.getVersionNo(),
          providerRosterLineItem.getRLIVersionNo());
      }
    }

    // Pending-approval corrections are approved even when there are no pending line items, as long
    // as the empty check above did not add its error.
    for (PRLICorrection prliCorrection : pendingApprovalCorrections) {

      prliCorrection.approve(prliCorrection.getVersionNo());
    }

    // Stops on errors recorded while the line items and corrections were approved, before the
    // post-approve listeners run.
    ValidationHelper.failIfErrorsExist();

    (approveEventDispatcherFactory.get(RosterApproveEvents.class)).postApprove(this);
  }

  /**
   * Transmits the paper roster to the service provider. It creates the roster
   * document and returns details to the user. If requested, it raises an
   * error if the roster status is "Canceled" or the service provider tracking
   * settings specify that the provider must submit roster information
   * electronically.
   *
   * @param raiseExceptionInd - Indicates whether if the configuration should be
   * checked to accept or reject the paper roster.
   * @return PaperRosterDocumentDetails - paper roster document details
   *
   */
  @Override
  public PaperRosterDocumentDetails issuePaperRoster(boolean raiseExceptionInd)
    throws AppException, InformationalException {

    (issuePaperRosterEventDispatcherFactory.get(RosterIssuePaperRosterEvents.class))
      .preIssuePaperRoster(this, raiseExceptionInd);

    // Stays null when the provider does not require paper rosters, so callers can receive null.
    PaperRosterDocumentDetails paperRosterDocumentDetails = null;

    // With raiseExceptionInd false neither check runs: a cancelled roster still gets a document if
    // the provider requires paper, and a provider that does not require paper gets null with no
    // error.
    if (raiseExceptionInd && !isProviderRosterConfigured()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_XRV_PAPER_ROSTER_CANNOT_ISSUED(
            (this.getProvider()).getName()),
          "b", 0);
    }
    if (raiseExceptionInd
      && getDerivedStatus().equals(RosterDerivedStatusEntry.CANCELED)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ROSTER_STATUS_CANCELED_PAPER_ROSTER_CANNOT_BE_ISSUED(
              getDerivedStatus().getCodeTableItemIdentifier()),
          "b", 0);
    }
    ValidationHelper.failIfErrorsExist();

    // Generate the document only if the provider requires paper rosters.
    if (isProviderRosterConfigured()) {

      // The document is built from this roster only when the provider's tracking settings require
      // paper.
      RosterNotification rosterNotification = new RosterNotification();

      paperRosterDocumentDetails = rosterNotification.generatePaperRosterDocument(
        this);
    }

    (issuePaperRosterEventDispatcherFactory.get(RosterIssuePaperRosterEvents.class))
      .postIssuePaperRoster(this, raiseExceptionInd, paperRosterDocumentDetails);

    return paperRosterDocumentDetails;
  }

  /**
   * Return false if the provider can submit roster electronically, otherwise
   * it returns true
   */
  protected boolean isProviderRosterConfigured() {

    // The result is the paper-roster flag of the last tracking record with a nonzero ID in the
    // order returned, or false when there is no such record. Example: records with IDs 0 and 12,
    // where 12 requires paper, give true.
    boolean isPaperRosterRequired = false;

    for (ProviderAttendanceTracking providerAttendanceTracking : providerAttendanceTrackingDAO.searchByProvider(
      this.getProvider())) {

      // 0 ID implies the default option which is paper roster required = false
      if (((Long) providerAttendanceTracking.getID()).longValue() != 0l) {

        isPaperRosterRequired = providerAttendanceTracking.isPaperRosterRequired();
      }
    }

    return isPaperRosterRequired;

  }

  /**
   * This method validates if the roster can be submitted or not.
   *
   */
  protected void validateRosterSubmission()
    throws AppException, InformationalException {

    // Line items with NORMAL record status, whatever their lifecycle state; used for the
    // no-line-item check and for the all-future count further down.
    List<ProviderRosterLineItem> providerActiveRosterLineItems = providerRosterLineItemDAO.searchByRoster(
      this, RECORDSTATUSEntry.NORMAL);

    if (providerActiveRosterLineItems.size() == 0) {
      // NO ROSTER LINE ITEM SO CANNOT BE SUBMITTED
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_NO_ROSTER_LINE_ITEM_ROSTER_CANNOT_BE_SUBMITTED(),
          "b", 0);
    }

    // search all the roster lines for the roster and filter only the ones which
    // are open
    List<ProviderRosterLineItem> providerRosterLineItems = new ArrayList<>();

    // The per-item checks below run only over line items in the OPEN state.
    LifecycleHelper.filter(providerRosterLineItemDAO.searchByRoster(this),
      PRLIStatusEntry.OPEN, providerRosterLineItems);

    boolean overlappingClient = false;
    // Each buffer collects a "\n from - to" line for every item that fails its check, so one error
    // lists every period concerned.
    StringBuffer absenceNotAddedRef = new StringBuffer();
    StringBuffer absenceNotToBeAddedRef = new StringBuffer();
    StringBuffer unitsNotAttendedRef = new StringBuffer();
    StringBuffer unitsAttendedRef = new StringBuffer();
    StringBuffer dailyAttendanceRef = new StringBuffer();

    // Shared by all line items: the service dates of every item's active daily attendance add up
    // here, so the per-day SALI check for one item also counts days recorded on earlier items.
    ArrayList<norvora.util.type.Date> serviceDates = new ArrayList<>();

    boolean dailyAttendanceAdded = false;

    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {

      // The overlap result is only noted here; the error is added once after the loop.
      if (validateOverlappingRosterLineItemForClient(providerRosterLineItem)) {
        overlappingClient = true;
      }

      String clientString = "\n" + providerRosterLineItem.getServiceDateFrom()
        + " - " + providerRosterLineItem.getServiceDateTo();

      // Looked up for each item but with the roster's service offering and generation date, so
      // every item gets the same configuration; when none is found the item gets no attendance or
      // absence checks.
      SOAttendanceConfiguration attendanceConfiguration
      = sOAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
        getServiceOffering(), getDateGenerated());

      if (attendanceConfiguration != null) {

        // daily attendance is checked only for RLIs whose service period has
        // already started
        if (attendanceConfiguration.isDailyAttendanceTrackingRequired()) {

          int totalUnitsAttended = 0;
          int totalUnitsNotAttended = 0;

          // Daily attendance checks apply only to items whose service period starts today or
          // earlier.
          if (!providerRosterLineItem.getServiceDateFrom().after(
            Date.getCurrentDate())) {

            Set<DailyAttendance> dailyAttendanceInRange = dailyAttendanceDAO.searchByRosterLineItemIDServiceDateRange(
              providerRosterLineItem.getRosterLineItemID(),
              providerRosterLineItem.getServiceDateFrom(),
              providerRosterLineItem.getServiceDateTo(),
              RECORDSTATUSEntry.NORMAL.getCode());
            boolean expectedUnitsNotPresent = false;
            boolean expectedUnitsPresent = false;
            boolean dailyAttendancePresent = false;

            // An item with no active daily attendance in its period sets the flag for the
            // daily-attendance-required error and skips all remaining checks for that item.
            if (dailyAttendanceInRange.size() == 0) {
              dailyAttendanceAdded = true;

              continue;
            }

            for (DailyAttendance dailyAttendance : dailyAttendanceInRange) {

              if (dailyAttendance.getStatus()
                .equals(RECORDSTATUSEntry.NORMAL)) {
                serviceDates.add(dailyAttendance.getServiceDate());
                totalUnitsAttended += dailyAttendance.getUnitsAttended();
                totalUnitsNotAttended += dailyAttendance.getUnitsUnattended();

                // expectedUnitsPresent marks a row with expected units above 0;
                // dailyAttendancePresent marks a row whose attendance value is set to something
                // other than NOT_SPECIFIED.
                if (0 < dailyAttendance.getExpectedUnits()) {

                  expectedUnitsPresent = true;

                  if (dailyAttendance.getAttendance()
                    .equals(ATTENDANCEEntry.NOT_SPECIFIED)) {

                    expectedUnitsNotPresent = true;
                  }
                }

                if (!dailyAttendance.getAttendance()
                  .equals(ATTENDANCEEntry.NOT_SPECIFIED)) {
                  dailyAttendancePresent = true;
                }
              }
            }

            // If no row has expected units and no row has an attendance value, the item is listed
            // for the at-least-one-day error.
            if (!expectedUnitsPresent && !dailyAttendancePresent) {
              dailyAttendanceRef.append(clientString);
            }

            // Check attendance type reporting is enabled
            boolean attendanceTypeReportingAssociation = attendanceConfigurationHelper.isAttendanceTypeReportingEnabled();

            // Only validate the daily attendance data for roster line items if
            // the reporting method is ATTENDANCEEntry.UTILIZATION
            if ((!attendanceTypeReportingAssociation)
              || (attendanceConfigurationHelper.isReportingMethodUtilization(
                this))) {

              int counter = 0;
              Set<PRLISALILink> prliSALILinks = prliSALILinkDAO.searchByProviderRosterLineItem(
                providerRosterLineItem);

              // For each linked SALI with positive units authorized, a date-range length of 1 and
              // a range overlapping the item, the SALI's start day must be in serviceDates unless
              // it is after today; a missing day adds the per-day error naming the item's date
              // range.
              for (PRLISALILink prliSALILink : prliSALILinks) {
                if (0 < prliSALILink.getServiceAuthorizationLineItem().getUnitsAuthorized().intValue()) {
                  if (1 == (prliSALILink
                    .getServiceAuthorizationLineItem().getDateRange().length())) {

                    if (prliSALILink
                      .getServiceAuthorizationLineItem().getDateRange()
                      .overlapsWith(providerRosterLineItem.getDateRange())) {

                      if (!serviceDates
                        .contains((prliSALILink
                          .getServiceAuthorizationLineItem().getDateRange()
                          .start()))
                        && !(prliSALILink
                          .getServiceAuthorizationLineItem()
                          .getDateRange().start()).after(Date.getCurrentDate())) {

                        ValidationManagerFactory.getManager()
                          .addValidationHelperExceptionWithLookup(
                            ROSTERExceptionCreator
                              .ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_DO_NOT_HAVE_DAILY_ATTENDANCE_ADDED_FOR_EACH_DAY_OF_THE_SERVICE_PERIOD(
                                providerRosterLineItem.getDateRange()
                                .toString()),
                            "b", 2);
                      }

                      if (providerRosterLineItem.getDateRange().start().after(
                        norvora.util.type.Date.getCurrentDate())) {
                        counter += counter;

                      }
                    }
                  }
                }
              }

              boolean futureDatedRosterAllowed = "true"
                .equalsIgnoreCase(Configuration
                  .getProperty("norvora.financial.FutureDatedRostersEnabled"));
              // Currently if FutureDatedRostersEnabled property is false, do
              // not allow
              // submission if all RLI start date in future
              if (!futureDatedRosterAllowed
                && (counter == providerActiveRosterLineItems.size())) {
                // ERROR FOR ONLY FUTURE DATED RLI ARE THERE
                ValidationManagerFactory.getManager()
                  .addValidationHelperExceptionWithLookup(
                    ROSTERExceptionCreator
                      .ERR_ROSTER_LINE_ITEM_XRV_ALL_LINE_ITEMS_HAVE_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(),
                    "b", 0);
              }

              // Units delivered must equal the sum of units attended. Example: delivered 8 with
              // attended days 3 and 4 (sum 7) lists the item.
              if ((providerRosterLineItem.getUnitsDelivered().shortValue()
                != totalUnitsAttended)) {
                unitsAttendedRef.append(clientString);
              }

              // units not attended check - only if expected units is present.
              if (providerRosterLineItem.getExpectedUnits().shortValue()
                > (providerRosterLineItem.getUnitsDelivered().shortValue())) {
                if (totalUnitsNotAttended != providerRosterLineItem
                  .getExpectedUnits().shortValue()
                  - providerRosterLineItem.getUnitsDelivered().shortValue()) {
                  unitsNotAttendedRef.append(clientString);
                }
              }
            }
          }
        } else {
          // Without daily tracking, absence periods take the place of attendance rows; only NORMAL
          // ones are kept.
          Set<AbsencePeriod> absencePeriodSetInitial = absencePeriodDAO.searchByRosterLineItemID(
            providerRosterLineItem.getRosterLineItemID());
          Set<AbsencePeriod> absencePeriodSet = new HashSet<>();

          for (AbsencePeriod absencePeriod : absencePeriodSetInitial) {
            if (absencePeriod.getStatus().equals(RECORDSTATUSEntry.NORMAL)) {
              absencePeriodSet.add(absencePeriod);
            }
          }

          // Delivered below expected with no active absence period lists the item for the
          // add-absence error.
          if ((providerRosterLineItem.getUnitsDelivered().shortValue())
            < providerRosterLineItem.getExpectedUnits().shortValue()
            && absencePeriodSet.size() == 0) {
            absenceNotAddedRef.append(clientString);
          }

          int totalUnitsNotAttended = 0;

          if (providerRosterLineItem.getAutoGeneratedInd()
            && providerRosterLineItem.isRelatedSALIEndDated()
            && 0 != absencePeriodSet.size()) {

            if ((providerRosterLineItem.getUnitsDelivered().shortValue())
              >= providerRosterLineItem.getExpectedUnits().shortValue()) {
              absenceNotToBeAddedRef.append(clientString);
            }
          }

          totalUnitsNotAttended = 0;

          // Units unattended are summed over the NORMAL absence periods only and compared with
          // expected minus delivered below, the same rule as the daily branch.
          for (AbsencePeriod absencePeriod : absencePeriodSet) {
            totalUnitsNotAttended += absencePeriod.getUnitsUnattended();
          }

          // units not attended check - only if expected units is present.
          if (providerRosterLineItem.getExpectedUnits().shortValue()
            > providerRosterLineItem.getUnitsDelivered().shortValue()) {
            if (totalUnitsNotAttended != providerRosterLineItem
              .getExpectedUnits().shortValue()
              - providerRosterLineItem.getUnitsDelivered().shortValue()) {
              unitsNotAttendedRef.append(clientString);
            }
          }

        }
      }
    }

    // Errors are added after all items have been checked, each naming every period its buffer
    // collected.
    if (absenceNotAddedRef.length() > 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_ACTUAL_UNITS_LESS_THAN_EXPECTED_UNITS_ADD_ABSENCE_REASONS(
              absenceNotAddedRef.toString()),
          "b", 0);
    }

    if (absenceNotToBeAddedRef.length() > 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_CANNOT_HAVE_ABSENCE_REASONS(
              absenceNotToBeAddedRef.toString()),
          "b", 0);
    }
    // Check attendance type reporting is enabled
    boolean attendanceTypeReportingAssociation = attendanceConfigurationHelper.isAttendanceTypeReportingEnabled();

    // Only validate the daily attendance data for roster line items if the
    // reporting method is ATTENDANCEEntry.UTILIZATION
    if ((!attendanceTypeReportingAssociation)
      || (attendanceConfigurationHelper.isReportingMethodUtilization(this))) {
      // The unit-sum errors are reported only when attendance type reporting is off or the
      // reporting method is utilization; otherwise the collected buffers are not reported.
      if (unitsNotAttendedRef.length() > 0) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator
              .ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS(
                unitsNotAttendedRef.toString()),
            "b", 0);
      }

      if (unitsAttendedRef.length() > 0) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator
              .ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_HAVE_ACTUAL_UNITS_NOT_EQUAL_TO_SUM_OF_UNITS_ATTENDED_FOR_EACH_DAY(
                unitsAttendedRef.toString()),
            "b", 0);
      }
    }

    if (dailyAttendanceRef.length() > 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_MUST_HAVE_DAILY_ATTENDANCE_ADDED_FOR_ATLEAST_ONE_DAY_OF_THE_SERVICE_PERIOD(
              dailyAttendanceRef.toString()),
          "b", 0);
    }

    // One error for the whole roster naming its service offering, however many items had no daily
    // attendance.
    if (dailyAttendanceAdded) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_DAILY_ATTENDANCE_REQUIRED_FOR_ROSTER_LINE_ITEMS(
              this.getServiceOffering().getName()),
          "b", 0);
    }

    if (overlappingClient) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_XRV_MORE_THAN_ONE_ACTIVE_ROSTER_LINE_ITEM_FOR_SAME_OR_OVERLAPPING_PERIOD(),
          "b", 0);
    }
  }

  /**
   * This method checks if there area any overlapping active roster line items
   * for same client in the same roster. EG: client 1 feb 2004 - feb 2005 and
   * client 1 march 2004 - march 2004 in the same roster are overlapping.
   *
   * @param providerRosterLineItemInRoster
   * @return true - overlapping roster line item found else false
   */
  protected boolean validateOverlappingRosterLineItemForClient(
    ProviderRosterLineItem providerRosterLineItemInRoster)
    throws AppException, InformationalException {
    // The client is matched by reference number, name, birth date and address. When exactly one
    // person matches, that person's line items are searched; otherwise line items are searched by
    // the client details.
    DateRange rosterLineItemDateRange = new DateRange(
      providerRosterLineItemInRoster.getServiceDateFrom(),
      providerRosterLineItemInRoster.getServiceDateTo());

    Address addressObj = AddressFactory.newInstance();
    AddressKey addressKey = new AddressKey();

    addressKey.addressID = providerRosterLineItemInRoster.getAddressID();

    AddressDtls addressDtls = null;

    // Address ID 0 means no address, and null is then passed to the client matching and the
    // details search.
    if (providerRosterLineItemInRoster.getAddressID() != 0L) {
      addressDtls = addressObj.read(addressKey);
    }

    Set<Person> personList = providerRosterLineItemHelper.matchClient(
      providerRosterLineItemInRoster.getClientReferenceNo(),
      providerRosterLineItemInRoster.getClientFirstName(),
      providerRosterLineItemInRoster.getClientLastName(),
      providerRosterLineItemInRoster.getClientDOB(), addressDtls);
    List<ProviderRosterLineItem> matchingProviderRosterLineItems = new ArrayList<>();

    if (personList.size() == 1) {
      Person person = (Person) personList.iterator().next();

      matchingProviderRosterLineItems = providerRosterLineItemDAO.searchByClientID(
        person);
    } else {
      matchingProviderRosterLineItems = providerRosterLineItemDAO.searchByClientDetails(
        providerRosterLineItemInRoster, addressDtls);
    }

    for (ProviderRosterLineItem matchingProviderRosterLineItem : matchingProviderRosterLineItems) {

      DateRange serviceDateRange = new DateRange(
        matchingProviderRosterLineItem.getServiceDateFrom(),
        matchingProviderRosterLineItem.getServiceDateTo());

      // An overlap needs a different line item, in the OPEN state, on this same roster, with
      // overlapping service dates. Example: 1 Feb to 28 Feb and 15 Feb to 15 Mar on one roster
      // overlap.
      if (((ProviderRosterLineItemAccessor) matchingProviderRosterLineItem).getID()
        != ((ProviderRosterLineItemAccessor) providerRosterLineItemInRoster).getID()
        && ((PRLIStatusEntry) matchingProviderRosterLineItem
        .getLifecycleState()).equals(PRLIStatusEntry.OPEN)
        && serviceDateRange.overlapsWith(rosterLineItemDateRange)
        && matchingProviderRosterLineItem.getRoster().getID().equals(
          providerRosterLineItemInRoster.getRoster().getID())) {
        return true;
      }
    }
    return false;
  }

  /**
   * This method compares the actual units delivered for a pending approval RLI
   * with completed and delivered units of linked SA.
   *
   * @param providerRosterLineItem
   * @return true - then delivered units of pending approval RLI more than
   * remaining units in SA else false
   */
  protected boolean isActualUnitsMoreThanCompletedDeliveredUnits(
    ProviderRosterLineItem providerRosterLineItem) {

    Set<PRLISALILink> prliSALILinks = prliSALILinkDAO.searchByProviderRosterLineItem(
      providerRosterLineItem);
    boolean isActualUnitsMoreThanCompletedDeliveredUnits = false;
    int unitsRemaiing = 0;

    // Remaining units are summed over all linked SALIs as authorized minus consumed. Example:
    // SALIs with 10 authorized and 6 consumed, and 5 and 5, give 4; 5 delivered returns true.
    for (PRLISALILink prliSALILink : prliSALILinks) {
      unitsRemaiing += (prliSALILink.getServiceAuthorizationLineItem()
        .getUnitsAuthorized().intValue()
        - prliSALILink.getServiceAuthorizationLineItem().getUnitsConsumed());
    }

    if (providerRosterLineItem.getUnitsDelivered()
      .shortValue() > unitsRemaiing) {
      isActualUnitsMoreThanCompletedDeliveredUnits = true;
    }

    return isActualUnitsMoreThanCompletedDeliveredUnits;
  }

  /**
   * Checks if the units remaining for any SA linked to the specified RLI drop
   * below 0 when the units allocated by all the pending approval RLIs linked
   * to that SA are deducted.
   *
   * @param providerRosterLineItem
   * @return true if the units remaining for a linked SA are below 0
   */
  protected boolean isActualUnitsMoreThanPendingApprovalDeliveredUnits(
    ProviderRosterLineItem providerRosterLineItem) {
    boolean isActualUnitsMoreThanPendingApprovalDeliveredUnits = false;
    Set<PRLISALILink> prliSALILinks = prliSALILinkDAO.searchByProviderRosterLineItem(
      providerRosterLineItem);

    // Checked per linked SALI: units allocated by all PENDINGAPPROVAL line items linked to that
    // SALI are summed, and consumed plus that sum is taken from authorized. Example: authorized
    // 20, consumed 12, pending allocations 5 and 4 give -1, so true; the item being checked counts
    // when it is pending.
    for (PRLISALILink prliSALILink : prliSALILinks) {
      Set<PRLISALILink> prliSALILinkList = prliSALILinkDAO.searchByServiceAuthorizationLineItem(
        prliSALILink.getServiceAuthorizationLineItem());
      long unitsDelivered = 0l;

      // To search SALI link with having RLIS with status Pending approval and
      // for the same SA
      // Sum of totalUnitsAllocate, gives distributed units amount of the SA
      for (PRLISALILink prliSALILinkObj : prliSALILinkList) {

        // Only links whose line item is pending approval and whose SALI ID matches the outer link
        // add their allocated units.
        if ((PRLIStatusEntry.PENDINGAPPROVAL.equals(
          prliSALILinkObj.getProviderRosterLineItem().getLifecycleState()))
          && ((Long) prliSALILink.getServiceAuthorizationLineItem().getID())
            .equals(prliSALILinkObj.getServiceAuthorizationLineItem()
              .getID())) {

          unitsDelivered += prliSALILinkObj.getTotalUnitsAllocated();
        }
      }

      long unitsRemaining = (prliSALILink.getServiceAuthorizationLineItem()
        .getUnitsAuthorized().intValue()
        - (prliSALILink.getServiceAuthorizationLineItem().getUnitsConsumed()
          + unitsDelivered));

      if (unitsRemaining < 0) {
        isActualUnitsMoreThanPendingApprovalDeliveredUnits = true;
      }
    }

    return isActualUnitsMoreThanPendingApprovalDeliveredUnits;
  }

  /**
   * Sets 'accept warning' flag to be true for informational elements.
   *
   * @param elements list of elements
   */
  protected void acceptWarnings(LinkedList<InformationalElement> elements) {

    // Each element is accepted on the current transaction's manager under its own field name and
    // exception.
    InformationalManager informationalManager = TransactionInfo.getInformationalManager();

    for (InformationalElement element : elements) {
      informationalManager.acceptWarning(element.getFieldName(),
        element.getElementAppException());
    }
  }

  /**
   * This method returns true if any SA linked to given RLI has units
   * authorized as -1. This means units authorized is blank for linked SALI.
   *
   * @param providerRosterLineItem
   * @return - true then units authorized is blank
   */
  protected boolean isUnitsAuthorizedBlank(
    ProviderRosterLineItem providerRosterLineItem) {
    boolean isUnitsAuthorizedBlank = false;
    Set<PRLISALILink> prlisaliLinks = prliSALILinkDAO.searchByProviderRosterLineItem(
      providerRosterLineItem);

    for (PRLISALILink prlisaliLink : prlisaliLinks) {

      // A units authorized of -1 marks the amount as blank; one such linked SALI is enough to
      // return true.
      if (prlisaliLink
        .getServiceAuthorizationLineItem().getUnitsAuthorized().intValue() == -1) {
        isUnitsAuthorizedBlank = true;
      }
    }
    return isUnitsAuthorizedBlank;
  }

  /**
   * This method checks a RLI skeleton instance against those in database and
   * check if a corresponding corrections exists for it and in the state of
   * "Open" or "Pending approval". if yes then returns correction id else 0.
   *
   * @param providerRosterLineItem
   */
  protected long checkIfCorrectionExitsForRLI(
    ProviderRosterLineItem providerRosterLineItem) {

    // Returns the ID of the first OPEN or PENDINGAPPROVAL correction in the order searchByPRLI
    // returns them, or 0 when none exists.
    for (PRLICorrection prliCorrection : prliCorrectionDAO
      .searchByPRLI(((ProviderRosterLineItemAccessor) providerRosterLineItem)
        .getID())) {
      if ((PRLICorrectionStatusEntry.OPEN
        .equals(prliCorrection.getLifecycleState())
        || PRLICorrectionStatusEntry.PENDINGAPPROVAL
          .equals(prliCorrection.getLifecycleState()))) {
        return ((Long) prliCorrection.getID()).longValue();
      }
    }
    return 0l;
  }

  /**
   * Returns list of corrections in pending approval state for all RLIs of the
   * given roster.
   */
  protected List<PRLICorrection> getPendingApprovalCorrections()
    throws AppException, InformationalException {

    // Every line item of the roster is scanned, whatever its lifecycle state.
    List<ProviderRosterLineItem> providerRosterLineItems = providerRosterLineItemDAO.searchByRoster(
      this);
    PRLICorrection prliCorrection = null;
    List<PRLICorrection> pendingApprovalCorrections = new ArrayList<>();

    for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItems) {

      long prliCorrectionID = 0;

      prliCorrectionID = checkIfCorrectionExitsForRLI(providerRosterLineItem);

      // Only the correction returned by checkIfCorrectionExitsForRLI is considered; it is read
      // again by ID and kept when it is pending approval.
      if (0 != prliCorrectionID) {
        prliCorrection = (PRLICorrection) prliCorrectionDAO.get(
          prliCorrectionID);
        if ((PRLICorrectionStatusEntry.PENDINGAPPROVAL
          .equals(prliCorrection.getLifecycleState()))) {
          pendingApprovalCorrections.add(prliCorrection);
        }
      }
    }
    return pendingApprovalCorrections;
  }

}
