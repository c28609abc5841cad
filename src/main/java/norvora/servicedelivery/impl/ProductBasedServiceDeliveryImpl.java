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
import norvora.core.sl.infrastructure.assessment.codetable.impl.CASEDETERMINATIONINTERVALRESULTEntry;
import norvora.core.sl.infrastructure.assessment.impl.CREOLECaseAssessmentDeterminationAccessorDAO;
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
 * Implementation of a product-based service delivery.
 */
class ProductBasedServiceDeliveryImpl extends ServiceDeliveryImpl
  implements ProductBasedServiceDelivery {

  /** reference to related product. */
  protected ProductDelivery relatedProductDelivery;

  /** product delivery data access object */
  @Inject
  protected ProductDeliveryDAO productDeliveryDAO;

  /** service offering page data access object for this case (manager). */
  @Inject
  protected ServiceOfferingPageDAO serviceOfferingPageDAO;

  /** CEF abstraction, used to set the case status */
  @Inject
  protected CEFAbstraction cefAbstraction;

  /** Case Participant Role data access object */
  @Inject
  protected CaseParticipantRoleDAO caseParticipantRoleDAO;

  /** ServiceDelivery Helper object */
  @Inject
  protected ServiceDeliveryHelper serviceDeliveryHelper;

  /** Product Delivery creole assessment determination data access object */
  @Inject
  protected CREOLECaseAssessmentDeterminationAccessorDAO
    creoleCaseAssessmentDeterminationAccessorDAO;

  /**
   * {@inheritDoc}
   */
  @Override
  public void setNewInstanceDefaults() {

    // stamp delivery type
    ((ServiceDeliveryDtls) getDtls()).deliveryType = SODELIVERYTYPE.PRODUCTDELIVERY;
    // The delivery type is stamped before the superclass defaults run, so anything the superclass
    // sets up can already see this as a product delivery.
    super.setNewInstanceDefaults();

  }

  /**
   * {@inheritDoc}
   */
  @Override
  public User getSupervisor() {

    // Checked exceptions from the case supervisor lookup are rethrown as AppRuntimeException,
    // because this method's signature declares none.
    try {
      CaseHeaderKey relatedCaseKey = new CaseHeaderKey();

      relatedCaseKey.caseID = (Long) getProductDelivery().getID();

      // The supervisor is read from the related product delivery case, not from this service
      // delivery.
      UserNameAndFullName supervisor = CaseUserRoleFactory.newInstance()
          .readSupervisor(relatedCaseKey);

      // An empty user name means the case has no supervisor, so the method falls through to the
      // owner's supervisor.
      if (!StringHelper.isEmpty(supervisor.userName)) {
        return (User) userDAO.get(supervisor.userName);
      }
    } catch (AppException e) {
      throw new AppRuntimeException(e);
    } catch (InformationalException e) {
      throw new AppRuntimeException(e);
    }

    // fall back to checking if there's an owner
    User owner = getOwner();

    if (owner != null) {
      return owner.getSupervisor();
    } else {
      // Null is returned when the case has no supervisor and this service delivery has no owner.
      return null;
    }
  }

  /**
   * Returns the related product delivery, reading it on first use.
   *
   * @return the related product delivery.
   */
  protected ProductDelivery getProductDelivery() {

    // The product delivery is read once and cached for the life of this object, so a change to the
    // delivery type related ID after the first read is not picked up.
    if (relatedProductDelivery == null) {
      relatedProductDelivery = (ProductDelivery) productDeliveryDAO
          .get(getDeliveryTypeRelatedID());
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

    return SODELIVERYTYPEEntry.PRODUCTDELIVERY;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ClientURI getTabURI() {

    ServiceOfferingPage serviceOfferingPage = serviceOfferingPageDAO
      .readByServiceOfferingAndPageType(getServiceOffering(),
        SOPAGETYPEEntry.TABVIEW);

    // The default home page is used when the service offering defines no tab view page.
    String pageName =
      serviceOfferingPage != null ? serviceOfferingPage.getPageRefURI()
          : "PDServiceDelivery_home";

    ClientURI tabURI = new ClientURI(pageName);

    tabURI.appendParam("serviceDeliveryID", getID().toString());
    // The case ID is the related product delivery's ID, the same value used to load it.
    tabURI.appendParam("caseID", getDeliveryTypeRelatedID().toString());

    return tabURI;
  }

  /**
   * {@inheritDoc}
   *
   * After validating the provider: if approval checks exist, an approval
   * request is submitted and the service delivery moves to
   * <code>SUBMITTED</code> state; otherwise the service delivery moves to
   * <code>ACTIVE</code> or <code>NOT-STARTED</code> state based on the
   * service delivery cover period.
   */
  @Override
  public void submit(final int versionNo)
    throws InformationalException, AppException {

    validateProvider();

    // are there approval checks?
    if (checkIfApprovalChecksExist()) {
      // create approval request
      ApprovalRequest approvalRequest = (ApprovalRequest) approvalRequestDAO
        .newInstance();

      // submit approval request
      approvalRequest.submit(getOwner().getID(), getID(),
        APPROVALRELATEDTYPEEntry.SERVICEDELIVERY);

      // move case to submitted state
      transitionTo(submitted, versionNo);
    } else {
      // This service delivery will become active on the cover period start
      // date
      if (getCoverPeriodStartDate().after(Date.getCurrentDate())) {
        // A cover period starting later than today makes the delivery not started; a start date of
        // today counts as started.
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
  public void approve(final int versionNo)
    throws InformationalException, AppException {

    // check user has approval rights
    serviceOfferingSecurity.checkApproveRights(getServiceOffering());

    // This service delivery will become active on the cover period start date
    if (getCoverPeriodStartDate().after(Date.getCurrentDate())) {
      statusNotStarted(versionNo);
    } else {
      start(versionNo);
    }
  }

  /**
   * {@inheritDoc}
   *
   * Checks product delivery case is eligible before starting the service
   * delivery.
   */
  @Override
  public void start(final int versionNo)
    throws InformationalException, AppException {

    // get the related product delivery
    ProductDelivery productDelivery = getProductDelivery();

    // perform a case reassessment
    serviceDeliveryHelper.performCaseReassessment(productDelivery);

    // check case eligibility before start service delivery
    if (CASEDETERMINATIONINTERVALRESULTEntry.ELIGIBLE.equals(
      serviceDeliveryHelper.determineClientEligibility(productDelivery))) {
      // The stored version number is passed here instead of the argument, since the reassessment
      // above may already have updated this record.
      super.start(((ServiceDeliveryDtls) getDtls()).versionNo);

      // change case status (fires the right case status events)
      cefAbstraction.setCaseStatus(CASESTATUSEntry.ACTIVE,
        getProductDelivery());
    }
  }

  /**
   * {@inheritDoc}
   * <p>
   * Checks product delivery case is eligible before setting the service
   * delivery status to not started.
   */
  @Override
  public void statusNotStarted(final int versionNo)
    throws InformationalException, AppException {

    // get the related product delivery
    ProductDelivery productDelivery = getProductDelivery();

    // perform a case reassessment
    serviceDeliveryHelper.performCaseReassessment(productDelivery);

    // check case eligibility before notStarted service delivery
    if (CASEDETERMINATIONINTERVALRESULTEntry.ELIGIBLE.equals(
      serviceDeliveryHelper.determineClientEligibility(productDelivery))) {
      // The stored version number is used here as well; when the case is not eligible, neither
      // status changes and no error is raised.
      super.statusNotStarted(((ServiceDeliveryDtls) getDtls()).versionNo);
      // change case status (fires the right case status events)
      cefAbstraction.setCaseStatus(CASESTATUSEntry.ACTIVE,
        getProductDelivery());
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void complete(final int versionNo)
    throws InformationalException, AppException {

    super.complete(versionNo);
  }

  /**
   * Closes the related product delivery.
   *
   * @throws AppException
   * @throws InformationalException
   */
  protected void closeProductDelivery()
    throws AppException, InformationalException {

    CloseCase closeCase = CloseCaseFactory.newInstance();

    UpdateCaseStatusReasonEndKey1 updateCaseStatusReasonEndKey1 =
      new UpdateCaseStatusReasonEndKey1();

    updateCaseStatusReasonEndKey1.caseID = (Long) getProductDelivery().getID();
    // The case is closed as of today by the program user, not by any supplied date.
    updateCaseStatusReasonEndKey1.endDate = Date.getCurrentDate();
    updateCaseStatusReasonEndKey1.statusCode = CASESTATUS.CLOSED;
    updateCaseStatusReasonEndKey1.userName = TransactionInfo.getProgramUser();

    closeCase.updateCaseStatus1(updateCaseStatusReasonEndKey1);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final int versionNo)
    throws InformationalException, AppException {

    super.cancel(versionNo);

    // The superclass cancel runs first, so the case is closed only if the service delivery was
    // cancelled without an exception.
    closeProductDelivery();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  @Deprecated
  public void modify(final List<CaseParticipantRole> serviceRecipientList,
    final int versionNo) throws InformationalException, AppException {

    super.modify(serviceRecipientList, versionNo);

    updateProductDeliveryRecipients(serviceRecipientList);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modifyParticipants(
    final List<CaseParticipantRole> serviceRecipientList,
    final int versionNo) throws InformationalException, AppException {

    super.modifyParticipants(serviceRecipientList, versionNo);

    updateProductDeliveryRecipients(serviceRecipientList);
  }

  /**
   * <p>
   * Keeps the CPRs on the Case in sync with the list of recipients on this
   * SD instance.
   * </p>
   *
   * <p>
   * This method will remove CPRs that are not in the parameter list and add any
   * new ones that are in the list but not already in the case.
   * </p>
   *
   * @param serviceRecipientList the list of
   *          {@link CaseParticipantRole} objects that represent the
   *          recipients of this SD.
   *
   * @throws InformationalException if one occurs during validation.
   * @throws AppException if one occurs.
   */
  protected void updateProductDeliveryRecipients(
    final List<CaseParticipantRole> serviceRecipientList)
    throws AppException, InformationalException {

    // An empty list is ignored, so it never removes every participant from the case.
    if (serviceRecipientList.size() == 0) {
      // no recipients, so, don't do anything
      return;
    }

    // current CPRs on case
    List<CaseParticipantRole> currentParticipantRoles =
      caseParticipantRoleDAO.listActiveMembersByCase(getProductDelivery());
    // Participants are compared as concern roles, not as case participant roles, so the same
    // person in a different role record still counts as present.
    List<ConcernRole> currentParticipants = new ArrayList<>();

    for (CaseParticipantRole caseParticipantRole : currentParticipantRoles) {
      currentParticipants.add(caseParticipantRole.getConcernRole());
    }

    // new list of CPRs
    List<CaseParticipantRole> newParticipantRoles = serviceRecipientList;
    List<ConcernRole> newParticipants = new ArrayList<>();

    for (CaseParticipantRole caseParticipantRole : newParticipantRoles) {
      newParticipants.add(caseParticipantRole.getConcernRole());
    }

    // reference to participant role maintenance module
    norvora.core.sl.intf.CaseParticipantRole caseParticipantRoleObj =
      CaseParticipantRoleFactory.newInstance();

    // flag indicating whether the current primary client is no longer a
    // recipient and a new primary client must be set
    boolean primaryClientChangeInd =
      !newParticipants.contains(getProductDelivery().getConcernRole());

    // insert new CPRs
    for (ConcernRole newParticipant : newParticipants) {
      // Recipients already active on the case are kept and not reinserted, so duplicates in the
      // list add only one member.
      if (!currentParticipants.contains(newParticipant)) {
        // add this one
        CaseParticipantRoleDetails caseParticipantRoleDetails =
          new CaseParticipantRoleDetails();

        caseParticipantRoleDetails.dtls.caseID =
          (Long) getProductDelivery().getID();
        caseParticipantRoleDetails.dtls.fromDate = Date.getCurrentDate();
        caseParticipantRoleDetails.dtls.participantRoleID =
          (Long) newParticipant.getID();
        caseParticipantRoleDetails.dtls.typeCode =
          CASEPARTICIPANTROLETYPE.MEMBER;

        caseParticipantRoleObj.insertCaseParticipantRole(
          caseParticipantRoleDetails);

        // check to see if this one is the new primary client
        if (primaryClientChangeInd) {
          // primary client is removed from the case
          SetAsPrimaryClientDetails setAsPrimaryClientDetails =
            new SetAsPrimaryClientDetails();

          // The role ID and version number are read back from the details just inserted, which
          // relies on the insert filling them in.
          setAsPrimaryClientDetails.dtls.caseID =
            (Long) getProductDelivery().getID();
          setAsPrimaryClientDetails.dtls.caseParticipantRoleID =
            caseParticipantRoleDetails.dtls.caseParticipantRoleID;
          setAsPrimaryClientDetails.dtls.versionNo =
            caseParticipantRoleDetails.dtls.versionNo;

          // update primary client on the product delivery
          caseParticipantRoleObj.setToPrimaryClient(
            setAsPrimaryClientDetails);

          // we only want to set the first one we come across
          primaryClientChangeInd = false;
        }
      }
    }

    // delete old CPRs
    for (CaseParticipantRole currentParticipantRole : currentParticipantRoles) {
      // Roles are removed only after the inserts, so the case is never left with no members
      // between the two steps.
      if (!newParticipants.contains(currentParticipantRole
        .getConcernRole())) {
        CancelClientKey cancelClientKey = new CancelClientKey();

        cancelClientKey.caseParticipantRoleID =
          (Long) currentParticipantRole.getID();
        cancelClientKey.versionNo = currentParticipantRole.getVersionNo();

        // remove a client
        caseParticipantRoleObj.cancelCaseParticipantRole(cancelClientKey);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(final Integer versionNo)
    throws InformationalException {

    super.modify(versionNo);

    // synchronize cover period with product delivery case
    ProductDelivery productDelivery = getProductDelivery();

    // The case header is written only when either cover date differs from the product delivery,
    // which avoids a needless case update.
    if (!productDelivery.getStartDate()
      .equals(((ServiceDeliveryDtls) getDtls()).coverPeriodStartDate)
        || !productDelivery.getExpectedEndDate()
          .equals(((ServiceDeliveryDtls) getDtls()).coverPeriodEndDate)) {

      MaintainProductDeliveryFurtherDetails maintainProductDeliveryFurtherDetails =
        MaintainProductDeliveryFurtherDetailsFactory.newInstance();

      MaintainProductDeliveryHeaderDtls maintainProductDeliveryHeaderDtls =
        new MaintainProductDeliveryHeaderDtls();

      maintainProductDeliveryHeaderDtls.startDate =
        ((ServiceDeliveryDtls) getDtls()).coverPeriodStartDate;
      maintainProductDeliveryHeaderDtls.expectedEndDate =
        ((ServiceDeliveryDtls) getDtls()).coverPeriodEndDate;
      maintainProductDeliveryHeaderDtls.caseID =
        (Long) productDelivery.getID();
      // The existing received date is passed back unchanged so the header update does not clear
      // it.
      maintainProductDeliveryHeaderDtls.receivedDate =
        productDelivery.getReceivedDate();

      try {
        maintainProductDeliveryFurtherDetails
          .modifyCaseHeader(maintainProductDeliveryHeaderDtls);
      } catch (AppException e) {
        // Application errors from the case update are turned into validation errors and raised at
        // once, matching the InformationalException-only signature.
        ValidationHelper.addValidationError(e);
        ValidationHelper.failIfErrorsExist();
      }
    }
  }

  /**
   * Changes owner of this service delivery.
   *
   * <p>
   * Both this service delivery and its associated case have their owners
   * updated.
   * </p>
   */
  @Override
  protected void updateServiceDeliveryOwner()
    throws InformationalException {

    // The superclass updates this service delivery's owner first; the case owner is then set to
    // the same user name.
    super.updateServiceDeliveryOwner();

    CaseUserRole caseUserRoleObj = CaseUserRoleFactory.newInstance();

    try {
      CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

      caseHeaderKey.caseID = (Long) getProductDelivery().getID();

      OrgObjectLinkDtls orgObjectLinkDtls = new OrgObjectLinkDtls();

      orgObjectLinkDtls.userName =
        ((ServiceDeliveryDtls) getDtls()).ownerUsername;
      orgObjectLinkDtls.orgObjectType = ORGOBJECTTYPE.USER;

      ReasonEndDateComments reasonEndDateComments =
        new ReasonEndDateComments();

      SendNotificationInd sendNotificationInd = new SendNotificationInd();

      // No notification is sent for the case owner change.
      sendNotificationInd.sendNotification = false;

      caseUserRoleObj.modifyCaseOwner(caseHeaderKey, orgObjectLinkDtls,
        reasonEndDateComments, sendNotificationInd);

    } catch (AppException e) {
      // A failed case owner change is raised as a validation error after the service delivery
      // owner has already been updated in this call.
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

    // The case ID is added only if the superclass URI lacks it, so the parameter is never
    // duplicated.
    if (!listSummaryURI.getParameters().containsKey("caseID")) {
      listSummaryURI.appendParam("caseID",
        getDeliveryTypeRelatedID().toString());
    }

    return listSummaryURI;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ClientURI getWorkspaceSummaryURI() {

    ClientURI workspaceSummaryURI = super.getWorkspaceSummaryURI();

    if (!workspaceSummaryURI.getParameters().containsKey("caseID")) {
      workspaceSummaryURI.appendParam("caseID",
        getDeliveryTypeRelatedID().toString());
    }

    return workspaceSummaryURI;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Money getActualCost()
    throws AppException, InformationalException {

    // The cost is summed as a double before it is wrapped in Money, so fractional amounts can pick
    // up floating-point rounding.
    double actualCost = 0;

    ListCaseFinancialsKey listCaseFinancialsKey =
      new ListCaseFinancialsKey();

    listCaseFinancialsKey.caseID = getDeliveryTypeRelatedID();

    ViewCaseFinancialInstructionList viewCaseFinancialInstructionList =
      ProductDeliveryFactory.newInstance()
        .listCaseFinancialInstruction(listCaseFinancialsKey);

    // All financial instructions on the related case are counted whatever their status; with none,
    // the cost is zero.
    for (ViewCaseInstructionDetails viewCaseInstructionDetails : viewCaseFinancialInstructionList.dtls.dtlsList
      .items()) {
      actualCost +=
        viewCaseInstructionDetails.finInstructDtls.amount.getValue();
    }
    return new Money(actualCost);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public PaymentInformation getLatestPayment()
    throws AppException, InformationalException {

    return serviceDeliveryHelper.getLatestPaymentInformation(this);
  }
}
