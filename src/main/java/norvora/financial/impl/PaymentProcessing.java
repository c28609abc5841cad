package norvora.financial.impl;

import com.google.inject.ImplementedBy;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.core.facade.intf.ProductDelivery;
import norvora.core.facade.struct.CreatedCaseIDKey;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.cpm.sl.entity.struct.PayeeDetails;
import norvora.place.impl.Placement;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderOrganization;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.DateRange;
import norvora.util.type.Money;

import java.util.Set;

/**
 * Guice binds this interface to PaymentProcessingImpl unless another binding overrides it.
 */
@ImplementedBy(PaymentProcessingImpl.class)
public interface PaymentProcessing {
  

  /**
   * Returns the payment amount for a single service invoice line item. It declares no checked
   * exceptions, unlike most methods here.
   */
  public Money getPaymentAmountForSILI(
      ServiceInvoiceLineItem serviceInvoiceLineItem);

 
  /**
   * Method to get payee for a given provider for a given date Participant ID is
   * without repeating group
   * 
   * @param providerID
   *          The ID of the provider
   * @param date
   *          The date to be used for Provider ID
   * @return The payee for provider
   * @deprecated The method requires careful analysis of how it used by
   *             customers. . If this method is used in a context where requested
   *             in a transaction with writes from other entities, movement to
   *             another transaction may not be possible. It is recommended to
   *             refactor the method to return entity object <br>
   *             <br>
   *             Use {@link PaymentProcessing}({@link #getILIforSILI(ServiceInvoiceLineItem)}
   *             instead
   * @Deprecated
   */
  @Deprecated
  public ProviderOrganization determinePayee(long providerID, DateRange date);

  /**
   * Method to get set of participants from a given provider for a given date
   * ParticipantID is with repeating group
   * 
   * @param provider
   *          The Provider object retrieved
   * @param dateRange
   *          The date range to be used
   * @deprecated The method requires careful analysis of how it used by customers. . If this
   * method is used in a context where requested in a transaction with writes
   * from other entities, movement to another transaction may not be possible.
   * It is recommended to refactor the method to return entity object
   * <br><br>
   * Use {@link PaymentProcessing}({@link #getILIforSILI(ServiceInvoiceLineItem)}
   * instead
   * @Deprecated
   */
  @Deprecated
  public Set<PayeeDetails> determinePayee(Provider provider, DateRange dateRange);

  /**
   * Method to get ILI details for a given SILI ID
   * 
   * @param serviceInvoiceLineItem
   *          SILI data object
   * @throws InformationalException
   *           occurs
   * @throws AppException
   *           occurs
   * @return InstructionLineItemDtls details
   */
  public InstructionLineItemDtls getILIforSILI(
      ServiceInvoiceLineItem serviceInvoiceLineItem) throws AppException,
      InformationalException;

  /**
   * Method to get list of ILIs for a given Placement  ID
   *
   * @param placement
   *               Placement object
   * @throws InformationalException
   *            Occurs
   * @throws AppException
   *           App exception occurs
   * @return List of IntructionLideItemDtls
   */
  public InstructionLineItemDtlsList getILIforPlacement(Placement placement)
    throws AppException, InformationalException;

  /**
   * Returns the list of daily rates based on Provider, Product Delivery and Payee  Ids
   * @param caseID
   *          The case ID
   * @param providerID
   *          The provider ID
   * @param productDeliveryId
   *          The product deliver Id
   * @param evidenceDate
   *          The date to be used
   * @return dailyRateReaderSet
   *          Daily Rate Reader set
   */
  public Set<DailyRateReader> getDailyRateForPlacementPayment(
      Long caseID,
      Long providerID,
      Long productDeliveryId,
      ServiceOffering serviceOffering,
      DateRange evidenceDate);

  /**
   * Method for processing a payment of a SILI
   *
   * @param sili
   *          The SILI to be processed
   * @throws InformationalException
   *           Occurs
   * @throws AppException
   *           App exception occurs
   */
  public void processPaymentForSILI(ServiceInvoiceLineItem sili) 
      throws InformationalException, AppException;

  /***
  * Method for processing a payment for reassessment of  SILI
  *
  * @param silIDGeneratorForSILI
  *          The SILI to be reassessed
  * @throws InformationalException
  *           Occurs
  * @throws AppException
  *           App exception occurs
  */
  public void processPaymentForReassessment (ServiceInvoiceLineItem silIDGeneratorForSILI) 
    throws InformationalException, AppException;

  /**
   * get the product delivery details for a provider.
   *
   * @param providerID
   * @return
   * @throws AppException
   * @throws InformationalException
   */

  public ProductDeliveryDtls getProductDeliveryForProvider(Long providerID)
    throws AppException, InformationalException;

  /**
   * Method to approve and activate CPM cases
   *
   * @param createdCaseIDKey
   *          CaseKey for the created CPM case which need to activate
   * @param caseManagementFacade
   *          Product delivery facade
   * @throws AppException
   *             occurs
   * @throws InformationalException
   *           informational occurs
   */
  public void approveAndActivateCPMCase(
      CreatedCaseIDKey createdCaseIDKey, ProductDelivery caseManagementFacade)
      throws AppException, InformationalException;

  /**
   * Submits the case for approval.
   *
   * @param caseID
   *          ID of the case
   * @param statusReason
   *          Status reason
   * @throws AppException
   *          Application exception
   * @throws InformationalException
   *         Informational exception
   */
  public void submitForApproval(long caseID, String statusReason)
    throws AppException, InformationalException;

