/*
 * Stores, for one provider group associate, whether payments go to the group from an effective
 * date, and guards insert, modify and cancel of that record. Each of the three checks provider
 * group security, fires its pre event, then runs isPaymentMadeToProvider. That method searches
 * four product delivery types paid to the associate's provider and, for each delivery, derives a
 * due date from today and the last payment dates of processed and unprocessed instruction line
 * items. A due date after the effective date blocks the operation. Insert and modify also reject a
 * second active record with the same effective date.
 */
package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.ILISTATUS;
import norvora.codetable.PRODUCTTYPE;
import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.core.fact.InstructionLineItemFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.intf.InstructionLineItem;
import norvora.core.intf.ProductDelivery;
import norvora.core.sl.infrastructure.impl.ValidationManagerFactory;
import norvora.core.struct.CaseAndConcernRoleKey;
import norvora.core.struct.ILIEffectiveDate;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryDtlsList;
import norvora.core.struct.ProductDeliveryTypeClientIDIn;
import norvora.cpm.sl.entity.struct.PGAssociatePaymentConfigDtls;
import norvora.cpm.sl.entity.struct.ProviderGroupAssociateKey;
import norvora.message.impl.PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATIONExceptionCreator;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableLogicallyDeleteableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;

/**
 * Methods to manage PGAssociatePaymentConfig records
 */
