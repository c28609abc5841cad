package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.BUSINESSSTATUSEntry;
import norvora.codetable.impl.DEDUCTIONACTIONTYPEEntry;
import norvora.codetable.impl.DEDUCTIONCATEGORYCODEEntry;
import norvora.codetable.impl.DEDUCTIONITEMTYPEEntry;
import norvora.codetable.impl.DEDUCTIONNAMEEntry;
import norvora.codetable.impl.PRODUCTTYPEEntry;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.facade.fact.ProductDeliveryFactory;
import norvora.core.facade.intf.ProductDelivery;
import norvora.core.facade.struct.CancelDeductionKey;
import norvora.core.facade.struct.CreateDeductionDetails;
import norvora.core.facade.struct.CreateDeductionDetails1;
import norvora.core.facade.struct.DeductionItemKeyVersionNo;
import norvora.core.facade.struct.InformationMsgDtlsList;
import norvora.core.facade.struct.ModifyCaseDeductionItemDetails;
import norvora.core.facade.struct.ModifyThirdPartyDeductionDetails;
import norvora.core.facade.struct.ThirdPartyVariableDeductionDetails;
import norvora.core.facade.struct.ThirdPartyVariableDeductionDetails1;
import norvora.core.fact.CachedCaseHeaderFactory;
import norvora.core.fact.CaseDeductionItemFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.intf.CachedCaseHeader;
import norvora.core.intf.CaseDeductionItem;
import norvora.core.intf.CaseHeader;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseDeductionItemDtlsList;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseIDThirdPartyIDStatusDate;
import norvora.core.struct.CaseStartDate;
import norvora.core.struct.InformationalMsgDtls;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryDtlsList;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.cpm.sl.entity.fact.ProviderDeductionFactory;
import norvora.cpm.sl.entity.struct.ProviderDeductionDtls;
import norvora.cpm.sl.entity.struct.SearchCaseDeductionItemKey;
import norvora.message.impl.BPODEDUCTIONExceptionCreator;
import norvora.message.impl.PROVIDERDEDUCTIONExceptionCreator;
import norvora.participant.impl.ConcernRole;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.Set;

