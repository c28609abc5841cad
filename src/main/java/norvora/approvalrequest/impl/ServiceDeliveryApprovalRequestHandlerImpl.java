/*
 * Supplies the service-delivery pieces that the base approval request handler needs: supervisor,
 * task subject and comments, related case, messages, page URIs and URI parameters. Each method
 * that takes a related ID loads the service delivery through the injected DAO and reads from it.
 * When the service delivery has no supervisor, both supervisor lookup and the approve/reject check
 * defer to the base handler. Page URIs come from getPropertyConfiguration, which is given an
 * environment key and a literal page name.
 */
package norvora.approvalrequest.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.core.impl.EnvVars;
import norvora.message.SERVICEDELIVERYAPPROVALREQUESTTASK;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.impl.ClientURI;
import norvora.piwrapper.user.impl.User;
import norvora.servicedelivery.impl.ServiceDelivery;
import norvora.servicedelivery.impl.ServiceDeliveryDAO;
import norvora.util.exception.InformationalException;
import norvora.util.exception.LocalisableString;
import norvora.util.transaction.TransactionInfo;

import java.util.List;

/**
 *
 * Encapsulates common approval request functionality for Service Delivery
 * approval requests/notifications, e.g. creation of associated tasks etc.
 *
 */
class ServiceDeliveryApprovalRequestHandlerImpl extends
  ApprovalRequestHandlerImpl implements ServiceDeliveryApprovalRequestHandler {
  
  /**
   * Guice fills this field after construction, so any method that takes a related ID needs an
   * injected instance rather than one built with the no-arg constructor.
   */
  @Inject
  protected ServiceDeliveryDAO serviceDeliveryDAO;
  
  ServiceDeliveryApprovalRequestHandlerImpl() {

  }
 
  @Override
  User getSupervisor(User submittedByUser, long relatedID) {
    
    User supervisor = null;
    ServiceDelivery serviceDelivery = (ServiceDelivery) serviceDeliveryDAO
        .get(relatedID);
    
    supervisor = serviceDelivery.getSupervisor();

    // Fall back to the default supervisor when the service delivery has none
    if (null == supervisor) {
    
      // Receives the same submitting user and related ID, so the base rule decides who supervises.
      supervisor = super.getSupervisor(submittedByUser, relatedID);
      
    }
   return supervisor;

  } 
  
  @Override
  String getPostSubmitTaskComments(Long relatedID) {
    ServiceDelivery serviceDelivery = (ServiceDelivery) serviceDeliveryDAO
        .get(relatedID);
    return  serviceDelivery.getReason();
  }

  @Override
  LocalisableString getPostSubmitTaskSubject(Long relatedID)
      throws InformationalException {
  
    // Arguments are added in call order: first the service delivery name, then the client list
    // built by getClients.
    LocalisableString description = new LocalisableString(
        SERVICEDELIVERYAPPROVALREQUESTTASK.SERVICE_DELIVERY_SUBMIT_SUBJECT);
    ServiceDelivery serviceDelivery = (ServiceDelivery) serviceDeliveryDAO
        .get(relatedID);
    description.arg(serviceDelivery.getName());
    
    String assessmentClients = getClients(serviceDelivery);
    description.arg(assessmentClients);
    
    return description;
  }

  /**
   * Builds a comma-separated list of the concern role names of the service delivery's case
   * participants, keeping a leading space. For example, names A and B give " A, " and then " A, B,
   * ", and cutting at the last comma returns " A, B".
   */
  String getClients(ServiceDelivery serviceDelivery) {

    String assessmentClients = " ";

    List<CaseParticipantRole> caseParticipantRoles = serviceDelivery
        .listCaseParticipantRoles();
    for (CaseParticipantRole caseParticipantRole : caseParticipantRoles) {

      assessmentClients = assessmentClients
          + caseParticipantRole.getConcernRole().getName() + "," + " ";
    }
    // Drop the trailing separator
    if (assessmentClients.lastIndexOf(",") >= 0) {
      assessmentClients = assessmentClients.substring(0,
          assessmentClients.lastIndexOf(","));
    }
    return assessmentClients;
  }
  
  @Override
  CaseHeader getCaseHeader(long relatedID) {
    
    // The case header for the approval request is the service delivery's related case.
    ServiceDelivery serviceDelivery = (ServiceDelivery) this.serviceDeliveryDAO
      .get(relatedID);
    
    return serviceDelivery.getRelatedCase();
  }
  
  @Override
  APPROVALRELATEDTYPEEntry getApprovalRelatedType() {

    // Marks requests handled here as service delivery approvals.
    return APPROVALRELATEDTYPEEntry.SERVICEDELIVERY;
  }
  
  @Override
  LocalisableString getNotAuthorizedToRejectMessage(){
    
    return new LocalisableString(
        SERVICEDELIVERYAPPROVALREQUESTTASK.ERR_SERVICE_DELIVERY_REJECT_NOT_AUTHORIZED);
    
  }
  
  @Override
  LocalisableString getNotAuthorizedToApproveMessage(){

    return new LocalisableString(
        SERVICEDELIVERYAPPROVALREQUESTTASK.ERR_SERVICE_DELIVERY_APPROVAL_NOT_AUTHORIZED);
    
  }
  
  @Override
  LocalisableString getRejectionNotificationMessage(){
    
    return new LocalisableString(
        SERVICEDELIVERYAPPROVALREQUESTTASK.SERVICE_DELIVERY_REJECTED_NOTIFICATION);
    
  }
  
  @Override
  LocalisableString getApprovalNotificationMessage(){

    return new LocalisableString(
        SERVICEDELIVERYAPPROVALREQUESTTASK.SERVICE_DELIVERY_APPROVED_NOTIFICATION);
  }
  
  @Override
  String getApprovalPageURI() {

    return getPropertyConfiguration(
        EnvVars.ENV_APPROVALREQUEST_SERVICE_DELIVERY_APPROVE,
        "ProviderManagement_confirmServiceApproval");
  }
  
  @Override
  String getRejectPageURI(){

    return getPropertyConfiguration(
        EnvVars.ENV_APPROVALREQUEST_SERVICE_DELIVERY_REJECT,
        "ProviderManagement_rejectServiceApproval");
    
  }

  @Override
  String getHomePageURI() {

    return getPropertyConfiguration(
        EnvVars.ENV_APPROVALREQUEST_SERVICE_DELIVERY_HOME,
        "ProviderManagement_serviceHomeModal");
  }

  @Override
  void getUriParamaters(long relatedID, ClientURI approvalRequestURI) {

    ServiceDelivery serviceDelivery = (ServiceDelivery) this.serviceDeliveryDAO
        .get(relatedID);
    // Only the service delivery ID is passed, under the name serviceDeliveryID; the long is boxed
    // so it can be turned into its decimal string.
    approvalRequestURI.appendParam("serviceDeliveryID",
        ((Long) serviceDelivery.getID()).toString());
  }
  
  @Override
  public boolean determineCurrentUserCanApproveReject(Long relatedID){
    
    ServiceDelivery serviceDelivery = (ServiceDelivery) serviceDeliveryDAO
        .get(relatedID);
    User supervisor = serviceDelivery.getSupervisor();
    
    // Unlike getSupervisor, the base check runs only when no supervisor is set; a set supervisor
    // is the only user allowed.
    if (null == supervisor){
      return super.determineCurrentUserCanApproveReject(relatedID); 
    } else {
      // Matches the supervisor's username against the current transaction's program user with a
      // case-sensitive equals.
      return supervisor.getUsername().equals(TransactionInfo.getProgramUser());
    }
  }
}