public class ProviderGroupAssociatePaymentConfigurationImpl
  extends
    SingleTableLogicallyDeleteableEntityImpl<PGAssociatePaymentConfigDtls>
  implements
    ProviderGroupAssociatePaymentConfiguration {

  /**
   * Insert listeners: preInsert fires before any validation, postInsert only after super.insert
   * succeeds.
   */
  @Inject
  protected EventDispatcherFactory<ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationInsertEvents> insertEventDispatcherFactory;

  /**
   * Cancel listeners: preCancel fires before the payment check, postCancel after the logical
   * delete.
   */
  @Inject
  protected EventDispatcherFactory<ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationCancelEvents> cancelEventDispatcherFactory;

  /**
   * Modify listeners: preModify fires before the cancelled-state check, postModify after
   * super.modify.
   */
  @Inject
  protected EventDispatcherFactory<ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationModifyEvents> modifyEventDispatcherFactory;

  /**
   * Resolves the stored providerGroupAssociateID into an entity on every getProviderGroupAssociate
   * call.
   */
  @Inject
  ProviderGroupAssociateDAO providerGroupAssociateDAO;

  /**
   * Supplies the sibling configurations of the same associate for the duplicate effective date
   * check.
   */
  @Inject
  ProviderGroupAssociatePaymentConfigurationDAO providerGroupAssociatePaymentConfigurationDAO;

  /**
   * Its security check is the first step of insert, modify and cancel, ahead of every event and
   * validation.
   */
  @Inject
  protected ProviderSecurity providerSecurity;

  @Inject
  protected ProviderGroupDAO providerGroupDAO;

  /**
   * Constructor for the implementation class
   */
  protected ProviderGroupAssociatePaymentConfigurationImpl() {}

  /**
   * Checks security, fires preCancel, rejects the cancel if payments fall after the effective
   * date, then logically deletes and fires postCancel.
   */
  @Override
  public void cancel(int versionNo) throws InformationalException {

    // getProviderGroupAssociate returns null when no associate ID is stored, so cancel needs one
    // to be set.
    final ProviderGroup providerGroup = this.providerGroupDAO
      .get(this.getProviderGroupAssociate().getProviderGroup().getID());

    this.providerSecurity.checkProviderGroupSecurity(providerGroup);

    this.cancelEventDispatcherFactory
      .get(
        ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationCancelEvents.class)
      .preCancel(this, versionNo);

    try {

      // Only deleteInd is true, so a blocking payment produces the cannot-delete message.
      isPaymentMadeToProvider(false, false, true);

      super.cancel(versionNo);

      this.cancelEventDispatcherFactory
        .get(
          ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationCancelEvents.class)
        .postCancel(this, versionNo);
    } catch (AppException e) {
      // Unlike modify, the converted error is only recorded here, with no failIfErrorsExist call
      // after it.
      ValidationHelper.addValidationError(e);
    }

  }

  /**
   * Has no body; the duplicate effective date rule lives in validatePGAssociatePaymentConfig
   * instead.
   */
  public void crossEntityValidation() {
  }

  public void crossFieldValidation() {
  }

  @Override
  public Date getEffectiveDate() {
    return this.getDtls().effectiveDate;
  }

  @Override
  public Boolean getGroupToReceivePaymentsInd() {
    return this.getDtls().groupToReceivePaymentsInd;
  }

  @Override
  public RECORDSTATUSEntry getLifecycleState() {
    // Converts the stored status code back into its code table entry.
    return RECORDSTATUSEntry.get(this.getDtls().recordStatus);
  }

  @Override
  public ProviderGroupAssociate getProviderGroupAssociate() {
    // An ID of 0 means no associate is set, and null is returned instead of a DAO lookup.
    final long id = this.getDtls().providerGroupAssociateID;
    return id == 0 ? null
      : this.providerGroupAssociateDAO.get(Long.valueOf(id));
  }

  @Override
  public void insert() throws InformationalException {

    final ProviderGroup providerGroup = this.providerGroupDAO
      .get(this.getProviderGroupAssociate().getProviderGroup().getID());

    this.providerSecurity.checkProviderGroupSecurity(providerGroup);

    this.insertEventDispatcherFactory
      .get(
        ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationInsertEvents.class)
      .preInsert(this);

    // Set before the checks, so the stored record is active and counts in later duplicate checks.
    this.setStatus(RECORDSTATUSEntry.NORMAL);
    try {

      // Only insertInd is true, so a blocking payment produces the cannot-create message with its
      // due date.
      isPaymentMadeToProvider(true, false, false);

      // The duplicate date check runs after the payment check, inside the same try block.
      this.validatePGAssociatePaymentConfig();

      super.insert();

      this.insertEventDispatcherFactory
        .get(
          ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationInsertEvents.class)
        .postInsert(this);
    } catch (AppException e) {
      ValidationHelper.addValidationError(e);
    }

  }

  public void mandatoryFieldValidation() {
  }

  @Override
  public void modify(final Integer versionNo) throws InformationalException {

    final ProviderGroup providerGroup = this.providerGroupDAO
      .get(this.getProviderGroupAssociate().getProviderGroup().getID());

    this.providerSecurity.checkProviderGroupSecurity(providerGroup);

    this.modifyEventDispatcherFactory
      .get(
        ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationModifyEvents.class)
      .preModify(this, versionNo);
    // Can't modify a cancelled record
    if (RECORDSTATUSEntry.CANCELLED.equals(this.getLifecycleState())) {
      // The error is looked up through the validation manager, as in the other rejections in this
      // class.
      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATIONExceptionCreator.ERR_PGAPAYMENTCONFIG_XRV_CANNOT_UPDATE_CANCELLED_PGASSOCIATEPAYMENTCONFIG(),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();
    }

    // Runs outside the try block, so any AppException it converts internally does not reach the
    // catch below.
    this.validatePGAssociatePaymentConfig();

    try {

      // Only updateInd is true, so a blocking payment produces the cannot-update message.
      isPaymentMadeToProvider(false, true, false);

      super.modify(versionNo);

      this.modifyEventDispatcherFactory
        .get(
          ProviderGroupAssociatePaymentConfiguration.ProviderGroupAssociatePaymentConfigurationModifyEvents.class)
        .postModify(this, versionNo);
    } catch (AppException e) {
      // In modify, the converted error is also raised at once through failIfErrorsExist.
      ValidationHelper.addValidationError(e);
      ValidationHelper.failIfErrorsExist();
    }
  }

  @Override
  public void setEffectiveDate(final Date effectiveDate)
    throws InformationalException {

    // A zero date stands for "not entered" and is rejected before it is assigned.
    if (effectiveDate.isZero()) {

      ValidationManagerFactory.getManager()
        .addValidationHelperExceptionWithLookup(
          PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATIONExceptionCreator.ERR_PGAPAYMENTCONFIG_FV_EFFECTIVE_DATE_MUST_BE_ENTERED(),
          "b",
          0);
      ValidationHelper.failIfErrorsExist();

    }
    this.getDtls().effectiveDate = effectiveDate;
  }

  @Override
  public void setGroupToReceivePaymentsInd(
    final Boolean groupToReceivePaymentsInd) {

    this.getDtls().groupToReceivePaymentsInd = groupToReceivePaymentsInd;
  }

  @Override
  public void setProviderGroupAssociate(
    final ProviderGroupAssociate providerGroupAssociate) {
    // Only the ID is kept; the associate is reloaded through the DAO whenever it is read.
    this.getDtls().providerGroupAssociateID = (Long) providerGroupAssociate
      .getID();
  }

  /**
   * Search the product delivery EDP records by type
   * and check for each if payments have been made to the
   * provider within the effective date
   *
   * @param ProductDeliveryDtlsList, productDeliveryDtlsList
   * @param boolean, insertInd
   * @param boolean, updateInd
   * @param boolean, deleteInd
   *
   */
  protected void checkPaymentsMadeToProviderForEachType(
    final ProductDeliveryDtlsList productDeliveryDtlsList,
    final boolean insertInd, final boolean updateInd, final boolean deleteInd)
    throws AppException, InformationalException {

    // Each product delivery is checked on its own, and the first one that blocks raises its error.
    for (final ProductDeliveryDtls productDeliveryDtls : productDeliveryDtlsList.dtls
      .items()) {

      // Reset for every delivery, so one blocking delivery does not affect the flag for the next
      // one.
      boolean bCanModifyInd = true;


      // Starting from today means that when any delivery exists, an effective date before today is
      // always blocked.
      Date dueDate = TransactionInfo.getSystemDate();

      final InstructionLineItem instructionLineItem = InstructionLineItemFactory
        .newInstance();

      final CaseAndConcernRoleKey caseAndConcernRoleKey = new CaseAndConcernRoleKey();

      caseAndConcernRoleKey.caseID = productDeliveryDtls.caseID;

      // Payments are looked up for the associate's provider on the delivery's case.
      caseAndConcernRoleKey.concernRoleID =
        (Long) this.getProviderGroupAssociate().getProvider().getID();

      // Processed line items are read first; the same key is then reused with the unprocessed
      // status.
      caseAndConcernRoleKey.statusCode = ILISTATUS.PROCESSED;

      final ILIEffectiveDate lastPaymentDateForProcessedILIs =
        instructionLineItem.readLastPaymentDate(caseAndConcernRoleKey);

      // A zero date means no such line item, so the due date stays unchanged.
      if (!lastPaymentDateForProcessedILIs.effectiveDate.isZero()) {
        // The due date only moves forward: today 1 Mar with a processed date of 15 Mar gives 15
        // Mar.
        if (dueDate.before(
          lastPaymentDateForProcessedILIs.effectiveDate)) {
          dueDate = lastPaymentDateForProcessedILIs.effectiveDate;
        }
      }

      caseAndConcernRoleKey.statusCode = ILISTATUS.UNPROCESSED;

      final ILIEffectiveDate lastPaymentDateForUnProcessedILIs =
        instructionLineItem.readLastPaymentDate(caseAndConcernRoleKey);

      // If the unprocessed date is 10 Mar, the due date stays at 15 Mar; if it is 20 Mar, the due
      // date becomes 20 Mar.
      if (!lastPaymentDateForUnProcessedILIs.effectiveDate.isZero()) {
        if (dueDate.before(
          lastPaymentDateForUnProcessedILIs.effectiveDate)) {
          dueDate = lastPaymentDateForUnProcessedILIs.effectiveDate;
        }
      }

      // With a due date of 15 Mar, an effective date of 1 Mar is blocked; an effective date of 15
      // Mar is allowed because after is strict.
      if (dueDate.after(this.getEffectiveDate())) {
        bCanModifyInd = false;
      }

      // The callers set exactly one flag, so only one of these three messages can be raised.
      if (!bCanModifyInd && insertInd) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATIONExceptionCreator.ERR_PGAPAYMENTCONFIG_XRV_CANNOT_CREATE_ON_THIS_DATE_AS_PAYMENTS_ALREADY_MADE_TO_PROVIDER(
              dueDate),
            "b",
            0);
        ValidationHelper.failIfErrorsExist();
      }

      if (!bCanModifyInd && updateInd) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATIONExceptionCreator.ERR_PGAPAYMENTCONFIG_XRV_CANNOT_UPDATE_AS_PAYMENTS_ALREADY_MADE_TO_PROVIDER(
              dueDate),
            "b",
            0);
        ValidationHelper.failIfErrorsExist();
      }

      if (!bCanModifyInd && deleteInd) {
        ValidationManagerFactory.getManager()
          .addValidationHelperExceptionWithLookup(
            PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATIONExceptionCreator.ERR_PGAPAYMENTCONFIG_XRV_CANNOT_DELETE_AS_PAYMENTS_ALREADY_MADE_TO_PROVIDER(
              dueDate),
            "b",
            0);
        ValidationHelper.failIfErrorsExist();
      }

    }
  }

  /**
   * Returns nothing and reports through validation errors. One input struct is reused, and only
   * productType changes between the four searches.
   */
  protected void isPaymentMadeToProvider(final boolean insertInd,
    final boolean updateInd, final boolean deleteInd) throws AppException,
    InformationalException {

    final ProductDelivery productDelivery =
      ProductDeliveryFactory.newInstance();

    final ProductDeliveryTypeClientIDIn productDeliveryTypeClientIDIn =
      new ProductDeliveryTypeClientIDIn();

    // Searches deliveries whose recipient is the associate's provider, not the group.
    productDeliveryTypeClientIDIn.recipConcernRoleID =
      (Long) this.getProviderGroupAssociate().getProvider().getID();

    // Provider Placement
    productDeliveryTypeClientIDIn.productType =
      PRODUCTTYPE.PROVIDERPLACEMENT;

    ProductDeliveryDtlsList productDeliveryDtlsList =
      productDelivery.searchByTypeClientID(productDeliveryTypeClientIDIn);

    this.checkPaymentsMadeToProviderForEachType(productDeliveryDtlsList,
      insertInd, updateInd, deleteInd);

    // Provider Invoice
    productDeliveryTypeClientIDIn.productType =
      PRODUCTTYPE.PROVIDERINVOICE;

    productDeliveryDtlsList =
      productDelivery.searchByTypeClientID(productDeliveryTypeClientIDIn);

    this.checkPaymentsMadeToProviderForEachType(productDeliveryDtlsList,
      insertInd, updateInd, deleteInd);

    // Provider Contract
    productDeliveryTypeClientIDIn.productType =
      PRODUCTTYPE.PROVIDERCONTRACT;

    productDeliveryDtlsList =
      productDelivery.searchByTypeClientID(productDeliveryTypeClientIDIn);

    this.checkPaymentsMadeToProviderForEachType(productDeliveryDtlsList,
      insertInd, updateInd, deleteInd);

    // Provider Attendance
    productDeliveryTypeClientIDIn.productType =
      PRODUCTTYPE.PROVIDERATTENDANCE;

    productDeliveryDtlsList =
      productDelivery.searchByTypeClientID(productDeliveryTypeClientIDIn);

    this.checkPaymentsMadeToProviderForEachType(productDeliveryDtlsList,
      insertInd, updateInd, deleteInd);

  }

  /**
   * Stores the entry's code; getLifecycleState converts it back.
   */
  protected void setStatus(final RECORDSTATUSEntry recordStatus) {
    this.getDtls().recordStatus = recordStatus.getCode();
  }

  /**
   * Adds an error for every other NORMAL configuration of the same associate that has this
   * record's effective date; it records the errors and does not raise them.
   */
  protected void validatePGAssociatePaymentConfig()
    throws InformationalException {

    final ProviderGroupAssociateKey providerGroupAssociateKey =
      new ProviderGroupAssociateKey();

    // The associate is reloaded by its own ID before the sibling search.
    providerGroupAssociateKey.providerGroupAssociateID =
      (Long) this.getProviderGroupAssociate().getID();

    final ProviderGroupAssociate providerGroupAssociate =
      this.providerGroupAssociateDAO
        .get(providerGroupAssociateKey.providerGroupAssociateID);

    try {

      for (final ProviderGroupAssociatePaymentConfiguration providerGroupAssociatePaymentConfiguration : this.providerGroupAssociatePaymentConfigurationDAO
        .searchByProviderGroupAssociate(providerGroupAssociate)) {

        // Comparing against pgAssociatePaymentConfigID skips this record itself, so a modify that
        // keeps its date does not clash with its own stored row.
        if (!providerGroupAssociatePaymentConfiguration
          .getID()
          .equals(Long.valueOf(this.getDtls().pgAssociatePaymentConfigID))
          && this.getEffectiveDate()
            .equals(providerGroupAssociatePaymentConfiguration
              .getEffectiveDate())
          && RECORDSTATUSEntry.NORMAL.equals(
            providerGroupAssociatePaymentConfiguration.getLifecycleState())) {
          ValidationManagerFactory.getManager()
            .addValidationHelperExceptionWithLookup(
              PROVIDERGROUPASSOCIATEPAYMENTCONFIGURATIONExceptionCreator.ERR_PGAPAYMENTCONFIG_XRV_ACTIVE_RECORD_ALREADY_EXISTS(
                this.getEffectiveDate()),
              "b",
              0);
        }

      }

    } catch (AppException e) {
      ValidationHelper.addValidationError(e);
    }

  }

}
