/*
 * Keeps one correction to a completed provider roster line item and drives it through its status
 * lifecycle. A correction starts OPEN. Insert and modify check and match the client, service
 * authorization, case and voucher details. Submit moves an OPEN correction to PENDINGAPPROVAL
 * after confirming that something changed and that the attendance and unit figures agree, then
 * raises a workflow event. Approve, deny and cancel move it to its final state, and approve copies
 * the corrected values onto the line item. Insert, modify, submit, approve, deny and cancel each
 * fire pre and post listener hooks and write history rows through createPRLIHistory.
 */
package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.intf.Address;
import norvora.core.sl.entity.fact.RosterLineItemHistoryFactory;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemHistoryDtls;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.cpm.sl.entity.struct.PRLICorrectionDtls;
import norvora.events.ROSTER;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.message.impl.PRLICORRECTIONExceptionCreator;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.pdc.fact.PDCAddressFactory;
import norvora.pdc.intf.PDCAddress;
import norvora.pdc.struct.ParticipantAddressDetails;
import norvora.piwrapper.impl.AddressDAO;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddress;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddressDAO;
import norvora.provider.PRLICorrectionStatus;
import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLICorrectionStatusEntry;
import norvora.provider.impl.PRLIDenialReasonEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * This Class is used to represent a Provider Roster Line Correction
 *
 */

