package norvora.financial.impl;

import com.google.inject.Inject;
import norvora.attendance.impl.SOAttendanceConfiguration;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.codetable.CONTRACTSTATUS;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.CPMEVIDENCETYPEEntry;
import norvora.codetable.impl.ExceptionProcessingStatusEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.codetable.impl.VALIDITYSTATUSEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.core.sl.infrastructure.fact.EvidenceControllerFactory;
import norvora.core.sl.infrastructure.impl.EvidenceControllerInterface;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseKey;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.cpm.sl.entity.struct.ServiceInvoiceKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.util.impl.ReferenceNumberUtility;
import norvora.events.PROVIDERMANAGEMENT;
import norvora.events.SERVICEINVOICE;
import norvora.exceptionprocessing.impl.ExceptionMessages;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.exceptionprocessing.impl.OfflineException;
import norvora.exceptionprocessing.impl.OfflineExceptionDAO;
import norvora.financial.ServiceInvoiceLineItemAdjustmentReason;
import norvora.financial.ServiceInvoiceLineItemStatus;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.message.impl.SERVICEOFFERINGExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderCategoryPeriod;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderOrganization;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.provider.impl.ProviderType;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.providerservice.impl.ProviderOfferingRateDAO;
import norvora.providerservice.impl.ProviderOfferingRateTypeEntry;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.FixedAmountPaymentOption;
import norvora.serviceoffering.MaximumAmountPaymentOption;
import norvora.serviceoffering.MinimumAmountPaymentOption;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.RateReader;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitFrequencyEntry;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.events.impl.EventService;
import norvora.util.events.struct.Event;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.message.CatEntry;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.resources.StringUtil;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Service Invoice Line items generally relate to the various services a provider
 * is to deliver for a client. The service invoice line item details include
 * the service, the number of units delivered, and the amount to be invoiced
 * for this delivered service.
 *
 * Service invoice line item entity. validateLineItemAgainstAuthorization checks the line item
 * against its service authorization line item and throws at the first rule that fails.
 *
 * This class holds the logic for creating a service invoice. This includes
 * logic related to providing a casePayee and validation rules for field values
 * on the Service Invoice Line Item (SILI).
 */
