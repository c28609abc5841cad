package norvora.cpm.eua.facade.impl;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.attendance.impl.RosterProcessing;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.codetable.impl.ATTENDANCEREPORTINGTYPEEntry;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.cpm.eua.facade.fact.MaintainExternalRosterLineItemFactory;
import norvora.cpm.facade.struct.FutureDatedRosterLineItemDetails;
import norvora.cpm.facade.struct.GenerateRosterDetails;
import norvora.cpm.facade.struct.InformationalMessage;
import norvora.cpm.facade.struct.InformationalMessageList;
import norvora.cpm.facade.struct.KeyVersionDetails;
import norvora.cpm.facade.struct.PRLIDetails;
import norvora.cpm.facade.struct.ProviderKey;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetails;
import norvora.cpm.facade.struct.ProviderRosterLineItemDetailsList;
import norvora.cpm.facade.struct.RosterAndPRLIDetails;
import norvora.cpm.facade.struct.RosterDetails;
import norvora.cpm.facade.struct.RosterDetailsList;
import norvora.cpm.facade.struct.RosterInformationalMessageDetails;
import norvora.cpm.facade.struct.RosterLineItemWidgetDetails;
import norvora.cpm.facade.struct.RosterServiceReportingMethod;
import norvora.cpm.facade.struct.RosterViewDetails;
import norvora.cpm.facade.struct.RosterViewDetailsList;
import norvora.cpm.facade.struct.RosterWidgetDetails;
import norvora.cpm.facade.struct.SubmitRosterDetails;
import norvora.cpm.facade.struct.UnitsExceededDetails;
import norvora.cpm.facade.struct.ViewAttendanceRosterDetails;
import norvora.cpm.facade.struct.ViewRosterDetails;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.util.impl.AttendanceWidgetHelper;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;

/**
 * The facade through which an external user (a provider) maintains its rosters: lists and reads
 * them with their line items, adds clients to them, updates their line items and attendance,
 * generates them for a period, checks them and submits or cancels them.
 */
