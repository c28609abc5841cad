package norvora.core.facade.impl;

import norvora.codetable.CASESTATUS;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.BUSINESSSTATUSEntry;
import norvora.core.facade.struct.ActivateCaseKey_fo;
import norvora.core.facade.struct.CancelDeductionKey;
import norvora.core.facade.struct.CreateCaseDetails;
import norvora.core.facade.struct.CreateDeductionDetails1;
import norvora.core.facade.struct.CreatedCaseIDKey;
import norvora.core.facade.struct.DeductionItemKeyVersionNo;
import norvora.core.facade.struct.InformationMsgDtlsList;
import norvora.core.facade.struct.ListCaseFinancialsKey;
import norvora.core.facade.struct.ListOverUnderPaymentKey;
import norvora.core.facade.struct.ModifyCaseDeductionItemDetails;
import norvora.core.facade.struct.ModifyThirdPartyDeductionDetails;
import norvora.core.facade.struct.ReassessmentResultDetails;
import norvora.core.facade.struct.ReassessmentResultDetailsList;
import norvora.core.facade.struct.ThirdPartyVariableDeductionDetails1;
import norvora.core.facade.struct.ViewCaseFinancialInstructionList;
import norvora.core.fact.CaseDeductionItemFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.InstructionLineItemFactory;
import norvora.core.impl.CaseRegistration;
import norvora.core.impl.CaseStatusTransition;
import norvora.core.impl.CoreCodes;
import norvora.core.impl.FinancialGeneration;
import norvora.core.intf.CaseDeductionItem;
import norvora.core.struct.CaseDeductionItemDtls;
import norvora.core.struct.CaseDeductionItemKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.FinancialInstructionCaseDetails1;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemDtlsList;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.ViewCaseInstructionDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordChangedException;
import norvora.util.message.CatEntry;
import norvora.util.transaction.TransactionInfo;

/**
 * The facade of product delivery cases: their creation and activation, their deductions, and
 * their financial instructions.
 */
public abstract class ProductDelivery implements norvora.core.facade.intf.ProductDelivery {

  /** The error of activating a case that is not approved. */
  public static final CatEntry kNotApproved = new CatEntry("CORECASE",
    "ERR_ACTIVATE_CASE_XRV_NOT_APPROVED", "Case %1$s cannot be activated: it is not approved.");

  /** The error of a deduction whose rate is not above zero. */
  public static final CatEntry kRateNotPositive = new CatEntry("CORECASE",
    "ERR_DEDUCTION_FV_RATE_NOT_POSITIVE", "The rate of a deduction must be above zero.");

  /** The error of a deduction that ends before it starts. */
  public static final CatEntry kDeductionDates = new CatEntry("CORECASE",
    "ERR_DEDUCTION_XFV_END_BEFORE_START",
    "The end date of a deduction must not be before its start date.");

  /** The error of activating a deduction that is already active. */
  public static final CatEntry kDeductionActive = new CatEntry("CORECASE",
    "ERR_DEDUCTION_XRV_ALREADY_ACTIVE", "The deduction is already active.");

  /**
   * Made by the factory only.
   */
  protected ProductDelivery() {
  }

  /**
   * Creates a product delivery case for a client and product: it is open from its start date,
   * owned by the user creating it, and pays its client (the default nominee) by the delivery
   * pattern given, else the product's.
   *
   * @param details the client, product, delivery pattern, start date, currency, provider and
   * location, and the date received
   * @return the case
   * @throws AppException when the product does not exist or the dates are wrong
   * @throws InformationalException when the case cannot be stored
   */
  public CreatedCaseIDKey createCase(final CreateCaseDetails details) throws AppException,
    InformationalException {

    // Only these fields are passed to registration; the case ID comes from
    // CaseRegistration.register.
    final CaseRegistration.Details registration = new CaseRegistration.Details();
    registration.clientID = details.clientID;
    registration.productID = details.productID;
    registration.startDate = details.caseStartDate;
    registration.receivedDate = details.receivedDate;
    registration.currencyType = details.currencyType;
    registration.productDeliveryPatternID = details.productDeliveryPatternID;
    registration.productProviderID = details.productProviderID;
    registration.providerLocationID = details.providerLocationID;
    final CreatedCaseIDKey result = new CreatedCaseIDKey();
    result.caseID = CaseRegistration.register(registration);
    return result;
  }

