package norvora.externaluseraccess.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseHeaderDtls;
import norvora.cpm.eua.entity.struct.ServiceInvoiceRequestLineItemDtls;
import norvora.cpm.message.impl.SERVICEINVOICEREQUESTExceptionCreator;
import norvora.cpm.message.impl.SERVICEINVOICEREQUESTLINEITEMExceptionCreator;
import norvora.cpm.util.impl.ReferenceNumberUtility;
import norvora.financial.impl.ServiceInvoiceLineItemHelper;
import norvora.financial.impl.ServiceInvoiceRequestLineItemStatusEntry;
import norvora.message.SERVICEINVOICELINEITEM;
import norvora.message.impl.SERVICEINVOICELINEITEMExceptionCreator;
import norvora.message.impl.SERVICEOFFERINGExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.participant.person.impl.Person;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.provider.impl.ProviderStatusEntry;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItem;
import norvora.serviceauthorization.impl.ServiceAuthorizationLineItemDAO;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.serviceoffering.impl.ServiceOfferingDAO;
import norvora.serviceoffering.impl.UnitOfMeasureEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalElement;
import norvora.util.exception.InformationalException;
import norvora.util.exception.InformationalManager;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.CodetableState;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.persistence.helper.State;
import norvora.util.persistence.helper.Transition;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * This table stores the line item for service invoice request.
 */