public abstract class MaintainExternalRoster extends
  norvora.cpm.eua.facade.base.MaintainExternalRoster {

  /**
   * Reads the rosters.
   */
  @Inject
  protected RosterDAO rosterDAO;

  /**
   * Makes new rosters.
   */
  @Inject
  protected Roster rosterInstance;

  /**
   * Generates rosters and checks their generation.
   */
  @Inject
  protected RosterProcessing rosterProcessing;

  /**
   * Reads and maintains the roster line items.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Reads the attendance configuration of the services.
   */
  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the provider offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Fills the injected fields.
   */
  public MaintainExternalRoster() {

    // The injected fields stay null until this call runs, so every method here depends on it
    // having run in the constructor.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists the rosters of a provider (the external user's own provider when none is given),
   * latest first.
   *
   * @param providerKey the provider.
   * @return its rosters.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  @Deprecated
  public RosterDetailsList listRoster(final ProviderKey providerKey)
    throws AppException, InformationalException {

    final RosterDetailsList result = new RosterDetailsList();

    // rostersOf resolves the external user's own provider and orders the rosters latest first.
    for (final Roster roster : rostersOf(providerKey)) {
      result.details.addRef(toRosterDetails(roster));
    }
    return result;
  }

  /**
   * Adds a client to a roster: a new line item with the client's details, the references, the
   * service dates and the units given; the client is matched to a registered person.
   *
   * @param rosterLineItemDetails the roster and the line item details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the line item fails its validations.
   */
  @Override
  public void addClient(final ProviderRosterLineItemDetails rosterLineItemDetails)
    throws AppException, InformationalException {

    // The roster is read first, so an unknown roster ID fails before any line item is built.
    final Roster roster = rosterDAO.get(rosterLineItemDetails.rosterLineItemDtls.rosterID);
    final ProviderRosterLineItem prli = providerRosterLineItemDAO.newInstance();

    ExternalFacadeSupport.setClientAndService(prli, rosterLineItemDetails);
    prli.setExpectedUnits(ExternalFacadeSupport.units(
      rosterLineItemDetails.expectedUnitsString,
      rosterLineItemDetails.rosterLineItemDtls.expectedUnits));
    // An address record is attached only when address data was entered; a blank entry leaves the
    // line item without one.
    if (!StringHelper.isEmpty(rosterLineItemDetails.addressData)) {
      // The client's address entered on the page: a new address record for the line item.
      final AddressDtls addressDtls = new AddressDtls();

      addressDtls.addressData = rosterLineItemDetails.addressData;
      prli.setAddress(addressDtls);
    }
    // This is the step that adds the line item to the roster, so it runs last, after every field
    // above has been set on the new instance.
    prli.addClient(roster);
  }

  /**
   * Cancels a roster, when it has the version number read.
   *
   * @param keyVersionDetails the roster and its version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the roster cannot be cancelled.
   */
  @Override
  public void deleteRoster(final KeyVersionDetails keyVersionDetails)
    throws AppException, InformationalException {

    // The version number read is passed on, so the cancellation applies only to the roster as it
    // was read.
    rosterDAO.get(keyVersionDetails.id).cancel(keyVersionDetails.version);
  }

  /**
   * Updates the line items of a roster entered in the roster widget: their case, authorization
   * and voucher references and their service dates.
   *
   * @param lineItemWidgetDetails the widget data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a line item fails its validations.
   */
  @Override
  public void updateRoster(final RosterLineItemWidgetDetails lineItemWidgetDetails)
    throws AppException, InformationalException {

    updateLineItems(lineItemWidgetDetails.rosterLineItemDetails);
  }

  /**
   * Reads a roster with its line items and the roster widget data.
   *
   * @param rosterKey the roster.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewRosterDetails viewRoster(final RosterKey rosterKey)
    throws AppException, InformationalException {

    final Roster roster = rosterDAO.get(rosterKey.rosterID);
    final ViewRosterDetails details = new ViewRosterDetails();

    details.rosterDetails.assign(toRosterDetails(roster));
    details.detailsList.assign(lineItems(roster));
    // The widget data is built from the same client-ordered list as detailsList, so the widget
    // rows match the listed line items.
    details.rosterLineItemDetails = AttendanceWidgetHelper.convertUpdateRosterToXml(
      details.detailsList);
    details.dailyAttendanceLinkInd = isDailyAttendanceTracked(roster);
    // Line items can be changed only while the roster's derived status is OPEN.
    details.updateRosterInd = isOpen(roster);
    return details;
  }

  /**
   * Submits a roster on the date given (today when none is given), when it has the version
   * number read.
   *
   * @param submitDetails the roster, the submission date and the version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the roster cannot be submitted.
   */
  @Override
  @Deprecated
  public void submitRoster(final SubmitRosterDetails submitDetails)
    throws AppException, InformationalException {

    submit(submitDetails);
  }

  /**
   * Generates the rosters of a provider offering for the periods of a date range that have
   * started.
   *
   * @param generateDetails the provider, the provider offering and the date range.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the rosters cannot be generated.
   */
  @Override
  public void generateRosterManually(final GenerateRosterDetails generateDetails)
    throws AppException, InformationalException {

    // The roster built here only carries the provider, the offering and the date range into the
    // processing.
    rosterProcessing.generateRosterManually(newRoster(generateDetails));
  }

  /**
   * Whether more units were delivered than expected on any line item of a roster.
   *
   * @param rosterKey the roster.
   * @return whether the expected units are exceeded.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public UnitsExceededDetails isTotalUnitsGreaterThanExpectedUnits(
    final RosterKey rosterKey) throws AppException, InformationalException {

    final UnitsExceededDetails result = new UnitsExceededDetails();

    result.unitsExceededInd = isUnitsExceeded(rosterDAO.get(rosterKey.rosterID));
    return result;
  }

  /**
   * Checks the generation of the rosters of a provider offering for a date range: the warnings
   * for periods that will not be generated.
   *
   * @param generateDetails the provider, the provider offering and the date range.
   * @return the warnings, with the details checked.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the rosters cannot be generated.
   */
  @Override
  public RosterInformationalMessageDetails verifyRosterGeneration(
    final GenerateRosterDetails generateDetails) throws AppException,
    InformationalException {

    final RosterInformationalMessageDetails result = new RosterInformationalMessageDetails();

    final InformationalMessageList warnings = rosterProcessing.getApplicableRosterRange(
      newRoster(generateDetails));

    // No list comes back when every period can be generated now.
    if (warnings != null) {
      result.msgList = warnings;
    }
    // The indicator is false when no warnings came back.
    result.informationalMessageInd = result.msgList.dtls.size() > 0;
    // The details checked are returned unchanged, so the page can go on to generate with the same
    // input.
    result.rosterDetails = generateDetails;
    return result;
  }

  /**
   * Whether the service of a roster reports by attendance record, and whether it records hours.
   *
   * @param rosterKey the roster.
   * @return the reporting method indicators.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RosterServiceReportingMethod isReportingMethodAttendance(
    final RosterKey rosterKey) throws AppException, InformationalException {

    return ExternalFacadeSupport.reportingMethod(attendanceConfiguration(rosterDAO.get(
      rosterKey.rosterID)));
  }

  /**
   * Updates the line items of an attendance roster entered in the roster widget.
   *
   * @param rosterWidgetDetails the widget data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a line item fails its validations.
   */
  @Override
  public void updateAttendanceRoster(final RosterWidgetDetails rosterWidgetDetails)
    throws AppException, InformationalException {

    updateLineItems(rosterWidgetDetails.rosterDetails);
  }

  /**
   * Reads an attendance roster with its line items and the roster widget data.
   *
   * @param rosterKey the roster.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewAttendanceRosterDetails viewAttendanceRoster(
    final norvora.cpm.facade.struct.RosterKey rosterKey) throws AppException,
    InformationalException {

    final Roster roster = rosterDAO.get(rosterKey.key.rosterID);
    final ViewAttendanceRosterDetails details = new ViewAttendanceRosterDetails();

    details.viewRosterDetails = toRosterDetails(roster);
    details.lineItemsList = lineItems(roster);
    details.attendanceRosterDetails = AttendanceWidgetHelper.convertUpdateRosterToXml(
      details.lineItemsList);
    details.dailyAttendanceLinkInd = isDailyAttendanceTracked(roster);
    details.updateRosterInd = isOpen(roster);
    return details;
  }

  /**
   * Lists the rosters of a provider (the external user's own provider when none is given),
   * latest first, with what can be done with each.
   *
   * @param providerKey the provider.
   * @return its rosters.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RosterViewDetailsList listRosterDetails(final ProviderKey providerKey)
    throws AppException, InformationalException {

    final RosterViewDetailsList result = new RosterViewDetailsList();

    for (final Roster roster : rostersOf(providerKey)) {
      final RosterDetails rosterDetails = toRosterDetails(roster);
      final RosterViewDetails view = new RosterViewDetails();
      final List<ProviderRosterLineItem> items = providerRosterLineItemDAO.searchByRoster(
        roster);
      final SOAttendanceConfiguration configuration = attendanceConfiguration(roster);

      view.rosterDtls = rosterDetails.dtls;
      view.serviceName = rosterDetails.serviceName;
      view.rosterDerivedStatus = rosterDetails.rosterDerivedStatus;
      view.serviceOfferingID = rosterDetails.serviceOfferingID;
      view.updateRosterInd = isOpen(roster);
      view.unitsExceededInd = isUnitsExceeded(roster);
      view.futureDatedRosterLineItemInd = hasFutureDatedLineItem(roster);
      // A service without an attendance configuration sets both reporting indicators to false, and
      // its roster then uses the non-attendance pages.
      view.reportingMethodAttendanceInd = configuration != null
        && ATTENDANCEREPORTINGTYPEEntry.ATTENDANCE.equals(configuration.getReportingMethod());
      view.reportingMethodUtilizationInd = configuration != null
        && ATTENDANCEREPORTINGTYPEEntry.UTILIZATION.equals(configuration.getReportingMethod());
      // A paper roster can be issued only for an open roster.
      view.showIssuePaperRosterInd = view.updateRosterInd;
      view.noLineItemsInd = items.isEmpty();
      for (final ProviderRosterLineItem item : items) {
        // The flag is set only on an open roster that has at least one cancelled line item.
        if (view.updateRosterInd && PRLIStatusEntry.CANCELED.equals(item.getLifecycleState())) {
          view.isRosterLineItemCancelledInd = true;
        }
      }
      // Attendance reporting chooses the attendance pages; utilization and every other method use
      // the plain roster pages. For example, roster 42 gives "PME_viewRosterPage.do?rosterID=42".
      view.actionURL = (view.reportingMethodAttendanceInd ? "PME_viewAttendanceRosterPage.do?rosterID="
        : "PME_viewRosterPage.do?rosterID=") + roster.getID();
      view.editActionURL = (view.reportingMethodAttendanceInd ? "PME_modifyAttendanceRosterPage.do?rosterID="
        : "PME_modifyRosterPage.do?rosterID=") + roster.getID();
      // The submit link carries the version read now, so the submission is checked against the
      // roster as listed.
      view.submitActionURL = "PME_submitRosterPage.do?rosterID=" + roster.getID()
        + "&versionNo=" + roster.getVersionNo();
      result.rosterViewDetails.addRef(view);
    }
    return result;
  }

  /**
   * Reads a roster with its line items, each with what can be done with it, and the roster
   * widget data.
   *
   * @param rosterKey the roster.
   * @return its details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RosterAndPRLIDetails viewRosterDetails(final RosterKey rosterKey)
    throws AppException, InformationalException {

    final Roster roster = rosterDAO.get(rosterKey.rosterID);
    final RosterAndPRLIDetails details = new RosterAndPRLIDetails();
    // The line items are read once and used for both the widget data and the rows, so the two
    // match.
    final ProviderRosterLineItemDetailsList lineItems = lineItems(roster);
    final boolean open = isOpen(roster);
    final boolean dailyAttendance = isDailyAttendanceTracked(roster);

    details.viewRosterDetails.assign(toRosterDetails(roster));
    details.rosterLineItemDetails = AttendanceWidgetHelper.convertUpdateRosterToXml(lineItems);
    details.dailyAttendanceLinkInd = dailyAttendance;
    details.updateRosterInd = open;
    for (final ProviderRosterLineItemDetails item : lineItems.details) {
      final PRLIDetails prli = new PRLIDetails();
      final String status = item.providerRosterLineItemDtls.status;

      prli.prliDtls.assign(item.providerRosterLineItemDtls);
      prli.rliDtls.assign(item.rosterLineItemDtls);
      prli.clientName = item.clientName;
      prli.addressData = item.addressData;
      prli.unitsDeliveredString = item.unitsDeliveredString;
      prli.expectedUnitsString = item.expectedUnitsString;
      prli.dailyAttendanceLinkInd = item.dailyAttendanceLinkInd;
      prli.isRegisteredClientInd = item.isRegisteredClientInd;
      prli.concernRoleID = item.concernRoleID;
      prli.rosterVersionNo = String.valueOf(roster.getVersionNo());
      prli.versionNo = item.providerRosterLineItemDtls.versionNo;
      prli.status = status;
      prli.excprocInd = item.providerRosterLineItemDtls.exceptionProcInd;
      prli.exceptionTaskCreated = item.providerRosterLineItemDtls.exceptionProcInd ? "Yes" : "No";
      prli.hasCorrectionInd = item.providerRosterLineItemDtls.correctionInd;
      prli.rliCorrectionIndOpt = item.rliCorrectionIndOpt;
      // Item details hold the status as a code, so it is compared with the codes rather than with
      // the entries.
      prli.rliOpenInd = PRLIStatusEntry.OPEN.getCode().equals(status);
      prli.rliInPendingApprovalInd = PRLIStatusEntry.PENDINGAPPROVAL.getCode().equals(status);
      prli.rliCompletedInd = PRLIStatusEntry.COMPLETE.getCode().equals(status);
      // A line item can be edited or deleted only when both it and its roster are open.
      prli.rliEditableInd = open && prli.rliOpenInd;
      prli.rliDeleteInd = prli.rliEditableInd;
      // Adding attendance also needs daily attendance tracking on the service.
      prli.rliAddAttendanceInd = prli.rliEditableInd && dailyAttendance;
      prli.attendanceEnabledInd = prli.rliAddAttendanceInd;
      // An absence can be added only while the units delivered are below the units expected. For
      // example, 3 delivered of 5 allows it; 5 of 5 does not.
      prli.rliAddAbsenceInd = prli.rliEditableInd && item.rosterLineItemDtls.totalUnitsDelivered < item.rosterLineItemDtls.expectedUnits;
      prli.absenceEnabledInd = prli.rliAddAbsenceInd;
      details.prliDetailsList.prliDetails.addRef(prli);
    }
    return details;
  }

  /**
   * An informational message for each line item of a roster on which the units delivered reach
   * or exceed the units expected.
   *
   * @param rosterKey the roster.
   * @return the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList validateTotalAndExpectedUnits(
    final norvora.cpm.facade.struct.RosterKey rosterKey) throws AppException,
    InformationalException {

    final InformationalMessageList result = new InformationalMessageList();

    // Cancelled and denied line items are left out.
    for (final ProviderRosterLineItem item : activeLineItems(rosterDAO.get(
      rosterKey.key.rosterID))) {
      // Missing unit counts are treated as 0.
      final short delivered = shortValue(item.getUnitsDelivered());
      final short expected = shortValue(item.getExpectedUnits());

      // A message is raised when the delivered units reach the expected units, not only when they
      // exceed them. For example, 5 of 5 raises a message, while isUnitsExceeded is false for it.
      // Line items with 0 or no expected units never raise a message.
      if (expected > 0 && expected <= delivered) {
        final InformationalMessage message = new InformationalMessage();

        message.messageTest = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DELIVERED_UNITS_GREATER_THAN_AUTHORIZED_UNITS(
          delivered, expected).getMessage();
        result.dtls.addRef(message);
      }
    }
    return result;
  }

  /**
   * An informational message for each line item of a roster whose service starts in the future,
   * as it cannot be submitted yet.
   *
   * @param rosterKey the roster.
   * @return the messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public InformationalMessageList validateFutureDatedRosterLineItems(
    final norvora.cpm.facade.struct.RosterKey rosterKey) throws AppException,
    InformationalException {

    final InformationalMessageList result = new InformationalMessageList();
    // Today is read once, so every line item is compared with the same date.
    final Date today = Date.getCurrentDate();

    for (final ProviderRosterLineItem item : activeLineItems(rosterDAO.get(
      rosterKey.key.rosterID))) {
      // A line item whose service starts today is not treated as future dated.
      if (item.getServiceDateFrom().after(today)) {
        final InformationalMessage message = new InformationalMessage();

        message.messageTest = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(
          item.getServiceDateFrom()).getMessage();
        result.dtls.addRef(message);
      }
    }
    return result;
  }

  /**
   * Whether a line item of a roster has its service start in the future.
   *
   * @param rosterKey the roster.
   * @return whether there is such a line item.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public FutureDatedRosterLineItemDetails isRosterLineItemFromDateInFuture(
    final RosterKey rosterKey) throws AppException, InformationalException {

    final FutureDatedRosterLineItemDetails result = new FutureDatedRosterLineItemDetails();

    result.futureDatedRosterLineItemInd = hasFutureDatedLineItem(rosterDAO.get(
      rosterKey.rosterID));
    return result;
  }

  /**
   * Submits a roster on the date given (today when none is given), when it has the version
   * number read, and returns the informational messages its processing raised.
   *
   * @param submitDetails the roster, the submission date and the version number.
   * @return the informational messages.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the roster cannot be submitted.
   */
  @Override
  public InformationalMsgDtlsList submitRosterForExternalUser(
    final SubmitRosterDetails submitDetails) throws AppException,
    InformationalException {

    submit(submitDetails);
    // Read after submit, so it returns the messages raised while the roster was processed.
    return ExternalFacadeSupport.informationals();
  }

  /**
   * Submits a roster.
   *
   * @param submitDetails the roster, the submission date and the version number.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when the roster cannot be submitted.
   */
  protected void submit(final SubmitRosterDetails submitDetails) throws AppException,
    InformationalException {

    // A missing or zero date means today.
    final Date submissionDate = submitDetails.dateSubmitted == null
      || submitDetails.dateSubmitted.isZero() ? Date.getCurrentDate()
      : submitDetails.dateSubmitted;

    // The version number given is passed on, so the submission applies only to the roster as it
    // was read.
    rosterDAO.get(submitDetails.rosterID).submit(submissionDate, submitDetails.versionNo);
  }

  /**
   * Updates the line items given in roster widget data: their references and service dates,
   * when they have the version numbers read.
   *
   * @param widgetData the widget data.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException when a line item fails its validations.
   */
  protected void updateLineItems(final String widgetData) throws AppException,
    InformationalException {

    final ProviderRosterLineItemDetailsList entered = AttendanceWidgetHelper.convertXmlToProviderRosterLineItemsList(
      widgetData);

    for (final ProviderRosterLineItemDetails item : entered.details) {
      final ProviderRosterLineItem prli = providerRosterLineItemDAO.get(
        item.providerRosterLineItemDtls.providerRosterLineItemID);

      prli.setCaseReferenceNo(item.providerRosterLineItemDtls.caseReferenceNo);
      if (!prli.getAutoGeneratedInd()) {
        prli.setSAReferenceNo(item.providerRosterLineItemDtls.saReferenceNo);
      }
      prli.setVoucherNumber(item.providerRosterLineItemDtls.voucherNumber);
      prli.setServiceDateFrom(item.rosterLineItemDtls.serviceFrom);
      prli.setServiceDateTo(item.rosterLineItemDtls.serviceTo);
      // Both version numbers come from the widget, so the modification is checked against the line
      // item and roster line item the page showed.
      prli.setVersionNo(item.providerRosterLineItemDtls.versionNo);
      prli.setRLIVersionNo(item.rosterLineItemDtls.versionNo);
      prli.modifyRosterLineItem();
    }
  }

  /**
   * A new roster for manual generation, for the provider (the external user's own provider when
   * none is given), the provider offering and the date range given.
   *
   * @param generateDetails the provider, the provider offering and the date range.
   * @return the roster.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Roster newRoster(final GenerateRosterDetails generateDetails)
    throws AppException, InformationalException {

    final Roster roster = rosterInstance.newInstance();

    roster.setProvider(providerDAO.get(
      ExternalFacadeSupport.participantOrOwn(generateDetails.providerID)));
    roster.setProviderOffering(providerOfferingDAO.get(generateDetails.providerOfferingID));
    // The range runs from the given from date to the given to date.
    roster.setDateRange(new DateRange(generateDetails.fromDate, generateDetails.toDate));
    return roster;
  }

  /**
   * The rosters of a provider, latest first.
   *
   * @param providerKey the provider; 0 for the external user's own provider.
   * @return its rosters.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<Roster> rostersOf(final ProviderKey providerKey) throws AppException,
    InformationalException {

    // The DAO's list is copied, so the sort below does not reorder it.
    final List<Roster> rosters = new ArrayList<Roster>(rosterDAO.listRoster(
      ExternalFacadeSupport.participantOrOwn(providerKey.providerID)));

    Collections.sort(rosters, new Comparator<Roster>() {
      @Override
      public int compare(final Roster first, final Roster second) {

        // The arguments are swapped to sort descending: the latest start comes first, and among
        // rosters with the same start the higher ID comes first.
        final int byStart = second.getDateRange().start().compareTo(
          first.getDateRange().start());

        return byStart != 0 ? byStart : Long.compare(second.getID(), first.getID());
      }
    });
    return rosters;
  }

  /**
   * The details of a roster.
   *
   * @param roster the roster.
   * @return its details.
   */
  protected RosterDetails toRosterDetails(final Roster roster) {

    final RosterDetails details = new RosterDetails();

    details.dtls.assign(roster.getDtls());
    details.serviceName = roster.getServiceOffering().getName();
    details.serviceOfferingID = roster.getServiceOffering().getID();
    details.rosterDerivedStatus = roster.getDerivedStatus().getCode();
    return details;
  }

  /**
   * The details of the line items of a roster, in the order of their clients' names.
   *
   * @param roster the roster.
   * @return the line items.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected ProviderRosterLineItemDetailsList lineItems(final Roster roster)
    throws AppException, InformationalException {

    final List<ProviderRosterLineItemDetails> items = new ArrayList<ProviderRosterLineItemDetails>();
    // Each line item's details come from the line item facade, so they match what viewing one line
    // item shows.
    final norvora.cpm.eua.facade.intf.MaintainExternalRosterLineItem lineItemFacade = MaintainExternalRosterLineItemFactory.newInstance();

    for (final ProviderRosterLineItem prli : providerRosterLineItemDAO.searchByRoster(roster)) {
      final ProviderRosterLineItemKey key = new ProviderRosterLineItemKey();

      key.providerRosterLineItemID = prli.getID();
      items.add(lineItemFacade.viewRosterLineItem(key).details);
    }
    // The line items are sorted by client name, ignoring case; line items with the same name are
    // ordered by ID, so the order repeats from call to call.
    Collections.sort(items, new Comparator<ProviderRosterLineItemDetails>() {
      @Override
      public int compare(final ProviderRosterLineItemDetails first,
        final ProviderRosterLineItemDetails second) {

        final int byName = first.clientName.compareToIgnoreCase(second.clientName);

        return byName != 0 ? byName : Long.compare(
          first.providerRosterLineItemDtls.providerRosterLineItemID,
          second.providerRosterLineItemDtls.providerRosterLineItemID);
      }
    });

    final ProviderRosterLineItemDetailsList list = new ProviderRosterLineItemDetailsList();

    for (final ProviderRosterLineItemDetails item : items) {
      list.details.addRef(item);
    }
    return list;
  }

  /**
   * The line items of a roster that are neither cancelled nor denied.
   *
   * @param roster the roster.
   * @return the line items.
   */
  protected List<ProviderRosterLineItem> activeLineItems(final Roster roster) {

    final List<ProviderRosterLineItem> items = new ArrayList<ProviderRosterLineItem>();

    for (final ProviderRosterLineItem item : providerRosterLineItemDAO.searchByRoster(roster)) {
      if (!PRLIStatusEntry.CANCELED.equals(item.getLifecycleState())
        && !PRLIStatusEntry.DENIED.equals(item.getLifecycleState())) {
        items.add(item);
      }
    }
    return items;
  }

  /**
   * Whether more units were delivered than expected on a line item of a roster.
   *
   * @param roster the roster.
   * @return whether there is such a line item.
   */
  protected boolean isUnitsExceeded(final Roster roster) {

    // This test is strict. For example, 6 delivered of 5 expected counts as exceeded; 5 of 5 does
    // not. Missing counts are treated as 0.
    for (final ProviderRosterLineItem item : activeLineItems(roster)) {
      if (shortValue(item.getUnitsDelivered()) > shortValue(item.getExpectedUnits())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Whether a line item of a roster has its service start after today.
   *
   * @param roster the roster.
   * @return whether there is such a line item.
   */
  protected boolean hasFutureDatedLineItem(final Roster roster) {

    final Date today = Date.getCurrentDate();

    // Only a start after today counts; a line item starting today does not.
    for (final ProviderRosterLineItem item : activeLineItems(roster)) {
      if (item.getServiceDateFrom().after(today)) {
        return true;
      }
    }
    return false;
  }

  /**
   * Whether a roster is open, so its line items can still be changed.
   *
   * @param roster the roster.
   * @return whether it is open.
   */
  protected boolean isOpen(final Roster roster) {

    return RosterDerivedStatusEntry.OPEN.equals(roster.getDerivedStatus());
  }

  /**
   * The attendance configuration of the service of a roster, as of the date it was generated.
   *
   * @param roster the roster.
   * @return the configuration; null when the service has none.
   */
  protected SOAttendanceConfiguration attendanceConfiguration(final Roster roster) {

    // The configuration is looked up as of the roster's generation date, not today.
    return soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
      roster.getServiceOffering(), roster.getDateGenerated());
  }

  /**
   * Whether the service of a roster requires daily attendance.
   *
   * @param roster the roster.
   * @return whether daily attendance is recorded.
   */
  protected boolean isDailyAttendanceTracked(final Roster roster) {

    final SOAttendanceConfiguration configuration = attendanceConfiguration(roster);

    // A service without a configuration never tracks daily attendance.
    return configuration != null && configuration.isDailyAttendanceTrackingRequired();
  }

  /**
   * A short value, 0 for null.
   *
   * @param value the value.
   * @return the short value.
   */
  protected short shortValue(final Short value) {

    return value == null ? 0 : value.shortValue();
  }
}
