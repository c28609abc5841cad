package norvora.attendance.impl;

import com.google.inject.Inject;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.intf.Address;
import norvora.core.sl.entity.fact.AbsencePeriodFactory;
import norvora.core.sl.entity.fact.RosterLineItemFactory;
import norvora.core.sl.entity.intf.RosterLineItem;
import norvora.core.sl.entity.struct.AbsencePeriodDtls;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.fact.WMPaymentProcessingFactory;
import norvora.cpm.sl.intf.WMPaymentProcessing;
import norvora.cpm.sl.struct.WMPaymentProcessingDtls;
import norvora.events.ROSTER;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.ProviderSecurity;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.fact.DeferredProcessingFactory;
import norvora.util.intf.DeferredProcessing;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import java.util.Set;

/**
 * Entity for a provider roster line item, stored in its own table with a base roster line item row
 * held in rosterLineItemDtls. Each public operation dispatches a pre event before its work and a
 * post event after it succeeds.
 */
public class ProviderRosterLineItemImpl extends SingleTableEntityImpl<ProviderRosterLineItemDtls>
  implements ProviderRosterLineItem {

  /**
   * EventDispatchFactory for ProviderRosterLineItemGetOriginalDtlsEvents.
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemGetOriginalDtlsEvents> getOriginalDtlsEventDispatcherFactory;

  /**
   * EventDispatchFactory for ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents.
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents> modifyRosterLineItemOnModificationOfSALIEventDispatcherFactory;

  /**
   * EventDispatchFactory for ProviderRosterLineItemModifyEvents.
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemModifyEvents> modifyEventDispatcherFactory;

  /**
   * EventDispatchFactory for ProviderRosterLineItemModifyRosterLineItemEvents.
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemModifyRosterLineItemEvents> modifyRosterLineItemEventDispatcherFactory;

  /**
   * EventDispatchFactory for ProviderRosterLineItemApproveEvents.
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemApproveEvents> approveEventDispatcherFactory;

  /**
   * EventDispatchFactory for ProviderRosterLineItemAddClientEvents.
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemAddClientEvents> addClientEventDispatcherFactory;

  /**
   * EventDispatchFactory for ProviderRosterLineItemAddAbsencePeriodEvents.
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemAddAbsencePeriodEvents> addAbsencePeriodEventDispatcherFactory;

  /**
   * EventDispatchFactory for ProviderRosterLineItemAccommodateClientOnExistingRosterEvents.
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemAccommodateClientOnExistingRosterEvents> accommodateClientOnExistingRosterEventDispatcherFactory;

  /**
   * EventDispatchFactory for ProviderRosterLineItemCalculateExpectedUnitsEvents.
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemCalculateExpectedUnitsEvents> calculateExpectedUnitsEventDispatcherFactory;

  /**
   *  A instance of the Provider Security helper
   */
  @Inject
  protected ProviderSecurity providerSecurity;

  /**
   * Instance of Provider Roster Line Item Helper
   */
  @Inject
  protected ProviderRosterLineItemHelper providerRosterLineItemHelper;

  /**
   * Instance of SOAttendanceConfiguration DAO
   */
  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  /**
   * Instance of Roster Line Item Dtls
   */
  protected RosterLineItemDtls rosterLineItemDtls = null;

  /**
   * {@inheritDoc}
   */
  public void setNewInstanceDefaults() {

    // Set up the default status to be 'OPEN'.
    getDtls().status = PRLIStatusEntry.OPEN.getCode();

    // We do not know any exceptions yet.
    getDtls().exceptionProcInd = false;

    // All PRLI's are original to start with.
    getDtls().correctionInd = false;

    // Not auto-generated by default.
    getDtls().autoGeneratedInd = false;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public RosterLineItemDtls getOriginalDtls() throws AppException,
      InformationalException {


    getOriginalDtlsEventDispatcherFactory.get(
        ProviderRosterLineItemGetOriginalDtlsEvents.class).preGetOriginalDtls(
        this);

    RosterLineItem rosterLineItemObj = RosterLineItemFactory.newInstance();
    RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
    rosterLineItemKey.rosterLineItemID = getRosterLineItemID();

    // Re-reads the stored row rather than using the in-memory one, so callers get the values as
    // they stood before any unsaved edits. Callers must fetch it before calling modify, or the
    // baseline would already hold the new values.
    final RosterLineItemDtls originalRosterLineItemDtls = rosterLineItemObj.read(
        rosterLineItemKey, true);
    getOriginalDtlsEventDispatcherFactory.get(
        ProviderRosterLineItemGetOriginalDtlsEvents.class).postGetOriginalDtls(
        this, originalRosterLineItemDtls);
    return originalRosterLineItemDtls;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    modifyEventDispatcherFactory.get(
        ProviderRosterLineItemModifyEvents.class).preModify(this, versionNo);

    final RosterLineItem rosterLineItem = RosterLineItemFactory.newInstance();
    final RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
    try {
      rosterLineItemKey.rosterLineItemID = getRosterLineItemID();
      // The base row is written before the provider row. A failure here is queued as a validation
      // error instead of thrown, so super.modify still runs and the error only surfaces when
      // errors are next checked.
      rosterLineItem.modify(rosterLineItemKey, rosterLineItemDtls);
    } catch (final AppException e) {
      ValidationHelper.addValidationError(e);
    }
    super.modify(versionNo);

    modifyEventDispatcherFactory.get(ProviderRosterLineItemModifyEvents.class).postModify(this,
        versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyRosterLineItem() throws AppException, InformationalException {
    providerSecurity.checkUserSecurityForProvider(getProvider());
    validateClientDetails();
    // Stops before the pre event is dispatched, so listeners never see a line item whose client
    // details failed validation.
    ValidationHelper.failIfErrorsExist();

    modifyRosterLineItemEventDispatcherFactory.get(ProviderRosterLineItemModifyRosterLineItemEvents.class).preModifyRosterLineItem(this);
    // Taken before modify below, so it holds the stored values that the daily attendance rows are
    // compared against.
    final RosterLineItemDtls originalRosterLineItemDtls = getOriginalDtls();
    // The configuration is looked up as of the date the roster was generated, not today.
    SOAttendanceConfiguration soAttendanceConfig = soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(getRoster().getServiceOffering(), getRoster().getDateGenerated());
    // Matching the client
    Address addressObj = AddressFactory.newInstance();
    AddressDtls addressDtls = null;
    AddressKey addressKey = new AddressKey();
    // An address ID of 0 means no address is recorded. addressDtls then stays null and matching
    // runs without an address.
    if (getAddressID() != 0) {
      addressKey.addressID = getAddressID();
      addressDtls = addressObj.read(addressKey);
    }

    Set<Person> personList = providerRosterLineItemHelper.matchClient(
        getClientReferenceNo(),
        getClientFirstName(),
        getClientLastName(), getClientDOB(), addressDtls);
    // Set the client if client is matched.
    if (personList.size() == 1) {
      setClient(personList.iterator().next());
    }
    if (personList.size() != 1) {
      setClient(null);
    }
    if (!getAutoGeneratedInd() && null != soAttendanceConfig && soAttendanceConfig.isDailyAttendanceTrackingRequired()) {
      addOrDeleteDailyAttendanceRows(rosterLineItemDtls , originalRosterLineItemDtls);
    } else {
      modify(getVersionNo());
      createPRLIHistory(null, null);
    }
    modifyRosterLineItemEventDispatcherFactory.get(ProviderRosterLineItemModifyRosterLineItemEvents.class).postModifyRosterLineItem(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyRosterLineItemOnModificationOfSALI()
    throws AppException, InformationalException {
    modifyRosterLineItemOnModificationOfSALIEventDispatcherFactory.get(ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents.class).preModifyRosterLineItemOnModificationOfSALI(this);
    validateClientDetails();
    ValidationHelper.failIfErrorsExist();

    final RosterLineItemDtls originalRosterLineItemDtls = getOriginalDtls();
    SOAttendanceConfiguration soAttendanceConfig = soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
      getRoster().getServiceOffering(), getRoster().getDateGenerated());
    if (null != soAttendanceConfig && soAttendanceConfig.isDailyAttendanceTrackingRequired()) {
      addOrDeleteDailyAttendanceRows(rosterLineItemDtls , originalRosterLineItemDtls);
    } else {
      modify(getVersionNo());
      createPRLIHistory(null, null);
    }
    modifyRosterLineItemOnModificationOfSALIEventDispatcherFactory.get(ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents.class).postModifyRosterLineItemOnModificationOfSALI(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void accommodateClientOnExistingRoster()
    throws AppException, InformationalException {
    accommodateClientOnExistingRosterEventDispatcherFactory.get(ProviderRosterLineItemAccommodateClientOnExistingRosterEvents.class).preAccommodateClientOnExistingRoster(this);
    final RosterLineItemDtls originalRosterLineItemDtls = getOriginalDtls();
    // Here the row is always saved and its history written first. Daily attendance rows are then
    // adjusted on top, when required.
    modify(getVersionNo());
    createPRLIHistory(null, null);
    // This lookup uses the current date, whereas the modify paths use the roster's generated date.
    SOAttendanceConfiguration soAttendanceConfig = soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(getRoster().getServiceOffering(), Date.getCurrentDate());
    if (null != soAttendanceConfig && soAttendanceConfig.isDailyAttendanceTrackingRequired()) {
      addOrDeleteDailyAttendanceRows(rosterLineItemDtls , originalRosterLineItemDtls);
    }
    // Link to the service authorization line item, if there is one.
    if (null != getServiceAuthorizationLineItem()) {
      createPRLISALILink(this,
        getServiceAuthorizationLineItem());
    }
    accommodateClientOnExistingRosterEventDispatcherFactory.get(ProviderRosterLineItemAccommodateClientOnExistingRosterEvents.class).postAccommodateClientOnExistingRoster(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyRosterLineItem(
    final short totalUnitsDelivered,
    final String voucherNumber,
    final String caseReferenceNo,
    final String saReferenceNo)
    throws AppException, InformationalException {

    providerSecurity.checkUserSecurityForProvider(getProvider());

    setUnitsDelivered(totalUnitsDelivered);
    setVoucherNumber(voucherNumber);
    setCaseReferenceNo(caseReferenceNo);
    setSAReferenceNo(saReferenceNo);

    // The roster's derived status, not the line item's own status, decides whether edits are
    // allowed. The fields above are already set on the entity by the time this check runs.
    if (!RosterDerivedStatusEntry.OPEN.equals(getRoster().getDerivedStatus())) {
      ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.
            ERR_ROSTER_XRV_ROSTER_STATUS_NOT_OPEN_CANNOT_BE_MODIFIED(
            getRoster().getDerivedStatus().getCodeTableItemIdentifier()), "b",
          0);
    }

    modify(getVersionNo());
    createPRLIHistory(null, null);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setVoucherNumber(final String voucherNumber) {
    getDtls().voucherNumber = voucherNumber;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRLIVersionNo(final int versionNo) {
    // Sets the version of the base roster line item row, which is written by modify alongside the
    // provider row.
    getBaseRowDtls().versionNo = versionNo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addClient(Roster roster)
    throws AppException, InformationalException {
    addClientEventDispatcherFactory.get(ProviderRosterLineItemAddClientEvents.class).preAddClient(this, roster);
    setRoster(roster);
    setReferenceNumber(generateReferenceNumber());
    setServiceDateFrom(getServiceDateFrom());
    setServiceDateTo(getServiceDateTo());
    setUnitsDelivered(getUnitsDelivered());

    validateClientDetails();

    ValidationHelper.failIfErrorsExist();

    //Matching the client

    Address addressObj = AddressFactory.newInstance();
    AddressDtls addressDtls = null;
    AddressKey addressKey = new AddressKey();
    if (getAddressID() != 0) {
      addressKey.addressID = getAddressID();
      addressDtls = addressObj.read(addressKey);
    }
    Set<Person> personList = providerRosterLineItemHelper.matchClient(
      getClientReferenceNo(), getClientFirstName(), getClientLastName(), getClientDOB(), addressDtls);
    // Set the client if client is matched.
    if (personList.size() == 1) {
      setClient(personList.iterator().next());
    }
    // The row must be inserted before the history and SALI link are created, since both refer to
    // this line item.
    insert(roster);
    createPRLIHistory(null, null);
    soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(roster.getServiceOffering(),
      getRoster().getDateGenerated());
    // Link to the service authorization line item, if there is one.
    if (null != getServiceAuthorizationLineItem()) {
      createPRLISALILink(this,
        getServiceAuthorizationLineItem());
    }
    addClientEventDispatcherFactory.get(ProviderRosterLineItemAddClientEvents.class).postAddClient(this, roster);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addAbsencePeriod(
    final AbsencePeriodDtls absencePeriodDtls)
    throws AppException, InformationalException {

    providerSecurity.checkProviderSecurity(getProvider());
    addAbsencePeriodEventDispatcherFactory.get(ProviderRosterLineItemAddAbsencePeriodEvents.class).preAddAbsencePeriod(this, absencePeriodDtls);
    final norvora.core.sl.entity.intf.AbsencePeriod absenceObj = AbsencePeriodFactory.newInstance();

    // Absence periods are allowed only when fewer units were delivered than expected. For example,
    // delivered 3 with expected 5 is allowed, but 5 and 5 is rejected.
    if (getUnitsDelivered().shortValue() >= getExpectedUnits().shortValue()) {
      ValidationManagerFactory.getManager().
          addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.
            ERR_ROSTER_XRV_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_CANNOT_BE_ADDED(
            getUnitsDelivered(), getExpectedUnits()), "b",
          1);
    }
    // Throws before anything is inserted, so a rejected request writes no absence period.
    ValidationHelper.failIfErrorsExist();

    // Ties the absence period to this line item's base row and to the linked client. A client must
    // already be linked at this point.
    absencePeriodDtls.rosterLineItemID =
      getBaseRowDtls().rosterLineItemID;
    absencePeriodDtls.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    absencePeriodDtls.concernRoleID = (Long) getClient().getID();
    absenceObj.insert(absencePeriodDtls);
    addAbsencePeriodEventDispatcherFactory.get(ProviderRosterLineItemAddAbsencePeriodEvents.class).postAddAbsencePeriod(this, absencePeriodDtls);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short calculateExpectedUnits(final ServiceAuthorizationLineItem
                                        serviceAuthorizationLineItem,
                                      final ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {
    calculateExpectedUnitsEventDispatcherFactory.get(ProviderRosterLineItemCalculateExpectedUnitsEvents.class).preCalculateExpectedUnits(this, serviceAuthorizationLineItem, providerRosterLineItem);
    // The result is the absolute difference, so it is never negative. For example, total 10 and
    // unsubmitted 4 give 6, and total 4 and unsubmitted 10 also give 6.
    final short expectedUnits =
      (short)Math.abs(calculateTotalUnits(serviceAuthorizationLineItem, providerRosterLineItem) -
          calculateUnSubmittedExpectedUnits(serviceAuthorizationLineItem, providerRosterLineItem));
      calculateExpectedUnitsEventDispatcherFactory.get(ProviderRosterLineItemCalculateExpectedUnitsEvents.class).postCalculateExpectedUnits(this, serviceAuthorizationLineItem, providerRosterLineItem, expectedUnits);
      return expectedUnits;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void approve(final int prliVersionNo, final int rliVersionNo) throws InformationalException, AppException {
    approveEventDispatcherFactory.get(ProviderRosterLineItemApproveEvents.class).preApprove(this,prliVersionNo, rliVersionNo);
    // Manual-approval checks run before approvePRLI changes the status and writes anything.
    if (isManualApprovalRequired()) {
      validatePRLIForManualApproval();
    }
    approvePRLI(prliVersionNo, rliVersionNo);
    final Event event = new Event();
    event.eventKey = ROSTER.PRLI_APPROVED;
    event.primaryEventData = getID();
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      // A failure to raise the event is queued rather than thrown. The next line then throws it,
      // together with any earlier queued errors, and the post-approve event is not dispatched.
      ValidationHelper.addValidationError(ex);
    }
      ValidationHelper.failIfErrorsExist();
    approveEventDispatcherFactory.get(ProviderRosterLineItemApproveEvents.class).postApprove(this, prliVersionNo, rliVersionNo);
  }

  /**
   * Approve the provider roster line item.
   * 
   * @param prliVersionNo - The provider roster line item version number.
   * @param rliVersionNo - The roster line item version number.
   * @throws InformationalException
   * @throws AppException - Generic application exception.
   */
  protected void approvePRLI(
    final int prliVersionNo, final int rliVersionNo)
      throws InformationalException, AppException {

    providerSecurity.checkUserSecurityForProvider(getProvider());

    // A status other than pending approval blocks approval only when manual approval is required
    // and the service offering pays based on attendance. In every other case, a line item in any
    // status is completed.
    if (!getDtls().status.equals(PRLIStatusEntry.PENDINGAPPROVAL.getCode())) {
      if (isManualApprovalRequired() && getRoster().getProviderOffering().
        getServiceOffering().isPayBasedOnAttendance()) {
        ValidationManagerFactory.getManager().
            addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator.
              ERR_ROSTER_LINE_ITEM_XRV_NOT_IN_PENDING_APPROVAL_STATUS_CANNOT_BE_APPROVED(),
            "b", 0);
        ValidationHelper.failIfErrorsExist();

      }
    }

    // Units delivered are validated before the status is set to complete, so an invalid item is
    // never marked complete.
    validatePRLIUnitsDeliveredInComplete();

    setStatus(PRLIStatusEntry.COMPLETE);
    // The base row is stamped with the caller's roster line item version, so modify writes both
    // rows against the versions the caller supplied.
    rosterLineItemDtls = getBaseRowDtls();
    rosterLineItemDtls.versionNo = rliVersionNo;
    modify(prliVersionNo);
    createPRLIHistory(null, null);

    // Update the expected units on the client's subsequent rosters.

    updateExpectedUnitsOnNextRosters(getClient(), getServiceAuthorization(),
      getRoster().getProviderOffering());

    // Units consumed on the service authorization line item are updated only after the line item
    // has been saved as complete.
    setUnitsConsumedForServiceAuthorizationLineItem();

    final DeferredProcessing deferredProcessingObj =
      DeferredProcessingFactory.newInstance();

    final WMPaymentProcessing wmPaymentProcessingObj =
      WMPaymentProcessingFactory.newInstance();

    final WMPaymentProcessingDtls wmPaymentProcessingDtls =
      new WMPaymentProcessingDtls();

    // The payment record refers to this line item's ID with the provider attendance product type.
    // It is inserted first so the deferred process receives the ID of the new record.
    wmPaymentProcessingDtls.relatedPaymentID = getID();
    wmPaymentProcessingDtls.paymentType =
      PRODUCTTYPEEntry.PROVIDERATTENDANCE.getCode();

    wmPaymentProcessingObj.insert(wmPaymentProcessingDtls);
    // Payment is started as a deferred process, so it runs separately from the approval call.
    deferredProcessingObj.startProcess("PROCESSPAYMENTS",
      wmPaymentProcessingDtls.wmPaymentProcessingID);
  }
}
