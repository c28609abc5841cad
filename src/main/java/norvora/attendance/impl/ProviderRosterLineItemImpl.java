package norvora.attendance.impl;

import com.google.inject.Inject;
import norvora.codetable.SYSTEMTICKET;
import norvora.codetable.TASKPRIORITY;
import norvora.codetable.TICKETTYPE;
import norvora.codetable.impl.ABSENCEREASONASSOCIATETYPEEntry;
import norvora.codetable.impl.ATTENDANCEEntry;
import norvora.codetable.impl.ExceptionProcessingStatusEntry;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.USERTYPEEntry;
import norvora.codetable.impl.VALIDITYSTATUSEntry;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.fact.NotificationFactory;
import norvora.core.fact.PersonFactory;
import norvora.core.intf.Address;
import norvora.core.intf.CaseHeader;
import norvora.core.intf.Notification;
import norvora.core.sl.entity.fact.AbsencePeriodFactory;
import norvora.core.sl.entity.fact.RosterLineItemFactory;
import norvora.core.sl.entity.fact.RosterLineItemHistoryFactory;
import norvora.core.sl.entity.intf.RosterLineItem;
import norvora.core.sl.entity.struct.AbsencePeriodDtls;
import norvora.core.sl.entity.struct.RosterKey;
import norvora.core.sl.entity.struct.RosterKeyList;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.sl.entity.struct.RosterLineItemHistoryDtls;
import norvora.core.sl.entity.struct.RosterLineItemKey;
import norvora.core.sl.fact.UserAccessFactory;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.sl.intf.UserAccess;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.InformationalMsgDtlsList;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.NotificationDetails;
import norvora.core.struct.OtherAddressData;
import norvora.core.struct.PersonAlternateNameDetails;
import norvora.core.struct.PersonKey;
import norvora.core.struct.UsersKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.cpm.sl.fact.FinancialNotificationFactory;
import norvora.cpm.sl.fact.RosterNotificationFactory;
import norvora.cpm.sl.fact.WMPaymentProcessingFactory;
import norvora.cpm.sl.intf.FinancialNotification;
import norvora.cpm.sl.intf.WMPaymentProcessing;
import norvora.cpm.sl.struct.FinancialNotificationKey;
import norvora.cpm.sl.struct.RosterNotificationKey;
import norvora.cpm.sl.struct.WMPaymentProcessingDtls;
import norvora.events.ROSTER;
import norvora.exceptionprocessing.impl.ExceptionMessages;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.exceptionprocessing.impl.OfflineException;
import norvora.exceptionprocessing.impl.OfflineExceptionDAO;
import norvora.financial.FinancialNotificationEvent;
import norvora.financial.ServiceAuthorizationLineItemDerivedStatus;
import norvora.financial.impl.ExceptionRelatedTypeEntry;
import norvora.financial.impl.PaymentProcessing;
import norvora.message.impl.ROSTERExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.participant.person.impl.PersonDAO;
import norvora.pdc.fact.PDCAddressFactory;
import norvora.pdc.intf.PDCAddress;
import norvora.pdc.struct.ParticipantAddressDetails;
import norvora.piwrapper.impl.AddressDAO;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddress;
import norvora.piwrapper.participantmanager.impl.ConcernRoleAddressDAO;
import norvora.provider.PRLIStatus;
import norvora.provider.impl.PRLICancelationReasonEntry;
import norvora.provider.impl.PRLICorrectionStatusEntry;
import norvora.provider.impl.PRLIDenialReasonEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.PRLITransactionTypeEntry;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderSecurity;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.provider.impl.RosterDerivedStatusEntry;
import norvora.provider.impl.RosterNotificationEventEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.dataaccess.DynamicDataAccess;
import norvora.util.dataaccess.NorvoraValueList;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.fact.DeferredProcessingFactory;
import norvora.util.intf.DeferredProcessing;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Implementation of the provider roster line item entity.
 *
 * Entity for a provider roster line item, stored in its own table with a base roster line item row
 * held in rosterLineItemDtls. Each public operation dispatches a pre event before its work and a
 * post event after it succeeds.
 *
 * Entity for one provider roster line item. Each public operation runs between pre and post event
 * dispatches, and the post event is reached only when the operation does not throw first.
 *
 * Represents a single roster line item
 *
 * Provider roster line item entity. It validates submission, matches the item against service
 * authorization line items, records an offline exception and raises roster workflow events.
 *
 * A provider roster line item represents the units of service reported for a
 * client.
 *
 * The attribute roster line item ID references the RosterLineItem in which
 * these units were reported.
 *
 * This entity contains attributes that hold the client data as at the time
 * the line item was processed.
 *
 * Implementation specific methods for ProviderRosterLineItem entity.
 *
 * This is the Provider Roster Line Item entity.
 * It validates a Roster Line Item and links it with the Service Authorization Line Items.
 *
 * <p>
 * Business object for the provider roster line item.
 * </p>
 *
 * Entity implementation of a provider roster line item (PRLI) over ProviderRosterLineItemDtls. The
 * allocation helpers walk the PRLI-SALI links and write every change back straight away through
 * modify with the link's current version number.
 *
 * Roster line item entity whose unit calculations spread attended, absent, payable and remaining
 * units across the PRLISALILink records that tie it to service authorization line items.
 */