public class ServiceInvoiceLineItemImpl extends
  SingleTableEntityImpl<ServiceInvoiceLineItemDtls> implements
  ServiceInvoiceLineItem, ServiceInvoiceLineItemCreator {

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemGetAmountPaidEvents> getAmountPaidEventsDispatcherFactory;

  /**
   * Event dispatchers for the line item operations.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents> submitEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemApproveEvents> approveEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemDenyEvents> denyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemMatchCaseEvents> matchCaseEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemMatchPayeeEvents> matchPayeeEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemMatchProviderEvents> matchProviderEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemMatchClientEvents> matchClientEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents> resolveServiceAuthorizationLineItemFromKeyIdentifiersEventDispatcherFactory;

  /**
   * Supplies the listeners that get the pre- and post-validation events. The post event is raised
   * only when every check passes, because any failure throws first.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents> validateLineItemAgainstAuthorizationEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemGeneratePaymentEvents> generatePaymentEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents> determinePaymentAmountFromEstablishedRatesEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents> determinePaymentAmountFromAuthorizationEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemMatchIdentifiersEvents> matchIdentifiersEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents> determinePaymentAmountFromEstablishedRatesForReassessmentEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents> matchAgainstFlatRateContractEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents> retrieveServiceAuthorizationEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents> submitAndApproveSILIForCorrectionEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents> retrieveSILIAmountPaidEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents> listSOAttendanceConfigurationforSILIEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  @Inject
  protected ServiceInvoiceDAO serviceInvoiceDAO;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /** Provider offering DAO */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ProviderOfferingRateDAO providerOfferingRateDAO;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  /**Service Invoice Line Item Transaction Creator DAO */
  @Inject
  protected ServiceInvoiceLineItemTransactionCreatorDAO
    siliTransactionCreatorDAO;

  /**
   * DAO for Service Invoice Line Item Transaction
   */
  @Inject
  protected ServiceInvoiceLineItemTransactionDAO siliTransactionDAO;

  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /**
   * DAO for Service Invoice Line Item history object.
   */

  @Inject
  protected ServiceInvoiceLineItemHistoryCreatorDAO siliHistoryCreatorDAO;

  @Inject
  protected ServiceInvoiceLineItemValidationStrategy serviceInvoiceLineItemValidationStrategy;

  /**
   * Holds the payee ID from before a change, so later processing can compare it with the current
   * payee.
   */
  protected Long oldPayeeID;

  @Inject
  protected ServiceInvoicePaymentStrategy serviceInvoicePaymentStrategy;

  @Inject
  protected RuleBasedServiceRate ruleBasedServiceRate;

  @Inject
  protected PaymentProcessing paymentProcessing;

  @Inject
  protected SOAttendanceConfigurationDAO attendanceConfigurationDAO;

  /** Concern Role DAO */
  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper;

  /** Determine Payment Amount Object */
  @Inject
  protected DeterminePaymentAmount determinePaymentAmount;

  @Inject
  protected ServiceInvoiceLineItemClientDAO serviceInvoiceLineItemClientDAO;

  /**
   * Exception messages keyed by string for this line item; it starts empty for each instance.
   */
  protected Map<String, ExceptionMessagesIntf> SILIExceptionsMap = new HashMap<String, ExceptionMessagesIntf>();

  /** Offline Exception object */
  @Inject
  protected OfflineException offlineException;

  /** Offline Exception DAO */
  @Inject
  protected OfflineExceptionDAO offlineExceptionDAO;

  /** Exception Messages object for handling multiple exceptions **/
  protected ExceptionMessagesIntf exceptionMessage;

  /**
   * Every failing check stores an ExceptionMessages holder here before it throws. The holder's
   * message entry and its arguments must match the AppException thrown beside it, so a change to
   * one must be made to the other.
   */
  @Inject
  MaintainOfflineException maintainOfflineException;

  @Inject
  protected ServiceInvoiceLineItemTransactionHelper siliTransactionHelper;

  @Inject
  protected RateValidator rateValidator;

  @Inject
  protected RateDetermination rateDetermination;

  @Inject
  protected ReferenceNumberUtility referenceNumberUtility;

  protected ServiceInvoiceLineItemImpl() {
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#getDateRange()
   */
  public DateRange getDateRange() {

    // The range includes both the service start and end dates as stored; this method does not
    // check their order.
    return new DateRange(getServiceDateFrom(), getServiceDateTo());

  }

  /**
   * Enforce mandatory validation rules.
   */
  public void mandatoryFieldValidation() {

    // A service ID of zero means no service was chosen.
    if (getDtls().serviceID == 0) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_FV_SERVICE_MUST_BE_ENTER(),
          "b",
          1);
    }

    // Zero dates mean no date was entered.
    if (getDtls().serviceDateFrom.isZero()) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_FROM_MUST_BE_ENTERED(),
          "b",
          1);
    }

    if (getDtls().serviceDateTo.isZero()) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_TO_MUST_BE_ENTERED(),
          "b",
          2);
    }

    // An empty reference number is reported; the setters trim their input, so a value of only
    // spaces counts as empty too.
    if (getDtls().referenceNo.equals("")) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_TO_MUST_BE_ENTERED(),
          "b",
          1);
    }

    // A provider name or a provider reference number is enough; the line item is reported only
    // when both are empty.
    if (getDtls().providerName.equals("")
      && getDtls().providerReferenceNo.equals("")) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(

          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICE_XFV_EITHER_PROVIDER_REFNO_OR_NAME_MUST_BE_SPECIFIED(),
          "b",
          1);
    }

    // Zero units is rejected, while a zero unit amount or zero amount invoiced passes the checks
    // below; they only reject negative values.
    if (getDtls().noOfUnits <= 0) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_NUMBER_OF_UNITS_MUST_BE_GREATER_THAN_0(),
          "b",
          1);
    }

    if (getDtls().unitAmount.getValue() < 0) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_UNIT_AMOUNT_MUST_BE_GREATER_THAN_0(),
          "b",
          1);
    }

    if (getDtls().amountInvoiced.getValue() < 0) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_BE_GREATER_THAN_0(),
          "b",
          1);
    }

    // The configuration property is compared with "true" ignoring case, so an absent or any other
    // value disallows future dated service, and then a service end date after today is reported.
    boolean futureDatedInvoiceAllowed = "true"
      .equalsIgnoreCase(Configuration
        .getProperty("norvora.financial.FutureDatedSILIEnabled"));
    // validations performed based on whether future dated invoices are
    // allowed
    if (!futureDatedInvoiceAllowed
      && getDtls().serviceDateTo.after(Date.getCurrentDate()))
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_FV_SERVICE_TO_DATE_MUST_BE_TODAY_OR_EARLIER(getDtls().serviceDateTo),
          "b",
          0);
  }

  /**
   * Enforce cross field validation rules.
   */
  public void crossFieldValidation() {

    // This check and the next one make unit amount and amount invoiced either both zero or both
    // non-zero; a zero unit amount with a non-zero invoiced amount, or the reverse, is reported.
    if (getDtls().unitAmount.isZero()
      && !getDtls().amountInvoiced.isZero()) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_UNIT_AMOUNT_MUST_BE_ENTERED_IF_AMOUNT_INVOICED_ENTERED(),
          "b",
          1);
    }

    if (getDtls().amountInvoiced.isZero()
      && !getDtls().unitAmount.isZero()) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_BE_ENTERED_IF_UNIT_AMOUNT_ENTERED(),
          "b",
          1);
    }

    // Amount invoiced must equal unit amount times number of units; for example 3 units at 12.50
    // must give 37.50. The check compares the two floating point values for exact equality, so
    // both amounts must already be rounded the same way.
    if (getDtls().amountInvoiced.getValue() != (getDtls().unitAmount.getValue() * getDtls().noOfUnits)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_AMOUNT_INVOICED_MUST_EQUAL_UNIT_AMOUNT_AND_NUMBER_OF_UNITS(
              getDtls().amountInvoiced, getDtls().unitAmount,
              Integer.valueOf(getDtls().noOfUnits)),
          "b",
          1);
    }

    // Only a start date after the end date is reported, so a one-day service with equal from and
    // to dates is accepted.
    if (getDtls().serviceDateFrom
      .after(getDtls().serviceDateTo)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_THE_SERVICE_DATE_FROM_MUST_BE_ON_OR_BEFORE_THE_SERVICE_DATE_TO(
              getDtls().serviceDateFrom, getDtls().serviceDateTo),
          "b",
          1);
    }

    // A zero client date of birth is not after today, so leaving it blank passes this check.
    if (getDtls().clientDOB.after(Date.getCurrentDate())) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_CLIENT_DATE_OF_BIRTH_MUST_BE_TODAY_OR_EARLIER(),
          "b",
          1);
    }

    // First and last name must be given together or both left empty; a blank pair passes both this
    // check and the next.
    if ("".equals(getDtls().clientFirstName)
      && !"".equals(getDtls().clientLastName)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(

          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICE_XFV_FIRSTNAME_MUST_BE_ENTERED_IF_LASTNAME_IS_ENTERED(),
          "b",
          1);
    }

    if ("".equals(getDtls().clientLastName)
      && !"".equals(getDtls().clientFirstName)) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICE_XFV_LASTNAME_MUST_BE_ENTERED_IF_FIRSTNAME_IS_ENTERED(),
          "b",
          1);
    }
  }

  /**
   * Set new instance defaults
   */
  public void setNewInstanceDefaults() {

    try {
      setServiceInvoiceLineItemReferenceNumber();
    }
    catch (final InformationalException e) {

      throw new AppRuntimeException(e);
    }
    catch (final AppException ae) {

      throw new AppRuntimeException(ae);
    }
  }

  /**
   * Enforce cross entity validation rules.
   */
  public void crossEntityValidation() {

    checkServiceValidity();

  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#insert()
   */
  public void insert()
    throws InformationalException {

    // The offering is fetched before matching, so a missing service offering fails the insert
    // before any matching runs.
    final ServiceOffering serviceOffering = getServiceOffering();

    // Provider, case and client matching each run in their own try block, so a failure in one
    // still lets the others run and lets the insert go ahead with whatever fields were left
    // unmatched.
    try {
      matchProvider();
    }
    catch (final AppException ae) {
      // a failed match does not stop the insert
    }

    try {
      matchCase();
    }
    catch (final AppException ae) {
      // a failed match does not stop the insert
    }

    try {
      matchClient();
    }
    catch (final AppException ae) {
      // a failed match does not stop the insert
    }

    // This installs the informational manager after the three match attempts, so validation
    // messages from the offering checks below are collected in it rather than mixed with anything
    // raised while matching.
    TransactionInfo.setInformationalManager();

    if (serviceOffering.getPlacementPaymentInd()) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_SERVICEOFFERING_WITH_PLACEMENTPAYMENT(
              serviceOffering.getName()),
          "b",
          4);
    }

    if (serviceOffering.isPayBasedOnAttendance()) {

      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator
            .ERR_SERVICEINVOICELINEITEM_XRV_SERVICEOFFERING_WITH_ATTENDANCEPAYMENT(
              serviceOffering.getName()),
          "b",
          0);
    }

    // Placement-payment and attendance-based offerings only add validation messages here, so
    // whether the row is written depends on how the informational manager installed earlier
    // handles them; the history record below is built only after the line item row exists.
    super.insert();

    // create the history record for the line item
    final ServiceInvoiceLineItemHistoryCreator sILICreatorHistory = siliHistoryCreatorDAO
      .newInstance();

    // The history record is filled from this line item's current state, so it must be populated
    // after super.insert() has given the line item its stored values.
    setSILIHistory(sILICreatorHistory);

    sILICreatorHistory.insert();
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#getReferenceNumber()
   */
  public String getReferenceNumber() {

    return getDtls().referenceNo;
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#getClientFirstName()
   */
  public String getClientFirstName() {

    return getDtls().clientFirstName;
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#getClientLastName()
   */
  public String getClientLastName() {

    return getDtls().clientLastName;
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#getProviderName()
   */
  public String getProviderName() {

    return getDtls().providerName;
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#getPayeeName()
   */
  public String getPayeeName() {

    return getDtls().payeeName;
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#getExternalReferenceNumber()
   */
  public String getExternalReferenceNumber() {

    return getDtls().externalReferenceNo;
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#getCaseReferenceNumber()
   */
  public String getCaseReferenceNumber() {

    return getDtls().caseReferenceNo;
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#getClientReferenceNumber()
   */
  public String getClientReferenceNumber() {

    return getDtls().clientReferenceNo;
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#getProviderReferenceNumber()
   */
  public String getProviderReferenceNumber() {

    return getDtls().providerReferenceNo;
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItem#getPayeeReferenceNumber()
   */
  public String getPayeeReferenceNumber() {

    return getDtls().payeeReferenceNo;
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItemCreator#setReferenceNumber(String)
   */
  public void setReferenceNumber(final String value) {

    // All reference and name setters trim their input, so stored values carry no leading or
    // trailing spaces and the empty-string checks in validation also catch blank input.
    getDtls().referenceNo = StringHelper.trim(value);
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItemCreator#setExternalReferenceNumber(String)
   */
  public void setExternalReferenceNumber(final String value) {

    getDtls().externalReferenceNo = StringHelper.trim(value);
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItemCreator#setCaseReferenceNumber(String)
   */
  public void setCaseReferenceNumber(final String value) {

    getDtls().caseReferenceNo = StringHelper.trim(value);
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItemCreator#setClientReferenceNumber(String)
   */
  public void setClientReferenceNumber(final String value) {

    getDtls().clientReferenceNo = StringHelper.trim(value);
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItemCreator#setClientFirstName(String)
   */
  public void setClientFirstName(final String value) {

    getDtls().clientFirstName = StringHelper.trim(value);
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItemCreator#setClientLastName(String)
   */
  public void setClientLastName(final String value) {

    getDtls().clientLastName = StringHelper.trim(value);
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItemCreator#setProviderReferenceNumber(String)
   */
  public void setProviderReferenceNumber(final String value) {

    getDtls().providerReferenceNo = StringHelper.trim(value);
  }

  /**
   * @see norvora.financial.impl.ServiceInvoiceLineItemCreator#setProviderName(String)
   */
  public void setProviderName(final String value) {

    getDtls().providerName = StringHelper.trim(value);
  }

  /**
   * Sets the payee reference number for the payee, trimmed.
   *
   * @param value The payee reference number for the payee.
   */
  @Override
  public void setPayeeReferenceNumber(String value) {
    // The stored reference number is the trimmed form, so reads and matching see no surrounding
    // whitespace.
    getDtls().payeeReferenceNo = StringHelper.trim(value);

  }

  /**
   * Sets the Payee name for payee, trimmed, along with its upper case form.
   *
   * @param value name of the payee.
   */
  @Override
  public void setPayeeName(String value) {
    getDtls().payeeName = StringHelper.trim(value);
    // The upper-case copy is derived from the trimmed value and must always be set together with
    // payeeName. A null value would fail at toUpperCase, unless StringHelper.trim maps null to a
    // string.
    getDtls().payeeNameUpper = getDtls().payeeName.toUpperCase();
  }

  /**
   * Returns the Case ID relating to the case against which the provider has
   * delivered the service and for which the invoice is being created.
   *
   * @returns Case ID
   */
  @Override
  public Long getCaseID() {
    return getDtls().caseID;

  }

  /**
   * Returns the client ID relating to the client for whom
   * the service is delivered
   *
   * @returns client ID
   */
  @Override
  public Long getClientID() {
    return getDtls().clientID;

  }

  /**
   * Returns the provider relating to the service invoice line item.
   *
   * @return Provider Object reference to the provider
   */
  @Override
  public Provider getProvider() {
    long providerID = getDtls().providerID;

    // A stored ID of zero means no provider, and null is returned without a lookup. setProvider
    // writes zero for null, which keeps the two methods symmetric. The same zero-as-absent rule
    // applies to the payee, invoice, service offering and service authorization line item IDs.
    return providerID == 0 ? null
      : (Provider) providerDAO.get(Long.valueOf(providerID));
  }

  /**
   * Returns the oldPayeeID which is the previously stored Payee ID.
   *
   * @return - the oldPayeeID.
   */
  @Override
  public Long getOldPayeeID() {
    return oldPayeeID;
  }

  /**
   * Sets oldPayeeID for service invoice line item.
   *
   * @param value - the previously stored Payee ID.
   *
   */
  @Override
  public void setOldPayeeID(Long value) {
    oldPayeeID = value;
  }

  /**
   * Returns the payee associated with the service invoice line item.
   *
   * @return - {@link norvora.participant.impl.ConcernRole}
   */
  @Override
  public ConcernRole getPayee() {

    return getDtls().payeeID == 0 ? null
      : (ConcernRole) concernRoleDAO.get(Long.valueOf(getDtls().payeeID));
  }

  /**
   * Returns the provider group payee associated with the service invoice line
   * item.
   *
   * @return - {@link norvora.provider.impl.ProviderOrganization}
   */
  @Override
  public ProviderOrganization getProviderGroupPayee() {

    // This reads the same payeeID as getPayee but resolves it as a provider organization. It is
    // meaningful only when the payee is in fact a provider group.
    return getDtls().payeeID == 0 ? null
      : (ProviderOrganization) providerOrganizationDAO.get(Long
        .valueOf(getDtls().payeeID));
  }

  /**
   * Sets Client's date of birth.
   *
   * @param value - date of birth of the client
   */

  @Override
  public void setClientDateOfBirth(Date value) {
    getDtls().clientDOB = value;

  }

  /**
   * Sets case ID.
   *
   * @param value - case ID of the case in which the service was delivered
   */

  @Override
  public void setCaseID(Long value) {
    getDtls().caseID = value;

  }

  /**
   * Sets Client ID.
   *
   * @param value - Client ID of the client who received the service
   */

  @Override
  public void setClientID(Long value) {
    getDtls().clientID = value;

  }

  /**
   * Sets the provider who offers Service Offering.
   *
   * @param value - provider entity
   */

  @Override
  public void setProvider(Provider value) {
    getDtls().providerID = value == null ? 0 : value.getID();

  }

  /**
   * Sets the Payee.
   *
   * @param value - payee
   */
  @Override
  public void setPayee(ConcernRole value) {
    // Unlike the other reference setters, this has no null check: a null payee throws, and zero is
    // never stored here.
    getDtls().payeeID = (Long) value.getID();

  }

  /**
   * Returns Client's date of birth.
   *
   * @return - Client's date of birth
   */
  @Override
  public Date getClientDateOfBirth() {
    return getDtls().clientDOB;

  }

  /**
   * Returns the number of units of service delivered by the provider.
   *
   * @return Number of units
   */

  @Override
  public int getNumberOfUnits() {
    return getDtls().noOfUnits;

  }

  /**
   * Returns the total amount to be invoiced to the department.
   *
   * @return -
   * {@link norvora.util.type.Money}
   */
  @Override
  public Money getAmountInvoiced() {
    return getDtls().amountInvoiced;

  }

  /**
   * Returns the total amount paid against the service invoice line item.
   *
   * @return -
   * {@link norvora.util.type.Money}
   */
  @Override
  public Money getAmountPaid() {
    // Listeners run before and after the paid amount is computed. The post event receives the
    // computed amount. The amount is not stored on the record; every call recomputes it through
    // payment processing.
    getAmountPaidEventsDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemGetAmountPaidEvents.class)
        .preGetAmountPaid(this);

    Money amountPaid = paymentProcessing.getPaymentAmountForSILI(this);

    getAmountPaidEventsDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemGetAmountPaidEvents.class)
        .postGetAmountPaid(this, amountPaid);

    return amountPaid;

  }

  /**
   * Sets the Number of Units.
   *
   * @param value - No. of Units
   */

  @Override
  public void setNumberOfUnits(int value) {
    getDtls().noOfUnits = value;

  }

  /**
   * Sets the total amount for which a department is to be invoiced by the
   * provider.
   *
   * @param value -
   * {@link norvora.util.type.Money}
   */

  @Override
  public void setAmountInvoiced(Money value) {
    getDtls().amountInvoiced = value;

  }

  /**
   * Returns the {@link norvora.financial.impl.ServiceInvoice}
   * with which the service invoice line item is associated with.
   *
   * @see norvora.financial.impl.ServiceInvoice
   * @return - reference object
   */

  @Override
  public ServiceInvoice getServiceInvoice() {
    long serviceInvoiceID = getDtls().serviceInvoiceID;

    return serviceInvoiceID == 0 ? null
      : (ServiceInvoice) serviceInvoiceDAO.get(Long
        .valueOf(serviceInvoiceID));
  }

  /**
   * Sets the service invoice.
   *
   * @param value - service Invoice
   */

  @Override
  public void setServiceInvoice(ServiceInvoice value) {
    getDtls().serviceInvoiceID = value == null ? 0
      : value.getID();
  }

  /**
   * Returns the starting date of the period of service delivery.
   *
   * @return - starting date of the period of service
   */

  @Override
  public Date getServiceDateFrom() {
    return getDtls().serviceDateFrom;

  }

  /**
   * Returns the end date of the service period delivery.
   *
   * @return - end date of the service period
   */
  @Override
  public Date getServiceDateTo() {
    return getDtls().serviceDateTo;

  }

  /**
   * Sets the service date from, which is the starting date of the service
   * period.
   *
   * @param value - starting date of the service period
   */

  @Override
  public void setServiceDateFrom(Date value) {
    getDtls().serviceDateFrom = value;

  }

  /**
   * Sets the service date to, which is the end date of the service period.
   *
   * @param value - end date of the service period
   */

  @Override
  public void setServiceDateTo(Date value) {
    getDtls().serviceDateTo = value;

  }

  /**
   * Returns the unit amount of a service.
   *
   * @return - unit amount of the service
   */
  @Override
  public Money getUnitAmount() {

    return getDtls().unitAmount;
  }

  /**
   * Sets the unit amount of a service.
   *
   * @param value - unit amount of the service
   */
  @Override
  public void setUnitAmount(Money value) {

    getDtls().unitAmount = value;
  }

  /**
   * Returns a string representing the reference number for service
   * authorization.
   *
   * @return - string representing reference number for service authorization
   */
  @Override
  public String getServiceAuthorizationReferenceNumber() {
    return getDtls().saReferenceNo;

  }

  /**
   * Returns the {@link norvora.serviceoffering.impl.ServiceOffering} associated
   * with the service invoice line item.
   *
   * @see norvora.serviceoffering.impl.ServiceOffering
   * @return - reference object
   */

  @Override
  public ServiceOffering getServiceOffering() {
    long serviceID = getDtls().serviceID;

    return serviceID == 0 ? null
      : (ServiceOffering) serviceOfferingDAO
        .get(Long.valueOf(serviceID));
  }

  /**
   * Returns the {@link norvora.serviceauthorization.impl.ServiceAuthorizationLineItem} with which the service invoice line
   * item is associated with.
   *
   * @see norvora.serviceauthorization.impl.ServiceAuthorizationLineItem
   * @return - reference object
   */
  @Override
  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem() {

    long serviceAuthorizationLineItemID = getDtls().serviceAuthorizationLIID;

    return serviceAuthorizationLineItemID == 0 ? null
      : (ServiceAuthorizationLineItem) serviceAuthorizationLineItemDAO
        .get(Long.valueOf(serviceAuthorizationLineItemID));
  }

  /**
   * Sets the reference number for service authorization.
   *
   * @param value - String representing reference number of the service
   * authorization
   */
  @Override
  public void setServiceAuthorizationReferenceNumber(String value) {
    getDtls().saReferenceNo = value;

  }

  /**
   * Sets Service Offering associated with the service invoice line item.
   *
   * @param value - Service to be rendered
   */
  @Override
  public void setServiceOffering(ServiceOffering value) {
    getDtls().serviceID = value == null ? 0 : value.getID();
  }

  /**
   * Sets Service Authorization line item with which the service invoice line
   * item is to be associated.
   *
   * @param value - Service Authorization line item
   */

  @Override
  public void setServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem value) {
    getDtls().serviceAuthorizationLIID = value == null ? 0
      : value.getID();
  }

  /**
   * Returns the status of service invoice line item.
   *
   * @return status of service invoice line item
   */

  @Override
  public ServiceInvoiceLineItemStatusEntry getStatus() {

    return ServiceInvoiceLineItemStatusEntry.get(getDtls().status);
  }

  /**
   * Sets the status of service invoice line item.
   *
   * @param value - status of service invoice line item
   */

  @Override
  public void setStatus(ServiceInvoiceLineItemStatusEntry value) {
    // A null status throws here; there is no zero or empty default.
    getDtls().status = value.getCode();
  }

  /**
   * Resolves the service authorization line item for the service invoice line
   * item when a provider is set.
   *
   * If no service authorization reference number is set and a service
   * authorization line item is linked, the reference number of its service
   * authorization is set on the service invoice line item.
   *
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void resolveServiceAuthorizationLineItemFromKeyIdentifiers()
    throws InformationalException, AppException {
    resolveServiceAuthorizationLineItemFromKeyIdentifiersEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents.class)
        .preResolveServiceAuthorizationLineItemFromKeyIdentifiers(this);

    // Resolving the service authorization line item is attempted only when a provider ID is
    // stored. A provider ID of zero means no provider and skips that step.
    if (getProvider() != null) {
      resolveServiceAuthorizationLineItem();
    }

    // This is read after the resolve step, so it picks up any line item that step linked.
    ServiceAuthorizationLineItem serviceAuthorizationLineItem = getServiceAuthorizationLineItem();

    // if the service authorization reference number has not been set AND we have a SAILI set
    if (isEmpty(getServiceAuthorizationReferenceNumber())
        && serviceAuthorizationLineItem != null) {

      // The reference number is copied only when none is set, so a number already supplied on the
      // invoice line is never overwritten.
      ServiceAuthorization serviceAuthorization = serviceAuthorizationLineItem
        .getServiceAuthorization();

      // set the service authorization reference number for this SAILI
      setServiceAuthorizationReferenceNumber(serviceAuthorization
        .getReferenceNumber());
    }

    resolveServiceAuthorizationLineItemFromKeyIdentifiersEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemResolveServiceAuthorizationLineItemFromKeyIdentifiersEvents.class)
        .postResolveServiceAuthorizationLineItemFromKeyIdentifiers(this);
  }

  /**
   * Attempts to match the case reference number in the invoice line item details
   * with a case in Norvora system. If case is not available, then validation
   * exception is thrown else case is mapped to the service invoice line item.
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void matchCase()
    throws InformationalException, AppException {
    matchCaseEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchCaseEvents.class).preMatchCase(this);

    CaseHeaderDtls caseHeaderDtls = serviceInvoiceLineItemHelper
      .matchCase(getCaseReferenceNumber());

    if (null == caseHeaderDtls) {

      final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO(getCaseReferenceNumber());
      // The AppException thrown below and this ExceptionMessages record carry the same message
      // entry and the same case reference argument. The record is handed to
      // maintainOfflineException before the throw, so the failure is captured even when the caller
      // only sees the thrown exception. Keep the two in step if the message changes.
      exceptionMessage = new ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO
          .getEntry());
      exceptionMessage.setArgument(getCaseReferenceNumber());
      maintainOfflineException.setException(exceptionMessage);
      // Throwing here skips postMatchCase. Post-match listeners therefore only ever see a line
      // item whose case ID has been set.
      throw appException;

    }

    // set case ID
    setCaseID(caseHeaderDtls.caseID);
    matchCaseEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchCaseEvents.class).postMatchCase(this);
  }

  /**
   * Matches the payee reference number and payee name on the service invoice
   * line item with concern roles in the system. If exactly one match is found,
   * the payee is mapped to the service invoice line item; otherwise the no
   * payee or multiple payees case is handled.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void matchPayee() throws AppException, InformationalException {
    matchPayeeEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchPayeeEvents.class).preMatchPayee(this);

    Set<ConcernRole> matchedPayees = serviceInvoiceLineItemHelper.matchPayee(
      getPayeeReferenceNumber(), getPayeeName(),
      getServiceAuthorizationLineItem(), getProvider());

    // Only a set of exactly one payee is applied. An empty set or one with several entries goes to
    // the handlers, and the existing payee, name and reference number are left untouched.
    if (matchedPayees.isEmpty()) {
      // No Payee Found.
      handleNoPayeeFound();

    } else if (matchedPayees.size() > 1) {

      // Multiple Payee Found.
      handleMultiplePayeesFound();

    } else {
      // Targeted Payee Found.
      ConcernRole concernRole = matchedPayees.iterator().next();
      // The payee ID is written before the name and reference number are replaced. setPayeeName
      // trims the name and keeps payeeNameUpper in step with it. setPayeeReferenceNumber trims the
      // primary alternate ID.
      setPayee(concernRole);
      setPayeeName(concernRole.getName());
      setPayeeReferenceNumber(concernRole.getPrimaryAlternateID());
    }

    matchPayeeEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchPayeeEvents.class).postMatchPayee(this);
  }

  /**
   * Attempts to match Provider Identifier in addition to Provider Name.
   * The no provider and multiple providers cases are handled first. If the
   * matched provider is not approved, a validation exception is thrown else
   * the provider is mapped to the service invoice line item.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void matchProvider() throws AppException, InformationalException {
    matchProviderEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchProviderEvents.class).preMatchProvider(this);

    Set<Provider> matchedProviders = serviceInvoiceLineItemHelper.matchProvider(
      getProviderName(), getProviderReferenceNumber());

    final int noOfProvidersFound = matchedProviders.size();

    if (noOfProvidersFound == 0) {
      // Provider Not Found

      handleNoProviderFound();

    } else if (noOfProvidersFound > 1) {
      // Multiple Providers Found.

      handleMultipleProvidersFound();

    }

    // When no provider or several providers match, the handler runs first; only if it returns
    // normally does execution reach this line. With an empty set, next() throws
    // NoSuchElementException. With several matches, an arbitrary one of them is taken, since Set
    // iteration order is not defined.
    final Provider provider = matchedProviders.iterator().next();
    // Check to see whether the provider has been approved
    if (!provider.getLifecycleState().equals(ProviderStatusEntry.APPROVED)) {
      // provider is not approved

      final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED(provider.getName());
      // This mirrors the no-matching-case path. The offline record gets the same message entry and
      // provider name as the thrown exception, and it is registered before the throw.
      exceptionMessage = new ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED
          .getEntry());
      exceptionMessage.setArgument(provider.getName());
      maintainOfflineException.setException(exceptionMessage);
      // Throwing here leaves the provider unset and skips postMatchProvider.
      throw appException;
    }

    // set provider
    setProvider(provider);

    matchProviderEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchProviderEvents.class).postMatchProvider(this);

  }

  /**
   * This method matches the client details of each service invoice line item
   * client with a client in Norvora system. The no client and multiple clients
   * cases are handled. Otherwise, the matched client's details are set on the
   * service invoice line item or on the service invoice line item client.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void matchClient() throws InformationalException, AppException {
    matchClientEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchClientEvents.class).preMatchClient(this);

    Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients = getServiceInvoiceLineItemClients();

    for (ServiceInvoiceLineItemClient serviceInvoiceLineItemClient : serviceInvoiceLineItemClients) {

      Set<Person> macthedClients = serviceInvoiceLineItemHelper.matchClient(
        serviceInvoiceLineItemClient.getClientReferenceNo(), serviceInvoiceLineItemClient
          .getClientFirstName(), serviceInvoiceLineItemClient.getClientLastName(),
        serviceInvoiceLineItemClient.getClientDOB());

      // Each client is matched on its own. The handlers receive that client's names and reference
      // number so each one can be reported separately. Whatever the handlers do not throw lets the
      // loop carry on with the next client.
      if (macthedClients.isEmpty()) {

        // No Client Found
        handleNoClientFound(serviceInvoiceLineItemClient.getClientFirstName(),
          serviceInvoiceLineItemClient.getClientLastName(),
          serviceInvoiceLineItemClient.getClientReferenceNo());

      } else if (macthedClients.size() > 1) {
        // Multiple Clients Found.

        handleMultipleClientsFound(serviceInvoiceLineItemClient.getClientFirstName(),
          serviceInvoiceLineItemClient.getClientLastName(),
          serviceInvoiceLineItemClient.getClientReferenceNo());

      } else {

        // set the client on this line item when the client record is not linked to a line item
        if (null == serviceInvoiceLineItemClient.getServiceInvoiceLineItem()) {
          // A client record with no owning line item is treated as this line item's own client, so
          // the matched person's details are copied onto this entity's fields. No modify is issued
          // here, so they persist only when this line item itself is saved.
          setClientID(macthedClients.iterator().next().getID());
          setClientFirstName(macthedClients.iterator().next().getFirstName());
          setClientLastName(macthedClients.iterator().next().getLastName());
          setClientDateOfBirth(macthedClients.iterator().next().getDateOfBirth());
        } else {
          // A client record that belongs to a line item is updated in place and saved at once. The
          // modify call passes the version number read before the change, which gives optimistic
          // locking: a concurrent change makes modify fail.
          serviceInvoiceLineItemClient.setClientFirstName(macthedClients.iterator().next()
            .getFirstName());
          serviceInvoiceLineItemClient.setClientLastName(macthedClients.iterator().next()
            .getLastName());
          serviceInvoiceLineItemClient.setClientDOB(macthedClients.iterator().next().getDateOfBirth());
          serviceInvoiceLineItemClient.setClientID(macthedClients.iterator().next().getID());

          serviceInvoiceLineItemClient.modify(serviceInvoiceLineItemClient.getVersionNo());

        }

      }

    }

    matchClientEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchClientEvents.class).postMatchClient(this);

  }

  /**
   * Determines the payment amount for this service invoice line item based on
   * established rates which cover the service delivery period. A single rate
   * is chosen if this is not a placement service. In the case of placement
   * service one or more rates may be chosen, if the service delivery period
   * covers multiple sets of payment rates.
   *
   * When the number of units of a placement service differs from the length
   * of the service period, payment transactions are only created for the
   * rates applicable at the end of the service period.
   *
   * @param createPaymentTransactions if this is true, payment rate transactions
   * are created and processed, otherwise they are not
   *
   * @throws InformationalException
   * @throws AppException
   */
  @Override
  public void determinePaymentAmountFromEstablishedRates(
    boolean createPaymentTransactions)
    throws InformationalException, AppException {

    // The pre and post events run around the whole determination, including when
    // createPaymentTransactions is false and nothing is persisted.
    determinePaymentAmountFromEstablishedRatesEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents.class)
      .preDeterminePaymentAmountFromEstablishedRates(this,
        createPaymentTransactions);

    final Provider provider = getProvider();
    final DateRange serviceProvisionPeriod = new DateRange(
      getServiceDateFrom(), getServiceDateTo());
    final DeliveryEvidenceInformation deliveryEvidenceInformation =
      new DeliveryEvidenceInformation(getID(), CPMEVIDENCETYPEEntry.INVOICE);

    Set<RateReader> rates =
      rateDetermination.getRatesForPeriod(serviceProvisionPeriod,
        deliveryEvidenceInformation);

    rateValidator.validateRates(rates);

    // Separate Service Offering Rates from Provider Offering Rates
    Set<RateReader> serviceOfferingRateList = new HashSet<>();
    Set<RateReader> providerOfferingRateList = new HashSet<>();

    for (RateReader rate : rates) {
      if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rate.getRateType())) {
        providerOfferingRateList.add(rate);
      } else if (RATETYPEEntry.SERVICEOFFERINGRATE.equals(rate.getRateType())) {
        serviceOfferingRateList.add(rate);
      }
    }

    // Obtain the rule based rate(s) for Service Offering Rates
    serviceOfferingRateList =
      ruleBasedServiceRate.getRuleBasedServiceOfferingRates(
        serviceOfferingRateList, provider, serviceProvisionPeriod);

    /*
     * Add the Service Offering Rates (after checking rule based) with
     * the Provider Offering Rates to be executed
     */
    if (serviceOfferingRateList != null) {
      // The combined set replaces the full result of getRatesForPeriod, so any rate whose type is
      // neither provider offering nor service offering is dropped. If the rule based lookup
      // returns null, the unfiltered rates are kept instead.
      rates = providerOfferingRateList;
      rates.addAll(serviceOfferingRateList);
    }

    if (createPaymentTransactions) {
      // Earlier payment transactions are superseded before new ones are created, so repeated runs
      // do not pay twice. Nothing is superseded when transactions are not requested.
      supersedeOldPaymentTransactions();
    }
    // The number of units is compared with the day length of the service period. For example, 10
    // units over a 14 day period takes this branch, and only a rate that covers the service end
    // date is paid. Units are still paid at that rate's unit amount.
    if (isPlacementService()
      && (getNumberOfUnits() != (new DateRange(getServiceDateFrom(),
        getServiceDateTo())).length())) {

      /*
       * The number of units of service differs from the length of the
       * service period
       */
      for (RateReader rate : rates) {
        // For each rate in the set, determine the unit amount
        Money unitAmount = determineUnitAmount(rate);
        // only pay the rate applicable at the end of the service period
        if (rate.getApplicablePeriod().contains(getServiceDateTo())
          && createPaymentTransactions) {
          siliTransactionHelper.createPaymentTransaction(this,
            getNumberOfUnits(), unitAmount, rate);

        }
      }
    } else if (isPlacementService()) {
      // When the units match the period length, every rate in the set gets a transaction, each
      // using the full number of units.
      for (RateReader rate : rates) {
        // For each rate in the set, determine the unit amount
        Money unitAmount = determineUnitAmount(rate);

        // and create a payment transaction for each of these amounts
        if (createPaymentTransactions) {
          siliTransactionHelper.createPaymentTransaction(this,
            getNumberOfUnits(), unitAmount, rate);
        }
      }
    } else {
      // only one rate needed
      final RateReader rate = rates.toArray(new RateReader[] {})[0];
      final Money unitAmount = determineUnitAmount(rate);
      if (createPaymentTransactions) {
        siliTransactionHelper.createPaymentTransaction(this, getNumberOfUnits(),
          unitAmount, rate);
      }
    }

    determinePaymentAmountFromEstablishedRatesEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesEvents.class)
      .postDeterminePaymentAmountFromEstablishedRates(this,
        createPaymentTransactions);

  }

  /**
   * Determines the payment amount for this service invoice line item based on
   * an authorization. A single transaction is necessary in cases where the
   * authorization amount is used.
   *
   * @param unitAmount The unit amount used to build a single transaction
   * @param createPaymentTransactions if this is true, payment rate transactions
   * are created and processed, otherwise they are not
   *
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void determinePaymentAmountFromAuthorization(final Money unitAmount,
    final boolean createPaymentTransactions)
    throws AppException, InformationalException {

    // Listeners receive the caller's unit amount before the payment amount is derived from it.
    determinePaymentAmountFromAuthorizationEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents.class)
      .preDeterminePaymentAmountFromAuthorization(this, unitAmount,
        createPaymentTransactions);

    // The amount paid is the unit amount times the number of units, for example 25.00 x 4 =
    // 100.00. This method never looks up established rates.
    final Money amountPaid = new Money(unitAmount.getValue()
      * getNumberOfUnits());

    ServiceInvoiceLineItemTransactionCreator siliTransactionCreator;
    siliTransactionCreator = siliTransactionCreatorDAO.newInstance();
    if (createPaymentTransactions) {
      // Earlier payment transactions are superseded before the new PAID transaction is inserted,
      // so only the latest one stays current.
      supersedeOldPaymentTransactions();
      siliTransactionCreator.setAmount(amountPaid);
      // The adjustment amount is always non-negative, and its direction is carried by the reason.
      // If 100.00 is paid against 120.00 invoiced, the adjustment is 20.00 with a reduced reason.
      siliTransactionCreator.setAdjustmentAmount(new Money(Math.abs(amountPaid.getValue()
        - getAmountInvoiced().getValue())));
      siliTransactionCreator
        .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.PAID);
      // When the amount paid equals the amount invoiced, no adjustment reason is set and the
      // adjustment amount is zero.
      if (amountPaid.compareTo(getAmountInvoiced()) > 0) {
        siliTransactionCreator
          .setAdjustmentReason(ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_SERVICE_AUTHORIZATION_LINE_ITEM);
      } else if (amountPaid.compareTo(getAmountInvoiced()) < 0) {
        siliTransactionCreator
          .setAdjustmentReason(ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_SERVICE_AUTHORIZATION_LINE_ITEM);
      }
      siliTransactionCreator.setServiceInvoiceLineItem(this);
      siliTransactionCreator.setServiceInvoiceLineItemUnitAmount(unitAmount);
      siliTransactionCreator.insert();
    }

    determinePaymentAmountFromAuthorizationEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromAuthorizationEvents.class)
      .postDeterminePaymentAmountFromAuthorization(this, unitAmount,
        createPaymentTransactions);

  }

  /**
   * Determines the amount for this service invoice line item based on
   * established rates which cover the service delivery period. A single rate
   * is chosen if this is not a placement service. In the case of placement
   * service one or more rates may be chosen, if the service delivery period
   * covers multiple sets of payment rates.
   *
   * This method differs from determinePaymentAmountFromEstablishedRates()
   * in that it uses the rule based service offering rates for reassessment
   * and determines the unit amounts for reassessment, except where the number
   * of units of a placement service differs from the length of the service
   * period. In that case only the rates applicable at the end of the service
   * period are paid.
   *
   * @param createPaymentTransactions if this is true, payment rate transactions
   * are created and processed, otherwise they are not
   *
   * @throws InformationalException
   * @throws AppException
   *
   */
  @Override
  public void determinePaymentAmountFromEstablishedRatesForReassessment(
    boolean createPaymentTransactions)
    throws InformationalException, AppException {

    determinePaymentAmountFromEstablishedRatesForReassessmentEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents.class)
      .preDeterminePaymentAmountFromEstablishedRatesForReassessment(this,
        createPaymentTransactions);

    final Provider provider = getProvider();
    final DateRange serviceProvisionPeriod = new DateRange(
      getServiceDateFrom(), getServiceDateTo());
    final DeliveryEvidenceInformation deliveryEvidenceInformation =
      new DeliveryEvidenceInformation(getID(), CPMEVIDENCETYPEEntry.INVOICE);

    Set<RateReader> rates =
      rateDetermination.getRatesForPeriod(serviceProvisionPeriod,
        deliveryEvidenceInformation);

    // This validator is created locally and shadows the injected field, so any bound RateValidator
    // implementation is bypassed for reassessment.
    final RateValidator rateValidator = new RateValidatorImpl();
    rateValidator.validateRates(rates);

    // Separate Service Offering Rates from Provider Offering Rates
    Set<RateReader> serviceOfferingRateList = new HashSet<>();
    Set<RateReader> providerOfferingRateList = new HashSet<>();

    for (RateReader rate : rates) {
      if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rate.getRateType())) {
        providerOfferingRateList.add(rate);
      } else if (RATETYPEEntry.SERVICEOFFERINGRATE.equals(rate.getRateType())) {
        serviceOfferingRateList.add(rate);
      }
    }

    // Obtain the rule based rate(s) for Service Offering Rates
    serviceOfferingRateList =
      ruleBasedServiceRate
        .getRuleBasedServiceOfferingRatesForReassessment(
          serviceOfferingRateList, provider, serviceProvisionPeriod);

    /*
     * Add the Service Offering Rates (after checking rule based) with
     * the Provider Offering Rates to be executed
     */
    if (serviceOfferingRateList != null) {
      // The combined set replaces the original rates, so rates of any other type are dropped here.
      // A null result from the reassessment lookup leaves the original, unfiltered rates in use.
      rates = providerOfferingRateList;
      rates.addAll(serviceOfferingRateList);
    }

    if (createPaymentTransactions) {
      supersedeOldPaymentTransactions();
    }
    if (isPlacementService()
      && (getNumberOfUnits() != (new DateRange(getServiceDateFrom(),
        getServiceDateTo())).length())) {

      /*
       * The number of units of service differs from the length of the
       * service period
       */
      for (RateReader rate : rates) {
        // For each rate in the set, determine the unit amount
        // and create a payment transaction for each of these amounts
        final Money unitAmount = determineUnitAmount(rate);
        // only pay the rate applicable at the end of the service period
        if (rate.getApplicablePeriod().contains(getServiceDateTo())
          && createPaymentTransactions) {
          siliTransactionHelper.createPaymentTransaction(this,
            getNumberOfUnits(), unitAmount, rate);

        }
      }
    } else if (isPlacementService()) {
      for (RateReader rate : rates) {
        // For each rate in the set, determine the unit amount
        // and create a payment transaction for each of these amounts
        final Money unitAmount = determineUnitAmountForReassessment(rate);
        if (createPaymentTransactions) {
          siliTransactionHelper.createPaymentTransaction(this,
            getNumberOfUnits(), unitAmount, rate);
        }
      }
    } else {
      // only one rate needed
      final RateReader rate = rates.toArray(new RateReader[] {})[0];
      final Money unitAmount = determineUnitAmountForReassessment(rate);
      if (createPaymentTransactions) {
        siliTransactionHelper.createPaymentTransaction(this, getNumberOfUnits(),
          unitAmount, rate);
      }
    }

    determinePaymentAmountFromEstablishedRatesForReassessmentEventDispatcherFactory
      .get(ServiceInvoiceLineItemDeterminePaymentAmountFromEstablishedRatesForReassessmentEvents.class)
      .postDeterminePaymentAmountFromEstablishedRatesForReassessment(this,
        createPaymentTransactions);

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void validateLineItemAgainstAuthorization() throws AppException {
    // Raise a pre-validation Event to notify custom code
    validateLineItemAgainstAuthorizationEventDispatcherFactory
      .get(ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents.class)
      .preValidateLineItemAgainstAuthorization(this);

    // Get Service Authorization Line Item.
    ServiceAuthorizationLineItem serviceAuthorizationLineItem =
      getServiceAuthorizationLineItem();

    // Starts empty so that a failed lookup leaves nothing to check rather than a null list.
    List<SOAttendanceConfiguration> attendanceConfigurationList =
      new ArrayList<SOAttendanceConfiguration>();
    // An InformationalException from the lookup is swallowed. The list then stays empty and all
    // attendance checks are skipped.
    try {
      attendanceConfigurationList =
        listSOAttendanceConfigurationforSILI(this);
    } catch (InformationalException e) {
      // no handle
    }
    // With no configurations there is nothing to compare, so validation goes straight to the
    // provider checks.
    if (attendanceConfigurationList.size() != 0) {
    // The first configuration is the baseline. Every later entry is compared with these two flags.
    boolean trackingEnabledInd =
      attendanceConfigurationList.get(0).isAttendanceTrackingEnabled();

    // Baseline for the daily-attendance flag, taken from the same first entry.
    boolean dailyAttendanceTrackingRequiredInd =
      attendanceConfigurationList.get(0).isDailyAttendanceTrackingRequired();

    // Entry 0 can never differ from the baseline, so for it only the two effective-date checks can
    // fire.
    for (int i = 0; i < attendanceConfigurationList.size(); i++) {
      // If the first configuration with daily attendance required takes effect after the service
      // start date, the setting changed during the delivery period. For example, an effective date
      // of the 10th against a service start of the 1st is rejected.
      if (i == 0
        && attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()
        &&attendanceConfigurationList.get(i).getEffectiveDate().after(getServiceDateFrom())) {

        // The message takes the configuration's effective date as its only argument. The holder
        // below is given the same argument.
        AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
            attendanceConfigurationList.get(i).getEffectiveDate());

          exceptionMessage =
            new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
              SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());


          exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
      }
      // Same effective-date rule as above, applied to the tracking-enabled flag. When both flags
      // are set, the daily-attendance message wins because that check runs first.
      if (i == 0 && attendanceConfigurationList.get(i).isAttendanceTrackingEnabled()
        && attendanceConfigurationList.get(i).getEffectiveDate().after(getServiceDateFrom())) {

        AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
            attendanceConfigurationList.get(i).getEffectiveDate());

          exceptionMessage =
            new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
              SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());

          exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
      }
      // This test must stay ahead of the two single-flag tests. If it moved after them, a change
      // to both flags would report only the tracking change.
      if (trackingEnabledInd
        != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled()
        && dailyAttendanceTrackingRequiredInd
          != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()) {

          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
              attendanceConfigurationList.get(i).getEffectiveDate());

            exceptionMessage =
              new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_AND_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());

            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);
            throw appException;
      }
      // Reached only when the daily flag matches the baseline, or when both flags match.
      if (trackingEnabledInd
        != attendanceConfigurationList.get(i).isAttendanceTrackingEnabled()) {
          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD(
              attendanceConfigurationList.get(i).getEffectiveDate());

            exceptionMessage =
              new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());

            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);
            throw appException;
      }
      // Reached only when the tracking flag matches the baseline, so this reports a change to the
      // daily flag alone.
      if (dailyAttendanceTrackingRequiredInd
          != attendanceConfigurationList.get(i).isDailyAttendanceTrackingRequired()) {
          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD(
              attendanceConfigurationList.get(i).getEffectiveDate());

            exceptionMessage =
              new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
                SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD.getEntry());

            exceptionMessage.setArgument(attendanceConfigurationList.get(i).getEffectiveDate());
            maintainOfflineException.setException(exceptionMessage);
            throw appException;
      }
    }
    }

    // Copy off the Service Invoice Line Item provider.
    Provider actualProvider = getProvider();

    // Units are validated before any provider or authorization check. A failure here is reported
    // ahead of those checks.
    serviceInvoiceLineItemValidationStrategy.validateNumberOfUnits(this);

    // Get the provider (if any) which the service is authorized to be
    // delivered by .
    Provider authorizedProvider = serviceAuthorizationLineItem.getProvider();

    // If the authorization provider is not null, compare to the provider from
    // the Service Invoice Line Item.
    if (authorizedProvider != null
      && !(authorizedProvider.getID()).equals(getProvider().getID())) {
      // The authorized provider name comes first in the arguments and the invoiced provider name
      // second, in the same order as the holder.
      AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER(
          authorizedProvider.getName(), actualProvider.getName());
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER.getEntry());
      exceptionMessage.setArgument(authorizedProvider.getName());
      exceptionMessage.setArgument(actualProvider.getName());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;

    } else if (authorizedProvider == null
      && !serviceAuthorizationLineItem.getProviderType().getCode().equals(""))
    {

      // If the Authorized provider is null, validate that the
      // provider provides the Provider Type
      final Set<ProviderCategoryPeriod> unModifiableProviderCategoryPeriods =
        getProvider().getProviderCategoryPeriods();

      // Add the ProviderCategoryPeriod objects to a new HashSet object in order
      // to retrieve the actual objects from the returned
      // unModifiableSet object.
      final Set<ProviderCategoryPeriod> providerCategoryPeriods =
        new HashSet<ProviderCategoryPeriod>();
      // The copy gives a set that can be iterated freely, independent of the set the provider
      // returned.
      providerCategoryPeriods.addAll(unModifiableProviderCategoryPeriods);

      final List<ProviderType> providerTypes =
        new ArrayList<ProviderType>();
      // Provider types from every category period are pooled together. Each type still keeps its
      // own period for the state and date checks below.
      for (final ProviderCategoryPeriod providerCategoryPeriod : providerCategoryPeriods) {
        // Add the ProviderType objects to a new List object in order to
        // retrieve the actual objects from the
        // returned unModifiableSet object.
        providerTypes.addAll(providerCategoryPeriod.getProviderTypes());
      }

      // A matching type whose period is active and covers the line item's dates is enough. It
      // overrides any cancelled or out-of-range matches found alongside it.
      boolean providerTypeFound = false;
      // Set when a matching type belongs to a category period that is not in the NORMAL record
      // state.
      boolean cancelledProviderTypeFound = false;
      // Set when a matching type has an active period that does not fully contain the line item's
      // date range.
      boolean providerTypeFoundWithDiffDate = false;

      // check the provider types for the authorized provider type
      for (final ProviderType providerType : providerTypes) {
        if (providerType.getType().equals(
          serviceAuthorizationLineItem.getProviderType().getCode())) {
          if (providerType.getProviderCategoryPeriod().getLifecycleState()
              .equals(RECORDSTATUSEntry.NORMAL)) {

            // The period must contain the whole line item range. Partial overlap counts as a
            // different date.
            if (providerType.getProviderCategoryPeriod().getDateRange()
                .contains(getDateRange())) {
              providerTypeFound = true;
            } else {
              providerTypeFoundWithDiffDate = true;
            }
          } else {
            cancelledProviderTypeFound = true;
          }
        }
      }

      // Precedence when no valid match exists: cancelled first, then wrong dates, and otherwise
      // the type is missing altogether.
      if (!providerTypeFound) {
        if (cancelledProviderTypeFound) {
          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_CANCELED_FROM_AUTHORIZED_PROVIDER_TYPE(
              serviceAuthorizationLineItem.getProviderType()
                .getCodeTableItemIdentifier(), getProvider().getName());
          exceptionMessage =
            new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
              SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_CANCELED_FROM_AUTHORIZED_PROVIDER_TYPE.getEntry());
          // The holder receives the provider type entry itself, while the AppException receives
          // its code table item identifier.
          exceptionMessage.setArgument(serviceAuthorizationLineItem.getProviderType());
          exceptionMessage.setArgument(getProvider().getName());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
        } else if (providerTypeFoundWithDiffDate) {
          // Arguments are the provider name, the type, and then the line item's start and end
          // dates.
          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_INVALID_FROM_AUTHORIZED_PROVIDER_TYPE(
              getProvider().getName(), serviceAuthorizationLineItem
                .getProviderType().getCodeTableItemIdentifier(),
              getDateRange().start(), getDateRange().end());
          exceptionMessage =
            new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
              SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_INVALID_FROM_AUTHORIZED_PROVIDER_TYPE.getEntry());
          exceptionMessage.setArgument(getProvider().getName());
          exceptionMessage.setArgument(serviceAuthorizationLineItem.getProviderType());
          exceptionMessage.setArgument(getDateRange().start());
          exceptionMessage.setArgument(getDateRange().end());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
        } else {
          // Here the type is given to the AppException as a user-locale string.
          AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_DIFFERENT_FROM_AUTHORIZED_PROVIDER_TYPE(
              getProvider().getName(), serviceAuthorizationLineItem
                .getProviderType().toUserLocaleString());
          exceptionMessage =
            new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
              SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_DIFFERENT_FROM_AUTHORIZED_PROVIDER_TYPE.getEntry());
          exceptionMessage.setArgument(getProvider().getName());
          exceptionMessage.setArgument(serviceAuthorizationLineItem.getProviderType());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
        }
      }
    }

    // Fetched once and reused both for the offering search and for the messages below.
    ServiceOffering serviceOffering = getServiceOffering();

    // use the provider offering DAO to retrieve a set of provider offering
    // objects for the actual provider of the SILI and the actual service
    // offering of the SILI.
    Set<ProviderOffering> providerOfferings =
      providerOfferingDAO.searchProviderOffering((Long)getProvider().getID(),
        (Long)serviceOffering.getID());

    // throw an exception if the actual provider does not provide the service
    // offering.
    if (providerOfferings.size() == 0) {
      // An empty search result means the provider has no offering for this service at any time.
      // The same message is reused later for an offering that exists but has the wrong dates.
      AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD(
          actualProvider.getName(), serviceOffering.getName());
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD.getEntry());
      exceptionMessage.setArgument(actualProvider.getName());
      exceptionMessage.setArgument(serviceOffering.getName());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }

    // Retrieve the service authorization
    final ServiceAuthorization serviceAuthorization =
      serviceAuthorizationLineItem.getServiceAuthorization();

    // Validate that the correct case is specified
    if (serviceAuthorization.getCaseID() != getCaseID().longValue()) {

      AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE(
          serviceAuthorization.getCaseReferenceNumber(),
          getCaseReferenceNumber());
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE.getEntry());
      exceptionMessage.setArgument(serviceAuthorization.getCaseReferenceNumber());
      exceptionMessage.setArgument(getCaseReferenceNumber());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }

    // Declaring an empty non authorized clients
    String nonAuthorizedClients = "";

    // Declaring an zero number of non authorized clients
    int numberOfNonAuthorizedClients = 0;

    // Get all the service invoice line item clients
    Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients =
      getServiceInvoiceLineItemClients();

    // Declaring an empty ConcernRole set object
    Set<ConcernRole> siliClients = new HashSet<ConcernRole>();

    // Generating a ConcernRole using the current service invoice line item
    // client
    for (ServiceInvoiceLineItemClient serviceInvoiceLineItemClient : serviceInvoiceLineItemClients) {
      // The set of clients removes duplicates, so a client listed twice on the line item is
      // checked and reported once.
      ConcernRole concernRole = concernRoleDAO.get(serviceInvoiceLineItemClient
        .getClientID());

      // Recording clients
      siliClients.add(concernRole);
    }

    // Compare the clients of the service invoice line item with the clients of
    // it's corresponding
    // service authorization. If the clients exists, carry on checking for the
    // next client else record the client that
    // don't exist and continue with the next client
    for (ConcernRole serviceInvoiceLineItemClient : siliClients) {

      // Retrieve the service authorization's clients of the current service
      // invoice line item client
      Set<ConcernRole> serviceAuthorizationClients =
        serviceAuthorization.getConcernRoles();

      // An indicator, true if a client of the service invoice line item is
      // an actual client of the service authorization
      boolean isClientPresent = false;

      // Clients are matched by ID, using Objects.equals so that a null ID does not throw.
      for (ConcernRole serviceAuthorizationClient : serviceAuthorizationClients) {

        // if making sure the current service invoice line item client exists in
        // the service authorization clients then transfer to the next service
        // invoice line item client
        if (Objects.equals(serviceAuthorizationClient.getID(),
          serviceInvoiceLineItemClient.getID())) {
          // set the indicator to true as the client has been found
          isClientPresent = true;
          break;
        }
      }

      // if the indicator is still false
      if (!isClientPresent) {
        // Every unauthorized client is collected before throwing, so one message lists them all.
        // For example, "A1-Ann, B2-Bob, " becomes "A1-Ann, B2-Bob" once the last two characters
        // are cut.
        numberOfNonAuthorizedClients++;

        // Generating the non authorized clients with their primary alternate
        // id's and names
        nonAuthorizedClients =
          nonAuthorizedClients
              + serviceInvoiceLineItemClient.getPrimaryAlternateID() + "-"
              + serviceInvoiceLineItemClient.getName() + ","
              + " ";
      }
    }

    // if one or more number of non authorized clients then throw an
    // exception
    if (numberOfNonAuthorizedClients > 0) {

      // remove the trailing comma and space
      nonAuthorizedClients =
        nonAuthorizedClients.substring(0, nonAuthorizedClients.length() - 2);

      // Thrown only after the case check has passed, so the case check is reported first.
      AppException appException =  SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_CLIENTS_ARE_NOT_AUTHORIZED_ON_SAME_SERVICE_AUTHORIZATION(
        nonAuthorizedClients);
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CLIENTS_ARE_NOT_AUTHORIZED_ON_SAME_SERVICE_AUTHORIZATION.getEntry());
      exceptionMessage.setArgument(nonAuthorizedClients);
      maintainOfflineException.setException(exceptionMessage);
      throw appException;

    }

    // validate that the correct service is specified on the service invoice
    // line item
    if (!serviceAuthorizationLineItem.getServiceOffering().getID()
      .equals(getServiceOffering().getID())) {
      // This variable holds the offering from the authorization line item. It is the first message
      // argument, and the line item's own offering is the second.
      final ServiceOffering siliServiceOffering =
        serviceAuthorizationLineItem.getServiceOffering();

      AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE(
          siliServiceOffering.getName(),serviceOffering.getName());
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE.getEntry());
      exceptionMessage.setArgument(siliServiceOffering.getName());
      exceptionMessage.setArgument(serviceOffering.getName());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }


    // check the period within the service period matches
    // the provider offering period.
    boolean validProviderOfferingFound = false;

    // One provider offering whose approved range covers the whole service period is enough. Ranges
    // are not combined across offerings.
    for (final ProviderOffering providerOffering : providerOfferings) {
      // get the approved date range for this provider offering.
      final DateRange approvedPeriod = providerOffering.getDateRange();
      // create a date range object for the SLI service date range
      final DateRange servicePeriod =
        new DateRange(getServiceDateFrom(), getServiceDateTo());

      // This is overwritten on each pass. The break keeps the first true result.
      validProviderOfferingFound = approvedPeriod.contains(servicePeriod);

      // if we have found a provider offering within the period we can
      // break out of this loop.
      if (validProviderOfferingFound) {
        break;
      }
    }

    // send invalid exception using the period of the provider offering.
    if (!validProviderOfferingFound) {


      // Same message as when no offering is found at all, so the two cases read the same to the
      // user.
      AppException appException = SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD(
          actualProvider.getName(), serviceOffering.getName());
      exceptionMessage =
        new ExceptionMessages("norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD.getEntry());
      exceptionMessage.setArgument(actualProvider.getName());
      exceptionMessage.setArgument(serviceOffering.getName());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }

    // if duplicate service invoice line items are disabled then check if this
    // is a duplicate line item.
    if (!getAllowDuplicateSILI()) {
      // The duplicate check runs last, and only when duplicates are not allowed. Any exception it
      // raises also stops the post-validation event from being raised.
      determineIfDuplicateLineItem();
    }

    // Raise a post-validation Event to notify custom code
    validateLineItemAgainstAuthorizationEventDispatcherFactory
      .get(ServiceInvoiceLineItemValidateLineItemAgainstAuthorizationEvents.class)
      .postValidateLineItemAgainstAuthorization(this);
  }

  @Override
  public void submit(int versionNo)
    throws InformationalException, AppException {

    submitEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents.class).preSubmit(
      this, versionNo);

    // The offline exception holder is stored under a key built from the reference number. If
    // submit is rejected, the message set on it in the else branch can then be found for this line
    // item.
    TransactionInfo.setFacadeScopeObject("SILIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    ServiceInvoiceKey key = new ServiceInvoiceKey();

    key.serviceInvoiceID = (Long) getServiceInvoice().getID();

    // Submission is allowed only while the line item is OPEN; any other status takes the else
    // branch, which records the offline exception and throws.
    if (getStatus().toString().equalsIgnoreCase(
      ServiceInvoiceLineItemStatus.OPEN)) {

      // A line item on a CANCELLED service invoice is never processed. The validation error is
      // raised and failIfErrorsExist stops the submit before the processing event is fired.
      if (!((RECORDSTATUSEntry) getServiceInvoice().getLifecycleState()).getCode()
        .equals(RECORDSTATUS.CANCELLED)) { // Service Invoice lifecycle status

        processInvoiceLineItem(versionNo);

        // With manual approval on, the status change is persisted here, but only when the item is
        // not in exception processing. Otherwise the exception branch below saves it after
        // clearing the flag.
        if (Configuration.getProperty("norvora.sili.manual.approval").equalsIgnoreCase(
          "true") && !isInExceptionProcessing()) {

          // Update SILI status
          modify(Integer.valueOf(versionNo));
        }
      } else {
        ValidationManagerFactory
          .getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_INVOICE_CANCELED_CANNOT_BE_SUBMITTED_FOR_PROCESSING(((RECORDSTATUSEntry) getServiceInvoice().getLifecycleState())
              .getCodeTableItemIdentifier()), "b", 0);
        // Block processing if Service Invoice lifecycle status is canceled.
        ValidationHelper.failIfErrorsExist();
      }

      // Raise an event for SILI Processing
      eventForSILIProcessing();
      enactSILIApprovalWorkflow();
      // The exception flag is cleared before modify so the saved record and its history entry show
      // the item has left exception processing.
      if (isInExceptionProcessing()) {
        setExceptionProcessingInd(false);
        modify(Integer.valueOf(versionNo));
      } else {
        // Set the Payee name.
        setPayeeNameOnSubmit();
        // Set the Provider name.
        setProviderNameOnSubmit();
        // This calls the superclass modify directly, so no history row is written and identifiers
        // are not matched again for the payee and provider name update.
        super.modify(getVersionNo());
      }

    } else {
      final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_SUBMITFORPROCESSING(getReferenceNumber());

      // The message is also kept in offline form, with the reference number as its argument, so it
      // is still available after the AppException ends the transaction.
      exceptionMessage = new ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_SUBMITFORPROCESSING.getEntry());

      exceptionMessage.setArgument(getReferenceNumber());

      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }

    submitEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitEvents.class).postSubmit(
      this, versionNo);

  }

  @Override
  public void approve(int versionNo)
    throws InformationalException, AppException {
    approveEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemApproveEvents.class).preApprove(
      this, versionNo);

    // An item that already has an open exception task cannot be approved directly.
    // failIfErrorsExist throws here, before any state changes.
    if (isInExceptionProcessing()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_EXCEPTION_TASK_PRESENT_CANNOT_SUBMIT_FOR_PROCESSING(),
          "b", 1);

      ValidationHelper.failIfErrorsExist();
    }

    TransactionInfo.setFacadeScopeObject("SILIOfflineException"
      + getReferenceNumber(), maintainOfflineException);

    // Under manual approval, a failed validation does not raise an error. It opens an exception
    // task with the message as the mismatch reason and returns early, so no payment is generated.
    if (Configuration.getProperty("norvora.sili.manual.approval").equalsIgnoreCase(
      "true")) {
      try {
        validateSILIIForManualApproval();
      } catch (AppException ae) {
        String mismatchReason = ae.getLocalizedMessage();
        createExceptionTask(mismatchReason);
        return;
      }
    }

    // The status check applies only when the manual-approval property is not "FALSE". In that case
    // an item that is not PENDINGAPPROVAL is rejected. When the property is "FALSE", approval goes
    // ahead from any status.
    if (!getStatus().toString().equalsIgnoreCase(
      ServiceInvoiceLineItemStatus.PENDINGAPPROVAL)
      && !("FALSE".equalsIgnoreCase(Configuration.getProperty("norvora.sili.manual.approval")))) {
      // Raise Error
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    } else {
      // validate number of units
      validateNumberOfUnits(this);
      // If no payee is set, the payment strategy picks one and the stored payee name is reset to
      // blank.
      if (getPayee() == null) {
        serviceInvoicePaymentStrategy.determinePayeeForSILI(this);
        // Set Payee Name to blank.
        setPayeeName("");
      }
      // A duplicate match both opens an exception task and rethrows, so the approval is rolled
      // back while the mismatch is still recorded.
      try {
        // determine if duplicate line item, unless duplicates are allowed
        if (!(getAllowDuplicateSILI())) {
          determineIfDuplicateLineItem();
        }
      } catch (AppException ae) {
        String mismatchReason = ae.getLocalizedMessage();
        createExceptionTask(mismatchReason);
        throw ae;
      }
      this.setStatus(ServiceInvoiceLineItemStatusEntry.COMPLETE);
      // Items in exception processing are not saved here. The block further down raises the
      // processing event, clears the flag and saves them once.
      if (!isInExceptionProcessing()) {
        // Update SILI status
        modify(Integer.valueOf(versionNo));
      }
    }

    eventForSILIApproval();
    // Raise the SILI processing event when approving a Service Invoice Line
    // Item Exception.
    if (isInExceptionProcessing()) {
      eventForSILIProcessing();
      setExceptionProcessingInd(false);
      modify(Integer.valueOf(versionNo));
    }

    // Payment is always generated here as a normal run, not a reassessment, once approval gets
    // this far.
    generatePayment(false);

    approveEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemApproveEvents.class).postApprove(
      this, versionNo);

  }

  /**
   * Generate a payment for the service invoice line item.
   *
   * @param bReassessment
   *          indicates whether the line item is being reassessed.
   * @throws AppException
   * @throws InformationalException
   */
  @Override
  public void generatePayment(boolean bReassessment)
    throws AppException, InformationalException {
    generatePaymentEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemGeneratePaymentEvents.class).preGeneratePayment(
      this, bReassessment);
    PaymentProcessing paymentProcessing = PaymentProcessingImpl.newInstance();

    // A reassessment run processes the payment through the reassessment path. Both paths then look
    // up the product delivery.
    if (!bReassessment) {
      paymentProcessing.processPaymentForSILI(this);

    } else {
      paymentProcessing.processPaymentForReassessment(this);
    }
    ProductDeliveryDtls deliveryDtls = paymentProcessing.getProductDeliveryForSILI(this);

    // call assessment
    if (deliveryDtls != null) {

      CaseKey caseKey = new CaseKey();
      caseKey.caseID = deliveryDtls.caseID;

      EvidenceControllerInterface evidenceControllerObj = (EvidenceControllerInterface) EvidenceControllerFactory.newInstance();
      evidenceControllerObj.applyAllChanges(caseKey);
      // check number of app exceptions from applyAllChanges
      final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
      // After applyAllChanges, informationals are discarded when there are two or fewer, for
      // example exactly 2 messages, by replacing the transaction's informational manager. Three or
      // more are kept and reach the caller.
      if (informationalManager.operationHasInformationals()) {
        final String[] informationMessages = informationalManager.obtainInformationalAsString();
        if (informationMessages != null
          && informationMessages.length <= 2) {
          // two or fewer messages are discarded
          TransactionInfo.setInformationalManager();

        }

      }

    }
    generatePaymentEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemGeneratePaymentEvents.class).postGeneratePayment(
      this, bReassessment);
  }

  @Override
  public void deny(int versionNo)
    throws InformationalException, AppException {
    denyEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemDenyEvents.class).preDeny(
      this, versionNo);
    Event event;
    // The flag is captured before the status and flag change, so the denial transaction is created
    // only for items that were in exception processing.
    boolean exceptionProcessingIND = isInExceptionProcessing();
    // Denial is allowed for PENDINGAPPROVAL items, or for OPEN items only while they are in
    // exception processing.
    if ((getStatus().toString().equalsIgnoreCase(
      ServiceInvoiceLineItemStatusEntry.OPEN.toString()) && isInExceptionProcessing())
      || getStatus().toString().equalsIgnoreCase(
        ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL.toString())) {

      this.setStatus(ServiceInvoiceLineItemStatusEntry.DENIED);

      // Raise Event for denying SILI
      event = new Event();
      event.eventKey = PROVIDERMANAGEMENT.SILIDENIED;
      event.primaryEventData = this.getID();
      // If raising the event fails, a validation error is added instead of throwing, so the status
      // change below still runs.
      try {
        EventService.raiseEvent(event);

      } catch (AppException ex) {
        ValidationHelper.addValidationError(ex);
      }

      this.setExceptionProcessingInd(false);
      modify(Integer.valueOf(versionNo));
      if (exceptionProcessingIND) {
        siliTransactionHelper.createDenialTransaction(this);
      }
    } else {
      // Raise Error
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_DENIED(),
          "b", 0);

      ValidationHelper.failIfErrorsExist();

    }
    denyEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemDenyEvents.class).postDeny(
      this, versionNo);
  }

  @Override
  public void cancel(int versionNo)
    throws InformationalException, AppException {
    cancelEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemCancelEvents.class).preCancel(
      this, versionNo);
    Event event;
    // The flag is captured before it is cleared, so the cancellation transaction is created only
    // for items that were in exception processing.
    boolean exceptionProcessingIND = isInExceptionProcessing();
    // Only OPEN or PENDINGAPPROVAL items can be canceled. Every other status fails validation.
    if (!getStatus().equals(ServiceInvoiceLineItemStatusEntry.OPEN)
      && !getStatus().equals(ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL)) {

      // Raise Error
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_OPEN_IT_CANNOT_BE_DELETED(),
          "b", 0);

      ValidationHelper.failIfErrorsExist();

    } else {
      // cancel the SILI
      setStatus(ServiceInvoiceLineItemStatusEntry.CANCELED);
      // Raise Event for canceling SILI
      event = new Event();
      event.eventKey = PROVIDERMANAGEMENT.SILICANCELED;
      event.primaryEventData = getID();
      // An event failure becomes a validation error and does not stop the cancellation from being
      // saved.
      try {
        EventService.raiseEvent(event);

      } catch (AppException ex) {
        ValidationHelper.addValidationError(ex);
      }

      this.setExceptionProcessingInd(false);

      modify(Integer.valueOf(versionNo));
      if (exceptionProcessingIND) {
        siliTransactionHelper.createCancellationTransaction(this);
      }
    }
    cancelEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemCancelEvents.class).postCancel(
      this, versionNo);
  }

  /**
   * Copies the current field values onto the history creator as a snapshot. modify calls it after
   * each save.
   */
  @Override
  public void setSILIHistory(
    ServiceInvoiceLineItemHistoryCreator sILICreatorHistory) {
    sILICreatorHistory.setServiceInvoiceLineItem(this);

    sILICreatorHistory.setStatus(getStatus());

    sILICreatorHistory.setServiceAuthorizationReferenceNumber(getServiceAuthorizationReferenceNumber());

    // Set Service Offering object
    sILICreatorHistory.setServiceOffering(getServiceOffering());
    // Set Service Date From
    sILICreatorHistory.setServiceDateFrom(getServiceDateFrom());
    // Set Service Date To
    sILICreatorHistory.setServiceDateTo(getServiceDateTo());
    // Set Number of units
    sILICreatorHistory.setNumberOfUnits(getNumberOfUnits());
    // Set Amount Invoiced
    sILICreatorHistory.setAmountInvoiced(getAmountInvoiced());
    // Set Case Reference Number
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
   * Updates the service invoice line item.
   *
   * Operation modifies a representation of the ServiceInvoiceLineItem object
   * in the external data store to match this instance. After modifying the
   * SILI a history object is set up from this instance and inserted.
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {
    modifyEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemModifyEvents.class).preModify(
      this, versionNo);
    // Every modify rematches identifiers, with mismatches reported as warnings. This can
    // recalculate the payment amount before the record is written.
    TransactionInfo.setFacadeScopeObject("SILIOfflineException"
      + getReferenceNumber(), maintainOfflineException);
    ServiceOffering serviceOffering = getServiceOffering();
    matchIdentifiers(false);
    // Service offerings with the placement payment indicator are flagged as a validation error.
    // This method does not call failIfErrorsExist, so the save below still runs.
    if (serviceOffering.getPlacementPaymentInd()) {
      ValidationManagerFactory
        .getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEOFFERING_WITH_PLACEMENTPAYMENT(serviceOffering.getName()),
          "b", 3);
    }

    // The history row is inserted after the update, so it reflects the saved state.
    super.modify(versionNo);
    ServiceInvoiceLineItemHistoryCreator siliHistoryCreator = siliHistoryCreatorDAO.newInstance();

    setSILIHistory(siliHistoryCreator);

    siliHistoryCreator.insert();
    modifyEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemModifyEvents.class).postModify(
      this, versionNo);
  }

  @Override
  public boolean isInExceptionProcessing() {
    return getDtls().expProInd;
  }

  @Override
  public void setExceptionProcessingInd(boolean value) {
    getDtls().expProInd = value;
  }

  @Override
  public Set<ServiceInvoiceLineItemTransaction> getTransactions() {
    // The returned set is read-only. Callers cannot add or remove transactions through it.
    return Collections.unmodifiableSet(siliTransactionDAO.searchBy(this));
  }

  /**
   * Runs each identifier check, collecting failures as informationals instead of throwing.
   * informationalType true records them as errors, false as warnings. Returns the failure messages
   * joined with spaces, or "" when all checks pass.
   */
  @Override
  public String matchIdentifiers(boolean informationalType)
    throws InformationalException {
    matchIdentifiersEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchIdentifiersEvents.class).preMatchIdentifiers(
      this, informationalType);
    TransactionInfo.setFacadeScopeObject("SILIOfflineException"
      + getReferenceNumber(), maintainOfflineException);
    String mismatchReason = "";
    // Any failure from the client, provider, case or flat-rate checks skips the later steps that
    // depend on them.
    boolean continueFlow = true;
    // A flat-rate contract match skips the authorization lookup, the authorization check and the
    // payment amount calculation.
    boolean fRCSILI = false;

    final InformationalElement.InformationalType infoType;
    if (informationalType) {
      infoType = InformationalElement.InformationalType.kError;
    } else {
      infoType = InformationalElement.InformationalType.kWarning;
    }

    final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
    try {
      matchClient();
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }

    try {
      matchProvider();
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }

    try {
      matchCase();
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }
    try {
      if (continueFlow) {
        fRCSILI = matchAgainstFlatRateContract((Long) getProvider().getID(),
          (Long) getServiceOffering().getID(), getDateRange());
      }
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }
    boolean isServiceAuthorizationPresent = false;

    // Retrieve Service Authorization object if not a FRCSILI
    try {
      if (continueFlow && !fRCSILI) {
        retrieveServiceAuthorization();
        isServiceAuthorizationPresent = true;
      }
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }
    // Validate the line item against the Service Authorization
    try {
      if (continueFlow && !fRCSILI) {
        validateLineItemAgainstAuthorization();
        isServiceAuthorizationPresent = true;
      }
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }
    // Match the Payee only if a Service Authorization is present.
    if (isServiceAuthorizationPresent) {
      try {
        matchPayee();
      } catch (AppException e) {
        informationalManager.addInformationalMsg(e, "", infoType);
        mismatchReason += e.getLocalizedMessage() + " ";
      }
    }

    try {
      if (continueFlow && !fRCSILI) {
        determinePaymentAmount(false);
      }
    } catch (AppException e) {
      informationalManager.addInformationalMsg(e, "", infoType);
      continueFlow = false;
      mismatchReason += e.getLocalizedMessage() + " ";
    }

    matchIdentifiersEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchIdentifiersEvents.class).postMatchIdentifiers(
      this, informationalType, mismatchReason);
    return mismatchReason;
  }

  /**
   *
   * @return all client associated with the service invoice line item
   */
  @Override
  public Set<ServiceInvoiceLineItemClient> getServiceInvoiceLineItemClients() {

    // A line item not yet saved has no ID, so there are no stored client rows to load. It starts
    // from an empty set instead.
    Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients;
    if (null != getID()) {
      serviceInvoiceLineItemClients = serviceInvoiceLineItemClientDAO
        .searchByServiceInvoiceLineItem(this);
    } else {
      serviceInvoiceLineItemClients = new HashSet<ServiceInvoiceLineItemClient>();
    }

    // A client built from this line item's own client fields is added next to the stored clients.
    // Only non-blank values are copied, so unset fields keep their defaults.
    ServiceInvoiceLineItemClient serviceInvoiceLineItemClient = serviceInvoiceLineItemClientDAO
      .newInstance();
    if (!getClientDateOfBirth().isZero()) {
      serviceInvoiceLineItemClient.setClientDOB(getClientDateOfBirth());
    }
    if (null != getClientFirstName() && !"".equals(getClientFirstName())) {
      serviceInvoiceLineItemClient.setClientFirstName(getClientFirstName());
    }
    if (null != getClientLastName() && !"".equals(getClientLastName())) {
      serviceInvoiceLineItemClient.setClientLastName(getClientLastName());
    }
    if (null != getClientReferenceNumber()
      && !"".equals(getClientReferenceNumber())) {
      serviceInvoiceLineItemClient
        .setClientReferenceNo(getClientReferenceNumber());
    }
    if (0 != getClientID()) {
      serviceInvoiceLineItemClient.setClientID(getClientID());
    }

    // The built client is added only if it carries a date of birth, a name or a reference number.
    // A client ID alone is not enough. The check compares against "" and so relies on the new
    // instance's string fields defaulting to empty, not null.
    if (!serviceInvoiceLineItemClient.getClientDOB().isZero()
      || !"".equals(serviceInvoiceLineItemClient.getClientFirstName())
      || !"".equals(serviceInvoiceLineItemClient.getClientLastName())
      || !"".equals(serviceInvoiceLineItemClient.getClientReferenceNo())) {
      serviceInvoiceLineItemClients.add(serviceInvoiceLineItemClient);
    }

    return serviceInvoiceLineItemClients;
  }

  /**
   * Matches against Client, Case, and Provider.
   *
   */
  protected void matchKeyIdentifiers() throws InformationalException,
    AppException {
    // Order matters to any reason built from these checks: client first, then provider, then case.
    matchClient();
    matchProvider();
    matchCase();
  }

  /**
   * Contains the processing logic for a single SILI. The logic includes
   * creating an invoiced transaction and approving the SILI.
   *
   * @param versionNo
   *          A version number used to prevent lost updates and phantom updates
   *          on the Name.
   */
  protected void processInvoiceLineItem(final int versionNo)
    throws InformationalException, AppException {

    // The failure is kept so that the exception task, built from the mismatch reason, is still
    // created before the same exception is rethrown to the caller.
    AppException appException = null;

    try {
      // While exception processing is in progress, the invoiced transaction is not created again.
      if (!isInExceptionProcessing()) {
        siliTransactionHelper.createInvoicedTransaction(this);
      }

      final boolean fRCSILI = validateSILIDetails();

      // Automatic approval happens only when the property is exactly "FALSE", ignoring case. Any
      // other value, including an unset property, leaves the line item pending approval.
      // Flat-rate-contract line items, where validation returned true, are left unchanged on
      // either path.
      if ("FALSE".equalsIgnoreCase(Configuration
        .getProperty("norvora.sili.manual.approval"))) {
        if (!fRCSILI) {
          approve(versionNo);
        }
      } else {
        if (!fRCSILI) {
          setStatus(ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL);
        }
      }
    } catch (final AppException ae) {
      appException = ae;
      final String mismatchReason = matchIdentifiers(false);
      createExceptionTask(mismatchReason);
    }

    if (appException != null) {
      throw appException;
    }

  }

  /**
   * Determines the payment amount for the service invoice line item.
   *
   * @param createPaymentTransactions
   *          Creates payment transactions.
   */
  protected void determinePaymentAmount(final boolean createPaymentTransactions)
    throws InformationalException, AppException {
    determinePaymentAmount.determinePaymentAmountForSILI(this,
      createPaymentTransactions);
  }

  @Override
  public boolean matchAgainstFlatRateContract() throws AppException {
    matchAgainstFlatRateContractEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents.class)
      .preMatchAgainstFlatRateContract(this);
    final boolean matchedAgainstFlatRateContract = matchAgainstFlatRateContract(
      this.getProvider().getID(), this.getServiceOffering().getID(),
      getDateRange());
    matchAgainstFlatRateContractEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemMatchAgainstFlatRateContractEvents.class)
      .postMatchAgainstFlatRateContract(this, matchedAgainstFlatRateContract);
    return matchedAgainstFlatRateContract;
  }

  protected void setServiceInvoiceLineItemReferenceNumber()
    throws AppException, InformationalException {
    // The reference number comes from the "SILIREFNO" sequence and overwrites any number already
    // set.
    getDtls().referenceNo = referenceNumberUtility
      .generateReferenceNumber("SILIREFNO");

  }

  @Override
  public ServiceAuthorization retrieveServiceAuthorization()
    throws AppException {
    retrieveServiceAuthorizationEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents.class)
      .preRetrieveServiceAuthorization(this);
    ServiceAuthorization serviceAuthorization = null;
    ServiceAuthorizationLineItem serviceAuthorizationLineItem = null;
    // Service authorization resolution runs only when a provider is set. Otherwise any line item
    // already linked is used as is.
    if (this.getProvider() != null) {
      resolveServiceAuthorizationLineItem();
    }
    serviceAuthorizationLineItem = this.getServiceAuthorizationLineItem();
    // An authorization is returned only when this line item carries a reference number. A line
    // item matched without a reference yields null, even if one was linked.
    if (!isEmpty(this.getServiceAuthorizationReferenceNumber())
    	&& (serviceAuthorizationLineItem != null)) {
      serviceAuthorization = serviceAuthorizationLineItem
        .getServiceAuthorization();
    }
    retrieveServiceAuthorizationEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveServiceAuthorizationEvents.class)
      .postRetrieveServiceAuthorization(this, serviceAuthorization);
    return serviceAuthorization;
  }

  @Override
  public boolean getAllowDuplicateSILI() {
    return getDtls().allowDuplicateSILI;
  }

  @Override
  public void setAllowDuplicateSILI(boolean value) {
    getDtls().allowDuplicateSILI = value;

  }

  /**
   * Submits the SILI and approves it for correction.
   *
   * @param versionNo
   *          A version number used to prevent a lost update.
   */
  @Override
  public void submitAndApproveSILIForCorrection(final int versionNo)
    throws AppException, InformationalException {

    submitAndApproveSILIForCorrectionEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents.class)
      .preSubmitAndApproveSILIForCorrection(this, versionNo);

    AppException appException = null;

    // Make the offline exception available for this line item's processing.
    TransactionInfo.setFacadeScopeObject(
      "SILIOfflineException" + getReferenceNumber(), maintainOfflineException);

    try {
      if (!isInExceptionProcessing()) {
        siliTransactionHelper.createInvoicedTransaction(this);
      }
      validateSILIDetails();
      setStatus(ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL);
      // The status change is saved against the caller's version number before approval. Approval
      // then uses the new version number, so a concurrent edit fails here instead of being
      // overwritten.
      super.modify(Integer.valueOf(versionNo));
      approveSILIForCorrection(getVersionNo());
    } catch (final AppException ae) {
      appException = ae;
      final String mismatchReason = matchIdentifiers(false);
      createExceptionTask(mismatchReason);
    }

    if (appException != null) {
      throw appException;
    }

    // The post event fires only on success. Any failure is rethrown before this point.
    submitAndApproveSILIForCorrectionEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemSubmitAndApproveSILIForCorrectionEvents.class)
      .postSubmitAndApproveSILIForCorrection(this, versionNo);
  }

  /**
   * Resolve the SALI for the SILI based on the SALI identifier.
   *
   * <li>If the SALI identifier is blank, find a matching SALI based on the
   * following criteria:
   *
   * <br>
   * <b>Matching SALI Criteria</b> <br>
   * <li>Service Offering
   *
   * <li>Case
   *
   * <li>Client
   *
   * <li>Providers
   *
   * <li>Service Provision Period
   *
   * <br>
   * <li>If no matching SALI can be found, raise a validation error.
   *
   * <li>If a matching SALI is found, set that SALI on the SILI.
   *
   * <li>If a SALI Identifier is input, find the SALI with that identifier (if
   * there is no match, raise a validation error).
   *
   */
  protected void resolveServiceAuthorizationLineItem() throws AppException {

    final String serviceAuthorizationReferenceNo = getServiceAuthorizationReferenceNumber();
    Set<ServiceAuthorizationLineItem> serviceAuthorizationLineItems = new HashSet<ServiceAuthorizationLineItem>();

    // With no authorization reference, candidates are searched by service offering, period, case
    // and the clients built from this line item. With a reference, only that authorization's line
    // items for the service offering and dates are considered.
    if (isEmpty(serviceAuthorizationReferenceNo)) {

      final Set<ServiceInvoiceLineItemClient> serviceInvoiceLineItemClients = this
        .getServiceInvoiceLineItemClients();
      final Set<ConcernRole> concernRoles = new HashSet<ConcernRole>();

      for (final ServiceInvoiceLineItemClient serviceInvoiceLineItemClient : serviceInvoiceLineItemClients) {
        final norvora.participant.impl.ConcernRole concernRole = (norvora.participant.impl.ConcernRole) concernRoleDAO
          .get(serviceInvoiceLineItemClient.getClientID());
        concernRoles.add(concernRole);
      }

      try {
        serviceAuthorizationLineItems = serviceAuthorizationLineItemDAO
          .searchByServiceCasePeriodAndConcernRoles(this.getServiceOffering(),
            this.getDateRange(), this.getCaseID(), concernRoles);
      } catch (final InformationalException informationalException) {
        // The DAO's informational exception is rethrown unchecked because this method declares
        // only AppException.
        throw new AppRuntimeException(informationalException);
      }

    } else {
      final ServiceAuthorization serviceAuthorization = serviceAuthorizationDAO
        .findByReferenceNumber(serviceAuthorizationReferenceNo);

      if (serviceAuthorization != null) {
        // A cancelled service authorization fails at once with its own message, so no line-item
        // matching is attempted for it.
        if (((RECORDSTATUSEntry) serviceAuthorization.getLifecycleState())
          .getCode().equals(RECORDSTATUS.CANCELLED)) {

          // Create the message.
          final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE(
            this.getReferenceNumber());
          exceptionMessage = new ExceptionMessages(
            "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
            SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE
              .getEntry());
          exceptionMessage.setArgument(this.getReferenceNumber());
          maintainOfflineException.setException(exceptionMessage);
          throw appException;
        }

        serviceAuthorizationLineItems = serviceAuthorization
          .findLineItemByServiceProvisionDetails(
            this.getServiceOffering().getID(), getServiceDateFrom(),
            getServiceDateTo());
      }
    }
    if (serviceAuthorizationLineItems.size() > 0) {

      // CHECKSTYLE:OFF: Cyclomatic Complexity
      ServiceAuthorizationLineItem SALIWithProvider = null;
      ServiceAuthorizationLineItem SALIWithoutProvider = null;
      ServiceAuthorizationLineItem serviceAuthorizationLineItem = null;
      ServiceAuthorizationLineItem SALIWithProviderType = null;
      // Find correct SALI
      for (final ServiceAuthorizationLineItem lineItem : serviceAuthorizationLineItems) {
        // A null provider on the line item is a catch-all entry that still has to pass the
        // provider-type check below. This needs this invoice line's provider to be non-null, which
        // the only caller shown checks before resolving.
        if (lineItem.getProvider() == null) {

          if (!lineItem.getProviderType().getCode().equals("")) { // Line item with
                                                                  // provider type

            final Set<ProviderCategoryPeriod> unModifiableProviderCategoryPeriods = getProvider()
              .getProviderCategoryPeriods();

            // The provider's category periods are copied into a fresh set before being walked, so
            // the returned set is only read, never changed.
            final Set<ProviderCategoryPeriod> providerCategoryPeriods = new HashSet<ProviderCategoryPeriod>();
            providerCategoryPeriods.addAll(unModifiableProviderCategoryPeriods);

            final List<ProviderType> providerTypes = new ArrayList<ProviderType>();
            for (final ProviderCategoryPeriod providerCategoryPeriod : providerCategoryPeriods) {
              providerTypes.addAll(providerCategoryPeriod.getProviderTypes());
            }

            for (final ProviderType providerType : providerTypes) {
              if (providerType.getType().equals(lineItem.getProviderType()
                .getCode())) {
                SALIWithProviderType = lineItem;
                break;
              }
            }
          } else if (lineItem.getProvider() == null) {
            // line item with no provider
            SALIWithoutProvider = lineItem;
          }
        } else { // line item with provider
          // The line item's provider ID is boxed and compared by value, so two equal IDs held in
          // different Long objects still match. The loop stops at the first exact provider match,
          // since no later candidate can beat it.
          if (((Long) lineItem.getProvider().getID()).equals(this
            .getProvider().getID())) {
            SALIWithProvider = lineItem;
            break;
          }
        }
      }

      // Choice order when several line items match: one naming this exact provider wins, then one
      // with no provider and no provider type, then one whose provider type this provider holds.
      // If none of these apply, an arbitrary element of the unordered set is taken.
      if (SALIWithProvider != null) {
        serviceAuthorizationLineItem = SALIWithProvider;
      } else if (SALIWithoutProvider != null) {
        serviceAuthorizationLineItem = SALIWithoutProvider;
      } else if (SALIWithProviderType != null) {
        serviceAuthorizationLineItem = SALIWithProviderType;
      } else {
        serviceAuthorizationLineItem = (ServiceAuthorizationLineItem) serviceAuthorizationLineItems
          .toArray()[0];
      }
      // Even the chosen line item is rejected if it is cancelled. The message is recorded for
      // offline exception processing before the exception is thrown, so the exception task can
      // show the reason.
      if (serviceAuthorizationLineItem.getRecordStatus()
        .equals(RECORDSTATUS.CANCELLED)) {
        final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM();
        exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM
        .getEntry());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
      }
      setServiceAuthorizationLineItem(serviceAuthorizationLineItem);


      // CHECKSTYLE:ON: Cyclomatic Complexity
    } else {
      // No candidates were found. The message depends on whether a service authorization reference
      // was given. The empty check here assumes the reference is non-null, unlike the isEmpty
      // check above.
      if (this.getServiceAuthorizationReferenceNumber().length() == 0) {

        final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION();

        // Record the message for offline exception processing.
        exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION
            .getEntry());
        maintainOfflineException.setException(exceptionMessage);

        // Raise the exception.
        throw appException;
      } else {
        final AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO(
          this.getServiceAuthorizationReferenceNumber(),
          getServiceDateFrom(), this.getServiceDateTo(),
          this.getServiceOffering().getName());

        // Record the message for offline exception processing.
        exceptionMessage = new ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO
            .getEntry());
        exceptionMessage
          .setArgument(this.getServiceAuthorizationReferenceNumber());
        exceptionMessage.setArgument(getServiceDateFrom());
        exceptionMessage.setArgument(getServiceDateTo());
        // A service offering with a localised name text ID uses that text in the recorded message.
        // Otherwise it falls back to the plain name, so offline exception processing reads the
        // same label the user sees.
        if (0 != this.getServiceOffering().getNameTextID()) {
          exceptionMessage.setArgument(this.getServiceOffering().getNameText());
        } else {
          exceptionMessage.setArgument(this.getServiceOffering().getName());
        }
        maintainOfflineException.setException(exceptionMessage);

        // Raise the exception.
        throw appException;
      }
    }
  }

  /**
   * Determines the amount paid for a given service invoice line item. This is
   * the SUM of the amounts on the active paid transaction associated with the
   * line item.
   *
   * @return The amount paid for the line item.
   */
  @Override
  public double retrieveSILIAmountPaid() {
    retrieveSILIAmountPaidEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents.class)
      .preRetrieveSILIAmountPaid(this);
    Double amountPaid = new Double(0);
    // Cancelled or denied line items report zero paid. Otherwise only active PAID transactions are
    // summed. For example, active PAID amounts of 40.00 and 60.00 give 100.0, and a reversed PAID
    // transaction adds nothing.
    if (!((this.getStatus().toString()
      .equals(ServiceInvoiceLineItemStatus.CANCELED))
      || (this.getStatus().toString()
        .equals(ServiceInvoiceLineItemStatus.DENIED)))) {
      for (ServiceInvoiceLineItemTransaction sILITransaction : this
        .getTransactions()) {
        if (sILITransaction.getTransactionType()
          .equals(ServiceInvoiceLineItemTransactionTypeEntry.PAID)
          && sILITransaction.getStatus().equals(
            ServiceInvoiceLineItemTransactionStatusEntry.ACTIVE)) {
          amountPaid = amountPaid + sILITransaction.getAmount().getValue();
        }
      }
    }
    retrieveSILIAmountPaidEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemRetrieveSILIAmountPaidEvents.class)
      .postRetrieveSILIAmountPaid(this, amountPaid);
    return amountPaid.doubleValue();
  }

  /**
   * List all possible Service Offering Attendance Configurations for the Service
   * Invoice Line Item.
   *
   */
  @Override
  public List<SOAttendanceConfiguration> listSOAttendanceConfigurationforSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws InformationalException {

	  // Pre processing
    listSOAttendanceConfigurationforSILIEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents.class)
      .preListSOAttendanceConfigurationforSILI(this, serviceInvoiceLineItem);
    List<SOAttendanceConfiguration> attendanceConfigurationList = new ArrayList<SOAttendanceConfiguration>();

    // Check whether the service invoice line item exist.
    try {
      // Reading the status forces the record to load, so a line item that does not exist raises
      // RecordNotFoundException. That error is recorded and thrown as a validation failure.
      serviceInvoiceLineItem.getStatus();
    } catch (final RecordNotFoundException rnfe) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICE_INVOICE_LINE_ITEM(),
          "b", 1);
      ValidationHelper.failIfErrorsExist();
    }
    // Check whether the service invoice line item has a service offering.
    if(serviceInvoiceLineItem.getServiceOffering() != null){
      attendanceConfigurationList =
    		  attendanceConfigurationDAO.searchByServiceOfferingAndDateRange(serviceInvoiceLineItem.getServiceOffering(),
        new DateRange(serviceInvoiceLineItem.getServiceDateFrom(), serviceInvoiceLineItem.getServiceDateTo()));
    }

    // post processing
    listSOAttendanceConfigurationforSILIEventDispatcherFactory.get(
      ServiceInvoiceLineItem.ServiceInvoiceLineItemListSOAttendanceConfigurationforSILIEvents.class)
      .postListSOAttendanceConfigurationforSILI(this, serviceInvoiceLineItem,
        attendanceConfigurationList);


    // The caller gets a read-only view. The post event receives the list before it is wrapped.
    return Collections
      .unmodifiableList(attendanceConfigurationList);
  }

  /**
   * Method to handle multiple matching payees found
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleMultiplePayeesFound()
    throws InformationalException, AppException {

    // Message choice follows a fixed precedence: reference number and name, then reference number
    // alone, then name alone. The last case is used even when the name is empty. Both getters must
    // return non-null strings, because length() is called on them.
    if ((getPayeeReferenceNumber().length() != 0)
      && (getPayeeName().length() != 0)) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO(
            getPayeeReferenceNumber(), getPayeeName());

      // The offline exception message is built from the same message entry as the AppException so
      // both carry the same text. Its arguments must be set in the order the entry expects:
      // reference number first, then name.
      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getPayeeReferenceNumber());
      exceptionMessage.setArgument(getPayeeName());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      // This method always ends by throwing, so a caller never continues after it returns
      // normally.
      throw appException;
    }

    if (getPayeeReferenceNumber().length() != 0) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO(
            getPayeeReferenceNumber());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getPayeeReferenceNumber());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    // create the app exception
    final AppException appException =
      norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME(
          getPayeeName());

    exceptionMessage =
      new norvora.exceptionprocessing.impl.ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME.getEntry());
    exceptionMessage.setArgument(getPayeeName());

    // set exception in maintain offline exception object
    maintainOfflineException.setException(exceptionMessage);

    throw appException;

  }

  /**
   * Method to handle case when no matching payee found
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleNoPayeeFound()
    throws InformationalException, AppException {

    // Same precedence as for multiple payees: reference number and name, then reference number,
    // then name alone. The final branch runs even when both values are empty.
    if ((getPayeeReferenceNumber().length() != 0)
      && (getPayeeName().length() != 0)) {

      // create the app exception
      final AppException appEx =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO(
            getPayeeReferenceNumber(), getPayeeName());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getPayeeReferenceNumber());
      exceptionMessage.setArgument(getPayeeName());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appEx;
    }

    if (getPayeeReferenceNumber().length() != 0) {

      // create the app exception
      final AppException appEx =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO(
            getPayeeReferenceNumber());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getPayeeReferenceNumber());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appEx;
    }

    // create the app exception
    final AppException appEx =
      norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME(
          getPayeeName());

    exceptionMessage =
      new norvora.exceptionprocessing.impl.ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME.getEntry());
    exceptionMessage.setArgument(getPayeeName());

    // set exception in maintain offline exception object
    maintainOfflineException.setException(exceptionMessage);

    // Always throws; every path records the message in maintainOfflineException before the throw.
    throw appEx;

  }

  /**
   * Method to handle case when multiple matching provider found
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleMultipleProvidersFound()
    throws InformationalException, AppException {

    // Unlike the other handlers, this one has no fallback. When both the provider reference number
    // and the name are empty, it records nothing and returns without throwing, so a caller must
    // not assume control never comes back.
    if ((getProviderReferenceNumber().length() != 0)
      && (getProviderName().length() != 0)) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO(
            getProviderReferenceNumber(), getProviderName());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getProviderReferenceNumber());
      exceptionMessage.setArgument(getProviderName());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    if (getProviderReferenceNumber().length() != 0) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO(
            getProviderReferenceNumber());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getProviderReferenceNumber());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    // Reached only when the reference number is empty. The name must be non-empty for an exception
    // to be raised.
    if (getProviderName().length() != 0) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME(
            getProviderName());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME.getEntry());
      exceptionMessage.setArgument(getProviderName());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }
  }

  /**
   * Method to handle case when no matching provider found
   *
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleNoProviderFound()
    throws InformationalException, AppException {

    // Precedence is reference number and name, then reference number, then name alone. The final
    // branch throws even when the name is empty.
    if ((getProviderReferenceNumber().length() != 0)
      && (getProviderName().length() != 0)) {

      // create the app exception
      final AppException appEx =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO(
            getProviderReferenceNumber(), getProviderName());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getProviderReferenceNumber());
      exceptionMessage.setArgument(getProviderName());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appEx;
    }

    if (getProviderReferenceNumber().length() != 0) {

      // create the app exception
      final AppException appEx =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO(
            getProviderReferenceNumber());

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(getProviderReferenceNumber());

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appEx;
    }

    // create the app exception
    final AppException appEx =
      norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME(
          getProviderName());

    exceptionMessage =
      new norvora.exceptionprocessing.impl.ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME.getEntry());
    exceptionMessage.setArgument(getProviderName());

    // set exception in maintain offline exception object
    maintainOfflineException.setException(exceptionMessage);

    throw appEx;

  }

  /**
   * Method to handle case when multiple matching client found
   *
   * @param clientFirstName
   * @param clientLastName
   * @param clientReferenceNumber
   * @throws InformationalException
   * @throws AppException
   */
  protected void handleMultipleClientsFound(final String clientFirstName,
    final String clientLastName, final String clientReferenceNumber)
    throws InformationalException, AppException {

    // A client counts as having a name when either the first or the last name is non-empty. All
    // three arguments must be non-null, because length() is called on each.
    if ((clientReferenceNumber.length() != 0)
      && (clientFirstName.length() != 0 || clientLastName.length() != 0)) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO(
            clientReferenceNumber, clientFirstName + " " + clientLastName);

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(clientReferenceNumber);
      // Arguments are set in the order of the message placeholders: reference number first, then
      // the combined name.
      exceptionMessage.setArgument(clientFirstName + " " + clientLastName);

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    if (clientReferenceNumber.length() != 0) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO(
            clientReferenceNumber);

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(clientReferenceNumber);

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    // create the app exception
    final AppException appException =
      norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME(
          clientFirstName + " " + clientLastName);

    exceptionMessage =
      new norvora.exceptionprocessing.impl.ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.
          ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME.getEntry());
    exceptionMessage.setArgument(clientFirstName + " " + clientLastName);

    // set exception in maintain offline exception object
    maintainOfflineException.setException(exceptionMessage);

    // Always throws; the name-only message is used even when both name parts are empty.
    throw appException;

  }

  /**
   * Method to handle case when no matching client found
   *
   * @param clientFirstName
   * @param clientLastName
   * @param clientReferenceNumber
   * @throws AppException
   * @throws InformationalException
   */
  protected void handleNoClientFound(final String clientFirstName,
    final String clientLastName, final String clientReferenceNumber)
    throws InformationalException, AppException {

    // Same precedence as for multiple clients; a name is present when either part is non-empty.
    if ((clientReferenceNumber.length() != 0)
      && (clientFirstName.length() != 0 || clientLastName.length() != 0)) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO(
            clientReferenceNumber, clientFirstName + " " + clientLastName);

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(clientReferenceNumber);
      exceptionMessage.setArgument(clientFirstName + " " + clientLastName);

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    if (clientReferenceNumber.length() != 0) {

      // create the app exception
      final AppException appException =
        norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO(
            clientReferenceNumber);

      exceptionMessage =
        new norvora.exceptionprocessing.impl.ExceptionMessages(
          "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
          SERVICEINVOICELINEITEM.
            ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO.getEntry());
      exceptionMessage.setArgument(clientReferenceNumber);

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

      throw appException;
    }

    // create the app exception
    final AppException appException =
      norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME(
          clientFirstName + " " + clientLastName);

    exceptionMessage =
      new norvora.exceptionprocessing.impl.ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.
          ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME.getEntry());
    exceptionMessage.setArgument(clientFirstName + " " + clientLastName);

    // set exception in maintain offline exception object
    maintainOfflineException.setException(exceptionMessage);

    // Always throws after recording the message.
    throw appException;

  }

  /**
   * Records an offline exception for this line item, raises the exception
   * task event and marks the line item for exception processing, unless it
   * is already in exception processing.
   *
   * @param mismatchReason
   * @throws InformationalException
   * @throws AppException
   */
  protected void createExceptionTask(final String mismatchReason)
    throws InformationalException, AppException {

    // Does nothing when the line item is already in exception processing, so a second call never
    // inserts a second offline exception row or raises the event again. The indicator is only set
    // at the end of this block, after the insert and the event.
    if (!isInExceptionProcessing()) {
      // Create a new row in the Offline Exception table
      offlineException = offlineExceptionDAO.newInstance();
      // Populate the exceptionXML column with a list errors and invalid
      // field values on the SILI
      final String exceptionXML = prepareXMLForExceptions();
      // The XML also holds any message that a handle method placed in maintainOfflineException
      // before this call, not only the entries of SILIExceptionsMap, because both write into the
      // same injected object.
      offlineException.setExceptionXML(exceptionXML);
      // Populate the Related ID column with the SILI entity ID
      offlineException.setRelatedID(this.getID());
      // Populate the related type column with ServiceInvoice
      offlineException.setRelatedType(ExceptionRelatedTypeEntry.SERVICEINVOICE.getCode());
      // Set the status column to open for all new exceptions
      offlineException.setStatus(ExceptionProcessingStatusEntry.OPEN.getCode());
      // Save Offline exception record in the Offline Exception table
      offlineException.insert();
      // Raise the CREATE_EXCEPTION_TASK event
      final Event event = new Event();
      event.eventKey = SERVICEINVOICE.CREATE_EXCEPTION_TASK;
      event.primaryEventData = this.getID();
      // A failure to raise the event is added as a validation error instead of being thrown, so
      // the offline exception row above stays inserted and the indicator is still set below.
      // Whether the error surfaces depends on when the caller next checks validation errors.
      try {
        EventService.raiseEvent(event);
      } catch (final AppException appEx) {
        ValidationHelper.addValidationError(appEx);
      }
      // Set the exception processing indicator as true and modify SILI record.
      markForExceptionprocessing(true);
    }
  }

  /**
   * Method for preparing XML Exceptions List.
   *
   * @return Exceptions List XML
   */
  protected String prepareXMLForExceptions() {

    // Iterate over all of the Key exceptions objects and store in Maintain
    // Offline Exception object.
    final Iterator<String> exceptionKeyIterator =
      SILIExceptionsMap.keySet().iterator();

    // Messages are appended in HashMap key order, so the order of entries in the resulting XML is
    // not fixed. An empty map adds nothing, and the XML then holds only what was already set on
    // maintainOfflineException.
    while (exceptionKeyIterator.hasNext()) {

      final String exceptionKey = exceptionKeyIterator.next();

      final ExceptionMessagesIntf exceptionMessage =
        SILIExceptionsMap.get(exceptionKey);

      // set exception in maintain offline exception object
      maintainOfflineException.setException(exceptionMessage);

    }

    // Returns the accumulated content of maintainOfflineException, including messages set by
    // earlier calls on the same instance.
    return maintainOfflineException.getAsXML();

  }

  /**
   * Parse dynamic element and return arraylist of
   * all field names that we are interested in.
   *
   * @param argument Attribute of the dynamic element.
   * @return An arraylist of field names.
   */
  protected ArrayList<String> getAttributesOfTypeElem(final String argument) {

    // Splits on '&' only, and empty tokens are dropped. For example, "a&&b&" gives [a, b] and an
    // empty argument gives an empty list. A null argument is not accepted by StringTokenizer.
    final StringTokenizer argTokenizer = new StringTokenizer(argument, "&");
    final ArrayList<String> arrayList = new java.util.ArrayList<String>();

    while (argTokenizer.hasMoreTokens()) {
      arrayList.add(argTokenizer.nextToken());
    }

    return arrayList;

  }

  /**
   * Matches the key identifiers and processes the line item either against
   * a flat rate contract or against its service authorization.
   *
   * @return true if the line item matches a flat rate contract
   */
  protected boolean validateSILIDetails()
    throws InformationalException, AppException {

    // Match key identifiers.
    matchKeyIdentifiers();

    // The provider and service offering must already be set, because their IDs are read here. The
    // matching above runs first, so these values come from the matched key identifiers.
    final boolean fRCSILI =
      matchAgainstFlatRateContract((Long) getProvider().getID(),
        (Long) getServiceOffering().getID(), getDateRange());

    // If Service line item matches against flat rate contract,
    // then a payment transaction is created.
    if (fRCSILI) {
      // A flat rate match records one flat rate transaction for the full invoiced amount and
      // completes the line item straight away. The authorization, payee and payment amount steps
      // in the else branch are skipped.
      createFlatRateTransaction();
      setStatus(ServiceInvoiceLineItemStatusEntry.COMPLETE);
    } else {

      // The order matters here. The authorization line item is resolved before the line item is
      // validated against it, and the payee is matched before the payment amount is determined.
      resolveServiceAuthorizationLineItemFromKeyIdentifiers();

      validateLineItemAgainstAuthorization();

      matchPayee();

      determinePaymentAmount(true);
    }

    // true means the line item was settled by a flat rate contract and its status is already
    // COMPLETE. false means the authorization path ran instead.
    return fRCSILI;
  }

  /**
   * Sets the exception processing indicator and saves the record at once. The current versionNo is
   * passed to modify, so the save depends on the in-memory record matching the stored version.
   */
  protected void markForExceptionprocessing(final boolean indicator)
    throws InformationalException {

    setExceptionProcessingInd(indicator);
    super.modify(Integer.valueOf(getDtls().versionNo));
  }

  /**
   * Creates one INVOICED transaction for the invoiced amount of this line item. Each call inserts
   * a new row, so calling it twice records the amount twice.
   */
  protected void createInvoicedTransaction()
    throws InformationalException {

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      siliTransactionCreatorDAO.newInstance();

    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.INVOICED);

    siliTransactionCreator.setServiceInvoiceLineItem(this);

    siliTransactionCreator.setAmount(getAmountInvoiced());

    siliTransactionCreator.insert();

  }

  /**
   * Same as createInvoicedTransaction, but typed FLAT_RATE_CONTRACT; it also inserts a new row on
   * every call.
   */
  protected void createFlatRateTransaction()
    throws InformationalException {

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      siliTransactionCreatorDAO.newInstance();

    siliTransactionCreator
      .setTransactionType(
        ServiceInvoiceLineItemTransactionTypeEntry.FLAT_RATE_CONTRACT);

    siliTransactionCreator.setServiceInvoiceLineItem(this);

    siliTransactionCreator.setAmount(getAmountInvoiced());

    siliTransactionCreator.insert();

  }

  /**
   * Function returns true if the service has a Unit of Measure
   * of PLACE(Place).
   *
   * @return True if the Unit of measure is Place else false.
   */
  protected boolean isPlacementService() {

    // True only when the unit of measure of the service offering is PLACE. getServiceOffering()
    // must not be null.
    return (getServiceOffering().getUnitOfMeasure()
      .equals(UnitOfMeasureEntry.PLACE));
  }

  /**
   * Marks every ACTIVE PAID transaction of this line item as SUPERSEDED. Transactions of other
   * types or statuses are left as they are, and an empty result changes nothing.
   */
  protected void supersedeOldPaymentTransactions()
    throws InformationalException {

    // Read the active paid type Service invoice line item transactions
    final Set<ServiceInvoiceLineItemTransaction> siliTransactionList =
      siliTransactionDAO.searchBySILIAndTransactionTypeAndStatus(this,
        ServiceInvoiceLineItemTransactionTypeEntry.PAID,
        ServiceInvoiceLineItemTransactionStatusEntry.ACTIVE);

    for (final ServiceInvoiceLineItemTransaction activePaidTransaction : siliTransactionList) {
      // Each transaction is reloaded through the creator DAO by its ID, because its status is
      // changed and saved through that creator.
      final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
        siliTransactionCreatorDAO.get(activePaidTransaction.getID());

      siliTransactionCreator
        .setStatus(ServiceInvoiceLineItemTransactionStatusEntry.SUPERSEDED);

      siliTransactionCreator.modify();
    }
  }

  /**
   * Determines the unit amount the provider can be paid either the amount
   * which was specified on the line item or the amount that has been defined
   * on the service offering or the provider offering. This depends on the rate
   * type (FAMT, MINAMT, MAXAMT ...) which has been specified .
   *
   * @param rate
   * Rate reader .
   *
   *
   * @return The amount which the provider can be paid for the line item.
   *
   * @throws InformationalException
   * Information during processing
   *
   * @throws AppException
   * The payment amount is not valid .
   */
  protected Money
    determineUnitAmount(final RateReader rate)
      throws InformationalException, AppException {

    final Money unitAmountInInvoice = getUnitAmount();

    // Double.MIN_VALUE (the smallest positive double, not a negative number) is the sentinel for
    // "no amount could be determined". It is passed in as the starting value so that any rule that
    // never assigns leaves it unchanged.
    final double unitAmountToBePaid =
      determineUnitAmountToBePaid(rate, unitAmountInInvoice,
        Double.MIN_VALUE);

    // The sentinel survives when no fixed, minimum or maximum rule set an amount, or when the
    // maximum option is DONOTPAY and the billed amount is above the maximum. In this path it
    // becomes an error. The message is recorded for offline exception maintenance before the
    // exception is thrown.
    if (unitAmountToBePaid == Double.MIN_VALUE) {
      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.
        ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_AMOUNT_INVOICED_NOT_VALID();
      exceptionMessage = new ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_AMOUNT_INVOICED_NOT_VALID
          .getEntry());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }

    return new Money(unitAmountToBePaid);

  }

  /**
   * Determines the unit amount the provider can be paid either the amount
   * which was specified on the line item or the amount that has been defined
   * on the service offering or the provider offering. This depends on the rate
   * type (FAMT, MINAMT, MAXAMT ...) which has been specified .
   * @param rate
   * Rate reader .
   *
   *
   * @return The amount which the provider can be paid for the line item.
   *
   * @throws InformationalException
   * Informational during processing
   *
   * @throws AppException
   * Generic Exception Signature
   */
  protected Money
    determineUnitAmountForReassessment(final RateReader rate)
      throws InformationalException, AppException {

    final Money unitAmountInInvoice = getUnitAmount();

    double unitAmountToBePaid = Double.MIN_VALUE;

    unitAmountToBePaid =
      determineUnitAmountToBePaid(rate, unitAmountInInvoice,
        unitAmountToBePaid);

    // Reassessment does not fail when no amount could be determined. It pays zero instead, whereas
    // determineUnitAmount would throw.
    if (unitAmountToBePaid == Double.MIN_VALUE) {
      unitAmountToBePaid = 0;
    }

    return new Money(unitAmountToBePaid);

  }

  /**
   * Determine the Unit amount based on UnitAmountInInvoice against the rate .
   * The UnitAmount on line item will be checked against the rate properities .
   *
   * @param rate
   * RateReader .
   * @param unitAmountInInvoice
   * The Unit amount in the invoice.
   * @param unitAmountToBePaid
   * Specify the amount to be paid to the provider.
   *
   * @return Returns the amount to be paid.
   *
   */
  protected double
    determineUnitAmountToBePaid(final RateReader rate,
      final Money unitAmountInInvoice, double unitAmountToBePaid) {

    // The rules run in order: fixed, then min and max together, then min, then max. A later rule
    // can overwrite what an earlier rule set, unless amountDetermined has been set. Only the
    // min/max range check and the below-minimum branch set it. The fixed-amount result is
    // therefore overwritten whenever a minimum or maximum is also specified.
    boolean amountDetermined = false;

    if (rate.isFixedAmountSpecified()) {
      final Money fixedRate = rate.getFixedAmount();
      // If the billed amount differs from the fixed rate, FIXEDAMOUNT pays the rate and ASBILLED
      // pays the billed amount. Any other option leaves the incoming value unchanged.
      if (unitAmountInInvoice.compareTo(fixedRate) != 0) {
        if (rate.getFixedAmountPaymentOption().getCode()
          .equals(FixedAmountPaymentOption.FIXEDAMOUNT)) {
          unitAmountToBePaid = fixedRate.getValue();
        } else if (rate.getFixedAmountPaymentOption().getCode()
          .equals(FixedAmountPaymentOption.ASBILLED)) {
          unitAmountToBePaid = getUnitAmount().getValue();
        }
      } else {
        unitAmountToBePaid = fixedRate.getValue();
      }

    }

    final MinimumAmountPaymentOptionEntry minimumPaymentOption =
      rate.getMinAmountPaymentOption();

    final MaximumAmountPaymentOptionEntry maximumPaymentOption =
      rate.getMaxAmountPaymentOption();

    final boolean minimumAmountSpecified = rate.isMinimumAmountSpecified();

    final boolean maximumAmountSpecified = rate.isMaximumAmountSpecified();

    if (minimumAmountSpecified && maximumAmountSpecified) {
      final Money minimumRate = rate.getMinimumAmount();
      final Money maximumRate = rate.getMaximumAmount();

      // check to see if the amount billed is in the range
      if ((minimumRate.compareTo(unitAmountInInvoice) <= 0)
        && (maximumRate.compareTo(unitAmountInInvoice) >= 0)) {
        unitAmountToBePaid = unitAmountInInvoice.getValue();
        amountDetermined = true;
      }

    }

    if (minimumAmountSpecified && !amountDetermined) {
      final Money minimumRate = rate.getMinimumAmount();

      // check whether the amount specified on the line item is below the
      // minimum rate
      if (minimumRate.compareTo(unitAmountInInvoice) > 0 ) {

        final String minimumPaymentOptionCode =
          minimumPaymentOption.getCode();

        if (minimumPaymentOptionCode
          .equals(MinimumAmountPaymentOption.ASBILLED)) {
          unitAmountToBePaid = unitAmountInInvoice.getValue();
        } else if (minimumPaymentOptionCode
          .equals(MinimumAmountPaymentOption.MINAMOUNT)) {

          unitAmountToBePaid = minimumRate.getValue();

        }

        amountDetermined = true;
      } else {
        // At or above the minimum the billed amount is taken, but amountDetermined stays false.
        // The maximum check below can still cap it.
        unitAmountToBePaid = unitAmountInInvoice.getValue();
      }

    }

    if (maximumAmountSpecified && !amountDetermined) {
      final Money maximumRate = rate.getMaximumAmount();

      // Above the maximum, MAXAMOUNT pays the maximum, for example max 20 with 25 billed pays 20.
      // DONOTPAY puts back the sentinel so the caller treats the amount as invalid.
      if (maximumRate.compareTo(unitAmountInInvoice) < 0) {

        final String maximumPaymentOptionCode =
          maximumPaymentOption.getCode();

        if (maximumPaymentOptionCode
          .equals(MaximumAmountPaymentOption.MAXAMOUNT)) {
          unitAmountToBePaid = maximumRate.getValue();
        } else if (maximumPaymentOptionCode
          .equals(MaximumAmountPaymentOption.DONOTPAY)) {
          unitAmountToBePaid = Double.MIN_VALUE;
        }

      } else {
        unitAmountToBePaid = unitAmountInInvoice.getValue();
      }

    }

    return unitAmountToBePaid;

  }

  /**
   * Create the <code>SILI</code> payment transaction based on the rate.
   *
   * @param noOfUnits
   * The number of units paid to the provider
   * @param unitAmount
   * The unit amount paid to the provider.
   * @param rate
   * The rate objects which has the the rate information .
   *
   * @throws InformationalException
   * Information during processing
   */
  protected void
    createPaymentTransaction(final int noOfUnits, final Money unitAmount,
      final RateReader rate)
      throws InformationalException {

    // Paid and invoiced totals are unit amount times unit count. For example, 3 units at 12.50
    // paid against 15.00 billed gives 37.50 paid and 45.00 invoiced.
    final Money amountPaid = new Money(unitAmount.getValue() * noOfUnits);

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      (ServiceInvoiceLineItemTransactionCreator) siliTransactionCreatorDAO
        .newInstance();

    final Money amountInvoiced =
      new Money(getUnitAmount().getValue() * noOfUnits);

    // Exactly one of the provider or service rate IDs is set, and the other is zeroed, depending
    // on where the rate came from.
    if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rate.getRateType())) {
      siliTransactionCreator.setProviderRateID(rate.getRateID());
      siliTransactionCreator.setServiceRateID(0l);
    }
    if (RATETYPEEntry.SERVICEOFFERINGRATE.equals(rate.getRateType())) {
      siliTransactionCreator.setServiceRateID(rate.getRateID());
      siliTransactionCreator.setProviderRateID(0l);
    }
    siliTransactionCreator.setPaymentOptionsID(rate.getPaymentOptionID());
    siliTransactionCreator.setAmount(amountPaid);
    // The adjustment amount is the absolute paid amount minus the invoiced total. With the figures
    // above it is 37.50 - 45.00 = -7.50.
    siliTransactionCreator.setAdjustmentAmount(new Money(Math
      .abs(amountPaid.getValue()) - getUnitAmount().getValue() * noOfUnits));
    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.PAID);
    // The adjustment reason records whether payment went up or down and which rate caused it.
    // Equal amounts leave the reason unset. A live-contract provider rate is reported as a
    // contract change, not a provider-offering-rate change.
    if (RATETYPEEntry.PROVIDEROFFERINGRATE.equals(rate.getRateType())) {
      // In case of live rate set the proper adjustment reason
      if (getRateType(rate).equals(ProviderOfferingRateTypeEntry.LIVECONTRACT)) {
        if (amountPaid.compareTo(amountInvoiced) > 0) {
          siliTransactionCreator.setAdjustmentReason(
            ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_ESTABLISHED_CONTRACT
            );
        } else if (amountPaid.compareTo(amountInvoiced) < 0) {
          siliTransactionCreator.setAdjustmentReason(
            ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_ESTABLISHED_CONTRACT
            );
        }
      } else {
        if (amountPaid.compareTo(amountInvoiced) > 0) {
          siliTransactionCreator.setAdjustmentReason(
            ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_PROVIDER_OFFERING_RATE
            );
        } else if (amountPaid.compareTo(amountInvoiced) < 0) {
          siliTransactionCreator.setAdjustmentReason(
            ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_PROVIDER_OFFERING_RATE
            );
        }
      }
      // The rate's fixed, minimum and maximum settings are copied onto the provider-side fields,
      // so the transaction keeps the terms it was paid under.
      siliTransactionCreator
        .setProviderFixedPaymentOption(rate.getFixedAmountPaymentOption());
      siliTransactionCreator.setProviderFixedPayment(rate.getFixedAmount());

      siliTransactionCreator
        .setProviderMinimumPaymentOption(rate.getMinAmountPaymentOption());
      siliTransactionCreator.setProviderMinimumPayment(rate.getMinimumAmount());

      siliTransactionCreator
        .setProviderMaximumPaymentOption(rate.getMaxAmountPaymentOption());
      siliTransactionCreator.setProviderMaximumPayment(rate.getMaximumAmount());

    } else {
      if (amountPaid.compareTo(amountInvoiced) > 0) {
        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.INCREASED_PER_SERVICE_OFFERING_RATE
          );
      } else if (amountPaid.compareTo(amountInvoiced) < 0) {
        siliTransactionCreator.setAdjustmentReason(
          ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_SERVICE_OFFERING_RATE
          );
      }
      siliTransactionCreator
        .setServiceFixedPaymentOption(rate.getFixedAmountPaymentOption());
      siliTransactionCreator.setServiceFixedPayment(rate.getFixedAmount());

      siliTransactionCreator
        .setServiceMinimumPaymentOption(rate.getMinAmountPaymentOption());
      siliTransactionCreator.setServiceMinimumPayment(rate.getMinimumAmount());

      siliTransactionCreator
        .setServiceMaximumPaymentOption(rate.getMaxAmountPaymentOption());
      siliTransactionCreator.setServiceMaximumPayment(rate.getMaximumAmount());
    }
    siliTransactionCreator.setServiceInvoiceLineItem(this);
    siliTransactionCreator.insert();
  }

  /**
   * getRateType.
   *
   * @param rate
   * @return ProviderOfferingRateTypeEntry
   */
  protected ProviderOfferingRateTypeEntry getRateType(final RateReader rate){
    // This performs a DAO lookup by rate ID. It is only reached for provider offering rates.
    final ProviderOfferingRate providerOfferingRate = providerOfferingRateDAO.get(rate.getRateID());
    return providerOfferingRate.getProviderOfferingRateType();
  }

  /**
   * Determine if the SILI is duplicated. This should not happen in normal
   * scenarios it is kept to avoid abuse of the system . Only one line item for
   * a unit of service may be processed . Any subsequent validation failures
   * should be reported so that an exception process could take place .
   *
   * @throws AppException
   * Duplicate SILI .
   */
  protected void determineIfDuplicateLineItem()
    throws AppException {

    // The candidates share offering, start date, case, client, provider and placement flag. They
    // are narrowed further below.
    final Set<ServiceInvoiceLineItem> serviceInvoiceLineItems =
      serviceInvoiceLineItemDAO
        .findByServiceProvisionAndClientDetails(getServiceOffering().getID(),
          getServiceDateFrom(), getCaseID(), getClientID(),
          getProvider().getID(),
          isPlacementService());

    boolean duplicateFound = false;
    ServiceInvoiceLineItem duplicateLineItem = null;
    int numberOfUnits = 0;

    final DateRange siliDateRange = new DateRange(getServiceDateFrom(),
      getServiceDateTo());

    if (serviceInvoiceLineItems != null) {
      for (final ServiceInvoiceLineItem serviceInvoiceLineItem : serviceInvoiceLineItems) {

        // The line item itself and any item not in COMPLETE status are ignored. Only
        // already-completed items can count as duplicates.
        if (serviceInvoiceLineItem.getID().equals(getID())) {
          continue;
        }

        // skip this SILI if it is not in COMPLETE status
        if (!serviceInvoiceLineItem.getStatus().getCode()
          .equals(ServiceInvoiceLineItemStatus.COMPLETE)) {
          continue;
        }

        else {
          // For non-placement offerings limited to one unit daily, or with no maximum units and a
          // blank frequency, any completed match is a duplicate. Placements are duplicates only
          // when their service date ranges overlap.
          if (!isPlacementService() && ((getServiceOffering()
            .getMaximumUnits() == 1L
            && ((UnitFrequencyEntry.DAILY).equals(getServiceOffering()
              .getUnitFrequency()))) || (getServiceOffering()
                .getMaximumUnits() == 0L
                && getServiceOffering().getUnitFrequency().toString().
                 length() == 0))){
            duplicateFound = true;
            duplicateLineItem = serviceInvoiceLineItem;
            break;
          } else if (isPlacementService()) {
            final DateRange currentSILIDateRange =
              new DateRange(serviceInvoiceLineItem.getServiceDateFrom(),
                serviceInvoiceLineItem.getServiceDateTo());

            if (currentSILIDateRange.overlapsWith(siliDateRange)){
              duplicateFound = true;
              duplicateLineItem = serviceInvoiceLineItem;
              break;
            }

          }
          else {
            // For other offerings, units are summed across completed matches and this item's own
            // units are added afterwards. The total is not checked against anything here, and this
            // path never raises the duplicate error.
            numberOfUnits = numberOfUnits + serviceInvoiceLineItem.getNumberOfUnits();
            duplicateLineItem = serviceInvoiceLineItem;

          }
        }
      }
    }

    numberOfUnits = numberOfUnits + getNumberOfUnits();

    // I.e. duplicate service offering has been found.
    if (duplicateFound && duplicateLineItem != null) {

      // The error and the offline exception message carry the same three arguments: the
      // duplicate's from date, to date and reference number.
      final AppException appException =
        SERVICEINVOICELINEITEMExceptionCreator.
            ERR_SERVICEINVOICELINEITEM_XRV_DUPLICATE_SERVICE_INVOICE_LINE_ITEM(
        duplicateLineItem.getServiceDateFrom(),
        duplicateLineItem.getServiceDateTo(),
        duplicateLineItem.getReferenceNumber());
      exceptionMessage = new ExceptionMessages(
        "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DUPLICATE_SERVICE_INVOICE_LINE_ITEM
          .getEntry());
      exceptionMessage.setArgument(duplicateLineItem.getServiceDateFrom());
      exceptionMessage.setArgument(duplicateLineItem.getServiceDateTo());
      exceptionMessage.setArgument(duplicateLineItem.getReferenceNumber());
      maintainOfflineException.setException(exceptionMessage);
      throw appException;
    }
  }

  /**
   * Check whether the String is empty or doesn't have any value . This function
   * is used to determine if the reference number has been provided .
   *
   * @param string
   * String to be checked for value
   * @return TRUE if String is empty otherwise FALSE
   */
  protected boolean isEmpty(final String string) {
    return string == null || string.equals("");
  }

  /**
   * Raise this event so that the SPL listening to it can do their
   * processing specially to update the batch object .
   *
   * @throws InformationalException
   * Information returned during processing
   */
  protected void eventForSILIProcessing()
    throws InformationalException {
    final Event event = new Event();
    event.eventKey = PROVIDERMANAGEMENT.SILIPROCESSED;
    event.primaryEventData = getID();
    // Event failures become validation errors rather than propagating. Callers must check
    // validation errors to see that the event was not raised.
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
  }

  /**
   * Raise this event so that the SPL listening to it can do their processing
   * . specially to update the batch object .
   *
   * @throws InformationalException
   * Information returned during processing
   */
  protected void eventForSILIApproval()
    throws InformationalException {
    final Event event = new Event();
    event.eventKey = PROVIDERMANAGEMENT.SILIAPPROVED;
    event.primaryEventData = getID();
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
  }

  /**
   * Enact the SILI approval workflow so that a workflow case could be created
   * to represent the SILI that has to be reviewed.
   *
   * @throws AppException
   * Application Exception processing SILI
   *
   * @throws InformationalException
   * Information returned during processing
   */
  protected void enactSILIApprovalWorkflow()
    throws AppException, InformationalException {

    final Event event = new Event();
    event.eventKey = SERVICEINVOICE.SILI_SUBMITTED;
    event.primaryEventData = getID();
    try {
      EventService.raiseEvent(event);
    } catch (final AppException ex) {
      ValidationHelper.addValidationError(ex);
    }
  }

  /**
   * Approve the SILI after it has been corrected from the exception process .
   *
   * @param versionNo
   * Version number for SILI.
   *
   * @throws InformationalException
   * Informational during the approval process.
   *
   * @throws AppException
   *         Generic Exception Signature
   */
  protected void
    approveSILIForCorrection(final int versionNo)
      throws InformationalException, AppException {

    // Approval fails unless the item is pending approval or the manual-approval property is
    // "FALSE" (case-insensitive). When the property is "FALSE", items in any status take the else
    // branch.
    if (!getStatus().equals(ServiceInvoiceLineItemStatusEntry.PENDINGAPPROVAL)
      && !("FALSE"
        .equalsIgnoreCase(Configuration.getProperty("norvora.sili.manual.approval")))) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.
          ERR_SERVICEINVOICELINEITEM_XRV_THIS_SERVICE_INVOICE_LINE_ITEM_IS_NOT_PENDINGAPPROVAL_IT_CANNOT_BE_APPROVED
            (), "b", 1);
      ValidationHelper.failIfErrorsExist();
    } else {
      // validate number of units
      validateNumberOfUnits(this);

      // The payee is derived only when none is set, and the payee name is then cleared.
      if (null == getPayee()){
        serviceInvoicePaymentStrategy.determinePayeeForSILI(this);
        setPayeeName("");
      }
      try {
        // Check for duplicated service invoice line item
        if(!getAllowDuplicateSILI()){
          determineIfDuplicateLineItem();
        }
      } catch (final AppException ae) {
        final String mismatchReason = ae.getLocalizedMessage();
        createExceptionTask(mismatchReason);
        throw ae;
      }

      setStatus(ServiceInvoiceLineItemStatusEntry.COMPLETE);
      // Only update the component if it is called from detail screen
      // otherwise the version number would have been updated already.
      if (!isInExceptionProcessing()) {
        // Outside exception processing, the COMPLETE status is saved here with the caller's
        // version number.
        modify(new Integer(versionNo));
      }

    }

    // This runs on both branches. A failed status check normally throws at failIfErrorsExist, so
    // this is reached only on success.
    if(isInExceptionProcessing()){
      setExceptionProcessingInd(false);
      modify(new Integer(versionNo));
    }
    // Generate the payment .
    generatePayment(false);
  }

  /**
   * Create the <code>SILI</code> transaction based on the adjustment reason or
   * the time of denial. createDenialTransaction
   *
   * @throws AppException
   * AppException
   *
   * @throws InformationalException
   * Information returned during processing
   */
  protected void
    createDenialTransaction()
      throws AppException, InformationalException {

    String adjustmentFactor = null;

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      (ServiceInvoiceLineItemTransactionCreator) siliTransactionCreatorDAO
        .newInstance();

    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.DENIED);
    siliTransactionCreator.setServiceInvoiceLineItem(this);

    // The matching steps are rerun only to find the first one that fails. Its message entry is
    // mapped to the adjustment reason. If every step passes, no reason is found.
    try {
      matchKeyIdentifiers();
      resolveServiceAuthorizationLineItemFromKeyIdentifiers();
      validateLineItemAgainstAuthorization();
      matchPayee();
      determinePaymentAmount(false);
      matchAgainstFlatRateContract();
    } catch (final AppException ex) {
      adjustmentFactor = getAdjustmentReason(ex.getCatEntry());
    }

    // A null or empty reason is stored as an empty string.
    if (!StringHelper.isEmpty(adjustmentFactor) && adjustmentFactor != null) {
      siliTransactionCreator.setAdjustmentReason(adjustmentFactor);
    }

    else {
      siliTransactionCreator.setAdjustmentReason("");
    }
    // A denial pays nothing. The whole invoiced amount is recorded as the adjustment, and every
    // payment option is marked NOT_SPECIFIED.
    siliTransactionCreator.setAdjustmentAmount(getAmountInvoiced());
    siliTransactionCreator.setAmount(Money.kZeroMoney);

    siliTransactionCreator
      .setServiceFixedPaymentOption(FixedAmountPaymentOptionEntry.NOT_SPECIFIED);

    siliTransactionCreator
      .setServiceMaximumPaymentOption(MaximumAmountPaymentOptionEntry.NOT_SPECIFIED);

    siliTransactionCreator
      .setServiceMinimumPaymentOption(MinimumAmountPaymentOptionEntry.NOT_SPECIFIED);

    siliTransactionCreator
      .setProviderFixedPaymentOption(FixedAmountPaymentOptionEntry.NOT_SPECIFIED);

    siliTransactionCreator
      .setProviderMaximumPaymentOption(MaximumAmountPaymentOptionEntry.NOT_SPECIFIED);

    siliTransactionCreator
      .setProviderMinimumPaymentOption(MinimumAmountPaymentOptionEntry.NOT_SPECIFIED);

    siliTransactionCreator.insert();
  }

  /**
   * Create the <code>SILI</code> transaction based on the adjustment reason or
   * the time of cancellation. createCancellationTransaction
   *
   * @throws AppException
   * AppException
   *
   * @throws InformationalException
   * Information returned during processing
   */
  protected void
    createCancellationTransaction()
      throws AppException, InformationalException {

    String adjustmentFactor = null;

    final ServiceInvoiceLineItemTransactionCreator siliTransactionCreator =
      (ServiceInvoiceLineItemTransactionCreator) siliTransactionCreatorDAO
        .newInstance();

    siliTransactionCreator
      .setTransactionType(ServiceInvoiceLineItemTransactionTypeEntry.CANCELED);
    siliTransactionCreator.setServiceInvoiceLineItem(this);

    try {
      matchKeyIdentifiers();
      resolveServiceAuthorizationLineItemFromKeyIdentifiers();
      validateLineItemAgainstAuthorization();
      matchPayee();
      determinePaymentAmount(false);
      matchAgainstFlatRateContract();
    } catch (final AppException ex) {
      adjustmentFactor = getAdjustmentReason(ex.getCatEntry());
    }

    // Unlike denial, the reason is stored as-is, possibly null, and payment options are not set.
    siliTransactionCreator.setAdjustmentReason(adjustmentFactor);
    siliTransactionCreator.setAdjustmentAmount(getAmountInvoiced());
    siliTransactionCreator.setAmount(Money.kZeroMoney);
    siliTransactionCreator.insert();

  }

  /**
   * Check the status of service and the unit of service.
   */
  protected void checkServiceValidity() {

    ServiceOffering serviceOffering = getServiceOffering();

    // Service must not be cancelled.
    if (serviceOffering.getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED)) {

      // Validation errors are queued on the validation manager rather than thrown, so every failed
      // check in this method is reported together.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_THE_SERVICE_IS_NOT_ACTIVE_CANNOT_BE_SELECTED(),
        "b", 1);
    }

    // If we are not dealing with a place unit of service for the service then
    // from and to dates must be the same.
    if (!serviceOffering.getUnitOfMeasure().equals(UnitOfMeasureEntry.PLACE)
      && (!(getDtls().serviceDateFrom.equals(getDtls().serviceDateTo)))) {

      // Add a new exception if the from and to dates are not the same when the
      // unit of measure is not PLACE.
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_FROM_TO_MUST_BE_SAME_IF_UNITOFMEASURE_OF_SERVICE_IS_NOT_PLACE(),
        "b", 1);
    }

    // Validation for matching number of units against placement
    // date range
    DateRange newSILIServiceDateRange = new DateRange(getDtls().serviceDateFrom,
      getDtls().serviceDateTo);

    // Only placement services are checked, and only when the offering's placement inhibit
    // indicator is off. For these, the number of units must equal the number of days in the
    // service period, as DateRange.length() reports it. For example, a line item billing 10 units
    // over a range of 7 days adds a validation error.
    if (isPlacementService() && (newSILIServiceDateRange.length() != getDtls().noOfUnits)
      && !serviceOffering.getSAPlmtInhibitInd()) {

      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
        SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NUMBER_OF_UNITS_NOT_EQUAL_TO_NUMBER_OF_DAYS_OF_SERVICE_PERIOD(
          getDtls().noOfUnits, newSILIServiceDateRange.length()), "b", 1);
    }

  }

  /**
   * Returns true only when a live flat rate contract for the provider covers the service offering
   * and fully contains the given date range. When such a contract only partly overlaps the range,
   * or the range has a zero end date, the exception is recorded for offline maintenance and then
   * thrown. In every other case the method returns false.
   */
  protected boolean matchAgainstFlatRateContract(Long providerID,
    Long serviceOfferingID, DateRange dateRange) throws AppException {

    // Obtain a ProviderOrganization instance
    ProviderOrganization providerOrganization = (ProviderOrganization) providerOrganizationDAO.get(providerID);

    // Search for all the contract versions of the provider
    Set<ContractVersion> contractVersions = contractVersionDAO.searchBy(providerOrganization);

    // Search for all the provider offerings for the given provider and service
    Set<ProviderOffering> providerOfferings = providerOfferingDAO.searchProviderOffering(providerID,
      serviceOfferingID);

    // For each ContractVersion instance, get its type and status
    for (ContractVersion contractVersion : contractVersions) {

      // A flatRate contract.
      if (CONTRACTTYPEEntry.FLATRATE.toString().equals(
        contractVersion.getContractType().toString())) {

        // This flag is reset for each contract version, so a match found in one contract does not
        // carry over to the next.
        boolean serviceOfferingFlag = false;
        // Obtain the ProviderOffering for this ContractVersion

        Set<ProviderOffering> contractProviderOffering = contractVersion.getProviderOfferings();

        for (ProviderOffering offering : contractProviderOffering) {

          ServiceOffering contractServiceOffering = offering.getServiceOffering();
          if ((contractServiceOffering.getID()).equals(serviceOfferingID)) {
            serviceOfferingFlag = true;
            break;
          }
        }

        // Only do the Provider Offerings check if the matching Service
        // Offering is found in the contract
        if (serviceOfferingFlag) {

          for (ProviderOffering providerOffering : providerOfferings) {

            // The contract version only counts when a provider offering starts on or before the
            // contract's start date and either has no end date (zero) or ends after the contract's
            // end date. The contract's lifecycle state must also be LIVE.
            if ((providerOffering.getDateRange().start().before(contractVersion.getDateRange().start()) || providerOffering.getDateRange().start().equals(
              contractVersion.getDateRange().start())) && (providerOffering.getDateRange().end().isZero() || providerOffering.getDateRange().end().after(
                contractVersion.getDateRange().end())) && CONTRACTSTATUS.LIVE.equals(
                  contractVersion.getLifecycleState().getCode())) {

              // Full containment is checked first, so a range lying wholly inside the contract
              // returns true before any of the partial-overlap checks run.
              if (contractVersion.getDateRange().contains(dateRange)) {
                return true;
              } else if (dateRange.contains(contractVersion.getDateRange().start())
                || dateRange.contains(contractVersion.getDateRange().end())
                || dateRange.end().isZero()) {

                // If the Contract Version is NOT valid for the given service
                // dates add an exception and return.
                AppException appException = SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT();

                // Log the reasons why the line item has not passed the
                // validation.
                exceptionMessage = new ExceptionMessages(
                  "norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator",
                  SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT.getEntry());

                // The failure is recorded with the offline exception handler before the throw, so
                // the reason stays available to whoever processes the line item offline. The
                // exceptionMessage field is overwritten on every such failure.
                maintainOfflineException.setException(exceptionMessage);

                throw appException;

              }
            }

          }

        }

      }

    }

    // No live flat rate contract matched. This also covers the case where the provider has no
    // contract versions or no offerings for the service.
    return false;
  }

  /**
   * Maps the message of a failed validation to the adjustment reason
   * recorded for the line item.
   */
  protected String getAdjustmentReason(CatEntry catEntry) {

    // Several messages can map to the same adjustment reason. The branches are tested in order,
    // and the first match wins.
    if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CANCELLED_SERVICE_AUTHORIZATION_LINE_ITEM)) {

      return ServiceInvoiceLineItemAdjustmentReason.NO_SERVICE_AUTHORIZATION_LINE_ITEM_WITH_VALID_STATUS;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_SERVICEAUTHERIZATION)) {

      return ServiceInvoiceLineItemAdjustmentReason.NO_MATCHING_SERVICE_AUTHORIZATION;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_BLANK_REFERENCE_NO)) {

      return ServiceInvoiceLineItemAdjustmentReason.UNABLE_TO_MATCH_CASE;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CONCERNROLE_ASSO_TO_NOMINEE_MUSTBE_ACTIVE)) {

      return ServiceInvoiceLineItemAdjustmentReason.UNABLE_TO_MATCH_PAYEE;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME)) {

      return ServiceInvoiceLineItemAdjustmentReason.UNABLE_TO_MATCH_PROVIDER;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME)) {

      return ServiceInvoiceLineItemAdjustmentReason.UNABLE_TO_MATCH_CLIENT;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_UNITS_CONSUMED_GREATER_THAN_UNITS_REMAINING)) {

      return ServiceInvoiceLineItemAdjustmentReason.INSUFFICIENT_UNITS_ON_SERVICE_AUTHORIZATION_LINE_ITEM;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DIFFERENT_FROM_AUTHORIZED_PROVIDER)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_TYPE_DIFFERENT_FROM_AUTHORIZED_PROVIDER_TYPE)) {

      return ServiceInvoiceLineItemAdjustmentReason.PROVIDER_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_ATTENDANCE_TRACKING_IND_CHANGED_IN_DELIVERY_PERIOD)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DAILY_ATTENDANCE_REQ_IND_CHANGED_IN_DELIVERY_PERIOD)) {

      return ServiceInvoiceLineItemAdjustmentReason.ATTENDANCE_INDICATORS_CHANGED;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_DOES_NOT_PROVIDE_SERVICE_FOR_PERIOD)) {

      return ServiceInvoiceLineItemAdjustmentReason.NOT_WITHIN_SERVICE_AUTHORIZATION_LINE_ITEM_SERVICE_DATE_RANGE;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_DUPLICATE_SERVICE_INVOICE_LINE_ITEM)
      || catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICE_XFV_NOOFUNITS_MUST_BE_LESS_THAN_MAXIMUM_UNITS)) {

      // A unit count above the maximum is classed as a duplicate line item here, not as
      // insufficient units.
      return ServiceInvoiceLineItemAdjustmentReason.DUPLICATE_SERVICE_INVOICE_LINE_ITEM;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CASE_DIFFERENT_FROM_AUTHORIZED_CASE)) {

      return ServiceInvoiceLineItemAdjustmentReason.CASE_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM;
    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICE_DIFFERENT_FROM_AUTHORIZED_SERVICE)) {

      return ServiceInvoiceLineItemAdjustmentReason.SERVICE_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED)) {

      // An unapproved provider is reported with the same reason as a provider that could not be
      // matched.
      return ServiceInvoiceLineItemAdjustmentReason.UNABLE_TO_MATCH_PROVIDER;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED)) {

      return ServiceInvoiceLineItemAdjustmentReason.INSUFFICIENT_UNITS_ON_SERVICE_AUTHORIZATION_LINE_ITEM;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_CLIENT_DIFFERENT_FROM_AUTHORIZED_CLIENT)) {

      return ServiceInvoiceLineItemAdjustmentReason.CLIENT_DOES_NOT_MATCH_SERVICE_AUTHORIZATION_LINE_ITEM;

    } else if (catEntry.equals(SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_NOT_VALID_IN_CONTRACT)) {

      return ServiceInvoiceLineItemAdjustmentReason.SERVICE_DATES_INCONSISTENT_WITH_FLATRATE_CONTRACT;
    }

    // Any message not listed above falls back to this default reason.
    return ServiceInvoiceLineItemAdjustmentReason.REDUCED_PER_ESTABLISHED_RATE;

  }

  /**
   * Units are checked against the authorization line item only when its authorized units are not
   * -1. It checks both the total authorized and the amount still left after consumption. Errors
   * are queued, not thrown.
   */
  protected void validateNumberOfUnits(ServiceInvoiceLineItem serviceInvoiceLineItem)
    throws AppException, InformationalException {

    // obtain the Service Authorisation Line Item
    ServiceAuthorizationLineItem serviceAuthorizationLineItem = serviceInvoiceLineItem.getServiceAuthorizationLineItem();
    // Obtain the number of units from the service invoice line item.
    int numberOfUnits = serviceInvoiceLineItem.getNumberOfUnits();

    // -1 units authorised means the units are not limited
    if (serviceAuthorizationLineItem.getUnitsAuthorized().intValue() != -1) {

      // If the number of units is greater than those authorised then
      // add a new exception.
      if (serviceAuthorizationLineItem.getUnitsAuthorized().intValue() < numberOfUnits) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICE_XFV_NOOFUNITS_GREATER_THAN_AUTHORIZED(
            numberOfUnits, serviceAuthorizationLineItem.getUnitsAuthorized()), "b", 1);
      }

      // get the number of units remaining in complete SILI
      final int noOfUnitsRemainingOfCompleteSILI = (int) (serviceAuthorizationLineItem.getUnitsAuthorized().intValue()
        - serviceAuthorizationLineItem.getUnitsConsumed());

      // The remaining units are authorized minus consumed. For example, 10 authorized with 7
      // consumed leaves 3, so a line item for 4 units adds an error. The consumed value is cast to
      // int after the subtraction.
      if (noOfUnitsRemainingOfCompleteSILI < numberOfUnits) {

        ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_UNITS_CONSUMED_GREATER_THAN_UNITS_REMAINING(
            numberOfUnits, noOfUnitsRemainingOfCompleteSILI), "b", 1);
      }
    }

    // Raising validation event for SILII.
    if (!(serviceInvoiceLineItem.getServiceOffering().getTrainingInd())) {

      // No event is raised for training offerings. For other offerings, a failure while raising
      // the event is turned into a validation error rather than passed up to the caller.
      Event event = new Event();

      event.eventKey = PROVIDERMANAGEMENT.SILIUNITSREMAININGVALIDATED;

      // The event carries this entity's own ID, not the ID of the line item passed as the
      // parameter.
      event.primaryEventData = getID();

      try {

        EventService.raiseEvent(event);

      } catch (AppException ex) {

        ValidationHelper.addValidationError(ex);

      }

    }
  }

  /**
   * A payee name that is already set is left unchanged. The name is only filled in from the payee
   * when it is null or empty and a payee exists.
   */
  protected void setPayeeNameOnSubmit() throws AppException,
    InformationalException {

    if (StringUtil.isNullOrEmpty(getPayeeName())) {
      ConcernRole concernRole = getPayee();
      if (null != concernRole) {
        setPayeeName(concernRole.getName());
      }
    }
  }

  /**
   * As with the payee, an existing provider name is kept. It is only filled in when a provider
   * exists and the name is null or empty.
   */
  protected void setProviderNameOnSubmit() {

    if ((null != getProvider())
      && StringUtil.isNullOrEmpty(getProviderName())) {
      setProviderName(getProvider().getName());
    }

  }

  @Override
  public VALIDITYSTATUSEntry getValidityStatus() {

    // The status is stored as a code in the details record and converted to its entry type on each
    // read.
    return VALIDITYSTATUSEntry.get(getDtls().validityStatus);

  }

  @Override
  public void markInvalid() throws AppException, InformationalException {

    getDtls().validityStatus = VALIDITYSTATUSEntry.INVALID.getCode();

    // The modify call passes the current version number, so the update is checked against
    // concurrent changes to the record.
    super.modify(getVersionNo());

  }

  @Override
  public void markValid() throws AppException, InformationalException {

    getDtls().validityStatus = VALIDITYSTATUSEntry.VALID.getCode();

    // This mirrors markInvalid. The VALID code is written, then the record is saved with the same
    // version check.
    super.modify(getVersionNo());

  }

  protected void validateSILIIForManualApproval()
    throws AppException, InformationalException {
    // Invoke the Service invoice line item validations.
    validateNumberOfUnits(this);

    // The unit validations queue their errors rather than throwing. So this authorization check
    // still runs when the unit checks fail, and both sets of errors are reported together.
    validateLineItemAgainstAuthorization();

  }

}