  /**
   * Activates an approved case from today.
   *
   * @param key the case
   * @throws AppException when the case does not exist or is not approved
   * @throws InformationalException when the case cannot be changed
   */
  public void activate(final ActivateCaseKey_fo key) throws AppException,
    InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(caseHeaderKey);
    // Only an approved case may be activated. The error names the case by its reference, not its
    // ID.
    if (!CASESTATUS.APPROVED.equals(caseHeader.statusCode)) {
      throw new AppException(kNotApproved).arg(caseHeader.caseReference);
    }
    // The status change is given an empty string as its last argument.
    CaseStatusTransition.changeStatus(key.caseID, CoreCodes.kCaseStatusActive, "");
  }

  /**
   * Creates a deduction on a case (an applied or unapplied deduction of the category given):
   * active, from its start date (the case's when none) at its rate and priority.
   *
   * @param details the deduction
   * @return the messages of the creation (none)
   * @throws AppException when the case does not exist or the deduction is wrong
   * @throws InformationalException when the deduction cannot be stored
   */
  public InformationMsgDtlsList createVariableDeduction1(final CreateDeductionDetails1 details)
    throws AppException, InformationalException {

    // Only these fields come from the details. The ID, amount and customer account keep their
    // defaults, and insertDeduction sets the status, business status and created date.
    final CaseDeductionItemDtls item = new CaseDeductionItemDtls();
    item.caseID = details.caseID;
    item.actionType = details.actionType;
    item.category = details.category;
    item.comments = details.comments;
    item.concernRoleID = details.concernRoleID;
    item.deductionName = details.deductionName;
    item.startDate = details.startDate;
    item.endDate = details.endDate;
    item.priority = details.priority;
    item.rate = details.rate;
    item.relatedCaseID = details.relatedCaseID;
    insertDeduction(item);
    return new InformationMsgDtlsList();
  }

  /**
   * Creates a third party deduction on a case: the deduction's amount is paid to the third
   * party of the third party details.
   *
   * @param details the deduction and its third party
   * @return the messages of the creation (none)
   * @throws AppException when the case does not exist or the deduction is wrong
   * @throws InformationalException when the deduction cannot be stored
   */
  public InformationMsgDtlsList createThirdPartyVariableDeduction1(
    final ThirdPartyVariableDeductionDetails1 details) throws AppException,
    InformationalException {

    final CaseDeductionItemDtls item = new CaseDeductionItemDtls();
    // All deduction fields are copied from the details. The ID is then reset to 0, so the one
    // given there is not kept for the new record.
    item.assign(details.deductionDtls);
    item.caseDeductionItemID = 0L;
    // Only a non-zero third party and non-empty account fields overwrite what the deduction
    // details gave.
    applyThirdParty(item, details.thirdPartyDtls);
    insertDeduction(item);
    return new InformationMsgDtlsList();
  }

  /**
   * Changes a deduction of a case: its dates, comments and status from the deduction details,
   * its rate, priority and participant from the modify details. The version number given must
   * be the deduction's.
   *
   * @param details the deduction (with its version number) and the changes
   * @return the messages of the change (none)
   * @throws AppException when the deduction does not exist, has changed, or is wrong
   * @throws InformationalException when the deduction cannot be changed
   */
  public InformationMsgDtlsList modifyCaseDeductionItem(
    final ModifyCaseDeductionItemDetails details) throws AppException, InformationalException {

    // Fails with RecordChangedException when the version given is neither 0 nor the stored one.
    final CaseDeductionItemDtls item = readForChange(
      details.deductionDtls.caseDeductionItemID, details.deductionDtls.versionNo);
    // The third party is applied after the other changes and before the single write, so both
    // reach storage together.
    applyChanges(item, details.deductionDtls, details.modifyDtls);
    writeDeduction(item);
    return new InformationMsgDtlsList();
  }

  /**
   * Changes a third party deduction of a case, as {@link #modifyCaseDeductionItem}, and its
   * third party and customer account from the third party details (those given).
   *
   * @param details the deduction (with its version number), the changes and the third party
   * @return the messages of the change (none)
   * @throws AppException when the deduction does not exist, has changed, or is wrong
   * @throws InformationalException when the deduction cannot be changed
   */
  public InformationMsgDtlsList modifyThirdPartyDeductionItem(
    final ModifyThirdPartyDeductionDetails details) throws AppException,
    InformationalException {

    final CaseDeductionItemDtls item = readForChange(
      details.deductionDtls.caseDeductionItemID, details.deductionDtls.versionNo);
    applyChanges(item, details.deductionDtls, details.modifyDtls);
    applyThirdParty(item, details.thirdPartyDtls);
    writeDeduction(item);
    return new InformationMsgDtlsList();
  }

  /**
   * Activates a deduction: it is taken from the case's payments again.
   *
   * @param key the deduction and its version number
   * @return the messages of the activation (none)
   * @throws AppException when the deduction does not exist, has changed or is already active
   * @throws InformationalException when the deduction cannot be changed
   */
  public InformationMsgDtlsList activateDeduction(final DeductionItemKeyVersionNo key)
    throws AppException, InformationalException {

    final CaseDeductionItemDtls item = readForChange(key.caseDeductionItemID, key.versionNo);
    // Only an active deduction is refused. An inactive or cancelled one gets ACTIVE, and its
    // record status is left as it is.
    if (BUSINESSSTATUSEntry.ACTIVE.getCode().equals(item.businessStatus)) {
      throw new AppException(kDeductionActive);
    }
    item.businessStatus = BUSINESSSTATUSEntry.ACTIVE.getCode();
    writeDeduction(item);
    return new InformationMsgDtlsList();
  }

  /**
   * Deactivates a deduction: it is no longer taken from the case's payments.
   *
   * @param key the deduction and its version number
   * @throws AppException when the deduction does not exist or has changed
   * @throws InformationalException when the deduction cannot be changed
   */
  public void deactivateDeduction(final DeductionItemKeyVersionNo key) throws AppException,
    InformationalException {

    final CaseDeductionItemDtls item = readForChange(key.caseDeductionItemID, key.versionNo);
    // The current status is not checked: deactivating an inactive deduction writes it again
    // unchanged apart from the write itself.
    item.businessStatus = BUSINESSSTATUSEntry.INACTIVE.getCode();
    writeDeduction(item);
  }

  /**
   * Cancels a deduction.
   *
   * @param key the deduction and its version number
   * @throws AppException when the deduction does not exist or has changed
   * @throws InformationalException when the deduction cannot be changed
   */
  public void cancelDeduction(final CancelDeductionKey key) throws AppException,
    InformationalException {

    final CaseDeductionItemDtls item = readForChange(key.caseDeductionItemID, key.versionNo);
    // Cancelling sets both statuses, so a cancelled deduction is also inactive.
    item.statusCode = RECORDSTATUS.CANCELLED;
    item.businessStatus = BUSINESSSTATUSEntry.INACTIVE.getCode();
    writeDeduction(item);
  }

  /**
   * Lists the financial instructions (instruction line items) of a case: the amount and
   * effective date of each.
   *
   * @param key the case
   * @return the instructions, earliest first
   * @throws AppException when the case does not exist
   * @throws InformationalException when the instructions cannot be read
   */
  public ViewCaseFinancialInstructionList listCaseFinancialInstruction(
    final ListCaseFinancialsKey key) throws AppException, InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = key.caseID;
    // Read only so a missing case fails here; the header itself is not used.
    CaseHeaderFactory.newInstance().read(caseHeaderKey);
    final ViewCaseFinancialInstructionList result = new ViewCaseFinancialInstructionList();
    final InstructionLineItemDtlsList items = InstructionLineItemFactory.newInstance()
      .searchByCaseID(caseHeaderKey);
    for (final InstructionLineItemDtls item : items.dtls) {
      final ViewCaseInstructionDetails details = new ViewCaseInstructionDetails();
      // The nested instruction details of each row are filled in place.
      final FinancialInstructionCaseDetails1 instruction = details.finInstructDtls;
      instruction.amount = item.amount;
      instruction.effectiveDate = item.effectiveDate;
      instruction.finInstructionID = item.finInstructionID;
      instruction.statusCode = item.statusCode;
      instruction.creditDebitType = item.creditDebitType;
      result.dtls.dtlsList.addRef(details);
    }
    return result;
  }

  /**
   * Lists the results of the reassessments of a case: the over- and underpayments they found for
   * what the case had already paid for, oldest first (see
   * {@link FinancialGeneration#reassessmentResults}).
   *
   * @param key the case
   * @return the results
   * @throws AppException when the case does not exist
   * @throws InformationalException when the case cannot be read
   */
  public ReassessmentResultDetailsList listReassessmentResults(final ListOverUnderPaymentKey key)
    throws AppException, InformationalException {

    final ProductDeliveryKey deliveryKey = new ProductDeliveryKey();
    deliveryKey.caseID = key.getAllOverUnderPaymentsIn.caseID;
    // Read only so a case that is not a product delivery fails before the results are gathered.
    norvora.core.fact.ProductDeliveryFactory.newInstance().read(deliveryKey);
    final ReassessmentResultDetailsList result = new ReassessmentResultDetailsList();
    for (final ReassessmentResultDetails details : FinancialGeneration.reassessmentResults(
      deliveryKey.caseID)) {
      result.dtlsList.addRef(details);
    }
    return result;
  }

  /**
   * Inserts a new active deduction. The case is read first, so a missing case fails before
   * anything is stored. A zero start date takes the case's start date, and validation runs after
   * that default so the date check sees the real start.
   */
  private static void insertDeduction(final CaseDeductionItemDtls item) throws AppException,
    InformationalException {

    final CaseHeaderKey caseHeaderKey = new CaseHeaderKey();
    caseHeaderKey.caseID = item.caseID;
    final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(caseHeaderKey);
    if (item.startDate.isZero()) {
      item.startDate = caseHeader.startDate;
    }
    validate(item);
    item.createdDate = TransactionInfo.getSystemDate();
    item.statusCode = RECORDSTATUS.NORMAL;
    item.businessStatus = BUSINESSSTATUSEntry.ACTIVE.getCode();
    CaseDeductionItemFactory.newInstance().insert(item);
  }

  /**
   * Reads a deduction for changing it. A version number of 0 skips the check. Otherwise it must
   * match the stored one: stored 3 and given 2 throws RecordChangedException, while given 0 or 3
   * goes on.
   */
  private static CaseDeductionItemDtls readForChange(final long caseDeductionItemID,
    final int versionNo) throws AppException, InformationalException {

    final CaseDeductionItemKey key = new CaseDeductionItemKey();
    key.caseDeductionItemID = caseDeductionItemID;
    final CaseDeductionItemDtls item = CaseDeductionItemFactory.newInstance().read(key, true);
    if (versionNo != 0 && versionNo != item.versionNo) {
      throw new RecordChangedException();
    }
    return item;
  }

  /**
   * Merges the changes into the stored deduction and validates the result. A zero start date, an
   * empty status and a 0 participant keep the stored values. End date, comments, rate and priority
   * are always replaced, so a zero end date removes the end. Validation sees the merged deduction,
   * not the details alone.
   */
  private static void applyChanges(final CaseDeductionItemDtls item,
    final CaseDeductionItemDtls deduction, final CaseDeductionItemDtls modify)
    throws AppException {

    if (!deduction.startDate.isZero()) {
      item.startDate = deduction.startDate;
    }
    item.endDate = deduction.endDate;
    item.comments = deduction.comments;
    if (!deduction.statusCode.isEmpty()) {
      item.statusCode = deduction.statusCode;
    }
    item.rate = modify.rate;
    item.priority = modify.priority;
    if (modify.concernRoleID != 0L) {
      item.concernRoleID = modify.concernRoleID;
    }
    validate(item);
  }

  /** Sets the third party and customer account of a deduction from those given. */
  private static void applyThirdParty(final CaseDeductionItemDtls item,
    final CaseDeductionItemDtls thirdParty) {

    if (thirdParty.thirdPartyConcernRoleID != 0L) {
      item.thirdPartyConcernRoleID = thirdParty.thirdPartyConcernRoleID;
    }
    if (!thirdParty.customerAccName.isEmpty()) {
      item.customerAccName = thirdParty.customerAccName;
    }
    if (!thirdParty.customerAccNumber.isEmpty()) {
      item.customerAccNumber = thirdParty.customerAccNumber;
    }
  }

  /**
   * Writes the deduction under its own ID. The version number stays as read.
   */
  private static void writeDeduction(final CaseDeductionItemDtls item) throws AppException,
    InformationalException {

    final CaseDeductionItemKey key = new CaseDeductionItemKey();
    key.caseDeductionItemID = item.caseDeductionItemID;
    final CaseDeductionItem deductionObj = CaseDeductionItemFactory.newInstance();
    deductionObj.modify(key, item);
  }

  private static void validate(final CaseDeductionItemDtls item) throws AppException {

    // A rate of zero or below is allowed only with a non-zero amount: rate 0 with amount 25
    // passes, and rate 0 with amount 0 fails.
    if (item.rate <= 0.0 && item.amount.isZero()) {
      throw new AppException(kRateNotPositive);
    }
    // A zero end date means no end. An end equal to the start passes, since only an earlier end
    // fails.
    if (!item.endDate.isZero() && item.endDate.before(item.startDate)) {
      throw new AppException(kDeductionDates);
    }
  }
}