public class ProviderDeductionImpl extends
    SingleTableLogicallyDeleteableEntityImpl<ProviderDeductionDtls>
    implements ProviderDeduction {

  @Inject
  protected EventDispatcherFactory<ProviderDeduction.ProviderDeductionActivateProviderDeductionEvents> activateProviderDeductionEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderDeduction.ProviderDeductionDeactivateProviderDeductionEvents> deactivateProviderDeductionEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderDeduction.ProviderDeductionCreateDeductionForExistingCasesEvents> createDeductionForExistingCasesEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderDeduction.ProviderDeductionModifyDeductionForExistingCasesEvents> modifyDeductionForExistingCasesEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderDeduction.ProviderDeductionCreateVariableDeductionForModifiedPaymentTypeEvents> createVariableDeductionForModifiedPaymentTypeEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderDeduction.ProviderDeductionCancelVariableDeductionForModifiedPaymentTypeEvents> cancelVariableDeductionForModifiedPaymentTypeEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderDeduction.ProviderDeductionVerifyAndCreateDeductionForExistingCasesEvents> verifyAndCreateDeductionForExistingCasesEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderDeduction.ProviderDeductionInsertEvents> insertEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderDeduction.ProviderDeductionModifyEvents> modifyEventDispatcherFactory;

  @Inject
  protected EventDispatcherFactory<ProviderDeduction.ProviderDeductionCancelEvents> cancelEventDispatcherFactory;

  @Inject
  protected ProviderDAO providerDAO;

  @Inject
  protected ProviderDeductionProductLinkDAO providerDeductionProductLinkDAO;

  /**
   * Constructor
   */
  protected ProviderDeductionImpl() {
  }

  /**
   * {@inheritDoc}
   *
   * @return Provider
   *          instance referenced by the provider concern role ID of
   *          this provider deduction instance, or null if none is set.
   */
  @Override
  public Provider getProvider() {
    long id = getDtls().providerConcernRoleID;

    // A provider concern role ID of zero means no provider is linked, so null is returned instead
    // of looking up ID 0. Callers that chain getProvider().getStartDate() or getID() rely on a
    // provider being set.
    return (id == 0) ? null : providerDAO.get(Long.valueOf(id));
  }

  /**
   * {@inheritDoc}
   *
   * @return DateRange
   *          for this provider deduction instance. The start date and end date
   *          are taken from attributes of this instance.
   */
  @Override
  public DateRange getDateRange() {
    return new DateRange(getDtls().startDate, getDtls().endDate);
  }

  /**
   * {@inheritDoc}
   *
   * @return BusinessStatus
   *          of this provider deduction instance.
   */
  @Override
  public BUSINESSSTATUSEntry getBusinessStatus() {
    return BUSINESSSTATUSEntry.get(getDtls().businessStatus);
  }

  /**
   * {@inheritDoc}
   *
   * @return DeductionCategory
   *          for this provider deduction instance.
   */
  @Override
  public DEDUCTIONCATEGORYCODEEntry getCategory() {
    return DEDUCTIONCATEGORYCODEEntry.get(getDtls().category);
  }

  /**
   * {@inheritDoc}
   *
   * @return comments
   *          of this provider deduction instance.
   */
  @Override
  public String getComments() {
    return getDtls().comments;
  }

  /**
   * {@inheritDoc}
   *
   * @return Name on the Customers Account
   *          for this deduction instance.
   */
  @Override
  public String getCustomerAccName() {
    return getDtls().customerAccName;
  }

  /**
   * {@inheritDoc}
   *
   * @return Customers Account Number
   *          for this deduction instance.
   */
  @Override
  public String getCustomerAccNumber() {
    return getDtls().customerAccNumber;
  }

  /**
   * {@inheritDoc}
   *
   * @return ActionType
   *          of this deduction instance.
   */
  @Override
  public DEDUCTIONACTIONTYPEEntry getActionType() {
    return DEDUCTIONACTIONTYPEEntry.get(getDtls().actionType);
  }

  /**
   * {@inheritDoc}
   *
   * @return DeductionType
   *          of this provider deduction instance.
   */
  @Override
  public DEDUCTIONITEMTYPEEntry getDeductionType() {
    return DEDUCTIONITEMTYPEEntry.get(getDtls().deductionType);
  }

  /**
   * {@inheritDoc}
   *
   * @return DeductionName
   *          of this provider deduction instance.
   */
  @Override
  public DEDUCTIONNAMEEntry getDeductionName() {
    return DEDUCTIONNAMEEntry.get(getDtls().deductionName);
  }

  /**
   * {@inheritDoc}
   *
   * @return Priority
   *          of this provider deduction instance.
   */
  @Override
  public int getPriority() {
    return getDtls().priority;
  }

  /**
   * {@inheritDoc}
   *
   * @return Rate
   *          of this provider deduction instance.
   */
  @Override
  public double getRate() {
    return getDtls().rate;
  }

  /**
   * {@inheritDoc}
   *
   * @return Related Case ID
   *          of this provider deduction instance.
   */
  @Override
  public long getRelatedCaseID() {
    return getDtls().relatedCaseID;
  }

  /**
   * {@inheritDoc}
   *
   * @return Third Party Concern Role ID
   *          of this provider deduction instance.
   */
  @Override
  public long getThirdPartyConcernRoleID() {
    return getDtls().thirdPartyConcernRoleID;
  }

  /**
   * {@inheritDoc}
   * 
   * @return Created Date
   *          of this provider deduction instance.
   */
  @Override
  public Date getCreatedDate() {
    return getDtls().createdDate;
  }

  /**
   * {@inheritDoc}
   *
   * @param deductionCategoryCodeEntry
   *               provider deduction category.
   */
  @Override
  public void setCategory(DEDUCTIONCATEGORYCODEEntry deductionCategoryCodeEntry) {
    getDtls().category = deductionCategoryCodeEntry.getCode();
  }

  /**
   * {@inheritDoc}
   *
   * @param comments
   *               provider deduction comments.
   */
  @Override
  public void setComments(String comments) {
    getDtls().comments = comments;
  }

  /**
   * {@inheritDoc}
   *
   * @param customerAccName
   *               Customers Account Name.
   */
  @Override
  public void setCustomerAccName(String customerAccName) {
    getDtls().customerAccName = customerAccName;
  }

  /**
   * {@inheritDoc}
   *
   * @param customerAccNumber
   *               Customers Account Number.
   */
  @Override
  public void setCustomerAccNumber(String customerAccNumber) {
    getDtls().customerAccNumber = customerAccNumber;
  }

  /**
   * {@inheritDoc}
   *
   * @param dateRange
   *               date range of provider deduction instance.
   */
  @Override
  public void setDateRange(DateRange dateRange) {
    // The start and end dates are stored before the range is checked. If validateRange rejects the
    // range, the dtls still hold the rejected dates.
    getDtls().startDate = dateRange.start();
    getDtls().endDate = dateRange.end();

    dateRange.validateRange();
  }

  /**
   * {@inheritDoc}
   *
   * @param deductionActionTypeEntry
   *               deduction action type entry.
   */
  @Override
  public void setActionType(DEDUCTIONACTIONTYPEEntry deductionActionTypeEntry) {
    getDtls().actionType = deductionActionTypeEntry.getCode();
  }

  /**
   * {@inheritDoc}
   *
   * @param deductionItemEntry
   *               provider deduction type.
   */
  @Override
  public void setDeductionType(DEDUCTIONITEMTYPEEntry deductionItemEntry) {
    getDtls().deductionType = deductionItemEntry.getCode();
  }

  /**
   * {@inheritDoc}
   *
   * @param deductionNameEntry
   *               provider deduction name.
   */
  @Override
  public void setDeductionName(DEDUCTIONNAMEEntry deductionNameEntry) {
    getDtls().deductionName = deductionNameEntry.getCode();
  }

  /**
   * {@inheritDoc}
   *
   * @param priority
   *               provider deduction priority.
   */
  @Override
  public void setPriority(int priority) {
    getDtls().priority = priority;
  }

  /**
   * {@inheritDoc}
   *
   * @param provider
   *               provider to relate the provider deduction to.
   */
  @Override
  public void setProvider(Provider provider) {
    getDtls().providerConcernRoleID = provider.getID();
  }

  /**
   * {@inheritDoc}
   *
   * @param rate
   *               provider deduction rate.
   */
  @Override
  public void setRate(double rate) {
    getDtls().rate = rate;
  }

  /**
   * {@inheritDoc}
   *
   * @param relatedCaseID
   *               related case identifier.
   */
  @Override
  public void setRelatedCaseID(long relatedCaseID) {
    getDtls().relatedCaseID = relatedCaseID;
  }

  /**
   * {@inheritDoc}
   *
   * @param thirdPartyConcernRole
   *               third party identifier.
   */
  @Override
  public void setThirdPartyConcernRoleID(long thirdPartyConcernRole) {
    getDtls().thirdPartyConcernRoleID = thirdPartyConcernRole;
  }

  /**
   * {@inheritDoc}
   * 
   * @param createdDate
   *              Date of the provider deduction
   *              
   */
  @Override
  public void setCreatedDate(Date createdDate) {
    getDtls().createdDate = createdDate;
  }

  /**
   * Check that provider deduction instance is correctly configured.
   */
  public void crossEntityValidation() {
    // The start date should not be before the provider start date. This should
    // be raised against start date field.
    if (getDateRange().start().before(getProvider().getStartDate())) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PROVIDERDEDUCTIONExceptionCreator.ERR_PROVIDERDEDUCTION_XRV_STARTDATE_GREATER_THAN_PROVIDER_STARTDATE(),
          "b", 3);
    }
  }

  /**
   * No cross field validation is performed.
   */
  public void crossFieldValidation() {
  }

  /**
   * Checks that the priority is not negative and that the rate lies between
   * 0 and 100, exclusive.
   */
  public void mandatoryFieldValidation() {

    // Zero is an accepted priority; only values below zero are reported.
    if (getPriority() < 0) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          BPODEDUCTIONExceptionCreator.ERR_DEDUCTION_FV_PRIORITY_POSITIVE(),
          "b", 0);
    }

    // Both bounds are exclusive. A rate of 0 or 100 is reported, while 0.5 or 99.9 passes.
    if (getRate() <= 0 || getRate() >= 100) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PROVIDERDEDUCTIONExceptionCreator.ERR_PROVIDERDEDUCTION_FV_PERCENTAGE_NOT_IN_RANGE(),
          "b", 0);
    }

  }

  @Override
  public void setNewInstanceDefaults() {
    super.setNewInstanceDefaults();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert()
      throws InformationalException {
    insertEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionInsertEvents.class).preInsert(this);

    // A provider deduction cannot be created for a closed provider.
    if (((ProviderStatusEntry) getProvider().getLifecycleState())
        .equals(ProviderStatusEntry.CLOSED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          PROVIDERDEDUCTIONExceptionCreator.ERR_PROVIDERDEDUCTION_XRV_PROVIDER_CLOSED_PROVIDERDEDUCTION_CANNOT_BE_CREATED(
              getProvider().getName()),
          "b", 0);

      // Fail straight away for a closed provider. The status and created date below would
      // otherwise be set, and the row inserted, on the strength of a queued error alone.
      ValidationHelper.failIfErrorsExist();
    }
    
    // When saving a provider deduction, the business status should be "Inactive"
    // by default.
    setBusinessStatus(BUSINESSSTATUSEntry.INACTIVE);
    // The created date is always today's date at insert. A value set earlier through
    // setCreatedDate is overwritten here.
    setCreatedDate(Date.getCurrentDate());
    super.insert();

    insertEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionInsertEvents.class).postInsert(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InformationMsgDtlsList
      activateProviderDeduction(Integer versionNo)
          throws AppException, InformationalException {
    activateProviderDeductionEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionActivateProviderDeductionEvents.class)
        .preActivateProviderDeduction(this, versionNo);

    // An already active deduction cannot be activated again. The check fails immediately, so the
    // status is not saved twice and case deductions are not reactivated.
    if (getBusinessStatus().equals(BUSINESSSTATUSEntry.ACTIVE)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          BPODEDUCTIONExceptionCreator.ERR_DEDUCTION_XRV_ALREADY_ACTIVATED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // A cancelled deduction can never be activated. This is checked after the Active check, so an
    // active cancelled record reports the Active error first.
    if (getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          BPODEDUCTIONExceptionCreator.ERR_DEDUCTION_XRV_ACTIVATE_CANCELED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // Set business status to active
    setBusinessStatus(BUSINESSSTATUSEntry.ACTIVE);

    // Update object
    super.modify(versionNo);

    // Activate the deduction(s) for existing cases
    InformationMsgDtlsList informationMsgDtlsList =
        activateDeductionForExistingCases(getProvider());

    activateProviderDeductionEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionActivateProviderDeductionEvents.class)
        .postActivateProviderDeduction(this, versionNo, informationMsgDtlsList);
    return informationMsgDtlsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void deactivateProviderDeduction(Integer versionNo)
      throws AppException, InformationalException {

    deactivateProviderDeductionEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionDeactivateProviderDeductionEvents.class)
        .preDeactivateProviderDeduction(this, versionNo);

    // Deactivating an already inactive deduction fails immediately with a validation error.
    if (getBusinessStatus().equals(BUSINESSSTATUSEntry.INACTIVE)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          BPODEDUCTIONExceptionCreator.ERR_DEDUCTION_XRV_ALREADY_DEACTIVATED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // A cancelled deduction cannot be deactivated. Its status is already Inactive from cancel, so
    // the earlier check normally fires first.
    if (getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          BPODEDUCTIONExceptionCreator.ERR_DEDUCTION_XRV_DEACTIVATE_CANCELED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // Set business status to Inactive
    setBusinessStatus(BUSINESSSTATUSEntry.INACTIVE);
    // Update object
    super.modify(versionNo);

    // Deactivate the deduction(s) for existing cases
    deactivateDeductionForExistingCases();

    deactivateProviderDeductionEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionDeactivateProviderDeductionEvents.class)
        .postDeactivateProviderDeduction(this, versionNo);
  }

  /**
   * {@inheritDoc} This method also cancels any deductions that have been
   * created for existing cases.
   */
  @Override
  public void cancel(int versionNo)
      throws InformationalException {

    cancelEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionCancelEvents.class).preCancel(this,
        versionNo);

    // Cancelling twice is rejected before any status change or case-level cancel is attempted.
    if (getLifecycleState().equals(RECORDSTATUSEntry.CANCELLED)) {
      ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
          BPODEDUCTIONExceptionCreator.ERR_DEDUCTION_FV_CANCELED(),
          "b", 0);
      ValidationHelper.failIfErrorsExist();
    }

    // Set business status to Inactive
    setBusinessStatus(BUSINESSSTATUSEntry.INACTIVE);

    // Update object
    super.modify(Integer.valueOf(versionNo));

    // Cancel object
    super.cancel(getVersionNo());

    // Cancel all deductions created for this provider deduction.
    try {
      // Any AppException from cancelling case deductions is turned into a validation error and
      // raised at once. Callers of cancel see only InformationalException, as the signature
      // declares.
      cancelDeductionForExistingCases();
    }
    // Report the error as a validation error.
    catch (AppException e) {

      ValidationHelper.addValidationError(e);
      ValidationHelper.failIfErrorsExist();
    }

    cancelEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionCancelEvents.class).postCancel(this,
        versionNo);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InformationMsgDtlsList
      createDeductionForExistingCases()
          throws AppException, InformationalException {

    createDeductionForExistingCasesEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionCreateDeductionForExistingCasesEvents.class)
        .preCreateDeductionForExistingCases(this);

    InformationMsgDtlsList informationMsgDtlsList = new InformationMsgDtlsList();

    ProductDelivery productDelivery = ProductDeliveryFactory.newInstance();

    // Read the list of product links associated with the provider deduction
    Set<ProviderDeductionProductLink> ProviderDeductionProductLinks =
        providerDeductionProductLinkDAO.searchByProviderDeduction(this);
    // The cached reader and a single key are reused across all cases. Only the caseID on the key
    // changes per iteration.
    CachedCaseHeader caseHeaderObj = CachedCaseHeaderFactory.newInstance();
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();

    // Loop through all product links objects to find the appropriate product
    // delivery
    for (ProviderDeductionProductLink providerDeductionProductLink : ProviderDeductionProductLinks) {
      // Create a new object to make
      // ProductDelivery.searchByTypeClientID() call for case EO
      norvora.core.intf.ProductDelivery productDeliveryObj =
          norvora.core.fact.ProductDeliveryFactory.newInstance();
      ProductDeliveryTypeClientIDIn clientIDIn = new ProductDeliveryTypeClientIDIn();

      clientIDIn.productType =
          providerDeductionProductLink.getProductType().getCode();
      clientIDIn.recipConcernRoleID = getProvider().getID();

      ProductDeliveryDtlsList deliveryDtlsList =
          productDeliveryObj.searchByTypeClientID(clientIDIn);

      for (ProductDeliveryDtls productDeliveryDtls :
        deliveryDtlsList.dtls.items()) {
        caseHeaderKey.caseID = productDeliveryDtls.caseID;
        CaseHeaderDtls caseHeaderDtls =
            caseHeaderObj.read(caseHeaderKey);

        // Skip cases that begin after this deduction has already ended. No deduction item would
        // fall inside the case. For example, a deduction ending on day 10 is skipped for a case
        // starting on day 15.
        if(isValidProviderDeductionDateRange(caseHeaderDtls)) {
          // For invoice and attendance products, the case's expected end date is pushed forward to
          // the deduction start if it lies earlier. Otherwise the deduction cannot be applied to
          // that case.
          if (PRODUCTTYPEEntry.PROVIDERINVOICE.equals(
              providerDeductionProductLink.getProductType()) ||
              PRODUCTTYPEEntry.PROVIDERATTENDANCE.equals(
                  providerDeductionProductLink.getProductType())) {
            // adjust the expected end date as it
            // currently prevents the deduction from
            // being applied.
            adjustCaseExpectedEndDate(productDeliveryDtls);
          }
          // The Unapplied and applied deductions have similar parameters with
          // exception of the DeductionCategory. Therefore these will be grouped
          // to improve code efficacy and cyclomatic complexity.
          if (DEDUCTIONCATEGORYCODEEntry.APPLIEDDEDUCTION.equals(getCategory())||
              DEDUCTIONCATEGORYCODEEntry.UNAPPLIEDDEDUCTION.equals(getCategory())) {
            CreateDeductionDetails1 createDeductionDetails =
                    new CreateDeductionDetails1();
            createDeductionDetails.caseID = productDeliveryDtls.caseID;
            createDeductionDetails.category = getCategory().getCode();
            createDeductionDetails.deductionName =
                getDeductionName().getCode();
            createDeductionDetails.actionType =
                getActionType().getCode();
            createDeductionDetails.relatedCaseID =
                    getRelatedCaseID();
            // default the start date to the case start date if the provider
            // deduction starts before the case, otherwise default to the
            // provider deduction start date.
            if (getDateRange().start().before(
                getProvider().getStartDate())) {
              // When the deduction starts before the provider does, the error is only queued and
              // the loop carries on. This item's start date is then left unset while the create
              // call below still runs.
              ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                  PROVIDERDEDUCTIONExceptionCreator.ERR_PROVIDERDEDUCTION_XRV_STARTDATE_GREATER_THAN_PROVIDER_STARTDATE(),
                  "b", 0);
            } else if (getDateRange().start().before
                (caseHeaderDtls.startDate)) {
              createDeductionDetails.startDate =
                  caseHeaderDtls.startDate;
            }
            else {
              createDeductionDetails.startDate = getDateRange().start();
            }

            createDeductionDetails.endDate = getDateRange().end();
            createDeductionDetails.rate = getRate();
            createDeductionDetails.priority = getPriority();
            createDeductionDetails.comments = getComments();
            createDeductionDetails.concernRoleID =
                getProvider().getID();
            // If dealing with an applied deduction
            // set the liability concern role ID
            if (DEDUCTIONCATEGORYCODEEntry.APPLIEDDEDUCTION.equals(
                getCategory())) {
              createDeductionDetails.liabilityConcernRoleID =
                getProvider().getID();
            }


          // do not record the case on the product link if it is a placement
          if (!PRODUCTTYPEEntry.PROVIDERPLACEMENT.equals(providerDeductionProductLink.getProductType())) {
            // CaseID is updated on the product link so need to modify it
            providerDeductionProductLink.setCaseID(productDeliveryDtls.caseID);
            providerDeductionProductLink.modify();
          }


            // Messages from each created deduction are gathered into the single list returned to
            // the caller.
            InformationMsgDtlsList appliedUnAppliedInformationMsgDtlsList =
                productDelivery.createVariableDeduction1(
                    createDeductionDetails);

            for(InformationalMsgDtls informationalMsgDtls :
              appliedUnAppliedInformationMsgDtlsList.informationalMsgDtlsList.
              dtls.items()) {
              informationMsgDtlsList.informationalMsgDtlsList.
              dtls.addRef(informationalMsgDtls);
            }
          }
          else if (DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION.equals(getCategory())) {
            // Preparing for inserting third party deduction item
            ThirdPartyVariableDeductionDetails1
            thirdPartyVariableDeductionDetails =
            new ThirdPartyVariableDeductionDetails1();
            thirdPartyVariableDeductionDetails.deductionDtls.caseID =
                productDeliveryDtls.caseID;
            thirdPartyVariableDeductionDetails.deductionDtls.category =
                getCategory().getCode();
            thirdPartyVariableDeductionDetails.deductionDtls.deductionName =
                getDeductionName().getCode();
            thirdPartyVariableDeductionDetails.thirdPartyDtls.
            thirdPartyConcernRoleID =
                getThirdPartyConcernRoleID();
            thirdPartyVariableDeductionDetails.deductionDtls.actionType =
                getActionType().getCode();
            thirdPartyVariableDeductionDetails.thirdPartyDtls.customerAccName =
                getCustomerAccName();
            thirdPartyVariableDeductionDetails.thirdPartyDtls.
            customerAccNumber =
                getCustomerAccNumber();

            // Same start-date rule as the applied branch. Before the provider start, an error is
            // queued and the start date is left unset. Before the case start, the case start is
            // used. Otherwise the deduction's own start is used.
            if (getDateRange().start().before(
                getProvider().getStartDate())) {
              ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                  PROVIDERDEDUCTIONExceptionCreator.ERR_PROVIDERDEDUCTION_XRV_STARTDATE_GREATER_THAN_PROVIDER_STARTDATE(),
                  "b", 4);
            } else if (getDateRange().start().before
                (caseHeaderDtls.startDate)) {
              thirdPartyVariableDeductionDetails.deductionDtls.startDate =
                  caseHeaderDtls.startDate;
            } else {

              thirdPartyVariableDeductionDetails.deductionDtls.startDate =
                  getDateRange().start();
            }
            thirdPartyVariableDeductionDetails.deductionDtls.endDate =
                getDateRange().end();
            thirdPartyVariableDeductionDetails.deductionDtls.rate =
                getRate();
            thirdPartyVariableDeductionDetails.deductionDtls.priority =
                getPriority();
            thirdPartyVariableDeductionDetails.deductionDtls.comments =
                getComments();
            thirdPartyVariableDeductionDetails.deductionDtls.concernRoleID =
                getProvider().getID();

            // do not record the case on the product link if it is a placement
            if (!PRODUCTTYPEEntry.PROVIDERPLACEMENT.equals(providerDeductionProductLink.getProductType())) {
              // CaseID is updated on the product link so need to modify it
              providerDeductionProductLink.setCaseID(productDeliveryDtls.caseID);
              providerDeductionProductLink.modify();
            }


            InformationMsgDtlsList ThirdPartyInformationMsgDtlsList =
                productDelivery.createThirdPartyVariableDeduction1
                (thirdPartyVariableDeductionDetails);

            for(InformationalMsgDtls informationalMsgDtls :
              ThirdPartyInformationMsgDtlsList.informationalMsgDtlsList.
              dtls.items()) {
              informationMsgDtlsList.informationalMsgDtlsList.
              dtls.addRef(informationalMsgDtls);
            }
          }
        }  // end of isValidProviderDeductionDateRange check
      } // end loop for a deduction product link

    }// end loop for all product link objects

    createDeductionForExistingCasesEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionCreateDeductionForExistingCasesEvents.class)
        .postCreateDeductionForExistingCases(this, informationMsgDtlsList);

    return informationMsgDtlsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InformationMsgDtlsList
      modifyDeductionForExistingCases()
          throws AppException, InformationalException {

    modifyDeductionForExistingCasesEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionModifyDeductionForExistingCasesEvents.class)
        .preModifyDeductionForExistingCases(this);

    InformationMsgDtlsList informationMsgDtlsList = new InformationMsgDtlsList();

    ProductDelivery productDelivery = ProductDeliveryFactory.newInstance();

    // Read the list of product links associated with the provider deduction
    Set<ProviderDeductionProductLink> ProviderDeductionProductLinks =
        providerDeductionProductLinkDAO.searchByProviderDeduction(this);

    // Loop through all product links objects to find the appropriate product
    // delivery
    for (ProviderDeductionProductLink providerDeductionProductLink :
      ProviderDeductionProductLinks) {
      // Create a new object to make
      // ProductDelivery.searchByTypeClientID() call for case EO

      norvora.core.intf.ProductDelivery productDeliveryObj =
          norvora.core.fact.ProductDeliveryFactory.newInstance();
      ProductDeliveryTypeClientIDIn clientIDIn = new ProductDeliveryTypeClientIDIn();

      clientIDIn.productType =
          providerDeductionProductLink.getProductType().getCode();
      clientIDIn.recipConcernRoleID = getProvider().getID();

      ProductDeliveryDtlsList deliveryDtlsList =
          productDeliveryObj.searchByTypeClientID(clientIDIn);
      // A fresh case header reader and key are made for each product link. Only the start date of
      // each case is read, which is all the clamping below needs.
      CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
      CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
      CaseStartDate caseStartDate = null;

      // loop through each case in the search results
      for (ProductDeliveryDtls productDeliveryDtls :
        deliveryDtlsList.dtls.items()) {
        caseHeaderKey.caseID = productDeliveryDtls.caseID;
        caseStartDate = caseHeaderObj.readStartDate(caseHeaderKey);

        // Invoice and attendance cases get their expected end date moved up before the items are
        // modified, as in the create path.
        if (providerDeductionProductLink.getProductType().equals(
            PRODUCTTYPEEntry.PROVIDERINVOICE) ||
            providerDeductionProductLink.getProductType().equals(
                PRODUCTTYPEEntry.PROVIDERATTENDANCE)) {
          // adjust the expected end date as it
          // currently prevents the deduction from
          // being applied.
          adjustCaseExpectedEndDate(productDeliveryDtls);
        }
        // Retrieve the deduction items by case id, deduction category,
        // deduction name and the date range held before modification.

        // Created new ProviderDeduction instance of EO class so as to use
        // searchCaseDeductionItemByCaseIDCategoryDateRange()
        norvora.cpm.sl.entity.intf.ProviderDeduction providerDeductionObj =
            ProviderDeductionFactory.newInstance();

        SearchCaseDeductionItemKey searchCaseDeductionItemKey =
            new SearchCaseDeductionItemKey();
        searchCaseDeductionItemKey.caseID = productDeliveryDtls.caseID;
        searchCaseDeductionItemKey.category = getCategory().getCode();
        searchCaseDeductionItemKey.deductionName =
            getDeductionName().getCode();
        // Search with the start and end dates as they were before this modification, not the
        // current ones. Deduction items on each case were created with the old range, so searching
        // on the new range could miss them. The items found are then rewritten with the new range
        // further down.
        searchCaseDeductionItemKey.startDate =
            ((ProviderDeductionDtls) getRowManager().getOriginalDtls()).startDate;
        // Paired with the start date above. Both come from the original row held by the row
        // manager, so the key describes the deduction as it was last read or saved.
        searchCaseDeductionItemKey.endDate =
            ((ProviderDeductionDtls) getRowManager().getOriginalDtls()).endDate;

        // This result is used as is for applied and unapplied deductions. The third-party branch
        // below replaces it with a search by third party.
        CaseDeductionItemDtlsList caseDeductionItemDtlsList =
            providerDeductionObj
                .searchCaseDeductionItemByCaseIDCategoryDateRange(
                    searchCaseDeductionItemKey);

        // The Unapplied and applied deductions
        // have similar parameters with
        // exception of the DeductionCategory. Therefore these will be grouped
        // to improve code efficacy and cyclomatic complexity.
        if(getCategory().equals(DEDUCTIONCATEGORYCODEEntry.APPLIEDDEDUCTION) || getCategory().equals(DEDUCTIONCATEGORYCODEEntry.UNAPPLIEDDEDUCTION)) {
          // Modify each deduction item found with the details of this
          // provider deduction
          for (CaseDeductionItemDtls caseDeductionItemDtls : caseDeductionItemDtlsList.dtls.items()) {

            ModifyCaseDeductionItemDetails modifyCaseDeductionItemDetails = new ModifyCaseDeductionItemDetails();
            modifyCaseDeductionItemDetails.deductionDtls.caseDeductionItemID = caseDeductionItemDtls.caseDeductionItemID;
            // The item's own version number is passed on, so the modify is checked against the row
            // just read.
            modifyCaseDeductionItemDetails.deductionDtls.versionNo = caseDeductionItemDtls.versionNo;
            modifyCaseDeductionItemDetails.deductionDtls.caseID = caseDeductionItemDtls.caseID;
            modifyCaseDeductionItemDetails.deductionDtls.relatedCaseID = caseDeductionItemDtls.relatedCaseID;
            modifyCaseDeductionItemDetails.deductionDtls.statusCode = caseDeductionItemDtls.statusCode;
            modifyCaseDeductionItemDetails.modifyDtls.concernRoleID = caseDeductionItemDtls.concernRoleID;

            // The same start-date rule applies as in creation, clamped against the case start read
            // above. An error queued here leaves this item's start date unset.
            if (getDateRange().start().before(
                getProvider().getStartDate()))
            {
              ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                  PROVIDERDEDUCTIONExceptionCreator
                      .ERR_PROVIDERDEDUCTION_XRV_STARTDATE_GREATER_THAN_PROVIDER_STARTDATE(),
                  "b", 1);
            }
            else if (getDateRange().start().before(caseStartDate.startDate))
            {
              modifyCaseDeductionItemDetails.deductionDtls.startDate = caseStartDate.startDate;
            }
            else
            {
              modifyCaseDeductionItemDetails.deductionDtls.startDate = getDateRange().start();
            }
            modifyCaseDeductionItemDetails.deductionDtls.endDate = getDateRange().end();
            modifyCaseDeductionItemDetails.modifyDtls.rate = getRate();
            modifyCaseDeductionItemDetails.modifyDtls.priority = getPriority();
            modifyCaseDeductionItemDetails.deductionDtls.comments = getComments();

            InformationMsgDtlsList appliedUnAppliedInformationMsgDtlsList =
                productDelivery.modifyCaseDeductionItem(modifyCaseDeductionItemDetails);

            for(InformationalMsgDtls informationalMsgDtls :
              appliedUnAppliedInformationMsgDtlsList.informationalMsgDtlsList.
              dtls.items()) {
              informationMsgDtlsList.informationalMsgDtlsList.
              dtls.addRef(informationalMsgDtls);
            }
          }
        }
        else if (getCategory().equals(DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION)) {
          // Prepare structures for third party deduction modification
          ModifyThirdPartyDeductionDetails modifyThirdPartyDeductionDetails;

          // Retrieve out the list of case deduction items for the third party
          CaseIDThirdPartyIDStatusDate caseIDThirdPartyIDStatusDate =
              new CaseIDThirdPartyIDStatusDate();
          caseIDThirdPartyIDStatusDate.thirdPartyConcernRoleID =
              getThirdPartyConcernRoleID();
          // Only items still in NORMAL record status are selected.
          caseIDThirdPartyIDStatusDate.statusCode = RECORDSTATUS.NORMAL;
          caseIDThirdPartyIDStatusDate.caseID = productDeliveryDtls.caseID;
          
          norvora.core.intf.CaseDeductionItem caseDeductionItemObj =
              CaseDeductionItemFactory.newInstance();
          caseDeductionItemDtlsList =
              caseDeductionItemObj.searchByCaseIDThirdPartyIDStatusDate(
                  caseIDThirdPartyIDStatusDate);
          
          // Modify each third party deduction item, keeping its identifying
          // data from the database and taking the remaining details from this
          // provider deduction
          for (CaseDeductionItemDtls caseDeductionItemDtls : 
            caseDeductionItemDtlsList.dtls.items()) {
            modifyThirdPartyDeductionDetails =
                new ModifyThirdPartyDeductionDetails();
            // DeductionDtls part
            modifyThirdPartyDeductionDetails.deductionDtls.caseDeductionItemID = caseDeductionItemDtls.caseDeductionItemID;
            modifyThirdPartyDeductionDetails.deductionDtls.versionNo           = caseDeductionItemDtls.versionNo;
            modifyThirdPartyDeductionDetails.deductionDtls.caseID              = caseDeductionItemDtls.caseID;
            modifyThirdPartyDeductionDetails.deductionDtls.relatedCaseID       = caseDeductionItemDtls.relatedCaseID;
            modifyThirdPartyDeductionDetails.deductionDtls.statusCode          = caseDeductionItemDtls.statusCode;
            // Third Party part
            modifyThirdPartyDeductionDetails.thirdPartyDtls.thirdPartyConcernRoleID      = caseDeductionItemDtls.thirdPartyConcernRoleID;
            // ModifyDtls part
            modifyThirdPartyDeductionDetails.modifyDtls.concernRoleID          = caseDeductionItemDtls.concernRoleID;
            
            // Set the information from this provider deduction
            modifyThirdPartyDeductionDetails.thirdPartyDtls.customerAccName =
                getCustomerAccName();
            modifyThirdPartyDeductionDetails.thirdPartyDtls.customerAccNumber =
                getCustomerAccNumber();

            // The start-date rule again, applied to each third-party item.
            if (getDateRange().start().before(
                getProvider().getStartDate()))
            {
              ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                  PROVIDERDEDUCTIONExceptionCreator
                      .ERR_PROVIDERDEDUCTION_XRV_STARTDATE_GREATER_THAN_PROVIDER_STARTDATE(),
                  "b", 6);
            }
            else if (getDateRange().start().before(caseStartDate.startDate))
            {
              modifyThirdPartyDeductionDetails.deductionDtls.startDate = caseStartDate.startDate;
            }
            else
            {
              modifyThirdPartyDeductionDetails.deductionDtls.startDate = getDateRange().start();
            }
            modifyThirdPartyDeductionDetails.deductionDtls.endDate = getDateRange().end();
            modifyThirdPartyDeductionDetails.modifyDtls.rate         = getRate();
            modifyThirdPartyDeductionDetails.modifyDtls.priority     = getPriority();
            modifyThirdPartyDeductionDetails.deductionDtls.comments  = getComments();

              InformationMsgDtlsList ThirdPartyInformationMsgDtlsList =
                  productDelivery.modifyThirdPartyDeductionItem(modifyThirdPartyDeductionDetails);

              for(InformationalMsgDtls informationalMsgDtls :
                ThirdPartyInformationMsgDtlsList.informationalMsgDtlsList.dtls.items()) {
                informationMsgDtlsList.informationalMsgDtlsList.
                dtls.addRef(informationalMsgDtls);
              }
          }
        }
      }
    }
    modifyDeductionForExistingCasesEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionModifyDeductionForExistingCasesEvents.class)
        .postModifyDeductionForExistingCases(this, informationMsgDtlsList);

    return informationMsgDtlsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void createVariableDeductionForModifiedPaymentType(
      InformationMsgDtlsList informationMsgDtlsList,
      ProductDelivery productDelivery,
      ProviderDeductionProductLink providerDeductionProductLink)
          throws AppException, InformationalException {

    createVariableDeductionForModifiedPaymentTypeEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionCreateVariableDeductionForModifiedPaymentTypeEvents.class)
        .preCreateVariableDeductionForModifiedPaymentType(this,
            informationMsgDtlsList, productDelivery,
            providerDeductionProductLink);

    // Create a new object to make ProductDelivery.searchByTypeClientID() call
    // for case EO
    norvora.core.intf.ProductDelivery productDeliveryObj =
        norvora.core.fact.ProductDeliveryFactory.newInstance();
    // This handles a single product link given by the caller, unlike
    // createDeductionForExistingCases, which walks every link of this deduction.
    ProductDeliveryTypeClientIDIn clientIDIn = new ProductDeliveryTypeClientIDIn();

    clientIDIn.productType =
        providerDeductionProductLink.getProductType().getCode();
    clientIDIn.recipConcernRoleID = getProvider().getID();

    ProductDeliveryDtlsList deliveryDtlsList =
        productDeliveryObj.searchByTypeClientID(clientIDIn);

    CaseHeader caseHeaderObj = CaseHeaderFactory.newInstance();
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    // One CaseHeaderDtls is reused, and only its start date is refreshed per case.
    // isValidProviderDeductionDateRange and the clamping read nothing else from it.
    CaseHeaderDtls caseHeaderDtls = new CaseHeaderDtls();

    // loop through each entry in the product search results list
    for (ProductDeliveryDtls productDeliveryDtls : deliveryDtlsList.dtls.items()) {
      caseHeaderKey.caseID = productDeliveryDtls.caseID;
      // Only the start date is read here, so the other fields of caseHeaderDtls stay at their
      // defaults.
      caseHeaderDtls.startDate = caseHeaderObj.readStartDate(caseHeaderKey).startDate;

      // validating that the provider deduction date range is
      // valid for the case start date
      if (isValidProviderDeductionDateRange(caseHeaderDtls)) {
        // The Unapplied and applied deductions have similar parameters with
        // exception of the DeductionCategory. Therefore these will be grouped
        // to improve code efficacy and cyclomatic complexity.
        if (getCategory().equals(DEDUCTIONCATEGORYCODEEntry.APPLIEDDEDUCTION) ||
            getCategory().equals(DEDUCTIONCATEGORYCODEEntry.UNAPPLIEDDEDUCTION)) {

          CreateDeductionDetails1
          createDeductionDetails = new CreateDeductionDetails1();
          createDeductionDetails.caseID =productDeliveryDtls.caseID;
          createDeductionDetails.category = getCategory().getCode();
          createDeductionDetails.deductionName =
              getDeductionName().getCode();
          createDeductionDetails.actionType =
              getActionType().getCode();
          createDeductionDetails.relatedCaseID =
              getRelatedCaseID();
          // default the start date to the case start date if the provider
          // deduction starts before the case, otherwise default to the
          // provider deduction start date.
          if (getDateRange().start().before(getProvider().getStartDate())) {
            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                PROVIDERDEDUCTIONExceptionCreator.ERR_PROVIDERDEDUCTION_XRV_STARTDATE_GREATER_THAN_PROVIDER_STARTDATE(),
                "b", 5);
          } else if (getDateRange().start().before(caseHeaderDtls.startDate)) {
            createDeductionDetails.startDate = caseHeaderDtls.startDate;
          } else {
            createDeductionDetails.startDate = getDateRange().start();
          }
          createDeductionDetails.endDate = getDateRange().end();
          createDeductionDetails.rate = getRate();
          createDeductionDetails.priority = getPriority();
          createDeductionDetails.comments = getComments();
          createDeductionDetails.concernRoleID = getProvider().getID();
          // if applied deduction selected
          // set liability concern role id
          if (getCategory().equals(DEDUCTIONCATEGORYCODEEntry.APPLIEDDEDUCTION)) {
            createDeductionDetails.liabilityConcernRoleID =
                getProvider().getID();
          }

          // do not record the case on the product link if it is a placement
          if (!providerDeductionProductLink.getProductType().equals(PRODUCTTYPEEntry.PROVIDERPLACEMENT)) {
            // CaseID is updated on the product link so need to modify it
            providerDeductionProductLink.setCaseID(productDeliveryDtls.caseID);
            providerDeductionProductLink.modify();
          }

          InformationMsgDtlsList appliedUnAppliedInformationMsgDtlsList =
              productDelivery.createVariableDeduction1(createDeductionDetails);

          for(InformationalMsgDtls informationalMsgDtls :
            appliedUnAppliedInformationMsgDtlsList.informationalMsgDtlsList.dtls.items()) {
            informationMsgDtlsList.informationalMsgDtlsList.
            dtls.addRef(informationalMsgDtls);
          }
        } else if (getCategory().equals(DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION)) {
          // Create third party variable deduction
          ThirdPartyVariableDeductionDetails1
          thirdPartyVariableDeductionDetails;
          thirdPartyVariableDeductionDetails =
              new ThirdPartyVariableDeductionDetails1();
          thirdPartyVariableDeductionDetails.deductionDtls.caseID = productDeliveryDtls.caseID;
          thirdPartyVariableDeductionDetails.deductionDtls.category = getCategory().getCode();
          thirdPartyVariableDeductionDetails.deductionDtls.deductionName = getDeductionName().getCode();
          thirdPartyVariableDeductionDetails.thirdPartyDtls.thirdPartyConcernRoleID =
              getThirdPartyConcernRoleID();
          thirdPartyVariableDeductionDetails.deductionDtls.actionType = getActionType().getCode();
          thirdPartyVariableDeductionDetails.thirdPartyDtls.customerAccName =
              getCustomerAccName();
          thirdPartyVariableDeductionDetails.thirdPartyDtls.customerAccNumber =
              getCustomerAccNumber();
          // default the start date to the case start date if the provider
          // deduction starts before the case, otherwise default to the
          // provider deduction start date.
          if (getDateRange().start().before(
              getProvider().getStartDate())) {
            ValidationManagerFactory.getManager().addValidationHelperExceptionWithLookup(
                PROVIDERDEDUCTIONExceptionCreator.ERR_PROVIDERDEDUCTION_XRV_STARTDATE_GREATER_THAN_PROVIDER_STARTDATE(),
                "b", 2);
          } else if (getDateRange().start().before(caseHeaderDtls.startDate)) {
            thirdPartyVariableDeductionDetails.deductionDtls.startDate =
                caseHeaderDtls.startDate;
          } else {
            thirdPartyVariableDeductionDetails.deductionDtls.startDate =
                getDateRange().start();
          }

          thirdPartyVariableDeductionDetails.deductionDtls.endDate = getDateRange().end();
          thirdPartyVariableDeductionDetails.deductionDtls.rate = getRate();
          thirdPartyVariableDeductionDetails.deductionDtls.priority = getPriority();
          thirdPartyVariableDeductionDetails.deductionDtls.comments = getComments();
          thirdPartyVariableDeductionDetails.deductionDtls.concernRoleID =
              getProvider().getID();


          // do not record the case on the product link if it is a placement
          if (!providerDeductionProductLink.getProductType().equals(PRODUCTTYPEEntry.PROVIDERPLACEMENT)) {
            // CaseID is updated on the product link so need to modify it
            providerDeductionProductLink.setCaseID(productDeliveryDtls.caseID);
            providerDeductionProductLink.modify();
          }
          // Create new deduction information
          InformationMsgDtlsList ThirdPartyInformationMsgDtlsList =
              productDelivery.createThirdPartyVariableDeduction1(
                  thirdPartyVariableDeductionDetails);

          for(InformationalMsgDtls informationalMsgDtls :
            ThirdPartyInformationMsgDtlsList.informationalMsgDtlsList.dtls.items()) {
            informationMsgDtlsList.informationalMsgDtlsList.
            dtls.addRef(informationalMsgDtls);
          }
        }
      }
    }

    createVariableDeductionForModifiedPaymentTypeEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionCreateVariableDeductionForModifiedPaymentTypeEvents.class)
        .postCreateVariableDeductionForModifiedPaymentType(this,
            informationMsgDtlsList, productDelivery,
            providerDeductionProductLink);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelVariableDeductionForModifiedPaymentType(
      CaseDeductionItem caseDeductionItem,
      ProductDelivery productDelivery,
      ProviderDeductionProductLink providerDeductionProductLink)
          throws AppException, InformationalException {

    cancelVariableDeductionForModifiedPaymentTypeEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionCancelVariableDeductionForModifiedPaymentTypeEvents.class)
        .preCancelVariableDeductionForModifiedPaymentType(this,
            caseDeductionItem, productDelivery,
            providerDeductionProductLink);

    // Create a new object to make ProductDelivery.searchByTypeClientID() call
    // for case EO
    norvora.core.intf.ProductDelivery productDeliveryObj =
        norvora.core.fact.ProductDeliveryFactory.newInstance();
    ProductDeliveryTypeClientIDIn clientIDIn = new ProductDeliveryTypeClientIDIn();

    clientIDIn.productType =
        providerDeductionProductLink.getProductType().getCode();
    clientIDIn.recipConcernRoleID = getProvider().getID();

    // Deliveries of the link's product type with the provider as recipient are searched. The
    // caseDeductionItem parameter is passed only to the event listeners.
    ProductDeliveryDtlsList deliveryDtlsList =
        productDeliveryObj.searchByTypeClientID(clientIDIn);

    // loop through each entry in the product search results list
    for (ProductDeliveryDtls productDeliveryDtls :
      deliveryDtlsList.dtls.items()) {
      norvora.cpm.sl.entity.intf.ProviderDeduction providerDeductionObj =
          ProviderDeductionFactory.newInstance();

      SearchCaseDeductionItemKey searchCaseDeductionItemKey =
          new SearchCaseDeductionItemKey();
      searchCaseDeductionItemKey.caseID = productDeliveryDtls.caseID;
      searchCaseDeductionItemKey.category = getCategory().getCode();
      searchCaseDeductionItemKey.deductionName =
          getDeductionName().getCode();
      // The current date range is used in the search, not the one held before modification.
      searchCaseDeductionItemKey.startDate = getDateRange().start();
      searchCaseDeductionItemKey.endDate = getDateRange().end();

      CaseDeductionItemDtlsList caseDeductionItemDtlsList =
          providerDeductionObj
              .searchCaseDeductionItemByCaseIDCategoryDateRange(
                  searchCaseDeductionItemKey);

      // loop through each entry in the case deduction item list
      for (CaseDeductionItemDtls caseDeductionItemDtls :
        caseDeductionItemDtlsList.dtls.items()) {
        // Create and populate key (versionNo) and structure for cancel deduction
        CancelDeductionKey cancelDeductionKey = new CancelDeductionKey();
        cancelDeductionKey.caseDeductionItemID =
            caseDeductionItemDtls.caseDeductionItemID;
        // use the versionNo of each item in the query result set
        cancelDeductionKey.versionNo = caseDeductionItemDtls.versionNo;

        // cancel the appropriate deduction
        productDelivery.cancelDeduction(cancelDeductionKey);
      }
    }

    cancelVariableDeductionForModifiedPaymentTypeEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionCancelVariableDeductionForModifiedPaymentTypeEvents.class)
        .postCancelVariableDeductionForModifiedPaymentType(this,
            caseDeductionItem, productDelivery,
            providerDeductionProductLink);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public InformationMsgDtlsList verifyAndCreateDeductionForExistingCases(
      long caseID, PRODUCTTYPEEntry productType, ConcernRole concernRole)
          throws AppException, InformationalException {

    verifyAndCreateDeductionForExistingCasesEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionVerifyAndCreateDeductionForExistingCasesEvents.class)
        .preVerifyAndCreateDeductionForExistingCases(this, caseID, productType,
            concernRole);

    InformationMsgDtlsList informationMsgDtlsList = new InformationMsgDtlsList();

    ProductDelivery productDelivery = ProductDeliveryFactory.newInstance();

    // Read the list of product links associated with the provider deduction
    Set<ProviderDeductionProductLink> ProviderDeductionProductLinks =
        providerDeductionProductLinkDAO.searchByProviderDeduction(this);

    // Loop through all product links objects to find the appropriate product
    // delivery
    for (ProviderDeductionProductLink providerDeductionProductLink :
      ProviderDeductionProductLinks) {
      // check if product type is the same and the linked caseID is not the
      // same as the one passed into method
      if (providerDeductionProductLink.getProductType().equals(productType) &&
          providerDeductionProductLink.getCaseID() != caseID) {

        // The case header of the passed caseID is read, not a case found by searching deliveries.
        CachedCaseHeader caseHeaderObj =
            CachedCaseHeaderFactory.newInstance();
        CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
        caseHeaderKey.caseID = caseID;
        CaseHeaderDtls caseHeaderDtls =
            caseHeaderObj.read(caseHeaderKey);

        // Nothing is created when the deduction ends before the case starts.
        if (isValidProviderDeductionDateRange(caseHeaderDtls)) {
          if (providerDeductionProductLink.getProductType().equals(
              PRODUCTTYPEEntry.PROVIDERINVOICE) ||
              providerDeductionProductLink.getProductType().equals(
                  PRODUCTTYPEEntry.PROVIDERATTENDANCE)) {
            // adjust the expected end date as it
            // currently prevents the deduction from
            // being applied.
            adjustCaseExpectedEndDate(caseHeaderObj,caseHeaderKey,caseHeaderDtls);
          }
          // The Unapplied and applied deductions have similar parameters with
          // exception of the DeductionCategory. Therefore these will be grouped
          // to improve code efficacy and cyclomatic complexity.
          if (getCategory().equals(DEDUCTIONCATEGORYCODEEntry.APPLIEDDEDUCTION) ||
              getCategory().equals(DEDUCTIONCATEGORYCODEEntry.UNAPPLIEDDEDUCTION)) {
            // The helper applies the plain start-date clamp, with no provider start date check.
            CreateDeductionDetails1 createDeductionDetails =
                setVariableDeductionDetails(caseID, caseHeaderDtls);

            // do not record the case on the product link if it is a placement
            if (!providerDeductionProductLink.getProductType().equals(PRODUCTTYPEEntry.PROVIDERPLACEMENT)) {
              // CaseID is updated on the product link so need to modify it
              providerDeductionProductLink.setCaseID(caseID);
              providerDeductionProductLink.modify();
            }

            // Create new deduction information
            InformationMsgDtlsList appliedUnAppliedInformationMsgDtlsList =
                productDelivery.createVariableDeduction1(createDeductionDetails);

            for(InformationalMsgDtls informationalMsgDtls :
              appliedUnAppliedInformationMsgDtlsList.informationalMsgDtlsList.dtls.items()) {
              informationMsgDtlsList.informationalMsgDtlsList.
              dtls.addRef(informationalMsgDtls);
            }
          } else if (getCategory().equals(DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION)) {
            // Preparing for inserting third party deduction item
            ThirdPartyVariableDeductionDetails1 thirdPartyVariableDeductionDetails =
                setThirdPartyVariableDeductionDetails(caseID, caseHeaderDtls);

            // do not record the case on the product link if it is a placement
            if (!providerDeductionProductLink.getProductType().equals(PRODUCTTYPEEntry.PROVIDERPLACEMENT)) {
              // CaseID is updated on the product link so need to modify it
              providerDeductionProductLink.setCaseID(caseID);
              providerDeductionProductLink.modify();
            }

            InformationMsgDtlsList ThirdPartyInformationMsgDtlsList =
                productDelivery.createThirdPartyVariableDeduction1(
                    thirdPartyVariableDeductionDetails);
            for(InformationalMsgDtls informationalMsgDtls :
              ThirdPartyInformationMsgDtlsList.informationalMsgDtlsList.dtls.items()) {
              informationMsgDtlsList.informationalMsgDtlsList.
              dtls.addRef(informationalMsgDtls);
            }
          }

          // If the deduction is active, activate the deductions for the
          // concern role's cases
          if (getBusinessStatus().equals(BUSINESSSTATUSEntry.ACTIVE)) {
            activateDeductionForExistingCases(concernRole);
          }
        }
      }// end if
    }// end loop for all deduction product link objects

    verifyAndCreateDeductionForExistingCasesEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionVerifyAndCreateDeductionForExistingCasesEvents.class)
        .postVerifyAndCreateDeductionForExistingCases(this, caseID, productType,
            concernRole, informationMsgDtlsList);

    return informationMsgDtlsList;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer versionNo)
      throws InformationalException {

    modifyEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionModifyEvents.class).preModify(this,
        versionNo);

    // No other checks are made here. Validation runs through the entity framework callbacks.
    super.modify(versionNo);

    modifyEventDispatcherFactory.get(ProviderDeduction.ProviderDeductionModifyEvents.class).postModify(this,
        versionNo);
  }

  /**
   * Method calls setter methods to populate an instance of third party
   * variable deduction details structure. Used in the creation of third
   * party variable deductions.
   */
  @Deprecated
  protected ThirdPartyVariableDeductionDetails
      setCreateThirdPartyVariableDeductionDetails(long caseID,
          CaseHeaderDtls caseHeaderDtls) {

    ThirdPartyVariableDeductionDetails thirdPartyVariableDeductionDetails =
            new ThirdPartyVariableDeductionDetails();
    thirdPartyVariableDeductionDetails.deductionDtls.caseID = caseID;
    thirdPartyVariableDeductionDetails.deductionDtls.category =
        getCategory().getCode();
    thirdPartyVariableDeductionDetails.deductionDtls.deductionName =
        getDeductionName().getCode();
    thirdPartyVariableDeductionDetails.thirdPartyDtls.
    thirdPartyConcernRoleID =
        getThirdPartyConcernRoleID();
    thirdPartyVariableDeductionDetails.deductionDtls.actionType =
        getActionType().getCode();
    thirdPartyVariableDeductionDetails.thirdPartyDtls.customerAccName =
        getCustomerAccName();
    thirdPartyVariableDeductionDetails.thirdPartyDtls.customerAccNumber =
        getCustomerAccNumber();

    // default the start date to the case start date if the provider
    // deduction starts before the case, otherwise default to the provider
    // deduction start date.
    if (getDateRange().startsBefore(caseHeaderDtls.startDate)) {
      thirdPartyVariableDeductionDetails.deductionDtls.startDate =
          caseHeaderDtls.startDate;
    } else {
      thirdPartyVariableDeductionDetails.deductionDtls.startDate =
          getDateRange().start();
    }

    thirdPartyVariableDeductionDetails.deductionDtls.endDate =
        getDateRange().end();
    thirdPartyVariableDeductionDetails.deductionDtls.rate = getRate();
    thirdPartyVariableDeductionDetails.deductionDtls.priority =
        getPriority();
    thirdPartyVariableDeductionDetails.deductionDtls.comments =
        getComments();
    thirdPartyVariableDeductionDetails.deductionDtls.concernRoleID =
        getProvider().getID();

    return thirdPartyVariableDeductionDetails;
  }

  /**
   * Method calls setter methods to populate an instance of third party
   * variable deduction details structure. Used in the creation of third
   * party variable deductions.
   */
  protected ThirdPartyVariableDeductionDetails1
      setThirdPartyVariableDeductionDetails(long caseID,
          CaseHeaderDtls caseHeaderDtls) {

    ThirdPartyVariableDeductionDetails1
    thirdPartyVariableDeductionDetails = new ThirdPartyVariableDeductionDetails1();
    thirdPartyVariableDeductionDetails.deductionDtls.caseID = caseID;
    thirdPartyVariableDeductionDetails.deductionDtls.category =
        getCategory().getCode();
    thirdPartyVariableDeductionDetails.deductionDtls.deductionName =
        getDeductionName().getCode();
    thirdPartyVariableDeductionDetails.thirdPartyDtls.
    thirdPartyConcernRoleID =
        getThirdPartyConcernRoleID();
    thirdPartyVariableDeductionDetails.deductionDtls.actionType =
        getActionType().getCode();
    thirdPartyVariableDeductionDetails.thirdPartyDtls.customerAccName =
        getCustomerAccName();
    thirdPartyVariableDeductionDetails.thirdPartyDtls.customerAccNumber =
        getCustomerAccNumber();

    // default the start date to the case start date if the provider
    // deduction starts before the case, otherwise default to the provider
    // deduction start date.
    if (getDateRange().startsBefore(caseHeaderDtls.startDate)) {
      thirdPartyVariableDeductionDetails.deductionDtls.startDate =
          caseHeaderDtls.startDate;
    } else {
      thirdPartyVariableDeductionDetails.deductionDtls.startDate =
          getDateRange().start();
    }

    thirdPartyVariableDeductionDetails.deductionDtls.endDate =
        getDateRange().end();
    thirdPartyVariableDeductionDetails.deductionDtls.rate = getRate();
    thirdPartyVariableDeductionDetails.deductionDtls.priority =
        getPriority();
    thirdPartyVariableDeductionDetails.deductionDtls.comments =
        getComments();
    thirdPartyVariableDeductionDetails.deductionDtls.concernRoleID =
        getProvider().getID();

    return thirdPartyVariableDeductionDetails;
  }

  /**
   * Method calls setter methods to populate an instance of variable
   * deduction details structure. Used in the creation of applied and
   * unapplied deductions.
   */
  @Deprecated
  protected CreateDeductionDetails setCreateVariableDeductionDetails(long caseID,
      CaseHeaderDtls caseHeaderDtls) {

    CreateDeductionDetails createDeductionDetails =
            new CreateDeductionDetails();
    createDeductionDetails.caseID = caseID;
    createDeductionDetails.category = getCategory().getCode();
    createDeductionDetails.deductionName =
        getDeductionName().getCode();
    createDeductionDetails.actionType = getActionType().getCode();
    createDeductionDetails.relatedCaseID =
        getRelatedCaseID();

    // default the start date to the case start date if the provider
    // deduction starts before the case, otherwise default to the provider
    // deduction start date.
    if (getDateRange().startsBefore(caseHeaderDtls.startDate)) {
      createDeductionDetails.startDate = caseHeaderDtls.startDate;
    } else {
      createDeductionDetails.startDate = getDateRange().start();
    }

    createDeductionDetails.endDate = getDateRange().end();
    createDeductionDetails.rate = getRate();
    createDeductionDetails.priority = getPriority();
    createDeductionDetails.comments = getComments();
    createDeductionDetails.concernRoleID = getProvider().getID();

    // Set the liability concern role ID if an applied deduction
    if (getCategory().equals(DEDUCTIONCATEGORYCODEEntry.APPLIEDDEDUCTION)) {
      createDeductionDetails.liabilityConcernRoleID =
          getProvider().getID();
    }

    return createDeductionDetails;
  }

  /**
   * Method calls setter methods to populate an instance of variable
   * deduction details structure. Used in the creation of applied and
   * unapplied deductions.
   */
  protected CreateDeductionDetails1
        setVariableDeductionDetails(long caseID,
        CaseHeaderDtls caseHeaderDtls) {

    CreateDeductionDetails1 createDeductionDetails =
        new CreateDeductionDetails1();
    createDeductionDetails.caseID = caseID;
    createDeductionDetails.category = getCategory().getCode();
    createDeductionDetails.deductionName =
            getDeductionName().getCode();
    createDeductionDetails.actionType = getActionType().getCode();
    createDeductionDetails.relatedCaseID =
            getRelatedCaseID();

    // default the start date to the case start date if the provider
    // deduction starts before the case, otherwise default to the provider
    // deduction start date.
    if (getDateRange().startsBefore(caseHeaderDtls.startDate)) {
      createDeductionDetails.startDate = caseHeaderDtls.startDate;
    } else {
      createDeductionDetails.startDate = getDateRange().start();
    }

    createDeductionDetails.endDate = getDateRange().end();
    createDeductionDetails.rate = getRate();
    createDeductionDetails.priority = getPriority();
    createDeductionDetails.comments = getComments();
    createDeductionDetails.concernRoleID = getProvider().getID();

    // Set the liability concern role ID if an applied deduction
    if (getCategory().equals(DEDUCTIONCATEGORYCODEEntry.APPLIEDDEDUCTION)) {
      createDeductionDetails.liabilityConcernRoleID =
              getProvider().getID();
    }

    return createDeductionDetails;
  }

  /**
   * Sets the business status of this provider deduction instance.
   *
   * @param businessStatusEntry
   *               business status entry Active/Inactive to set this provider
   *               deduction instance to.
   */
  protected void setBusinessStatus(BUSINESSSTATUSEntry businessStatusEntry) {
    // The code of the entry is stored. Callers should save the record through modify or insert for
    // the change to persist.
    getDtls().businessStatus = businessStatusEntry.getCode();
  }

  /**
   * Searches for deductions that have been created for this provider
   * deduction on the cases of the given concern role and activates those
   * that are not yet active, returning the informational messages.
   */
  protected InformationMsgDtlsList
      activateDeductionForExistingCases(ConcernRole concernRole)
          throws AppException, InformationalException {

    InformationMsgDtlsList informationMsgDtlsList = new InformationMsgDtlsList();

    ProductDelivery productDelivery = ProductDeliveryFactory.newInstance();

    // Read the list of product links associated with the provider deduction
    Set<ProviderDeductionProductLink> ProviderDeductionProductLinks =
        providerDeductionProductLinkDAO.searchByProviderDeduction(this);

    // Loop through all product links objects to find the appropriate product
    // delivery
    for (ProviderDeductionProductLink providerDeductionProductLink :
      ProviderDeductionProductLinks) {
      // Create a new object to make
      // ProductDelivery.searchByTypeClientID() call for case EO
      norvora.core.intf.ProductDelivery productDeliveryObj =
          norvora.core.fact.ProductDeliveryFactory.newInstance();
      ProductDeliveryTypeClientIDIn clientIDIn = new ProductDeliveryTypeClientIDIn();

      clientIDIn.productType =
          providerDeductionProductLink.getProductType().getCode();
      // Deliveries of the given concern role are searched, which may not be the provider.
      // verifyAndCreateDeductionForExistingCases passes its own concern role here.
      clientIDIn.recipConcernRoleID = concernRole.getID();

      ProductDeliveryDtlsList deliveryDtlsList =
          productDeliveryObj.searchByTypeClientID(clientIDIn);

      for (ProductDeliveryDtls productDeliveryDtls :
        deliveryDtlsList.dtls.items()) {
        norvora.cpm.sl.entity.intf.ProviderDeduction providerDeductionObj =
            ProviderDeductionFactory.newInstance();

        SearchCaseDeductionItemKey searchCaseDeductionItemKey =
            new SearchCaseDeductionItemKey();
        searchCaseDeductionItemKey.caseID = productDeliveryDtls.caseID;
        searchCaseDeductionItemKey.category = getCategory().getCode();
        searchCaseDeductionItemKey.deductionName =
            getDeductionName().getCode();
        searchCaseDeductionItemKey.startDate = getDateRange().start();
        searchCaseDeductionItemKey.endDate = getDateRange().end();

        // For non-third-party categories, items are matched on case, category, name and the
        // current date range.
        CaseDeductionItemDtlsList caseDeductionItemDtlsList =
            providerDeductionObj
                .searchCaseDeductionItemByCaseIDCategoryDateRange(
                    searchCaseDeductionItemKey);

        // For third-party deductions, the date-range result is replaced by the NORMAL-status items
        // for this third party on the case.
        if (DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION.equals(
            getCategory())) {
          // Retrieve out the list of case deduction items for the third party
          CaseIDThirdPartyIDStatusDate caseIDThirdPartyIDStatusDate =
              new CaseIDThirdPartyIDStatusDate();
          caseIDThirdPartyIDStatusDate.thirdPartyConcernRoleID =
              getThirdPartyConcernRoleID();
          caseIDThirdPartyIDStatusDate.statusCode = RECORDSTATUS.NORMAL;
          caseIDThirdPartyIDStatusDate.caseID = productDeliveryDtls.caseID;
          norvora.core.intf.CaseDeductionItem caseDeductionItemObj =
              CaseDeductionItemFactory.newInstance();
          caseDeductionItemDtlsList =
              caseDeductionItemObj.searchByCaseIDThirdPartyIDStatusDate(
                  caseIDThirdPartyIDStatusDate);
          // Loop through returned list and activate any of the third party
          // deductions found
          for (CaseDeductionItemDtls caseDeductionItemDtls :
            caseDeductionItemDtlsList.dtls.items()) {
            // Items already active are left alone. Activating one again would be rejected, and it
            // would add duplicate messages.
            if(!caseDeductionItemDtls.businessStatus.equals(
                BUSINESSSTATUSEntry.ACTIVE.getCode()))
            {
              DeductionItemKeyVersionNo  deductionItemKeyVersionNo =
                  new DeductionItemKeyVersionNo();
              deductionItemKeyVersionNo.caseDeductionItemID =
                  caseDeductionItemDtls.caseDeductionItemID;
              deductionItemKeyVersionNo.versionNo =
                  caseDeductionItemDtls.versionNo;
              InformationMsgDtlsList activationInformationMsgDtlsList =
                  productDelivery.
                  activateDeduction(deductionItemKeyVersionNo);
              for(InformationalMsgDtls informationalMsgDtls :
                activationInformationMsgDtlsList.informationalMsgDtlsList.
                dtls.items()) {
                informationMsgDtlsList.informationalMsgDtlsList.
                dtls.addRef(informationalMsgDtls);
              }
            }
          }
        }
        else{
          // Loop through returned list and activate all deductions that are
          // not yet active
          for (CaseDeductionItemDtls caseDeductionItemDtls :
            caseDeductionItemDtlsList.dtls.items()) {
            // Only items not yet active are activated. Their messages are appended to the returned
            // list.
            if(!caseDeductionItemDtls.businessStatus.equals(
                BUSINESSSTATUSEntry.ACTIVE.getCode())){
              DeductionItemKeyVersionNo  deductionItemKeyVersionNo =
                  new DeductionItemKeyVersionNo();
              deductionItemKeyVersionNo.caseDeductionItemID =
                  caseDeductionItemDtls.caseDeductionItemID;
              deductionItemKeyVersionNo.versionNo =
                  caseDeductionItemDtls.versionNo;
              //Carry out the activation
              InformationMsgDtlsList activationInformationMsgDtlsList =
                  productDelivery.
                  activateDeduction(deductionItemKeyVersionNo);
              for(InformationalMsgDtls informationalMsgDtls :
                activationInformationMsgDtlsList.informationalMsgDtlsList.
                dtls.items()) {
                informationMsgDtlsList.informationalMsgDtlsList.
                dtls.addRef(informationalMsgDtls);
              }
            }
          }
        }
      }
    }
    return informationMsgDtlsList;
  }

  /**
   * Searches for deductions that have been created for this provider
   * deduction on the provider's cases and deactivates the active ones.
   */
  protected void deactivateDeductionForExistingCases()
      throws AppException, InformationalException {

    ProductDelivery productDelivery = ProductDeliveryFactory.newInstance();

    // Read the list of product links associated with the provider deduction
    Set<ProviderDeductionProductLink> ProviderDeductionProductLinks =
        providerDeductionProductLinkDAO.searchByProviderDeduction(this);

    // Loop through all the product link objects to find the appropriate product
    // delivery
    for (ProviderDeductionProductLink providerDeductionProductLink :
      ProviderDeductionProductLinks) {
      // Create a new object to make
      // ProductDelivery.searchByTypeClientID() call for case EO
      norvora.core.intf.ProductDelivery productDeliveryObj =
          norvora.core.fact.ProductDeliveryFactory.newInstance();

      ProductDeliveryTypeClientIDIn clientIDIn =
        new ProductDeliveryTypeClientIDIn();

      clientIDIn.productType =
          providerDeductionProductLink.getProductType().getCode();

      // Only deliveries where the provider is the recipient are searched, so deductions on other
      // concern roles' cases are not deactivated.
      clientIDIn.recipConcernRoleID = getProvider().getID();

      ProductDeliveryDtlsList deliveryDtlsList =
          productDeliveryObj.searchByTypeClientID(clientIDIn);

      for (ProductDeliveryDtls productDeliveryDtls :
        deliveryDtlsList.dtls.items()) {
        norvora.cpm.sl.entity.intf.ProviderDeduction providerDeductionObj =
            ProviderDeductionFactory.newInstance();

        SearchCaseDeductionItemKey searchCaseDeductionItemKey =
            new SearchCaseDeductionItemKey();
        searchCaseDeductionItemKey.caseID = productDeliveryDtls.caseID;
        searchCaseDeductionItemKey.category = getCategory().getCode();
        searchCaseDeductionItemKey.deductionName =
            getDeductionName().getCode();
        searchCaseDeductionItemKey.startDate = getDateRange().start();
        searchCaseDeductionItemKey.endDate = getDateRange().end();

        CaseDeductionItemDtlsList caseDeductionItemDtlsList;

        // Third-party items are chosen by third party and NORMAL status. The date-range key built
        // above is used only for the other categories.
        if (DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION.equals(
            getCategory())) {
          // Retrieve out the list of case deduction items for the third party
          CaseIDThirdPartyIDStatusDate caseIDThirdPartyIDStatusDate =
              new CaseIDThirdPartyIDStatusDate();
          caseIDThirdPartyIDStatusDate.thirdPartyConcernRoleID =
              getThirdPartyConcernRoleID();
          caseIDThirdPartyIDStatusDate.statusCode = RECORDSTATUS.NORMAL;
          caseIDThirdPartyIDStatusDate.caseID = productDeliveryDtls.caseID;
          CaseDeductionItem caseDeductionItemObj =
              CaseDeductionItemFactory.newInstance();
          caseDeductionItemDtlsList =
              caseDeductionItemObj.searchByCaseIDThirdPartyIDStatusDate(
                  caseIDThirdPartyIDStatusDate);
        } else {
          // Read out list of deduction item given distinct search parameters
          caseDeductionItemDtlsList =
              providerDeductionObj
                  .searchCaseDeductionItemByCaseIDCategoryDateRange(
                      searchCaseDeductionItemKey);
        }

        // Loop through each case deduction obj in the case deduction dtls list
        for (CaseDeductionItemDtls caseDeductionItemDtls :
          caseDeductionItemDtlsList.dtls.items()) {
          // Only active items are deactivated, which keeps the call from failing on items already
          // inactive.
          if (caseDeductionItemDtls.businessStatus.equals(
              BUSINESSSTATUSEntry.ACTIVE.getCode())) {
            DeductionItemKeyVersionNo deductionItemKeyVersionNo =
                new DeductionItemKeyVersionNo();
            deductionItemKeyVersionNo.caseDeductionItemID =
                caseDeductionItemDtls.caseDeductionItemID;
            deductionItemKeyVersionNo.versionNo =
                caseDeductionItemDtls.versionNo;

            // Called the deactivate method
            productDelivery.deactivateDeduction(deductionItemKeyVersionNo);
          }
        }
      }
    }
  }


  /**
   * This method searches for deductions that have been created for this
   * provider deduction on the provider's cases and cancels those that are
   * not already cancelled.
   */
  protected void cancelDeductionForExistingCases()
      throws AppException, InformationalException {

    ProductDelivery productDelivery = ProductDeliveryFactory.newInstance();

    // Read the list of product links associated with the provider deduction
    Set<ProviderDeductionProductLink> ProviderDeductionProductLinks =
        providerDeductionProductLinkDAO.searchByProviderDeduction(this);

    // Loop through all the product link objects to find the appropriate product
    // delivery
    for (ProviderDeductionProductLink providerDeductionProductLink : ProviderDeductionProductLinks) {
      // Create a new object to make
      // ProductDelivery.searchByTypeClientID() call for case EO
      norvora.core.intf.ProductDelivery productDeliveryObj =
          norvora.core.fact.ProductDeliveryFactory.newInstance();

      ProductDeliveryTypeClientIDIn clientIDIn =
        new ProductDeliveryTypeClientIDIn();

      clientIDIn.productType =
          providerDeductionProductLink.getProductType().getCode();

      // As with deactivation, only the provider's own deliveries are searched.
      clientIDIn.recipConcernRoleID = getProvider().getID();

      ProductDeliveryDtlsList deliveryDtlsList =
          productDeliveryObj.searchByTypeClientID(clientIDIn);

      for (ProductDeliveryDtls productDeliveryDtls :
        deliveryDtlsList.dtls.items()) {
        norvora.cpm.sl.entity.intf.ProviderDeduction providerDeductionObj =
            ProviderDeductionFactory.newInstance();

        SearchCaseDeductionItemKey searchCaseDeductionItemKey =
            new SearchCaseDeductionItemKey();
        searchCaseDeductionItemKey.caseID = productDeliveryDtls.caseID;
        searchCaseDeductionItemKey.category = getCategory().getCode();
        searchCaseDeductionItemKey.deductionName =
            getDeductionName().getCode();
        searchCaseDeductionItemKey.startDate = getDateRange().start();
        searchCaseDeductionItemKey.endDate = getDateRange().end();

        CaseDeductionItemDtlsList caseDeductionItemDtlsList;

        if (DEDUCTIONCATEGORYCODEEntry.THIRDPARTYDEDUCTION.equals(
            getCategory())) {
          // Retrieve out the list of case deduction items for the third party
          CaseIDThirdPartyIDStatusDate caseIDThirdPartyIDStatusDate =
              new CaseIDThirdPartyIDStatusDate();
          caseIDThirdPartyIDStatusDate.thirdPartyConcernRoleID =
              getThirdPartyConcernRoleID();
          caseIDThirdPartyIDStatusDate.statusCode = RECORDSTATUS.NORMAL;
          caseIDThirdPartyIDStatusDate.caseID = productDeliveryDtls.caseID;
          CaseDeductionItem caseDeductionItemObj =
              CaseDeductionItemFactory.newInstance();
          caseDeductionItemDtlsList =
              caseDeductionItemObj.searchByCaseIDThirdPartyIDStatusDate(
                  caseIDThirdPartyIDStatusDate);
        } else{
          // Read out list of deduction item given distinct search parameters
          caseDeductionItemDtlsList =
              providerDeductionObj
                  .searchCaseDeductionItemByCaseIDCategoryDateRange(
                      searchCaseDeductionItemKey);
        }

        // Loop through each case deduction obj in the case deduction dtls list
        for (CaseDeductionItemDtls caseDeductionItemDtls :
          caseDeductionItemDtlsList.dtls.items()) {
          // Items already cancelled are skipped, so cancelling twice is never attempted.
          if (!(caseDeductionItemDtls.statusCode.equals(RECORDSTATUSEntry.CANCELLED.getCode()))) {
            // Populate the key used to cancel the deduction
            CancelDeductionKey cancelDeductionKey = new CancelDeductionKey();
            cancelDeductionKey.caseDeductionItemID =
                caseDeductionItemDtls.caseDeductionItemID;
            // use the versionNo of each item in the query result set
            cancelDeductionKey.versionNo = caseDeductionItemDtls.versionNo;

            // call the BPO method to cancel a deduction
            productDelivery.cancelDeduction(cancelDeductionKey);
          }
        }
      }
    }
  }

  /**
   * This method takes a product delivery and adjusts the expected end date of
   * its case if applicable. If the expected end date is prior to the start
   * date of the deduction it is moved to the deduction start date.
   */
  protected void adjustCaseExpectedEndDate(ProductDeliveryDtls productDeliveryDtls) throws AppException,InformationalException {

    // retrieve the case header
    CachedCaseHeader caseHeaderObj =
        CachedCaseHeaderFactory.newInstance();
    CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = productDeliveryDtls.caseID;
    // The case header is re-read for each delivery, so a case shared by several links is read and
    // possibly modified more than once.
    CaseHeaderDtls caseHeaderDtls =
        caseHeaderObj.read(caseHeaderKey);

    // Compare the expected end date value in the case header to
    // the start date. If the expected end date is before the start date
    // change the expected end date to the start date of the provider
    // deduction.
    if (caseHeaderDtls.expectedEndDate.before(
        getDateRange().start())) {

      caseHeaderDtls.expectedEndDate = getDateRange().start();

      // modify the case header obj
      caseHeaderObj.modify(caseHeaderKey, caseHeaderDtls);
    }
  }

  /**
   * This method takes a set of case header dtls and confirms whether or not
   * the provider deduction date range is valid for deduction item creation,
   * i.e. it does not end before the case start date.
   */
  protected boolean isValidProviderDeductionDateRange(CaseHeaderDtls caseHeaderDtls)
      throws AppException,InformationalException {

    // A range that ends on the case start date itself is not "before" it, so it stays valid. A
    // deduction ending on day 10 fails only for cases starting after day 10.
    if(getDateRange().endsBefore(caseHeaderDtls.startDate)) {
      return false;
    }
    return true;
  }

  /**
   * This method takes already read case header details and adjusts the
   * expected end date if applicable. If the expected end date is prior to the
   * start date of the deduction it is moved to the deduction start date.
   */
  protected void adjustCaseExpectedEndDate(CachedCaseHeader caseHeaderObj, CaseHeaderKey caseHeaderKey,CaseHeaderDtls caseHeaderDtls)
  throws AppException, InformationalException {

    // The same rule applies to the caller's already-read details. The caller's caseHeaderDtls
    // object is updated in place as well as saved.
    if (caseHeaderDtls.expectedEndDate.before(getDateRange().start())) {

      caseHeaderDtls.expectedEndDate = getDateRange().start();

      // modify the case header obj
      caseHeaderObj.modify(caseHeaderKey, caseHeaderDtls);
    }
  }

}
