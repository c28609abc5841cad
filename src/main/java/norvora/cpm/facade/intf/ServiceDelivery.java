package norvora.cpm.facade.intf;

import norvora.attachmentlink.struct.AttachmentLinkDetails;
import norvora.attachmentlink.struct.ListAttachmentLinkDetails;
import norvora.core.facade.struct.UnprocessedILIDetailsList;
import norvora.core.facade.struct.ViewCaseFinancialInstructionList;
import norvora.core.sl.struct.ApprovalRequestKey;
import norvora.core.sl.struct.RejectionDetails;
import norvora.core.struct.CaseID;
import norvora.core.struct.CaseSecurityCheckKey;
import norvora.cpm.facade.struct.ApprovalRequestTaskDetail;
import norvora.cpm.facade.struct.ContextPanelDetails;
import norvora.cpm.facade.struct.EvaluationCriteriaData;
import norvora.cpm.facade.struct.ListProviderDetailsKey;
import norvora.cpm.facade.struct.NoteHistoryDetails;
import norvora.cpm.facade.struct.ParticipantsCaseRolesServiceConfigurationsList;
import norvora.cpm.facade.struct.PaymentInformationDetailsList;
import norvora.cpm.facade.struct.ProviderSearchCriteriaDetails;
import norvora.cpm.facade.struct.ProviderTypeSelectionDetails;
import norvora.cpm.facade.struct.ReassessmentResultsList;
import norvora.cpm.facade.struct.ServiceDeliveryApprovalRequestDetailsList;
import norvora.cpm.facade.struct.ServiceDeliveryApprovalRequestViewDetails;
import norvora.cpm.facade.struct.ServiceDeliveryAttendanceDetailsList;
import norvora.cpm.facade.struct.ServiceDeliveryCompleteDetails;
import norvora.cpm.facade.struct.ServiceDeliveryCreateKey;
import norvora.cpm.facade.struct.ServiceDeliveryDetailsForModify;
import norvora.cpm.facade.struct.ServiceDeliveryListDetailsList;
import norvora.cpm.facade.struct.ServiceDeliveryModifyDetails;
import norvora.cpm.facade.struct.ServiceDeliveryNoteDetails;
import norvora.cpm.facade.struct.ServiceDeliveryTypeAndNomineeType;
import norvora.cpm.facade.struct.ServiceDeliveryVersionKey;
import norvora.cpm.facade.struct.ServiceEvaluationDetails;
import norvora.cpm.facade.struct.ServiceEvaluationDetailsForModify;
import norvora.cpm.facade.struct.ServiceEvaluationOverviewDetails;
import norvora.cpm.facade.struct.ServiceEvaluationVersionNoKey;
import norvora.cpm.facade.struct.ServiceInvoiceLineItemsDetailsList;
import norvora.cpm.facade.struct.ServiceOfferingKey;
import norvora.cpm.facade.struct.VersionNoKey;
import norvora.cpm.facade.struct.ViewServiceDeliveryDetails;
import norvora.cpm.facade.struct.ViewServiceDeliveryStatusHistoryDetailsList;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.struct.ServiceDeliveryKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Represents a facade for the service delivery object.
 *
 */