public class ProviderRosterLineItemImpl extends SingleTableEntityImpl<ProviderRosterLineItemDtls>
    implements ProviderRosterLineItem {

  /**
   * Each dispatcher factory supplies the listeners for the pre and post events of one operation.
   * getCorrectionInd shows how they are called.
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemGetCorrectionIndEvents> getCorrectionIndEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemGetCaseHeaderDetailsEvents> getCaseHeaderDetailsEventDispatcherFactory;

  /**
   * EventDispatchFactory for ProviderRosterLineItemGetOriginalDtlsEvents.
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemGetOriginalDtlsEvents> getOriginalDtlsEventDispatcherFactory;

  /**
   * PRLI getPayBasedOnAttendanceIndForRLI event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents> getPayBasedOnAttendanceIndForRLIEventDispatcherFactory;

  /**
   * PRLI getDaliyAttendances event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemGetDailyAttendancesEvents> getDailyAttendancesEventDispatcherFactory;

  /**
   * PRLI getAbsencePeriods event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemGetAbsencePeriodEvents> getAbsencePeriodEventDispatcherFactory;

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

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemModifyForDailyAttendanceEvents> modifyForDailyAttendanceEventDispatcherFactory;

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

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemSubmitEvents> submitEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents> submitRosterLineItemFromRosterEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemDenyEvents> denyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents> submitAndApprovePRLIForCorrectionEventDispatcherFactory;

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
   * PRLI updateExpectedUnitsOnNextRosters event
   */
  /** The Event Dispatcher for updateExpectedUnitsOnNextRosters */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents> updateExpectedUnitsOnNextRostersEventDispatcherFactory;

  /**
   * PRLI listSOAttendanceConfigurationForRLI event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents> listSOAttendanceConfigurationForRLIEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemViewExceptionTaskEvents> viewExceptionTaskEventDispatcherFactory;

  /**
   * PRLI matchAndValidateRosterLineItem event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemMatchAndValidateRosterLineItemEvents> matchAndValidateRosterLineItemEventDispatcherFactory;

  /**
   * PRLI insert event
   */
  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItemInsertEvents> insertEventDispatcherFactory;

  /** Instance of RosterDAO to interact with Roster entity */
  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;

  /**
   * Matches the service authorization line items that would be used to consume
   * units for this roster line item.
   */
  @Inject
  protected MatchProviderRosterLineItem matchProviderRosterLineItem;

  /**
   *  A instance of the Provider Security helper
   */
  @Inject
  protected ProviderSecurity providerSecurity;

  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  /**
   * Provides access to PRLISALILink.
   */
  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

    /** The data access object used to retrieve a ServiceAuthorization. */
    @Inject
    protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Instance of Provider Roster Line Item Helper
   */
  @Inject
  protected ProviderRosterLineItemHelper providerRosterLineItemHelper;

  @Inject
  protected SORosterConfigurationDAO sORosterConfigurationDAO;

  /**
   * The same DAO type is injected again below under a second name. Both fields are filled by the
   * injector.
   */
  @Inject
  protected SOAttendanceConfigurationDAO sOAttendanceConfigurationDAO;

  /**
   * Provides access to PRLITransaction.
   */
  @Inject
  protected PRLITransactionDAO prliTransactionDAO;

  /**
   * Instance of SOAttendanceConfiguration DAO
   */
  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  /**
   * Provides access to PRLIHistory.
   */
  @Inject
  protected PRLIHistoryDAO prliHistoryDAO;

  @Inject
  protected PersonDAO personDAO;

  @Inject
  protected PRLICorrectionDAO prliCorrectionDAO;

    /**
     * The daily attendance instance used to create new daily attendance records.
     */
    @Inject
    protected DailyAttendance dailyAttendance;

  @Inject
  protected AttendancePaymentProcessing attendancePaymentProcessing;

  /**
   * This field is not injected and starts as null.
   */
  protected RosterLineItemDtls rosterLineItemDtls = null;

  /**
   * A reference to {@link AttendancePaymentDeterminationProcessing} for
   * attendance payment calculations.
   */
  @Inject
  protected AttendancePaymentDeterminationProcessing attendancePaymentDeterminationProcessing;

  @Inject
  protected SOAbsenceReasonConfigurationDAO soAbsenceReasonDAO;

  @Inject
  protected AgencyAbsenceReasonConfigurationDAO agencyAbsenceReasonDAO;

  /**
   * This field is not injected, unlike saLineItem below, and stays null until it is assigned.
   */
  protected ServiceAuthorizationLineItem serviceAuthorizationLineItem;

  @Inject
  protected ServiceAuthorizationLineItem saLineItem;

  @Inject
  protected ServiceAuthorization srvAuthorization;

  @Inject
  protected PaymentProcessing paymentProcessing;

  /**
   * Provides access to PRLIClient.
   */
  @Inject
  protected PRLIClientDAO prliClientDAO;

  /**
   * Provides access to PRLIClientHistory.
   */
  @Inject
  protected PRLIClientHistoryDAO prliClientHistoryDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

/**
 * Exceptions for this line item, keyed by string. A second put with the same key replaces the
 * earlier message, so each key gives at most one exception in the XML.
 */
protected Map<String, ExceptionMessagesIntf> PRLIExceptionsMap = new HashMap<String, ExceptionMessagesIntf>();

  /**
   * Unlike the neighbouring fields, this field and the other two offline exception fields have
   * package-private access.
   */
  @Inject
  OfflineException offlineException;

  @Inject
  OfflineExceptionDAO offlineExceptionDAO;

  /**
   * Provides access to attendance configuration helper.
   */
  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  /**
   * Each warning below replaces this, so after validation it holds only the last message built.
   */
  protected  ExceptionMessagesIntf exceptionMessage;

  @Inject
  MaintainOfflineException maintainOfflineException;

  @Inject
  protected RosterLineItemReferenceNumberGenerator rosterLineItemReferenceNumberGenerator;

  @Inject
  protected ProviderRosterLineItemTransactionHelper prliTransactionHelper;

    /**
     * Lists the line items of the authorization found by reference number, so daily attendance is
     * generated only inside their date ranges.
     */
    @Inject
    protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected ConcernRoleAddressDAO concernRoleAddressDAO;

  @Inject
  protected AddressDAO addressDAO;

  // ___________________________________________________________________________
  /**
   * Constructor.
   */
  protected ProviderRosterLineItemImpl() {
    // The constructor runs super() first, then the global injector fills every @Inject field of
    // this instance. Without this step those fields stay null when the object is created by a
    // plain constructor call.
    super();
    // ---- Inject the members of this impl ----
    GuiceWrapper.getInjector().injectMembers(this);
  }

  // ___________________________________________________________________________
  /**
   * @return The version number of this RLI for concurrency.
   */
  @Override
  public int getRLIVersionNo() {
    // This is the version of the base roster line item row. getVersionNo returns the separate
    // version of this entity's own dtls, so the two must not be swapped in concurrency checks.
    return this.getBaseRowDtls().versionNo;
  }

  // ___________________________________________________________________________
  /**
   * Fetches the reference number associated with this Roster Line Item.
   *
   * @return A reference number associated with this Roster Line Item.
   */
  @Override
  public String getRLIReferenceNumber() {
    return this.getBaseRowDtls().referenceNo;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public String getReferenceNumber() {
    // This reads the same referenceNo field as getRLIReferenceNumber.
    return this.getBaseRowDtls().referenceNo;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public Person getClient() {
    // A concernRoleID of 0 stands for "no client", so null is returned without a lookup. setClient
    // writes 0 for a null client, which keeps the two methods symmetric.
    return this.getBaseRowDtls().concernRoleID == 0l ? null : personDAO
      .get(Long.valueOf(this.getBaseRowDtls().concernRoleID));
  }

  // ___________________________________________________________________________
  /**
   * @return {@inheritDoc}
   */
  @Override
  public Short getExpectedUnits() {
    return this.getBaseRowDtls().expectedUnits;
  }

  // ___________________________________________________________________________
  /**
   * @return {@inheritDoc}
   */
  @Override
  public Short getUnitsDelivered() {
    return this.getBaseRowDtls().totalUnitsDelivered;
  }

  /**
   * @return The version number of the provider roster line item record.
   */
  @Override
  public int getVersionNo() {
    // This is the version of the provider roster line item dtls, not of the base roster line item
    // row.
    return this.getDtls().versionNo;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public Date getServiceDateFrom() {

    return this.getBaseRowDtls().serviceFrom;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public Date getServiceDateTo() {

    return this.getBaseRowDtls().serviceTo;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Roster getRoster() throws AppException, InformationalException {
    final RosterLineItemDtls lineItemDtls = this.getBaseRowDtls();

    // A rosterID of 0 stands for "no roster", so null is returned. setRoster writes 0 for a null
    // roster.
    return (lineItemDtls.rosterID == 0l) ? null : rosterDAO
      .get(Long.valueOf(lineItemDtls.rosterID));
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setClient(Person client) {
    // A null client is stored as 0, and getClient maps 0 back to null.
    this.getBaseRowDtls().concernRoleID = (client == null) ? 0l
      : client.getID();
  }

  // ___________________________________________________________________________
  /**
   * @param numberOfUnits
   *          {@inheritDoc}
   */
  @Override
  public void setExpectedUnits(short numberOfUnits) {
    this.getBaseRowDtls().expectedUnits = numberOfUnits;
  }

  // ___________________________________________________________________________
  /**
   * @param rosterLineItemID
   *          {@inheritDoc}
   */

  @Override
  public void setID(Long rosterLineItemID) {
    this.getBaseRowDtls().rosterLineItemID = rosterLineItemID;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setReferenceNumber(String referenceNumber) {
    this.getBaseRowDtls().referenceNo = referenceNumber;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setRoster(Roster roster) {
    this.getBaseRowDtls().rosterID = (roster == null) ? 0l : roster.getID();
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceDateFrom(Date serviceFrom) {
    this.getBaseRowDtls().serviceFrom = serviceFrom;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceDateTo(Date serviceTo) {
    this.getBaseRowDtls().serviceTo = serviceTo;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setUnitsDelivered(short totalUnitsDelivered) {
    this.getBaseRowDtls().totalUnitsDelivered = totalUnitsDelivered;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public Date getClientDOB() {
    return this.getDtls().clientDOB;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientFirstName() {
    return this.getDtls().clientFirstName;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientLastName() {
    return this.getDtls().clientLastName;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientName() {

    // The result is an empty string when there is no client. Each getClient call performs its own
    // personDAO lookup.
    return (getClient() == null) ? "" : getClient().getName();
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public String getServiceOfferingName()
    throws AppException, InformationalException {
    // This needs a linked roster, since the roster returned here is dereferenced without a null
    // check. A roster without a service offering gives an empty string.
    final Roster roster = this.getRoster();

    return (roster.getServiceOffering() == null) ? ""
      : roster.getServiceOffering().getName();
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public String getClientReferenceNo() {
    return this.getDtls().clientReferenceNo;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean getCorrectionInd() {

    // The pre and post listeners run on every call. The post event receives the computed
    // indicator.
    getCorrectionIndEventDispatcherFactory
      .get(ProviderRosterLineItemGetCorrectionIndEvents.class).preGetCorrectionInd(this);

    boolean correctionInd = false;
    Set<PRLICorrection> prliCorrectionSet = prliCorrectionDAO
      .searchByPRLI(this.getDtls().providerRosterLineItemID);

    // The result is true only when the first correction in the set's iteration order has the
    // APPROVED state. Any other corrections are not examined, and an empty set gives false.
    if (prliCorrectionSet.iterator().hasNext()
      && PRLICorrectionStatusEntry.APPROVED
        .equals(prliCorrectionSet.iterator().next().getLifecycleState())) {
      correctionInd = true;
    }
    getCorrectionIndEventDispatcherFactory
      .get(ProviderRosterLineItemGetCorrectionIndEvents.class).postGetCorrectionInd(this,correctionInd);

    return correctionInd;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean getExceptionProcInd() {

    return this.getDtls().exceptionProcInd;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public String getSAReferenceNo() {

    return this.getDtls().saReferenceNo;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public String getVoucherNumber() {
    return this.getDtls().voucherNumber;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public PRLIStatusEntry getLifecycleState() {
    // The stored status code is converted back into its PRLIStatusEntry.
    return PRLIStatusEntry.get(this.getDtls().status);
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public boolean getAutoGeneratedInd() {
    return this.getDtls().autoGeneratedInd;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public String getAddressData()
    throws AppException, InformationalException {

    String addressData = "";

    // An addressID of 0 means no address is linked, so an empty string is returned without reading
    // the Address entity.
    if (this.getAddressID() != 0l) {
      final Address addressObj = AddressFactory.newInstance();
      final AddressKey addressKey = new AddressKey();
      addressKey.addressID = this.getAddressID();
      final AddressDtls addressDtls = addressObj.read(addressKey);
      addressData = addressDtls.addressData;
    }

    return addressData;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public long getAddressID() {
    return this.getDtls().addressID;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientDOB(Date clientDOB) {
    this.getDtls().clientDOB = clientDOB;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientFirstName(String clientFirstName) {
    this.getDtls().clientFirstName = clientFirstName;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientLastName(String clientLastName) {
    this.getDtls().clientLastName = clientLastName;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setClientReferenceNo(String clientReferenceNo) {
    this.getDtls().clientReferenceNo = clientReferenceNo;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setSAReferenceNo(String saReferenceNo) {
    this.getDtls().saReferenceNo = saReferenceNo;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setRosterLineItemID(long rosterLineItemID) {
    // The ID is written to both this entity's dtls and the base row, so the two copies stay equal.
    // getRosterLineItemID reads only the dtls copy.
    this.getDtls().rosterLineItemID = rosterLineItemID;
    this.getBaseRowDtls().rosterLineItemID = rosterLineItemID;
  }

  // ___________________________________________________________________________
  /**
   * @return {@inheritDoc}
   */
  @Override
  public long getRosterLineItemID() {
    return this.getDtls().rosterLineItemID;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setStatus(PRLIStatusEntry prliStatusEntry) {
    // Only the code is stored, and getLifecycleState maps it back with PRLIStatusEntry.get.
    this.getDtls().status = prliStatusEntry.getCode();
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setVersionNo(int versionNo) {
    this.getDtls().versionNo = versionNo;
  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public void setAutoGeneratedInd(boolean autoGeneratedInd) {
    this.getDtls().autoGeneratedInd = autoGeneratedInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAddress(AddressDtls addressDtls)
    throws AppException, InformationalException {

    /* Variable for Address interface */
    Address addressObj = AddressFactory.newInstance();

    OtherAddressData otherAddressData = new OtherAddressData();
    otherAddressData.addressData = addressDtls.addressData;

    addressObj.getAddressStrings(otherAddressData);

    AddressKey addressKey = new AddressKey();
    addressKey.addressID = addressDtls.addressID;

    // Nothing is written unless the address text left in otherAddressData after the call above is
    // non-blank once trimmed. A blank text with a non-zero addressID takes the remove branch
    // below, and a blank text with addressID 0 changes nothing.
    if (otherAddressData.addressData.trim().length() > 0) {
      try {

        // An addressID of 0 means the address has no record yet, so a new one is inserted. The ID
        // is then copied onto this entity's dtls after the branch.
        if (addressDtls.addressID == 0) {
          // The address ID of a newly inserted record is read back from addressDtls after this
          // branch.
          addressObj.insert(addressDtls);
        } else if (!this.getAutoGeneratedInd()) {

          // Create the PDC address object
          PDCAddress pdcAddressObj = PDCAddressFactory.newInstance();
          // Create the dtl object which will be the attribute of struct.
          ParticipantAddressDetails participantAddressDetails = new ParticipantAddressDetails();

          ConcernRoleAddressDtls concernRoleAddressDtls;
          // Assign the struct with address details dtls object to avoid
          // mismatch of
          // fields.
          participantAddressDetails.assign(addressDtls);
          ConcernRoleAddressKey concernRoleAddressKey = new ConcernRoleAddressKey();
          // The concern role comes from getOriginalDtls, not from the current base row that
          // setClient writes to. A value of 0 means there is no linked participant, so the address
          // record is modified directly instead of through the participant address path.
          if (0 == getOriginalDtls().concernRoleID) {
            addressObj.modify(addressKey, addressDtls);
          } else {
            ConcernRole concernRole = concernRoleDAO
              .get(getOriginalDtls().concernRoleID);
            norvora.piwrapper.impl.Address address = addressDAO.get(addressDtls.addressID);
            // The concern role address link between the original client and this address is looked
            // up so that the participant address modify gets the link's own record and not just
            // the bare address.
            ConcernRoleAddress concernRoleAddress = concernRoleAddressDAO
              .readConcernRoleAddressForConcernRoleAndAddress(concernRole, address);
            concernRoleAddressKey.concernRoleAddressID = concernRoleAddress.getID();
            concernRoleAddressDtls = ConcernRoleAddressFactory.newInstance()
              .read(concernRoleAddressKey);

            // The link record's fields are assigned on top of the address fields assigned above.
            // The modify call therefore gets both the link and the address data.
            participantAddressDetails.assign(concernRoleAddressDtls);
            // Call the modify method for the address
            pdcAddressObj.modify(participantAddressDetails);
          }

        }
        // get the ID of the newly inserted or modified address
        this.getDtls().addressID = addressDtls.addressID;
      } catch (AppException ae) {
        // A failed insert or modify becomes a validation error here and is not rethrown. In that
        // case the addressID on this entity's dtls is not updated.
        ValidationHelper.addValidationError(ae);
      }
    } else if (addressDtls.addressID != 0) {
      // When the text is blank but a record exists, the record is removed and the link is reset to
      // 0. getAddressID and getAddressData then treat the item as having no address.
      addressObj.remove(addressKey);
      this.getDtls().addressID = 0;
    }

  }

  // ___________________________________________________________________________
  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {
    // The range is built from the base row's service from and to dates. setDateRange writes the
    // same two fields.
    return new DateRange(this.getServiceDateFrom(), this.getServiceDateTo());
  }

  // ___________________________________________________________________________
  /**
   * Sets the service dates from the given date range.
   */
  public void setDateRange(DateRange dateRange) {
    // The start and end go through the setters, so both land on the base row.
    this.setServiceDateFrom(dateRange.start());
    this.setServiceDateTo(dateRange.end());

  }

  /**
   * Method to validate fields on the DTLS object.
   */
  public void crossFieldValidation() {

  }
  
  /**
   * Method to validate entity fields that are mandatory.
   */
  public void mandatoryFieldValidation() {

  }

  /**
   * Method to validate against other entities.
   */
  public void crossEntityValidation() {

  }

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
    validateOverlappingRosterLineItemForClient();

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
    final SOAttendanceConfiguration soAttendanceConfig = soAttendanceConfigurationDAO
      .searchByServiceOfferingAndDate(roster.getServiceOffering(), getRoster().getDateGenerated());
    // A service whose attendance is recorded daily gets a daily attendance row for each day served.
    if (null != soAttendanceConfig && soAttendanceConfig.isDailyAttendanceTrackingRequired()) {
      generateDailyAttendance(getServiceDateFrom(), getServiceDateTo());
    }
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

  /**
   * {@inheritDoc}
   */
  @Override
  public void deny(final int prliVersionNo, final int rliVersionNo,
    PRLIDenialReasonEntry denialReason) throws InformationalException,
      AppException {

    providerSecurity.checkUserSecurityForProvider(getProvider());

    denyEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemDenyEvents.class).preDeny(
      this, prliVersionNo, rliVersionNo, denialReason);

    // Denial is allowed only from PENDINGAPPROVAL, or from OPEN while the item is in exception
    // processing. Any other state adds a validation error and fails at once, so the post-deny
    // event is never dispatched.
    if ((getLifecycleState().getCode().equals(PRLIStatusEntry.OPEN.getCode()) && isInExceptionProcessing())
      || getLifecycleState().getCode().equals(
        PRLIStatusEntry.PENDINGAPPROVAL.getCode())) {
      setStatus(PRLIStatusEntry.DENIED);

      // For an item in exception processing, a denial transaction is recorded and the flag is
      // cleared. The caller's denial reason is then replaced by the determined one, and that
      // reason goes into the history and the post-deny event.
      if (getExceptionProcInd()) {
        prliTransactionHelper.createDenialTransaction(this);
        setExceptionProcessingInd(false);
        denialReason = determineDenialReason();
      }

      // Copies the caller's roster line item version onto the base row before modify is called
      // with the provider roster line item version.
      rosterLineItemDtls = getBaseRowDtls();
      rosterLineItemDtls.versionNo = rliVersionNo;
      modify(prliVersionNo);
      createPRLIHistory(denialReason, null);

      final norvora.cpm.sl.intf.RosterNotification rosterNotification = RosterNotificationFactory.newInstance();
      final RosterNotificationKey key = new RosterNotificationKey();
      key.event = RosterNotificationEventEntry.ROSTER_LINE_ITEM_DENIED.getCode();
      key.providerRosterLineItemID = ((ProviderRosterLineItemAccessor)this).getID();
      key.rosterID = getRoster().getID();
      rosterNotification.createNotification(key);

      final Event event = new Event();
      event.eventKey = ROSTER.PRLI_DENIED;
      event.primaryEventData = ((ProviderRosterLineItemAccessor)this).getID();
      // A failure to raise the event is added as a validation error instead of being thrown, so
      // the status change, history and notification above are not rolled back at this point.
      try {
        EventService.raiseEvent(event);
      } catch (final AppException ex) {
        ValidationHelper.addValidationError(ex);
      }

    } else {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NOT_IN_PENDING_APPROVAL_STATUS_CANNOT_BE_DENIED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    denyEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemDenyEvents.class).postDeny(
      this, prliVersionNo, rliVersionNo, denialReason);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyForDailyAttendance() throws AppException,
    InformationalException {

    modifyForDailyAttendanceEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemModifyForDailyAttendanceEvents.class)
      .preModifyForDailyAttendance(this);
    modify(getVersionNo());
    createPRLIHistory(null, null);
    modifyForDailyAttendanceEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemModifyForDailyAttendanceEvents.class)
      .postModifyForDailyAttendance(this);

  }

  @Override
  public boolean isInExceptionProcessing() {

    return getDtls().exceptionProcInd;
  }

  @Override
  public ServiceAuthorization getServiceAuthorization() {

    // A service authorization ID of 0 means none is linked, and null is returned without a DAO
    // lookup.
    return getDtls().serviceAuthorizationID == 0L ? null
      : (ServiceAuthorization) serviceAuthorizationDAO.get(Long
        .valueOf(getDtls().serviceAuthorizationID));
  }

  @Override
  public Provider getProvider() throws AppException, InformationalException {

    return getRoster().getProvider();
  }

  @Override
  public void setServiceAuthorization(
    final ServiceAuthorization serviceAuthorization) {

    getDtls().serviceAuthorizationID = (Long) serviceAuthorization.getID();
  }

  @Override
  public void setExceptionProcessingInd(final Boolean exceptionProcessingInd) {

    getDtls().exceptionProcInd = exceptionProcessingInd;
  }

  @Override
  public void setServiceAuthorizationLineItem(
    final ServiceAuthorizationLineItem saLineItem) {

    // This is held only on this object and is not written to the entity row.
    this.serviceAuthorizationLineItem = saLineItem;

  }

  @Override
  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem() {

    return this.serviceAuthorizationLineItem;
  }

  @Override
  public CaseHeaderDtls getCaseHeaderDetails() throws AppException,
    InformationalException {

    getCaseHeaderDetailsEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemGetCaseHeaderDetailsEvents.class)
      .preGetCaseHeaderDetails(this);

    CaseHeaderDtls caseHeaderDtls = null;
    // A case ID of 0 means no case. In that case null is returned, and the post event receives
    // null.
    if (getDtls().caseID != 0) {

      final CaseHeader caseHeader = CaseHeaderFactory.newInstance();
      final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
      caseHeaderKey.caseID = getDtls().caseID;
      caseHeaderDtls = caseHeader.read(caseHeaderKey);

    }

    getCaseHeaderDetailsEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemGetCaseHeaderDetailsEvents.class)
      .postGetCaseHeaderDetails(this, caseHeaderDtls);
    return caseHeaderDtls;
  }

  @Override
  public void setCaseID(final Long caseID) {

    getDtls().caseID = caseID;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void submit(final int versionNo) throws InformationalException,
    AppException {

    submitEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitEvents.class)
      .preSubmit(this, versionNo);
    // The offline exception handler is stored in facade scope under "PRLIOfflineException" plus
    // this item's reference number, so each line item has its own entry for the transaction.
    TransactionInfo.setFacadeScopeObject("PRLIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    // Any validation error stops submission before the line item is processed.
    validateProviderRosterLineItemSubmission();
    ValidationHelper.failIfErrorsExist();

    submitRosterLineItemFromRoster(versionNo);
    submitEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitEvents.class)
      .postSubmit(this, versionNo);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void submitRosterLineItemFromRoster(int versionNo)
    throws InformationalException, AppException {

    submitRosterLineItemFromRosterEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents.class)
      .preSubmitRosterLineItemFromRoster(this, versionNo);

    TransactionInfo.setFacadeScopeObject("PRLIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    processRosterLineItem(versionNo);
    submitRosterLineItemFromRosterEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitRosterLineItemFromRosterEvents.class)
      .postSubmitRosterLineItemFromRoster(this, versionNo);

  }

  @Override
  public String getCaseReferenceNo() {

    return getDtls().caseReferenceNo;
  }

  @Override
  public void setCaseReferenceNo(final String caseReferenceNo) {

    getDtls().caseReferenceNo = caseReferenceNo;

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int prliVersionNo, final int rliVersionNo,
    PRLICancelationReasonEntry cancelationReason)
    throws InformationalException, AppException {

    providerSecurity.checkUserSecurityForProvider(getProvider());
    cancelEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemCancelEvents.class)
      .preCancel(this, prliVersionNo, rliVersionNo, cancelationReason);
    TransactionInfo.setFacadeScopeObject("PRLIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    // A system-generated item that is still OPEN gets an error here. The error is not raised on
    // its own and is only added to the collected validation errors.
    if (getDtls().autoGeneratedInd
      && getLifecycleState().getCode().equals(PRLIStatusEntry.OPEN.getCode())) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_GENERATED_BY_SYSTEM_CANNOT_BE_DELETED(),
          "b", 0);
    }

    // Only OPEN or PENDINGAPPROVAL items may be canceled. Any other state adds an error naming the
    // current status and fails immediately.
    if (!getLifecycleState().getCode().equals(PRLIStatusEntry.OPEN.getCode())
      && !getLifecycleState().getCode().equals(
        PRLIStatusEntry.PENDINGAPPROVAL.getCode())) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NOT_IN_OPEN_OR_PENDING_APPROVAL_STATUS_CANNOT_BE_CANCELED(PRLIStatusEntry
            .get(getDtls().status).getCodeTableItemIdentifier()), "b", 0);
      ValidationHelper.failIfErrorsExist();

    } else {

      setStatus(PRLIStatusEntry.CANCELED);

      // As with denial, exception processing ends here, and the determined cancelation reason
      // replaces the caller's reason for the history and the post-cancel event.
      if (getExceptionProcInd()) {
        prliTransactionHelper.createCancellationTransaction(this);
        setExceptionProcessingInd(false);
        cancelationReason = determineCancelationReason();
      }

      rosterLineItemDtls = getBaseRowDtls();
      rosterLineItemDtls.versionNo = rliVersionNo;

      modify(prliVersionNo);

      createPRLIHistory(null, cancelationReason);
      final Event event = new Event();
      event.eventKey = ROSTER.PRLI_CANCELED;
      event.primaryEventData = ((ProviderRosterLineItemAccessor)this).getID();

      try {
        EventService.raiseEvent(event);
      } catch (final AppException ex) {
        ValidationHelper.addValidationError(ex);
      }
    }

    // All informational messages gathered in this transaction are joined with no separator into
    // one exception task text. For example, "A" and "B" become "AB". No task is created when there
    // are none.
    final String[] mismatchReasons = TransactionInfo
      .getInformationalManager().obtainInformationalAsString();

    if (mismatchReasons.length != 0) {
      String mismatchReason = "";
      for (final String reason : mismatchReasons) {
        mismatchReason = mismatchReason + reason;
      }
      createExceptionTask(mismatchReason);
    }

    cancelEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemCancelEvents.class)
      .postCancel(this, prliVersionNo, rliVersionNo, cancelationReason);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void submitAndApprovePRLIForCorrection() throws AppException,
    InformationalException {

    submitAndApprovePRLIForCorrectionEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents.class)
      .preSubmitAndApprovePRLIForCorrection(this);
    TransactionInfo.setFacadeScopeObject("PRLIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    Money paidAmt = Money.kZeroMoney;
    Money newPaymentAmt = Money.kZeroMoney;
    final FinancialNotification notification = FinancialNotificationFactory.newInstance();
    final FinancialNotificationKey notificationKey = new FinancialNotificationKey();

    // read if corresponding authorized line item for the PRLI exists
    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = this.matchProviderRosterLineItem.matchProviderRosterLineItem(this);

    if (serviceAuthorizationLineItemList.size() != 0) {

      // Future-dated items are allowed only when the property equals "true", ignoring case. If it
      // is unset or holds any other value, a start date after today adds an error.
      final boolean futureDatedRosterAllowed = "true".equalsIgnoreCase(Configuration
        .getProperty("norvora.financial.FutureDatedRostersEnabled"));

      if (!futureDatedRosterAllowed
        && getDateRange().start().after(Date.getCurrentDate())) {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(getDateRange()
              .start()), "b", 4);
      }
      validateRosterLineItem(serviceAuthorizationLineItemList);
    }

    // Any informational gathered so far counts as a mismatch, whether it came from the validation
    // above or from earlier in the transaction.
    final InformationalException informationalException = TransactionInfo
      .getInformationalManager().obtainInformationalAsException();

    String mismatchReason = "";
    if (informationalException.getNumberOfContainedExceptions() > 0) {
      mismatchReason = informationalException.getLocalisedException();
    }

    // If the item is already in exception processing and there is a mismatch, the method returns
    // with no changes and without the post event. Otherwise a mismatch clears the informational
    // manager, discarding the gathered messages, before the exception task is created and the item
    // is saved.
    if (!StringUtil.isNullOrEmpty(mismatchReason)
      && getExceptionProcInd()) {
      return;

    } else if (!StringUtil.isNullOrEmpty(mismatchReason)) {

      TransactionInfo.setInformationalManager();
      createExceptionTask(mismatchReason);

      modify(getVersionNo());
      return;
    }

    // For attendance-based pay, the units consumed and the payment amount are set first. The item
    // then moves to PENDINGAPPROVAL and is saved through super.modify before it is approved.
    if (getRoster().getProviderOffering().getServiceOffering()
      .isPayBasedOnAttendance()) {

      setUnitsConsumedForServiceAuthorizationLineItem();

      this.attendancePaymentDeterminationProcessing
        .determineAttendanceBasedPaymentAmount(this);

      setStatus(PRLIStatusEntry.PENDINGAPPROVAL);

      super.modify(getVersionNo());

    }

    // Versions are read after the save above, so approval uses the current values.
    approvePRLI(getVersionNo(), getRLIVersionNo());

    if (isInExceptionProcessing()) {
      setExceptionProcessingInd(false);
    }

    rosterLineItemDtls = getBaseRowDtls();
    modify(getVersionNo());

    // The amount on the existing instruction line item is compared with the newly computed
    // payment. An instructLineItemID of 0 means nothing was paid, so no notification is raised.
    // For example, paid 100 and new 80 gives an overpayment notification of 20, and paid 80 and
    // new 100 gives an underpayment notification of 20. Equal amounts raise nothing.
    final InstructionLineItemDtls itemDtls = this.paymentProcessing
      .getILIforProviderRosterLineItem(this);
    paidAmt = itemDtls.amount;
    newPaymentAmt = this.attendancePaymentProcessing
      .getPaymentAmountForProviderRosterLineItem(this);

    // check for under or over payment and raise notification accordingly
    if (paidAmt.getValue() > newPaymentAmt.getValue()
      && itemDtls.instructLineItemID != 0L) {

      notificationKey.providerRosterLineItemID = ((ProviderRosterLineItemAccessor)this).getID();
      notificationKey.event = FinancialNotificationEvent.PRLIC_OVERPAYMENT;
      notificationKey.amount = new Money(Math.abs(paidAmt.getValue()
        - newPaymentAmt.getValue()));
      notification.createNotification(notificationKey);

    } else if (paidAmt.getValue() < newPaymentAmt.getValue()
      && itemDtls.instructLineItemID != 0L) {

      notificationKey.providerRosterLineItemID = ((ProviderRosterLineItemAccessor)this).getID();
      notificationKey.event = FinancialNotificationEvent.PRLIC_UNDERPAYMENT;

      notificationKey.amount = new Money(Math.abs(paidAmt.getValue()
        - newPaymentAmt.getValue()));
      notification.createNotification(notificationKey);

    }
    submitAndApprovePRLIForCorrectionEventDispatcherFactory.get(
      ProviderRosterLineItem.ProviderRosterLineItemSubmitAndApprovePRLIForCorrectionEvents.class)
      .postSubmitAndApprovePRLIForCorrection(this);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<PRLIHistory> getPRLIHistory() {
    // The returned list is read-only, so callers cannot add or remove history records through it.
    return Collections.unmodifiableList(
      this.prliHistoryDAO.searchByProviderRosterLineItem(this));
  }

  @Override
  public void updateExpectedUnitsOnNextRosters(final Person client,
    final ServiceAuthorization serviceAuthorization,
    final ProviderOffering providerOffering)
    throws AppException, InformationalException {

    // The pre event fires before the reporting check, so listeners see every call, including those
    // that update nothing.
    this.updateExpectedUnitsOnNextRostersEventDispatcherFactory
      .get(ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents.class)
      .preUpdateExpectedUnitsOnNextRosters(
        this, client, serviceAuthorization,
        providerOffering);

    // Expected units are recalculated only when attendance-type reporting is off, or when this
    // roster's reporting method is utilization. Otherwise only the pre and post events fire and no
    // line item is touched.
    if (!this.attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
      || this.attendanceConfigurationHelper.isReportingMethodUtilization(
        this.getRoster())) {

      short newExpectedUnits = 0;

      final StringBuilder expectedUnitsNotificationMsg = new StringBuilder();

      // Find all roster line items for the approved authorization and
      // service
      final List<ProviderRosterLineItem> unfilteredPRLIList =
        this.providerRosterLineItemDAO.searchByClientServiceAndAuthorizaton(
          client, serviceAuthorization, providerOffering);

      final List<ProviderRosterLineItem> filteredPRLIList =
        new ArrayList<>(unfilteredPRLIList.size());

      // Filter the list to determine which roster line items need to have
      // their expected units updated.
      for (ProviderRosterLineItem providerRosterLineItem : unfilteredPRLIList) {
        if (providerRosterLineItem.getLifecycleState().equals(
          PRLIStatusEntry.OPEN)
          && providerRosterLineItem.getAutoGeneratedInd()
          && !providerRosterLineItem.getDateRange().endsBefore(
            Date.getCurrentDate())) {
          // Expected units are zeroed in memory before recalculation. An item with no
          // authorization line item links is therefore saved with 0 expected units.
          providerRosterLineItem.setExpectedUnits((short) 0);
          filteredPRLIList.add(providerRosterLineItem);
        }
      }
      
      // Update expected units on the filtered list of roster line items and
      // notify owner of update.
      for (final ProviderRosterLineItem providerRosterLineItem : filteredPRLIList) {
        
          final Set<PRLISALILink> prliSaliLinkList = this.prliSALILinkDAO
            .searchByProviderRosterLineItem(providerRosterLineItem);
          // The total is reset for each roster line item so units never carry over from the
          // previous item.
          newExpectedUnits = 0;

          for(final PRLISALILink link : prliSaliLinkList) {     
            this.rosterLineItemDtls = providerRosterLineItem.getOriginalDtls();        
            // This is a compound assignment, so the sum is narrowed to short with no error. A
            // total above 32767 wraps to a negative value.
            newExpectedUnits += this.calculateExpectedUnits(link.getServiceAuthorizationLineItem(),
              providerRosterLineItem);
            
            // One message line is added per link, and it shows the running total. For example,
            // with links worth 3 and 5 units the messages report 3 and then 8, and 8 is stored.
            expectedUnitsNotificationMsg.append(
              ROSTERExceptionCreator.ROSTER_EXPECTED_UNITS_UPDATED_NOTIFICATION_MESSAGE(
                providerRosterLineItem.getClient().getName(),
                providerRosterLineItem.getServiceDateFrom(),
                providerRosterLineItem.getServiceDateTo(),
                providerRosterLineItem.getRoster().getServiceOffering()
                  .getName(),
                newExpectedUnits)
                .getLocalizedMessage());
          }

        // Update and modify, and create history for providerRosterLineItem
        providerRosterLineItem.setExpectedUnits(newExpectedUnits);

        // The version number read with the item is passed to modify, so the update is checked
        // against it.
        providerRosterLineItem.modify(Integer
          .valueOf(providerRosterLineItem.getVersionNo()));

        createPRLIHistory(null, null);

        // create notificationDtls details
        final NotificationDetails notificationDtls =
          new NotificationDetails();

        // The notification goes to the case from the case header details when those are present.
        // Otherwise it goes to the case of the service authorization.
        long caseID;
        if (null != this.getCaseHeaderDetails()) {
          caseID = this.getCaseHeaderDetails().caseID;
        } else {
          caseID = this.getServiceAuthorization().getCaseID();
        }
        notificationDtls.concernRoleID = this.getClient().getID();
        notificationDtls.caseID = caseID;
        notificationDtls.subject =
          ROSTERExceptionCreator.ROSTER_EXPECTED_UNITS_UPDATED_NOTIFICATION_SUBJECT()
            .getLocalizedMessage();
        notificationDtls.reasonText = expectedUnitsNotificationMsg.toString();

        final UsersKey usersKey = new UsersKey();
        usersKey.userName = TransactionInfo.getProgramUser();

        final UserAccess userAccess = UserAccessFactory.newInstance();
        // If the current user is external, the recipient is the registered user of the provider's
        // concern role. Otherwise the recipient is the current program user.
        if (USERTYPEEntry.EXTERNAL.getCode().equals(
          userAccess.getUserType(usersKey))) {

          final ConcernRole concernRole =
            this.concernRoleDAO.get(providerOffering.getProvider().getID());
          notificationDtls.recipientUserName =
            concernRole.getRegisteredUserName();
        } else {
          notificationDtls.recipientUserName =
            TransactionInfo.getProgramUser();
        }
        notifyOwner(notificationDtls);
      }

    }
    this.updateExpectedUnitsOnNextRostersEventDispatcherFactory
    .get(ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents.class)
    .postUpdateExpectedUnitsOnNextRosters(
      this, client, serviceAuthorization,
      providerOffering);

  }

  /**
   * Lists the attendance configurations of the roster's service offering whose dates fall within
   * the line item's service period. A missing roster line item is reported as a validation error.
   */
  @Override
  public List<SOAttendanceConfiguration>
    listSOAttendanceConfigurationForRLI(final long rosterLineItemID)
      throws AppException, InformationalException {

    this.listSOAttendanceConfigurationForRLIEventDispatcherFactory
      .get(ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents.class)
      .preListSOAttendanceConfigurationForRLI(this, rosterLineItemID);

    // To list roster line items, we first need to get roster line item details
    final RosterLineItem rosterLineItemObj =
      RosterLineItemFactory.newInstance();
    final RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
    rosterLineItemKey.rosterLineItemID = rosterLineItemID;

    RosterLineItemDtls rosterLineItemDetails = null;
    List<SOAttendanceConfiguration> attendanceConfigurationList =
      new ArrayList<>();
    // Reading roster line with given Id
    try {
      rosterLineItemDetails = rosterLineItemObj.read(rosterLineItemKey);
    } catch (final RecordNotFoundException recordNotFoundException) {

      // The error is added and then raised at once by failIfErrorsExist, so the null check below
      // only guards the read result.
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_ROSTER_LINE_ITEM(),
          "b", 1);
      ValidationHelper.failIfErrorsExist();
    }

    // To get the attendance configuration list, We need roster and
    // subsequently service offering
    if (rosterLineItemDetails != null) {

      final Roster roster = this.rosterDAO.get(rosterLineItemDetails.rosterID);

      // Listing basic attendance configuration for given roster line item
      attendanceConfigurationList =
        this.sOAttendanceConfigurationDAO
          .searchByServiceOfferingAndDateRange(
            roster.getServiceOffering(), new DateRange(
              rosterLineItemDetails.serviceFrom,
              rosterLineItemDetails.serviceTo));
    }
    this.listSOAttendanceConfigurationForRLIEventDispatcherFactory
      .get(ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents.class)
      .postListSOAttendanceConfigurationForRLI(this, rosterLineItemID,
        attendanceConfigurationList);

    // Callers get a read-only view. The post event receives the same list before it is wrapped.
    return Collections.unmodifiableList(attendanceConfigurationList);
  }

  /**
   * @see norvora.attendance.impl.ProviderRosterLineItem#getPayBasedOnAttendanceIndForRLI(long)
   */
  @Override
  public boolean getPayBasedOnAttendanceIndForRLI(final long rosterLineItemID)
    throws AppException, InformationalException {

    this.getPayBasedOnAttendanceIndForRLIEventDispatcherFactory
      .get(ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents.class)
      .preGetPayBasedOnAttendanceIndForRLI(this, rosterLineItemID);

    // This stays false if the roster line item details cannot be read.
    boolean payBasedOnAttendanceInd = false;

    // To read a roster line items, we first need to get roster line item
    // details
    final RosterLineItem rosterLineItemObj =
      RosterLineItemFactory.newInstance();
    final RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();
    rosterLineItemKey.rosterLineItemID = rosterLineItemID;

    RosterLineItemDtls rosterLineItemDetails = null;
    // Reading roster line with given Id
    try {
      rosterLineItemDetails = rosterLineItemObj.read(rosterLineItemKey);
    } catch (final RecordNotFoundException recordNotFoundException) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NO_MATCHING_ROSTER_LINE_ITEM(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // To get the attendance indicator, We need roster and subsequently
    // service offering
    if (rosterLineItemDetails != null) {
      final Roster roster = this.rosterDAO.get(rosterLineItemDetails.rosterID);

      // The indicator comes from the service offering of the roster that owns the line item, not
      // from the line item itself.
      payBasedOnAttendanceInd =
        roster.getServiceOffering().isPayBasedOnAttendance();
    }
    this.getPayBasedOnAttendanceIndForRLIEventDispatcherFactory
      .get(ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents.class)
      .postGetPayBasedOnAttendanceIndForRLI(this, rosterLineItemID,
        payBasedOnAttendanceInd);
    return payBasedOnAttendanceInd;

  }

  @Override
  public void matchAndValidateRosterLineItem() throws InformationalException,
    AppException {
    this.matchAndValidateRosterLineItemEventDispatcherFactory
      .get(ProviderRosterLineItemMatchAndValidateRosterLineItemEvents.class)
      .preMatchAndValidateRosterLineItem(this);
    // Register the offline exception handler for this roster line item
    TransactionInfo.setFacadeScopeObject(
      "PRLIOfflineException" + this.getReferenceNumber(),
      maintainOfflineException);

    // If no service authorization line item matches, every check below is skipped, including the
    // future-date check.
    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
      this.matchProviderRosterLineItem
        .matchProviderRosterLineItem(this);

    if (serviceAuthorizationLineItemList.size() != 0) {

      // validate the future start dated ProviderRosterLineItems
      final boolean futureDatedRosterAllowed =
        "true".equalsIgnoreCase(Configuration.getProperty(
          "norvora.financial.FutureDatedRostersEnabled"));
      if (!futureDatedRosterAllowed
        && this.getDateRange().start().after(Date.getCurrentDate())) {
        // The error is only recorded here, not thrown, so validateRosterLineItem still runs and
        // its errors are gathered with this one.
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(this
              .getDateRange().start()), "b", 1);
      }
      validateRosterLineItem(serviceAuthorizationLineItemList);

    }
    this.matchAndValidateRosterLineItemEventDispatcherFactory
      .get(ProviderRosterLineItemMatchAndValidateRosterLineItemEvents.class)
      .postMatchAndValidateRosterLineItem(this);
  }

  /**
   * @see norvora.attendance.impl.ProviderRosterLineItem#insert()
   */
  @Override
  public void insert() throws InformationalException {
    this.insertEventDispatcherFactory
    .get(ProviderRosterLineItemInsertEvents.class)
    .preInsert(this);

    // The record is written between the pre and post insert events, so post listeners see the
    // stored item.
    super.insert();

    this.insertEventDispatcherFactory
    .get(ProviderRosterLineItemInsertEvents.class)
    .postInsert(this);
  }

  @Override
  public boolean isRelatedSALIEndDated() {
    // Returns true only when at least one link exists and every linked authorization line item's
    // date range has ended. With no links the result is false.
    final Set<PRLISALILink> prliSaliLinks =
      this.prliSALILinkDAO.searchByProviderRosterLineItem(this);

    if (prliSaliLinks.size() != 0) {
      boolean isPRLISALIEndDated = true;
      for (final PRLISALILink prlisaliLink : prliSaliLinks) {
        if (!prlisaliLink.getServiceAuthorizationLineItem().getDateRange().isEnded()) {
          isPRLISALIEndDated = false;
        }
      }

      return isPRLISALIEndDated;

    }
    return false;
  }

  @Override
  public void deleteClient(final int versionNo) throws AppException,
    InformationalException {
    // Removal is validated before any client field is cleared.
    validateClientRemoval();

    // Clearing the reference number, name, date of birth and address makes isClientAttached return
    // false afterwards.
    setClientDOB(Date.kZeroDate);
    setClientFirstName("");
    setClientLastName("");
    setClientReferenceNo("");

    this.getDtls().addressID = 0;
    // The caller's version number is used for the update, not the one held on this object.
    super.modify(versionNo);
  }

  @Override
  public boolean isClientAttached() {
    boolean isClientAttached = false;
    // A client counts as attached through a non-empty reference number alone, or through first
    // name, last name, date of birth and address all being set.
    if (getClientReferenceNo().length() > 0) {
      isClientAttached = true;
    }

    if (!StringUtil.isNullOrEmpty(getClientFirstName())
      && !StringUtil.isNullOrEmpty(getClientLastName())
      && !getClientDOB().isZero() && getAddressID() != 0) {
      isClientAttached = true;
    }
    return isClientAttached;
  }

  @Override
  public Money getActualAmountPaid() throws AppException, InformationalException {
    // The amount is that of the instruction line item that payment processing finds for this
    // roster line item.
    final InstructionLineItemDtls itemDtls =  paymentProcessing.getILIforProviderRosterLineItem(this);
    return itemDtls.amount;
  }

  /**
   * {@inheritDoc} Excluded cancelled records from returned records
   */
  @Override
  public Set<DailyAttendance> getDailyAttendances()
    throws AppException, InformationalException {

    this.getDailyAttendancesEventDispatcherFactory
      .get(ProviderRosterLineItemGetDailyAttendancesEvents.class)
      .preGetDailyAttendances(this);


    final Set<DailyAttendance> dailyAttendanceList =
      this.dailyAttendanceDAO.searchByRosterLineItemID(getRosterLineItemID());

    final Set<DailyAttendance> dailyAttendances = new HashSet<>();

    for (final DailyAttendance dailyAttendance : dailyAttendanceList) {
      // Only records with NORMAL status are returned, so cancelled attendances are left out.
      if (RECORDSTATUSEntry.NORMAL.equals(dailyAttendance.getStatus())) {
        dailyAttendances.add(dailyAttendance);
      }
    }

    this.getDailyAttendancesEventDispatcherFactory
      .get(ProviderRosterLineItemGetDailyAttendancesEvents.class)
      .postGetDailyAttendances(this, dailyAttendances);

    // Callers get a read-only set. The post event receives the same set before it is wrapped.
    return Collections.unmodifiableSet(dailyAttendances);
  }

  /**
   * {@inheritDoc} Excluded cancelled records from returned records
   */
  @Override
  public Set<AbsencePeriod> getAbsencePeriod()
    throws AppException, InformationalException {

    this.getAbsencePeriodEventDispatcherFactory
      .get(ProviderRosterLineItemGetAbsencePeriodEvents.class)
      .preGetAbsencePeriod(this);

    final Set<AbsencePeriod> absencePeriodList =
      this.absencePeriodDAO.searchByRosterLineItemID(getRosterLineItemID());

    final Set<AbsencePeriod> absencePeriodSet = new HashSet<>();

    for (final AbsencePeriod absencePeriod : absencePeriodList) {
      // Only records with NORMAL status are returned, so cancelled absence periods are left out.
      if (RECORDSTATUSEntry.NORMAL.equals(absencePeriod.getStatus())) {
        absencePeriodSet.add(absencePeriod);
      }
    }

    this.getAbsencePeriodEventDispatcherFactory
      .get(ProviderRosterLineItemGetAbsencePeriodEvents.class)
      .postGetAbsencePeriod(this, absencePeriodSet);

    return Collections.unmodifiableSet(absencePeriodSet);
  }

@Override
public InformationalMsgDtlsList viewExceptionTask()
  throws InformationalException, AppException{
  
  final ProviderRosterLineItemViewExceptionTaskEvents eventDispatcher =
    this.viewExceptionTaskEventDispatcherFactory.get(ProviderRosterLineItemViewExceptionTaskEvents.class);
  eventDispatcher.preViewExceptionTask(this);

  // Stored in facade scope before matching and validation run. Anything in the same facade call
  // that looks it up must use this exact key form: the prefix plus the reference number.
  TransactionInfo.setFacadeScopeObject("PRLIOfflineException" + getReferenceNumber(),
    maintainOfflineException);

  List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
    matchProviderRosterLineItem.matchProviderRosterLineItem(this);

  //execute validation only when a service authorization line item exists for the
  //PRLI.
  if(serviceAuthorizationLineItemList.size() != 0){
    validateRosterLineItem(serviceAuthorizationLineItemList);
  }
  InformationalMsgDtlsList informationalMsgDtlsList =
    new InformationalMsgDtlsList();
  // Holds every informational message raised so far in the transaction, including those from
  // validateRosterLineItem. Each string becomes one entry in the returned list.
  final String[] finalResults =
    TransactionInfo.getInformationalManager().obtainInformationalAsString();

  for (int i = 0; i < finalResults.length; i++) {
    InformationalMsgDtls informationalMsgDtls = new InformationalMsgDtls();
    informationalMsgDtls.informationMsgTxt = finalResults[i];
    informationalMsgDtlsList.dtls.addRef(informationalMsgDtls);
  }

  this.viewExceptionTaskEventDispatcherFactory.get(ProviderRosterLineItemViewExceptionTaskEvents.class)
    .postViewExceptionTask(this, informationalMsgDtlsList);

  return informationalMsgDtlsList;

}

/**
 * This is a protected method used to sort SALI list in ascending order of date range,
 * this is used as we process the list from the first element.
 * @param SALIArray
 */

protected void sortSALIArray(ServiceAuthorizationLineItem[] SALIArray){

  // Sorts in place by start date only; end dates are ignored. Arrays.sort on objects is stable, so
  // items with the same start keep their incoming order.
  Arrays.sort(SALIArray, new Comparator<ServiceAuthorizationLineItem>(){
    @Override
    public int compare(ServiceAuthorizationLineItem lhs, ServiceAuthorizationLineItem rhs) {
      return lhs.getDateRange().start().compareTo(rhs.getDateRange().start());
    }});
}

/**
 * The exception processing indicator makes this run at most once per line item. It is set only
 * after the exception row is inserted and the event is raised.
 */
protected void createExceptionTask(String mismatchReason)
  throws InformationalException, AppException{

  //Create Exception task only if exception is not created for the
  //Provider RosterLine item previously.
  if (!getExceptionProcInd()) {
    offlineException = offlineExceptionDAO.newInstance();
    String exceptionXML = prepareXMLForExceptions();
    offlineException.setExceptionXML(exceptionXML);
    offlineException.setRelatedID(this.getID());
    offlineException.setRelatedType(
      ExceptionRelatedTypeEntry.PROVIDERROSTERLINEITEM.getCode());
    offlineException.setStatus(
      ExceptionProcessingStatusEntry.OPEN.getCode());

    // Inserted before the event is raised, so the OPEN exception row exists when the task event is
    // handled.
    offlineException.insert();

    //raising the event to create the task related to exception occurred.	
    Event event = new Event();
    event.eventKey = ROSTER.CREATE_EXCEPTION_TASK;
    event.primaryEventData = this.getID();

    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    this.setExceptionProcessingInd(true);

  }

}

/**
 * This is a protected method used to prepare the XML format of the Exception.
 * @return String
 */

protected String prepareXMLForExceptions(){

  //Iterator to loop through the list of exceptions present.
  Iterator<String> exceptionKeyIterator = PRLIExceptionsMap.keySet().iterator();

  while (exceptionKeyIterator.hasNext()) {

    String exceptionKey = exceptionKeyIterator.next();
    ExceptionMessagesIntf exceptionMessage = PRLIExceptionsMap.get(exceptionKey);
    //Adding each exception to the exception list.
    maintainOfflineException.setException(exceptionMessage);
  }
  
  //Retrieve exceptions in XML format
  return maintainOfflineException.getAsXML();

}

/**
 * Splits on '&'. StringTokenizer skips empty tokens, so "a&&b" gives [a, b] and "" gives an empty
 * list. A null argument throws NullPointerException.
 */
protected ArrayList<String> getAttributesOfTypeElem(String argument) {
  StringTokenizer argTokenizer = new StringTokenizer(argument, "&");
  ArrayList<String> arrayList = new ArrayList<>();
  while (argTokenizer.hasMoreTokens()) {
    arrayList.add(argTokenizer.nextToken());
  }
  return arrayList;
}

/**
 * This is a protected method used to create approval task for the record inserted.
 *
 * @throws AppException
 * @throws InformationalException
 */
protected void createApprovalTask()
  throws InformationalException, AppException{
  // Create Exception task only if exception is not created for the
  // Provider RosterLine item previously.
  if (!getExceptionProcInd()) {
    final Event event = new Event();
    event.eventKey = ROSTER.PRLI_SUBMITTED;
    event.primaryEventData = this.getID();

    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

  }

}

/**
 * This is a protected method used to validate the provider
 * roster line items.
 *
 * @throws AppException
 * @throws InformationalException
 */
protected void validateProviderRosterLineItemSubmission() throws AppException, InformationalException {
  final Roster roster = getRoster();

  ArrayList<Date> serviceDates = new ArrayList<Date>();

  // Only a case-insensitive "true" enables future-dated rosters. An absent or other value means
  // they are not allowed.
  final boolean futureDatedRosterAllowed = "true".equalsIgnoreCase(
    Configuration.getProperty("norvora.financial.FutureDatedRostersEnabled"));

  /*
   * If future dated rosters are not allowed for the server, a date check is
   * performed on the line item.
   */

  if (!futureDatedRosterAllowed && getDateRange().start().after(Date.getCurrentDate())) {
    ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
      ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(
        getDateRange().start()), "b",
      3);
  }

  // Here we ensure that as long as the status of the roster is 'OPEN' the line
  // items cannot be submitted.

  if (roster.getDerivedStatus().equals(RosterDerivedStatusEntry.OPEN)) {
    ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
      ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ROSTER_STATUS_OPEN_CANNOT_BE_SUBMITTED_INDIVIDUALLY(),
      "b", 0);

    // No other validations to be performed when the above condition is false.
    ValidationHelper.failIfErrorsExist();
  }

  if (!getLifecycleState().equals(PRLIStatusEntry.OPEN)) {
    ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
      ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NOT_OPEN_CANNOT_BE_SUBMITTED(),
      "b", 0);

// No other validations to be performed when the above condition is false.
    ValidationHelper.failIfErrorsExist();   
  }

  // If the roster is cancelled then we need to display
  // an error when trying to submit the individual roster
  // line items.
  if (roster.getRecordStatus().equals(RECORDSTATUSEntry.CANCELLED)) {
    ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
      ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ROSTER_STATUS_CANCELED_CANNOT_BE_SUBMITTED(),
      "b", 0);
  }

  ServiceOffering serviceOffering = roster.getServiceOffering();

  // The configuration is taken as of the roster's generated date, not the line item's service
  // dates. If none exists, all unit checks are skipped.
  SOAttendanceConfiguration attendanceConfiguration =
    sOAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
      serviceOffering, roster.getDateGenerated());

  // Checking whether a valid SO Att Config exists.
  // If not, then no validations will be in place related to units.
  if (attendanceConfiguration != null) {
    if (attendanceConfiguration.isDailyAttendanceTrackingRequired()) {
      int totalUnitsAttended = 0;
      int totalUnitsNotAttended = 0;
      Set<DailyAttendance> dailyAttendanceInRange =
        dailyAttendanceDAO.searchByRosterLineItemIDServiceDateRange(
          getRosterLineItemID(), getServiceDateFrom(), getServiceDateTo(),
          RECORDSTATUSEntry.NORMAL.getCode());

      boolean expectedUnitsNotPresent = false;
      boolean expectedUnitsPresent = false;
      boolean dailyAttendancePresent = false;

      // minimum one daily attendance record present for each PRLI.
      if (dailyAttendanceInRange.size() == 0) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQUIRED_IT_MUST_BE_ADDED(
            serviceOffering.getName()),
          "b", 0);
      }

      // also need to validate contributing units and checking if all the
      // units are there
      for (DailyAttendance dailyAttendance : dailyAttendanceInRange) {
        if (dailyAttendance.getStatus().getCode().equals(
          RECORDSTATUSEntry.NORMAL.getCode())) {
          serviceDates.add(dailyAttendance.getServiceDate());

          totalUnitsAttended += dailyAttendance.getUnitsAttended();

          totalUnitsNotAttended += dailyAttendance.getUnitsUnattended();

          if (0 < dailyAttendance.getExpectedUnits()) {
            expectedUnitsPresent = true;
            if (dailyAttendance.getAttendance().equals(
              norvora.codetable.impl.ATTENDANCEEntry.NOT_SPECIFIED)) {
              expectedUnitsNotPresent = true;
            }
          }
          if (!dailyAttendance.getAttendance().equals(
            norvora.codetable.impl.ATTENDANCEEntry.NOT_SPECIFIED)) {
            dailyAttendancePresent = true;
          }
        }
      }
      // Raised only when no record has expected units and none has attendance specified. One day
      // with attendance is enough to pass.
      if (!expectedUnitsPresent && !dailyAttendancePresent) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_MUST_HAVE_DAILY_ATTENDANCE_ADDED_FOR_ATLEAST_ONE_DAY_OF_THE_SERVICE_PERIOD(
            getServiceDateFrom(), getServiceDateTo()),
          "b", 0);

      }

      // The unit checks below run only when attendance type reporting is off or the roster uses
      // the utilization reporting method.
      if (!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()||
          attendanceConfigurationHelper.isReportingMethodUtilization(getRoster())) {
        Set<PRLISALILink> prliSALILinks =
          prliSALILinkDAO
            .searchByProviderRosterLineItem(this);

        for (PRLISALILink prliSALILink : prliSALILinks) {
          // Flags an authorized single-day authorization line item that overlaps this item, has no
          // daily attendance on its day, and is not in the future. Example: authorization on 5
          // March with 2 units, item 1–31 March, no record for 5 March, today 10 March gives an
          // error. One error is added per such link.
          if (0 < prliSALILink.getServiceAuthorizationLineItem().getUnitsAuthorized().intValue()
            && 1 == prliSALILink.getServiceAuthorizationLineItem().getDateRange().length()
            && prliSALILink.getServiceAuthorizationLineItem().getDateRange().overlapsWith(getDateRange())
            && !serviceDates.contains(
              prliSALILink.getServiceAuthorizationLineItem().getDateRange().start())
            && !prliSALILink.getServiceAuthorizationLineItem().getDateRange().start().after(
              Date.getCurrentDate())) {
            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
              ROSTERExceptionCreator.ERR_ROSTER_XRV_ROSTER_LINE_ITEMS_DO_NOT_HAVE_DAILY_ATTENDANCE_ADDED_FOR_EACH_DAY_OF_THE_SERVICE_PERIOD(
                getDateRange().toString()),
              "b", 0);

          }
        }

        if (getUnitsDelivered().shortValue() != totalUnitsAttended) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_NOT_EQUAL_TO_SUM_OF_UNITS_ATTENDED_FOR_EACH_DAY(
              getUnitsDelivered()),
            "b",
            0);

        }
        // Applies only when expected exceeds delivered. Example: expected 10, delivered 7 means
        // the units not attended must sum to 3.
        if (getExpectedUnits().shortValue() > getUnitsDelivered().shortValue()
          && totalUnitsNotAttended != getExpectedUnits().shortValue()
            - getUnitsDelivered().shortValue()) {
          ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS(
              getExpectedUnits(), getUnitsDelivered()),
            "b",
            1);

        }
      }

    } else {

      int totalUnitsNotAttended = 0;
      // Only NORMAL absence periods count toward units not attended.
      final Set<AbsencePeriod> absencePeriodSet = absencePeriodDAO
        .searchByRosterLineItemID(getBaseRowDtls().rosterLineItemID);
      Set<AbsencePeriod> absencePeriods = new HashSet<AbsencePeriod>();
      for (AbsencePeriod absencePeriod : absencePeriodSet) {
        if (norvora.codetable.impl.RECORDSTATUSEntry.NORMAL.equals(absencePeriod.getStatus())) {
          absencePeriods.add(absencePeriod);
        }
      }

      if (getAutoGeneratedInd() && isRelatedSALIEndDated()
        && 0 != absencePeriods.size()
        && (getUnitsDelivered().shortValue() >= (getExpectedUnits()
        .shortValue()))) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_XRV_ACTUAL_UNITS_NOT_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_CANNOT_BE_ADDED(
            getUnitsDelivered(),getExpectedUnits()),
          "b", 2);
      }
      totalUnitsNotAttended = 0;
      for (AbsencePeriod absencePeriod : absencePeriods) {
        totalUnitsNotAttended += absencePeriod.getUnitsUnattended();
      }

      if (getExpectedUnits().shortValue() > getUnitsDelivered()
        .shortValue()
        && totalUnitsNotAttended != getExpectedUnits().shortValue()
          - getUnitsDelivered().shortValue()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_SUM_OF_UNITS_NOT_ATTENDED_NOT_EQUAL_TO_DIFFERENCE_BETWEEN_EXPECTED_UNITS_AND_ACTUAL_UNITS(
            getExpectedUnits(), getUnitsDelivered()),
          "b", 0);
      }

      // This is the same condition as the one above, so when it holds both messages are added.
      if (getUnitsDelivered().shortValue() < getExpectedUnits()
        .shortValue()
        && totalUnitsNotAttended != getExpectedUnits().shortValue()
          - getUnitsDelivered().shortValue()) {
        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_LESS_THAN_EXPECTED_UNITS_ABSENCE_REASONS_MUST_BE_ADDED(
            getUnitsDelivered(), getExpectedUnits()),
          "b", 0);
      }

    }

  }
  
}

/**
 * Validates that no other active roster line item of the same client in the
 * same roster overlaps the service period of this line item.
 *
 * @throws AppException
 * @throws InformationalException
 */
protected void validateOverlappingRosterLineItemForClient()
  throws AppException, InformationalException {

  DateRange rosterLineItemDateRange = new DateRange(getServiceDateFrom(),
    getServiceDateTo());

  final Address addressObj = AddressFactory.newInstance();

  final AddressKey addressKey = new AddressKey();
  addressKey.addressID = getAddressID();
  AddressDtls addressDtls = null;

  // Zero means no address. In that case matchClient receives null address details.
  if (getAddressID() != 0) {
    addressDtls = addressObj.read(addressKey);
  }

  final Set<Person> personList = providerRosterLineItemHelper.matchClient(
    getClientReferenceNo(), getClientFirstName(), getClientLastName(),
    getClientDOB(), addressDtls);

 List<ProviderRosterLineItem> providerRosterLineItems = new ArrayList<ProviderRosterLineItem>();

  // With exactly one matched person, the search is by that client. With none or several, it falls
  // back to matching on client details.
  if (personList.size() == 1) {
    final Person person = personList.iterator().next();
    providerRosterLineItems = providerRosterLineItemDAO.searchByClientID(person);

  } else {
    providerRosterLineItems = providerRosterLineItemDAO.searchByClientDetails(this,
      addressDtls);
  }

  for (ProviderRosterLineItem providerRosterLineItemInRoster : providerRosterLineItems) {
    DateRange serviceDateRange = new DateRange(
      providerRosterLineItemInRoster.getServiceDateFrom(),
      providerRosterLineItemInRoster.getServiceDateTo());

    // Date range should not overlap with another active line item of the
    // client. It should be considered for the current roster only.

   if (((ProviderRosterLineItemAccessor) providerRosterLineItemInRoster).getID()
      != ((ProviderRosterLineItemAccessor) this).getID()
      && !providerRosterLineItemInRoster.getLifecycleState().equals(
        PRLIStatusEntry.CANCELED)
      && !providerRosterLineItemInRoster.getLifecycleState().equals(
        PRLIStatusEntry.DENIED)
      && serviceDateRange.overlapsWith(rosterLineItemDateRange)
      && getRoster().getID().equals(
        providerRosterLineItemInRoster.getRoster().getID())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ROSTER_LINE_ITEM_ALREADY_EXISTS_FOR_CLIENT_FOR_THE_PERIOD(
          getClientFirstName(), serviceDateRange.start(),
          serviceDateRange.end()),
        "b", 0);
    }
  }
}

/**
 * This is a protected method used to check whether the roster configuration
 * of the service offering requires manual approval.
 *
 * @return whether manual approval is required
 * @throws AppException
 * @throws InformationalException
 */
protected boolean isManualApprovalRequired()
  throws AppException, InformationalException {
  // Stays false when the service offering has no roster configuration. With several
  // configurations, the result comes from whichever one the loop visits last.
  boolean isManualApprovalRequired = false;
  ServiceOffering serviceOffering =getRoster().getServiceOffering();
  final Set<SORosterConfiguration> soRosterConfigurationList = sORosterConfigurationDAO
    .searchByServiceOffering(serviceOffering);

  for (final SORosterConfiguration sORosterConfiguration : soRosterConfigurationList) {
    isManualApprovalRequired =
        sORosterConfiguration.isManualApprovalRequired();
  }

  return isManualApprovalRequired;

}

  /**
   * Removes the daily attendance rows that fall outside the new service period
   * and records the change in the history.
   */
  protected void addOrDeleteDailyAttendanceRows(
    final RosterLineItemDtls rosterLineItemDtls,
    final RosterLineItemDtls originalRosterLineItemDtls)
    throws AppException, InformationalException {

    final DateRange oldDateRange = new DateRange(
      originalRosterLineItemDtls.serviceFrom,
      originalRosterLineItemDtls.serviceTo);

    final DateRange newDateRange = new DateRange(
      rosterLineItemDtls.serviceFrom, rosterLineItemDtls.serviceTo);

    // When the old and new periods do not overlap at all, the else branch deletes every daily
    // attendance row of the old period.
    if (oldDateRange.overlapsWith(newDateRange)) {

      // Here the new period starts strictly before and ends strictly before the old one. Only the
      // old period's trailing days are removed; the days added at the front get no rows here.
      if (newDateRange.endsBefore(oldDateRange.end())
        && newDateRange.startsBefore(oldDateRange.start())) {
        /**
         * <pre>
         *
                      <--Old Service Period -->
         *            |--------------------------|
         *
         *      <--New Service Period -->
         *      |------------|
         *
         * </pre>
         */
        deleteDailyAttendance(newDateRange.end().addDays(1),
          oldDateRange.end());

        // The history is written after the modify, so it records the saved service period.
        this.modify(Integer.valueOf(getVersionNo()));

        this.createPRLIHistory(null, null);
      } else if (newDateRange.endsAfter(oldDateRange.end())
        && newDateRange.startsAfter(oldDateRange.start())) {

        /**
         * <pre>
         *
                      <--Old Service Period -->
         *            |--------------------------|
         *
         *                                 <--New Service Period -->
         *                                  |------------|
         *
         * </pre>
         */
        deleteDailyAttendance(oldDateRange.start(),
          newDateRange.start().addDays(-1));

        this.modify(Integer.valueOf(getVersionNo()));

        this.createPRLIHistory(null, null);
      } else if (!newDateRange.startsBefore(oldDateRange.start())
        && !newDateRange.endsAfter(oldDateRange.end())) {

        /**
         * <pre>
         *
                      <--Old Service Period -->
         *            |--------------------------|
         *
         *                <--New Service Period -->
         *                |------------|
         *
         * </pre>
         */
        deleteDailyAttendance(newDateRange.end().addDays(1),
          oldDateRange.end());

        // When the new period lies inside the old one, both ends are trimmed. For example, old
        // 1–31 and new 10–20 deletes days 21–31 first, then days 1–9.
        deleteDailyAttendance(oldDateRange.start(),
          newDateRange.start().addDays(-1));

        this.modify(Integer.valueOf(getVersionNo()));

        this.createPRLIHistory(null, null);
      } else if (!newDateRange.startsAfter(oldDateRange.start())
        && !newDateRange.endsBefore(oldDateRange.end())) {

        /**
         * <pre>
         *
                      <--Old Service Period -->
         *            |--------------------------|
         *
         *      <--New Service Period -->
         *      |--------------------------------------|
         *
         * </pre>
         *
         */
        this.modify(Integer.valueOf(getVersionNo()));

        // When the new period covers the old one, no rows are deleted; only the save and the
        // history entry happen.
        this.createPRLIHistory(null, null);
      }

    } else {
      /**
       * <pre>
       *
                   <--Old Service Period -->
       *            |--------------------------|
       *
       *                                          <--New Service Period -->
       *                                          |------------|
       *
       * </pre>
       */
      deleteDailyAttendance(oldDateRange.start(), oldDateRange.end());

      this.modify(Integer.valueOf(getVersionNo()));

      this.createPRLIHistory(null, null);

    }

  }

  /**
   * Creates a PRLIHistory entry, with its roster line item history and client
   * history entries.
   */
  protected void createPRLIHistory(
    final PRLIDenialReasonEntry prliDenialReason,
    final PRLICancelationReasonEntry prliCancelationReason)
    throws InformationalException, AppException {

    final PRLIHistory prliHistory = this.prliHistoryDAO.newInstance();

    // The roster line item history is created first because its ID is stored on the PRLI history
    // below.
    final long rliHistoryID = createRLIHistory();

    prliHistory.setClientDOB(getClientDOB());
    prliHistory.setClientFirstName(getClientFirstName());
    prliHistory.setClientLastName(getClientLastName());
    prliHistory.setClientReferenceNo(getClientReferenceNo());
    prliHistory.setAddressID(getAddressID());
    prliHistory.setProviderRosterLineItem(this);
    prliHistory.setSAReferenceNo(getSAReferenceNo());
    prliHistory.setVoucherNumber(getVoucherNumber());
    prliHistory.setStatus(getLifecycleState());
    prliHistory.setRosterLineItemHistory(rliHistoryID);
    prliHistory.setCaseReferenceNumber(getCaseReferenceNo());

    // Reasons are set only when supplied; calls that pass null leave both reasons unset.
    if (prliDenialReason != null) {
      prliHistory.setDenialReason(prliDenialReason);
    }

    if (prliCancelationReason != null) {
      prliHistory.setCancellationReason(prliCancelationReason);
    }

    // The PRLI history must be inserted before the client histories, since each one refers to it.
    prliHistory.insert();

    // Saving PRLI Clients

    final Set<PRLIClient> prliClients = this.prliClientDAO
      .listClientsForPRLI(this);

    for (final PRLIClient prliClient : prliClients) {

      final PRLIClientHistory prliClientHistory = this.prliClientHistoryDAO
        .newInstance();

      prliClientHistory.setAddressID(prliClient.getAddressID());
      prliClientHistory.setClientFirstName(prliClient.getClientFirstName());
      prliClientHistory.setClientLastName(prliClient.getClientLastName());
      prliClientHistory.setClientDOB(prliClient.getClientDOB());
      prliClientHistory.setClientReferenceNo(prliClient.getClientReferenceNo());
      prliClientHistory.setPRLIHistory(prliHistory);

      prliClientHistory.insert();

    }

  }

  /**
   * Create a RosterLineItemHistory entry.
   *
   * @return the ID of the roster line item history entry.
   * @throws AppException
   *
   */
  protected long createRLIHistory() throws AppException,
    InformationalException {

    // Units are recorded only when attendance reporting is off or the roster uses the utilization
    // method. Otherwise the expected and delivered units keep the struct defaults.
    boolean isReporting = false;
    /**
     * If attendance reporting is not enabled, utilization is used.
     * Otherwise, verify that the utilization or attendance-based reporting
     * method is used, depending on configuration.
     */
    if (!this.attendanceConfigurationHelper.isAttendanceTypeReportingEnabled()
      || this.attendanceConfigurationHelper
        .isReportingMethodUtilization(getRoster())) {

      isReporting = true;
    }

    final RosterLineItemHistoryDtls rosterLineItemHistoryDtls = new RosterLineItemHistoryDtls();

    rosterLineItemHistoryDtls.dateTimeChanged = DateTime.getCurrentDateTime();
    rosterLineItemHistoryDtls.userName = TransactionInfo.getProgramUser();
    if (isReporting) {
      rosterLineItemHistoryDtls.expectedUnits = getExpectedUnits();
      rosterLineItemHistoryDtls.totalUnitsDelivered = getUnitsDelivered();
    }
    rosterLineItemHistoryDtls.rosterLineItemID = getRosterLineItemID();
    rosterLineItemHistoryDtls.serviceFrom = getServiceDateFrom();
    rosterLineItemHistoryDtls.serviceTo = getServiceDateTo();
    rosterLineItemHistoryDtls.referenceNo = getRLIReferenceNumber();

    final norvora.core.sl.entity.intf.RosterLineItemHistory rosterLineItemHistory = RosterLineItemHistoryFactory
      .newInstance();
    // A failed insert is added as a validation error instead of being thrown, so the caller
    // continues.
    try {
      rosterLineItemHistory.insert(rosterLineItemHistoryDtls);
    } catch (final AppException e) {
      ValidationHelper.addValidationError(e);
    }
    return rosterLineItemHistoryDtls.rosterLineItemHistoryID;
  }

  /**
   * Validates the roster line item against the matched service authorization
   * line items and either raises an exception task or approves it.
   */
  protected void processRosterLineItem(final int versionNo)
    throws InformationalException, AppException {

    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = this.matchProviderRosterLineItem
      .matchProviderRosterLineItem(this);

    // The date and line item validations run only when at least one service authorization line
    // item matched. With none, no validation is done here.
    if (serviceAuthorizationLineItemList.size() != 0) {

      // Future-dated rosters are allowed only when the property equals "true", ignoring case. A
      // missing property or any other value disallows them.
      final boolean futureDatedRosterAllowed = "true"
        .equalsIgnoreCase(Configuration
          .getProperty("norvora.financial.FutureDatedRostersEnabled"));

      if (!futureDatedRosterAllowed
        && getDateRange().start().after(Date.getCurrentDate())) {

        // This error is queued rather than thrown, so the following validations still run and are
        // collected below.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator
              .ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(
                getDateRange().start()),
            "b", 0);
      }

      validateRosterLineItem(serviceAuthorizationLineItemList);

      validateAbsencePeriod(serviceAuthorizationLineItemList);

    }

    // All informationals queued in the transaction so far are gathered into one exception. Their
    // localised text becomes the mismatch reason.
    final InformationalException informationalException = TransactionInfo
      .getInformationalManager().obtainInformationalAsException();

    String mismatchReason = "";

    if (informationalException.getNumberOfContainedExceptions() > 0) {
      mismatchReason = informationalException.getLocalisedException();
    }

    if (!StringUtil.isNullOrEmpty(mismatchReason)) {

      // A line item already in exception processing is left untouched when validation fails again.
      // Otherwise an exception task is raised and the item is saved.
      if (getExceptionProcInd()) {

        return;

      } else if (!StringUtil.isNullOrEmpty(mismatchReason)) {

        createExceptionTask(mismatchReason);

        super.modify(Integer.valueOf(getVersionNo()));

        return;

      }

    }

    // Once validation passes, the exception processing flag is cleared.
    if (isInExceptionProcessing()) {

      setExceptionProcessingInd(false);

    }

    // The client snapshot (address, birth date, names) is refreshed from the current person record
    // at processing time.
    getDtls().addressID = getClient().getPrimaryAddressID();

    final norvora.core.intf.Person personObj = PersonFactory.newInstance();
    final PersonKey personKey = new PersonKey();

    personKey.concernRoleID = getClient().getID();

    final PersonAlternateNameDetails nameDetails = personObj
      .readPersonAlternateName(personKey);

    setClientDOB(nameDetails.dateOfBirth);
    setClientFirstName(nameDetails.firstForename);
    setClientLastName(nameDetails.surname);

    // The existing service authorization and case reference numbers are kept; they are filled in
    // only when empty.
    if (StringUtil.isNullOrEmpty(getSAReferenceNo())) {

      setSAReferenceNo(getServiceAuthorization().getReferenceNumber());

    }

    if (StringUtil.isNullOrEmpty(getCaseReferenceNo())) {

      setCaseReferenceNo(
        getServiceAuthorization().getCaseReferenceNumber());

    }

    // For attendance-paid offerings, units must be consumed on the service authorization line item
    // before the payment amount is determined.
    if (getRoster().getProviderOffering().getServiceOffering()
      .isPayBasedOnAttendance()) {

      // First step is to set units consumed for the service authorization line item.

      setUnitsConsumedForServiceAuthorizationLineItem();

      // Second step is to calculate the attendance based payment amount.
      this.attendancePaymentDeterminationProcessing
        .determineAttendanceBasedPaymentAmount(this);

      // When manual approval is required, the item is left pending with a history entry instead of
      // being approved.
      if (isManualApprovalRequired()) {
        setStatus(PRLIStatusEntry.PENDINGAPPROVAL);

        this.createPRLIHistory(null, null);

      } else {
        approve(versionNo, getRLIVersionNo());

      }

    } else {

      // Expected units on later rosters are updated only after approval, and only under the
      // utilization method.
      approve(versionNo, getRLIVersionNo());
      /**
       * If attendance reporting is not enabled, utilization is assumed and
       * the expected units are updated on next rosters.
       * Otherwise, verify that the utilization reporting method is used,
       * depending on configuration.
       */
      if (!this.attendanceConfigurationHelper
        .isAttendanceTypeReportingEnabled()
        || this.attendanceConfigurationHelper
          .isReportingMethodUtilization(getRoster())) {

        // We do this only for the utilization reporting method.
        updateExpectedUnitsOnNextRosters(getClient(),
          getServiceAuthorization(),
          getRoster().getProviderOffering());

      }

    }

    // The cached base roster line item details are reloaded for the current roster line item ID
    // before the save.
    this.rosterLineItemDtls = getBaseRowDtls();

    // The line item is only modified when it is not complete.
    if (!PRLIStatusEntry.COMPLETE.equals(getLifecycleState())) {

      // A complete line item is not modified again here.
      this.modify(Integer.valueOf(versionNo));

    }

    eventForRosterLineItemProcessing();

    // The approval task is raised only after the save and the processing event, and only while the
    // item is pending approval.
    if (getLifecycleState().equals(PRLIStatusEntry.PENDINGAPPROVAL)) {

      createApprovalTask();

    }

  }

  /**
   * Creates a zero amount denial transaction.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void createDenialTransaction()
    throws InformationalException, AppException {

    final PRLITransaction transaction = this.prliTransactionDAO.newInstance();

    // Denials are recorded as transactions with a zero amount.
    transaction.setAmount(Money.kZeroMoney);

    transaction.setTransactionType(PRLITransactionTypeEntry.DENIED);

    transaction.setProviderRosterLineItem(this);

    transaction.insert();

  }

  /**
   * Creates a zero amount cancelation transaction.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void createCancelationTransaction()
    throws InformationalException, AppException {

    final PRLITransaction transaction = this.prliTransactionDAO.newInstance();

    transaction.setAmount(Money.kZeroMoney);

    transaction.setTransactionType(PRLITransactionTypeEntry.CANCELED);

    transaction.setProviderRosterLineItem(this);

    transaction.insert();

  }

  /**
   * Returns the details of the referenced roster line item, reading them when
   * not yet cached for the current roster line item ID.
   */
  protected RosterLineItemDtls getBaseRowDtls() {

    final RosterLineItem rosterLineItemObj = RosterLineItemFactory
      .newInstance();

    // The cache is reused only while it belongs to the same roster line item ID; a changed ID
    // forces a fresh read.
    if (this.rosterLineItemDtls == null || this.rosterLineItemDtls.rosterLineItemID != getDtls().rosterLineItemID) {

      final RosterLineItemKey rosterLineItemKey = new RosterLineItemKey();

      rosterLineItemKey.rosterLineItemID = getDtls().rosterLineItemID;

      // An ID of 0 means no roster line item is referenced, so an empty struct is cached and
      // returned instead of reading.
      if (getDtls().rosterLineItemID != 0) {

        try {

          this.rosterLineItemDtls = rosterLineItemObj.read(rosterLineItemKey);

        } catch (final AppException appException) {

          // The method declares no checked exceptions, so read failures are rethrown unchecked.
          throw new RuntimeException(appException);

        } catch (final InformationalException informationalException) {

          throw new RuntimeException(informationalException);

        }
      }
      else {
        this.rosterLineItemDtls = new RosterLineItemDtls();
      }
    }
    return this.rosterLineItemDtls;
  }

  /**
   * Validates that the units delivered do not exceed the units remaining on
   * the linked service authorization line items.
   */
  protected void validatePRLIUnitsDeliveredInComplete() {

    final Set<PRLISALILink> prlisaliLinks = this.prliSALILinkDAO
      .searchByProviderRosterLineItem(this);

    // With no links, the remaining units stay 0 and the total counts as valid, so any positive
    // units delivered raise the error.
    int unitsRemaining = 0;

    boolean isUnitsRemainingValid = true;

    for (final PRLISALILink prlisaliLink : prlisaliLinks) {

      // A line item with -1 authorized units makes the whole total invalid, and the check is then
      // skipped.
      if (prlisaliLink.getServiceAuthorizationLineItem()
        .getUnitsAuthorized().intValue() != -1) {

        // For example, links with authorized/consumed 10/4 and 5/5 give 6 remaining; 7 units
        // delivered then raise the error.
        unitsRemaining += prlisaliLink.getServiceAuthorizationLineItem()
          .getUnitsAuthorized()
          - prlisaliLink.getServiceAuthorizationLineItem()
            .getUnitsConsumed();
      } else {

        isUnitsRemainingValid = false;
      }

    }

    if (getUnitsDelivered() > unitsRemaining && isUnitsRemainingValid) {

      // The error is queued rather than thrown.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator
            .ERR_ROSTER_LINE_ITEM_XRV_ACTUAL_UNITS_MORE_THAN_UNITS_REMAINING_CANNOT_BE_APPROVED(),
          "b",
          0);
    }
  }

  /**
   * This method determines the reason for the denial.
   *
   */
  protected PRLIDenialReasonEntry determineDenialReason()
    throws InformationalException, AppException {

    // Checks run in a fixed order and the first one that fails decides the returned reason, so
    // moving a check changes which reason a line item gets when several would fail.
    AddressDtls addressDtls = null;
    Address addressObj = AddressFactory.newInstance();

    // prepare address key
    AddressKey addressKey = new AddressKey();
    // An address ID of 0 means no address is recorded, and client matching then runs with null
    // address details.
    if (getAddressID() != 0) {
      addressKey.addressID = getAddressID();
      addressDtls = addressObj.read(addressKey);
    }

    Set<norvora.participant.person.impl.Person> personList = providerRosterLineItemHelper.matchClient(
        getClientReferenceNo(), getClientFirstName(),
        getClientLastName(), getClientDOB(), addressDtls);

    // Zero matches and several matches both give NOCLIENTMATCHED; only a single person lets the
    // checks continue.
    if (personList.size() != 1) {
      return PRLIDenialReasonEntry.NOCLIENTMATCHED;
    }

    if (!StringUtil.isNullOrEmpty(getCaseReferenceNo())) {
      CaseHeaderDtls caseHeaderDtls = providerRosterLineItemHelper.matchCase(getCaseReferenceNo());

      if (caseHeaderDtls == null) {
        return PRLIDenialReasonEntry.CASENOTMATCHEDWITHSA;
      }
    }

    // A blank or null SA reference skips this check; a matched but canceled SA counts the same as
    // no match.
    if (!StringUtil.isNullOrEmpty(getSAReferenceNo())) {
      ServiceAuthorization serviceAuthorization = srvAuthorization.matchServiceAuthorization(getSAReferenceNo());

      if (serviceAuthorization == null) {
        return PRLIDenialReasonEntry.NOSAMATCHED;
      }
      else if (serviceAuthorization.getDerivedStatus().equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {
          return PRLIDenialReasonEntry.NOSAMATCHED;
      }
    }

    if (!StringUtil.isNullOrEmpty(getVoucherNumber())) {
      ServiceAuthorization serviceAuthorization = providerRosterLineItemHelper.matchVoucher(getVoucherNumber());

      if (serviceAuthorization == null) {
         return PRLIDenialReasonEntry.NOVOUCHERMATCHED;
      }
      else if (serviceAuthorization.getDerivedStatus().equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {
          return PRLIDenialReasonEntry.NOVOUCHERMATCHED;
      }
    }

    // Get Service Authorization(S)

    Set<norvora.serviceauthorization.impl.ServiceAuthorizationLineItem> SALIList = saLineItem.matchServiceAuthorizationLineItems(
    	getServiceAuthorization(),getRoster().getServiceOffering(), new DateRange(getServiceDateFrom(), getServiceDateTo()),getClient(), getCaseHeaderDetails());

    List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = new ArrayList<ServiceAuthorizationLineItem>();

    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : SALIList) {

      // every service authorization line item is treated as matched,
      // whatever the auto generated indicator and the line item's provider

      if (getAutoGeneratedInd() && serviceAuthorizationLineItem.getProvider() != null) {
        serviceAuthorizationLineItemList.add(serviceAuthorizationLineItem);

      } else {
        serviceAuthorizationLineItemList.add(serviceAuthorizationLineItem);
      }
    }

    if (serviceAuthorizationLineItemList.size() == 0) {
      return PRLIDenialReasonEntry.NOSALIMATCHED;
    }

    // End of Get Service Authorization(S)

    // Get Provider Offering(S)
    // match provider offering
    ServiceOffering serviceOffering = getRoster().getServiceOffering();
    Set<norvora.providerservice.impl.ProviderOffering> providerOfferings =
      providerOfferingDAO.searchProviderOffering(
      getProvider().getID(), serviceOffering.getID());

    if (providerOfferings.size() == 0) {
      return PRLIDenialReasonEntry.NOTWITHINSALISERVICEDATERANGE;
    }

    // This compares the SA's concern role with the line item's linked client, not with the person
    // matched above.
    if (getServiceAuthorization().getConcernRoleID() !=
      getClient().getID()) {
      return PRLIDenialReasonEntry.CLIENTNOTMATCHEDWITHSALICLIENT;
    }

    // The case check applies only when case details are present.
    if (getCaseHeaderDetails() != null && getCaseHeaderDetails().caseID !=
          getServiceAuthorization().getCaseID()) {
      return PRLIDenialReasonEntry.CASENOTMATCHEDWITHSA;
    }

    // Validate the units delivered against the SA
    Set<ServiceAuthorizationLineItem> matchedSALIList =
    new HashSet <ServiceAuthorizationLineItem>();

    // matchedSALIList starts empty and is read only after this call, so any entries in it come
    // from validateUnitsDelivered.
    int unitsDelivered =
    validateUnitsDelivered(serviceAuthorizationLineItemList,
                           matchedSALIList);
    
    // Over attendance is reported only when units remain positive and units authorized is not
    // blank.
    if (unitsDelivered > 0 && !isUnitsAuthorizedBlank()) {
      return PRLIDenialReasonEntry.OVERATTENDANCE;
    }

    // This check must come before iterator().next() below, which would throw
    // NoSuchElementException on an empty set.
    if (matchedSALIList.size() == 0) {
      return PRLIDenialReasonEntry.NOSALIMATCHED;
    }
    // Validate all matched SALIs' SAs are unique
    Long serviceAuthorizationLineItemID =
    matchedSALIList.iterator().next().getServiceAuthorization().getID();
    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : matchedSALIList) {

      // equals compares the Long values, where != would compare object references.
      if (!serviceAuthorizationLineItemID.equals(serviceAuthorizationLineItem.getServiceAuthorization().getID())){
        return PRLIDenialReasonEntry.NOUNIQUESA;
      }

    }


    List<SOAttendanceConfiguration> attendanceConfigurationList = listSOAttendanceConfigurationForRLI(getRosterLineItemID());
    // An empty configuration list skips this check. Each entry is compared with the first, so
    // flags of tracking true, true, false give the changed reason.
    if(attendanceConfigurationList.size() != 0){
      boolean trackingEnabledInd = attendanceConfigurationList.get(0).isAttendanceTrackingEnabled();
      boolean dailyAttendanceTrackingRequiredInd = attendanceConfigurationList.get(0).isDailyAttendanceTrackingRequired();
      for (int i = 0; i < attendanceConfigurationList.size(); i++) {
        if(trackingEnabledInd != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled() ||
           dailyAttendanceTrackingRequiredInd != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()){
          return PRLIDenialReasonEntry.SO_ATTENDANCE_CONFIGURATION_INDICATORS_CHANGED;
        }
      }
      
    }
    // Provider and service offering status are checked last, so any matching reason above takes
    // precedence over them.
    if (!getProvider().getLifecycleState().equals(ProviderStatusEntry.APPROVED)){
      return PRLIDenialReasonEntry.PROVIDER_NOT_APPROVED;
    }
    if (!getRoster().getServiceOffering().getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)) {
      return PRLIDenialReasonEntry.SERVICE_OFFERING_NOT_ACTIVE;
    }

    // returning not specified as there is no denial reason
    // that can be determined.

    return PRLIDenialReasonEntry.NOT_SPECIFIED;
  }

  /**
   * This method determines the reason for the cancellation.
   *
   */
  protected PRLICancelationReasonEntry determineCancelationReason()
    throws InformationalException, AppException {

    // This runs the same checks in the same order as determineDenialReason and maps them to
    // cancellation reasons. A change to one method needs the same change in the other so the two
    // stay consistent.
    AddressDtls addressDtls = null;
    Address addressObj = AddressFactory.newInstance();

    // prepare address key
    AddressKey addressKey = new AddressKey();
    if (getAddressID() != 0) {
      addressKey.addressID = getAddressID();
      addressDtls = addressObj.read(addressKey);
    }

    Set<Person> personList = providerRosterLineItemHelper.matchClient(
        getClientReferenceNo(), getClientFirstName(),
        getClientLastName(), getClientDOB(), addressDtls);

    // As with denial, both zero matches and several matches give NOCLIENTMATCHED.
    if (personList.size() != 1) {
      return PRLICancelationReasonEntry.NOCLIENTMATCHED;
    }

    if (!StringUtil.isNullOrEmpty(getCaseReferenceNo())) {
      CaseHeaderDtls caseHeaderDtls = providerRosterLineItemHelper.matchCase(getCaseReferenceNo());

      if (caseHeaderDtls == null) {
        return PRLICancelationReasonEntry.CASENOTMATCHEDWITHSA;
      }
    }

    if (!StringUtil.isNullOrEmpty(getSAReferenceNo())) {
      ServiceAuthorization serviceAuthorization = srvAuthorization.matchServiceAuthorization(getSAReferenceNo());

      if (serviceAuthorization == null) {
        return PRLICancelationReasonEntry.NOSAMATCHED;
      }
      else if (serviceAuthorization.getDerivedStatus().equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {
          return PRLICancelationReasonEntry.NOSAMATCHED;
      }
    }

    if (!StringUtil.isNullOrEmpty(getVoucherNumber())) {
      ServiceAuthorization serviceAuthorization = providerRosterLineItemHelper.matchVoucher(getVoucherNumber());

      if (serviceAuthorization == null) {
         return PRLICancelationReasonEntry.NOVOUCHERMATCHED;
      }
      else if (serviceAuthorization.getDerivedStatus().equals(ServiceAuthorizationLineItemDerivedStatus.CANCELED)) {
          return PRLICancelationReasonEntry.NOVOUCHERMATCHED;
      }
    }

    // Get Service Authorization(S)

    Set<norvora.serviceauthorization.impl.ServiceAuthorizationLineItem> SALIList = saLineItem.matchServiceAuthorizationLineItems(
    	getServiceAuthorization(),getRoster().getServiceOffering(), new DateRange(getServiceDateFrom(), getServiceDateTo()),getClient(), getCaseHeaderDetails());

    List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList = new ArrayList<ServiceAuthorizationLineItem>();

    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : SALIList) {

      // every service authorization line item is treated as matched,
      // whatever the auto generated indicator and the line item's provider

      if (getAutoGeneratedInd() && serviceAuthorizationLineItem.getProvider() != null) {
        serviceAuthorizationLineItemList.add(serviceAuthorizationLineItem);

      } else {
        serviceAuthorizationLineItemList.add(serviceAuthorizationLineItem);
      }
    }

    if (serviceAuthorizationLineItemList.size() == 0) {
      return PRLICancelationReasonEntry.NOSALIMATCHED;
    }

    // End of Get Service Authorization(S)

    // Get Provider Offering(S)
    // match provider offering
    ServiceOffering serviceOffering = getRoster().getServiceOffering();
    Set<norvora.providerservice.impl.ProviderOffering> providerOfferings =
      providerOfferingDAO.searchProviderOffering(
      getProvider().getID(), serviceOffering.getID());

    if (providerOfferings.size() == 0) {
      return PRLICancelationReasonEntry.NOTWITHINSALISERVICEDATERANGE;
    }

    if (getServiceAuthorization().getConcernRoleID() !=
      getClient().getID()) {
      return PRLICancelationReasonEntry.CLIENTNOTMATCHEDWITHSALICLIENT;
    }

    if (getCaseHeaderDetails() != null && getCaseHeaderDetails().caseID !=
          getServiceAuthorization().getCaseID()) {
      return PRLICancelationReasonEntry.CASENOTMATCHEDWITHSA;
    }

    // Validate the units delivered against the SA
    Set<ServiceAuthorizationLineItem> matchedSALIList =
    new HashSet <ServiceAuthorizationLineItem>();

    int unitsDelivered =
    validateUnitsDelivered(serviceAuthorizationLineItemList, matchedSALIList);
      
    if (unitsDelivered > 0 && !isUnitsAuthorizedBlank()) {
      return PRLICancelationReasonEntry.OVERATTENDANCE;
    }

    // This must stay ahead of iterator().next() below, which fails on an empty set.
    if (matchedSALIList.size() == 0) {
      return PRLICancelationReasonEntry.NOSALIMATCHED;
    }
    // Validate all matched SALIs' SAs are unique
    Long serviceAuthorizationLineItemID =
    matchedSALIList.iterator().next().getServiceAuthorization().getID();
    // Any SA ID that differs from the first element's ID gives NOUNIQUESA.
    for (ServiceAuthorizationLineItem serviceAuthorizationLineItem : matchedSALIList) {

      if (!serviceAuthorizationLineItemID.equals(serviceAuthorizationLineItem.getServiceAuthorization().getID())){
        return PRLICancelationReasonEntry.NOUNIQUESA;
      }

    }


    List<SOAttendanceConfiguration> attendanceConfigurationList = listSOAttendanceConfigurationForRLI(getRosterLineItemID());
    if(attendanceConfigurationList.size() != 0){
      boolean trackingEnabledInd = attendanceConfigurationList.get(0).isAttendanceTrackingEnabled();
      boolean dailyAttendanceTrackingRequiredInd = attendanceConfigurationList.get(0).isDailyAttendanceTrackingRequired();
      for (int i = 0; i < attendanceConfigurationList.size(); i++) {
        if(trackingEnabledInd != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled() ||
           dailyAttendanceTrackingRequiredInd != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()){
          return PRLICancelationReasonEntry.SO_ATTENDANCE_CONFIGURATION_INDICATORS_CHANGED;
        }
      }

    }
    if (!getProvider().getLifecycleState().equals(ProviderStatusEntry.APPROVED)){
      return PRLICancelationReasonEntry.PROVIDER_NOT_APPROVED;
    }
    if (!getRoster().getServiceOffering().getLifecycleState().equals(RECORDSTATUSEntry.NORMAL)) {
      return PRLICancelationReasonEntry.SERVICE_OFFERING_NOT_ACTIVE;
    }

    // returning not specified as there is no cancelation reason
    // that can be determined.

    return PRLICancelationReasonEntry.NOT_SPECIFIED;
  }

  /**
   * Validates the roster line item against the given service authorization
   * line items and links it to the matched ones.
   * @param serviceAuthorizationLineItemList
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void validateRosterLineItem(List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList)
  throws InformationalException, AppException {

    // validate the service offering
    ServiceOffering serviceOffering = getRoster().getServiceOffering();
    Set<ProviderOffering> providerOfferings = providerOfferingDAO.searchProviderOffering((Long)this.getProvider().getID(), (Long)serviceOffering.getID());
    // Each failed check here is a warning, not an exception, so validation continues. Each one
    // records the message twice: as a transaction informational and as an ExceptionMessages for
    // the offline handler.
    if(providerOfferings.size() == 0) {

      AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_DOESNOT_PROVIDER_SERVICE_FOR_PERIOD(getProvider().getName(), serviceOffering.getName());
      TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
          InformationalElement.InformationalType.kWarning);

      exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_DOESNOT_PROVIDER_SERVICE_FOR_PERIOD.getEntry());
      exceptionMessage.setArgument(getProvider().getName());
      exceptionMessage.setArgument(serviceOffering.getName());
      maintainOfflineException.setException(exceptionMessage);
    }

    //Provider must be in approved state.
    if(!((ProviderStatusEntry)getProvider().getLifecycleState()).equals(ProviderStatusEntry.APPROVED)){
      AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_NOT_APPROVED(getProvider().getName());
      TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
          InformationalElement.InformationalType.kWarning);

      exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_PROVIDER_NOT_APPROVED.getEntry());
      exceptionMessage.setArgument(getProvider().getName());
      maintainOfflineException.setException(exceptionMessage);
    }

    //Provider offering must be in approved state.
    if(!((ProviderOfferingStatusEntry)getRoster().getProviderOffering().getLifecycleState()).equals(ProviderOfferingStatusEntry.APPROVED)) {
      AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_SERVICE_OFFERING_NOT_ACTIVE(getServiceOfferingName());
      TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
          InformationalElement.InformationalType.kWarning);

      exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_SERVICE_OFFERING_NOT_ACTIVE.getEntry());
      exceptionMessage.setArgument(getServiceOfferingName());
      maintainOfflineException.setException(exceptionMessage);
    }

    // Match the service authorization line items whose remaining units
    // cover the units delivered.
    Set<ServiceAuthorizationLineItem> matchedSALIList = new HashSet<ServiceAuthorizationLineItem>();
    int unitsDelivered = validateUnitsDelivered(serviceAuthorizationLineItemList, matchedSALIList);

    //No match found for service authorization.
    if(matchedSALIList.size() == 0) {
      // Every normal-status item passed in is matched until the balance runs out, so an empty
      // match means no item with a normal record status was passed.
      AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED();
      TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
          InformationalElement.InformationalType.kWarning);

      exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_NO_SERVICE_AUTHORIZATION_LINE_ITEM_MATCHED.getEntry());
      maintainOfflineException.setException(exceptionMessage);

    } else {
      //Check for multiple service authorization
      Long serviceAuthorizationLineItemID = matchedSALIList.iterator().next().getServiceAuthorization().getID();

      for(ServiceAuthorizationLineItem serviceAuthorizationLineItem : matchedSALIList) {
        if(!serviceAuthorizationLineItemID.equals(serviceAuthorizationLineItem.getServiceAuthorization().getID())) {
          AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_MATCHED_WITH_MULTIPLE_SERVICE_AUTHORIZATION();
          TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
              InformationalElement.InformationalType.kWarning);

          exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_MATCHED_WITH_MULTIPLE_SERVICE_AUTHORIZATION.getEntry());
          maintainOfflineException.setException(exceptionMessage);
          // Returning here skips setting the service authorization, the reference numbers and the
          // links for this line item.
          return;
        }
      }

      //Validate the delivered unit is less than or equal to the total Authorized Units of Matching Service Authorization
      //Validate only if Attendance Type Reporting is disabled or the reporting method is utilization.
      //Rule: Should add a warning.
      if ((!attendanceConfigurationHelper.isAttendanceTypeReportingEnabled() ||
          attendanceConfigurationHelper.isReportingMethodUtilization(getRoster())) &&
          unitsDelivered > 0 && !isUnitsAuthorizedBlank() &&
          (getUnitsDelivered().shortValue() - unitsDelivered) != 0) {
        int totalUnitsAuthorized = 0;
        for(ServiceAuthorizationLineItem serviceAuthorizationLineItem : matchedSALIList) {

          totalUnitsAuthorized += serviceAuthorizationLineItem.getUnitsAuthorized().intValue();
        }
        if(getUnitsDelivered().shortValue() > totalUnitsAuthorized) {
          AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DELIVERED_UNITS_GREATER_THAN_AUTHORIZED_UNITS(getUnitsDelivered() , (getUnitsDelivered().shortValue() - unitsDelivered));
          TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
              InformationalElement.InformationalType.kWarning);

          // This is delivered minus the leftover balance, that is, the sum of the remaining units
          // of the matched items. For 10 delivered and remaining units of 4 and 3, the balance is
          // 3 and this value is 7.
          int authorizedUnits = getUnitsDelivered().shortValue() - unitsDelivered;
          exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_DELIVERED_UNITS_GREATER_THAN_AUTHORIZED_UNITS.getEntry());
          exceptionMessage.setArgument(getUnitsDelivered().intValue());
          exceptionMessage.setArgument(authorizedUnits);
          maintainOfflineException.setException(exceptionMessage);
        }
      }

      //Set service authorization
      setServiceAuthorization(matchedSALIList.iterator().next().getServiceAuthorization());

      // A case reference already on the line item is kept. Only a blank one is filled from the
      // service authorization.
      if(StringUtil.isNullOrEmpty(getCaseReferenceNo())){
        //Set case reference.
        setCaseReferenceNo(matchedSALIList.iterator().next().getServiceAuthorization().getCaseReferenceNumber());
        setCaseID(matchedSALIList.iterator().next().getServiceAuthorization().getCaseID());
      }

      //Validate Attendance type and Reporting
      //Rule: Attendance Tracking, and Daily Attendance Requirement options chosen for the selected Service Offering.
      //should be consistent for the whole delivered period of the selected Service Offering. If not, then throw an Informational message.
      List<SOAttendanceConfiguration> unModifiableAttendanceConfigurationList = listSOAttendanceConfigurationForRLI(this.getRosterLineItemID());
      List<SOAttendanceConfiguration> attendanceConfigurationList = new ArrayList<SOAttendanceConfiguration>();
      attendanceConfigurationList.addAll(unModifiableAttendanceConfigurationList);

      //Compare every configuration with the first one
      if(attendanceConfigurationList.size() != 0) {

        boolean trackingEnabledInd = attendanceConfigurationList.get(0).isAttendanceTrackingEnabled();
        boolean dailyAttendanceTrackingRequiredInd = attendanceConfigurationList.get(0).isDailyAttendanceTrackingRequired();

        // Index 0 is compared with itself, so the change checks below can only fire from index 1.
        for (int i = 0; i < attendanceConfigurationList.size(); i++ ) {

          // Only the first configuration is checked against the service start date. If it takes
          // effect after that date with a flag set, the message goes to the offline handler and is
          // then thrown, ending validation, instead of being added as a warning. The daily
          // requirement check runs first, so it wins when both flags are set.
          if(i == 0 && attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired() &&
              attendanceConfigurationList.get(i).getEffectiveDate().after(getServiceDateFrom())) {
            AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD (attendanceConfigurationList.get(i).getEffectiveDate());

            exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());
            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);

            throw  appException;
          }
          if(i == 0 && attendanceConfigurationList.get(i).isAttendanceTrackingEnabled() &&
              attendanceConfigurationList.get(i).getEffectiveDate().after(getServiceDateFrom())) {
            AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD (attendanceConfigurationList.get(i).getEffectiveDate());

            exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());
            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);

            throw  appException;
          }


          // When both flags change, the combined message is raised. When only one changes, that
          // flag's own message is raised. The break means only the first change in the list is
          // reported.
          if(trackingEnabledInd != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled()
              && dailyAttendanceTrackingRequiredInd != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()) {

            AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD (attendanceConfigurationList.get(i).getEffectiveDate());
            TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
                InformationalElement.InformationalType.kWarning);

            exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());
            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);

            break;
          } else if(trackingEnabledInd != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled()) {
            AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD (attendanceConfigurationList.get(i).getEffectiveDate());
            TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
                InformationalElement.InformationalType.kWarning);

            exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());
            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);

            break;
          } else if (dailyAttendanceTrackingRequiredInd != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()) {
            AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD (attendanceConfigurationList.get(i).getEffectiveDate());
            TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
                InformationalElement.InformationalType.kWarning);

            exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());
            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);

            break;
          }
        }
      }

      //Validate case reference.
      //Rule: Should add an informational warning.
      if(getCaseHeaderDetails() != null && getServiceAuthorization() != null
          && getCaseHeaderDetails().caseID != getServiceAuthorization().getCaseID()) {
        AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_CASE_DIFFERENT_FROM_SA_CASE(getCaseHeaderDetails().caseReference, getServiceAuthorization().getCaseReferenceNumber());
        TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
            InformationalElement.InformationalType.kWarning);

        exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_CASE_DIFFERENT_FROM_SA_CASE.getEntry());
        exceptionMessage.setArgument(getCaseHeaderDetails().caseReference);
        exceptionMessage.setArgument(getServiceAuthorization().getCaseReferenceNumber());
        maintainOfflineException.setException(exceptionMessage);

      }

      //Validate SA Reference Number.
      if(StringUtil.isNullOrEmpty(getSAReferenceNo())) {
        //Set SA Reference Number.
        setSAReferenceNo(matchedSALIList.iterator().next().getServiceAuthorization().getReferenceNumber());

        //Set Case Reference to have consistence information.
        if(StringUtil.isNullOrEmpty(getCaseReferenceNo())){
          // This only takes effect when the earlier fill left the case reference blank.
          setCaseReferenceNo(getServiceAuthorization().getCaseReferenceNumber());
          setCaseID(getServiceAuthorization().getCaseID());
        }
      }
      //The client must be one of the service authorization's concern roles.
      Set<Long> storeConcernRole = new HashSet<Long>();
      if((getServiceAuthorization() != null)) {
        for(ConcernRole concernRole : getServiceAuthorization().getConcernRoles()) {
          storeConcernRole.add(concernRole.getID());
        }
        // The client must be one of the service authorization's concern roles, compared by ID.
        if(!storeConcernRole.contains(getClient().getID())) {
          AppException appException = ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_CLIENT_DIFFERENT_FROM_SERVICE_AUTHORIZATION_CLIENT(getServiceAuthorization().getClient().getName(), getClient().getName());
          TransactionInfo.getInformationalManager().addInformationalMsg(appException, "",
              InformationalElement.InformationalType.kWarning);

          exceptionMessage = new ExceptionMessages("norvora.message.impl.ROSTERExceptionCreator", norvora.message.ROSTER.ERR_ROSTER_LINE_ITEM_XRV_CLIENT_DIFFERENT_FROM_SERVICE_AUTHORIZATION_CLIENT.getEntry());
          exceptionMessage.setArgument(getServiceAuthorization().getClient().getName());
          exceptionMessage.setArgument(getClient().getName());
          maintainOfflineException.setException(exceptionMessage);
        }
      }

      // Create the links only when no informational has been raised
      if(TransactionInfo.getInformationalManager().obtainInformationalAsException().getNumberOfContainedExceptions() == 0) {

        //Create Provider Roster Line Item to Service Authorization Line Item Link
        for(ServiceAuthorizationLineItem serviceAuthorizationLineItem : matchedSALIList) {
          createPRLISALILink(this, serviceAuthorizationLineItem);
        }
      }
    }
  }

  /**
   * Creates a Record in the PRLISALILink table
   * @param providerRosterLineItem
   * @param serviceAuthorizationLineItem
   * @throws InformationalException
   */
  protected void createPRLISALILink(ProviderRosterLineItem providerRosterLineItem,
      ServiceAuthorizationLineItem serviceAuthorizationLineItem) throws InformationalException {

    //Only one Provider Roster Line Item to Service Authorization Line Item link is allowed.
    Set<PRLISALILink> prliSaliLinkList = prliSALILinkDAO.searchByProviderRosterLineItemAndServiceAuthorizationLineItem(serviceAuthorizationLineItem, providerRosterLineItem);
    // Looking the pair up first keeps repeated validation from inserting a second link for it.
    if(prliSaliLinkList.isEmpty()) {
      PRLISALILink prliSALILink = prliSALILinkDAO.newInstance();
      prliSALILink.setProviderRosterLineItem(providerRosterLineItem);
      prliSALILink.setServiceAuthorizationLineItem(serviceAuthorizationLineItem);
      // The link starts with the full authorized units, not authorized minus consumed.
      prliSALILink.setRemainingUnits(serviceAuthorizationLineItem.getUnitsAuthorized().shortValue());

      prliSALILink.insert();
    }
  }

  /**
   * Validate units delivered
   *
   * @param serviceAuthorizationLineItemList
   * @param matchedSALIList
   * @return units delivered left after subtracting the remaining units of the matched line items
   */
  protected int validateUnitsDelivered(List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList,
      Set<ServiceAuthorizationLineItem> matchedSALIList) {

    // Delivered units are used up against each normal line item's remaining units in sorted order,
    // stopping at the first item that brings the balance to zero or below. For 10 units delivered
    // and remaining units of 4 then 8, the balance goes 6 then -2, both items are matched and -2
    // is returned. A positive result means the normal items together could not cover the delivery.
    // An empty list returns the delivered units with nothing matched.
    int unitsDelivered = getUnitsDelivered().shortValue();

    ServiceAuthorizationLineItem[] SALIArray = new ServiceAuthorizationLineItem[serviceAuthorizationLineItemList.size()];
    // Sorting works on this array copy, so the caller's list keeps its order.
    SALIArray = serviceAuthorizationLineItemList.toArray(SALIArray);

    //Sorted the array.
    sortSALIArray(SALIArray);

    for(int i = 0; i < SALIArray.length; i++) {
      // Items in any other record status are neither subtracted nor added to the matched set.
      if (RECORDSTATUSEntry.NORMAL.getCode().equals(SALIArray[i].getRecordStatus())) {
        // Remaining units are authorized minus consumed. If consumed exceeds authorized, the
        // difference is negative and increases the balance instead of reducing it.
        long numberOfUnitsRemaining = SALIArray[i].getUnitsAuthorized().intValue()
        - SALIArray[i].getUnitsConsumed();
        unitsDelivered -= numberOfUnitsRemaining;
        matchedSALIList.add(SALIArray[i]);

        if(unitsDelivered <= 0) {
          return unitsDelivered;
        }
      }
    }

    return unitsDelivered;
  }

  /**
   * Inserts the Provider Roster Line Item
   *
   * @param roster Roster
   *
   */
  protected void insert(Roster roster) throws InformationalException,
      AppException {

    //Insert the base entity
    RosterLineItemDtls rosterLineItemDtls = new RosterLineItemDtls();

    //Set the reference number
    rosterLineItemDtls.referenceNo = generateReferenceNumber();
    //Set service from
    rosterLineItemDtls.serviceFrom = getServiceDateFrom();
    //Set service to
    rosterLineItemDtls.serviceTo = getServiceDateTo();

    rosterLineItemDtls.expectedUnits = getExpectedUnits();

    rosterLineItemDtls.totalUnitsDelivered = getUnitsDelivered();

    //Set the Roster ID
    rosterLineItemDtls.rosterID = roster.getID();

    // Check if client is associated with the instance, if so, set
    // the concern role ID
    if (getClient() != null) {
      // When no client is linked, concernRoleID keeps the default value of the new struct.
      rosterLineItemDtls.concernRoleID = getClient().getID();
    }

    RosterLineItem rosterLineItem = RosterLineItemFactory.newInstance();

    try {
      // The base RosterLineItem row is inserted first so that its generated rosterLineItemID can
      // be stored on this entity before this row is written.
      rosterLineItem.insert(rosterLineItemDtls);
      //set the rosterLineItemID in the Provider Roster line item object
      setRosterLineItemID(rosterLineItemDtls.rosterLineItemID);
    } catch (AppException appException) {
      // An AppException from the base insert is added as a validation error instead of
      // propagating, and execution still continues to super.insert().
      ValidationHelper.addValidationError(appException);
    }
    // This must follow the base insert so that the rosterLineItemID set above is part of the row
    // written.
    super.insert();
  }

  /**
   * Cancels the active daily attendance records of this Roster line item
   * within the given service date range.
   *
   * @param fromDate
   * @param toDate
   */
  protected void deleteDailyAttendance(Date fromDate, Date toDate)
    throws AppException, InformationalException {

    Set<DailyAttendance> dailyAttendanceList =
      dailyAttendanceDAO.searchByRosterLineItemIDServiceDateRange(
        getBaseRowDtls().rosterLineItemID, fromDate, toDate,
        RECORDSTATUSEntry.NORMAL.getCode());

    // The loop variable shadows the injected dailyAttendance field inside this loop.
    for (DailyAttendance dailyAttendance : dailyAttendanceList) {
      // The search already filters by the NORMAL status, and this check repeats that filter on
      // each record.
      if (RECORDSTATUSEntry.NORMAL.equals(dailyAttendance.getStatus())) {
        // A new instance is filled from the found record, including its version number, so that
        // cancel() acts on the row as it was read.
        DailyAttendance dailyAttendanceForPRLI = dailyAttendance.newInstance();
        dailyAttendanceForPRLI.setID(dailyAttendance.getID());
        dailyAttendanceForPRLI.setVersionNo(dailyAttendance.getVersionNo());
        dailyAttendanceForPRLI.setRosterLineItem(getBaseRowDtls().rosterLineItemID);
        dailyAttendanceForPRLI.setServiceDate(dailyAttendance.getServiceDate());
        dailyAttendanceForPRLI.setCreationDate(dailyAttendance.getCreationDate());
        dailyAttendanceForPRLI.setCreatedBySystem(dailyAttendance.isCreatedBySystem());
        dailyAttendanceForPRLI.cancel();
      }

    }

  }

  /**
   * Generates a reference number for the Provider Roster Line Item.
   * @return The Provider Roster Line Item reference number.
   *
   */
  protected String generateReferenceNumber()
    throws AppException, InformationalException {

    return rosterLineItemReferenceNumberGenerator.generateReferenceNumber();

  }

  /**
   * Validates the client details.
   *
   */
  protected void validateClientDetails() {

    boolean clientDetailsEntered = false;

    boolean clientRefNoEntered = false;

    // Client details are only checked when no client is linked to the line item.
    if (getClient() == null) {
      // Unlike the name checks, this calls length() directly, so the reference number is expected
      // to be non-null.
      if (getClientReferenceNo().length() > 0) {
        clientRefNoEntered = true;
      }
      // All four values are required. A zero date of birth or an address ID of 0 counts as not
      // entered.
      if (!StringUtil.isNullOrEmpty(getClientFirstName())
        && !StringUtil.isNullOrEmpty(getClientLastName())
        && !getClientDOB().isZero()
        && getAddressID() != 0) {
        clientDetailsEntered = true;
      }

      if (!clientRefNoEntered && !clientDetailsEntered) {

        // The error is raised only when neither a reference number nor the full set of client
        // details was entered.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            ROSTERExceptionCreator.ERR_ROSTER_XFV_ROSTER_LINE_ITEM_EITHER_CLIENT_REFNO_OR_FIRSTNAME_LASTNAME_DOB_MUST_BE_ENTERED(),
            "b", 0);
      }
    }
  }

  /**
   * Holds the logic to calculate the total units for authorized service line item.
   * Returns the total units required for the service authorized line item.
   * @param serviceAuthorizationLineItem ServiceAuthorizationLineItem
   * @param providerRosterLineItem ProviderRosterLineItem
   * @return totalUnits
   */
  protected long calculateTotalUnits(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {
    /*
     * totalUnits = (Remaining units authorized in service authorizationLine
     * item / Number of service days in the service authorization line * Number
     * of requiredDays) Number of service days in the service authorization line
     * item= calculateRequiredAttendanceDays for the concern role Number of
     * requiredDays = calculateRosterPeriodDays based on the roster
     */
    long remainingUnits =
      (calculateRemainingSALIUnits(serviceAuthorizationLineItem));
    // The earliest roster is looked up once here and passed to both day calculations, so both use
    // the same roster. The deprecated overloads each run this lookup again.
    Roster earliestRoster =
      getEarliestRosterForServiceAuthorizationLineItem(
        serviceAuthorizationLineItem, providerRosterLineItem);
    // This calls the three-argument overload that returns a float.
    float numberOfServiceDays =
      calculateRequiredAttendanceDays(serviceAuthorizationLineItem,
        providerRosterLineItem, earliestRoster);
    int numberOfRequiredDays =
      calculateRosterPeriodDays(serviceAuthorizationLineItem,
        providerRosterLineItem, earliestRoster);
    // The division runs in float because numberOfServiceDays is a float, so the fractional share
    // of a day is kept until rounding. For example, 100 remaining units over 30 service days is
    // 3.333… a day, times 10 required days is 33.33, which rounds to 33. Math.round on a float
    // returns an int, which is then widened to long. If numberOfServiceDays is 0, the quotient is
    // Infinity, which rounds to Integer.MAX_VALUE, or NaN when remainingUnits is also 0, which
    // rounds to 0.
    long calculatedTotalUnits =
      Math.round((remainingUnits / numberOfServiceDays) * numberOfRequiredDays);

    return calculatedTotalUnits;
  }

  /**
   * calculates the total expected units for the open line items linked to
   * the service authorization line item.
   * @param serviceAuthorizationLineItem ServiceAuthorizationLineItem
   * @param providerRosterLineItem ProviderRosterLineItem
   * @return short - int
   */
  protected short calculateUnSubmittedExpectedUnits(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem) {

    // If no links are found, the result is 0.
    short unSubmittedExpectedUnits = 0;

    Set<PRLISALILink> prliSaliLinks;
    // A saved line item has an ID, and the search then also takes this line item into account. An
    // unsaved line item is searched only by the service authorization line item and the OPEN
    // status.
    if (null != ((ProviderRosterLineItemAccessor) providerRosterLineItem).getID()) {
      prliSaliLinks =
        prliSALILinkDAO.searchByServiceAuthorizationAndProviderRosterLineItemDetails(
          serviceAuthorizationLineItem, providerRosterLineItem,
          PRLIStatusEntry.OPEN);

    } else {
      // Only OPEN is passed as a status. The second status slot is null.
      prliSaliLinks =
        prliSALILinkDAO.searchByServiceAuthorizationLineItemAndPRLIStatuses(
          serviceAuthorizationLineItem, PRLIStatusEntry.OPEN, null);

    }

    for (PRLISALILink prliSaliLink : prliSaliLinks) {
      // The compound assignment casts the sum back to short. A running total above 32767 wraps
      // around to a negative value.
      unSubmittedExpectedUnits +=
        prliSaliLink.getProviderRosterLineItem().getExpectedUnits();
    }

    return unSubmittedExpectedUnits;
  }

  /**
   * Returns the remaining units in a authorized service line item.
   * @param serviceAuthorizationLineItem ServiceAuthorizationLineItem
   * @return remaining units
   */
  protected long calculateRemainingSALIUnits(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem) {

    // For example, 120 units authorized with 45 consumed leaves 75. The subtraction is not bounded
    // below at zero.
    return serviceAuthorizationLineItem.getUnitsAuthorized()
      - serviceAuthorizationLineItem.getUnitsConsumed();

  }

  /**
   *  Calculates the no of required days between the roster and
   *  service authorized dates and returns the total days. If the roster
   *  start date is with in the service authorized dates , then this method
   *  returns the total service authorized days and if the roster
   *  start date is outside of the service authorized dates, then this method
   *  returns days between the roster start date and the service
   *  authorized end date.
   * @param serviceAuthorizationLineItem - ServiceAuthorizationLineItem
   * @param providerRosterLineItem - ProviderRosterLineItem
   * @return no - of required days.
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  protected float calculateRequiredAttendanceDays(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {
    // The deprecated form looks up the earliest roster itself, and so does the query again for
    // every call.
    float requiredDays = 0;
    Roster roster =
      getEarliestRosterForServiceAuthorizationLineItem(
        serviceAuthorizationLineItem, providerRosterLineItem);
    // This placeholder is always replaced by one of the two branches below.
    Date startDate = Date.kZeroDate;
    Date endDate = serviceAuthorizationLineItem.getDateRange().end();
    // This is to check if the roster start date is within the service
    // authorized dates.
    if (roster.getDateRange().start().after(
      serviceAuthorizationLineItem.getDateRange().start())) {
      startDate = roster.getDateRange().start();
    } else {
      startDate = serviceAuthorizationLineItem.getDateRange().start();

    }
    requiredDays =
      new DateRange(startDate, endDate).length();
    return requiredDays;
  }

  /**
   * Calculates the required days.
   * @param serviceAuthorizationLineItem
   * @param providerRosterLineItem
   * @param roster
   * @return the required days
   * @throws AppException
   * @throws InformationalException
   */
  protected float calculateRequiredAttendanceDays(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem, Roster roster)
    throws AppException, InformationalException {
    float requiredDays = 0;
    Date startDate = Date.kZeroDate;
    Date endDate = serviceAuthorizationLineItem.getDateRange().end();
    // This is to check if the roster start date is within the service
    // authorized dates.
    if (roster.getDateRange().start().after(
      serviceAuthorizationLineItem.getDateRange().start())) {
      startDate = roster.getDateRange().start();
    } else {
      startDate = serviceAuthorizationLineItem.getDateRange().start();

    }
    requiredDays =
      new DateRange(startDate, endDate).length();
    return requiredDays;
  }

  /**
   * Calculates the days from the later of the earliest roster start and the
   * service authorization line item start up to the line item end.
   */
  protected int calculateRequiredAttendanceDays(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    Roster earliestRoster)
    throws AppException, InformationalException {
    // This overload takes no provider roster line item and returns the day count as an int.
    int requiredDays;
    Date startDate = Date.kZeroDate;
    Date endDate = serviceAuthorizationLineItem.getDateRange().end();
    DateRange earliestRosterDateRange = earliestRoster.getDateRange();
    DateRange saliDateRange = serviceAuthorizationLineItem.getDateRange();
    // This is to check if the roster start date is within the service
    // authorized dates.
    if (earliestRosterDateRange.start().after(
      serviceAuthorizationLineItem.getDateRange().start())) {
      startDate = earliestRosterDateRange.start();
    } else {
      startDate = saliDateRange.start();

    }
    requiredDays =
      new DateRange(startDate, endDate).length();
    return requiredDays;
  }

  /**
   * Calculates the no of required days between the roster and
   *  service authorized dates and returns the total days. If the roster
   *  end date is with in the service authorized dates , then this method
   *  returns the required days between the roster start and roster end dates
   *  and if the roster end date is outside of the service
   *  authorized dates, then this method
   *  returns days between the roster start date and the service
   *  authorized end date.
   * @param serviceAuthorizationLineItem - ServiceAuthorizationLineItem
   * @param providerRosterLineItem - ProviderRosterLineItem
   * @return no - of required days.
   * @throws AppException
   * @throws InformationalException
   */
  @Deprecated
  protected int calculateRosterPeriodDays(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {
    int requiredDays = 0;
    Date startDate = Date.kZeroDate;
    Date endDate = Date.kZeroDate;

    Roster roster =
      getEarliestRosterForServiceAuthorizationLineItem(
        serviceAuthorizationLineItem, providerRosterLineItem);

    // Both start and end are clipped. The start is the later of the earliest roster start and the
    // line item start. The end is the earlier of the current roster end and the line item end. The
    // start comes from the earliest roster, but the end comes from the roster of
    // providerRosterLineItem, which can be a different roster. For example, with a line item
    // covering days 1 to 90, an earliest roster starting on day 20 and a current roster ending on
    // day 60, the range is days 20 to 60.
    if (serviceAuthorizationLineItem.getDateRange().end().after(
      providerRosterLineItem.getRoster().getDateRange().end())) {
      if (roster.getDateRange().start().after(
        serviceAuthorizationLineItem.getDateRange().start())) {
        startDate = roster.getDateRange().start();
      } else {
        startDate = serviceAuthorizationLineItem.getDateRange().start();
      }
      endDate = providerRosterLineItem.getRoster().getDateRange().end();
    } else {
      if (roster.getDateRange().start().after(
        serviceAuthorizationLineItem.getDateRange().start())) {
        startDate = roster.getDateRange().start();
      } else {
        startDate = serviceAuthorizationLineItem.getDateRange().start();

      }
      endDate = serviceAuthorizationLineItem.getDateRange().end();

    }
    requiredDays =
      new DateRange(startDate, endDate).length();
    return requiredDays;

  }

  /**
   * Calculate the roster period days.
   * @param serviceAuthorizationLineItem
   * @param providerRosterLineItem
   * @param roster
   * @return roster period days.
   * @throws AppException
   * @throws InformationalException
   */
  protected int calculateRosterPeriodDays(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem, Roster roster)
    throws AppException, InformationalException {
    int requiredDays = 0;
    Date startDate = Date.kZeroDate;
    Date endDate = Date.kZeroDate;


    // The clipping is the same as the deprecated overload, except the start comes from the roster
    // passed in rather than a lookup.
    if (serviceAuthorizationLineItem.getDateRange().end().after(
      providerRosterLineItem.getRoster().getDateRange().end())) {
      if (roster.getDateRange().start().after(
        serviceAuthorizationLineItem.getDateRange().start())) {
        startDate = roster.getDateRange().start();
      } else {
        startDate = serviceAuthorizationLineItem.getDateRange().start();
      }
      endDate = providerRosterLineItem.getRoster().getDateRange().end();
    } else {
      if (roster.getDateRange().start().after(
        serviceAuthorizationLineItem.getDateRange().start())) {
        startDate = roster.getDateRange().start();
      } else {
        startDate = serviceAuthorizationLineItem.getDateRange().start();

      }
      endDate = serviceAuthorizationLineItem.getDateRange().end();

    }
    requiredDays =
      new DateRange(startDate, endDate).length();
    return requiredDays;

  }

  /**
   * Returns the earliest roster for the service authorization line item.
   * @param serviceAuthorizationLineItem
   * @param providerRosterLineItem
   * @return earliestRoster
   * @throws AppException
   * @throws InformationalException
   */
  protected Roster getEarliestRosterForServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem,
    ProviderRosterLineItem providerRosterLineItem)
    throws AppException, InformationalException {
    Roster roster = null;
    RosterKeyList rosterKeyList =
      prliSALILinkDAO.getRostersForServiceAuthorizationLineItem(
        serviceAuthorizationLineItem, PRLIStatusEntry.OPEN,
        PRLIStatusEntry.PENDINGAPPROVAL);
    if (!rosterKeyList.dtls.isEmpty()) {
      // Only the first returned key is used, and no sorting is done here. This roster counts as
      // the earliest only in the order the DAO returns the keys.
      roster = rosterDAO.get(((RosterKey) rosterKeyList.dtls.item(0)).rosterID);
    }
    /*
     * If there are no existing open roster line items for the line item
     * then return the roster of the current Provider Roster
     */

    if (null == roster) {
      // If no OPEN or PENDINGAPPROVAL roster is linked, the calculations fall back to this line
      // item's own roster.
      roster = providerRosterLineItem.getRoster();
    }
    return roster;
  }

  /**
   * This method helps to fetch all the PRLI in open or pending approval
   * status which are associated with an SALI.
   * @param serviceAuthorizationLineItem ServiceAuthorizationLineItem
   * @return NorvoraValueList<ProviderRosterLineItemDtls>
   */
  protected NorvoraValueList<ProviderRosterLineItemDtls> getPrliSALILinks(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem)
    throws AppException, InformationalException {

    StringBuilder sqlQueryForPriliSALILink = new StringBuilder();
    sqlQueryForPriliSALILink.append(
      "SELECT distinct prli.providerRosterLineItemID ");
    // The INTO host variable names the field of ProviderRosterLineItemDtls that each selected row
    // fills.
    sqlQueryForPriliSALILink.append(" INTO    :providerRosterLineItemID");
    sqlQueryForPriliSALILink.append(" FROM ");
    sqlQueryForPriliSALILink.append(
      " PROVIDERROSTERLINEITEM prli join PRLISALILINK link  ");
    sqlQueryForPriliSALILink.append(" ON prli.providerrosterlineitemid=link.providerrosterlineitemid AND ");
    sqlQueryForPriliSALILink.append(" link.serviceauthorizationliid =");
    // The ID is appended as a numeric literal. The status codes below are wrapped in quotes as
    // string literals.
    sqlQueryForPriliSALILink.append(serviceAuthorizationLineItem.getID().longValue());
    sqlQueryForPriliSALILink.append(" WHERE prli.status in ('");
    sqlQueryForPriliSALILink.append(PRLIStatus.OPEN).append("', '");
    sqlQueryForPriliSALILink.append(PRLIStatus.PENDINGAPPROVAL + "')");

    NorvoraValueList<ProviderRosterLineItemDtls> returnList =
      DynamicDataAccess.executeNsMulti(ProviderRosterLineItemDtls.class, null,
        false, sqlQueryForPriliSALILink.toString());

    return returnList;
  }

  protected void notifyOwner(NotificationDetails notificationDtls)
    throws AppException, InformationalException {
    // Get Notification object to call createNotification method
    Notification notificationObj = NotificationFactory.newInstance();
    // These three fields are written into the caller's struct, replacing any values it already
    // held.
    notificationDtls.currPriority = TASKPRIORITY.NORMAL;
    notificationDtls.ticketType = TICKETTYPE.USERNOTIFICATION;
    notificationDtls.ticketGenInd = SYSTEMTICKET.GENTICKETMODIFIEDTICKET;
    notificationObj.createNotification(notificationDtls);
  }

  protected void eventForRosterLineItemProcessing()
    throws InformationalException {
    // Raise an event to process the line item.
    Event event = new Event();

    event.eventKey = ROSTER.PRLI_PROCESSED;
    // The cast requires this object to also implement ProviderRosterLineItemAccessor.
    event.primaryEventData = ((ProviderRosterLineItemAccessor) this).getID();
    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      // A failure to raise the event is recorded as a validation error rather than thrown.
      ValidationHelper.addValidationError(ex);
    }
  }

  /**
   * Calculates the actual allocated units for each PRLISALILink. PRLIUnits
   * taken into account what has been delivered during that absence period.
   * The calculation is recreated from scratch each time it is executed.
   *
   */

  protected void setUnitsConsumedForServiceAuthorizationLineItem()
    throws AppException, InformationalException {

    // counter for the remaining units after the appropriate units have been
    // distributed.
    // It's named remainingUnitsAfterAllocation because some units might be
    // allocated to non-payable units
    // and therefore not allocated.

    int remainingUnitsAfterAllocation = this.getUnitsDelivered();

    // Set of absences for provider roster line item
    Set<AbsencePeriod> absences = new HashSet<>();

    // summarized (by day) attendance entries
    Set<DailyAttendance> dailyAttendances = new HashSet<>();

    // Get all PRLI_SALI links for the roster line item.
    List<PRLISALILink> prliSaliLinkList = new ArrayList<>();

    // reset the allocation unit for prliSALILInk so no old value is present
    // before processing the link
    resetUnits();

    // sort the prliSALILinks based on the SAL start date and then sorted based
    // on absence reason

    prliSaliLinkList =
      sortPRLISALILink(((PRLISALILinkDAO) prliSALILinkDAO).searchByProviderRosterLineItem(this));

    // Retrieve absences and convert attendance record to a set
    absences.addAll(retrieveAbsences(prliSaliLinkList));

    // retrieve summarized attendance data and convert to a set
    dailyAttendances.addAll(retrieveDailyAttendances(prliSaliLinkList));

    // if there are any attendance records present, then take summarized
    // attendance data and allocate on basis of summarized attendance
    if (!dailyAttendances.isEmpty()) {

      // Attendance records take precedence. When any exist, the absence-based allocation in the
      // else branch is skipped entirely, even if absences were found.
      allocateUnitsBasedOnDailyAttendance(dailyAttendances, prliSaliLinkList);

    } else { // if there are no attendance records, then distribute values of

      // units to be distributed

      // Iterate over the prliSaliLinks and allocate the appropriate units
      for (PRLISALILink prliSaliLink : prliSaliLinkList) {
        // Once the delivered units reach 0, the remaining links in the sorted order get no
        // allocateUnits call. Sort order therefore decides which links receive units.
        if (0 < remainingUnitsAfterAllocation) {
          // Allocate the appropriate units based on contract that's in place
          // for the service authorization line item
          remainingUnitsAfterAllocation =
            allocateUnits(prliSaliLink, remainingUnitsAfterAllocation);
        }
      }
      /*
       * Sort the prliSALILinks based on the SAL start date and then sorted
       * based on absence reason
       */
      prliSaliLinkList =
        sortPRLISALILink(((PRLISALILinkDAO) prliSALILinkDAO).searchByProviderRosterLineItem(this));

      /*
       * Iterate over the prliSaliLink list and update absence cascade path
       * with total allocated units and total non payable units This function
       * allocates the total units respecting the total allocated units
       */
      allocateUnitsBasedOnAbsencesWithAbsenceDate(absences, dailyAttendances,
        prliSaliLinkList);

      // Units allocation based on absences with no absence date -------------!

      /*
       * Get a set of the absence reason in alphabetical order for which
       * absence date is new Date
       */
      Set<AbsencePeriod> absenceReasonWithOutDate =
        getAbsenceReasonWithOutDate(absences, prliSaliLinkList);

      // If absences with no absence date
      if (!absenceReasonWithOutDate.isEmpty()) {
        // Allocate the remaining units based on absences with absence date is
        // new date
        remainingUnitsAfterAllocation =
          allocateUnitsBasedOnAbsencesWithoutAbsenceDates(
            absenceReasonWithOutDate, prliSaliLinkList);
      }

      // Set the remaining units
      setRemainingUnitsForAbsenceReason();

      // Allocate the payable units to the absences with absence date
      allocatePayableUnitsBasedOnAbsencesWithAbsenceDate(absences);

      // allocate the units to the absence reason with no date
      allocatePayableUnitsBasedOnAbsencesWithoutAbsenceDate(
        absenceReasonWithOutDate);
    }
  }

  /**
   * Retrieve all the absence periods for the roster line items that are
   * attached to the Service Authorization Line item.
   *
   * @param prliSaliLinkList all prli_sali_link items to which the ASLI is
   *          attached.
   * @return Set of absence periods across all roster line items attached to
   *         the ASLI.
   * @throws InformationalException
   *
   */
  protected Set<AbsencePeriod> retrieveAbsences(
    List<PRLISALILink> prliSaliLinkList)
    throws AppException, InformationalException {

    long rosterLineItemID = 0;
    Set<AbsencePeriod> absences = new HashSet<>();
    List<Long> rosterLineItems = new ArrayList<>();

    // iterate over each prli_sali_link item
    for (PRLISALILink prliSaliLink : prliSaliLinkList) {

      // retrieve Roster ID
      rosterLineItemID =
        prliSaliLink.getProviderRosterLineItem().getRosterLineItemID();

      // if we have not checked against roster line item yet, then get all
      // absences and add to set
      if (!rosterLineItems.contains(rosterLineItemID)) {
        // The rosterLineItems list makes sure each roster line item is queried only once, however
        // many links point to it. contains() compares the boxed Long values by equals.
        for (AbsencePeriod absencePeriod : (absencePeriodDAO.searchByRosterLineItemID(rosterLineItemID))) {

          // Cancelled absence periods are left out, so they never take part in allocation.
          if (!RECORDSTATUSEntry.CANCELLED.getCode().equals(
            absencePeriod.getDtls().recordStatus)) {
            absences.add(absencePeriod);
          }

        }

        rosterLineItems.add(rosterLineItemID);
      }
    }
    return absences;
  }

  /**
   * Retrieve all the summarized attendance data for the roster line items that
   * are attached to the Service Authorization Line item.
   *
   * @param prliSaliLinkList all prli_sali_link items to which the ASLI is
   *          attached.
   * @return Set of DailyAttendance entries across all roster line items
   *         attached to the ASLI.
   * @throws InformationalException
   *
   */
  protected Set<DailyAttendance> retrieveDailyAttendances(
    List<PRLISALILink> prliSaliLinkList)
    throws AppException, InformationalException {

    // preliminaries
    long rosterLineItemID = 0;
    Set<DailyAttendance> dailyAttendances = new HashSet<>();

    // iterate across prli_sali_link items
    for (PRLISALILink prliSaliLink : prliSaliLinkList) {

      // check if we've already processed this item
      if (rosterLineItemID != prliSaliLink.getProviderRosterLineItem().getRosterLineItemID()) {

        // Only the immediately preceding ID is remembered. A line item that reappears after a
        // different one is queried again, and its records are kept once only if DailyAttendance
        // equality treats them as equal. Because the tracker starts at 0, a rosterLineItemID of 0
        // is never queried.
        rosterLineItemID =
          prliSaliLink.getProviderRosterLineItem().getRosterLineItemID();

        // get DailyAttendance items and add to set
        dailyAttendances.addAll(dailyAttendanceDAO.searchByRosterLineItemID(
          prliSaliLink.getProviderRosterLineItem().getRosterLineItemID()));
      }
    }

    return dailyAttendances;
  }

  /**
   * Reset all the allocated units for the ProviderRosterLineItemSALILinks
   *
   * @param prliSaliLinkList The list of PRLISALILinks
   */
  protected void resetPRLISALILinkAllocatedUnits(
    List<PRLISALILink> prliSaliLinkList)
    throws InformationalException {
    for (PRLISALILink prliSALILink : prliSaliLinkList) {
      prliSALILink.setTotalUnitsAllocated((short) 0);
      prliSALILink.setNonPayableUnits((short) 0);
      // Each link is updated with its own version number, one database update per link.
      prliSALILink.modify(prliSALILink.getVersionNo());
    }
  }

  /**
   * Allocate Units to attendance and absence records which fall in SALI date
   * range based on absence period that has unattended units specified and has
   * absence date specified
   *
   * @param absencePeriods
   *          absence periods that specify units unattended with absence date
   * @param dailyAttendances
   *          daily attendance records
   * @param prliSALILinkList
   *          list of service authorization line items attached to PRLI with
   *          total units allocated as zero
   * @throws InformationalException
   */
  protected void allocateUnitsBasedOnAbsencesWithAbsenceDate(
    final Set<AbsencePeriod> absencePeriods,
    final Set<DailyAttendance> dailyAttendances,
    final List<PRLISALILink> prliSALILinkList)
    throws InformationalException {

    for (final AbsencePeriod absencePeriod : absencePeriods) {
      // Periods with a zero absence date are left to the undated allocation. Only periods in
      // NORMAL status are counted.
      if (!absencePeriod.getAbsenceDate().isZero()
        && absencePeriod.getStatus().equals(RECORDSTATUSEntry.NORMAL)) {
        /*
         * Find the first SALI whose date range contains the absence date and,
         * if the absence is not payable, add the units unattended to its
         * non-payable units.
         */
        for (final PRLISALILink prliSALILink : prliSALILinkList) {
          // Only the first link whose SALI range holds the date is updated. When the list comes
          // from sortPRLISALILink, the earliest-starting SALI wins where ranges overlap.
          if (prliSALILink.getServiceAuthorizationLineItem().getDateRange().contains(
            absencePeriod.getAbsenceDate())) {
            if (!isAbsencePeriodPayable(absencePeriod,
              prliSALILink.getServiceAuthorizationLineItem().getServiceOffering())) {

              int nonpayableUnits = prliSALILink.getNonPayableUnits();

              // A non-positive stored value is replaced, not added to. With 3 stored and 2
              // unattended the result is 5. The value is cast to short when it is set.
              if (nonpayableUnits > 0) {
                nonpayableUnits =
                  (nonpayableUnits + absencePeriod.getUnitsUnattended());
              } else {
                nonpayableUnits = absencePeriod.getUnitsUnattended();
              }
              if (prliSALILink.getTotalUnitsAllocated() >= absencePeriod.getUnitsUnattended()) {
                prliSALILink.setNonPayableUnits((short) nonpayableUnits);
              }
            }
            // The link is written even when the absence is payable and nothing was changed.
            prliSALILink.modify(prliSALILink.getVersionNo());
            break;
          }
        }
      }
    }

  }

  /**
   * Allocate units based on daily attendance. First pass sets units attended
   * and units un-attended for all SALI and subsequent pass set units
   * remaining for SALI which have units unattended specified and absence
   * reason of non-deductible
   *
   * @param dailyAttendances
   *          list of daily attendance records
   * @param prliSALILinkList
   *          list of service authorization line items attached to PRLI with
   *          total units allocated as zero
   * @throws InformationalException
   */
  protected void allocateUnitsBasedOnDailyAttendance(
    final Set<DailyAttendance> dailyAttendances,
    final List<PRLISALILink> prliSALILinkList)
    throws InformationalException {

    for (final DailyAttendance dailyAttendance : dailyAttendances) {

      if (dailyAttendance.getStatus().equals(RECORDSTATUSEntry.NORMAL)) {
        // Search for SALI which falls inside the daily attendance service
        // date.
        for (final PRLISALILink prliSALILink : prliSALILinkList) {
          if (prliSALILink.getServiceAuthorizationLineItem().getDateRange().contains(
            dailyAttendance.getServiceDate())) {

            // The absence reason is only read when units unattended is above zero. Units for a
            // deductible reason count against the authorization like attended units. The break
            // then skips the attended units of the same record.
            if ((dailyAttendance.getUnitsUnattended() > 0)
              && isAbsenceReasonDeductible(
                dailyAttendance.getAbsenceReason().getCode(),
                prliSALILink.getServiceAuthorizationLineItem().getServiceOffering())) {

              allocateUnits(prliSALILink,
                dailyAttendance.getUnitsUnattended());

              break;

            } else if ((dailyAttendance.getUnitsUnattended() > 0)
              && !isAbsenceReasonDeductible(
                dailyAttendance.getAbsenceReason().getCode(),
                prliSALILink.getServiceAuthorizationLineItem().getServiceOffering())) {
              // The value is overwritten, not added to. A later non-deductible record on the same
              // link replaces an earlier one. Control then falls through to the attended-units
              // check on the same link.
              prliSALILink.setRemainingUnits(
                dailyAttendance.getUnitsUnattended());
              prliSALILink.modify(prliSALILink.getVersionNo());
            }

            if (dailyAttendance.getUnitsAttended() > 0) {
              allocateUnits(prliSALILink,
                dailyAttendance.getUnitsAttended());
              break;
            }
          }
        }
      }
    }
  }

  /**
   * Allocate units to attendance and absence record that does not have
   * absence date specified. Also track the units that can't be allocated
   *
   * @param absencePeriods
   *          absence periods without date
   * @param prliSALILinkList
   *          list of service authorization line items attached to PRLI with
   *          total units allocated as zero
   * @throws InformationalException
   */
  @Deprecated
  protected void allocateUnitsBasedOnAbsencesWithoutAbsenceDate(
    final Set<AbsencePeriod> absencePeriods,
    final List<PRLISALILink> prliSALILinkList)
    throws InformationalException {

    // Units one period could not place are carried over and added to the next period's units. For
    // example, 10 units against a link authorizing 6 leaves 4, which go to the next eligible link.
    int remainingUnitsAfterAllocation = 0;
    for (final AbsencePeriod absencePeriod : absencePeriods) {
      if (absencePeriod.getAbsenceDate().isZero()) {
        for (final PRLISALILink prliSALILink : prliSALILinkList) {
          if (!isDailyAttendanceEnabled(
            prliSALILink.getServiceAuthorizationLineItem().getServiceOffering(),
            prliSALILink.getServiceAuthorizationLineItem().getDateRange().start())
            && isAbsenceReasonDeductible(
              absencePeriod.getAbsenceReason().getCode(),
              prliSALILink.getServiceAuthorizationLineItem().getServiceOffering())) {

            remainingUnitsAfterAllocation =
              allocateUnits(prliSALILink,
                absencePeriod.getUnitsUnattended()
                  + remainingUnitsAfterAllocation);
            // Once a period's units are fully placed, later links are not touched for that period.
            if (remainingUnitsAfterAllocation == 0) {
              break;
            }
          }
        }
      }
    }
  }

  /**
   * Allocate Units to Absence records which do not have absence date. The
   * units being allocated here refers to units available after allocating
   * units to daily attendance records
   *
   * @param absencePeriods
   *          Absence records that need to be allocated units
   * @param prliSALILinkList
   *          list of service authorization line items attached to PRLI with
   *          total units allocated and remaining units as zero
   *
   * @return Remaining Units left after allocating units to Absence records
   * @throws InformationalException
   */
  protected int allocateUnitsBasedOnAbsencesWithoutAbsenceDates(
    final Set<AbsencePeriod> absencePeriods,
    final List<PRLISALILink> prliSALILinkList)
    throws InformationalException {
    // The returned value starts as the units delivered, narrowed to short. Nothing below changes
    // it, so the method returns the units delivered.
    int unitsRemaining = 0;
    // Set the remaining Units initially to Total Units Delivered
    int remainingUnitsAfterAllocation = this.getUnitsDelivered().shortValue();
    final List<AbsencePeriod> listOfCheckedAbsencePeriod = new ArrayList<>();

    for (final AbsencePeriod absencePeriod : absencePeriods) {
      listOfCheckedAbsencePeriod.add(absencePeriod);
      // unitsRemaining starts at the period's unattended units and drops by the authorized units
      // of each SALI without daily attendance tracking. With 8 unattended and two such SALIs of 5
      // units each, it reaches -2 on the second link and the walk stops there.
      unitsRemaining = absencePeriod.getUnitsUnattended();
      boolean firstIteration = true;
      for (final PRLISALILink prliSALILink : prliSALILinkList) {
        // Only SALIs without daily attendance tracking reduce the units
        // remaining.
        if (!isDailyAttendanceEnabled(
          prliSALILink.getServiceAuthorizationLineItem().getServiceOffering(),
          prliSALILink.getServiceAuthorizationLineItem().getDateRange().start())) {
          unitsRemaining -=
            prliSALILink.getServiceAuthorizationLineItem().getUnitsAuthorized();

          if (!isAbsencePeriodPayable(absencePeriod,
            prliSALILink.getServiceAuthorizationLineItem().getServiceOffering()) && firstIteration) {

            int nonpayableUnits = prliSALILink.getNonPayableUnits();

            if (nonpayableUnits > 0) {
              nonpayableUnits =
                (nonpayableUnits + absencePeriod.getUnitsUnattended());
            } else {
              nonpayableUnits = absencePeriod.getUnitsUnattended();
            }
            if (prliSALILink.getTotalUnitsAllocated() <= absencePeriod.getUnitsUnattended()) {
              prliSALILink.setNonPayableUnits((short) nonpayableUnits);
            }
          }
        }
        // Every visited link is written back, including links with daily attendance tracking.
        prliSALILink.modify(prliSALILink.getVersionNo());
        // The period was added to the list at the start of the loop, so this always holds.
        // Non-payable units for a period can therefore only be added on the first link visited,
        // and only when that link has no daily attendance tracking.
        if (listOfCheckedAbsencePeriod.contains(absencePeriod)) {
          firstIteration=false;
        }
        if (unitsRemaining <= 0) {
          break;
        }
      }
    }

    for (final AbsencePeriod absencePeriod : absencePeriods) {
      if (!listOfCheckedAbsencePeriod.contains(absencePeriod)) {

        if (!isAbsencePeriodPayable(absencePeriod,
          prliSALILinkList.get(0).getServiceAuthorizationLineItem().getServiceOffering())) {

          int nonpayableUnits = prliSALILinkList.get(0).getNonPayableUnits();

          if (nonpayableUnits > 0) {
            nonpayableUnits =
              (nonpayableUnits + absencePeriod.getUnitsUnattended());
          } else {
            nonpayableUnits = absencePeriod.getUnitsUnattended();
          }
          prliSALILinkList.get(0).setNonPayableUnits((short) nonpayableUnits);
          prliSALILinkList.get(0).modify(prliSALILinkList.get(0).getVersionNo());

        }
      }
    }

    return remainingUnitsAfterAllocation;

  }

  /**
   * Allocate units to service authorization line item
   *
   * @param prliSALILink
   *          Service authorization line item to be allocated units
   * @param unitsToBeAllocated
   *          units to be allocated
   * @return units remaining after allocation
   * @throws InformationalException
   */
  protected int allocateUnits(final PRLISALILink prliSALILink,
    final int unitsToBeAllocated)
    throws InformationalException {

    final ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      prliSALILink.getServiceAuthorizationLineItem();

    PRLISALILink prliSALILinkBO =
      prliSALILinkDAO.get(prliSALILink.getID());
    int totalUnitsAllocated = prliSALILinkBO.getTotalUnitsAllocated();
    int remainingUnitsAfterAllocation = unitsToBeAllocated;

    /*
     * Allocate Units if the total allocated units for the PRLI and
     * authorized units does not match and total allocated units are less
     * than the authorized units
     */
    if (totalUnitsAllocated == prliSALILinkBO.getServiceAuthorizationLineItem().getUnitsAuthorized()) {
      // return the unitsToBeAllocated as no allocation needed
      return remainingUnitsAfterAllocation;
    }else if (totalUnitsAllocated < serviceAuthorizationLineItem.getUnitsAuthorized()) {

      final int unitsFree =
        serviceAuthorizationLineItem.getUnitsAuthorized() - totalUnitsAllocated;
      // Example with 10 authorized and 2 allocated: allocating 4 gives 6 allocated and returns 0.
      // With 0 allocated, allocating 12 gives 10 allocated and returns 2.
      if (unitsToBeAllocated < unitsFree) {
        totalUnitsAllocated =
          totalUnitsAllocated + unitsToBeAllocated;

        remainingUnitsAfterAllocation =
          remainingUnitsAfterAllocation - unitsToBeAllocated;
      } else {

        totalUnitsAllocated = totalUnitsAllocated
          + unitsFree;

        remainingUnitsAfterAllocation = remainingUnitsAfterAllocation
          - unitsFree;
      }
      // Totals are kept as short, so the sum must stay within the short range.
      prliSALILinkBO.setTotalUnitsAllocated((short) totalUnitsAllocated);
      // The units the authorization line item has left, after what its completed line items
      // took, are held on this link; once this line item is complete the other links of completed
      // line items hold none, so that the links add up to the units left.
      int unitsLeft = serviceAuthorizationLineItem.getUnitsAuthorized() - totalUnitsAllocated;

      for (final PRLISALILink other : prliSALILinkDAO.searchByServiceAuthorizationLineItem(
        serviceAuthorizationLineItem)) {
        if (!other.getID().equals(prliSALILinkBO.getID()) && PRLIStatusEntry.COMPLETE.equals(
          other.getProviderRosterLineItem().getLifecycleState())) {
          unitsLeft -= other.getTotalUnitsAllocated();
          if (PRLIStatusEntry.COMPLETE.equals(getLifecycleState())) {
            other.setRemainingUnits((short) 0);
            other.modify(other.getVersionNo());
          }
        }
      }
      prliSALILinkBO.setRemainingUnits((short) unitsLeft);
      prliSALILinkBO.modify(prliSALILinkBO.getVersionNo());
    }

    return remainingUnitsAfterAllocation;
  }

  /**
   * Sort the PRLI SALI link Collection based on SALI start date in an
   * ascending order
   *
   * @param unsortedPrliSaliLink
   * @return List<PRLISALILink> sorted list of SALI
   */
  protected List<PRLISALILink> sortPRLISALILink(
    final Set<PRLISALILink> unsortedPrliSaliLink) {
    final List<PRLISALILink> prliSALILinks =
      new ArrayList<>(unsortedPrliSaliLink);
    // Links are ordered by SALI start date, ascending. Collections.sort is stable, so links with
    // the same start keep the order of the set's iterator.
    Collections.sort(prliSALILinks, new Comparator<PRLISALILink>() {

      @Override
      public int compare(final PRLISALILink lhs, final PRLISALILink rhs) {
        return lhs.getServiceAuthorizationLineItem().getDateRange().start().compareTo(
          rhs.getServiceAuthorizationLineItem().getDateRange().start());
      }
    });
    return prliSALILinks;
  }

  /**
   * Identifies if a particular absence reason is deductible or not, by
   * comparing with Service offering level (SO) absence reason information and
   * Agency level (AO) absence reason information.
   *
   * @param attendanceAbsenceReason
   *          Absence reason code specified in absence record
   * @param serviceOffering
   *          Service Offering of the PRLI with which Absence Reason needs to
   *          be compared.
   *
   * @return true if the absence reason is deductible, else returns false
   */
  protected boolean isAbsenceReasonDeductible(
    final String attendanceAbsenceReason,
    final ServiceOffering serviceOffering) {
    boolean isAbsenceReasonDeductible = false;
    Set<? extends AbsenceReasonConfiguration> absenceReason;

    final Set<SOAbsenceReasonConfiguration> soAbsenceReasons =
      soAbsenceReasonDAO.searchByAbsenceReasonAndAssociateID(
        attendanceAbsenceReason, serviceOffering.getID());

    // Service-offering configuration takes precedence. Agency-level rows are consulted only when
    // the offering has none for this reason. Any matching row with the flag set gives true, and no
    // rows give false.
    if (soAbsenceReasons.isEmpty()) {
      final Set<AgencyAbsenceReasonConfiguration> agencyAbsenceReasons =
        agencyAbsenceReasonDAO.searchByAbsenceReasonAndType(
          attendanceAbsenceReason, ABSENCEREASONASSOCIATETYPEEntry.AGENCY);
      absenceReason = agencyAbsenceReasons;
    } else {
      absenceReason = soAbsenceReasons;
    }

    for (final AbsenceReasonConfiguration absenceReason1 : absenceReason) {
      if (absenceReason1.isAbsenceReasonDeductibleEnabled()) {
        isAbsenceReasonDeductible = true;
        break;
      }
    }

    return isAbsenceReasonDeductible;

  }

  /**
   * Compares with Service offering level attendance configuration
   * information that captures if attendance is enabled.
   *
   * @param serviceOffering
   *          Service offering whose attendance configuration is checked
   * @param date
   *          Date for which the attendance configuration is searched
   *
   * @return true if the daily attendance is enabled, else returns false
   */
  protected boolean isDailyAttendanceEnabled(final ServiceOffering serviceOffering, final Date date) {

    final SOAttendanceConfiguration attendanceConfiguration =
      soAttendanceConfigurationDAO.searchByServiceOfferingAndDate(
        serviceOffering, date);

    return null != attendanceConfiguration
      && attendanceConfiguration.isDailyAttendanceTrackingRequired();

  }

  /**
   * Validates before deleting a PRLI client from the PRLI.
   *
   * @throws InformationalException
   */
  protected void validateClientRemoval() throws InformationalException {

    final Set<PRLIClient> prliClients = prliClientDAO.listClientsForPRLI(this);

    // Errors are only queued here. A caller must run ValidationHelper.failIfErrorsExist for the
    // error to be raised.
    if (prliClients.size() == 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        ROSTERExceptionCreator.ERR_ROSTER_XRV_ROSTER_LINE_ITEM_ATLEAST_ONE_CLIENT_REQUIRED_CLIENT_CANNOT_BE_DELETED(),
        "b", 0);

    }
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void markInvalid() throws AppException, InformationalException {
    // The status is set on the details and then stored under the current version number.
    getDtls().validityStatus = VALIDITYSTATUSEntry.INVALID.getCode();
    super.modify(getVersionNo());
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public void markValid() throws AppException, InformationalException {
    getDtls().validityStatus = VALIDITYSTATUSEntry.VALID.getCode();
    super.modify(getVersionNo());
  }

  /**
   *
   * {@inheritDoc}
   */
  @Override
  public VALIDITYSTATUSEntry getValidityStatus() {

    return VALIDITYSTATUSEntry.get(getDtls().validityStatus);

  }

  /**
   * Validate the PRLI before manually approving it.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void validatePRLIForManualApproval() throws AppException,
    InformationalException {
    // get SALis that match PRLI
    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItemList =
      matchProviderRosterLineItem.matchProviderRosterLineItem(this);
    // Anything other than "true" in any case, including an absent property, disables future-dated
    // rosters. Only a start strictly after today is rejected.
    if (serviceAuthorizationLineItemList.size() != 0) {
      // Check future dated rosters allowed option is true
      final boolean futureDatedRosterAllowed =
        "true".equalsIgnoreCase(
          Configuration.getProperty("norvora.financial.FutureDatedRostersEnabled"));

      // check whether from date of PRLI is in future
      if (!futureDatedRosterAllowed
        && getDateRange().start().after(Date.getCurrentDate())) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_FROM_DATE_IN_FUTURE_CAN_NOT_BE_SUBMITTED(
            getDateRange().start()), "b", 2);
      }

      // Validate the PRLI
      validateRosterLineItem(serviceAuthorizationLineItemList);

    }
    // This runs even when no SALI matched, so errors queued earlier are still raised.
    ValidationHelper.failIfErrorsExist();

  }

  /**
   * Checks if any Service Authorization Line Item attached to a Roster Line
   * Item has Units Authorized field blank (-1)
   *
   * @return true if any service authorization line item attached to provider
   *         roster line item has units authorized field equal to -1
   */
  protected boolean isUnitsAuthorizedBlank() {
    boolean isUnitsAuthorizedBlank = false;
    /* Fetch Service Authorization Line Items Linked to Provider Roster
     * Line Item
     */
    final Set<PRLISALILink> prlisaliLinks =
      prliSALILinkDAO.searchByProviderRosterLineItem(this);

    for (final PRLISALILink prlisaliLink : prlisaliLinks) {
      // Check if Service Authorization Line Item has blank units authorized
      if (-1 == prlisaliLink.getServiceAuthorizationLineItem().getUnitsAuthorized()) {
        isUnitsAuthorizedBlank = true;
      }
    }

    return isUnitsAuthorizedBlank;
  }

  /**
   * Check if the Absence Period is Payable.
   *
   * @param absencePeriod
   *          Absence period whose absence reason is checked
   * @param serviceOffering
   *          Service offering whose absence reason configuration is used
   * @return true if the absence reason is payable, else returns false
   */
  protected boolean isAbsencePeriodPayable(final AbsencePeriod absencePeriod,
    final ServiceOffering serviceOffering) {

    boolean isAbsencePeriodPayable = false;
    Set<? extends AbsenceReasonConfiguration> absenceReasonConfigurations;

    final Set<SOAbsenceReasonConfiguration> soAbsenceReasonConfigs =
      soAbsenceReasonDAO.searchByAbsenceReasonAndAssociateID(
        absencePeriod.getAbsenceReason().getCode(),
        serviceOffering.getID());

    if (soAbsenceReasonConfigs.isEmpty()) {
      final Set<AgencyAbsenceReasonConfiguration> agencyAbsenceReasonConfigs =
        agencyAbsenceReasonDAO.searchByAbsenceReasonAndType(
          absencePeriod.getAbsenceReason().getCode(),
          ABSENCEREASONASSOCIATETYPEEntry.AGENCY);
      absenceReasonConfigurations = agencyAbsenceReasonConfigs;
    } else {
      absenceReasonConfigurations = soAbsenceReasonConfigs;
    }

    for (final AbsenceReasonConfiguration absenceReasonConfig : absenceReasonConfigurations) {
      if (absenceReasonConfig.isAbsenceReasonPayableEnabled()) {
        isAbsencePeriodPayable = true;
        break;
      }
    }

    return isAbsencePeriodPayable;
  }

  /**
   * Validate if units unattended specified in Absence Period is valid. Units
   * that can be unattended should be less than or equal to units in
   * Service Authorization Line Item
   *
   * @param serviceAuthorizationLineItems
   *          service authorization line items matched to the PRLI
   * @throws AppException
   * @throws InformationalException
   */
  protected void validateAbsencePeriod(
    final List<ServiceAuthorizationLineItem> serviceAuthorizationLineItems)
    throws AppException, InformationalException {

    for (final AbsencePeriod absencePeriod : getAbsencePeriod()) {
      if (!absencePeriod.getAbsenceDate().isZero()) {
        for (final ServiceAuthorizationLineItem serviceAuthorizationLineItem : serviceAuthorizationLineItems) {
          // One error is queued for each SALI whose range holds the date. With overlapping SALIs,
          // the same client can be reported more than once.
          if (serviceAuthorizationLineItem.getDateRange().contains(
            absencePeriod.getAbsenceDate())
            && absencePeriod.getUnitsUnattended() > serviceAuthorizationLineItem.getUnitsAuthorized()) {

            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
              ROSTERExceptionCreator.ERR_ROSTER_LINE_ITEM_XRV_UNITS_UNATTENDED_INVALID_FOR_ABSENCEPERIOD(
                absencePeriod.getClient().getName()), "b",
              0);

          }
        }
      }
    }
  }

  /**
   * Sets the remaining units field in each of the PRLI SALI link to zero
   * before any allocation is done
   *
   * @param prliSaliLinkList
   *          list of service authorization line items attached to PRLI
   * @throws AppException
   * @throws InformationalException
   */
  protected void resetRemainingUnits(final List<PRLISALILink> prliSaliLinkList)
    throws AppException, InformationalException {

    // Remaining units are cleared first so that the later passes set fresh values instead of
    // building on a previous run.
    for (final PRLISALILink prliSALILink : prliSaliLinkList) {
      prliSALILink.setRemainingUnits((short) 0);
      prliSALILink.modify(prliSALILink.getVersionNo());
    }
  }

  /**
   * Sets the remaining units for PRLI SALI link for absence reason.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void setRemainingUnitsForAbsenceReason()
    throws AppException, InformationalException {
    // Sort the PRLI Sali Link
    final List<PRLISALILink> prliSaliLinkList =
      sortPRLISALILink(prliSALILinkDAO.searchByProviderRosterLineItem(this));

    // The HashSet keeps one copy of an absence returned for several links.
    final Set<AbsencePeriod> absences = new HashSet<>();
    // Retrieve absences for the linked SALIs
    absences.addAll(retrieveAbsences(prliSaliLinkList));

    // Without absences the remaining units set on allocation stand.
    if (!absences.isEmpty()) {
      // reset the remaining units field
      resetRemainingUnits(prliSaliLinkList);
      final List<PRLISALILink> filteredPRLISaliLinkList =
        new ArrayList<>();

      setRemainingUnitsForAbsenceReasonWithDate(absences, prliSaliLinkList);

      int allocatedUnitsByAbsenceReasonWithDate = 0;
      // Links still at zero after the dated pass are kept for the undated pass. The others'
      // remaining units are summed. For links holding 0, 3 and 2, the first is kept and 5 is
      // passed on.
      for (final PRLISALILink prliSaliLink : prliSaliLinkList) {
        if (0 == prliSaliLink.getRemainingUnits()) {
          filteredPRLISaliLinkList.add(prliSaliLink);
        } else {
          allocatedUnitsByAbsenceReasonWithDate =
            allocatedUnitsByAbsenceReasonWithDate
              + prliSaliLink.getRemainingUnits();

        }
      }

      // The undated absences are picked from the full list, not the filtered one.
      final Set<AbsencePeriod> absenceReasonWithOutDate =
        getAbsenceReasonWithOutDate(absences, prliSaliLinkList);

      setRemainingUnitsForAbsenceReasonWithOutDate(absenceReasonWithOutDate,
        filteredPRLISaliLinkList, allocatedUnitsByAbsenceReasonWithDate);
    }

  }

    /**
     * 
     * This method sets the remaining units for non-deductible absence reasons with no date, working from the end of the
     * sorted service authorization line item list. The units of non-deductible absence reasons with date are deducted
     * from the expected units.
     * 
     * @param  absences
     *                                  Set of absences of type {@code AbsencePeriod} associated with roster line item.
     * @param  prliSaliLinkList
     *                                  List of PRLISALILink of type {@code PRLISaLILink} associated with the roster line item.
     * @param  allocatedUnitsByAbsenceReasonWithDate
     *                                  Total units for non-deductible absence reason with date.
     */
    protected void setRemainingUnitsForAbsenceReasonWithOutDate(
            Set<AbsencePeriod> absences, List<PRLISALILink> prliSaliLinkList,
            int allocatedUnitsByAbsenceReasonWithDate) throws AppException,
            InformationalException {
        // calculate the total number units for all the non-deductible absence period with no date
        int totalUnitsNonDeductible = getTotalNonDeductibleUnits(absences);

        // calculate the remaining units which needs to be assigned to service authorization line item after all the appropriate units for
        // non-deductible absence period.
        int allocatableUnits = getExpectedUnits() - totalUnitsNonDeductible
                - allocatedUnitsByAbsenceReasonWithDate;
        PRLISALILink prliSaliLink = null;
        int remainingUnits = allocatableUnits;
        // Declared outside the loop because its value after a break marks where the walk stopped.
        int i = 0;
        // calculate the intermediate index to find out the service authorization line item in the list of sorted 
        // service authorization line items.
        // This service authorization line item is the one that can be fully allocated with remaining units.
        for (i = 0; i < prliSaliLinkList.size(); i++) {
            prliSaliLink = prliSaliLinkList.get(i);
            int authorizedUnits = prliSaliLink.getServiceAuthorizationLineItem()
                    .getUnitsAuthorized();
            // Stops at the first line item that the remaining units cannot fully cover. For
            // example, with 10 allocatable units and authorized [4, 4, 4], the walk leaves 6, then
            // 2, then stops at index 2.
            if (remainingUnits < authorizedUnits) {
                break;
            }
            remainingUnits = remainingUnits - authorizedUnits;
            // Stops on the line item that uses up the allocatable units exactly. With 8 units and
            // [4, 4, 4], this happens at index 1.
            if (remainingUnits <= 0) {
                break;
            }
        }
        int j = i;
        // When nothing is left over, the line item at i is fully used, so it is excluded. If the
        // list is exhausted without a break, j equals the list size and no remaining units are
        // set.
        if (remainingUnits <= 0) {
            j = i + 1;
        }
        // set the remaining units for all the service authorization line items from j to end of the service authorization line item list.
        for (int k = prliSaliLinkList.size() - 1; k >= j; k--) {
            prliSaliLink = prliSaliLinkList.get(k);
            int unitsAuthorized = prliSaliLink.getServiceAuthorizationLineItem()
                    .getUnitsAuthorized();
            if (totalUnitsNonDeductible >= unitsAuthorized) {
                prliSaliLink.setRemainingUnits((short) unitsAuthorized);
                prliSaliLink.modify(Integer.valueOf(prliSaliLink.getVersionNo()));
                totalUnitsNonDeductible = totalUnitsNonDeductible
                        - unitsAuthorized;
            } else {
                prliSaliLink.setRemainingUnits((short) totalUnitsNonDeductible);
                prliSaliLink.modify(Integer.valueOf(prliSaliLink.getVersionNo()));
                totalUnitsNonDeductible = totalUnitsNonDeductible
                    - unitsAuthorized;
            }
            // After a partial assignment the balance goes to zero or below, so this also ends the
            // loop.
            if (totalUnitsNonDeductible <= 0) {
                break;
            }
        }

    }

    /**
     * This method sets the remaining units for non-deductible absence with absence date.
     * 
     * @param  absences 
     *                           Set of AbsencePeriod entities associated with roster line item
     * @param  prliSaliLinkList
     *                           List of PRLISALILink entities associated with the roster line item.
     */
    protected void setRemainingUnitsForAbsenceReasonWithDate(
            Set<AbsencePeriod> absences, List<PRLISALILink> prliSaliLinkList)
            throws AppException, InformationalException {
        for (AbsencePeriod absencePeriod : absences) {
            for (PRLISALILink prliSaliLink : prliSaliLinkList) {
                // Matches only the line item's start date, not its whole range. The value is
                // overwritten rather than added, so when several absences share a start date, the
                // last one processed sets the remaining units.
                if (absencePeriod.getAbsenceDate().equals((prliSaliLink
                        .getServiceAuthorizationLineItem().getDateRange()).start())) {
                    if (!isAbsenceReasonDeductible(absencePeriod
                            .getAbsenceReason().getCode(), prliSaliLink
                            .getServiceAuthorizationLineItem()
                            .getServiceOffering())) {
                        // set remaining units of the service authorization line item for non-deductible absence period with date.
                        prliSaliLink.setRemainingUnits(absencePeriod
                                .getUnitsUnattended());
                        prliSaliLink.modify(Integer.valueOf(prliSaliLink
                                .getVersionNo()));
                    }
                }
            }
        }
    }

    /**
     * This method returns all the AbsencePeriods which has no date or date is not within the service authorization line item
     * associated with roster line item.
     * 
     * @param absences
     *           Set of AbsencePeriod entities.
     * @param prliSaliLinkList
     *           List of PRLISALILink entities associated with roster line item.
     * 
     */
    protected Set<AbsencePeriod> getAbsenceReasonWithOutDate(
            Set<AbsencePeriod> absences, List<PRLISALILink> prliSaliLinkList)
            throws AppException, InformationalException {
        Set<AbsencePeriod> absenceReasonWithOutDate = new HashSet<AbsencePeriod>();
        boolean matchedPRLISALIDate;
        for (AbsencePeriod absence : absences) {
            // A zero date means the absence has no date.
            if (absence.getAbsenceDate().isZero()) {
                absenceReasonWithOutDate.add(absence);
            } else {
                matchedPRLISALIDate = false;
                for (PRLISALILink prliSaliLink : prliSaliLinkList) {
                    if ((prliSaliLink.getServiceAuthorizationLineItem()
                            .getDateRange()).contains(absence.getAbsenceDate())) {
                        matchedPRLISALIDate = true;
                        break;
                    }
                }
                // A dated absence outside every linked line item range is treated like an undated
                // one. With an empty link list, every absence ends up here.
                if (!matchedPRLISALIDate) {
                    absenceReasonWithOutDate.add(absence);
                }
            }
        }
        return absenceReasonWithOutDate;
    }

    /**
     * It returns total number of units not payable. 
     * 
     * @param absences
     *                 Set of AbsencePeriod entities associated with provider roster line item.
     * 
     */
    protected int getTotalNonDeductibleUnits(Set<AbsencePeriod> absences)
            throws AppException, InformationalException {
        int totalUnitsNonDeductible = 0;

        // Returns 0 when the roster line item has no links, because the inner loop never runs.
        List<PRLISALILink> prliSaliLinkList = sortPRLISALILink(prliSALILinkDAO
                .searchByProviderRosterLineItem(this));

        Set<AbsencePeriod> filteredAbsenceReason = new HashSet<AbsencePeriod>();

        // this block check for all the absence reason as non-deductible and sum up the units for these absence reason.
        for (AbsencePeriod absencePeriod : absences) {
            for (PRLISALILink prlisaliLink : prliSaliLinkList) {
                // The add succeeds only on the first link for each absence. Each absence is
                // therefore counted once, and deductibility is judged against the service offering
                // of the first link in sorted order.
                if (filteredAbsenceReason.add(absencePeriod)) {
                    if (!isAbsenceReasonDeductible(absencePeriod
                            .getAbsenceReason().getCode(), prlisaliLink
                            .getServiceAuthorizationLineItem()
                            .getServiceOffering())) {
                        totalUnitsNonDeductible = totalUnitsNonDeductible
                                + absencePeriod.getUnitsUnattended();
                    }
                }
            }
        }

        return totalUnitsNonDeductible;
    }

    /**
     * This method reset the remaining units, payable units and allocated units.
     */
    protected void resetUnits() throws AppException, InformationalException {

        Set<PRLISALILink> prliSaliLinkList = prliSALILinkDAO
                .searchByProviderRosterLineItem(this);

        // Must run before the allocate methods, which add to the existing payable units. Without
        // the reset, repeated runs would count the same absences twice.
        for (PRLISALILink prliSALILink : prliSaliLinkList) {

            // reset the units to zero to avoid the prior value to be added.
            prliSALILink.setTotalUnitsAllocated((short) 0);
            prliSALILink.setNonPayableUnits((short) 0);
            prliSALILink.setRemainingUnits((short) 0);
            prliSALILink.setPayableUnits(0);
            prliSALILink.modify(Integer.valueOf(prliSALILink.getVersionNo()));
        }
    }

    /**
     * This method calculates and setting the total number of payable units to the corresponding
     * PRLISALILink, based on all the absence periods with date for the provider roster line item.
     * 
     * @param absencePeriods
     *           Set of AbsencePeriod entities for the up to date provider roster line item.
     * 
     */
    protected void allocatePayableUnitsBasedOnAbsencesWithAbsenceDate(
            Set<AbsencePeriod> absencePeriods) throws InformationalException {

        List<PRLISALILink> prliSALILinkList = sortPRLISALILink(prliSALILinkDAO
                .searchByProviderRosterLineItem(this));

        for (AbsencePeriod absencePeriod : absencePeriods) {
            // Only dated absences with NORMAL status contribute here.
            if (!absencePeriod.getAbsenceDate().isZero()
                    && RECORDSTATUSEntry.NORMAL.equals(absencePeriod
                            .getStatus())) {
                for (PRLISALILink prliSALILink : prliSALILinkList) {
                    if ((prliSALILink.getServiceAuthorizationLineItem()
                            .getDateRange()).contains(absencePeriod
                            .getAbsenceDate())) {
                        if (isAbsencePeriodPayable(absencePeriod,
                                prliSALILink.getServiceAuthorizationLineItem()
                                        .getServiceOffering())) {
                            int payableUnits = prliSALILink.getPayableUnits();
                            // Adds to a positive running total. A zero or negative value is
                            // replaced by the absence's units.
                            if (0 < payableUnits) {
                                payableUnits = payableUnits
                                        + (absencePeriod.getUnitsUnattended());
                            } else {
                                payableUnits = absencePeriod
                                        .getUnitsUnattended();
                            }
                            prliSALILink.setPayableUnits(payableUnits);
                            prliSALILink.modify(Integer.valueOf(prliSALILink
                                    .getVersionNo()));
                        }
                        // an absence period with date is within only one date range of the service authorization line item associated
                        // with roster line item so when the date is found within the service authorization date range then break
                        // the loop.
                        break;
                    }
                }
            }
        }
    }

    /**
     * This method calculates and setting the total number of payable units to the corresponding
     * PRLISALILink, based on all the absence periods without date for the provider roster line item.
     * 
     * @param setOfAbsencePeriods
     *                            Set of AbsencePeriods for the provider roster line item.
     * 
     */
    protected void allocatePayableUnitsBasedOnAbsencesWithoutAbsenceDate(
            Set<AbsencePeriod> setOfAbsencePeriods)
            throws InformationalException {

        List<PRLISALILink> listPRLISALILink = sortPRLISALILink(prliSALILinkDAO
                .searchByProviderRosterLineItem(this));
        List<AbsencePeriod> checkedAbsencePeriod = new ArrayList<AbsencePeriod>();

        for (AbsencePeriod absencePeriod : setOfAbsencePeriods) {
            checkedAbsencePeriod.add(absencePeriod);
            boolean firstIteration = true;
            // Units go to the first link in sorted order that has daily attendance disabled and
            // for which the absence is payable. A non-payable link does not clear the flag, so the
            // search continues past it.
            for (PRLISALILink prliSALILink : listPRLISALILink) {
                if (!isDailyAttendanceEnabled(prliSALILink
                        .getServiceAuthorizationLineItem().getServiceOffering(),
                        prliSALILink.getServiceAuthorizationLineItem()
                                .getDateRange().start())) {
                    if (firstIteration) {
                        if (isAbsencePeriodPayable(absencePeriod,
                                prliSALILink.getServiceAuthorizationLineItem()
                                        .getServiceOffering())) {
                            int payableUnits = prliSALILink.getPayableUnits();
                            if (0 < payableUnits) {
                                payableUnits = payableUnits
                                        + (absencePeriod.getUnitsUnattended());
                            } else {
                                payableUnits = absencePeriod
                                        .getUnitsUnattended();
                            }
                            prliSALILink.setPayableUnits(payableUnits);
                            prliSALILink.modify(Integer.valueOf(prliSALILink
                                    .getVersionNo()));
                            firstIteration = false;
                        }
                    }
                }
            }

        }
    }

    /**
     * This method generates the daily attendance records of the roster line item for each day from the start date
     * to the end date.
     */
    protected void generateDailyAttendance(Date startDate, Date endDate)
        throws AppException, InformationalException {

        // A new instance is created for each day, so no field carries over from a previous day.
        // Attended units start at 0 unless the planned default applies.
        boolean alreadyAuthorized = false;
        List<DateRange> authorizedPeriods = new ArrayList<DateRange>();
        ServiceAuthorization sa = serviceAuthorizationDAO
            .findByReferenceNumber(getSAReferenceNo());
        // Only when the roster line item has a reference number that resolves to an authorization
        // are days restricted to that authorization's line item ranges. Otherwise every day in the
        // span gets a record.
        if (!StringUtil.isNullOrEmpty(getSAReferenceNo())
            && sa != null) {
            alreadyAuthorized = true;
            for (ServiceAuthorizationLineItem sali : serviceAuthorizationLineItemDAO
                .searchByServiceAuthorization(sa)) {
                authorizedPeriods.add(sali.getDateRange());
            }
        }

        // Any value other than "true" (case-insensitive) leaves planned-unit defaulting off.
        boolean isPlannedUnitsDefaulted = Boolean.parseBoolean(
            Configuration
                .getProperty("norvora.cpm.attendance.service.plannedunitsdefaulted"));

        ServiceAuthorizationLineItem sali = getServiceAuthorizationLineItem();
        int expectedUnits = 0;
        // Zero range used when there is no line item; the null check below keeps it from being
        // consulted.
        DateRange saliDateRange = new DateRange(Date.kZeroDate,
            Date.kZeroDate);
        if (null != sali) {
            saliDateRange = sali.getDateRange();
            expectedUnits = sali.getUnitsAuthorized();
        }

        // The end date is inclusive. For example, a start and end of the same day produce one
        // record.
        while (startDate.before(endDate.addDays(1))) {
            if (alreadyAuthorized
                && !containsDate(authorizedPeriods, startDate)) {
                startDate = startDate.addDays(1);
                continue;
            }

            DailyAttendance dailyAttendanceForPRLI = dailyAttendance.newInstance();
            dailyAttendanceForPRLI.setRosterLineItem(getBaseRowDtls().rosterLineItemID);
            dailyAttendanceForPRLI.setStatus(RECORDSTATUSEntry.NORMAL);
            dailyAttendanceForPRLI.setServiceDate(startDate);
            dailyAttendanceForPRLI.setUnitsAttended((short) 0);
            dailyAttendanceForPRLI.setUnitsUnattended((short) 0);
            dailyAttendanceForPRLI.setCreationDate(Date.getCurrentDate());

            // Expected units are copied only when the line item range has length 1 and covers this
            // day.
            if (null != sali
                && 1 == saliDateRange.length()
                && saliDateRange.contains(startDate)) {
                dailyAttendanceForPRLI.setExpectedUnits((short) expectedUnits);
                if (isPlannedUnitsDefaulted) {
                    dailyAttendanceForPRLI.setUnitsAttended((short) expectedUnits);
                    dailyAttendanceForPRLI.setAttendance(ATTENDANCEEntry.PRESENT);
                }
            }

            dailyAttendanceForPRLI.addDailyAttendanceForRLI();
            startDate = startDate.addDays(1);
        }
    }

    /**
     * Returns <code>true</code> if the given date rage list contains the given date.
     * 
     * @param dateRangeList
     *                      {@link List} of {@link DateRange} to check.
     * @param date
     *                      The date to check with.
     * @return {@link boolean}
     *         <code>true</code> if the given date range list contains the given date.
     *         <code>false</code> otherwise.
     */
    protected boolean containsDate(List<DateRange> dateRangeList, Date date) {
        boolean result = false;
        // An empty list gives false.
        for (DateRange dt : dateRangeList) {
            if (dt.contains(date)) {
                result = true;
                break;
            }
        }
        return result;
    }

}
