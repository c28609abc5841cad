package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.UniqueIDFactory;
import norvora.core.intf.UniqueID;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.UniqueIDKeySet;
import norvora.cpm.facade.struct.SILIClientDetails;
import norvora.cpm.facade.struct.SILIClientDetailsList;
import norvora.cpm.sl.struct.SILICorrectionDtls;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.events.SERVICEINVOICE;
import norvora.financial.ServiceInvoiceLineItemCorrectionStatus;
import norvora.financial.ServiceInvoiceLineItemStatus;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.message.impl.SILICORRECTIONExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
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
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * An entity representing a potential correction to a service invoice line item
 */
public class ServiceInvoiceLineItemCorrectionImpl extends
  SingleTableEntityImpl<SILICorrectionDtls>
  implements ServiceInvoiceLineItemCorrection {

  /** The event dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemCorrectionApproveEvents> approveEventDispatcherFactory;

  /** The event dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemCorrectionDenyEvents> denyEventDispatcherFactory;

  /** The event dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemCorrectionCancelEvents> cancelEventDispatcherFactory;

  /** The event dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemCorrectionSubmitEvents> submitEventDispatcherFactory;

  /** The event dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemCorrectionInsertEvents> insertEventDispatcherFactory;

  /** The event dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemCorrectionModifyEvents> modifyEventDispatcherFactory;

  /** The event dispatcher factory. */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemCorrectionValidateLineItemAgainstAuthorizationEvents> validateLineItemAgainstAuthorizationEventDispatcherFactory;

  /** The service invoice line item DAO */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /** The provider DAO */
  @Inject
  protected ProviderDAO providerDAO;

  /** The service invoice line item correction DAO */
  @Inject
  protected ServiceInvoiceLineItemCorrectionDAO siliCorrectionDAO;

  /** The service authorization line item DAO */
  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  /** The service authorization DAO */
  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  /** The service offering DAO */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /** The provider offering entity object */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /** The provider organization entity object */
  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  /** The service offering attendance configuration entity object */
  @Inject
  protected SOAttendanceConfigurationDAO attendanceConfigurationDAO;

  /** The service invoice line item helper object */
  @Inject
  protected ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper;

  /** The ServiceInvoiceLineItemClientDAO entity object. */
  @Inject
  protected ServiceInvoiceLineItemClientDAO serviceInvoiceLineItemClientDAO;

  /** The participant entity object. */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  /** The object to perform CRUD operations on the clients of a
   * ServiceInvoiceLineItemCorrection.
   */

  @Inject
  protected SILICorrectionClientDAO siliCorrectionClientDAO;

  /** The object to perform CRUD operation on ServiceInvoiceLineItemHistory Creator*/
  @Inject
  protected ServiceInvoiceLineItemHistoryCreatorDAO siliHistoryCreatorDAO;

  protected ServiceInvoiceLineItemCorrectionImpl() {
  }

  /**
   * @return amountInvoiced the field of entity
   */
  @Override
  public Money getAmountInvoiced() {

    return (getDtls()).amountInvoiced;
  }

  /**
   * @return caseRefNo the field of entity
   */
  @Override
  public String getCaseReferenceNumber() {

    return (getDtls()).caseRefNo;
  }

  /**
   * @return clientDOB the field of entity
   */
  @Override
  public Date getClientDateOfBirth() {

    return (getDtls()).clientDOB;
  }

  /**
   * @return clientFirstName the field of entity
   */
  @Override
  public String getClientFirstName() {

    return (getDtls()).clientFirstName;
  }

  /**
   * @return clientLastName the field of entity
   */
  @Override
  public String getClientLastName() {

    return (getDtls()).clientLastName;
  }

  /**
   * @return clientRefNo the field of entity
   */
  @Override
  public String getClientReferenceNumber() {

    return (getDtls()).clientRefNo;
  }

  /**
   * @return externalRefNo the field of entity
   */
  @Override
  public String getExternalReferenceNumber() {

    return (getDtls()).externalRefNo;
  }

  /**
   * @return payeeName the field of entity
   */
  @Override
  public String getPayeeName() {

    return (getDtls()).payeeName;
  }

  /**
   * @return payeeRefNo the field of entity
   */
  @Override
  public String getPayeeReferenceNumber() {

    return (getDtls()).payeeRefNo;
  }

  /**
   * @return providerName the field of entity
   */
  @Override
  public String getProviderName() {

    return (getDtls()).providerName;
  }

  /**
   * @return providerRefNo the field of entity
   */
  @Override
  public String getProviderReferenceNumber() {

    return (getDtls()).providerRefNo;
  }

  /**
   * @return reason the field of entity
   */
  @Override
  public String getReason() {

    return (getDtls()).reason;
  }

  /**
   * @return saRefNo the field of entity
   */
  @Override
  public String getServiceAuthorizationReferenceNumber() {

    return (getDtls()).saRefNo;
  }

  /**
   * @return serviceFromDate the field of entity
   */
  @Override
  public Date getServiceDateFrom() {

    return (getDtls()).serviceFromDate;
  }

  /**
   * @return serviceToDate the field of entity
   */
  @Override
  public Date getServiceDateTo() {

    return (getDtls()).serviceToDate;
  }

  /**
   * @return serviceInvoiceLineItem the field of entity
   */
  @Override
  public ServiceInvoiceLineItem getServiceInvoiceLineItem() {

    return (ServiceInvoiceLineItem) serviceInvoiceLineItemDAO
      .get((getDtls()).serviceInvoiceLineItemID);
  }

  /**
   * @return caseID the field of entity
   */
  @Override
  public long getCaseID() {

    return (getDtls()).caseID;
  }

  /**
   * @return clientID the field of entity
   */
  @Override
  public long getClientID() {

    return (getDtls()).clientID;
  }

  /**
   * @return payee the field of entity
   */
  @Override
  public ProviderOrganization getPayee() {

    // A payeeID of 0 means no payee, and the same ID is read as a ProviderOrganization or as a
    // ConcernRole depending on the caller.
    if(0 != (getDtls()).payeeID){
      return (ProviderOrganization) providerOrganizationDAO
        .get((getDtls()).payeeID);
    }

    return null;
  }

  /**
   * @return concernRolePayee the field of entity
   */
  @Override
  public ConcernRole getConcernRolePayee() {

    if(0 != (getDtls()).payeeID){
      return (ConcernRole) concernRoleDAO.get((getDtls()).payeeID);
    }

    return null;
  }

  /**
   * @return provider the field of entity
   */
  @Override
  public Provider getProvider() {

    long providerID = (getDtls()).providerID;

    return providerID == 0 ? null : (Provider) providerDAO.get(providerID);
  }

  /**
   * @return referenceNo the field of entity
   */
  @Override
  public String getReferenceNumber() {

    return (getDtls()).referenceNo;
  }

  /**
   * @return serviceAuthorizationLineItem the field of entity
   */
  @Override
  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem() {

    long serviceAuthorizationLineItemID = (getDtls()).serviceAuthorizationLIID;

    return serviceAuthorizationLineItemID == 0 ? null
      : (ServiceAuthorizationLineItem) serviceAuthorizationLineItemDAO
        .get(serviceAuthorizationLineItemID);
  }

  /**
   * @return unitAmount the field of entity
   */
  @Override
  public Money getUnitAmount() {

    return (getDtls()).unitAmount;
  }

  /**
   * @return creationDateTime the field of entity
   */
  @Override
  public DateTime getCreationDateTime() {

    return (getDtls()).creationDateTime;
  }

  /**
   * @param value caseID the field of entity
   */
  @Override
  public void setCaseID(long value) {

    (getDtls()).caseID = value;
  }

  /**
   * @param value clientID the field of entity
   */
  @Override
  public void setClientID(long value) {

    (getDtls()).clientID = value;
  }

  /**
   * @param value payee the field of entity
   */
  @Override
  public void setPayee(ProviderOrganization value) {

    (getDtls()).payeeID = (Long) value.getID();
  }

  /**
   * @param concernRole concernRolePayee the field of entity
   */
  @Override
  public void setPayee(ConcernRole concernRole) {

    (getDtls()).payeeID = (Long) concernRole.getID();
  }

  /**
   * @param value provider the field of entity
   */
  @Override
  public void setProvider(Provider value) {

    (getDtls()).providerID = value == null ? 0
      : ((Long) value.getID()).longValue();
  }

  /**
   * @param value serviceAuthorizationLineItem the field of entity
   */
  @Override
  public void
    setServiceAuthorizationLineItem(ServiceAuthorizationLineItem value) {

    (getDtls()).serviceAuthorizationLIID = value == null ? 0
      : ((Long) value.getID()).longValue();
  }

  /**
   * @param value amountInvoiced the field of entity
   */
  @Override
  public void setAmountInvoiced(Money value) {

    (getDtls()).amountInvoiced = value;
  }

  /**
   * @param value caseRefNo the field of entity
   */
  @Override
  public void setCaseReferenceNumber(String value) {

    (getDtls()).caseRefNo = value;

    // Each length check queues an error instead of throwing, so one save can report every overlong
    // field. The case reference is the only field here that is not trimmed, so the check counts
    // any padding.
    if (getCaseReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_CASEREFNO_TOO_LONG(
              getCaseReferenceNumber(), 20),
          "b", 0);
    }
  }

  /**
   * @param value clientDOB the field of entity
   */
  @Override
  public void setClientDateOfBirth(Date value) {

    (getDtls()).clientDOB = value;
  }

  /**
   * @param value clientFirstName the field of entity
   */
  @Override
  public void setClientFirstName(String value) {

    (getDtls()).clientFirstName = value;

    // The first name is not trimmed, unlike the last name, so surrounding spaces count toward the
    // 65-character limit.
    if (getClientFirstName().length() > 65) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_CLIENTFIRSTNAME_TOO_LONG(
              getClientFirstName(), 65),
          "b", 0);
    }
  }

  /**
   * @param value clientLastName the field of entity
   */
  @Override
  public void setClientLastName(String value) {

    (getDtls()).clientLastName = StringHelper.trim(value);

    if (getClientLastName().length() > 65) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_CLIENTLASTNAME_TOO_LONG(
              getClientLastName(), 65),
          "b", 0);
    }
  }

  /**
   * @param value clientRefNo the field of entity
   */
  @Override
  public void setClientReferenceNumber(String value) {

    (getDtls()).clientRefNo = StringHelper.trim(value);

    if (getClientReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_CLIENTREFNO_TOO_LONG(
              getClientReferenceNumber(), 20),
          "b", 0);
    }
  }

  /**
   * @param value externalRefNo the field of entity
   */
  @Override
  public void setExternalReferenceNumber(String value) {

    (getDtls()).externalRefNo = StringHelper.trim(value);

    if (getExternalReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_EXTERNALREFNO_TOO_LONG(
              getExternalReferenceNumber(), 20),
          "b", 0);
    }
  }

  /**
   * @param value payeeName the field of entity
   */
  @Override
  public void setPayeeName(String value) {

    (getDtls()).payeeName = StringHelper.trim(value);

    if (getPayeeName().length() > 131) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_PAYEENAME_TOO_LONG(
              getPayeeName(), 131),
          "b", 0);
    }
  }

  /**
   * @param value payeeRefNo the field of entity
   */
  @Override
  public void setPayeeReferenceNumber(String value) {

    (getDtls()).payeeRefNo = StringHelper.trim(value);

    if (getPayeeReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_PAYEEREFNO_TOO_LONG(
              getPayeeReferenceNumber(), 20),
          "b", 0);
    }
  }

  /**
   * @param value providerName the field of entity
   */
  @Override
  public void setProviderName(String value) {

    (getDtls()).providerName = StringHelper.trim(value);

    if (getProviderName().length() > 131) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_PROVIDERNAME_TOO_LONG(
              getProviderName(), 131),
          "b", 0);
    }
  }

  /**
   * @param value providerRefNo the field of entity
   */
  @Override
  public void setProviderReferenceNumber(String value) {

    (getDtls()).providerRefNo = StringHelper.trim(value);

    if (getProviderReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_PROVIDERREFNO_TOO_LONG(
              getProviderReferenceNumber(), 20),
          "b", 0);
    }
  }

  /**
   * @param value reason the field of entity
   */
  @Override
  public void setReason(String value) {

    (getDtls()).reason = StringHelper.trim(value);

    if (getReason().length() > 300) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_FV_REASON_TOO_LONG(300),
          "b", 0);
    }
  }

  /**
   * @param value saRefNo the field of entity
   */
  @Override
  public void setServiceAuthorizationReferenceNumber(String value) {

    (getDtls()).saRefNo = StringHelper.trim(value);

    if (getServiceAuthorizationReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_SAREFNO_TOO_LONG(
              getServiceAuthorizationReferenceNumber(), 20),
          "b", 0);
    }
  }

  /**
   * @param value serviceFromDate the field of entity
   */
  @Override
  public void setServiceDateFrom(Date value) {

    (getDtls()).serviceFromDate = value;
  }

  /**
   * @param value serviceToDate the field of entity
   */
  @Override
  public void setServiceDateTo(Date value) {

    (getDtls()).serviceToDate = value;
  }

  /**
   * @param value unitAmount the field of entity
   */
  @Override
  public void setUnitAmount(Money value) {

    (getDtls()).unitAmount = value;
  }

  /**
   * @return the entities status.
   */
  @Override
  public ServiceInvoiceLineItemCorrectionStatusEntry getStatus() {

    return ServiceInvoiceLineItemCorrectionStatusEntry
      .get((getDtls()).recordStatus);
  }

  /**
   * @return the entity.
   */
  @Override
  public ServiceInvoiceLineItemCorrection getCorrection() {

    return this;
  }

  /**
   * @return numberOfUnits the field of entity
   */
  @Override
  public int getNumberOfUnits() {

    return (getDtls()).numberOfUnits;
  }

  /**
   * @param value numberOfUnits the field of entity
   */
  @Override
  public void setNumberOfUnits(int value) {

    (getDtls()).numberOfUnits = value;
  }

  /**
   * @param serviceInvoiceLineItem serviceInvoiceLineItem the field of entity
   */
  @Override
  public void
    setServiceInvoiceLineItem(ServiceInvoiceLineItem serviceInvoiceLineItem) {

    (getDtls()).serviceInvoiceLineItemID = (Long) serviceInvoiceLineItem
      .getID();
  }

  /**
   * @return serviceOffering the field of entity
   */
  @Override
  public ServiceOffering getServiceOffering() {

    long serviceID = (getDtls()).serviceID;

    return serviceID == 0 ? null
      : (ServiceOffering) serviceOfferingDAO.get(serviceID);
  }

  /**
   * @param value serviceOffering the field of entity
   */
  @Override
  public void setServiceOffering(ServiceOffering value) {

    (getDtls()).serviceID =
      value == null ? 0 : ((Long) value.getID()).longValue();

  }

  @Override
  public void mandatoryFieldValidation() {

    // Nothing to do...
  }

  @Override
  public void crossFieldValidation() {

    // Nothing to do...
  }

  @Override
  public void crossEntityValidation() {

    final DateRange newSILIServiceDateRange = new DateRange(
      (getDtls()).serviceFromDate, (getDtls()).serviceToDate);

    // For placement services the unit count must equal the day count of the service period, unless
    // the offering's SAPlmtInhibitInd switches the check off. Example: with DateRange.length
    // giving 7 for a seven-day period, numberOfUnits must be 7.
    if (isPlacementService()
      && newSILIServiceDateRange.length() != (getDtls()).numberOfUnits
        && !getServiceOffering().getSAPlmtInhibitInd()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_NUMBER_OF_UNITS_NOT_EQUAL_TO_NUMBER_OF_DAYS_OF_SERVICE_PERIOD(
              (getDtls()).numberOfUnits, newSILIServiceDateRange.length()),
          "b", 0);
    }

  }

  @Override
  public void insert() throws InformationalException {

    // Pre-Insert validations
    insertEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionInsertEvents.class)
      .preInsert(this);

    final ServiceInvoiceLineItem serviceInvoiceLineItem = getServiceInvoiceLineItem();

    if (!ServiceInvoiceLineItemStatus.COMPLETE.equals(serviceInvoiceLineItem
      .getStatus().toString())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_SERVICEINVOICELINEITEM_IS_NOT_COMPLETE_CANNOT_BE_CORRECTED(),
          "b", 1);

      ValidationHelper.failIfErrorsExist();
    }

    // verifySILICorrectionDetails returns true when nothing differs from the line item. A
    // correction that changes nothing is rejected.
    if (verifySILICorrectionDetails(serviceInvoiceLineItem)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_SERVICEINVOICELINEITEM_DATA_NOT_CORRECTED(),
          "b", 1);

      ValidationHelper.failIfErrorsExist();
    }

    // The open-correction check runs only for a persisted line item. Its errors are only queued
    // here; they are raised by the failIfErrorsExist call inside processInvoiceLineItem.
    if ((Long) serviceInvoiceLineItem.getID() != 0) {
      // Finds service invoice line item corrections with status open
      // and adds an error if a match is found.

      final Set<ServiceInvoiceLineItemCorrection> siliCorrections = siliCorrectionDAO
        .listSILICorrections(serviceInvoiceLineItem);

      for ( ServiceInvoiceLineItemCorrection siliCorrection :
        siliCorrections ) {

        if (ServiceInvoiceLineItemCorrectionStatus.OPEN.equals(
          siliCorrection.getStatus().toString())) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SILICORRECTIONExceptionCreator
                .ERR_SILICORRECTION_XRV_ALREADY_CORRECTION_EXISTS_WITH_STATUS_OPEN(),
              "b", 0);

        }
      }
    }

    fieldValidations();

    // The state must be OPEN before the history row is written, because setSILIHistory copies
    // getStatus into the history.
    setState(OPEN);

    // Resolve the external reference details to Key identifiers

    processInvoiceLineItem();

    // The reference number is drawn only after every validation has passed, so a failed insert
    // does not use up an ID from the key set.
    setSILICorrectionReferenceNo();

    super.insert();

    // A history row is written after every successful insert, modify, approve, deny, cancel and
    // submit, recording the correction as it stood at that point.
    final ServiceInvoiceLineItemHistoryCreator sILICreatorHistory = siliHistoryCreatorDAO
      .newInstance();
    setSILIHistory(sILICreatorHistory);
    sILICreatorHistory.insert();

    // Post-Insert validations
    insertEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionInsertEvents.class)
      .postInsert(this);
  }

  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    // Pre-Modify validations
    modifyEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionModifyEvents.class)
      .preModify(this, versionNo);

    // Check for errors
    final ServiceInvoiceLineItem serviceInvoiceLineItem = getServiceInvoiceLineItem();

    if (verifySILICorrectionDetails(serviceInvoiceLineItem)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_SERVICEINVOICELINEITEM_DATA_NOT_CORRECTED(),
          "b", 0);

      ValidationHelper.failIfErrorsExist();
    }

    // Only Open Status transactions can be modified
    if (!getLifecycleState().equals(
      ServiceInvoiceLineItemCorrectionStatusEntry.OPEN)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_OPEN_IT_CANNOT_BE_MODIFIED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    fieldValidations();
    processInvoiceLineItem();

    super.modify(versionNo);

    // Set and insert sILICORRECTIONHISTORY information.
    final ServiceInvoiceLineItemHistoryCreator sILICreatorHistory = siliHistoryCreatorDAO
      .newInstance();
    setSILIHistory(sILICreatorHistory);
    sILICreatorHistory.insert();

    // Post-Modify validations
    modifyEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionModifyEvents.class)
      .postModify(this, versionNo);
  }

  @Override
  public ServiceInvoiceLineItemCorrectionStatusEntry getLifecycleState() {

    return ServiceInvoiceLineItemCorrectionStatusEntry
      .get((getDtls()).recordStatus);
  }

  @Override
  public void approve(int versionNo) throws InformationalException {

    // Pre-Approve validations
    approveEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionApproveEvents.class)
      .preApprove(this, versionNo);

    if (getLifecycleState().equals(
      ServiceInvoiceLineItemCorrectionStatusEntry.PENDINGAPPROVAL)) {

      // Action: Approve, Current State: PendinApproval, target State: Approved
      setState(APPROVED);
      // The state is set in memory and then saved through super.modify, so the version number
      // check guards the transition.
      super.modify(versionNo);

      final ServiceInvoiceLineItemHistoryCreator sILICreatorHistory = siliHistoryCreatorDAO
        .newInstance();
      setSILIHistory(sILICreatorHistory);
      sILICreatorHistory.insert();

      // The corrected details are carried to the line item, which is approved and paid again.
      final ServiceInvoiceLineItem serviceInvoiceLineItem = getServiceInvoiceLineItem();

      serviceInvoiceLineItem.setExternalReferenceNumber(getExternalReferenceNumber());
      serviceInvoiceLineItem.setServiceAuthorizationReferenceNumber(
        getServiceAuthorizationReferenceNumber());
      serviceInvoiceLineItem.setServiceOffering(getServiceOffering());
      serviceInvoiceLineItem.setCaseReferenceNumber(getCaseReferenceNumber());
      serviceInvoiceLineItem.setServiceDateFrom(getServiceDateFrom());
      serviceInvoiceLineItem.setServiceDateTo(getServiceDateTo());
      serviceInvoiceLineItem.setNumberOfUnits(getNumberOfUnits());
      serviceInvoiceLineItem.setUnitAmount(getUnitAmount());
      serviceInvoiceLineItem.setAmountInvoiced(getAmountInvoiced());
      serviceInvoiceLineItem.setPayeeReferenceNumber(getPayeeReferenceNumber());
      serviceInvoiceLineItem.setPayeeName(getPayeeName());
      serviceInvoiceLineItem.setProviderReferenceNumber(getProviderReferenceNumber());
      serviceInvoiceLineItem.setProviderName(getProviderName());
      serviceInvoiceLineItem.setClientReferenceNumber(getClientReferenceNumber());
      serviceInvoiceLineItem.setClientFirstName(getClientFirstName());
      serviceInvoiceLineItem.setClientLastName(getClientLastName());
      serviceInvoiceLineItem.setClientDateOfBirth(getClientDateOfBirth());
      try {
        serviceInvoiceLineItem.submitAndApproveSILIForCorrection(
          serviceInvoiceLineItem.getVersionNo());
      } catch (AppException ex) {
        ValidationHelper.addValidationError(ex);
        ValidationHelper.failIfErrorsExist();
      }
    } else {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    Event event = new Event();

    event.eventKey = PROVIDERMANAGEMENT.SILICORRECTIONAPPROVED;
    event.primaryEventData = getID();

    try {
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    // Post-Approve validations
    approveEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionApproveEvents.class)
      .postApprove(this, versionNo);
  }

  @Override
  public void deny(int versionNo) throws InformationalException {

    // Pre-Deny validations.
    denyEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionDenyEvents.class)
      .preDeny(this, versionNo);
    if (getLifecycleState().equals(
      ServiceInvoiceLineItemCorrectionStatusEntry.PENDINGAPPROVAL)) {

      setState(DENIED);
      super.modify(versionNo);

      final ServiceInvoiceLineItemHistoryCreator sILICreatorHistory = siliHistoryCreatorDAO
        .newInstance();
      setSILIHistory(sILICreatorHistory);
      sILICreatorHistory.insert();
    } else {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_DENIED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    Event event = new Event();

    // Set the event key
    event.eventKey = PROVIDERMANAGEMENT.SILICORRECTIONDENIED;

    // Set the event data to identify the sILICorrection
    event.primaryEventData = getID();

    // Raising the denied event happens after the DENIED state is saved. A failure here is queued
    // as a validation error and does not roll back the state change.
    try {
      // Post the event.
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

    // Post-Deny validations.
    denyEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionDenyEvents.class)
      .postDeny(this, versionNo);
  }

  @Override
  public void cancel(int versionNo) throws InformationalException {

    // Pre-Cancel validations.
    cancelEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionCancelEvents.class)
      .preCancel(this, versionNo);

    if (getLifecycleState().equals(
      ServiceInvoiceLineItemCorrectionStatusEntry.OPEN)) {
      // Only OPEN corrections can be cancelled. Cancelling changes the status and does not delete
      // the record.
      setState(CANCELED);
      super.modify(versionNo);

      final ServiceInvoiceLineItemHistoryCreator sILICreatorHistory = siliHistoryCreatorDAO
        .newInstance();
      setSILIHistory(sILICreatorHistory);
      sILICreatorHistory.insert();
    } else {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_OPEN_IT_CANNOT_BE_DELETED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // Post-Cancel validations.
    cancelEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionCancelEvents.class)
      .postCancel(this, versionNo);
  }

  @Override
  public void submit(int versionNo) throws InformationalException {

    // Pre-Submit validations.
    submitEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionSubmitEvents.class)
      .preSubmit(this, versionNo);

    if (getLifecycleState().equals(
      ServiceInvoiceLineItemCorrectionStatusEntry.OPEN)) {
      setState(PENDINGAPPROVAL);
      super.modify(versionNo);

      // Errors from raising the submitted event are queued, not thrown. The state change to
      // PENDINGAPPROVAL has already been written by this point.
      try {

        // Raise the SILI_CORRECTION_SUBMITTED event.
        enactCorrectionApprovalWorkflow();

      } catch (AppException e) {
        ValidationHelper.addValidationError(e);
      }

    } else {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_THIS_CORRECTION_IS_NOT_OPEN_IT_CANNOT_BE_SUBMITFORAPPROVAL(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // This sits outside the if/else. It runs only on the success path, because the else branch
    // throws through failIfErrorsExist.
    final ServiceInvoiceLineItemHistoryCreator sILICreatorHistory = siliHistoryCreatorDAO
      .newInstance();
    setSILIHistory(sILICreatorHistory);
    sILICreatorHistory.insert();

    // Post-Submit validations.
    submitEventDispatcherFactory.get(ServiceInvoiceLineItemCorrectionSubmitEvents.class)
      .postSubmit(this, versionNo);
  }

  /**
   * Sets default values for the entity.
   */
  public void setNewInstanceDefaults() {

    (getDtls()).creationDateTime = DateTime.getCurrentDateTime();
  }

  /**
   * Tries to resolve the provider to an internal one based upon the external
   * reference number. It searches for a suitable provider using the search
   * algorithm defined on the provider entity.
   *
   * @throws InformationalException
   *           Thrown if no provider could be resolved or multiple have been
   *           found.
   */
  public void matchProvider() throws InformationalException {

    // AppExceptions from matching are turned into validation errors and raised at once, so
    // matching stops on the first failure.
    try {

      // retrieve all matches for the provider
      final Set<Provider> matchedProviders = serviceInvoiceLineItemHelper
        .matchProvider(getProviderName(), getProviderReferenceNumber());

      // check if there was no provider found
      final int noOfProvidersFound = matchedProviders.size();

      if (noOfProvidersFound == 0) {
        handleNoProviderFound();
      }
      // check if there was more than 1 provider found
      else if (noOfProvidersFound > 1) {
        handleMultipleProvidersFound();
      }

      // This runs even when zero or several providers matched. It relies on the handlers above
      // throwing through failIfErrorsExist, since next() on an empty set would fail.
      final Provider provider = matchedProviders.iterator().next();

      if ((!((ProviderStatusEntry) provider.getLifecycleState())
        .equals(ProviderStatusEntry.APPROVED))) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEINVOICELINEITEMExceptionCreator
              .ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED(provider
                .getName()),
            "b", 0);
        ValidationHelper.failIfErrorsExist();

      }

      setProvider(provider);
    } catch (final AppException appException) {
      ValidationHelper.addValidationError(appException);
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * Tries to resolve the service authorization line item to an internal one
   * based upon the external reference number and matching by the service,
   * case and service date. It checks that the service authorization line item
   * must be unique.
   *
   * @throws InformationalException
   *           Thrown if no service authorization matching the service
   *           authorization external reference number could be found.
   */
  public void resolveServiceAuthorizationLineItemFromKeyIdentifiers() throws InformationalException {

    // Set to contain the resolved service authorization and its line item
    final String serviceAuthorizationReferenceNo = getServiceAuthorizationReferenceNumber();
    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems = new HashSet<>();
    // With no SA reference, the authorization line is searched by service, case, period and the
    // correction's clients. With a reference, it is looked up directly. A reference that finds no
    // authorization leaves the set empty and falls through to the reference-specific error.
    if (isEmpty(serviceAuthorizationReferenceNo)) {
      final SILIClientDetailsList siliCorrectionClients = getSILICorrectionClients();
      final Set<ConcernRole> concernRoles = new HashSet<>();
      for ( SILIClientDetails siliCorrectionClient : siliCorrectionClients.clientDetails ) {
        final ConcernRole concernRole = (ConcernRole) concernRoleDAO
          .get(siliCorrectionClient.clientID);
        concernRoles.add(concernRole);
      }

      try {
        serviceAuthorizationLineItems = serviceAuthorizationLineItemDAO.searchByServiceCasePeriodAndConcernRoles(
          getServiceOffering(), new DateRange(getServiceDateFrom(), getServiceDateTo()),
          getCaseID(), concernRoles);

      } catch (final AppException appException) {
        // A failed search is raised at once as a validation error.
        ValidationHelper.addValidationError(appException);
        ValidationHelper.failIfErrorsExist();
      }
    } else {
      final ServiceAuthorization serviceAuthorization = serviceAuthorizationDAO
        .findByReferenceNumber(serviceAuthorizationReferenceNo);

      if(serviceAuthorization != null){
        if (((RECORDSTATUSEntry) serviceAuthorization.getLifecycleState())
          .getCode().equals(RECORDSTATUS.CANCELLED)) {

          // An authorization in the cancelled record status is rejected before any of its line
          // items are looked at.
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SERVICEINVOICELINEITEMExceptionCreator
                .ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE(
                  getServiceAuthorizationReferenceNumber()),
              "b", 0);
          ValidationHelper.failIfErrorsExist();

        }
        serviceAuthorizationLineItems = serviceAuthorization.findLineItemByServiceProvisionDetails((Long)
          getServiceOffering().getID(), getServiceDateFrom() , getServiceDateTo());
      }
    }

    if (serviceAuthorizationLineItems.size() > 0) {

      // The search can return several line items. Only one is used, and with a HashSet which one
      // comes first is not fixed.
      final ServiceAuthorizationLineItem serviceAuthorizationLineItem = (ServiceAuthorizationLineItem) serviceAuthorizationLineItems
        .toArray()[0];

      if ((serviceAuthorizationLineItem.getRecordStatus())
        .equals(RECORDSTATUS.CANCELLED)) {

        // Even on a live authorization, a cancelled line item is rejected.
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEINVOICELINEITEMExceptionCreator
              .ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE(
                getServiceAuthorizationReferenceNumber()),
            "b", 1);
        ValidationHelper.failIfErrorsExist();

      }
      setServiceAuthorizationLineItem(serviceAuthorizationLineItem);

    }
    else if (getServiceAuthorizationReferenceNumber().length() == 0) {

      // No matching service authorization line item was found.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }else{
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO(
              getServiceAuthorizationReferenceNumber(),getServiceDateFrom(), getServiceDateTo(),
              getServiceOffering().getName()),
          "b", 0);
      ValidationHelper.failIfErrorsExist();

    }
  }

  @Override
  public void validateLineItemAgainstAuthorization()
    throws InformationalException {

    // Pre-Validate LineItem Against Authorization validations.
    validateLineItemAgainstAuthorizationEventDispatcherFactory.get(
      ServiceInvoiceLineItemCorrectionValidateLineItemAgainstAuthorizationEvents.class)
      .preValidateLineItemAgainstAuthorization(this);

    final List<SOAttendanceConfiguration> attendanceConfigurationList =
      attendanceConfigurationDAO.searchByServiceOfferingAndDateRange(
        getServiceOffering(), new DateRange(getServiceDateFrom(),
          getServiceDateTo()));

    // Only validate if attendance configurations exist for the service
    // period
    if (attendanceConfigurationList.size() != 0) {

      // The first configuration in the period sets the expected values that the others are
      // compared against.
      final boolean trackingEnabledInd =
        attendanceConfigurationList.get(0).isAttendanceTrackingEnabled();
      final boolean dailyAttendanceTrackingRequiredInd =
        attendanceConfigurationList.get(0)
          .isDailyAttendanceTrackingRequired();

      // Check all configurations have the same tracking enabled indicator to
      // ensure consistent tracking rules
      for (int i = 0; i < attendanceConfigurationList.size(); i++) {
        // Both indicators differing gives the combined error. The loop stops at the first
        // configuration that differs, so only one change date is ever reported. Index 0 is the
        // reference value, so its own pass never matches.
        if (trackingEnabledInd != attendanceConfigurationList.get(i)
          .isAttendanceTrackingEnabled()
          && dailyAttendanceTrackingRequiredInd != attendanceConfigurationList
            .get(i).isDailyAttendanceTrackingRequired()) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SERVICEINVOICELINEITEMExceptionCreator
                .ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(attendanceConfigurationList
                  .get(i).getEffectiveDate()),
              "b", 0);

          break;

        } else if (trackingEnabledInd != attendanceConfigurationList.get(i)
          .isAttendanceTrackingEnabled()) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SERVICEINVOICELINEITEMExceptionCreator
                .ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(attendanceConfigurationList
                  .get(i).getEffectiveDate()),
              "b", 0);

          break;

        } else if (dailyAttendanceTrackingRequiredInd != attendanceConfigurationList
          .get(i).isDailyAttendanceTrackingRequired()) {

          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              SERVICEINVOICELINEITEMExceptionCreator
                .ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD(attendanceConfigurationList
                  .get(i).getEffectiveDate()),
              "b", 0);

          break;

        }
      }
    }

    final Provider actualProvider = getProvider();

    // Check if the invoiced units is greater than the amount authorized
    final ServiceAuthorizationLineItem serviceAuthorizationLineItem = getServiceAuthorizationLineItem();

    // getUnitsAuthorized is narrowed with intValue before the compare. Units already consumed are
    // not counted here; the remaining-units check below covers them.
    if (serviceAuthorizationLineItem.getUnitsAuthorized().intValue() < (getDtls()).numberOfUnits) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED(
              (getDtls()).numberOfUnits,
              serviceAuthorizationLineItem.getUnitsAuthorized()),
          "b", 0);

    }

    // Calculate the number of units remaining based on number of units
    // authorized, number of units consumed and number of units
    // associated with the service invoice line item.
    final long noOfUnitsRemaining = serviceAuthorizationLineItem
      .getUnitsAuthorized().intValue()
      - serviceAuthorizationLineItem.getUnitsConsumed()
      + getServiceInvoiceLineItem().getNumberOfUnits();

    // Check if the units consumed is greater than the units remaining
    if (noOfUnitsRemaining < getNumberOfUnits()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_UNITS_CONSUMED_GREATER_THAN_UNITS_REMAINING(
              (getNumberOfUnits()), noOfUnitsRemaining),
          "b", 0);

    }

    // Check provider details
    final Provider authorizedProvider = serviceAuthorizationLineItem
      .getProvider();

    // The authorized provider must match the provider resolved by matchProvider. An authorization
    // with no provider skips this check.
    if ((authorizedProvider != null)
      && (!((Long) authorizedProvider.getID()).equals(getProvider().getID()))) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER(
              authorizedProvider.getName(), actualProvider.getName()),
          "b", 0);

    }

    final ServiceOffering serviceOffering = getServiceOffering();
    final Set<ProviderOffering> providerOfferings = providerOfferingDAO
      .searchProviderOffering((Long) getProvider().getID(),
        (Long) serviceOffering.getID());

    // An empty offering set queues this error. The period check below then also fails and queues a
    // second provider error.
    if (providerOfferings.size() == 0) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD(
              actualProvider.getName(), serviceOffering.getName()),
          "b", 1);
    }

    // Check case details
    final ServiceAuthorization serviceAuthorization = serviceAuthorizationLineItem
      .getServiceAuthorization();

    if (serviceAuthorization.getCaseID() != getCaseID()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE(
              serviceAuthorization.getCaseReferenceNumber(),
              getCaseReferenceNumber()),
          "b", 0);

    }

    // Get the concern roles to check the client authorization
    String nonAuthorizedClients = "";
    int numberOfNonAuthorizedClients = 0;


    final SILIClientDetailsList serviceInvoiceLineItemCorrectionClients =
      getSILICorrectionClients();

    final Set<ConcernRole> siliCorrectionClients = new HashSet<>();

    for ( SILIClientDetails siliCorrectionClient : serviceInvoiceLineItemCorrectionClients.clientDetails ) {
      final ConcernRole concernRole = (ConcernRole) concernRoleDAO
        .get(siliCorrectionClient.clientID);
      siliCorrectionClients.add(concernRole);
    }

    for ( ConcernRole serviceInvoiceLineItemCorrectionClient :
      siliCorrectionClients ) {

      final Set<ConcernRole> serviceAuthorizationClients = serviceAuthorization
        .getConcernRoles();

      boolean isClientPresent = false;

      for ( ConcernRole serviceAuthorizationClient : serviceAuthorizationClients ) {
        // The getConcernRoles result is fetched again for each correction client, inside the outer
        // loop.
        if (((Long) serviceAuthorizationClient.getID()).equals(serviceInvoiceLineItemCorrectionClient
          .getID())) {
          isClientPresent = true;
          break;
        }
      }

      if (!isClientPresent) {
        numberOfNonAuthorizedClients++;
        nonAuthorizedClients = nonAuthorizedClients
          + serviceInvoiceLineItemCorrectionClient.getPrimaryAlternateID()
          + "-" + serviceInvoiceLineItemCorrectionClient.getName() + ", ";
      }

    }
    if (numberOfNonAuthorizedClients > 0) {
      // This drops the trailing ", " left by the last appended entry. Example: "A1-Ann, B2-Bo, "
      // becomes "A1-Ann, B2-Bo".
      nonAuthorizedClients = nonAuthorizedClients.substring(0,
        nonAuthorizedClients.length() - 2);

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_XRV_CLIENT_IS_NOT_AUTHORIZED(
              nonAuthorizedClients),
          "b", 0);
    }
    // Check service details
    if (((Long) serviceAuthorizationLineItem
      .getServiceOffering().getID())
        .longValue() != ((Long) getServiceOffering().getID()).longValue()) {

      final ServiceOffering SILIServiceOffering = serviceAuthorizationLineItem
        .getServiceOffering();

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE(
              SILIServiceOffering.getName(), serviceOffering.getName()),
          "b", 0);

    }

    // check if approved dates of the provider offering contain the start and
    // end date from SILICorrection
    boolean validProviderOfferingFound = false;

    for (final ProviderOffering providerOffering : providerOfferings) {
      final DateRange approvedPeriod = providerOffering.getDateRange();
      final DateRange servicePeriod = new DateRange(getServiceDateFrom(),
        getServiceDateTo());
      // The service period must fit inside a single provider offering's approved range. It is not
      // enough for it to fall within the union of several ranges.
      validProviderOfferingFound = approvedPeriod.contains(servicePeriod);
      if (validProviderOfferingFound) {
        // we can exit the loop early since we have what we need
        break;
      }
    }
    if (!validProviderOfferingFound) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD(
              actualProvider.getName(), serviceOffering.getName()),
          "b", 0);
    }

    // Every check above only queues errors, so one call reports all authorization mismatches
    // together.
    ValidationHelper.failIfErrorsExist();

    // Post-Validate LineItem Against Authorization validations.
    validateLineItemAgainstAuthorizationEventDispatcherFactory.get(
      ServiceInvoiceLineItemCorrectionValidateLineItemAgainstAuthorizationEvents.class)
      .postValidateLineItemAgainstAuthorization(this);

  }

  /**
   * Retrieves the client(s) on a service invoice line item correction.
   *
   * @return A set of {@link SILICorrectionClient} objects. Each represents
   *         the details of a client on a service invoice line item
   *         correction.
   */

  @Override
  @Deprecated
  public Set<SILICorrectionClient> getServiceInvoiceLineItemCorrectionClients() {
    SILICorrectionClient siliCorrectionClient = null;

    Set<SILICorrectionClient> siliCorrectionClients;
    // A new, unsaved correction has a null ID and no stored clients. Only the inline client built
    // from the entity's own fields is returned.
    if (null != getID()) {
      siliCorrectionClients = siliCorrectionClientDAO.
        searchByServiceInvoiceLineItemCorrection(this);
    }else{
      siliCorrectionClients = new HashSet<>();
    }


    siliCorrectionClient = siliCorrectionClientDAO.newInstance();

    if (!getClientDateOfBirth().isZero()) {

      siliCorrectionClient.setClientDOB(getClientDateOfBirth());
    }

    if ((null != getClientFirstName()) && (!"".equals(getClientFirstName()))) {

      siliCorrectionClient.setClientFirstName(getClientFirstName());
    }

    if ((null != getClientLastName()) && (!"".equals(getClientLastName()))) {

      siliCorrectionClient.setClientLastName(getClientLastName());
    }

    if ((null != getClientReferenceNumber())
      && (!"".equals(getClientReferenceNumber()))) {

      siliCorrectionClient.setClientReferenceNo(getClientReferenceNumber());
    }

    if (0 != getClientID()) {

      siliCorrectionClient.setClientID(getClientID());
    }

    // The inline client is added only if at least one identifying field is set, so a blank client
    // is never returned.
    if ((!siliCorrectionClient.getClientDOB().isZero())
      || ((!"".equals(siliCorrectionClient.getClientFirstName())))
      || ((!"".equals(siliCorrectionClient.getClientLastName())))
      || ((!"".equals(siliCorrectionClient.getClientReferenceNo())))
      || (0 != siliCorrectionClient.getClientID())) {
      siliCorrectionClients.add(siliCorrectionClient);
    }
    return siliCorrectionClients;
  }
  /**
   * Retrieves the client(s) on a service invoice line item correction.
   *
   * @return An instance of SILIClientDetailsList pagable list of
   *         SILIClientDetails.
   */

  @Override
  public SILIClientDetailsList getSILICorrectionClients() {

    SILIClientDetails siliClientDetails = null;
    final SILIClientDetailsList siliClientDetailsList = new
      SILIClientDetailsList();

    // Search for SILICorrection Clients if SILICorrection exists
    // in the database. Add them to SILIClientDetailsList
    if (null != getID()){
      final Set<SILICorrectionClient> siliCorrectionClients =
        siliCorrectionClientDAO.searchByServiceInvoiceLineItemCorrection(this);

      for ( SILICorrectionClient sILICorrectionClient : siliCorrectionClients ) {

        siliClientDetails = new SILIClientDetails();
        siliClientDetails.clientDOB= sILICorrectionClient.getClientDOB();
        siliClientDetails.clientFirstName=sILICorrectionClient.getClientFirstName();
        siliClientDetails.clientID=sILICorrectionClient.getClientID();
        siliClientDetails.clientLastName=sILICorrectionClient.getClientLastName();
        siliClientDetails.clientReferenceNo=sILICorrectionClient.getClientReferenceNo();
        siliClientDetails.siliCorrectionClientID=(Long) sILICorrectionClient.getID();
        siliClientDetails.siliCorrectionID= (Long) sILICorrectionClient.getServiceInvoiceLineItemCorrection()
          .getID();
        siliClientDetails.serviceInvoiceLineItemID = (Long)sILICorrectionClient.
          getServiceInvoiceLineItemCorrection().getServiceInvoiceLineItem()
          .getID();

        siliClientDetailsList.clientDetails.addRef(siliClientDetails);
      }

      // Line item clients tied to this correction are added with the same fields as the
      // correction's own clients, including siliCorrectionClientID.
      final Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients =
        serviceInvoiceLineItemClientDAO.searchBySILIAndCorrection(this);
      for ( ServiceInvoiceLineItemClient serviceInvoiceLineItemClient : serviceInvoiceLineItemClients ) {

        siliClientDetails = new SILIClientDetails();
        siliClientDetails.clientDOB= serviceInvoiceLineItemClient.getClientDOB();
        siliClientDetails.clientFirstName=serviceInvoiceLineItemClient.getClientFirstName();
        siliClientDetails.clientID=serviceInvoiceLineItemClient.getClientID();
        siliClientDetails.clientLastName=serviceInvoiceLineItemClient.getClientLastName();
        siliClientDetails.clientReferenceNo=serviceInvoiceLineItemClient.getClientReferenceNo();
        siliClientDetails.siliCorrectionClientID=(Long) serviceInvoiceLineItemClient.getID();
        siliClientDetails.siliCorrectionID= (Long) serviceInvoiceLineItemClient.getServiceInvoiceLineItemCorrection()
          .getID();
        siliClientDetails.serviceInvoiceLineItemID = (Long)serviceInvoiceLineItemClient.
          getServiceInvoiceLineItemCorrection().getServiceInvoiceLineItem()
          .getID();

        siliClientDetailsList.clientDetails.addRef(siliClientDetails);

      }
    }

    // Add one SILIClientDetils struct object to SILiClientDetailList if
    // client exists as part of SILicorrection. Do not include Service invoice
    // line item client.

    siliClientDetails = new SILIClientDetails();

    if (!getClientDateOfBirth().isZero()) {

      siliClientDetails.clientDOB = getClientDateOfBirth();
    }

    if ((null != getClientFirstName()) && (!"".equals(getClientFirstName()))) {

      siliClientDetails.clientFirstName = getClientFirstName();
    }

    if ((null != getClientLastName()) && (!"".equals(getClientLastName()))) {

      siliClientDetails.clientLastName = getClientLastName();
    }

    if ((null != getClientReferenceNumber())
      && (!"".equals(getClientReferenceNumber()))) {

      siliClientDetails.clientReferenceNo = getClientReferenceNumber();
    }

    if (0 != getClientID()) {

      siliClientDetails.clientID = getClientID();
    }

    // As in the deprecated method, the entity's inline client is appended only when some field is
    // non-blank.
    if ((!siliClientDetails.clientDOB.isZero())
      || ((!"".equals(siliClientDetails.clientFirstName)))
      || ((!"".equals(siliClientDetails.clientLastName)))
      || ((!"".equals(siliClientDetails.clientReferenceNo)))
      || (0 != siliClientDetails.clientID)) {
      siliClientDetailsList.clientDetails.addRef(siliClientDetails);

    }
    return siliClientDetailsList;
  }

  /**
   * Method that attempts to match key identifiers from external reference number
   * details.
   *
   * @throws InformationalException
   */
  protected void matchKeyIdentifiers() throws InformationalException {

    // The order matters. matchPayee reads the provider set by matchProvider, and the authorization
    // search reads the case set by matchCase.
    matchClient();

    matchProvider();

    matchPayee();

    matchCase();

    resolveServiceAuthorizationLineItemFromKeyIdentifiers();
  }

  /**
   * Matches the key identifiers and then validates the line item against the
   * service authorization.
   *
   * @throws InformationalException
   */
  protected void processInvoiceLineItem()
    throws InformationalException {

    matchKeyIdentifiers();

    // The authorization check runs only if every key identifier resolved, since it dereferences
    // the provider and authorization line.
    ValidationHelper.failIfErrorsExist();

    validateLineItemAgainstAuthorization();

    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Method to generate the SILI Correction reference number and set it on
   * the entity.
   */
  protected void setSILICorrectionReferenceNo() {

    final UniqueID uniqueIDObj = UniqueIDFactory.newInstance();
    final UniqueIDKeySet uniqueIDKeySet = new UniqueIDKeySet();

    // Setting the keyset name to SILICRNREF
    uniqueIDKeySet.keySetName = "SILICRNREF";

    try {

      (getDtls()).referenceNo = String.valueOf(uniqueIDObj
        .getNextIDFromKeySet(uniqueIDKeySet));
    } catch (final Exception e) {
      throw new AppRuntimeException(e);
    }
  }

  protected void setState(State<ServiceInvoiceLineItemCorrectionStatusEntry> state) {

    (getDtls()).recordStatus = state.getValue().getCode();
  }

  protected void enactCorrectionApprovalWorkflow()
    throws AppException,
    InformationalException {

    final Event event = new Event();

    // Set the event key
    event.eventKey = SERVICEINVOICE.SILI_CORRECTION_SUBMITTED;

    event.primaryEventData = getID();

    try {
      // Post the event.
      EventService.raiseEvent(event);
    } catch (AppException ex) {
      ValidationHelper.addValidationError(ex);
    }

  }

  /**
   * Every state registers itself in this map through its constructor, so the map must be declared
   * before the state fields.
   */
  protected final Map<ServiceInvoiceLineItemCorrectionStatusEntry, State<ServiceInvoiceLineItemCorrectionStatusEntry>> states =
    new HashMap<ServiceInvoiceLineItemCorrectionStatusEntry, State<ServiceInvoiceLineItemCorrectionStatusEntry>>();

  protected final State<ServiceInvoiceLineItemCorrectionStatusEntry> OPEN =
    new CodetableState<ServiceInvoiceLineItemCorrectionStatusEntry>(
      states, ServiceInvoiceLineItemCorrectionStatusEntry.OPEN, false, false) {
    };

  protected final State<ServiceInvoiceLineItemCorrectionStatusEntry> PENDINGAPPROVAL =
    new CodetableState<ServiceInvoiceLineItemCorrectionStatusEntry>(
      states, ServiceInvoiceLineItemCorrectionStatusEntry.PENDINGAPPROVAL,
      false, false) {
    };

  protected final State<ServiceInvoiceLineItemCorrectionStatusEntry> APPROVED =
    new CodetableState<ServiceInvoiceLineItemCorrectionStatusEntry>(
      states, ServiceInvoiceLineItemCorrectionStatusEntry.APPROVED, false,
      false) {
    };

  protected final State<ServiceInvoiceLineItemCorrectionStatusEntry> DENIED =
    new CodetableState<ServiceInvoiceLineItemCorrectionStatusEntry>(
      states, ServiceInvoiceLineItemCorrectionStatusEntry.DENIED, false,
      false) {
    };

  protected final State<ServiceInvoiceLineItemCorrectionStatusEntry> CANCELED =
    new CodetableState<ServiceInvoiceLineItemCorrectionStatusEntry>(
      states, ServiceInvoiceLineItemCorrectionStatusEntry.CANCELED, false,
      false) {
    };

  protected boolean
    verifySILICorrectionDetails(ServiceInvoiceLineItem serviceInvoiceLineItem)
      throws InformationalException {

    // Returns true only when every compared field equals the line item's value. If the line item
    // has clients, the first client's reference number must also match, and with a set that client
    // is arbitrary.
    final Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients = serviceInvoiceLineItemClientDAO
      .searchByServiceInvoiceLineItem(serviceInvoiceLineItem);

    // Checks if the data enter by user matches with original data
    if (serviceInvoiceLineItem.getExternalReferenceNumber().equals(
      getExternalReferenceNumber())
      && (serviceInvoiceLineItem.getServiceAuthorizationReferenceNumber()
        .equals(getServiceAuthorizationReferenceNumber()))
        && (serviceInvoiceLineItem.getServiceOffering()
          .equals(getServiceOffering()))
          && (serviceInvoiceLineItem.getCaseReferenceNumber()
            .equals(getCaseReferenceNumber()))
            && (serviceInvoiceLineItem.getServiceDateFrom().equals(
              getServiceDateFrom()))
              && serviceInvoiceLineItem.getServiceDateTo().equals(
                getServiceDateTo())
                && (serviceInvoiceLineItem.getNumberOfUnits() == getNumberOfUnits())
                && (serviceInvoiceLineItem.getUnitAmount().equals(getUnitAmount()))
                && (serviceInvoiceLineItem.getAmountInvoiced().equals(
                  getAmountInvoiced()))
                  && (serviceInvoiceLineItem.getPayeeReferenceNumber().equals(
                    getPayeeReferenceNumber()))
                    && (serviceInvoiceLineItem.getPayeeName().equals(getPayeeName()))
                    && (serviceInvoiceLineItem.getProviderReferenceNumber().equals(
                      getProviderReferenceNumber()))
                      && (serviceInvoiceLineItem.getProviderName().equals(
                        getProviderName()))
                        && (serviceInvoiceLineItem.getClientReferenceNumber().equals(
                          getClientReferenceNumber()))
                          && (serviceInvoiceLineItem.getClientFirstName().equals(
                            getClientFirstName()))
                            && (serviceInvoiceLineItem.getClientLastName().equals(
                              getClientLastName()))
                              && (serviceInvoiceLineItem.getClientDateOfBirth().equals(
                                getClientDateOfBirth()))) {
      // SILI Client information is optional. If the line item has a
      // client, compare the reference number of the first one.
      final Iterator iterator = serviceInvoiceLineItemClients
        .iterator();

      if (iterator.hasNext()) {

        final ServiceInvoiceLineItemClient serviceInvoiceLineItemClient = (ServiceInvoiceLineItemClient) iterator
          .next();

        if (serviceInvoiceLineItemClient.getClientReferenceNo().equals(
          getClientReferenceNumber())) {
          return true;
        }
        return false;

      }

      return true;
    }

    return false;

  }

  /**
   * Tries to resolve the client by matching on the client name and date of
   * birth or client reference number. If one client cannot be resolved then an
   * error is added.
   *
   * @throws InformationalException
   *           Thrown if no client can be matched
   */
  protected void matchClient() throws InformationalException {
    // Client matching is skipped when no client field or client ID is given.
    if (!isSILICorrectionClientEmpty()) {
      try {

        // retrieve all matches for the client
        final Set<Person> matchedClients = serviceInvoiceLineItemHelper
          .matchClient(getClientReferenceNumber(), getClientFirstName(),
            getClientLastName(),
            getClientDateOfBirth());

        if (matchedClients.isEmpty()) {
          handleNoClientFound();
        }
        // check if there was more than 1 client found
        else if (matchedClients.size() > 1) {
          handleMultipleClientsFound();
        } else {
          setClientID((Long) matchedClients.iterator().next().getID());
        }
      } catch (final AppException appException) {
        ValidationHelper.addValidationError(appException);
        ValidationHelper.failIfErrorsExist();
      }
    }
  }

  /**
   * Called when no client could be found for a service invoice line item based
   * on the supplied client reference number and/or client details. If both
   * client details and a reference number are supplied then either could be in
   * error so both entered errors are specified.
   *
   * @throws InformationalException
   *           Thrown if no client could be resolved
   */
  protected void handleNoClientFound() throws InformationalException {

    // The error message depends on which identifiers were supplied: reference and name together,
    // reference only, or name only.
    if ((getClientReferenceNumber().length() != 0)
      && ((getClientFirstName().length() != 0)
        || (getClientLastName().length() != 0))) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO(
              getClientReferenceNumber(),
              getClientFirstName() + " " + getClientLastName()),
          "b", 0);
    } else if (getClientReferenceNumber().length() != 0) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO(
              getClientReferenceNumber()),
          "b", 0);
    } else {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME(
              getClientFirstName() + " " + getClientLastName()),
          "b", 0);
    }

    // Stop processing further if there are any validation errors
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Checks whether the specified string is null or zero length.
   *
   * @param string
   *          the string to be checked
   *
   * @return true, if the string is null or has zero length.
   */
  protected boolean isEmpty(String string) {

    return ((string == null) || (string.equals("")));
  }

  /**
   * Called when multiple clients can be found for a service invoice line item
   * based on the supplied client reference number and/or client details. If
   * both client details and a reference number are supplied then either could
   * be in error so both entered errors are specified.
   *
   * @throws InformationalException
   *           Thrown if no client could be resolved
   */
  protected void handleMultipleClientsFound() throws InformationalException {

    if ((getClientReferenceNumber().length() != 0)
      && ((getClientFirstName().length() != 0)
        || (getClientLastName().length() != 0))) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO(
              getClientReferenceNumber(),
              getClientFirstName() + " " + getClientLastName()),
          "b", 0);
    } else if (getClientReferenceNumber().length() != 0) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO(
              getClientReferenceNumber()),
          "b", 0);
    } else {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME(
              getClientFirstName() + " " + getClientLastName()),
          "b", 0);
    }

    // Stop processing further if there are any validation errors
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Called when no provider could be found for a service invoice line item
   * based on the supplied provider reference number an/or provider details.
   * If both provider details and a reference number are supplied then either
   * could be in error so both entered errors are specified.
   *
   * @throws InformationalException Thrown
   *     if no provider could be resolved
   */
  protected void handleNoProviderFound() throws InformationalException {

    if ((getProviderReferenceNumber().length() != 0)
      && (getProviderName().length() != 0)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO(
              getProviderName(), getProviderReferenceNumber()),
          "b", 0);
    } else if (getProviderReferenceNumber().length() != 0) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO(
              getProviderReferenceNumber()),
          "b", 0);
    } else {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME(
              getProviderName()),
          "b", 0);
    }

    // Stop processing further if there are any validation errors
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Called when multiple providers could be found for a service invoice line
   * item based on the supplied provider reference number an/or provider
   * details. If both provider details and a reference number are supplied
   * then either could be in error so both entered errors are specified.
   *
   * @throws InformationalException
   *           Thrown if no provider could be resolved
   */
  protected void handleMultipleProvidersFound() throws InformationalException {

    if ((getProviderReferenceNumber().length() != 0)
      && (getProviderName().length() != 0)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO(
              getProviderReferenceNumber(), getProviderName()),
          "b", 0);
    } else if (getProviderReferenceNumber().length() != 0) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO(
              getProviderReferenceNumber()),
          "b", 0);
    } else if (getProviderName().length() != 0) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME(
              getProviderName()),
          "b", 0);
    }

    // Stop processing further if there are any validation errors
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Tries to resolve the payee by matching on the payee reference number or
   * payee name. If one payee cannot be resolved then an error is added.
   *
   * @throws InformationalException Thrown if no payee can be matched
   */
  protected void matchPayee() throws InformationalException {

    // matchPayee is passed the original line item's authorization line, not this correction's. The
    // provider it passes is the one set by matchProvider.
    try {
      // retrieve all matches for the payee
      final Set<ConcernRole> matchedPayees = serviceInvoiceLineItemHelper
        .matchPayee(getPayeeReferenceNumber(), getPayeeName(),getServiceInvoiceLineItem()
          .getServiceAuthorizationLineItem(),getProvider());

      if (matchedPayees.isEmpty()) {
        handleNoPayeeFound();

      }
      // check if there was more than 1 payee found
      else if (matchedPayees.size() > 1) {
        handleMultiplePayeesFound();
      } else {
        // A single match is stored as the payee through the ConcernRole overload of setPayee.
        setPayee(matchedPayees.iterator().next());
      }
    } catch (final AppException appException) {
      ValidationHelper.addValidationError(appException);
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * Called when multiple payees could be found for a service invoice line item
   * based on the supplied reference number and/or details details. If both
   * payee details and a reference number are supplied then either could
   * be in error so both entered errors are specified.
   *
   * @throws InformationalException Thrown
   *     if no payee could be resolved
   */
  protected void handleMultiplePayeesFound() throws InformationalException {

    if ((getPayeeReferenceNumber().length() != 0)
      && (getPayeeName().length() != 0)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO(
              getPayeeReferenceNumber(), getPayeeName()),
          "b", 0);


    } else if (getPayeeReferenceNumber().length() != 0){

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO(
              getPayeeReferenceNumber()),
          "b", 0);

    }else{

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME(
              getPayeeName()),
          "b", 0);

    }

    // Stop processing further if there are any validation errors
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Called when no payees could be found for a service invoice line item
   * based on the supplied reference number and/or details. If both
   * payee details and a reference number are supplied then either could
   * be in error so both entered errors are specified.
   *
   * @throws InformationalException Thrown if no payee could be resolved
   */
  protected void handleNoPayeeFound() throws InformationalException {

    if ((getPayeeReferenceNumber().length() != 0)
      && (getPayeeName().length() != 0)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO(
              getPayeeReferenceNumber(), getPayeeName()),
          "b", 0);
    } else if (getPayeeReferenceNumber().length() != 0) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO(
              getPayeeReferenceNumber()),
          "b", 0);
    } else {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME(
              getPayeeName()),
          "b", 0);
    }

    // Stop processing further if there are any validation errors
    ValidationHelper.failIfErrorsExist();
  }

  /**
   * Tries to resolve the case by matching on the case header reference number.
   * If case cannot be resolved then an error is added.
   *
   * @throws InformationalException Thrown if no case reference number can be matched
   */
  protected void matchCase() throws InformationalException {

    try {
      // retrieve the matching case
      final CaseHeaderDtls caseHeaderDtls = serviceInvoiceLineItemHelper
        .matchCase(getCaseReferenceNumber());

      if (null == caseHeaderDtls) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEINVOICELINEITEMExceptionCreator
              .ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO(
                getCaseReferenceNumber()),
            "b", 0);

        ValidationHelper.failIfErrorsExist();

      }
      // This relies on failIfErrorsExist throwing when no case matched. Otherwise caseHeaderDtls
      // would be null here.
      setCaseID(caseHeaderDtls.caseID);

    } catch (final AppException appException) {
      ValidationHelper.addValidationError(appException);
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * Set of fields that required to be validated
   */
  protected void fieldValidations() {

    // First and last name must be entered together or both left empty.
    if (("".equals((getDtls()).clientFirstName))
      && (!"".equals((getDtls()).clientLastName))) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICE_XFV_FIRSTNAME_MUST_BE_ENTERED_IF_LASTNAME_IS_ENTERED(),
          "b", 0);
    }
    if (("".equals((getDtls()).clientLastName))
      && (!"".equals((getDtls()).clientFirstName))) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICE_XFV_LASTNAME_MUST_BE_ENTERED_IF_FIRSTNAME_IS_ENTERED(),
          "b", 0);
    }

    if ((getDtls()).serviceFromDate.isZero()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_FROM_MUST_BE_ENTERED(),
          "b", 0);
    }

    // check the length of reason
    if (0 == (getDtls()).reason.length()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SILICORRECTIONExceptionCreator
            .ERR_SILICORRECTION_FV_CORRECTIONREASON_MUST_BE_ENTER(),
          "b", 0);
    }

    // check if a service has been entered
    if (0 == (getDtls()).serviceID) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_FV_SERVICE_MUST_BE_ENTER(),
          "b", 0);
    }

    // Check if 'to' date has been entered
    if ((getDtls()).serviceToDate.isZero()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_TO_MUST_BE_ENTERED(),
          "b", 0);
    }

    // A provider is needed for matching, so at least one of name or reference number must be
    // given.
    if ((getDtls()).providerName.equals("")
      && (getDtls()).providerRefNo.equals("")) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICE_XFV_EITHER_PROVIDER_REFNO_OR_NAME_MUST_BE_SPECIFIED(),
          "b", 0);
    }

    // Verify that the client's DOB is today or in the past
    if ((getDtls()).clientDOB.after(Date.getCurrentDate())) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_CLIENT_DATE_OF_BIRTH_MUST_BE_TODAY_OR_EARLIER(),
          "b", 0);
    }

    // Ensures that the from date does not occur after the to date
    if ((getDtls()).serviceFromDate.after((getDtls()).serviceToDate)) {


      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_FROM_MUST_BE_ON_OR_BEFORE_THE_SERVICE_DATE_TO((getDtls()).serviceFromDate,
              (getDtls()).serviceToDate),
          "b", 0);
    }

    // Check the number of units is positive
    if ((getDtls()).numberOfUnits <= 0) {

      // Zero units is rejected, and since the amount check needs amount = unit × units, a zero
      // unit count could otherwise pass with zero amounts.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_NUMBER_OF_UNITS_MUST_BE_GREATER_THAN_0(),
          "b", 0);
    }

    // Check that the unit amount is set
    if ((getDtls()).unitAmount.isZero()
      && ((!(getDtls()).amountInvoiced.isZero()))) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(SERVICEINVOICELINEITEMExceptionCreator
          .ERR_SERVICEINVOICELINEITEM_XRV_THE_UNIT_AMOUNT_MUST_BE_ENTERED_IF_AMOUNT_INVOICED_ENTERED(),
          "b", 0);
    }

    // Check that the invoiced amount is non-negative
    if ((getDtls()).amountInvoiced.getValue() < 0.0) {

      // A zero invoiced amount passes this check; only a negative amount is rejected.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(SERVICEINVOICELINEITEMExceptionCreator
          .ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_BE_GREATER_THAN_0(),
          "b", 0);
    }

    // Check that the invoiced amount equals unit price times the number of
    // units
    if ((getDtls()).amountInvoiced.getValue() != ((getDtls()).unitAmount
      .getValue() * (getDtls()).numberOfUnits)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_EQUAL_UNIT_AMOUNT_AND_NUMBER_OF_UNITS((getDtls()).amountInvoiced.getValue(),
              (getDtls()).unitAmount.getValue(), (getDtls()).numberOfUnits),
          "b", 0);
    }

    // Check that the invoiced amount is set
    if ((getDtls()).amountInvoiced.isZero()
      && (!(getDtls()).unitAmount.isZero())) {

      // With a unit amount but no invoiced amount, the equality check above also fails, so two
      // errors are queued.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_BE_ENTERED_IF_UNIT_AMOUNT_ENTERED(),
          "b", 0);
    }

    // Check that the unit amount is non-negative
    if ((getDtls()).unitAmount.getValue() < 0.0) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_UNIT_AMOUNT_MUST_BE_GREATER_THAN_0(),
          "b", 0);
    }
  }

  /**
   * Method to determine whether the service invoice line item is of
   * placement unit of measure
   *
   * @return true if placement service false otherwise
   */
  protected boolean isPlacementService() {

    // The service offering must be set. A serviceID of 0 makes getServiceOffering return null and
    // this call would fail.
    return getServiceOffering().getUnitOfMeasure().equals(UnitOfMeasureEntry.PLACE);
  }

  /**
   * Used to determine whether the object to add to the correction client does
   * not require to be added to persistent storage.
   *
   * @return True if clientDetails is blank
   */
  protected boolean isSILICorrectionClientEmpty() {

    // Blank means every client field is empty or zero. A null name or reference counts as not
    // blank.
    if (getClientDateOfBirth().isZero() && "".equals(getClientFirstName())
      && "".equals(getClientLastName())
      && "".equals(getClientReferenceNumber()) && (0 == getClientID())) {
      return true;
    }

    return false;
  }

  /**
   * A helper method that sets the SILI History information.
   */
  public void setSILIHistory(final ServiceInvoiceLineItemHistoryCreator
    sILICreatorHistory) {

    sILICreatorHistory.setServiceInvoiceLineItemCorrection(this);
    sILICreatorHistory.setServiceInvoiceLineItem(getServiceInvoiceLineItem());
    sILICreatorHistory.setCorrectionStatus(getStatus());
    sILICreatorHistory.setServiceAuthorizationReferenceNumber(
      getServiceAuthorizationReferenceNumber());
    sILICreatorHistory.setServiceOffering(getServiceOffering());
    sILICreatorHistory.setServiceDateFrom(getServiceDateFrom());
    sILICreatorHistory.setServiceDateTo(getServiceDateTo());
    sILICreatorHistory.setNumberOfUnits(getNumberOfUnits());
    sILICreatorHistory.setAmountInvoiced(getAmountInvoiced());
    sILICreatorHistory.setCaseReferenceNumber(getCaseReferenceNumber());
    sILICreatorHistory.setPayeeReferenceNumber(getPayeeReferenceNumber());
    sILICreatorHistory.setPayeeName(getPayeeName());
    sILICreatorHistory.setUnitAmount(getUnitAmount());
    sILICreatorHistory.setProviderReferenceNumber(getProviderReferenceNumber());
    sILICreatorHistory.setProviderName(getProviderName());
    sILICreatorHistory.setClientReferenceNumber(getClientReferenceNumber());
    sILICreatorHistory.setClientFirstName(getClientFirstName());
    sILICreatorHistory.setClientLastName(getClientLastName());
    sILICreatorHistory.setClientDateOfBirth(getClientDateOfBirth());
  }

  /**
   * To get the service invoice line item and correction clients of a service
   * invoice line item
   */

  @Override
  public Set<ServiceInvoiceLineItemClient> getSILIAndCorrectionClients() {

    Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients = null;

    // Returns null, not an empty set, when the correction has not been stored yet.
    if (null != getID()) {

      serviceInvoiceLineItemClients = serviceInvoiceLineItemClientDAO.
        searchBySILIAndCorrection(this);
    }

    return serviceInvoiceLineItemClients;
  }

}
