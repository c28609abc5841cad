package norvora.servicedelivery.impl;

import com.google.inject.Inject;

import norvora.approvalrequest.impl.ApprovalRequest;
import norvora.codetable.CASEPARTICIPANTROLETYPE;
import norvora.codetable.CASESTATUS;
import norvora.codetable.ORGOBJECTTYPE;
import norvora.codetable.impl.APPROVALRELATEDTYPEEntry;
import norvora.codetable.impl.CASESTATUSEntry;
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
import norvora.cpm.sl.struct.ServiceDeliveryDtls;
import norvora.participant.impl.ConcernRole;
import norvora.piwrapper.caseheader.impl.ProductDelivery;
import norvora.piwrapper.caseheader.impl.ProductDeliveryDAO;
import norvora.piwrapper.casemanager.impl.CaseParticipantRole;
import norvora.piwrapper.casemanager.impl.CaseParticipantRoleDAO;
import norvora.piwrapper.impl.ClientURI;
import norvora.piwrapper.user.impl.User;
import norvora.serviceauthorization.impl.ServiceAuthorization;
import norvora.serviceauthorization.impl.ServiceAuthorizationDAO;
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
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Service Delivery Piwrapper implementation for Product Delivery Service
 * Offering Providers.
 *
 */
class ProductDeliveryCPMServiceDeliveryImpl extends ServiceDeliveryImpl
  implements ProductDeliveryCPMServiceDelivery {

  /**
   * Cached product delivery; null until getProductDelivery() first loads it from the delivery type
   * related ID, and never reloaded afterwards.
   */
  protected ProductDelivery relatedProductDelivery;

  protected ServiceAuthorization serviceAuthorization;

  @Inject
  protected ProductDeliveryDAO productDeliveryDAO;

  @Inject
  protected ServiceAuthorizationDAO serviceAuthorizationDAO;

  @Inject
  protected ServiceOfferingPageDAO serviceOfferingPageDAO;

  @Inject
  protected CEFAbstraction cefAbstraction;

  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  @Inject
  protected ServiceDeliveryHelper serviceDeliveryHelper;

  /**
   * New instances are always created with delivery type SDWITHELIGIBILITY, matching
   * getDeliveryType(), before the superclass applies its own defaults.
   */
  @Override
  public void setNewInstanceDefaults() {

    ((ServiceDeliveryDtls) getDtls()).deliveryType = SODELIVERYTYPE.SDWITHELIGIBILITY;
    super.setNewInstanceDefaults();
  }

  /**
   * Get supervisor for product delivery, then fallback retrieve from owner.
   *
   * {@inheritDoc}
   */
  @Override
  public User getSupervisor() {

    /**
     * Retrieve Supervisor 
     */
    try {
      // The supervisor is read from the case user roles of the product delivery case rather than
      // from the service delivery itself.
      CaseHeaderKey relatedCaseKey = new CaseHeaderKey();
      relatedCaseKey.caseID = (Long) getProductDelivery().getID();

      final UserNameAndFullName supervisor = CaseUserRoleFactory.newInstance()
        .readSupervisor(relatedCaseKey);

      // An empty supervisor user name means none is assigned on the case, so lookup falls through
      // to the owner's supervisor.
      if (!StringHelper.isEmpty(supervisor.userName)) {
        return userDAO.get(supervisor.userName);
      }
    } catch (AppException e) {
      // Checked exceptions are wrapped because the User-returning signature cannot declare them.
      throw new AppRuntimeException(e);
    } catch (InformationalException e) {
      throw new AppRuntimeException(e);
    }

    // Fall through to owner if Supervisor not found
    final User owner = getOwner();

    // With no owner the method returns null, so callers must handle a missing supervisor.
    return (owner != null) ? owner.getSupervisor() : null;
  }

  /**
   * If relatedProductDelivery is not yet defined, retrieve the corresponding
   * PI Wrapper.
   *
   * @return The retrieved productDelivery
   */
  protected ProductDelivery getProductDelivery() {

    // The delivery type related ID must already hold the product delivery case ID; it is cast to
    // Long, so a null or non-Long value fails here.
    if (relatedProductDelivery == null) {

      /*
       * Here we assume the related case ID has been set.
       */
      relatedProductDelivery = productDeliveryDAO
        .get((Long) this.getDeliveryTypeRelatedID());
    }

    return relatedProductDelivery;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getCoverPeriodStartDate() {

    return getProductDelivery().getStartDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getCoverPeriodEndDate() {

    return getProductDelivery().getExpectedEndDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    return new DateRange(getCoverPeriodStartDate(), getCoverPeriodEndDate());
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public SODELIVERYTYPEEntry getDeliveryType() {

    return SODELIVERYTYPEEntry.SDWITHELIGIBILITY;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ClientURI getTabURI() {

    // Default tab page, used when the service offering has no TABVIEW page configured.
    String pageName = "PDServiceDelivery_home";

    ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
      .readByServiceOfferingAndPageType(getServiceOffering(),
        SOPAGETYPEEntry.TABVIEW);

    if (serviceOfferingPage != null) {
      pageName = serviceOfferingPage.getPageRefURI();
    }

    ClientURI tabURI = new ClientURI(pageName);
    // Both the service delivery ID and the case ID are passed so the tab page can resolve either
    // record.
    tabURI.appendParam("serviceDeliveryID", getID().toString());
    tabURI.appendParam("caseID", getDeliveryTypeRelatedID().toString());

    return tabURI;
  }

  /*
   * Approval Management
   */
  /**
   * {@inheritDoc}
   */
  @Override
  public void submit(int versionNo) throws InformationalException, AppException {

    // validate provider details - we need either an org object or a concern
    // role to exist
    this.validateProvider();

    // Very important - make sure all the validations have been added by
    // referring methods called above before we check for errors!!!
    ValidationHelper.failIfErrorsExist();

    // When approval checks exist the delivery waits in the submitted state; otherwise it skips
    // approval and goes straight to not-started or in-progress by start date.
    if (this.checkIfApprovalChecksExist()) {
      ApprovalRequest approvalRequest = (ApprovalRequest) approvalRequestDAO
        .newInstance();

      approvalRequest.submit(getOwner().getID(), getID(),
        APPROVALRELATEDTYPEEntry.SERVICEDELIVERY);

      // change the state to submitted
      transitionTo(submitted, versionNo);

    } else {
      // check if the delivery is in the past else in the future
      if (getCoverPeriodStartDate().after(Date.getCurrentDate())) {
        // A start date of today counts as not after today, so it starts immediately; only strictly
        // future start dates become not started.
        statusNotStarted(versionNo);
      } else {
        start(versionNo);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void approve(int versionNo) throws InformationalException, AppException {

    // Throws if the user lacks approve rights for the service offering, so no status change
    // happens without them.
    serviceOfferingSecurity.checkApproveRights(getServiceOffering());

    // OK, we haven't failed, so approve this thing (or use a transition if you
    // like). If the delivery is in the past, need to go immediately into
    // progress
    if (getCoverPeriodStartDate().after(Date.getCurrentDate())) {
      // Same date rule as submit: only a strictly future cover period start leaves the delivery
      // not started.
      statusNotStarted(versionNo);
    } else {
      start(versionNo);
    }
  }

  /**
   * {@inheritDoc}
   */

  // Needs to:
  // o Call start() on super
  // o Set the status of the case to ACTIVE
  @Override
  public void start(int versionNo) throws InformationalException, AppException {

    ProductDelivery productDelivery = getProductDelivery();

    // perform a case reassessment to activate any rules for this case
    serviceDeliveryHelper.performCaseReassessment(productDelivery);

    // Reassessment runs first; if no service authorization ID is set (0), the status change and
    // case activation are skipped entirely.
    if (((ServiceDeliveryDtls) getDtls()).serviceAuthorizationID != 0) {
      // The stored versionNo is used instead of the parameter, since reassessment may have updated
      // the record and changed its version.
      super.start(((ServiceDeliveryDtls) getDtls()).versionNo);

      cefAbstraction.setCaseStatus(CASESTATUSEntry.ACTIVE, productDelivery);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void statusNotStarted(int versionNo) throws InformationalException,
    AppException {

    ProductDelivery productDelivery = getProductDelivery();

    serviceDeliveryHelper.performCaseReassessment(productDelivery);

    // As in start(), nothing beyond the reassessment happens while the service authorization ID is
    // 0, and the stored versionNo is passed on.
    if (((ServiceDeliveryDtls) getDtls()).serviceAuthorizationID != 0) {
      super.statusNotStarted(((ServiceDeliveryDtls) getDtls()).versionNo);

      // set the case status to active
      cefAbstraction.setCaseStatus(CASESTATUSEntry.ACTIVE, productDelivery);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void complete(int versionNo) throws InformationalException,
    AppException {

    super.complete(versionNo);
  }

  /**
   * This method closes the product delivery
   *
   * @throws AppException
   *           Application specific exception information
   * @throws InformationalException
   *           Informational (non-fatal) messages
   */
  protected void closeProductDelivery() throws AppException,
    InformationalException {
    // Closes the product delivery case as of today under the program user, independent of the
    // service delivery state.
    CloseCase closeCase = CloseCaseFactory.newInstance();
    UpdateCaseStatusReasonEndKey1 updateCaseStatusReasonEndKey1 = new UpdateCaseStatusReasonEndKey1();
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
  public void cancel(int versionNo) throws InformationalException, AppException {

    // The case is closed only after the service delivery cancel succeeds; if the cancel throws,
    // the case stays open.
    super.cancel(versionNo);

    // Close Product Delivery (Case Header)
    closeProductDelivery();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public void modify(List<CaseParticipantRole> serviceRecipientList,
    int versionNo) throws InformationalException, AppException {

    super.modify(serviceRecipientList, versionNo);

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

    updateProductDeliveryRecipients(serviceRecipientList);
  }

  /**
   * Updates the recipients to the case.
   *
   * @param serviceRecipientList
   *          A list of recipients to restrict as part of this change to the
   *          service delivery.
   * @throws AppException
   *           Application specific exception information
   * @throws InformationalException
   *           Informational (non-fatal) messages
   */
  protected void updateProductDeliveryRecipients(
    List<CaseParticipantRole> serviceRecipientList) throws AppException,
    InformationalException {

    // Return if no recipients
    if (serviceRecipientList.size() == 0) {
      // An empty list leaves case participants unchanged instead of cancelling everyone.
      return;
    }

    // Get current participants
    final List<CaseParticipantRole> currentParticipantRoles = caseParticipantRoleDAO
      .listActiveMembersByCase(getProductDelivery());

    // Participants are compared by concern role, not by case participant role record.
    List<ConcernRole> currentParticipants = new ArrayList<ConcernRole>();

    for (CaseParticipantRole caseParticipantRole : currentParticipantRoles) {
      currentParticipants.add(caseParticipantRole.getConcernRole());
    }

    // Get new participants
    List<CaseParticipantRole> newParticipantRoles = serviceRecipientList;

    List<ConcernRole> newParticipants = new ArrayList<ConcernRole>();

    for (CaseParticipantRole caseParticipantRole : newParticipantRoles) {
      newParticipants.add(caseParticipantRole.getConcernRole());
    }

    norvora.core.sl.intf.CaseParticipantRole caseParticipantRoleObj = CaseParticipantRoleFactory
      .newInstance();
    // There is a new primary client if the current primary client isn't in the
    // list of participants
    boolean primaryClientChangeInd = !newParticipants
      .contains(getProductDelivery().getConcernRole());

    // Loop through participants
    for (ConcernRole newParticipant : newParticipants) {

      // The participant doesn't exist for this ProductDelivery, so add them
      if (!currentParticipants.contains(newParticipant)) {
        CaseParticipantRoleDetails caseParticipantRoleDetails = new CaseParticipantRoleDetails();

        caseParticipantRoleDetails.dtls.caseID = (Long) getProductDelivery()
          .getID();
        caseParticipantRoleDetails.dtls.fromDate = Date.getCurrentDate();
        caseParticipantRoleDetails.dtls.participantRoleID = (Long) newParticipant
          .getID();
        caseParticipantRoleDetails.dtls.typeCode = CASEPARTICIPANTROLETYPE.MEMBER;
        caseParticipantRoleObj
          .insertCaseParticipantRole(caseParticipantRoleDetails);

        // Only the first participant added is made primary; the flag is cleared after that.
        if (primaryClientChangeInd) {
          SetAsPrimaryClientDetails setAsPrimaryClientDetails = new SetAsPrimaryClientDetails();
          setAsPrimaryClientDetails.dtls.caseID = (Long) getProductDelivery()
            .getID();
          setAsPrimaryClientDetails.dtls.caseParticipantRoleID = caseParticipantRoleDetails.dtls.caseParticipantRoleID;
          // Uses the ID and version written back by the insert, so the insert must run first.
          setAsPrimaryClientDetails.dtls.versionNo = caseParticipantRoleDetails.dtls.versionNo;

          caseParticipantRoleObj
            .setToPrimaryClient(setAsPrimaryClientDetails);
          primaryClientChangeInd = false; // new client is now primary client
        }
      }
    }

    // Cancel any participants not included in participant list
    for (CaseParticipantRole currentParticipantRole : currentParticipantRoles) {
      // Removal runs after additions, so a replaced primary client has already been swapped out
      // before its role is cancelled.
      if (!newParticipants.contains(currentParticipantRole.getConcernRole())) {
        CancelClientKey cancelClientKey = new CancelClientKey();
        cancelClientKey.caseParticipantRoleID = (Long) currentParticipantRole
          .getID();
        cancelClientKey.versionNo = currentParticipantRole.getVersionNo();

        caseParticipantRoleObj.cancelCaseParticipantRole(cancelClientKey);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer versionNo) throws InformationalException {

    // After the superclass update, the case header dates are synced to the cover period only if
    // either date differs.
    super.modify(versionNo);
    // Get the product delivery so we can check some dates.
    ProductDelivery productDelivery = getProductDelivery();

    // If the cover period dates differ from the product delivery dates,
    // update the product delivery header.
    if (!productDelivery.getStartDate().equals(
      ((ServiceDeliveryDtls) getDtls()).coverPeriodStartDate)
      || !productDelivery.getExpectedEndDate().equals(
        ((ServiceDeliveryDtls) getDtls()).coverPeriodEndDate)) {

      MaintainProductDeliveryFurtherDetails maintainProductDeliveryFurtherDetails = MaintainProductDeliveryFurtherDetailsFactory
        .newInstance();

      MaintainProductDeliveryHeaderDtls maintainProductDeliveryHeaderDtls = new MaintainProductDeliveryHeaderDtls();

      maintainProductDeliveryHeaderDtls.startDate = ((ServiceDeliveryDtls) getDtls()).coverPeriodStartDate;
      maintainProductDeliveryHeaderDtls.expectedEndDate = ((ServiceDeliveryDtls) getDtls()).coverPeriodEndDate;
      maintainProductDeliveryHeaderDtls.caseID = (Long) productDelivery.getID();
      // The received date is carried over unchanged so the header update keeps it.
      maintainProductDeliveryHeaderDtls.receivedDate = productDelivery
        .getReceivedDate();

      try {
        maintainProductDeliveryFurtherDetails
          .modifyCaseHeader(maintainProductDeliveryHeaderDtls);
      } catch (final AppException e) {
        // The AppException becomes a validation error and is raised at once as an
        // InformationalException, matching the declared throws clause.
        ValidationHelper.addValidationError(e);
        ValidationHelper.failIfErrorsExist();
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void updateServiceDeliveryOwner() throws InformationalException {

    super.updateServiceDeliveryOwner();
    // Case ownership is set to the service delivery owner user, with no notification sent and an
    // empty reason.
    CaseUserRole caseUserRoleObj = CaseUserRoleFactory.newInstance();
    try {

      CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
      caseHeaderKey.caseID = (Long) getProductDelivery().getID();

      OrgObjectLinkDtls orgObjectLinkDtls = new OrgObjectLinkDtls();
      orgObjectLinkDtls.userName = ((ServiceDeliveryDtls) getDtls()).ownerUsername;
      orgObjectLinkDtls.orgObjectType = ORGOBJECTTYPE.USER;

      ReasonEndDateComments reasonEndDateComments = new ReasonEndDateComments();
      SendNotificationInd sendNotificationInd = new SendNotificationInd();
      sendNotificationInd.sendNotification = false;

      caseUserRoleObj.modifyCaseOwner(caseHeaderKey, orgObjectLinkDtls,
        reasonEndDateComments, sendNotificationInd);
    } catch (final AppException e) {
      ValidationHelper.addValidationError(e);
      ValidationHelper.failIfErrorsExist();
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ClientURI getListSummaryURI() {
    ClientURI listSummaryURI = super.getListSummaryURI();

    // caseID is added only if the superclass did not already supply it, avoiding a duplicate
    // parameter.
    if (!listSummaryURI.getParameters().containsKey("caseID")) {
      listSummaryURI.appendParam("caseID", this
        .getDeliveryTypeRelatedID().toString());
    }

    return listSummaryURI;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ClientURI getWorkspaceSummaryURI() {
    ClientURI workspaceSummaryURI = super.getWorkspaceSummaryURI();

    // As in getListSummaryURI(), caseID is appended only when absent.
    if (!workspaceSummaryURI.getParameters().containsKey("caseID")) {
      workspaceSummaryURI.appendParam("caseID",
        this.getDeliveryTypeRelatedID().toString());
    }

    return workspaceSummaryURI;
  }
}
