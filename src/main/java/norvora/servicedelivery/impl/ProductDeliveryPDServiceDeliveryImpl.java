/*
 * Runs a service delivery of type PDWITHINVOICING whose data and lifecycle are mirrored onto a
 * related product delivery case. That case is loaded lazily by getProductDelivery from the
 * delivery-type related ID and cached in relatedProductDelivery, and most other methods read from
 * or write to it. The status changes (submit, approve, start, statusNotStarted) first reassess the
 * case. They then move the service delivery forward and set the case ACTIVE only when a service
 * authorization ID is present. Recipient, date and owner changes call the superclass first and
 * then push the same change onto the case. Cancelling closes the case, and cost, supervisor and
 * page links are all taken from it.
 */
package norvora.servicedelivery.impl;

import com.google.inject.Inject;

import norvora.approvalrequest.impl.ApprovalRequest;
import norvora.codetable.CASEPARTICIPANTROLETYPE;
import norvora.codetable.CASESTATUS;
import norvora.codetable.ORGOBJECTTYPE;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.CASESTATUSEntry;
import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.struct.ListCaseFinancialsKey;
import norvora.core.facade.struct.ViewCaseFinancialInstructionList;
import norvora.core.fact.CloseCaseFactory;
import norvora.core.fact.MaintainProductDeliveryFurtherDetailsFactory;
import norvora.core.intf.CloseCase;
import norvora.core.intf.MaintainProductDeliveryFurtherDetails;
import norvora.core.sl.entity.struct.OrgObjectLinkDtls;
import norvora.core.sl.fact.CaseParticipantRoleFactory;
import norvora.core.sl.fact.CaseUserRoleFactory;
import norvora.core.sl.intf.CaseUserRole;
import norvora.core.sl.struct.CancelClientKey;
import norvora.core.sl.struct.CaseParticipantRoleDetails;
import norvora.core.sl.struct.ReasonEndDateComments;
import norvora.core.sl.struct.SendNotificationInd;
import norvora.core.sl.struct.SetAsPrimaryClientDetails;
import norvora.core.sl.struct.UserNameAndFullName;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.MaintainProductDeliveryHeaderDtls;
import norvora.core.struct.UpdateCaseStatusReasonEndKey1;
import norvora.core.struct.ViewCaseInstructionDetails;
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.financial.impl.PaymentInformation;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.caseheader.impl.ProductDelivery;
import norvora.piwrapper.caseheader.impl.ProductDeliveryDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.piwrapper.impl.ClientURI;
import norvora.piwrapper.user.impl.User;
import norvora.serviceoffering.SODELIVERYTYPE;
import norvora.serviceoffering.impl.SODELIVERYTYPEEntry;
import norvora.serviceoffering.impl.SOPAGETYPEEntry;
import norvora.serviceoffering.impl.ServiceOfferingPage;
import norvora.serviceoffering.impl.ServiceOfferingPageDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p> Service Delivery Implementation class for a Payment Delivery with
 * Invoicing Service Delivery, backed by a related product delivery case.
 *
 */