  /**
   * Method to get ILI details for a given ProviderRosterLineItem ID
   *
   * @param providerRosterLineItem
   *          providerRosterLineItem data object
   * @throws InformationalException
   *           occurs
   * @throws AppException
   *           occurs
   * @return InstructionLineItemDtls details
   */
  public InstructionLineItemDtls getILIforProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem) throws AppException,
    InformationalException;

  /**
   * Method to get payee details for a given provider for a given date.
   *
   * IN : Participant ID is without repeating group
   *
   * @param providerID
   *               The ID of the provider
   * @param date
   *               The date to be used for Provider ID
   * @throws AppException
   *          App exception occurs
   * @throws InformationalException
   *          Informational exception occurs
   *
   * @return The payee for provider
   */

  public ProviderOrganization determinePayeeDetails(long providerID, DateRange date)
    throws AppException, InformationalException;

  /**
   * Method to get payee details from a given provider for a given date range.
   *
   * IN : participantID is with repeating group
   *
   * @param provider
   *               The Provider object retrieved
   * @param dateRange
   *               The date range to be used
   * @throws AppException
   *          Application level exception
   * @throws InformationalException
   *         Informational exception
   *
   *@return set of payee details
   */
  public Set<PayeeDetails> determinePayeeDetails(Provider provider, DateRange dateRange)
    throws AppException, InformationalException;

  /**
   * Looks up the product delivery that the line item's payment is made under. It can fail with
   * application or informational errors.
   */
  public ProductDeliveryDtls getProductDeliveryForSILI(
    ServiceInvoiceLineItem serviceInvoiceLineItem) throws AppException,
    InformationalException;

  /**
   * Listeners run around processPaymentForSILI. Both hooks receive the processing object and the
   * line item being paid.
   */
  public static interface PaymentProcessingProcessPaymentForSILIEvents {
    /**
     * Raised before a line item payment is processed. An exception thrown here can stop the
     * processing.
     */
    public void preProcessPaymentForSILI(PaymentProcessing paymentProcessingObj,
      ServiceInvoiceLineItem sili)
      throws InformationalException, AppException;

    /**
     * Raised after a line item payment has been processed, with the same arguments as the pre
     * event.
     */
    public void postProcessPaymentForSILI(
      PaymentProcessing paymentProcessingObj, ServiceInvoiceLineItem sili)
      throws InformationalException, AppException;

  }

  /**
   * Listeners run around processPaymentForReassessment, receiving the line item being reassessed.
   */
  public static interface PaymentProcessingProcessPaymentForReassessmentEvents {
    /**
     * Raised before a reassessment payment is processed.
     */
    public void preProcessPaymentForReassessment(PaymentProcessing paymentProcessingObj,
           ServiceInvoiceLineItem sili)
        throws InformationalException, AppException;

    /**
     * Raised after a reassessment payment is processed.
     */
    public void postProcessPaymentForReassessment(
        PaymentProcessing paymentProcessingObj, ServiceInvoiceLineItem sili)
        throws InformationalException, AppException;

  }

  /**
   * Listeners run around approveAndActivateCPMCase, receiving the created case key and the facade
   * used to act on it.
   */
  public static interface PaymentProcessingApproveAndActivateCPMCaseEvents {

    /**
     * Raised before the case is approved and activated.
     */
    public void preApproveAndActivateCPMCase(
        PaymentProcessing paymentProcessingObj, CreatedCaseIDKey createdCaseIDKey,
        ProductDelivery caseManagementFacade)
        throws AppException, InformationalException;

    /**
     * Raised after the case has been approved and activated.
     */
    public void postApproveAndActivateCPMCase(
        PaymentProcessing paymentProcessingObj, CreatedCaseIDKey createdCaseIDKey,
        ProductDelivery caseManagementFacade)
        throws AppException, InformationalException;

  }

  /**
   * Listeners run around submitForApproval, receiving the case ID and the status reason.
   */
  public static interface PaymentProcessingSubmitForApprovalEvents {

    /**
     * Raised before the case is submitted for approval.
     */
    public void preSubmitForApproval(PaymentProcessing paymentProcessingObj, long caseID,
                             String statusReason)
      throws AppException, InformationalException;

    /**
     * Raised after the case has been submitted for approval.
     */
    public void postSubmitForApproval(PaymentProcessing paymentProcessingObj, long caseID,
                             String statusReason)
      throws AppException, InformationalException;

  }

  /**
   * Listeners for the determinePayeeDetails overload that takes a provider ID. Each hook returns a
   * ProviderOrganization.
   */
  public static interface PaymentProcessingDeterminePayeeDetailsEvents {

    /**
     * Returns a ProviderOrganization, so a listener can supply or influence the payee for the
     * provider ID and date.
     */
    public ProviderOrganization preDeterminePayeeDetails(
        PaymentProcessing paymentProcessingObj, long providerID, DateRange date)
        throws AppException, InformationalException;

    /**
     * Returns a ProviderOrganization after the payee has been determined.
     */
    public ProviderOrganization postDeterminePayeeDetails(
        PaymentProcessing paymentProcessingObj, long providerID, DateRange date)
        throws AppException, InformationalException;
  }

  /**
   * Listeners for the determinePayeeDetails overload that takes a Provider. The name differs from
   * the other listener only by the missing letter, so the two must not be confused.
   */
  public static interface PaymentProcessingDeterminePayeDetailsEvents {

    /**
     * Returns a set of payee details before they are determined for the provider and date range.
     */
    public Set<PayeeDetails> preDeterminePayeeDetails(
        PaymentProcessing paymentProcessingObj, Provider provider,
        DateRange dateRange) throws AppException,
        InformationalException;

    /**
     * Returns a set of payee details after they have been determined.
     */
    public Set<PayeeDetails> postDeterminePayeeDetails(
        PaymentProcessing paymentProcessingObj, Provider provider,
        DateRange dateRange)
        throws AppException, InformationalException;
  }

}
