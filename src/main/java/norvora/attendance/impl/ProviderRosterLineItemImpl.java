package norvora.attendance.impl;

import com.google.inject.Inject;
import norvora.core.fact.AddressFactory;
import norvora.core.fact.ConcernRoleAddressFactory;
import norvora.core.intf.Address;
import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.core.struct.AddressDtls;
import norvora.core.struct.AddressKey;
import norvora.core.struct.ConcernRoleAddressDtls;
import norvora.core.struct.ConcernRoleAddressKey;
import norvora.core.struct.OtherAddressData;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.exceptionprocessing.impl.OfflineException;
import norvora.exceptionprocessing.impl.OfflineExceptionDAO;
import norvora.financial.impl.PaymentProcessing;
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
import norvora.provider.impl.PRLICorrectionStatusEntry;
import norvora.provider.impl.PRLIStatusEntry;
import norvora.provider.impl.ProviderSecurity;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Implementation of the provider roster line item entity.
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

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemGetOriginalDtlsEvents> getOriginalDtlsEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemGetPayBasedOnAttendanceIndForRLIEvents> getPayBasedOnAttendanceIndForRLIEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemGetDailyAttendancesEvents> getDailyAttendancesEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemGetAbsencePeriodEvents> getAbsencePeriodEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemModifyRosterLineItemOnModificationOfSALIEvents> modifyRosterLineItemOnModificationOfSALIEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemModifyRosterLineItemEvents> modifyRosterLineItemEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemModifyForDailyAttendanceEvents> modifyForDailyAttendanceEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemApproveEvents> approveEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemAddClientEvents> addClientEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemAddAbsencePeriodEvents> addAbsencePeriodEventDispatcherFactory;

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

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemAccommodateClientOnExistingRosterEvents> accommodateClientOnExistingRosterEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemCalculateExpectedUnitsEvents> calculateExpectedUnitsEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemUpdateExpectedUnitsOnNextRostersEvents> updateExpectedUnitsOnNextRostersEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemListSOAttendanceConfigurationForRLIEvents> listSOAttendanceConfigurationForRLIEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemViewExceptionTaskEvents> viewExceptionTaskEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemMatchAndValidateRosterLineItemEvents> matchAndValidateRosterLineItemEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderRosterLineItem.ProviderRosterLineItemInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected RosterDAO rosterDAO;

  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  @Inject
  protected AbsencePeriodDAO absencePeriodDAO;

  @Inject
  protected MatchProviderRosterLineItem matchProviderRosterLineItem;

  @Inject
  protected ProviderSecurity providerSecurity;

  @Inject
  protected DailyAttendanceDAO dailyAttendanceDAO;

  @Inject
  protected PRLISALILinkDAO prliSALILinkDAO;

  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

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

  @Inject
  protected PRLITransactionDAO prliTransactionDAO;

  @Inject
  protected SOAttendanceConfigurationDAO soAttendanceConfigurationDAO;

  @Inject
  protected PRLIHistoryDAO prliHistoryDAO;

  @Inject
  protected PersonDAO personDAO;

  @Inject
  protected PRLICorrectionDAO prliCorrectionDAO;

  @Inject
  protected DailyAttendance dailyAttendance;

  @Inject
  protected AttendancePaymentProcessing attendancePaymentProcessing;

  /**
   * This field is not injected and starts as null.
   */
  protected RosterLineItemDtls rosterLineItemDtls = null;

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

  @Inject
  protected PRLIClientDAO prliClientDAO;

  @Inject
  protected PRLIClientHistoryDAO prliClientHistoryDAO;

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /**
   * Each instance starts with its own empty map.
   */
  protected Map<String, ExceptionMessagesIntf> PRLIExceptionsMap = new HashMap<>();

  /**
   * Unlike the neighbouring fields, this field and the other two offline exception fields have
   * package-private access.
   */
  @Inject
  OfflineException offlineException;

  @Inject
  OfflineExceptionDAO offlineExceptionDAO;

  @Inject
  protected AttendanceConfigurationHelper attendanceConfigurationHelper;

  /**
   * This field is not injected and starts as null.
   */
  protected ExceptionMessagesIntf exceptionMessage;

  @Inject
  MaintainOfflineException maintainOfflineException;

  @Inject
  protected RosterLineItemReferenceNumberGenerator rosterLineItemReferenceNumberGenerator;

  @Inject
  protected ProviderRosterLineItemTransactionHelper prliTransactionHelper;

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

}