public class PRLICorrectionImpl
  extends
    SingleTableEntityImpl<PRLICorrectionDtls>
  implements
    PRLICorrection {
  /**
   * Each of the six dispatcher factories serves one lifecycle method. That method fires its pre
   * hook before any status check and its post hook after the status change and the history record.
   */
  @Inject
  protected EventDispatcherFactory<PRLICorrectionApproveEvents> approveEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<PRLICorrectionDenyEvents> denyEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<PRLICorrectionSubmitEvents> submitEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<PRLICorrectionCancelEvents> cancelEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<PRLICorrectionInsertEvents> insertEventDispatcherFactory;
  @Inject
  protected EventDispatcherFactory<PRLICorrectionModifyEvents> modifyEventDispatcherFactory;

  /**
   * Turns the stored providerRosterLineItemID back into a line item object each time
   * getProviderRosterLineItem is called, so callers get a fresh lookup rather than a cached field.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;
  /**
   * Used by insert to list the other corrections of the same roster line item, which enforces at
   * most one OPEN correction per line item.
   */
  @Inject
  protected PRLICorrectionDAO prliCorrectionDAO;
  @Inject
  protected ProviderRosterLineItemHelper providerRosterLineItemHelper;
  /**
   * Daily attendance corrections are looked up by this correction's ID, both when checking that a
   * submission changed something and when summing units attended per day.
   */
  @Inject
  protected DailyAttendanceCorrectionDAO dailyAttendanceCorrectionDAO;
  /**
   * This attendance configuration DAO is queried with the roster's generation date by the
   * submission checks. The second DAO of the same type further down is queried with the roster's
   * date range start.
   */
  @Inject
  protected SOAttendanceConfigurationDAO sOAttendanceConfigurationDAO;
  /**
   * Absence period corrections belonging to this correction feed the change check on submit, the
   * unattended-unit sums and the authorized-unit totals.
   */
  @Inject
  protected AbsencePeriodCorrectionDAO absencePeriodCorrectionDAO;
  /**
   * Links between roster line items and authorization line items carry the units already
   * allocated. They are read by validateUnitsDelivered and by the daily attendance coverage check.
   */
  @Inject
  protected PRLISALILinkDAO prliSaliLinkDAO;
  /**
   * Injected instance used only as the entry point for matchServiceAuthorizationLineItems inside
   * matchPRLICorrection.
   */
  @Inject
  protected ServiceAuthorizationLineItem saLineItem;
  /**
   * Injected instance used only to call matchServiceAuthorization with the entered SA reference
   * number.
   */
  @Inject
  protected ServiceAuthorization srvAuthorization;
  /**
   * Supplies the client rows attached to this correction, for the client removal check and for the
   * per-client history rows.
   */
  @Inject
  protected PRLICorrectionClientDAO prliCorrectionClientDAO;
  /**
   * History DAOs create one PRLIHistory row per recorded change and one PRLIClientHistory row per
   * attached client, linked to that history row.
   */
  @Inject
  protected PRLIHistoryDAO prliHistoryDAO;
  @Inject
  protected PRLIClientHistoryDAO prliClientHistoryDAO;
  /**
   * Decides whether unit totals are in play: either attendance type reporting is disabled or the
   * roster uses the utilization reporting method.
   */
  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;
  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;
  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;
  /**
   * Used only by validateActualUnitsMoreThanAuthorizedUnits, keyed by the roster's date range
   * start.
   */
  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;
  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;
  /**
   * Finds the authorization line items for this roster line item when totalling units against what
   * was authorized.
   */
  @Inject
  protected MatchProviderRosterLineItem matchProviderRosterLineItem;
  /**
   * Placed into facade scope by submit under a key built from the line item's reference number.
   */
  @Inject
  protected MaintainOfflineException maintainOfflineException;
  /**
   * These three DAOs are used only by setClientAddress, to find the concern role address record
   * that links the line item's concern role to an existing address.
   */
  @Inject
  protected ConcernRoleAddressDAO concernRoleAddressDAO;
  @Inject
  protected AddressDAO addressDAO;
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Default constructor for the class
   */
  protected PRLICorrectionImpl() {

    super();
    // Fills the @Inject fields of this instance through the global injector. Without this call
    // every DAO, helper and dispatcher field would stay null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  @Override
  public String getClientAddressData()
    throws InformationalException,
      AppException {

    // Reads the Address row named by clientAddressID on every call and returns its addressData
    // text. validateAnyChangeInProviderRosterLineItem compares this text with the line item's own
    // address data.
    Address addressObj = AddressFactory.newInstance();

    AddressKey addressKey = new AddressKey();

    addressKey.addressID = ((PRLICorrectionDtls) getDtls()).clientAddressID;

    return addressObj.read(addressKey).addressData;
  }

  @Override
  public Date getClientDOB() {

    return ((PRLICorrectionDtls) getDtls()).clientDOB;
  }

  @Override
  public String getClientFirstName() {

    return ((PRLICorrectionDtls) getDtls()).clientFirstName;
  }

  @Override
  public String getClientLastName() {

    return ((PRLICorrectionDtls) getDtls()).clientLastName;
  }

  @Override
  public String getClientReferenceNo() {

    return ((PRLICorrectionDtls) getDtls()).clientReferenceNo;
  }

  @Override
  public ProviderRosterLineItem getProviderRosterLineItem() {

    long providerRosterLineItemID = ((PRLICorrectionDtls) getDtls()).providerRosterLineItemID;

    // An ID of 0 means no line item is linked, and null is returned. Most methods below
    // dereference the result directly, so they expect a linked line item.
    return providerRosterLineItemID == 0
      ? null
      : (ProviderRosterLineItem) providerRosterLineItemDAO.get(Long
        .valueOf(providerRosterLineItemID));
  }

  @Override
  public String getReason() {

    return ((PRLICorrectionDtls) getDtls()).reason;
  }

  @Override
  public String getSAReferenceNo() {

    return ((PRLICorrectionDtls) getDtls()).saReferenceNo;
  }

  @Override
  public String getCaseReferenceNo() {

    return ((PRLICorrectionDtls) getDtls()).caseReferenceNo;
  }

  @Override
  public DateRange getServiceDateRange() {

    // Builds a new DateRange from the two stored dates on every call; setServiceDateRange splits a
    // range back into those two fields.
    return new DateRange(((PRLICorrectionDtls) getDtls()).serviceFromDate,
      ((PRLICorrectionDtls) getDtls()).serviceToDate);
  }

  @Override
  public int getTotalUnitsDeliverd() {

    return ((PRLICorrectionDtls) getDtls()).totalUnitsDelivered;
  }

  @Override
  public String getVoucherNo() {

    return ((PRLICorrectionDtls) getDtls()).voucherNo;
  }

  @Override
  public long getClientAddressID() {

    return ((PRLICorrectionDtls) getDtls()).clientAddressID;
  }

  @Override
  public void setClientDOB(Date value) {

    ((PRLICorrectionDtls) getDtls()).clientDOB = value;
  }

  @Override
  public void setClientFirstName(String value) {

    ((PRLICorrectionDtls) getDtls()).clientFirstName = value;
  }

  @Override
  public void setClientLastName(String value) {

    ((PRLICorrectionDtls) getDtls()).clientLastName = value;
  }

  @Override
  public void setClientReferenceNo(String value) {

    ((PRLICorrectionDtls) getDtls()).clientReferenceNo = value;
  }

  @Override
  public void setProviderRosterLineItem(ProviderRosterLineItem value) {

    ((PRLICorrectionDtls) getDtls()).providerRosterLineItemID = ((ProviderRosterLineItemAccessor) value)
      .getID();
  }

  @Override
  public void setReason(String value) {

    ((PRLICorrectionDtls) getDtls()).reason = value;
  }

  @Override
  public void setSAReferenceNo(String value) {

    ((PRLICorrectionDtls) getDtls()).saReferenceNo = value;
  }

  @Override
  public void setCaseReferenceNo(String caseReferenceNo) {

    ((PRLICorrectionDtls) getDtls()).caseReferenceNo = caseReferenceNo;
  }

  @Override
  public void setServiceDateRange(DateRange value) {

    ((PRLICorrectionDtls) getDtls()).serviceFromDate = value.start();
    ((PRLICorrectionDtls) getDtls()).serviceToDate = value.end();
  }

  @Override
  public void setTotalUnitsDeliverd(int value) {

    ((PRLICorrectionDtls) getDtls()).totalUnitsDelivered = value;
  }

  @Override
  public void setVoucherNo(String value) {

    ((PRLICorrectionDtls) getDtls()).voucherNo = value;
  }

  @Override
  public void setClientAddressID(long value) {

    ((PRLICorrectionDtls) getDtls()).clientAddressID = value;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientAddress(AddressDtls addressDtls)
    throws InformationalException {

    // Acts only when no client reference number is set. With a reference number, the address
    // details are ignored and clientAddressID keeps its current value.
    if (StringHelper
      .isEmpty(((PRLICorrectionDtls) getDtls()).clientReferenceNo)) {
      Address addressObj = AddressFactory.newInstance();

      try {
        // Details with no ID but some address text are inserted as a new Address. Any other
        // details are treated as an existing address and modified through the participant address
        // record.
        if (addressDtls.addressID == 0
          && !StringHelper.isEmpty(addressDtls.addressData)) {
          addressObj.insert(addressDtls);
        } else {
          PDCAddress pdcAddressObj = PDCAddressFactory.newInstance();
          ParticipantAddressDetails participantAddressDetails = new ParticipantAddressDetails();
          participantAddressDetails.assign(addressDtls);
          ConcernRoleAddressKey concernRoleAddressKey = new ConcernRoleAddressKey();

          // gets address details
          norvora.piwrapper.impl.Address address = (norvora.piwrapper.impl.Address) addressDAO
            .get(addressDtls.addressID);
          // The concern role comes from the roster line item's original details, and together with
          // the address it locates the concern role address record.
          RosterLineItemDtls rosterLineItemDtls = getProviderRosterLineItem()
            .getOriginalDtls();

          ConcernRole concernRole = (ConcernRole) concernRoleDAO
            .get(rosterLineItemDtls.concernRoleID);

          // gets concern role address recordID
          ConcernRoleAddress concernRoleAddress = concernRoleAddressDAO
            .readConcernRoleAddressForConcernRoleAndAddress(concernRole,
              address);

          // The concern role address ID is needed to read the full concern role address details,
          // which then supply every field except the ID to the address modify call.
          concernRoleAddressKey.concernRoleAddressID = (Long) concernRoleAddress
            .getID();
          ConcernRoleAddressDtls concernRoleAddressDtls = ConcernRoleAddressFactory
            .newInstance().read(concernRoleAddressKey);

          // This is done in order to pass all data other than ConcernRoleAddressID
          participantAddressDetails.assign(concernRoleAddressDtls);

          // modifies only address
          pdcAddressObj.modify(participantAddressDetails);
        }
        ((PRLICorrectionDtls) getDtls()).clientAddressID = addressDtls.addressID;
      } catch (AppException ae) {
        // An AppException from the address calls is queued as a validation error, so callers
        // receive it with the other informational errors instead of an exception.
        ValidationHelper.addValidationError(ae);
      }
    }
  }

  @Override
  public void approve(int versionNo)
    throws AppException,
      InformationalException {

    // The pre hook runs before the status check, so listeners see the correction in its
    // pre-approval state.
    approveEventDispatcherFactory.get(PRLICorrectionApproveEvents.class)
      .preApprove(this, versionNo);

    // Only a correction that is PENDINGAPPROVAL may be approved. Otherwise the error is queued and
    // failIfErrorsExist throws, so nothing further in this method runs.
    if (PRLICorrectionStatusEntry.PENDINGAPPROVAL.equals(getLifecycleState())) {
      setStatus(PRLICorrectionStatusEntry.APPROVED);
      // The caller's version number is passed to the base modify along with the APPROVED status.
      super.modify(Integer.valueOf(versionNo));
    } else {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED(),
          "b",
          0);

      ValidationHelper.failIfErrorsExist();
    }
    // Written after the status change, so the history row maps APPROVED to the line item status
    // COMPLETE.
    createPRLIHistory(null, null);

    // The line item takes the corrected service and units, and is paid again for them.
    final ProviderRosterLineItem prli = getProviderRosterLineItem();

    prli.setServiceDateFrom(getServiceDateRange().start());
    prli.setServiceDateTo(getServiceDateRange().end());
    prli.setUnitsDelivered((short) getTotalUnitsDeliverd());
    prli.setVoucherNumber(getVoucherNo());
    prli.setSAReferenceNo(getSAReferenceNo());
    prli.setCaseReferenceNo(getCaseReferenceNo());
    // Called only after the line item carries the corrected dates, units, voucher, SA reference
    // and case reference, so its resubmission uses the corrected values.
    prli.submitAndApprovePRLIForCorrection();
    approveEventDispatcherFactory.get(PRLICorrectionApproveEvents.class)
      .postApprove(this, versionNo);
  }

  @Override
  public void deny(int versionNo)
    throws AppException,
      InformationalException {

    // Same guard pattern as approve: the pre hook runs first, and a status other than
    // PENDINGAPPROVAL queues an error and throws.
    denyEventDispatcherFactory.get(PRLICorrectionDenyEvents.class)
      .preDeny(this, versionNo);
    // The event is built up front but raised only on the successful branch, carrying this
    // correction's ID as its primary data.
    Event event = new Event();

    if (PRLICorrectionStatusEntry.PENDINGAPPROVAL.equals(getLifecycleState())) {
      setStatus(PRLICorrectionStatusEntry.DENIED);
      super.modify(Integer.valueOf(versionNo));

      event.eventKey = ROSTER.PRLIC_DENIED;
      event.primaryEventData = getID();
      EventService.raiseEvent(event);
    } else {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_DENIED(),
          "b",
          0);

      ValidationHelper.failIfErrorsExist();
    }
    // No denial reason is passed, so the history row's denial reason is left unset.
    createPRLIHistory(null, null);
    denyEventDispatcherFactory.get(PRLICorrectionDenyEvents.class)
      .postDeny(this, versionNo);
  }

  @Override
  public void submit(int versionNo)
    throws AppException,
      InformationalException {

    submitEventDispatcherFactory.get(PRLICorrectionSubmitEvents.class)
      .preSubmit(this, versionNo);

    // Stores the injected exception helper in facade scope under a key such as
    // "PRLIOfflineExceptionR100" for a line item reference R100. This happens before the status
    // check, so a rejected submit still stores it.
    TransactionInfo.setFacadeScopeObject(
      "PRLIOfflineException" + getProviderRosterLineItem().getReferenceNumber(),
      maintainOfflineException);

    if (PRLICorrectionStatusEntry.OPEN.equals(getLifecycleState())) {
      // Order of checks: first that something differs from the line item, then that the provider,
      // offering and attendance configuration allow the period, then that the unit sums agree. The
      // last two can throw as soon as they find an error.
      validateCorrectionDetailsForSubmission();
      validateRosterLineItem();
      validateCorrectionDetails();
      setStatus(PRLICorrectionStatusEntry.PENDINGAPPROVAL);
      super.modify(Integer.valueOf(versionNo));

      try {
        // A failure to raise the workflow event becomes a queued validation error, after the
        // status has already been set and modified.
        enactCorrectionApprovalWorkflow();
      } catch (AppException e) {
        ValidationHelper.addValidationError(e);
      }
    } else {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_CANNOT_BE_SUBMITTED_FOR_PROCESSING(),
          "b",
          0);

      ValidationHelper.failIfErrorsExist();
    }
    // History is recorded with status PENDINGAPPROVAL once the submission succeeds.
    createPRLIHistory(null, null);
    submitEventDispatcherFactory.get(PRLICorrectionSubmitEvents.class)
      .postSubmit(this, versionNo);

  }

  /**
   * Raises the event that starts the correction approval workflow.
   */
  protected void enactCorrectionApprovalWorkflow()
    throws AppException,
      InformationalException {

    // The workflow event carries only this correction's ID as primary data.
    Event event = new Event();
    event.eventKey = ROSTER.PRLI_CORRECTION_SUBMITTED;
    event.primaryEventData = getID();
    EventService.raiseEvent(event);
  }

  @Override
  public void cancel(int versionNo)
    throws AppException,
      InformationalException {

    cancelEventDispatcherFactory.get(PRLICorrectionCancelEvents.class)
      .preCancel(this, versionNo);
    // Only an OPEN correction can be cancelled; a PENDINGAPPROVAL one must be approved or denied
    // instead.
    if (PRLICorrectionStatusEntry.OPEN.equals(getLifecycleState())) {
      setStatus(PRLICorrectionStatusEntry.CANCELED);
      super.modify(Integer.valueOf(versionNo));

    } else {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_THIS_ROSTER_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_CANCELLED(),
          "b",
          0);

      ValidationHelper.failIfErrorsExist();
    }
    // No cancellation reason is passed, so the history row records only the CANCELED status.
    createPRLIHistory(null, null);
    cancelEventDispatcherFactory.get(PRLICorrectionCancelEvents.class)
      .postCancel(this, versionNo);
  }

  public void crossEntityValidation() {

    // No cross entity validation required.
  }

  public void crossFieldValidation() {

    // No cross field validation required.
  }

  public void mandatoryFieldValidation() {

    // Length limits: reason 300, SA reference 18, case reference 40, client reference 20, and each
    // name 65. Each error carries the actual length and the limit; a 301-character reason reports
    // (301, 300). All errors are queued, none thrown. Every field is dereferenced for length(), so
    // these strings must be non-null.
    if (300 < ((PRLICorrectionDtls) getDtls()).reason
      .length()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_FV_REASON_TOO_LONG(
            ((PRLICorrectionDtls) getDtls()).reason.length(),
            300),
          "b",
          0);
    }

    if (18 < ((PRLICorrectionDtls) getDtls()).saReferenceNo
      .length()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_SERVICE_AUTHORIZATION_NUMBER_TOO_LONG(
            ((PRLICorrectionDtls) getDtls()).saReferenceNo.length(),
            18),
          "b",
          0);
    }

    if (40 < ((PRLICorrectionDtls) getDtls()).caseReferenceNo
      .length()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CASE_REFERENCE_NUMBER_TOO_LONG(
            ((PRLICorrectionDtls) getDtls()).caseReferenceNo.length(),
            40),
          "b",
          0);
    }

    if (20 < ((PRLICorrectionDtls) getDtls()).clientReferenceNo
      .length()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_REFERENCE_NUMBER_TOO_LONG(
            ((PRLICorrectionDtls) getDtls()).clientReferenceNo.length(),
            20),
          "b",
          0);
    }

    if (65 < ((PRLICorrectionDtls) getDtls()).clientFirstName
      .length()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_FIRST_NAME_NUMBER_TOO_LONG(
            ((PRLICorrectionDtls) getDtls()).clientFirstName.length(),
            65),
          "b",
          0);
    }

    if (65 < ((PRLICorrectionDtls) getDtls()).clientLastName
      .length()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_LAST_NAME_NUMBER_TOO_LONG(
            ((PRLICorrectionDtls) getDtls()).clientLastName.length(),
            65),
          "b",
          0);
    }

    // First and last name must be entered together. Exactly one of them present queues an error
    // asking for the other, while both empty passes.
    if (StringHelper.isEmpty(((PRLICorrectionDtls) getDtls()).clientFirstName)
      && !StringHelper
        .isEmpty(((PRLICorrectionDtls) getDtls()).clientLastName)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_FIRST_NAME_MUST_BE_ENTERED(),
          "b",
          0);
    }

    if (!StringHelper.isEmpty(((PRLICorrectionDtls) getDtls()).clientFirstName)
      && StringHelper
        .isEmpty(((PRLICorrectionDtls) getDtls()).clientLastName)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CLIENT_LAST_NAME_MUST_BE_ENTERED(),
          "b",
          0);
    }

    // A correction reason is required regardless of the other fields.
    if (StringHelper.isEmpty(((PRLICorrectionDtls) getDtls()).reason)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_FV_CORRECTION_REASON_MUST_BE_ENTERED(),
          "b",
          0);
    }
  }

  /**
   * New records start OPEN, which insert, modify, submit and cancel all depend on.
   */
  public void setNewInstanceDefaults() {

    ((PRLICorrectionDtls) getDtls()).status = PRLICorrectionStatus.OPEN;
  }

  /**
   * Stores the entry's code; getLifecycleState maps that code back to an entry.
   */
  protected void setStatus(PRLICorrectionStatusEntry value) {

    ((PRLICorrectionDtls) getDtls()).status = value.getCode();
  }

  @Override
  public PRLICorrectionStatusEntry getLifecycleState() {

    return PRLICorrectionStatusEntry
      .get(((PRLICorrectionDtls) getDtls()).status);
  }

  @Override
  public void modify(Integer versionNo)
    throws InformationalException {

    modifyEventDispatcherFactory.get(PRLICorrectionModifyEvents.class)
      .preModify(this, versionNo);
    // The error for a non-OPEN correction is only queued here; processing continues to the base
    // modify.
    if (!getLifecycleState().equals(PRLICorrectionStatusEntry.OPEN)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ROSTER_LINE_ITEM_CORRECTION_STATUS_NOT_OPEN_CANNOT_BE_MODIFIED(
            getLifecycleState().getCodeTableItemIdentifier()),
          "b",
          0);

    }
    // Only line items that were not generated automatically go through the client check, the
    // change check and matching on modify.
    if (!getProviderRosterLineItem().getAutoGeneratedInd()) {
      validateClientDetails();
      validateChangesAllowed();
      matchPRLICorrection();
    }

    super.modify(versionNo);
    // A failure while writing history becomes a queued validation error, so the post hook still
    // fires.
    try {
      createPRLIHistory(null, null);
    } catch (AppException ae) {
      ValidationHelper.addValidationError(ae);
    }
    modifyEventDispatcherFactory.get(PRLICorrectionModifyEvents.class)
      .postModify(this, versionNo);
  }

  @Override
  public void insert()
    throws InformationalException {

    insertEventDispatcherFactory.get(PRLICorrectionInsertEvents.class)
      .preInsert(this);
    // Only a COMPLETE roster line item may be corrected. The error names the line item's actual
    // status.
    if (!getProviderRosterLineItem().getLifecycleState()
      .equals(PRLIStatusEntry.COMPLETE)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ROSTER_LINE_ITEM_STATUS_NOT_COMPLETE_CANNOT_BE_CORRECTED(
            getProviderRosterLineItem().getLifecycleState()
              .getCodeTableItemIdentifier()),
          "b",
          0);

    }

    // Runs before super.insert, so this record is not yet stored. Any existing OPEN correction for
    // the same line item queues an error, which enforces one OPEN correction at a time.
    for (PRLICorrection prliCorrection : prliCorrectionDAO
      .searchByPRLI(((ProviderRosterLineItemAccessor) getProviderRosterLineItem())
        .getID())) {
      if (prliCorrection.getLifecycleState()
        .equals(PRLICorrectionStatusEntry.OPEN)) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ONLY_ONE_ROSTER_LINE_ITEM_CORRECTION_WITH_OPEN_STATUS(),
            "b",
            0);
      }
    }

    if (!getProviderRosterLineItem().getAutoGeneratedInd()) {
      validateClientDetails();
      validateChangesAllowed();
      matchPRLICorrection();
    } else {
      DateRange dateRange = new DateRange(
        getProviderRosterLineItem().getServiceDateFrom(),
        getProviderRosterLineItem().getServiceDateTo());
      setServiceDateRange(dateRange);
    }
    if (getProviderRosterLineItem().getAutoGeneratedInd() && StringUtil
      .isNullOrEmpty(((PRLICorrectionDtls) getDtls()).saReferenceNo)) {
      setSAReferenceNo(getProviderRosterLineItem().getSAReferenceNo());
    }

    if (getProviderRosterLineItem().getAutoGeneratedInd() && StringUtil
      .isNullOrEmpty(((PRLICorrectionDtls) getDtls()).caseReferenceNo)) {
      setCaseReferenceNo(getProviderRosterLineItem().getCaseReferenceNo());
    }

    super.insert();
    try {
      createPRLIHistory(null, null);
    } catch (AppException ae) {
      ValidationHelper.addValidationError(ae);
    }
    insertEventDispatcherFactory.get(PRLICorrectionInsertEvents.class)
      .postInsert(this);
  }

  /**
   * This method is used to validate the correction details
   */
  protected void validateClientDetails() {

    boolean clientDetailsEntered = false;
    boolean clientRefNoEntered = false;

    // A non-empty client reference number counts as the client identified. Only when it is empty
    // does a first name, a last name or a non-zero date of birth count as details entered.
    // getClientReferenceNo must be non-null for length().
    if (getClientReferenceNo().length() > 0) {
      clientRefNoEntered = true;
    } else if (!(StringUtil.isNullOrEmpty(getClientFirstName())
      && StringUtil.isNullOrEmpty(getClientLastName())
      && getClientDOB().isZero())) {
      clientDetailsEntered = true;
    }
    // With neither a reference number nor any detail, an error asks for one or the other.
    if (!clientRefNoEntered && !clientDetailsEntered) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_FV_EITHER_CLIENT_REFNO_OR_FIRSTNAME_LASTNAME_DOB_MUST_BE_ENTERED(),
          "b",
          0);
    } else if (clientDetailsEntered && clientRefNoEntered) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_FV_EITHER_CLIENT_REFNO_OR_FIRSTNAME_LASTNAME_DOB_MUST_BE_ENTERED(),
          "b",
          1);
    }
  }

  /**
   * This method is used to check whether any changes are allowed or not.
   */
  protected void validateChangesAllowed() {

    // The current details are compared with the row manager's original details, which hold the
    // values as last read, so only edits made since then are detected.
    PRLICorrectionDtls updatedPRLICorrectionDtls = (PRLICorrectionDtls) getDtls();
    PRLICorrectionDtls existingPRLICorrectionDtls = (PRLICorrectionDtls) getRowManager()
      .getOriginalDtls();
    if (checkIfClientInformationChangeNotAllowed(updatedPRLICorrectionDtls,
      existingPRLICorrectionDtls, getProviderRosterLineItem()
        .getAutoGeneratedInd())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_GENERATED_BY_SYSTEM_CLIENT_INFORMATION_CANNOT_BE_UPDATED(),
          "b",
          0);
    }

    if (!updatedPRLICorrectionDtls.saReferenceNo
      .equals(existingPRLICorrectionDtls.saReferenceNo)
      && getProviderRosterLineItem().getAutoGeneratedInd()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_GENERATED_BY_SYSTEM_SERVICE_AUTHORIZATION_REF_NUMBER_CANNOT_BE_UPDATED(),
          "b",
          0);

    }
    if (!(updatedPRLICorrectionDtls.serviceFromDate
      .equals(existingPRLICorrectionDtls.serviceFromDate)
      && updatedPRLICorrectionDtls.serviceToDate
        .equals(existingPRLICorrectionDtls.serviceToDate))
      && getProviderRosterLineItem().getAutoGeneratedInd()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_GENERATED_BY_SYSTEM_SERVICE_FROM_AND_TO_DATE_CANNOT_BE_UPDATED(),
          "b",
          0);

    }

  }

  /**
   * This method is used to check client information change is allowed or not
   * for system generated roster line items.
   */
  protected boolean checkIfClientInformationChangeNotAllowed(
    PRLICorrectionDtls updatedPRLICorrectionDetails,
    PRLICorrectionDtls existingPRLICorrectionDetails,
    boolean autoGeneratedInd) {

    if (autoGeneratedInd && (!updatedPRLICorrectionDetails.clientDOB
      .equals(existingPRLICorrectionDetails.clientDOB)
      || !updatedPRLICorrectionDetails.clientFirstName
        .equals(existingPRLICorrectionDetails.clientFirstName)
      || !updatedPRLICorrectionDetails.clientLastName
        .equals(existingPRLICorrectionDetails.clientLastName)
      || !updatedPRLICorrectionDetails.clientReferenceNo
        .equals(existingPRLICorrectionDetails.clientReferenceNo))) {
      return true;
    }
    return false;
  }

  /**
   * This method is used to search and match the correction details to received
   * details
   */
  protected void matchPRLICorrection()
    throws InformationalException {

    Address addressObj = AddressFactory.newInstance();
    boolean matchFound = true;
    AddressDtls addressDtls = null;
    AddressKey addressKey = new AddressKey();
    Set<Person> personList = null;
    Person person = null;
    CaseHeaderDtls caseHeaderDtls = null;
    ServiceAuthorization serviceAuthorization = null;
    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = new HashSet<>();
    // The address is read only when an address ID is set. A read failure is queued, and
    // addressDtls stays null for client matching.
    if (((PRLICorrectionDtls) getDtls()).clientAddressID != 0) {
      addressKey.addressID = ((PRLICorrectionDtls) getDtls()).clientAddressID;
      try {
        addressDtls = addressObj.read(addressKey);
      } catch (AppException appException) {
        ValidationHelper.addValidationError(appException);
      }
    }

    try {
      // matchClient returns the candidate persons for the entered reference number, names, date of
      // birth and address. An exception leaves personList null.
      personList = providerRosterLineItemHelper.matchClient(
        ((PRLICorrectionDtls) getDtls()).clientReferenceNo,
        ((PRLICorrectionDtls) getDtls()).clientFirstName,
        ((PRLICorrectionDtls) getDtls()).clientLastName,
        ((PRLICorrectionDtls) getDtls()).clientDOB, addressDtls);
    } catch (AppException appException) {
      ValidationHelper.addValidationError(appException);
    }

    // Exactly one person must match; none or several both fail. The message names the reference
    // number when one was entered and otherwise refers to the entered details.
    if (personList == null || personList.size() != 1) {
      if (StringUtil.isNullOrEmpty(((PRLICorrectionDtls) getDtls()).clientReferenceNo)) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_CLIENT_FOUND_FOR_ENTERED_DETAILS(),
            "b",
            0);
      } else {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_CLIENT_FOUND_FOR_REFERENCE_NUMBER(
              ((PRLICorrectionDtls) getDtls()).clientReferenceNo),
            "b",
            0);
      }

      matchFound = false;
    } else {
      person = personList.iterator().next();
    }

    // An entered SA reference must resolve to an authorization whose derived status is not
    // CANCELED; either failure clears matchFound.
    if (!StringUtil
      .isNullOrEmpty(((PRLICorrectionDtls) getDtls()).saReferenceNo)) {
      serviceAuthorization = srvAuthorization.matchServiceAuthorization(
        ((PRLICorrectionDtls) getDtls()).saReferenceNo);

      if (serviceAuthorization == null) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_INVALID_SERVICE_AUTHORIZATION_REFERENCE_NUMBER(
              ((PRLICorrectionDtls) getDtls()).saReferenceNo),
            "b",
            0);
        matchFound = false;
      } else if (serviceAuthorization.getDerivedStatus()
        .equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED(
              ((PRLICorrectionDtls) getDtls()).saReferenceNo),
            "b",
            0);
        matchFound = false;
      }
    }

    // An entered case reference must match a case. The authorization found by SA reference must
    // belong to that case. A case failure queues an error but leaves matchFound set.
    if (!StringUtil.isNullOrEmpty(getCaseReferenceNo())) {
      try {
        caseHeaderDtls = providerRosterLineItemHelper
          .matchCase(getCaseReferenceNo());
        if (null == caseHeaderDtls) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO(
                getCaseReferenceNo()),
              "b",
              0);
        }
      } catch (AppException ae) {
        ValidationHelper.addValidationError(ae);
      }
      ServiceAuthorization serviceAuthrization = serviceAuthorizationDAO
        .findByReferenceNumber(getSAReferenceNo());

      if (null != caseHeaderDtls && null != serviceAuthrization
        && caseHeaderDtls.caseID != serviceAuthrization.getCaseID()) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_CASE_DIFFERENT_FROM_SA_CASE(
              ((PRLICorrectionDtls) getDtls()).caseReferenceNo,
              serviceAuthrization.getCaseReferenceNumber()),
            "b",
            0);
      }
    }

    // A voucher resolves to an authorization too. When both an SA reference and a voucher are
    // given, the voucher's authorization replaces the one found by reference for the checks below.
    if (!StringUtil
      .isNullOrEmpty(((PRLICorrectionDtls) getDtls()).voucherNo)) {

      serviceAuthorization = providerRosterLineItemHelper
        .matchVoucher(((PRLICorrectionDtls) getDtls()).voucherNo);

      if (serviceAuthorization == null) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_INVALID_VOUCHER_REFERENCE_NUMBER(
              ((PRLICorrectionDtls) getDtls()).voucherNo),
            "b",
            0);
        matchFound = false;
      } else if (serviceAuthorization.getDerivedStatus()
        .equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_INVALID_SERVICE_AUTHORIZATION_CANCELED(
              ((PRLICorrectionDtls) getDtls()).voucherNo),
            "b",
            1);
        matchFound = false;
      }
    }

    // matchFound is still set only if the client, SA reference and voucher checks all passed. Only
    // then are the authorization's client and its line items checked.
    if (matchFound) {
      if (serviceAuthorization != null && person != null
        && serviceAuthorization
          .getConcernRoleID() != ((Long) person.getID()).longValue()) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_CLIENT_DIFFERENT_FROM_SERVICE_AUTHORIZATION_CLIENT(
              serviceAuthorization.getClient().getName(), person.getName()),
            "b",
            0);
      }

      // Authorization line items are matched on the authorization (which may be null), the
      // roster's service offering, the corrected service dates, the person and the line item's
      // case.
      Set<ServiceAuthorizationLineItem> SALIList = new HashSet<>();

      try {
        SALIList = saLineItem.matchServiceAuthorizationLineItems(
          serviceAuthorization,
          getProviderRosterLineItem().getRoster().getServiceOffering(),
          new DateRange(
            ((PRLICorrectionDtls) getDtls()).serviceFromDate,
            ((PRLICorrectionDtls) getDtls()).serviceToDate),
          person, getProviderRosterLineItem().getCaseHeaderDetails());

      } catch (AppException appException) {
        ValidationHelper.addValidationError(appException);
      }
      for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : SALIList) {

        if (getProviderRosterLineItem().getAutoGeneratedInd()) {
          if (!(serviceAuthorizationLineItem.getProvider() == null)) {
            serviceAuthorizationLineItemList
              .add(serviceAuthorizationLineItem);
          }
        } else {
          serviceAuthorizationLineItemList.add(serviceAuthorizationLineItem);
        }
      }

    }
    // Units are checked only when matching produced authorization lines and unit reporting
    // applies. The checked amount is the increase over the original line: corrected 12 against
    // original 10 leaves 2 to cover. A positive remainder after validateUnitsDelivered queues an
    // error.
    if (serviceAuthorizationLineItemList.size() != 0) {
      try {
        if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
          || attendanceConfigurationHelper.isReportingMethodUtilization(
            getProviderRosterLineItem().getRoster())) {
          int unitsDelivered = this.getTotalUnitsDeliverd();
          unitsDelivered -= getProviderRosterLineItem().getUnitsDelivered()
            .shortValue();
          Set<ServiceAuthorizationLineItem> matchedSALIList = new HashSet<>();
          unitsDelivered = validateUnitsDelivered(
            serviceAuthorizationLineItemList, unitsDelivered, matchedSALIList);
          if (unitsDelivered > 0) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_ACTUAL_UNITS_ENTERED_GREATER_THAN_AUTHORIZED_UNIT_REMAINING(),
                "b",
                0);
          }
          if (0 == matchedSALIList.size()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED(),
                "b",
                0);
          } else {

            // Every matched line must belong to the same authorization as the first one in set
            // order; each line from a different authorization queues its own error.
            Long serviceAuthorizationLineItemID = (Long) matchedSALIList
              .iterator().next().getServiceAuthorization().getID();

            for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : matchedSALIList) {
              if (!serviceAuthorizationLineItemID
                .equals(serviceAuthorizationLineItem.getServiceAuthorization()
                  .getID())) {
                ValidationManagerFactory.getManager()
                  .addValidationHelperExceptionWithLookup(
                    PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_SERVICE_AUTHORIZATION_COULD_NOT_BE_FOUND(),
                    "b",
                    0);
              }
            }
          }
        }
      } catch (AppException exception) {
        ValidationHelper.addValidationError(exception);
      }

    }
  }

  /**
   * This method is used to validate the total units delivered which should not
   * exceed the authorized units.
   *
   * @throws InformationalException
   */
  protected int validateUnitsDelivered(
    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList,
    int unitsDelivered,
    Set<ServiceAuthorizationLineItem> matchedSALIList)
    throws InformationalException {

    // A copy sorted by start date is used for new allocations. The first loop below walks the set
    // in its own iteration order.
    ServiceAuthorizationLineItem[] SALIArray = new ServiceAuthorizationLineItem[serviceAuthorizationLineItemList
      .size()];
    SALIArray = serviceAuthorizationLineItemList.toArray(SALIArray);
    sortSALIArray(SALIArray);
    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItemList) {

      // First pass: for each authorization line already related to this roster line item, the
      // units its links allocate to this line item are subtracted, and the line is recorded as
      // matched. With no units left to cover from the start, the loop stops after its first line.
      Set<ProviderRosterLineItem> providerRosterLineItemList = new HashSet<>();

      try {
        providerRosterLineItemList = serviceAuthorizationLineItem
          .getRelatedRosterLineItem();
      } catch (AppException appException) {
        ValidationHelper.addValidationError(appException);
      }
      for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItemList) {
        if (((ProviderRosterLineItemAccessor) providerRosterLineItem)
          .getID() == ((ProviderRosterLineItemAccessor) getProviderRosterLineItem())
            .getID()) {
          Set<PRLISALILink> prliSALIlinkList = prliSaliLinkDAO
            .searchByServiceAuthorizationLineItem(
              serviceAuthorizationLineItem);
          for (PRLISALILink link : prliSALIlinkList) {
            if (((ProviderRosterLineItemAccessor) link
              .getProviderRosterLineItem())
                .getID() == ((ProviderRosterLineItemAccessor) getProviderRosterLineItem())
                  .getID()) {
              matchedSALIList.add(serviceAuthorizationLineItem);
              unitsDelivered -= link.getTotalUnitsAllocated();
            }
          }
        }
      }
      // Stops scanning once the units still to cover reach zero or below.
      if (unitsDelivered <= 0) {
        break;
      }
    }

    // Second pass, earliest start date first: each NORMAL-status line subtracts its remaining
    // capacity (authorized minus consumed) and is added to the matched set. For example, 2 units
    // left, then line A with 1 remaining and line B with 4, returns -3 with both added.
    if (unitsDelivered > 0) {
      for (int i = 0; i < SALIArray.length; i++) {
        if (RECORDSTATUSEntry.NORMAL.getCode()
          .equals(SALIArray[i].getRecordStatus())) {
          long numberOfUnitsRemaining = SALIArray[i].getUnitsAuthorized()
            .intValue() - SALIArray[i].getUnitsConsumed();
          unitsDelivered -= numberOfUnitsRemaining;
          matchedSALIList.add(SALIArray[i]);
          if (unitsDelivered <= 0) {
            return unitsDelivered;
          }
        }
      }
    }
    // The result is the units still uncovered; a positive value means the authorization lines
    // cannot absorb the units.
    return unitsDelivered;
  }

  /**
   * Sorts an array of <code>ServiceAuthorizationLineItem</code> objects by
   * the start date of their date ranges.
   *
   * @param SALIArray unordered array of <code>ServiceAuthorizationLineItem</code> objects.
   */
  protected void sortSALIArray(ServiceAuthorizationLineItem SALIArray[]) {

    Arrays.sort(SALIArray, new Comparator<ServiceAuthorizationLineItem>() {

      @Override
      public int compare(
        ServiceAuthorizationLineItem lhs,
        ServiceAuthorizationLineItem rhs) {

        DateRange range1 = lhs.getDateRange();
        DateRange range2 = rhs.getDateRange();
        // Orders lines by start date, earliest first. Arrays.sort on objects is stable, so lines
        // with equal start dates keep their incoming order.
        return range1.start().compareTo(range2.start());

      }
    });
  }

  /**
   * This method is used to validate the correction details
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected void validateCorrectionDetailsForSubmission()
    throws AppException,
      InformationalException {

    boolean changeInProviderRosterLineItem = false;
    boolean changeInDailyAttendance = false;
    boolean changeInAbsencePeriod = false;

    ServiceOffering serviceOffering = getProviderRosterLineItem().getRoster()
      .getServiceOffering();
    // Without an attendance configuration for the service offering on the roster's generation
    // date, no change check is made and submission proceeds.
    SOAttendanceConfiguration attendanceConfiguration = sOAttendanceConfigurationDAO
      .searchByServiceOfferingAndDate(serviceOffering,
        getProviderRosterLineItem().getRoster().getDateGenerated());
    if (null != attendanceConfiguration) {
      // A difference on the line item's own fields is enough to count as a change. Only when there
      // is none are the daily attendance or absence period corrections examined.
      changeInProviderRosterLineItem = validateAnyChangeInProviderRosterLineItem();
      if (!changeInProviderRosterLineItem) {
        if (attendanceConfiguration.isDailyAttendanceTrackingRequired()) {
          Set<DailyAttendanceCorrection> dailyAttendanceCorrectionSet = dailyAttendanceCorrectionDAO
            .searchByPRLICorrection(getID());
          // Under daily tracking, a correction tied to an existing attendance record counts as a
          // change if its values differ; one without an existing record counts as a change on its
          // own. The first change stops the search.
          for (DailyAttendanceCorrection dailyAttendanceCorrection : dailyAttendanceCorrectionSet) {
            if (null != dailyAttendanceCorrection.getDailyAttendance()) {
              changeInDailyAttendance = validateAnyChangeInDailyAttendance(
                dailyAttendanceCorrection.getDailyAttendance(),
                dailyAttendanceCorrection);
            } else if (null == dailyAttendanceCorrection.getDailyAttendance()
              && null != dailyAttendanceCorrection) {
              changeInDailyAttendance = true;
            }
            if (changeInDailyAttendance) {
              break;
            }
          }
          // No daily attendance correction showing a change, including the case of none at all,
          // queues the no-change error.
          if (!changeInDailyAttendance) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_CHANGE_DURING_CORRECTION_CANNOT_BE_SUBMITTED_FOR_APPROVAL(),
                "b",
                0);

          }
        } else {
          Set<AbsencePeriodCorrection> absencePeriodCorrectionSet = absencePeriodCorrectionDAO
            .searchByPRLICorrection(getID());
          // Without daily tracking, absence period corrections are compared with their periods.
          // validateAnyChangeInAbsencePeriod returns false for a correction with no existing
          // period, so such a row alone does not count as a change.
          for (AbsencePeriodCorrection absencePeriodCorrection : absencePeriodCorrectionSet) {
            changeInAbsencePeriod = validateAnyChangeInAbsencePeriod(
              absencePeriodCorrection.getAbsencePeriod(),
              absencePeriodCorrection);
            if (changeInAbsencePeriod) {
              break;
            }
          }
          if (!changeInAbsencePeriod) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_NO_CHANGE_DURING_CORRECTION_CANNOT_BE_SUBMITTED_FOR_APPROVAL(),
                "b",
                1);

          }
        }
      }
    }
  }

  /**
   * This method is used to check whether the correction differs from the
   * roster line item
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected boolean validateAnyChangeInProviderRosterLineItem()
    throws InformationalException,
      AppException {

    boolean changeInProviderRosterLineItem = false;
    ProviderRosterLineItem providerRosterLineItem = getProviderRosterLineItem();

    if (!(providerRosterLineItem.getUnitsDelivered()
      .intValue() == this.getTotalUnitsDeliverd())
      || (!getProviderRosterLineItem()
        .getAutoGeneratedInd()
        && (!(providerRosterLineItem.getCaseReferenceNo()
          .equals(getCaseReferenceNo()))
          || !(providerRosterLineItem.getSAReferenceNo()
            .equals(getSAReferenceNo()))
          || !(providerRosterLineItem.getVoucherNumber().equals(getVoucherNo()))
          || !(providerRosterLineItem.getAddressData()
            .equals(getClientAddressData()))
          || !(providerRosterLineItem.getClientDOB().equals(getClientDOB()))
          || !(providerRosterLineItem.getClientFirstName()
            .equals(getClientFirstName()))
          || !(providerRosterLineItem.getClientLastName()
            .equals(getClientLastName()))
          || !(providerRosterLineItem.getClientReferenceNo()
            .equals(getClientReferenceNo()))
          || !(providerRosterLineItem.getServiceDateFrom()
            .equals(getServiceDateRange().start()))
          || !(providerRosterLineItem.getServiceDateTo()
            .equals(getServiceDateRange().end()))))) {
      changeInProviderRosterLineItem = true;
    }
    return changeInProviderRosterLineItem;
  }

  /**
   * This method is used to check whether any change in actual units for a day
   */
  protected boolean validateAnyChangeInDailyAttendance(
    DailyAttendance dailyAttendance,
    DailyAttendanceCorrection dailyAttendanceCorrection) {

    boolean changeInDailyAttendance = false;
    // Compares absence reason, attendance, units attended and units unattended; the correction's
    // unit values are narrowed to short before the comparison.
    if (!(dailyAttendance.getAbsenceReason()
      .equals(dailyAttendanceCorrection.getAbsenceReason()))
      || !(dailyAttendance.getAttendance()
        .equals(dailyAttendanceCorrection.getAttendance()))
      || !(dailyAttendance.getUnitsAttended() == dailyAttendanceCorrection
        .getUnitsAttended().shortValue())
      || !(dailyAttendance.getUnitsUnattended() == dailyAttendanceCorrection
        .getUnitsUnattended().shortValue())) {
      changeInDailyAttendance = true;
    }
    return changeInDailyAttendance;
  }

  /**
   * This method is used to check whether the absence period has been changed
   * by the correction
   */
  protected boolean validateAnyChangeInAbsencePeriod(
    AbsencePeriod absencePeriod,
    AbsencePeriodCorrection absencePeriodCorrection) {

    boolean changeInAbsencePeriod = false;
    // A null period returns false. Otherwise any difference in reason, date or unattended units
    // counts as a change.
    if (absencePeriod != null
      && (!(absencePeriod.getAbsenceReason()
        .equals(absencePeriodCorrection.getAbsenceReason()))
        || !(absencePeriod.getAbsenceDate()
          .equals(absencePeriodCorrection.getAbsenceDate()))
        || !(absencePeriod
          .getUnitsUnattended() == absencePeriodCorrection
            .getUnitsUnattended().shortValue()))) {
      changeInAbsencePeriod = true;
    }
    return changeInAbsencePeriod;
  }

  /**
   * This method is used to validate the correction details
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateCorrectionDetails()
    throws AppException,
      InformationalException {

    int totalUnitsAttended = 0;
    int totalUnitsNotAttended = 0;
    int expectedUnits = 0;
    ArrayList<Date> serviceDates = new ArrayList<>();

    ServiceOffering serviceOffering = getProviderRosterLineItem().getRoster()
      .getServiceOffering();
    SOAttendanceConfiguration attendanceConfiguration = sOAttendanceConfigurationDAO
      .searchByServiceOfferingAndDate(serviceOffering,
        getProviderRosterLineItem().getRoster().getDateGenerated());
    // The line item's expected units drive the unattended-unit checks below. A value of 0 disables
    // those checks.
    expectedUnits = getProviderRosterLineItem().getExpectedUnits()
      .shortValue();
    if (null != attendanceConfiguration) {
      if (attendanceConfiguration.isDailyAttendanceTrackingRequired()) {
        if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
          || attendanceConfigurationHelper.isReportingMethodUtilization(
            getProviderRosterLineItem().getRoster())) {
          // With daily tracking and unit reporting, attended and unattended units are summed over
          // this correction's daily corrections, and each service date is kept for the coverage
          // check.
          for (DailyAttendanceCorrection dailyAttendanceCorrection : dailyAttendanceCorrectionDAO
            .searchByPRLICorrection(
              ((PRLICorrectionDtls) getDtls()).prliCorrectionID)) {
            serviceDates.add(dailyAttendanceCorrection.getServiceDate());
            totalUnitsAttended += dailyAttendanceCorrection.getUnitsAttended()
              .intValue();
            totalUnitsNotAttended += dailyAttendanceCorrection
              .getUnitsUnattended().intValue();
          }

          // The corrected total must equal the attended sum, and a mismatch throws at once. For
          // example, days of 3, 4 and 5 attended units allow a total of 12, and 11 fails.
          if (this.getTotalUnitsDeliverd() != totalUnitsAttended) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ACTUAL_UNITS_NOT_EQUAL_TO_SUM_OF_UNITS_ATTENDED_FOR_EACH_DAY(
                  this.getTotalUnitsDeliverd()),
                "b",
                0);
            ValidationHelper.failIfErrorsExist();
          }

          if (getProviderRosterLineItem().getAutoGeneratedInd() && 0 != expectedUnits
            && expectedUnits > this.getTotalUnitsDeliverd()
            && totalUnitsNotAttended != expectedUnits
              - this.getTotalUnitsDeliverd()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS(
                  expectedUnits, this.getTotalUnitsDeliverd()),
                "b",
                0);
          }
          Set<PRLISALILink> prliSALILinks = prliSaliLinkDAO
            .searchByProviderRosterLineItem(getProviderRosterLineItem());
          // Each linked authorization line is checked when it authorizes units, has a date range
          // of length 1 that overlaps the line item's range, and starts no later than today. If
          // its start date has no daily correction, an error naming the line item's date range is
          // queued.
          for (PRLISALILink prliSALILink : prliSALILinks) {
            if (0 < prliSALILink.getServiceAuthorizationLineItem()
              .getUnitsAuthorized().intValue()
              && 1 == prliSALILink.getServiceAuthorizationLineItem()
                .getDateRange().length()
              && prliSALILink.getServiceAuthorizationLineItem().getDateRange()
                .overlapsWith(getProviderRosterLineItem().getDateRange())
              && !serviceDates.contains(prliSALILink
                .getServiceAuthorizationLineItem().getDateRange().start())
              && !prliSALILink.getServiceAuthorizationLineItem().getDateRange()
                .start().after(Date.getCurrentDate())) {
              ValidationManagerFactory.getManager()
                .addValidationHelperExceptionWithLookup(
                  ROSTERExceptionCreator.ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_DO_NOT_HAVE_DAILY_ATTENDANCE_ADDED_FOR_EACH_DAY_OF_THE_SERVICE_PERIOD(
                    getProviderRosterLineItem().getDateRange().toString()),
                  "b",
                  1);
            }
          }
        }
      } else if (attendanceConfigurationHelper.isReportingMethodUtilization(
        getProviderRosterLineItem().getRoster())) {
        // Without daily tracking but with utilization reporting, absence period corrections stand
        // in for unattended days.
        Set<AbsencePeriodCorrection> absencePeriodCorrectionSet = absencePeriodCorrectionDAO
          .searchByPRLICorrection(getID());

        if (0 != expectedUnits) {
          if (this.getTotalUnitsDeliverd() < expectedUnits
            && 0 == absencePeriodCorrectionSet.size()
            && getProviderRosterLineItem().getAutoGeneratedInd()) {

            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ACTUAL_UNITS_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_MUST_BE_ADDED(
                  this.getTotalUnitsDeliverd(), expectedUnits),
                "b",
                0);
            ValidationHelper.failIfErrorsExist();
          }
          // The unattended sum is reset and recomputed from absence corrections, and must equal
          // the shortfall: expected 10 with 7 delivered needs 3.
          totalUnitsNotAttended = 0;
          for (AbsencePeriodCorrection absencePeriodCorrection : absencePeriodCorrectionSet) {
            totalUnitsNotAttended += absencePeriodCorrection
              .getUnitsUnattended().shortValue();
          }
          if (expectedUnits > this.getTotalUnitsDeliverd()
            && totalUnitsNotAttended != expectedUnits
              - this.getTotalUnitsDeliverd()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS(
                  expectedUnits, this.getTotalUnitsDeliverd()),
                "b",
                1);
          }
          // Absence corrections are rejected when the delivered units already meet or exceed the
          // expected units.
          if (this.getTotalUnitsDeliverd() >= expectedUnits
            && 0 != absencePeriodCorrectionSet.size()) {
            ValidationManagerFactory.getManager()
              .addValidationHelperExceptionWithLookup(
                PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_CANNOT_BE_ADDED(
                  this.getTotalUnitsDeliverd(), expectedUnits),
                "b",
                0);
          }
        }
        // Runs whenever this branch applies, including when expected units are 0.
        validateActualUnitsMoreThanAuthorizedUnits();
      }
    }

  }

  @Override
  public void deleteClient(int versionNo)
    throws AppException,
      InformationalException {

    // The removal check only queues its error. The client fields are still cleared to empty
    // strings, a zero date and address ID 0 before the base modify.
    validateClientRemoval();
    setClientDOB(Date.kZeroDate);
    setClientFirstName("");
    setClientLastName("");
    setClientReferenceNo("");
    ((PRLICorrectionDtls) getDtls()).clientAddressID = 0;

    super.modify(versionNo);
  }

  /**
   * This method checks whether this is the last client for the Provider Roster
   * Line Item Correction
   *
   * @throws InformationalException
   *           If this is the last client
   */
  protected void validateClientRemoval()
    throws InformationalException {

    Set<PRLICorrectionClient> prliCorrectionClients = prliCorrectionClientDAO
      .listClientsForPRLICorrection(this);

    // No attached correction client rows queues an error that the client cannot be deleted.
    if (prliCorrectionClients.size() == 0) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_XRV_ROSTER_LINE_ITEM_CORRECTION_ATLEAST_ONE_CLIENT_REQUIRED_CLIENT_CANNOT_BE_DELETED(),
          "b",
          1);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isClientAttached() {

    boolean isClientAttached = false;

    // Attached means either a non-empty reference number, or both names, a non-zero date of birth
    // and a non-zero address ID. Names and date of birth without an address give false.
    if (getClientReferenceNo().length() > 0) {
      isClientAttached = true;
    }
    if (!StringUtil.isNullOrEmpty(getClientFirstName())
      && !StringUtil.isNullOrEmpty(getClientLastName())
      && !getClientDOB().isZero() && getClientAddressID() != 0) {
      isClientAttached = true;
    }

    return isClientAttached;
  }

  /**
   * Method to create the history record for any changes performed on PRLI
   * Correction.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void createPRLIHistory(
    PRLIDenialReasonEntry prliDenialReason,
    PRLICancelationReasonEntry prliCancelationReason)
    throws InformationalException,
      AppException {

    PRLIHistory prliHistory = (PRLIHistory) prliHistoryDAO.newInstance();

    // The roster line item history row is written first because its ID links the correction
    // history row to it.
    RosterLineItemHistoryDtls rliHistoryDtls = createRLIHistory();
    long rliHistoryID = rliHistoryDtls.rosterLineItemHistoryID;
    prliHistory.setClientDOB(getClientDOB());
    prliHistory.setClientFirstName(getClientFirstName());
    prliHistory.setClientLastName(getClientLastName());
    prliHistory.setClientReferenceNo(getClientReferenceNo());
    prliHistory.setCorrectionReason(getReason());
    prliHistory.setProviderRosterLineItem(getProviderRosterLineItem());
    prliHistory.setSAReferenceNo(getSAReferenceNo());
    prliHistory.setVoucherNumber(getVoucherNo());
    prliHistory.setCaseReferenceNumber(getCaseReferenceNo());
    // Correction statuses map onto line item statuses by name, except APPROVED, which is recorded
    // as COMPLETE.
    if (getLifecycleState().equals(PRLICorrectionStatusEntry.OPEN)) {
      prliHistory.setStatus(PRLIStatusEntry.OPEN);
    } else if (getLifecycleState()
      .equals(PRLICorrectionStatusEntry.PENDINGAPPROVAL)) {
      prliHistory.setStatus(PRLIStatusEntry.PENDINGAPPROVAL);
    } else if (getLifecycleState().equals(PRLICorrectionStatusEntry.APPROVED)) {
      prliHistory.setStatus(PRLIStatusEntry.COMPLETE);
    } else if (getLifecycleState().equals(PRLICorrectionStatusEntry.DENIED)) {
      prliHistory.setStatus(PRLIStatusEntry.DENIED);
    } else if (getLifecycleState().equals(PRLICorrectionStatusEntry.CANCELED)) {
      prliHistory.setStatus(PRLIStatusEntry.CANCELED);
    }
    prliHistory.setRosterLineItemHistory(rliHistoryID);
    if (prliDenialReason != null) {
      prliHistory.setDenialReason(prliDenialReason);
    }

    if (prliCancelationReason != null) {
      prliHistory.setCancellationReason(prliCancelationReason);
    }
    prliHistory.setPRLICorrection(this);
    prliHistory.setAddressID(getClientAddressID());
    // The history row is inserted before the client rows because each client history row
    // references it.
    prliHistory.insert();

    Set<PRLICorrectionClient> prliCorrectionClients = prliCorrectionClientDAO
      .listClientsForPRLICorrection(this);
    // One client history row is written per attached correction client, copying that client's
    // names, date of birth, reference number and address ID.
    for (PRLICorrectionClient prliCorrectionClient : prliCorrectionClients) {
      PRLIClientHistory prliClientHistory = (PRLIClientHistory) prliClientHistoryDAO
        .newInstance();
      prliClientHistory
        .setClientFirstName(prliCorrectionClient.getClientFirstName());
      prliClientHistory
        .setClientLastName(prliCorrectionClient.getClientLastName());
      prliClientHistory.setClientDOB(prliCorrectionClient.getClientDOB());
      prliClientHistory
        .setClientReferenceNo(prliCorrectionClient.getClientReferenceNo());
      prliClientHistory
        .setAddressID(prliCorrectionClient.getClientAddressID());
      prliClientHistory.setPRLIHistory(prliHistory);
      prliClientHistory.insert();
    }
  }

  /**
   * This method used to create RLI History.
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected RosterLineItemHistoryDtls createRLIHistory()
    throws AppException,
      InformationalException {

    boolean isReporting = false;
    // Expected and delivered units are recorded only when unit reporting applies; otherwise those
    // fields keep their defaults.
    if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
      || attendanceConfigurationHelper
        .isReportingMethodUtilization(getProviderRosterLineItem().getRoster())) {
      isReporting = true;
    }

    RosterLineItemHistoryDtls rosterLineItemHistoryDtls = new RosterLineItemHistoryDtls();
    rosterLineItemHistoryDtls.dateTimeChanged = DateTime.getCurrentDateTime();
    rosterLineItemHistoryDtls.userName = TransactionInfo.getProgramUser();
    if (isReporting) {
      rosterLineItemHistoryDtls.expectedUnits = getProviderRosterLineItem()
        .getExpectedUnits();
      // The corrected total is narrowed to short for the history row.
      rosterLineItemHistoryDtls.totalUnitsDelivered = (short) this
        .getTotalUnitsDeliverd();
    }
    rosterLineItemHistoryDtls.rosterLineItemID = getProviderRosterLineItem()
      .getRosterLineItemID();
    rosterLineItemHistoryDtls.serviceFrom = ((PRLICorrectionDtls) getDtls()).serviceFromDate;
    rosterLineItemHistoryDtls.serviceTo = ((PRLICorrectionDtls) getDtls()).serviceToDate;
    rosterLineItemHistoryDtls.referenceNo = getProviderRosterLineItem()
      .getRLIReferenceNumber();
    norvora.core.sl.entity.intf.RosterLineItemHistory rosterLineItemHistory = RosterLineItemHistoryFactory
      .newInstance();
    try {
      // A failed insert is queued as a validation error, and the details are still returned to the
      // caller.
      rosterLineItemHistory.insert(rosterLineItemHistoryDtls);
    } catch (AppException appException) {
      ValidationHelper.addValidationError(appException);
    }
    return rosterLineItemHistoryDtls;
  }

  /**
   * Validates that there is a valid Provider Offering for the Service
   * Offering. Also checks
   * that attendance is enabled for the Service Offering during the service
   * period.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateRosterLineItem()
    throws InformationalException,
      AppException {

    ServiceOffering serviceOffering = getProviderRosterLineItem().getRoster()
      .getServiceOffering();
    // The provider must offer the roster's service offering. It must itself be APPROVED, and so
    // must the roster's provider offering. Each failure throws at once, so later checks see only
    // passing values.
    Set<ProviderOffering> providerOfferings = providerOfferingDAO
      .searchProviderOffering(
        (Long) getProviderRosterLineItem().getProvider().getID(),
        (Long) serviceOffering.getID());

    if (0 == providerOfferings.size()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_PROVIDER_DOESNOT_PROVIDE_SERVICE_FOR_PERIOD(
            getProviderRosterLineItem().getProvider().getName(),
            serviceOffering.getName()),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    if (!ProviderStatusEntry.APPROVED
      .equals(getProviderRosterLineItem().getProvider().getLifecycleState())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_PROVIDER_NOT_APPROVED(
            getProviderRosterLineItem().getProvider().getName()),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    if (!ProviderOfferingStatusEntry.APPROVED
      .equals(getProviderRosterLineItem().getRoster().getProviderOffering()
        .getLifecycleState())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_XRV_SERVICE_OFFERING_NOT_APPROVED(
            getProviderRosterLineItem().getServiceOfferingName()),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }
    List<SOAttendanceConfiguration> unModifiableAttendanceConfigurationList = getProviderRosterLineItem()
      .listSOAttendanceConfigurationForRLI(
        getProviderRosterLineItem().getRosterLineItemID());
    List<SOAttendanceConfiguration> attendanceConfigurationList = new ArrayList<SOAttendanceConfiguration>();
    attendanceConfigurationList.addAll(unModifiableAttendanceConfigurationList);
    int counter = 0;
    if (0 != attendanceConfigurationList.size()) {
      // The first configuration's two flags are the baseline that every configuration in the line
      // item's period is compared against.
      boolean trackingEnabledInd = attendanceConfigurationList.get(0)
        .isAttendanceTrackingEnabled();
      boolean dailyAttendanceTrackingRequiredInd = attendanceConfigurationList
        .get(0).isDailyAttendanceTrackingRequired();

      for (SOAttendanceConfiguration attendanceTrackingConfiguration : attendanceConfigurationList) {
        // A configuration that requires daily attendance or enables tracking, and takes effect
        // after the service start date, throws at once.
        if (0 == counter && attendanceTrackingConfiguration
          .isDailyAttendanceTrackingRequired() && attendanceTrackingConfiguration
            .getEffectiveDate().after(getServiceDateRange().start())) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_CORRECTION_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
                attendanceTrackingConfiguration.getEffectiveDate()),
              "b",
              1);
          ValidationHelper.failIfErrorsExist();
        }
        if (0 == counter
          && attendanceTrackingConfiguration.isAttendanceTrackingEnabled()
          && attendanceTrackingConfiguration.getEffectiveDate()
            .after(getServiceDateRange().start())) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_CORRECTION_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
                attendanceTrackingConfiguration.getEffectiveDate()),
              "b",
              0);
          ValidationHelper.failIfErrorsExist();
        }
        // The first configuration whose flags differ from the baseline queues one error and ends
        // the loop. Both flags changed gives the combined message, and each single change gives
        // its own message.
        if (trackingEnabledInd != attendanceTrackingConfiguration
          .isAttendanceTrackingEnabled()
          && dailyAttendanceTrackingRequiredInd != attendanceTrackingConfiguration
            .isDailyAttendanceTrackingRequired()) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_CORRECTION_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
                attendanceTrackingConfiguration.getEffectiveDate()),
              "b",
              0);
          break;
        } else if (trackingEnabledInd != attendanceTrackingConfiguration
          .isAttendanceTrackingEnabled()) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_CORRECTION_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
                attendanceTrackingConfiguration.getEffectiveDate()),
              "b",
              1);
          break;
        } else if (dailyAttendanceTrackingRequiredInd != attendanceTrackingConfiguration
          .isDailyAttendanceTrackingRequired()) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_CORRECTION_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD(
                attendanceTrackingConfiguration.getEffectiveDate()),
              "b",
              0);
          break;
        }
      }
    }
  }

  /**
   * This method used to validate actual units can not be more then authorized.
   *
   * @throws AppException
   * @throws InformationalException
   *
   */
  protected void validateActualUnitsMoreThanAuthorizedUnits()
    throws AppException,
      InformationalException {

    boolean checkReportingUserGenInd = false;

    // The configuration is looked up at the roster's date range start, not its generation date.
    SOAttendanceConfiguration attendanceConfiguration = soAttendanceConfigurationDAO
      .searchByServiceOfferingAndDate(
        getProviderRosterLineItem().getRoster().getServiceOffering(),
        getProviderRosterLineItem().getRoster().getDateRange().start());

    boolean autoGeneratedInd = getProviderRosterLineItem()
      .getAutoGeneratedInd();
    if (null != attendanceConfiguration && autoGeneratedInd && attendanceConfigurationHelper
      .isReportingMethodUtilization(getProviderRosterLineItem().getRoster())) {
      checkReportingUserGenInd = true;
    }
    if (checkReportingUserGenInd
      && attendanceConfiguration.isAttendanceTrackingEnabled()
      && !attendanceConfiguration.isDailyAttendanceTrackingRequired()) {
      retreiveTotalUnits();
    }
  }

  /**
   * This method is to calculate the total units
   *
   * @throws AppException , InformationalException
   */
  protected void retreiveTotalUnits()
    throws AppException,
      InformationalException {

    List<ServiceAuthorizationLineItem> serviceAuthorizationLineItems = matchProviderRosterLineItem
      .matchProviderRosterLineItem(getProviderRosterLineItem());
    int totalUnits = 0;
    Set<ProviderRosterLineItem> relatedPRLISet = new HashSet<>();
    // For each matched authorization line, every related roster line item is counted once across
    // all lines. Other COMPLETE line items add their delivered units plus their NORMAL absence
    // units. While this correction is OPEN, this line item adds the corrected units plus its
    // absence corrections.
    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
      Set<ProviderRosterLineItem> providerRosterLineItemSet = serviceAuthorizationLineItem
        .getRelatedRosterLineItem();

      for (ProviderRosterLineItem providerRosterLineItem : providerRosterLineItemSet) {
        if (!relatedPRLISet.contains(providerRosterLineItem)) {

          if (PRLIStatusEntry.COMPLETE
            .equals(providerRosterLineItem.getLifecycleState()) && ((ProviderRosterLineItemAccessor) getProviderRosterLineItem())
              .getID() != ((ProviderRosterLineItemAccessor) providerRosterLineItem)
                .getID()) {
            totalUnits += providerRosterLineItem.getUnitsDelivered()
              .shortValue();
            Set<AbsencePeriod> absencePeriods = absencePeriodDAO
              .searchByRosterLineItemID(
                providerRosterLineItem.getRosterLineItemID());
            totalUnits += retrieveAbsencePeriodUnits(false, absencePeriods);
          } else if (PRLICorrectionStatusEntry.OPEN
            .equals(getLifecycleState()) && ((ProviderRosterLineItemAccessor) getProviderRosterLineItem())
              .getID() == ((ProviderRosterLineItemAccessor) providerRosterLineItem)
                .getID()) {
            totalUnits += this.getTotalUnitsDeliverd();
            totalUnits += retrieveAbsencePeriodUnits(true, null);
          }
          relatedPRLISet.add(providerRosterLineItem);
        }
      }
      // The running total is compared after each authorization line against that line's authorized
      // units times the number of matched lines, and exceeding it throws. For example, 2 lines
      // with 10 authorized allow 20, and a total of 22 fails.
      if (serviceAuthorizationLineItem.getUnitsAuthorized()
        .intValue() * serviceAuthorizationLineItems
          .size() < totalUnits) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PRLICORRECTIONExceptionCreator.ERR_ROSTER_LINE_ITEM_CORRECTION_ACTUAL_UNITS_ENTERED_GREATER_THAN_AUTHORIZED_UNIT_REMAINING(),
            "b",
            1);
        ValidationHelper.failIfErrorsExist();
      }
    }
  }

  /**
   * This routine is to retreive absence period units
   *
   * @throws AppException , InformationalException
   */
  protected int retrieveAbsencePeriodUnits(
    boolean correctionInd,
    Set<AbsencePeriod> absencePeriods)
    throws AppException,
      InformationalException {

    int unitsUnAttended = 0;
    // With correctionInd true, the absence set argument is ignored and this correction's absence
    // corrections are summed.
    if (correctionInd) {
      Set<AbsencePeriodCorrection> absencePeriodCorrections = absencePeriodCorrectionDAO
        .searchByPRLICorrection(getID());
      if (0 < absencePeriodCorrections.size()) {
        for (AbsencePeriodCorrection absencePeriodCorrection : absencePeriodCorrections) {
          unitsUnAttended += absencePeriodCorrection.getUnitsUnattended()
            .shortValue();
        }
      }

    } else {
      // With correctionInd false, only NORMAL-status absence periods in the given set are summed;
      // an empty set yields 0.
      if (0 < absencePeriods.size()) {
        for (AbsencePeriod absencePeriod : absencePeriods) {
          if (RECORDSTATUSEntry.NORMAL.getCode()
            .equals(absencePeriod.getStatus().getCode())) {
            unitsUnAttended += absencePeriod.getUnitsUnattended();
          }
        }
      }
    }
    return unitsUnAttended;
  }

}