public class ServiceInvoiceRequestLineItemImpl
  extends SingleTableEntityImpl<ServiceInvoiceRequestLineItemDtls>
  implements ServiceInvoiceRequestLineItem {

  /**
   * Cancel event dispatcher factory.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceRequestLineItemCancelEvents> cancelEventDispatcherFactory;

  /**
   * Match details entered event dispatcher factory.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceRequestLineItemMatchDetailsEnteredEvents> matchDetailsEnteredEventDispatcherFactory;

  /**
   * Insert event dispatcher factory.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceRequestLineItemInsertEvents> insertEventDispatcherFactory;

  /**
   * Modify event dispatcher factory.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceRequestLineItemModifyEvents> modifyEventDispatcherFactory;

  /**
   * Service invoice request DAO object
   */
  @Inject
  protected ServiceInvoiceRequestDAO serviceInvoiceRequestDAO;

  /**
   * Service authorization line item DAO object
   */
  @Inject
  protected ServiceAuthorizationLineItemDAO serviceAuthorizationLineItemDAO;

  /**
   * Provider DAO object
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Service offering DAO object
   */
  @Inject
  protected ServiceOfferingDAO serviceOfferingDAO;

  /**
   * Service invoice request line item client DAO object
   */
  @Inject
  protected ServiceInvoiceRequestLineItemClientDAO serviceInvoiceRequestLineItemClientDAO;

  /**
   * Service invoice line item helper object
   */
  @Inject
  protected ServiceInvoiceLineItemHelper serviceInvoiceLineItemHelper;

  /** Reference number utility object */
  @Inject
  protected ReferenceNumberUtility referenceNumberUtility;

  /** <pre>
   * This is a record of a single service invoice request line item.
   * </pre>
   */
  protected ServiceInvoiceRequestLineItemImpl() {
  }

  /**
   * Gets the Case reference number client.
   */
  @Override
  public String getCaseReferenceNumber() {

    return getDtls().caseRefNum;
  }

  /**
   * Gets the external reference number.
   */
  @Override
  public String getExternalReferenceNumber() {

    return getDtls().externalRefNum;
  }

  /**
   * Sets the external reference number.
   */
  @Override
  public void setExternalReferenceNumber(String externalReferenceNumber) {

    getDtls().externalRefNum = StringHelper.trim(externalReferenceNumber);

    // The value is trimmed before the length check, so leading and trailing spaces do not count
    // toward the 20-character limit. The error is added to the validation manager rather than
    // thrown, so the value stays set.
    if (this.getExternalReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_EXTERNALREF_MUST_BE_LT_OR_EQ(
            this.getExternalReferenceNumber().length(), 20), "b", 1);
    }

  }

  /**
   * Gets the Client's date of birth.
   */
  @Override
  public Date getClientDateOfBirth() {

    return getDtls().clientDateOfBirth;
  }

  /**
   * Gets the Client's first name.
   */
  @Override
  public String getClientFirstName() {

    return getDtls().clientFirstName;
  }

  /**
   * Gets the Client's last name.
   */
  @Override
  public String getClientLastName() {

    return getDtls().clientLastName;
  }

  /**
   * Gets the Client reference number.
   */
  @Override
  public String getClientReferenceNumber() {

    return getDtls().clientRefNum;
  }

  /**
   * Gets the DateRange:
   */
  @Override
  public DateRange getDateRange() {

    return new DateRange(getDtls().serviceStartDate,
      getDtls().serviceEndDate);
  }

  /**
   * Gets the Invoice amount.
   */
  @Override
  public Money getInvoiceAmount() {

    return getDtls().invoiceAmount;
  }

  /**
   * Gets the Number of units.
   */
  @Override
  public int getNumberOfUnits() {

    return getDtls().numberOfUnits;
  }

  /**
   * Gets the Payee name.
   */
  @Override
  public String getPayeeName() {

    return getDtls().payeeName;
  }

  /**
   * Gets the Payee reference number.
   */
  @Override
  public String getPayeeReferenceNumber() {

    return getDtls().payeeRefNum;
  }

  /**
   * Gets the Provider name.
   */
  @Override
  public String getProviderName() {

    return getDtls().providerName;
  }

  /**
   * Gets the Provider reference number.
   */
  @Override
  public String getProviderReferenceNumber() {

    return getDtls().providerRefNum;
  }

  /**
   * Gets the Reference number.
   */
  @Override
  public String getReferenceNumber() {

    return getDtls().referenceNumber;
  }

  /**
   * Gets the Service authorization reference number.
   */
  @Override
  public String getServiceAuthorizationReferenceNumber() {

    return getDtls().serviceAuthRefNum;
  }

  /**
   * Navigates to the Service invoice request.
   */
  @Override
  public ServiceInvoiceRequest getServiceInvoiceRequest() {

    return (ServiceInvoiceRequest) this.serviceInvoiceRequestDAO
      .get(getDtls().serviceInvoiceRequestID);
  }

  /**
   * Gets the Unit amount.
   */
  @Override
  public Money getUnitAmount() {

    return getDtls().unitAmount;
  }

  /**
   * Sets the Case reference number client.
   */
  @Override
  public void setCaseReferenceNumber(String caseReferenceNumber) {

    getDtls().caseRefNum = StringHelper.trim(caseReferenceNumber);

    // The case reference number is trimmed and limited to 20 characters. A violation is recorded,
    // not thrown.
    if (this.getCaseReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_CASEREF_MUST_BE_LT_OR_EQ(
            this.getCaseReferenceNumber().length(), 20), "b", 0);
    }

  }

  /**
   * Sets the Client's date of birth.
   */
  @Override
  public void setClientDateOfBirth(Date clientDateOfBirth) {

    getDtls().clientDateOfBirth = clientDateOfBirth;

  }

  /**
   * Sets the Client's first name.
   */
  @Override
  public void setClientFirstName(String clientFirstName) {

    getDtls().clientFirstName = StringHelper.trim(clientFirstName);

    // Client first names are trimmed and limited to 65 characters.
    if (this.getClientFirstName().length() > 65) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_CLIENT_FIRST_NAME_MUST_BE_LT_OR_EQ(
            this.getClientFirstName().length(), 65), "b", 0);
    }

  }

  /**
   * Sets the Client's last name.
   */
  @Override
  public void setClientLastName(String clientLastName) {

    getDtls().clientLastName = StringHelper.trim(clientLastName);

    // Client last names are trimmed and limited to 65 characters.
    if (this.getClientLastName().length() > 65) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_CLIENT_LAST_NAME_MUST_BE_LT_OR_EQ(
            this.getClientLastName().length(), 65), "b", 0);
    }

  }

  /**
   * Sets the Client reference number.
   */
  @Override
  public void setClientReferenceNumber(String clientReferenceNumber) {

    getDtls().clientRefNum = StringHelper.trim(clientReferenceNumber);

    // Client reference numbers are trimmed and limited to 20 characters.
    if (this.getClientReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_CLIENT_REF_MUST_BE_LT_OR_EQ(
            this.getClientReferenceNumber().length(), 20), "b", 0);
    }

  }

  /**
   * Sets the Invoice amount.
   */
  @Override
  public void setInvoiceAmount(Money invoiceAmount) {

    getDtls().invoiceAmount = invoiceAmount;

    // The invoice amount may be zero but not negative.
    if (this.getInvoiceAmount().isNegative()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_LINE_ITEM_FV_INVOICE_AMOUNT_MUST_BE_GT_OR_EQ_TO_0(
            this.getInvoiceAmount().getValue()), "b", 0);
    }

  }

  /**
   * Sets the Number of units.
   */
  @Override
  public void setNumberOfUnits(Integer numberOfUnits) {

    // Unboxing a null Integer throws here. Any value below 1 is recorded as a validation error.
    getDtls().numberOfUnits = numberOfUnits.intValue();

    if (this.getNumberOfUnits() < 1) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_LINE_ITEM_FV_NUMBER_OF_UNITS_MUST_BE_GT_0(
            this.getNumberOfUnits()), "b", 0);
    }

  }

  /**
   * Sets the Payee name.
   */
  @Override
  public void setPayeeName(String payeeName) {

    getDtls().payeeName = StringHelper.trim(payeeName);

    if (this.getPayeeName().length() >= 131) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_PAYEE_NAME_MUST_BE_LT_OR_EQ(
            this.getPayeeName().length(), 131), "b", 0);
    }

  }

  /**
   * Sets the Payee reference number.
   */
  @Override
  public void setPayeeReferenceNumber(String payeeReferenceNumber) {

    getDtls().payeeRefNum = StringHelper.trim(payeeReferenceNumber);

    if (this.getPayeeReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_PAYEE_REFERENCE_NUMBER_MUST_BE_LT_OR_EQ(
            this.getPayeeReferenceNumber().length(), 20), "b", 0);
    }

  }

  /**
   * Sets the Provider name.
   */
  @Override
  public void setProviderName(String providerName) {

    getDtls().providerName = StringHelper.trim(providerName);

    // Provider names are limited to 131 characters after trimming.
    if (this.getProviderName().length() > 131) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_PROVIDER_NAME_MUST_BE_LT_OR_EQ(
            this.getProviderName().length(), 131), "b", 0);
    }

  }

  /**
   * Sets the Provider reference number.
   */
  @Override
  public void setProviderReferenceNumber(String providerReferenceNumber) {

    getDtls().providerRefNum = StringHelper.trim(providerReferenceNumber);

    // Provider reference numbers are limited to 20 characters after trimming.
    if (this.getProviderReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_PROVIDER_REFERENCE_NUMBER_MUST_BE_LT_OR_EQ(
            this.getProviderReferenceNumber().length(), 20), "b", 0);
    }

  }

  /**
   * Sets the Reference number.
   */
  @Override
  public void setReferenceNumber(String referenceNumber) {

    getDtls().referenceNumber = StringHelper.trim(referenceNumber);

    // Reference numbers are limited to 20 characters after trimming.
    if (this.getReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTExceptionCreator.ERR_REQUEST_FV_REFERENCE_NUMBER_MUST_BE_LT_OR_EQ(
            this.getReferenceNumber().length(), 20), "b", 1);
    }

  }

  /**
   * Sets the Service authorization reference number.
   */
  @Override
  public void setServiceAuthorizationReferenceNumber(
    String serviceAuthorizationReferenceNumber) {

    getDtls().serviceAuthRefNum = StringHelper
      .trim(serviceAuthorizationReferenceNumber);

    // Service authorization reference numbers are limited to 20 characters after trimming.
    if (this.getServiceAuthorizationReferenceNumber().length() > 20) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_LINE_ITEM_FV_SERVICE_AUTH_REF_NUMBER_MUST_BE_LT_OR_EQ(
            this.getServiceAuthorizationReferenceNumber().length(), 20), "b",
          0);
    }

  }

  /**
   * Sets the Service invoice request.
   */
  @Override
  public void setServiceInvoiceRequest(
    ServiceInvoiceRequest serviceInvoiceRequest) {

    // The request's ID is unboxed from Long, so a request without an ID throws on unboxing.
    getDtls().serviceInvoiceRequestID = ((Long) serviceInvoiceRequest
      .getID()).longValue();

    // Once the row is on the database, the request ID is compared with the originally read
    // details, so the line item cannot be moved to another request.
    if (this.getRowManager().isOnDatabase()
      && getDtls().serviceInvoiceRequestID != ((ServiceInvoiceRequestLineItemDtls) this
        .getRowManager().getOriginalDtls()).serviceInvoiceRequestID) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_LINE_ITEM_FV_REQUEST_ID_CANNOT_BE_MODIFIED(),
          "b", 0);
    }

  }

  /**
   * Sets the Unit amount.
   */
  @Override
  public void setUnitAmount(Money unitAmount) {

    getDtls().unitAmount = unitAmount;

    // The unit amount may be zero but not negative.
    if (this.getUnitAmount().isNegative()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_LINE_ITEM_FV_UNIT_AMOUNT_MUST_BE_GT_OR_EQ_TO_0(
            this.getUnitAmount().getValue()), "b", 1);
    }

  }

  /**
   * Sets the DateRange:
   */
  @Override
  public void setDateRange(DateRange dateRange) {

    // Both dates are stored before the range is validated, so an invalid range is still kept on
    // the details.
    getDtls().serviceStartDate = dateRange.start();
    getDtls().serviceEndDate = dateRange.end();
    dateRange.validateRange();
    dateRange.validateStarted();
  }

  /**
   * Sets the default attributes for a new instance of
   * <CODE>ServiceInvoiceRequestLineItem</CODE>.
   */
  @Override
  public void setNewInstanceDefaults() {

    // Generating the reference number throws checked exceptions, which are wrapped as unchecked
    // here because setNewInstanceDefaults declares none.
    try {
      setServiceInvoiceRequestLineItemReferenceNumber();
    } catch (InformationalException e) {
      throw new AppRuntimeException(e);
    } catch (AppException ae) {
      throw new AppRuntimeException(ae);
    }
    // Every new line item starts in the OPEN state.
    getDtls().status = ServiceInvoiceRequestLineItemStatusEntry.OPEN
      .getCode();

  }

  /**
   * Sets the reference number for a new instance of
   * <CODE>ServiceInvoiceRequestLineItem</CODE> by calling the
   * <CODE>ReferenceNumberUtility</CODE>.
   */
  protected void setServiceInvoiceRequestLineItemReferenceNumber()
    throws AppException, InformationalException {

    // The reference number comes from the reference number utility, using this entity's own
    // sequence key.
    getDtls().referenceNumber = referenceNumberUtility
      .generateReferenceNumber("SIRLIRNO");

  }

  /**
   * Performs mandatory field validation for this record.
   */
  public void mandatoryFieldValidation() {

    // The field must have a value
    if (getDtls().serviceInvoiceRequestID == 0L) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_LINE_ITEM_MFV_SERVICE_INVOICE_REQUEST_ID_EMPTY(),
          "b", 0);
    }

    if (this.getUnitAmount().isNegative()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_LINE_ITEM_FV_UNIT_AMOUNT_MUST_BE_GT_OR_EQ_TO_0(
            this.getUnitAmount().getValue()), "b", 0);
    }
    if (this.getInvoiceAmount().isNegative()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_LINE_ITEM_FV_INVOICE_AMOUNT_MUST_BE_GT_OR_EQ_TO_0(
            this.getInvoiceAmount().getValue()), "b", 1);
    }

    // For ServiceInvoiceRequestLineItem entity, either provider reference
    // number OR
    // the name of the provider is required.
    if (getDtls().providerName.equals("")
      && getDtls().providerRefNum.equals("")) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_SERVICEINVOICEREQLINEITEM_XFV_EITHER_PROVIDER_REFNO_OR_NAME_MUST_BE_SPECIFIED(),
          "b", 0);
    }

    // Both ends of the service date range must be set before the future-date check compares the
    // end date.
    getDateRange().validateStarted();
    getDateRange().validateEnded();

    // Future-dated service is allowed only when this property equals "true", ignoring case. If the
    // property is missing or holds any other value, an end date after today is rejected.
    boolean futureDatedInvoiceAllowed = "true"
      .equalsIgnoreCase(Configuration.getProperty(
        "norvora.financial.FutureDatedSILIEnabled"));
    if (!futureDatedInvoiceAllowed) {
      if (getDateRange().end().after(Date.getCurrentDate())) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_FV_SERVICE_TO_DATE_MUST_BE_TODAY_OR_EARLIER(
              this.getDateRange().end()),
            "b", 0);
      }
    }
  }


  /**
   * Performs cross field validation for this record.
   */
  public void crossFieldValidation() {

    // A positive invoice amount needs a non-zero unit amount.
    if (this.getInvoiceAmount().isPositive()
      && this.getUnitAmount().isZero()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_LINE_ITEM_CFV_UNIT_AMOUNT_REQUIRED_IF_INVOICE_AMOUNT_ENTERED(),
          "b", 0);
    }
    // The reverse pairing also applies: a positive unit amount needs a non-zero invoice amount.
    if (this.getInvoiceAmount().isZero()
      && this.getUnitAmount().isPositive()) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_LINE_ITEM_CFV_INVOICE_AMOUNT_REQUIRED_IF_UNIT_AMOUNT_ENTERED(),
          "b", 0);
    }
    // The invoice amount must equal the number of units times the unit amount. For example, 3
    // units at 25.00 must give an invoice amount of 75.00.
    if (!this.getInvoiceAmount().equals(
      new Money(this.getNumberOfUnits() * this.getUnitAmount().getValue()))) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_LINE_ITEM_CFV_INVOICE_AMOUNT_MUST_EQUAL_UNIT_AMOUNT_BY_NUMBER_OF_UNITS(
            this.getInvoiceAmount().getValue(),
            this.getUnitAmount().getValue(), this.getNumberOfUnits()),
          "b", 0);
    }
  }

  /**
   * Performs cross validation for this record against other records.
   */
  public void crossEntityValidation() {

    try {
      checkServiceValidity(getDtls().serviceID);
    } catch (AppException ae) {
    } catch (InformationalException ie) {
    }
  }

  /**
   * Helper method that transfers to the given
   * <CODE>ServiceInvoiceRequestLineItemStatus</CODE> state.
   *
   * @param newState
   * The new state being transitioned to.
   * @param versionNo
   * Version number of entity.
   */
  protected void transitionTo(final State<ServiceInvoiceRequestLineItemStatusEntry> newState,
    final Integer versionNo) throws InformationalException {

    // The old state is read before status is overwritten, because getLifecycleState derives the
    // state from getDtls().status.
    final State<ServiceInvoiceRequestLineItemStatusEntry> oldState = states
      .get(getLifecycleState());

    // The new status code is written first, then the state machine runs its transition checks, and
    // modify then persists the row together with its version check.
    getDtls().status = newState.getValue().getCode();
    oldState.transitionTo(newState);
    modify(versionNo);
  }

  /**
   * This operation is used to cancel the Service Invoice Request Line Item.
   *
   * @param versionNo
   * Current version number of the Service Invoice Request Line Item structure.
   */
  @Override
  public void cancel(final int versionNo) throws InformationalException {

    // Dispatch a preCancel event.
    cancelEventDispatcherFactory.get(ServiceInvoiceRequestLineItemCancelEvents.class)
      .preCancel(this, versionNo);

    // cancel
    transitionTo(this.canceled, versionNo);

    // Dispatch a postCancel event.
    cancelEventDispatcherFactory.get(ServiceInvoiceRequestLineItemCancelEvents.class)
      .postCancel(this, versionNo);
  }

  /** Map of states for this record. */
  protected final Map<ServiceInvoiceRequestLineItemStatusEntry, State<ServiceInvoiceRequestLineItemStatusEntry>> states = new HashMap<ServiceInvoiceRequestLineItemStatusEntry, State<ServiceInvoiceRequestLineItemStatusEntry>>();

  @Override
  public ServiceInvoiceRequestLineItemStatusEntry getLifecycleState() {

    // The lifecycle state is always derived from the stored status code, and that code is the key
    // into the states map.
    return ServiceInvoiceRequestLineItemStatusEntry.get(getDtls().status);
  }

  /** The cancelled state. */
  protected final State<ServiceInvoiceRequestLineItemStatusEntry> canceled = new CodetableState<ServiceInvoiceRequestLineItemStatusEntry>(
    this.states, ServiceInvoiceRequestLineItemStatusEntry.CANCELED, true,
    false) {

    @Override
    protected void onUnsupportedTransitionFrom(final State<ServiceInvoiceRequestLineItemStatusEntry> oldState) {

      // Leaving the CANCELED state is not supported, so any attempt to modify a cancelled line
      // item is reported here.
      if (oldState.getValue()
        .equals(ServiceInvoiceRequestLineItemStatusEntry.CANCELED)) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_CANNOT_MODIFY_CANCELLED_RECORD(),
            "b", 1);
      }
    }
  };

  /** The open state. */
  protected final State<ServiceInvoiceRequestLineItemStatusEntry> open = new CodetableState<ServiceInvoiceRequestLineItemStatusEntry>(
    this.states, ServiceInvoiceRequestLineItemStatusEntry.OPEN, true, false) {

    @Override
    protected void onUnsupportedTransitionFrom(final State<ServiceInvoiceRequestLineItemStatusEntry> oldState) {

      // Moving back to OPEN from CANCELED is rejected with the same cancelled-record error.
      if (oldState.getValue()
        .equals(ServiceInvoiceRequestLineItemStatusEntry.CANCELED)) {

        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_CANNOT_MODIFY_CANCELLED_RECORD(),
            "b", 2);
      }
    }
  };

  /** The transition from Open to Cancelled. */
  protected final Transition<ServiceInvoiceRequestLineItemStatusEntry> open2Canceled = new Transition<ServiceInvoiceRequestLineItemStatusEntry>(
    this.open, this.canceled) {

    @Override
    protected void onTransition() {

      // A line item can only be cancelled while its parent service invoice request is still OPEN.
      if (!getServiceInvoiceRequest().getLifecycleState()
        .equals(RequestStatusEntry.OPEN)) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_CANNOT_DELETE_LINE_ITEM_FROM_REQUEST(
              getServiceInvoiceRequest()
                .getLifecycleState()
                .getCodeTableItemIdentifier()), "b", 0);
      }

      // The base transition behaviour still runs after the open-request check has added any error.
      super.onTransition();
    }

  };

  /**
   * This operation validates and identifies matching records for case,
   * client, provider and payee. If a single matching record is found, an
   * appropriate identifier is set. In the case where no matching records are
   * found or multiple records are found, an error is added, or if
   * createInformationals is set to true, a warning is added.
   *
   * @param service
   * the service being matched
   * @param createInformationals
   * if true create warnings otherwise errors
   * @throws AppException
   * If an error occurs in match case
   * @throws InformationalException
   * If informationals are created
   */
  @Override
  public void matchDetailsEntered(final ServiceInvoiceRequestLineItem service,
    final boolean createInformationals) throws AppException, InformationalException {

    // Call the prematching event
    this.matchDetailsEnteredEventDispatcherFactory
      .get(ServiceInvoiceRequestLineItemMatchDetailsEnteredEvents.class)
      .preMatchDetailsEntered(this, service, createInformationals);

    // Match failures are reported to the transaction's informational manager, as warnings when
    // createInformationals is true and as errors otherwise.
    final InformationalManager informationalManager = TransactionInfo.getInformationalManager();
    InformationalElement.InformationalType infoType;

    if (createInformationals) {
      infoType = InformationalElement.InformationalType.kWarning;
    } else {
      infoType = InformationalElement.InformationalType.kError;
    }

    // Validate Required fields
    mandatoryFieldValidation();
    // Additional checks to ensure that any further code does not cause an
    // unexpected failure.
    ValidationHelper.failIfErrorsExist();

    // match case
    try {
      // Each match step catches its own AppException and records it, so a failure in one step does
      // not prevent the case, client, provider and payee matches that follow.
      matchCase();
    } catch (final AppException appException) {
      informationalManager.addInformationalMsg(appException, "", infoType);
    }

    // match client
    try {
      matchClient();
    } catch (final AppException appException) {
      informationalManager.addInformationalMsg(appException, "", infoType);
    }

    try {
      matchProvider();
    } catch (final AppException appException) {
      informationalManager.addInformationalMsg(appException, "", infoType);
    }

    try {
      matchPayee();
    } catch (final AppException appException) {
      informationalManager.addInformationalMsg(appException, "", infoType);
    }

    // Call the post matching event
    this.matchDetailsEnteredEventDispatcherFactory
      .get(ServiceInvoiceRequestLineItemMatchDetailsEnteredEvents.class)
      .postMatchDetailsEntered(this, service, createInformationals);
  }

  /**
   * Gets the Case ID.
   */
  @Override
  public long getCaseID() {

    return getDtls().caseID;
  }

  /**
   * Gets the Client ID.
   */
  @Override
  public long getClientID() {

    return getDtls().clientID;
  }

  /**
   * Gets the Payee concern role.
   */
  @Override
  public long getPayeeID() {

    return getDtls().payeeID;
  }

  /**
   * Navigates to the Provider.
   */
  @Override
  public Provider getProvider() {

    return (Provider) this.providerDAO.get(getDtls().providerID);
  }

  /**
   * Navigates to the Service offering.
   */
  @Override
  public ServiceOffering getService() {

    return (ServiceOffering) this.serviceOfferingDAO.get(getDtls().serviceID);
  }

  /**
   * Navigates to the Service Authorization LI.
   */
  @Override
  public ServiceAuthorizationLineItem getServiceAuthorizationLineItem() {

    final long serviceAuthorizationLineItemID = getDtls().serviceAuthorizationLIID;

    // An ID of zero means no service authorization line item is linked, and null is returned
    // without a lookup.
    return serviceAuthorizationLineItemID == 0 ? null
      : (ServiceAuthorizationLineItem) this.serviceAuthorizationLineItemDAO
        .get(Long.valueOf(serviceAuthorizationLineItemID));
  }

  /**
   * Sets the Case.
   */
  @Override
  public void setCaseID(long caseID) {

    getDtls().caseID = caseID;
  }

  /**
   * Sets the Client.
   */
  @Override
  public void setClientID(long clientID) {

    getDtls().clientID = clientID;
  }

  /**
   * Sets the Service Offering.
   */
  @Override
  public void setServiceOfferingID(long serviceOfferingID) {

    getDtls().serviceID = serviceOfferingID;
  }

  /**
   * Sets the Payee concern role.
   */
  @Override
  public void setPayeeID(long payeeID) {

    getDtls().payeeID = payeeID;
  }

  /**
   * Sets the Provider.
   */
  @Override
  public void setProvider(Provider provider) {

    getDtls().providerID = (Long) provider.getID();
  }

  /**
   * Sets the Service offering.
   */
  @Override
  public void setService(ServiceOffering serviceOffering) {

    getDtls().serviceID = (Long) serviceOffering.getID();
  }

  /**
   * Sets the Service Authorization LI.
   */
  @Override
  public void setServiceAuthorizationLineItem(
    ServiceAuthorizationLineItem serviceAuthorizationLineItem) {

    getDtls().serviceAuthorizationLIID = (Long) serviceAuthorizationLineItem
      .getID();
  }

  /**
   * Modifies an existing entity.
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // Dispatch a preModify event.
    modifyEventDispatcherFactory.get(ServiceInvoiceRequestLineItemModifyEvents.class)
      .preModify(this, versionNo);

    // The pre and post modify events surround the base modify, which performs the version-number
    // check.
    super.modify(versionNo);

    // Dispatch a postModify event.
    modifyEventDispatcherFactory.get(ServiceInvoiceRequestLineItemModifyEvents.class)
      .postModify(this, versionNo);
  }

  /**
   * Checks the service is active and that the service dates and number of
   * units fit its unit of measure.
   */
  protected void checkServiceValidity(long serviceID)
    throws InformationalException, AppException {

    // The service offering is looked up by the ID passed in, and a cancelled offering cannot be
    // selected.
    ServiceOffering serviceOfferingObj = (ServiceOffering) this.serviceOfferingDAO
      .get(serviceID);

    if (serviceOfferingObj.getLifecycleState()
      .equals(RECORDSTATUSEntry.CANCELLED)) {

      ValidationManagerFactory.getManager()
                              .addValidationHelperExceptionWithLookup(
                                SERVICEOFFERINGExceptionCreator.ERR_SERVICEOFFERING_THE_SERVICE_IS_NOT_ACTIVE_CANNOT_BE_SELECTED(),
                                "b", 0);
    }

    // Any service not measured by PLACE must start and end on the same day.
    if (!serviceOfferingObj.getUnitOfMeasure().equals(UnitOfMeasureEntry.PLACE)
      && !getDtls().serviceStartDate.equals(getDtls().serviceEndDate)) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_SERVICEINVOICELINEITEM_FROM_TO_MUST_BE_SAME_IF_UNITOFMEASURE_OF_SERVICE_IS_NOT_PLACE(),
          "b", 0);
    }


    // Placement services (unit of measure PLACE) must have a number of units equal to the length
    // of the service date range, unless the offering's SAPlmtInhibitInd flag is set.
    DateRange newSILRIServiceDateRange = new DateRange(
      getDtls().serviceStartDate, getDtls().serviceEndDate);

    // Ensure that period of service matches the number of units provided
    // if service is a place of stay, unless the service's
    // SAPlmtInhibitInd is set.
    if (isPlacementService()
      && newSILRIServiceDateRange.length() != getDtls().numberOfUnits
      && !(serviceOfferingObj.getSAPlmtInhibitInd())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICELINEITEMExceptionCreator.ERR_SERVICEINVOICELINEITEM_XRV_NUMBER_OF_UNITS_NOT_EQUAL_TO_NUMBER_OF_DAYS_OF_SERVICE_PERIOD(
            getDtls().numberOfUnits, newSILRIServiceDateRange.length()),
          "b", 0);
    }
  }


  /**
   * Determines whether this service invoice line item is for a placement
   * service.
   *
   * @return true if unit of measure for service is <code>: Place</code>.
   */
  protected boolean isPlacementService() {

    return getServiceOffering().getUnitOfMeasure()
      .equals(UnitOfMeasureEntry.PLACE);
  }


  protected ServiceOffering getServiceOffering() {

    final long serviceID = getDtls().serviceID;

    // A service ID of zero returns null instead of reading the offering.
    return serviceID == 0 ? null
      : (ServiceOffering) this.serviceOfferingDAO.get(Long.valueOf(serviceID));
  }

  /**
   * Inserts a new entity.
   */
  @Override
  public void insert() throws InformationalException {

    // Dispatch a preInsert event.
    insertEventDispatcherFactory.get(ServiceInvoiceRequestLineItemInsertEvents.class)
      .preInsert(this);

    // Line items can only be added to a request that is OPEN. The error message includes the
    // request's current state.
    if (!getServiceInvoiceRequest().getLifecycleState()
      .equals(RequestStatusEntry.OPEN)) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_SERVICE_INVOICE_REQUEST_MUST_BE_OPEN(
            getServiceInvoiceRequest()
              .getLifecycleState()
              .getCodeTableItemIdentifier()), "b", 2);
    }

    // An insert needs either a client reference number, or all three of first name, last name and
    // a non-zero date of birth.
    if (getDtls().clientRefNum.equals("")
      && (getDtls().clientFirstName.equals("")
        || getDtls().clientLastName.equals("")
        || getDtls().clientDateOfBirth.isZero())) {
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          SERVICEINVOICEREQUESTLINEITEMExceptionCreator.ERR_SERVICEINVOICEREQLINEITEM_XFV_EITHER_CLIENT_REFNO_OR_OTHER_DTLS_MUST_BE_SPECIFIED(),
          "b", 1);

    }

    // The base insert runs only after the checks above have added their validations, and the
    // postInsert event fires after the row is written.
    super.insert();

    // Dispatch a postInsert event.
    insertEventDispatcherFactory.get(ServiceInvoiceRequestLineItemInsertEvents.class)
      .postInsert(this);
  }

  @Override
  public Set<ServiceInvoiceRequestLineItemClient> getServiceInvoiceRequestLineItemClients() {

    final Set<ServiceInvoiceRequestLineItemClient> serviceInvoiceRequestLineItemClients;
    // An unsaved entity has no ID, so there are no stored clients to look up and the set starts
    // out empty.
    if (null != getID()) {
      serviceInvoiceRequestLineItemClients = serviceInvoiceRequestLineItemClientDAO
        .searchByServiceInvoiceRequestLineItem(this);
    } else {
      serviceInvoiceRequestLineItemClients = new HashSet<ServiceInvoiceRequestLineItemClient>();
    }

    // Unsaved client built from this line item's own client details
    final ServiceInvoiceRequestLineItemClient serviceInvoiceRequestLineItemClient = serviceInvoiceRequestLineItemClientDAO
      .newInstance();
    if (!getClientDateOfBirth().isZero()) {
      serviceInvoiceRequestLineItemClient
        .setClientDateOfBirth(getClientDateOfBirth());
    }
    if (null != getClientFirstName()
      && !"".equals(getClientFirstName())) {
      serviceInvoiceRequestLineItemClient
        .setClientFirstName(getClientFirstName());
    }
    if (null != getClientLastName()
      && !"".equals(getClientLastName())) {
      serviceInvoiceRequestLineItemClient
        .setClientLastName(getClientLastName());
    }
    if (null != getClientReferenceNumber()
      && !"".equals(getClientReferenceNumber())) {
      serviceInvoiceRequestLineItemClient
        .setClientReferenceNo(getClientReferenceNumber());
    }
    if (0L != getClientID()) {
      serviceInvoiceRequestLineItemClient.setClientID(getClientID());
    }

    // The unsaved client is added only if at least one detail was copied. When nothing was copied,
    // the result holds only the stored clients and may be empty.
    if (!serviceInvoiceRequestLineItemClient.getClientDateOfBirth().isZero()
      || !""
        .equals(serviceInvoiceRequestLineItemClient.getClientFirstName())
      || !""
        .equals(serviceInvoiceRequestLineItemClient.getClientLastName())
      || !""
        .equals(serviceInvoiceRequestLineItemClient.getClientReferenceNo())
      || 0L != serviceInvoiceRequestLineItemClient
        .getClientID()) {
      serviceInvoiceRequestLineItemClients.add(serviceInvoiceRequestLineItemClient);
    }

    return serviceInvoiceRequestLineItemClients;
  }

  /**
   * Matches the payee using the payee reference number and payee name. If
   * only one matching payee is found, the concern role ID is set for payee.
   * If multiple payees or no matching payee is found, an error is thrown.
   *
   * @throws AppException
   * If an error occurs
   * @throws InformationalException
   * If informationals are created
   */
  protected void matchPayee() throws AppException, InformationalException {

    // The payee search also uses the service authorization line item and the provider, so the
    // provider should be matched before the payee.
    final Set<ConcernRole> matchedPayees = serviceInvoiceLineItemHelper.matchPayee(
      getPayeeReferenceNumber(), getPayeeName(),
      getServiceAuthorizationLineItem(), getProvider());

    // The payee ID is set only when exactly one concern role matches. Zero or several matches
    // raise an error through the handlers.
    if (matchedPayees.isEmpty()) {
      // Throw appropriate error
      handleNoPayeeFound();
    } else if (matchedPayees.size() > 1) {

      // Throw appropriate error
      handleMultiplePayeesFound();
    } else {
      setPayeeID((Long) matchedPayees.iterator().next().getID());
    }
  }

  /**
   * Throws the error for multiple matching payees.
   */
  protected void handleMultiplePayeesFound()
    throws InformationalException, AppException {

    // The message depends on which payee fields are non-empty: both fields, the reference number
    // alone, or otherwise the name alone.
    if (getPayeeReferenceNumber().length() != 0
      && getPayeeName().length() != 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME_AND_REFERENCE_NO)
            .arg(getPayeeReferenceNumber()).arg(getPayeeName()),
          "b", 1);
    } else if (getPayeeReferenceNumber().length() != 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_REFERENCE_NO)
            .arg(getPayeeReferenceNumber()),
          "b", 1);
    } else {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PAYEES_FOR_NAME)
            .arg(getPayeeName()),
          "b", 1);
    }
  }

  /**
   * Throws the error for no matching payee.
   */
  protected void handleNoPayeeFound()
    throws InformationalException, AppException {

    // The message variants for no payee match follow the same rule as for multiple matches.
    if (getPayeeReferenceNumber().length() != 0
      && getPayeeName().length() != 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME_AND_REFERENCE_NO)
            .arg(getPayeeReferenceNumber()).arg(getPayeeName()),
          "b", 1);
    } else if (getPayeeReferenceNumber().length() != 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_REFERENCE_NO)
            .arg(getPayeeReferenceNumber()),
          "b", 1);
    } else {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PAYEE_FOR_NAME)
            .arg(getPayeeName()),
          "b", 1);
    }
  }

  protected void handleMultipleProvidersFound()
    throws InformationalException, AppException {

    // The message is chosen by which provider fields are present: both, the reference number only,
    // or the name only.
    if (getProviderReferenceNumber().length() != 0
      && getProviderName().length() != 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME_AND_REFERENCE_NO)
            .arg(getProviderReferenceNumber()).arg(getProviderName()),
          "b", 1);

    } else if (getProviderReferenceNumber().length() != 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_REFERENCE_NO)
            .arg(getProviderReferenceNumber()),
          "b", 1);
    } else if (getProviderName().length() != 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_PROVIDERS_FOR_NAME)
            .arg(getProviderName()),
          "b", 1);
    }

  }

  /**
   * Throws the error for no matching provider.
   */
  protected void handleNoProviderFound()
    throws InformationalException, AppException {

    // If neither field is set, the no-match message falls back to the name-only variant.
    if (getProviderReferenceNumber().length() != 0
      && getProviderName().length() != 0) {

      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME_AND_REFERENCE_NO)
            .arg(getProviderReferenceNumber()).arg(getProviderName()),
          "b", 1);
    } else if (getProviderReferenceNumber().length() != 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_REFERENCE_NO)
            .arg(getProviderReferenceNumber()),
          "b", 1);
    } else {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_PROVIDER_FOR_NAME)
            .arg(getProviderName()),
          "b", 1);
    }

  }

  /**
   * Matches the case by the case reference number. If no matching case is
   * found, an error is thrown. If a matching case is found, the case ID is
   * set.
   *
   * @throws AppException
   * If an error occurs
   * @throws InformationalException
   * If informationals are created
   */
  protected void matchCase() throws InformationalException, AppException {

    // The case is looked up by the case reference number alone.
    CaseHeaderDtls caseHeaderDtls = serviceInvoiceLineItemHelper.matchCase(getCaseReferenceNumber());

    // If no matching case is found, throw an error.
    if (null == caseHeaderDtls) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CASE_FOR_REFERENCE_NO)
            .arg(getCaseReferenceNumber()),
          "b", 1);
    }

    // The case ID is taken from the matched case header.
    setCaseID(caseHeaderDtls.caseID);
  }

  /**
   * Matches each line item client against the available clients. If only one
   * matching client is found, the concern role ID is set for client. If
   * multiple clients are found or no matching client is found, an error is
   * thrown.
   *
   * @throws AppException
   * If an error occurs
   * @throws InformationalException
   * If informationals are created
   */
  protected void matchClient() throws InformationalException, AppException {

    Set<Person> macthedClients;

    String clientReferenceNo, clientFirstName, clientLastName;

    // Every client in the set is matched: the stored clients plus the one built from this line
    // item's own details.
    final Set<ServiceInvoiceRequestLineItemClient> serviceInvoiceRequestLineItemClients = getServiceInvoiceRequestLineItemClients();

    for (ServiceInvoiceRequestLineItemClient serviceInvoiceRequestLineItemClient : serviceInvoiceRequestLineItemClients) {

      clientReferenceNo = serviceInvoiceRequestLineItemClient
                                  .getClientReferenceNo();
      clientFirstName = serviceInvoiceRequestLineItemClient
                                  .getClientFirstName();
      clientLastName = serviceInvoiceRequestLineItemClient
                                  .getClientLastName();

      // Match the clientReferenceNo, FirstName, LastName, DateOfBirth of the
      // client object with the available matching algorithm.
      macthedClients = serviceInvoiceLineItemHelper.matchClient(
          clientReferenceNo, clientFirstName, clientLastName,
          serviceInvoiceRequestLineItemClient.getClientDateOfBirth());
  
      // No match and several matches each raise an error through the handlers below, which pick
      // the message from the fields that were supplied.
      if (macthedClients.isEmpty()) {
        // Handle No client found
        handleNoClientFound(clientFirstName, clientLastName,
          clientReferenceNo);
      } else if (macthedClients.size() > 1) {
        // Handle multiple clients found situation
        handleMultipleClientsFound(clientFirstName, clientLastName,
          clientReferenceNo);
      } else {
        // Each client that matches exactly one person overwrites the client ID, so when several
        // clients match, the last one processed is kept.
        setClientID((Long) macthedClients.iterator().next().getID());
      }
    }
  }

  /**
   * Throws the error for multiple matching clients.
   */
  protected void handleMultipleClientsFound(String clientFirstName,
    String clientLastName, String clientReferenceNo)
    throws InformationalException, AppException {

    // A reference number together with either name part selects the combined message. The name is
    // shown as first name, one space, then last name.
    if (clientReferenceNo.length() != 0
      && (clientFirstName.length() != 0 || clientLastName.length() != 0)) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME_AND_REFERENCE_NO)
            .arg(clientReferenceNo)
            .arg(clientFirstName + " " + clientLastName),
          "b", 2);
    } else if (clientReferenceNo.length() != 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_REFERENCE_NO)
            .arg(clientReferenceNo),
          "b", 2);
    } else {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_MANY_MATCHING_CLIENTS_FOR_NAME)
            .arg(clientFirstName + " " + clientLastName),
          "b", 2);
    }
  }

  /**
   * Throws the error for no matching client.
   */
  protected void handleNoClientFound(String clientFirstName,
    String clientLastName, String clientReferenceNo)
    throws InformationalException, AppException {

    // The message is chosen the same way as for multiple matches: reference plus name, reference
    // alone, or name alone.
    if (clientReferenceNo.length() != 0
      && (clientFirstName.length() != 0 || clientLastName.length() != 0)) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME_AND_REFERENCE_NO)
            .arg(clientReferenceNo)
            .arg(clientFirstName + " " + clientLastName),
          "b", 2);
    } else if (clientReferenceNo.length() != 0) {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_REFERENCE_NO)
            .arg(clientReferenceNo),
          "b", 2);
    } else {
      ValidationManagerFactory.getManager()
        .throwWithLookup(new AppException(
          SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_NO_MATCHING_CLIENT_FOR_NAME)
            .arg(clientFirstName + " " + clientLastName),
          "b", 2);
    }
  }

  /**
   * Matches the provider using the provider name and provider reference
   * number. If no matching provider or multiple providers are found an error
   * is thrown. If the matched provider is not approved an error is thrown,
   * otherwise the provider is set.
   *
   * @throws AppException
   * If an error occurs
   * @throws InformationalException
   * If informationals are created
   */
  protected void matchProvider() throws AppException, InformationalException {

    // Note: provider match details was entered at the start so mandatory
    // field valiations should prevent invalid values

    Set<Provider> matchedProviders = serviceInvoiceLineItemHelper.matchProvider(getProviderName(), getProviderReferenceNumber());
    // A single match is the expected case. Zero or several matches are passed to the handlers,
    // which raise an error.
    int noOfProvidersFound = matchedProviders.size();

    if (noOfProvidersFound == 0) {
      // handle no results.
      handleNoProviderFound();
    } else if (noOfProvidersFound > 1) {
      handleMultipleProvidersFound();
    }

    final Provider provider = matchedProviders.iterator().next();
    // A matched provider must be APPROVED before it is set on the line item.
    if (!provider.getLifecycleState().equals(ProviderStatusEntry.APPROVED)) {
      throw new AppException(
        SERVICEINVOICELINEITEM.ERR_SERVICEINVOICELINEITEM_XRV_PROVIDER_NOT_APPROVED)
          .arg(provider.getName());
    }

    // Set the provider
    setProvider(provider);
  }
}
