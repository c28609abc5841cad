package norvora.financial.impl;

import com.google.inject.Inject;
import norvora.attendance.impl.SOAttendanceConfigurationDAO;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemDtls;
import norvora.cpm.util.impl.ReferenceNumberUtility;
import norvora.exceptionprocessing.impl.ExceptionMessagesIntf;
import norvora.exceptionprocessing.impl.MaintainOfflineException;
import norvora.exceptionprocessing.impl.OfflineException;
import norvora.exceptionprocessing.impl.OfflineExceptionDAO;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.participant.impl.ConcernRoleDAO;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderOrganizationDAO;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.providerservice.impl.ProviderOfferingRateDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.StringHelper;
import java.util.HashMap;
import java.util.Map;

public class ServiceInvoiceLineItemImpl extends
  SingleTableEntityImpl<ServiceInvoiceLineItemDtls> implements
  ServiceInvoiceLineItem, ServiceInvoiceLineItemCreator {

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemGetAmountPaidEvents> getAmountPaidEventsDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemSubmitEvents> submitEventDispatcherFactory;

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

  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  @Inject
  protected ProviderOfferingRateDAO providerOfferingRateDAO;

  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  @Inject
  protected ServiceInvoiceLineItemTransactionCreatorDAO siliTransactionCreatorDAO;

  @Inject
  protected ServiceInvoiceLineItemTransactionDAO siliTransactionDAO;

  @Inject
  protected ProviderOrganizationDAO providerOrganizationDAO;

  @Inject
  protected ContractVersionDAO contractVersionDAO;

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

  @Inject
  protected ConcernRoleDAO concernRoleDAO;

  @Inject
  protected ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper;

  @Inject
  protected DeterminePaymentAmount determinePaymentAmount;

  @Inject
  protected ServiceInvoiceLineItemClientDAO serviceInvoiceLineItemClientDAO;

  /**
   * Exception messages keyed by string for this line item; it starts empty for each instance.
   */
  protected Map<String, ExceptionMessagesIntf> SILIExceptionsMap = new HashMap<String, ExceptionMessagesIntf>();

  @Inject
  protected OfflineException offlineException;

  @Inject
  protected OfflineExceptionDAO offlineExceptionDAO;

  protected ExceptionMessagesIntf exceptionMessage;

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

}