class ProductDeliveryPDServiceDeliveryImpl extends ServiceDeliveryImpl
  implements ProductDeliveryPDServiceDelivery{

  /**
   * The Related Product Delivery to this Product Delivery Based Service Delivery
   */
  protected ProductDelivery relatedProductDelivery;

  //DAO with access to Product Delivery data
  @Inject
  protected ProductDeliveryDAO productDeliveryDAO;

  //DAO with access to service offering page
  @Inject
  protected ServiceOfferingPageDAO serviceOfferingPageDAO;

  //Call back for CEF product specific functionality
  @Inject
  protected CEFAbstraction cefAbstraction;

  //DAO with access to Case Participant Roles
  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  /**
   * Used for case reassessment during status changes and for looking up the latest payment.
   */
  @Inject
  protected ServiceDeliveryHelper serviceDeliveryHelper;

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults(){

    ((ServiceDeliveryDtls) getDtls()).deliveryType = SODELIVERYTYPE.PDWITHINVOICING;
    // Sets the delivery type to PDWITHINVOICING, the value getDeliveryType also reports, before
    // the superclass fills in its own defaults.
    super.setNewInstanceDefaults();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public User getSupervisor(){

    // This method declares no checked exceptions, so both checked failures from the lookup are
    // rethrown wrapped in AppRuntimeException.
    try {
      CaseHeaderKey relatedCaseKey = new CaseHeaderKey();

      // The supervisor is read for the related product delivery case, not for the service delivery
      // record.
      relatedCaseKey.caseID = (Long)getProductDelivery().getID();

      UserNameAndFullName supervisor = CaseUserRoleFactory.newInstance().
          readSupervisor(relatedCaseKey);

      // An empty user name means the case has no supervisor, so control falls through to the
      // owner's supervisor.
      if(!StringHelper.isEmpty(supervisor.userName)){

        return (User) userDAO.get(supervisor.userName);
      }

    } catch (AppException e) {
      throw new AppRuntimeException(e);
    } catch (InformationalException e) {
      throw new AppRuntimeException(e);
    }

    // If the case has no supervisor then return the owner's supervisor
    User owner = getOwner();
    // When there is neither a case supervisor nor an owner, the result is null.
    if( owner != null ){
      return (owner.getSupervisor());
    } else {
      return null;
    }
  }

  /**
   * Returns the Product Delivery related to this service delivery
   *
   * @return the Product Delivery wrapper related to this service delivery
   */
  protected ProductDelivery getProductDelivery(){

    // Loads the case once and keeps it for the life of this object; later calls return the cached
    // wrapper without reading it again.
    if(relatedProductDelivery == null){

      relatedProductDelivery = (ProductDelivery) productDeliveryDAO.get(getDeliveryTypeRelatedID());
    }

    return relatedProductDelivery;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getCoverPeriodStartDate(){

    // The cover period comes from the case and not from the service delivery details, so the dates
    // compared in modify(Integer) can differ from it.
    return getProductDelivery().getStartDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getCoverPeriodEndDate(){

    // The case's expected end date serves as the cover period end.
    return getProductDelivery().getExpectedEndDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange(){

    // Built from the two getters above, so both dates reflect the related case.
    return new DateRange(getCoverPeriodStartDate(),getCoverPeriodEndDate());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SODELIVERYTYPEEntry getDeliveryType(){

    return SODELIVERYTYPEEntry.PDWITHINVOICING;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ClientURI getTabURI(){

    // Looks for a TABVIEW page configured on this service offering.
    ServiceOfferingPage serviceOfferingPage =
      serviceOfferingPageDAO.readByServiceOfferingAndPageType(getServiceOffering(),
      SOPAGETYPEEntry.TABVIEW);

    // Default page used when the offering has no TABVIEW page configured.
    String pageName = "PDServiceDelivery_home";

    if (serviceOfferingPage != null) {

      pageName = serviceOfferingPage.getPageRefURI();
    }

    ClientURI tabURI = new ClientURI(pageName);

    tabURI.appendParam("serviceDeliveryID", getID().toString());
    // caseID is the related product delivery's ID, so the tab page can show both records.
    tabURI.appendParam("caseID", getDeliveryTypeRelatedID().toString());

    return tabURI;
  }

  /**
   * Submits the service delivery, either for approval or straight to
   * not started or in progress depending on the cover period start date.
   *
   * @throws InformationalException
   *          Generic exception thrown for informational messages.
   * @throws AppException
   *          Generic exception thrown for errors.
   */
  @Override
  public void submit(int versionNo)
    throws InformationalException, AppException {

    validateProvider();

    // Any errors collected by validateProvider stop the submit here, before an approval request is
    // created or the status changes.
    ValidationHelper.failIfErrorsExist();

    // There are three outcomes. If approval checks exist, an approval request is raised and the
    // delivery moves to submitted. Otherwise a start date later than today gives not started, and
    // any other date starts it. For example, a start date of today fails the strict after() test,
    // so start is called.
    if(checkIfApprovalChecksExist()) {

      ApprovalRequest approvalRequest =  (ApprovalRequest)
        approvalRequestDAO.newInstance();

      approvalRequest.submit((String) getOwner().getID(), getID() ,APPROVALRELATEDTYPEEntry.SERVICEDELIVERY);

      // The transition to submitted happens only after the approval request has been submitted for
      // the owner.
      transitionTo(submitted, versionNo);

    } else
       if(getCoverPeriodStartDate().after(Date.getCurrentDate())) {

      // Reached only when no approval is needed and the cover period begins after today.
      statusNotStarted(versionNo);

    } else {

      start(versionNo);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void statusNotStarted(int versionNo)
    throws InformationalException, AppException {

    // Reassessment runs before the authorization ID is read, so the check below sees the details
    // as they stand after reassessment.
    ProductDelivery productDelivery = getProductDelivery();

    serviceDeliveryHelper.performCaseReassessment(productDelivery);

    // When the ID is zero, nothing more happens: the status stays as it is and the case is not
    // activated.
    if (((ServiceDeliveryDtls)getDtls()).serviceAuthorizationID != 0) {

      // Passes the versionNo currently held in the details, not the versionNo argument.
      super.statusNotStarted(
        ((ServiceDeliveryDtls)getDtls()).versionNo);

      cefAbstraction.setCaseStatus(CASESTATUSEntry.ACTIVE, productDelivery);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void approve(int versionNo)
    throws InformationalException, AppException {

    // The approver's rights on the offering are checked before any status change, and an exception
    // from the check stops the approval.
    serviceOfferingSecurity.checkApproveRights(getServiceOffering());

    // The same date rule as in submit applies: a start date after today gives not started, and
    // today or earlier starts the delivery.
    if(getCoverPeriodStartDate().after(Date.getCurrentDate())) {

      statusNotStarted(versionNo);

    } else {

      start(versionNo);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void start(int versionNo)
    throws InformationalException, AppException {

    ProductDelivery productDelivery = getProductDelivery();

    serviceDeliveryHelper.performCaseReassessment(productDelivery);

    // The same authorization gate as in statusNotStarted applies: without a service authorization
    // ID, neither the status nor the case status changes.
    if (((ServiceDeliveryDtls)getDtls()).serviceAuthorizationID != 0) {

      super.start(
        ((ServiceDeliveryDtls)getDtls()).versionNo);

      cefAbstraction.setCaseStatus(CASESTATUSEntry.ACTIVE, productDelivery);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void complete(int versionNo)
    throws InformationalException, AppException {

    // Only the service delivery is completed; the related case is left open, unlike in cancel.
    super.complete(versionNo);
  }

  /**
   * Closes the related product delivery.
   *
   * @throws InformationalException
   *          Generic exception thrown for informational messages.
   * @throws AppException
   *          Generic exception thrown for errors.
   */
  protected void closeProductDelivery()
    throws AppException, InformationalException {

    // Closes the related case with today as the end date, recorded against the program user of the
    // current transaction.
    CloseCase closeCase = CloseCaseFactory.newInstance();

    UpdateCaseStatusReasonEndKey1 updateCaseStatusReasonEndKey1 =
      new UpdateCaseStatusReasonEndKey1();

    updateCaseStatusReasonEndKey1.caseID = (Long) getProductDelivery().getID();
    updateCaseStatusReasonEndKey1.endDate = Date.getCurrentDate();
    updateCaseStatusReasonEndKey1.statusCode = CASESTATUS.CLOSED;
    updateCaseStatusReasonEndKey1.userName = TransactionInfo.getProgramUser();

    closeCase.updateCaseStatus1(updateCaseStatusReasonEndKey1);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(int versionNo)
    throws InformationalException, AppException {

    super.cancel(versionNo);

    // The case is closed only after the superclass cancel has succeeded.
    this.closeProductDelivery();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public void modify(List<CaseParticipantRole> serviceRecipientList,
  int versionNo)
    throws InformationalException, AppException {

    super.modify(serviceRecipientList, versionNo);

    // The service delivery is updated first, then the case membership is brought in line with the
    // same recipient list.
    updateProductDeliveryRecipients(serviceRecipientList);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyParticipants(
    List<CaseParticipantRole> serviceRecipientList, int versionNo)
    throws InformationalException, AppException {

    super.modifyParticipants(serviceRecipientList, versionNo);
    // Same order as the deprecated modify: the superclass change first, then the case membership
    // sync.
    updateProductDeliveryRecipients(serviceRecipientList);
  }

  /**
   * Brings the active members of the case in line with the recipient list. Members are compared by
   * ConcernRole using List.contains; missing ones are added and extra ones are cancelled. An empty
   * list returns at once, so it never cancels the existing members.
   */
  protected void updateProductDeliveryRecipients(

    List<CaseParticipantRole> serviceRecipientList)
    throws AppException, InformationalException {

    // Nothing to do if list is empty
    if (serviceRecipientList.size() == 0) {

      return;
    }

    // On the product delivery side recipients are CPR members
    // We need to compare the list passed in to what the product delivery has

    List<CaseParticipantRole> currentParticipantRoles =
      caseParticipantRoleDAO.listActiveMembersByCase(getProductDelivery());

    // Concern roles of the current case members, used only for membership checks below.
    List<ConcernRole> currentParticipants = new ArrayList<ConcernRole>();

    for (CaseParticipantRole caseParticipantRole : currentParticipantRoles) {

      currentParticipants.add(caseParticipantRole.getConcernRole());
    }

    // For clarity on the service delivery side we are talking about recipients

    List<CaseParticipantRole> newParticipantRoles = serviceRecipientList;

    // Concern roles of the requested recipients, in list order; that order decides which new
    // member can become primary.
    List<ConcernRole> newParticipants = new ArrayList<ConcernRole>();

    for (CaseParticipantRole caseParticipantRole : newParticipantRoles) {

      newParticipants.add(caseParticipantRole.getConcernRole());
    }

    // We need to check if the primary client is changing

    norvora.core.sl.intf.CaseParticipantRole caseParticipantRoleObj =
     CaseParticipantRoleFactory.newInstance();

    // A primary change is needed when the case's current primary concern role is not among the
    // recipients. For example, with members {A primary, B} and recipients {B, C}, the flag is
    // true. C is added and made primary, and A is cancelled in the loop below. If every recipient
    // is already a member, no primary is set here.
    boolean primaryClientChangeInd = !newParticipants.contains(
      getProductDelivery().getConcernRole());

    // Now lets add any new participants to the product delivery

    for (ConcernRole newParticipant : newParticipants ) {

      // Only recipients not already active on the case get a new role, so recipients already on
      // the case are left unchanged.
      if(!currentParticipants.contains(newParticipant)) {

        // Add new CPR to the product delivery

        CaseParticipantRoleDetails caseParticipantRoleDetails =
          new CaseParticipantRoleDetails();

        caseParticipantRoleDetails.dtls.caseID =
          (Long) getProductDelivery().getID();

        caseParticipantRoleDetails.dtls.fromDate = Date.getCurrentDate();

        caseParticipantRoleDetails.dtls.participantRoleID =
          (Long) newParticipant.getID();

        // New roles are added as MEMBER entries starting today.
        caseParticipantRoleDetails.dtls.typeCode = CASEPARTICIPANTROLETYPE.MEMBER;

       caseParticipantRoleObj.insertCaseParticipantRole(caseParticipantRoleDetails);

       if(primaryClientChangeInd) {

         // Set the newly added recipient as the new primary client

         SetAsPrimaryClientDetails setAsPrimaryClientDetails =
           new SetAsPrimaryClientDetails();

         setAsPrimaryClientDetails.dtls.caseID =
           (Long) getProductDelivery().getID();

         // The role ID and version number are read back from the details after the insert call.
         setAsPrimaryClientDetails.dtls.caseParticipantRoleID =
           caseParticipantRoleDetails.dtls.caseParticipantRoleID;

         setAsPrimaryClientDetails.dtls.versionNo = caseParticipantRoleDetails.dtls.versionNo;

         caseParticipantRoleObj.
           setToPrimaryClient(setAsPrimaryClientDetails);

         // Clearing the flag means only the first newly added recipient becomes primary.
         primaryClientChangeInd = false;
       }
      }
    }

    // Lets cancel any that are not in the list

    for (CaseParticipantRole currentParticipantRole : currentParticipantRoles) {

      // Cancellation runs after the additions, so when the primary is being replaced, the new
      // primary has already been set before the old one is cancelled.
      if(!newParticipants.contains(currentParticipantRole.getConcernRole())) {

      CancelClientKey cancelClientKey = new CancelClientKey();

      cancelClientKey.caseParticipantRoleID =
        (Long) currentParticipantRole.getID();

      // Sends the role's current version number with the cancel request.
      cancelClientKey.versionNo = currentParticipantRole.getVersionNo();

      caseParticipantRoleObj.cancelCaseParticipantRole(
        cancelClientKey);
    }
  }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // The service delivery is updated first; the case header is changed only when the dates
    // differ.
    super.modify(versionNo);

    // If the delivery dates have changed update related product delivery

    ProductDelivery productDelivery = getProductDelivery();

    // When both start and end dates already match the case, no case update is made.
    if (productDelivery.getStartDate().
      equals(((ServiceDeliveryDtls)getDtls()).coverPeriodStartDate) &&
      productDelivery.getExpectedEndDate().
      equals(((ServiceDeliveryDtls)getDtls()).coverPeriodEndDate)){

      return;
    }

    // Start or end date set to something new

    MaintainProductDeliveryFurtherDetails maintainProductDeliveryFurtherDetails =
      MaintainProductDeliveryFurtherDetailsFactory.newInstance();

    MaintainProductDeliveryHeaderDtls maintainProductDeliveryHeaderDtls =
      new MaintainProductDeliveryHeaderDtls();

    maintainProductDeliveryHeaderDtls.startDate =
      ((ServiceDeliveryDtls)getDtls()).coverPeriodStartDate;

    maintainProductDeliveryHeaderDtls.expectedEndDate =
      ((ServiceDeliveryDtls)getDtls()).coverPeriodEndDate;

    maintainProductDeliveryHeaderDtls.caseID =
      (Long) productDelivery.getID();

    // The case's received date is copied unchanged, because the header update takes all of these
    // fields together.
    maintainProductDeliveryHeaderDtls.receivedDate =
      productDelivery.getReceivedDate();

    // This method declares only InformationalException, so an AppException is recorded as a
    // validation error and raised through failIfErrorsExist.
    try{

      maintainProductDeliveryFurtherDetails.
        modifyCaseHeader(maintainProductDeliveryHeaderDtls);

    } catch (AppException e) {

      ValidationHelper.addValidationError(e);

      ValidationHelper.failIfErrorsExist();
    }

  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void updateServiceDeliveryOwner() throws InformationalException{

    // After the superclass updates the service delivery owner, the related case is given the same
    // owner user.
    super.updateServiceDeliveryOwner();

    // Update the product delivery owner
    CaseUserRole caseUserRoleObj =
      CaseUserRoleFactory.newInstance();

    try {

      CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

      caseHeaderKey.caseID = (Long) getProductDelivery().getID();

      OrgObjectLinkDtls orgObjectLinkDtls = new OrgObjectLinkDtls();

      orgObjectLinkDtls.userName = ((ServiceDeliveryDtls)getDtls()).ownerUsername;

      orgObjectLinkDtls.orgObjectType = ORGOBJECTTYPE.USER;

      // An empty reason and comments structure is passed with the owner change.
      ReasonEndDateComments reasonEndDateComments = new ReasonEndDateComments();

      SendNotificationInd sendNotificationInd = new SendNotificationInd();

      // The case owner change is made without sending a notification.
      sendNotificationInd.sendNotification = false;

      caseUserRoleObj.modifyCaseOwner(caseHeaderKey, orgObjectLinkDtls,
        reasonEndDateComments, sendNotificationInd);

    } catch (AppException e) {

      // Same conversion as in modify(Integer): the AppException becomes a validation error, raised
      // as InformationalException.
      ValidationHelper.addValidationError(e);
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * {@inheritDoc}
   *
   */
  @Override
  public ClientURI getListSummaryURI(){

    ClientURI listSummaryURI = super.getListSummaryURI();

    // The case ID is added only when the superclass URI does not already carry one, so the
    // parameter is never appended twice.
    if (!listSummaryURI.getParameters().containsKey("caseID")) {

      listSummaryURI.appendParam("caseID", getDeliveryTypeRelatedID().
        toString());
    }

    return listSummaryURI;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ClientURI getWorkspaceSummaryURI(){

    ClientURI workspaceSummaryURI = super.getWorkspaceSummaryURI();

    // Same rule as in getListSummaryURI: caseID is added only if the superclass URI lacks it.
    if (!workspaceSummaryURI.getParameters().containsKey("caseID")) {

      workspaceSummaryURI.appendParam("caseID", getDeliveryTypeRelatedID().
          toString());
    }

    return workspaceSummaryURI;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Money getActualCost() throws AppException,
  InformationalException{

    // Sum the amounts of all financial instructions on the related case

    double actualCost = 0;

    // Sums, as a double, the amount of every financial instruction on the related case; an empty
    // list gives 0. For example, instructions of 100.50 and 20.25 give a Money of 120.75.
    ListCaseFinancialsKey listCaseFinancialsKey = new ListCaseFinancialsKey();

    listCaseFinancialsKey.caseID = getDeliveryTypeRelatedID();

    ViewCaseFinancialInstructionList viewCaseFinancialInstructionList =
      ProductDeliveryFactory.newInstance().
      listCaseFinancialInstruction(listCaseFinancialsKey);

    for (ViewCaseInstructionDetails viewCaseInstructionDetails :
      viewCaseFinancialInstructionList.dtls.dtlsList.items())
    {

      actualCost += viewCaseInstructionDetails.finInstructDtls.amount.
      getValue();
    }

    return new Money(actualCost);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PaymentInformation getLatestPayment()
    throws AppException, InformationalException {

    // Passes this delivery to the shared helper, which finds its latest payment.
    return serviceDeliveryHelper.getLatestPaymentInformation(this);
  }
}