@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ServiceDelivery  {

  /**
   * Retrieves the criteria that make up an evaluation as well as retrieving 
   * the maximum scores available for each criteria type.
   * 
   * @param key
   *           Identifier for the service delivery.
   * 
   * @return All relevant details for service evaluation criteria and scores.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public EvaluationCriteriaData listEvaluationCriteriaAndScores(
    ServiceDeliveryKey key)
    throws AppException, InformationalException;
  
  /**
   * Returns all the evaluation criteria and maximum scores for each criteria
   * that apply to this service delivery's service offering. The details
   * of the evaluation for this service delivery is also included. 
   * 
   * @param key
   *          Identifier for this service delivery
   * 
   * @return Details containing the evaluation criteria for this service
   *   delivery's service offering and details about this service delivery's
   *   evaluation if it has one.
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceEvaluationOverviewDetails viewServiceEvaluationOverview(
    ServiceDeliveryKey key) throws AppException, InformationalException;

  /**
   * Evaluates this service delivery instance. Performing an evaluation against
   * a service delivery causes a service evaluation & evaluation schedule record
   * to be created. If the evaluation results in scheduling an action then this
   * may in turn result in additional evaluations.
   * 
   * @param details
   *          Details of the evaluation that is to be performed
   * @param key
   *          Version number for optimistic lock concurrency
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void evaluateService(
    ServiceEvaluationDetails details, ServiceDeliveryVersionKey key)
    throws AppException, InformationalException;

  /**
   * Edits an existing service delivery.
   * 
   * <p>
   * Before changing a service delivery a new version is created. This method
   * returns the ID of the new service delivery which must be read using the
   * <code>viewServiceDelivery</code> method so it can be edited.
   * 
   * @param details
   *          Details of the service delivery that is to be changed.
   * @return Identifier for new service delivery
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceDeliveryCreateKey editServiceDelivery(
    final ServiceDeliveryModifyDetails details)
    throws AppException, InformationalException;

  /**
   * Cancels a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelServiceDelivery(
    ServiceDeliveryVersionKey key)
    throws AppException, InformationalException;

  /**
   * View a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @return The details of the service delivery.
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewServiceDeliveryDetails viewServiceDelivery(
    final ServiceDeliveryKey key)
    throws AppException, InformationalException;

  /**
   * Returns a list of participants.
   *  
   * @param caseID Identifier for case
   * @param serviceOfferingkey Identifier for service offering
   * 
   * @return The details of roles and service configuration.
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ParticipantsCaseRolesServiceConfigurationsList getParticipantsCaseRolesAndServiceConfigurations(
    final CaseID caseID, final ServiceOfferingKey serviceOfferingkey)
    throws AppException, InformationalException;

  /**
   * Lists the service deliveries within a case.
   * 
   * @param caseID
   *          Identifier for the case.
   * 
   * @return List of the service deliveries.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceDeliveryListDetailsList listServiceDeliveries(
    final CaseID caseID)
    throws AppException, InformationalException;

  /**
   * Reads the service delivery details that can be modified during an edit.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @return The service delivery details that can be modified during an edit.
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceDeliveryDetailsForModify readServiceDeliveryDetailsForEdit(
    ServiceDeliveryKey key)
    throws AppException, InformationalException;
  
  /**
   * Lists the attachment links for a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @return List of the link details.
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListAttachmentLinkDetails listAttachments(
    ServiceDeliveryKey key)
    throws AppException, InformationalException;

  /**
   * Lists the attendance records for a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @return List of the attendance details.
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceDeliveryAttendanceDetailsList listAttendance(
    ServiceDeliveryKey key)
    throws AppException, InformationalException;

  /**
   * Lists the invoice line items for a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @return List of the invoice line item details.
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceInvoiceLineItemsDetailsList listInvoices(
    ServiceDeliveryKey key)
    throws AppException, InformationalException;

  /**
   * Creates an attachment for a service delivery. The attachment must first
   * be created, and its identifier retrieved, via the
   * <code>norvora.message.BPASecurePersonalDocuments.createAttachment</code>
   * service.
   * 
   * @param attachmentLinkDetails
   *          Details of the link between the attachment and the service
   *          delivery.
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void createAttachment(AttachmentLinkDetails attachmentLinkDetails)
    throws AppException, InformationalException;

  /**
   * Retrieves a list of the approval requests raised for a service delivery.
   * The ordering of the list is: order requested, order received, description.
   * 
   * @param serviceDeliveryKey
   *          Identifier for the service delivery.
   * 
   * @return List of approval requests and details.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceDeliveryApprovalRequestDetailsList listApprovalRequests(
    final ServiceDeliveryKey serviceDeliveryKey)
    throws AppException, InformationalException;

  /**
   * Adds a comment to a service delivery.
   * 
   * <p>
   * Only text (rather than HTML) is allowed.
   * 
   * @param details
   *          Details of the comment.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void addComment(ServiceDeliveryNoteDetails details)
    throws AppException, InformationalException;

  /**
   * Marks a service delivery as completed.
   * 
   * 
   * @param details
   *          Details of notes associated with a service delivery.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void complete(final ServiceDeliveryCompleteDetails details)
    throws AppException, InformationalException;

  /**
   * Transitions a service delivery into pending state.
   * 
   * @param key
   *          Identifier for the service delivery.
   * @param pk
   *          The service delivery version number.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void submit(final ServiceDeliveryKey key, 
      final VersionNoKey pk)
  throws AppException, InformationalException;
  
  /**
   * Lists the payment records for a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @return List of the payment information details.
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public PaymentInformationDetailsList listPayments(
    ServiceDeliveryKey key)
    throws AppException, InformationalException;
  
  /**
   * View an approval request.
   * 
   * @param approvalRequestKey
   *          Identifier for the approval request.
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceDeliveryApprovalRequestViewDetails
    viewApprovalRequest(
      final ApprovalRequestKey approvalRequestKey)
    throws AppException, InformationalException;

  /**
   * Retrieves a details from a case for context panel display.
   * 
   * @param key
   *          Identifier for the service delivery to retrieve details for.
   * 
   * @return The details relating to the context panel.
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ContextPanelDetails readContextPanelDetails(
    ServiceDeliveryKey key)
    throws AppException, InformationalException;

  // TASK Methods

  /**
   * Approve a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void approve(
    ServiceDeliveryVersionKey key)
    throws AppException, InformationalException;

  /**
   * Allows a Service Delivery to be "Rejected".
   * 
   * @param serviceDeliveryVersionKey
   *          Version number for the service delivery.
   * 
   * @param approvalRequestRejectionDetails
   *          Details for why a service delivery is being rejected.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void reject(
    RejectionDetails approvalRequestRejectionDetails,
    ServiceDeliveryVersionKey serviceDeliveryVersionKey)
    throws AppException, InformationalException;

  /**
   * Retrieves details regarding a service delivery's approval.
   * 
   * @param serviceDeliveryKey
   *          Identifier for the service delivery.
   * @return
   *          Details about the approval of a service delivery.
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ApprovalRequestTaskDetail readApprovalTaskDetails(
    ServiceDeliveryKey serviceDeliveryKey)
    throws AppException, InformationalException;

  /**
   * Retrieves the version number key for the given service delivery key.
   * 
   * @param key
   *          Identifier for the service delivery.
   * @return
   *          Version number key for the service delivery
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public VersionNoKey getVersionNo(ServiceDeliveryKey key)
    throws AppException, InformationalException;

  /**
   * Returns the provider search criteria and a list of providers based on the
   * specified provider search criteria.
   * 
   * @param key
   *          The key to the service delivery to retrieve the provider search
   *          criteria and the list of providers for.
   * @param pk
   *          The search to use to find the list of providers that match the 
   *          specified criteria 
   * @return The provider search criteria and a list of providers.
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderSearchCriteriaDetails getProviderSearchCriteriaAndProvidersList(
    ServiceDeliveryKey key,
    ListProviderDetailsKey pk)
    throws AppException, InformationalException;

  /**
   * Adds a provider to a service delivery.
   * 
   * @param providerKey
   *          Identifier for the provider to be added.
   * @param serviceDeliveryKey
   *          Identifier for the service delivery.
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void addProvider(
    ProviderKey providerKey,
    ServiceDeliveryVersionKey serviceDeliveryKey)
    throws AppException, InformationalException;

  /**
   * Removes a provider from a service delivery.
   * 
   * @param serviceDeliveryVersionKey
   *          Provides the version number for the service delivery.
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void removeProvider(
    ServiceDeliveryVersionKey serviceDeliveryVersionKey)
    throws AppException, InformationalException;

  /**
   * Removes the provider type selection from a service delivery.
   * 
   * @param serviceDeliveryVersionKey
   *          Version number for the service delivery.
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void removeProviderTypeSelection(
    ServiceDeliveryVersionKey serviceDeliveryVersionKey)
    throws AppException, InformationalException;

  /**
   * Adds a provider type to a service delivery.
   * 
   * @param details
   *          Details of the provider type selection made for this service
   *          delivery.
   * @param serviceDeliveryVersionKey
   *          Version number for the service delivery.
   * @throws AppException
   * @throws InformationalException
   */
   @AccessLevel(AccessLevelType.EXTERNAL)
  public void addProviderType(
    ProviderTypeSelectionDetails details,
    ServiceDeliveryVersionKey serviceDeliveryVersionKey)
    throws AppException, InformationalException;

   /**
    * Update details of a service evaluation.
    *  
    * @param details
    *          The updated details for a service evaluation and/or recalculation
    *          request
    * 
    * @throws AppException - check the message field for exception details
    * @throws InformationalException - check the message field for informational
    *           details
    */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void updateServiceEvaluation(
    ServiceEvaluationDetails details)
    throws AppException, InformationalException;

  /**
   * Retrieve details for modifying the evaluation of the service delivery.
   * 
   * @param key
   *          Identifier for the service delivery
   * 
   * @return The evaluation details for the service delivery
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceEvaluationDetailsForModify readServiceEvaluationForModify(
    ServiceDeliveryKey key)
    throws AppException, InformationalException;

  /**
   * Cancel the service evaluation.
   * 
   * @param serviceEvaluationVersionNoKey
   *          Version number key for the service evaluation
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void cancelServiceEvaluation(
    ServiceEvaluationVersionNoKey serviceEvaluationVersionNoKey)
    throws AppException, InformationalException;

  /**
   * Return service evaluation version number key for delete.
   * 
   * @param key
   *          Identifier for the service delivery
   * 
   * @return Key containing the version number for 
   *         that service evaluation.
   * 
   * @throws AppException - check the message field for exception details
   * @throws InformationalException - check the message field for informational
   *           details
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ServiceEvaluationVersionNoKey readServiceEvaluationForDelete(
      ServiceDeliveryKey key)
      throws AppException, InformationalException;

  /**
   * Views the status history of a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewServiceDeliveryStatusHistoryDetailsList viewServiceDeliveryStatusHistory(
    final ServiceDeliveryKey key)
    throws AppException, InformationalException;
  
  /**
   * Edits the details for a service delivery completion. Used to edit the
   * recipient feedback, provider feedback and the resolution information only
   * on a service delivery that has already been marked as completed.
   * 
   * @param details
   *          Details of notes associated with a service delivery.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public void editCompletionDetails(final ServiceDeliveryCompleteDetails details)
    throws AppException, InformationalException;

  /**
   * Retrieves details for completing the service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @return Details regarding the completion of a service delivery.
   * 
   * @throws AppException
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceDeliveryCompleteDetails readCompletionDetails(
    ServiceDeliveryKey key)
    throws AppException, InformationalException;
  
  /**
   * View the note history details.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @throws AppException 
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public NoteHistoryDetails viewNoteHistoryDetails(
      ServiceDeliveryKey key)
      throws AppException, InformationalException;
  
  /**
   * Retrieves the service delivery type and nominee type.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @throws AppException 
   * @throws InformationalException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ServiceDeliveryTypeAndNomineeType getServiceDeliveryTypeAndNomineeType(
      ServiceDeliveryKey key)
      throws AppException, InformationalException;

  /**
   * View the the reassessment result details of a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @return The reassessment result details of the service delivery.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ReassessmentResultsList listReassessmentResults(
      final ServiceDeliveryKey key)
      throws AppException, InformationalException;

  /**
   * View the the list of financial instructions for a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @return The financial instructions of the service delivery.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewCaseFinancialInstructionList listTransactions(
      final ServiceDeliveryKey key)
      throws AppException, InformationalException;
  
  /**
   * View the the list of unprocessed ILIs for a service delivery.
   * 
   * @param key
   *          Identifier for the service delivery.
   * 
   * @return The unprocessed ILI details of the service delivery.
   * 
   * @throws InformationalException
   * @throws AppException
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public UnprocessedILIDetailsList listUnprocessedILIs(
      final ServiceDeliveryKey key)
    throws AppException, InformationalException;
  
  /**
   * Check whether the user has permissions to modify a cases details
   * 
   * @param key
   *          Identifier for the case.
   * 
  * @throws AppException 
  * @throws InformationalException
   * 
   */
  public void checkMaintainCaseSecurity(
    final CaseSecurityCheckKey key)
    throws AppException, InformationalException;
}
