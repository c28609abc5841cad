package norvora.core.impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import norvora.codetable.CASEEVIDENCE;
import norvora.codetable.FINCOMPONENTTYPE;
import norvora.codetable.ILISTATUS;
import norvora.codetable.METHODOFDELIVERY;
import norvora.codetable.PAYSLIPINSTRUCTIONSTATUS;
import norvora.codetable.PAYSLIPRECIPIENT;
import norvora.codetable.PMTRECONCILIATIONSTATUS;
import norvora.codetable.PRODUCTTYPE;
import norvora.codetable.RECORDSTATUS;
import norvora.codetable.impl.ILITYPEEntry;
import norvora.core.facade.struct.ReassessmentResultDetails;
import norvora.core.fact.CaseDecisionFinancialCompFactory;
import norvora.core.fact.CaseDecisionObjectiveFactory;
import norvora.core.fact.CaseHeaderFactory;
import norvora.core.fact.CaseRelationshipFactory;
import norvora.core.fact.ConcernRoleFactory;
import norvora.core.fact.FinancialComponentFactory;
import norvora.core.fact.InstructionLineItemFactory;
import norvora.core.fact.LiabilityInstructionFactory;
import norvora.core.fact.OverUnderPaymentBreakdownFactory;
import norvora.core.fact.PaymentCorrectionEvidenceFactory;
import norvora.core.fact.PaymentCorrectionFCLinkFactory;
import norvora.core.fact.PaymentInstructionFactory;
import norvora.core.fact.PaymentInstrumentFactory;
import norvora.core.fact.PayslipComponentFactory;
import norvora.core.fact.PayslipFactory;
import norvora.core.fact.PayslipInstructionFactory;
import norvora.core.fact.ProductDeliveryFactory;
import norvora.core.fact.ProductFactory;
import norvora.core.intf.InstructionLineItem;
import norvora.core.sl.entity.fact.CaseNomineeFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseNomineeCaseIDKey;
import norvora.core.sl.entity.struct.CaseNomineeDtls;
import norvora.core.sl.entity.struct.CaseNomineeForCaseDetails;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.sl.entity.struct.CaseParticipantRoleKey;
import norvora.core.sl.infrastructure.entity.fact.AttributedEvidenceFactory;
import norvora.core.sl.infrastructure.entity.fact.EvidenceDescriptorFactory;
import norvora.core.sl.infrastructure.entity.struct.AttributedEvidenceDetails;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndEvidenceDescriptorID;
import norvora.core.sl.infrastructure.entity.struct.CaseIDAndStatusKey;
import norvora.core.sl.infrastructure.entity.struct.EvidenceDescriptorDtls;
import norvora.core.sl.infrastructure.impl.EvidenceController;
import norvora.core.sl.infrastructure.struct.EIEvidenceKey;
import norvora.core.sl.intf.FinancialComponentProcessing;
import norvora.core.struct.CaseDecisionDtls;
import norvora.core.struct.CaseDecisionFinancialCompDtls;
import norvora.core.struct.CaseDecisionObjectiveDtls;
import norvora.core.struct.CaseDecisionObjectiveKey;
import norvora.core.struct.CaseHeaderDtls;
import norvora.core.struct.CaseHeaderKey;
import norvora.core.struct.CaseRelationshipDtls;
import norvora.core.struct.CaseRelationshipRelatedCaseIDKey;
import norvora.core.struct.ConcernRoleDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.FinCompCoverPeriod;
import norvora.core.struct.FinancialCompIDKey;
import norvora.core.struct.FinancialComponentDtls;
import norvora.core.struct.FinancialComponentKey;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemKey;
import norvora.core.struct.LiabilityInstructionDtls;
import norvora.core.struct.OverUnderPaymentBreakdownDtls;
import norvora.core.struct.PaymentCorrectionEvidenceDtls;
import norvora.core.struct.PaymentCorrectionFCLinkDtls;
import norvora.core.struct.PaymentInstructionDtls;
import norvora.core.struct.PaymentInstrumentDtls;
import norvora.core.struct.PayslipComponentDtls;
import norvora.core.struct.PayslipDtls;
import norvora.core.struct.PayslipInstructionDtls;
import norvora.core.struct.ProductDeliveryDtls;
import norvora.core.struct.ProductDeliveryKey;
import norvora.core.struct.ProductTypeCodeIn;
import norvora.piwrapper.financialmanager.impl.FinancialInstruction;
import norvora.piwrapper.financialmanager.impl.FinancialInstructionDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.exception.RecordNotFoundException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.NotFoundIndicator;

/**
 * The financial processing of a product delivery case after a reassessment: what the case pays
 * and to whom, and the issue of those payments.
 * <p>
 * Components: each active evidence record of the case names what it pays for (its related item,
 * such as an invoice line item) and the amount due for it; the amounts of the records of one item
 * add up, and an item the case paid for that no active record names any more is due nothing.
 * The amount already instructed for the item on the case is subtracted; a difference is an
 * objective of the current decision
 * (related reference: the ID of the item), a financial component that pays it (or, when less is
 * due than was paid, recovers it) to the evidence's participant as a case nominee, and an
 * unprocessed instruction line item. A difference for an item the case had already paid for is
 * an over- or underpayment (its breakdown on the case: the results of the reassessment), settled
 * by a case opened for it, related to this one, whose component and line item it is (linked to its
 * payment correction evidence): an overpayment case, which the liability batch approves and
 * activates, or a payment correction case for an underpayment, which the payment correction batch
 * processes. The product type's financial component processing hook may halt the issue of a
 * component's line item.
 * <p>
 * Issue: the unprocessed line items of the case that are not halted are issued per nominee:
 * credits as a payment (a financial instruction, its payment instruction, a payment instrument
 * and a payslip instruction with a payslip component per line item, and a payslip pending issue
 * to the payee's address when the payee has one), debits as a liability (a
 * financial instruction and its liability instruction); the line items are then processed.
 * <p>
 * Only cases whose product type has a financial component processing hook make components;
 * the others (such as the cases that settle an over- or underpayment) issue their line items when
 * they are assessed.
 */
public final class FinancialGeneration {

  /** The instruction line item type (ILITYPE) of each evidence type. */
  private static final Map<String, String> kILIType = new HashMap<String, String>();

  /** The financial component type (FINCOMPONENTTYPE) of each evidence type that has one. */
  private static final Map<String, String> kComponentType = new HashMap<String, String>();

  static {
    // Keys are evidence types. An evidence type missing here takes the line item type of the
    // item's last line item, or none when the item was never instructed.
    kILIType.put(CASEEVIDENCE.PROVIDERATTENDANCE, ILITYPEEntry.ATTENDANCEPAYMENT.getCode());
    kILIType.put(CASEEVIDENCE.PROVIDERCONTRACT, ILITYPEEntry.CONTRACTPAYMENT.getCode());
    kILIType.put(CASEEVIDENCE.PROVIDERINVOICE, ILITYPEEntry.INVOICEPAYMENT.getCode());
    kILIType.put(CASEEVIDENCE.PROVIDERUTLIZATION, ILITYPEEntry.PLACEMENTPAYMENT.getCode());
    // Only contract and invoice evidence fix a component type. For other evidence the item's last
    // component type is used, which is empty when the item never had a component.
    kComponentType.put(CASEEVIDENCE.PROVIDERCONTRACT, FINCOMPONENTTYPE.CONTRACTPAYMENT);
    kComponentType.put(CASEEVIDENCE.PROVIDERINVOICE, FINCOMPONENTTYPE.INVOICEPAYMENT);
  }

  /**
   * Static methods only.
   */
  private FinancialGeneration() {
  }

  /**
   * Works out and issues the payments of a case after a reassessment made its current decision.
   * Cases without a financial component processing hook for their product type only issue their
   * line items.
   *
   * @param decision the case's new current decision
   * @throws AppException when the records cannot be read or stored
   * @throws InformationalException when the records cannot be stored, with messages
   */
  public static void processCase(final CaseDecisionDtls decision) throws AppException,
    InformationalException {

    // Without a hook no components are made and nothing is halted, but the case's existing
    // unprocessed line items are still issued below.
    final FinancialComponentProcessing hook = hookOf(decision.caseID);
    final List<Long> halted = hook == null ? new ArrayList<Long>()
      : generateComponents(decision, hook);
    // Only line items on this case are issued; those made on an over- or underpayment case are
    // left to that case.
    issuePayments(decision.caseID, halted);
  }

  /**
   * The financial component processing hook of a case's product type.
   *
   * @param caseID the case
   * @return the hook, null when the case is not a product delivery or its type has none
   * @throws AppException when the case cannot be read
   * @throws InformationalException when the case cannot be read, with messages
   */
  private static FinancialComponentProcessing hookOf(final long caseID) throws AppException,
    InformationalException {

    final ProductDeliveryKey key = new ProductDeliveryKey();
    key.caseID = caseID;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    final ProductDeliveryDtls delivery = ProductDeliveryFactory.newInstance().read(notFound, key);
    // The indicator is checked first: when the read finds nothing, the details returned are not
    // used.
    if (notFound.isNotFound() || delivery == null || delivery.productType.isEmpty()) {
      return null;
    }
    return FinancialHookManager.getFinancialComponentProcessing(delivery.productType);
  }

  /**
   * What the case owes for one item (related reference): the sum of the amounts of its active
   * evidence records for the item, or what it had paid for an item no active record names any
   * more, with where and how it is paid.
   */
  private static final class Entitlement {

    /** The net amount due now. */
    private double due;

    /** The net amount instructed so far. */
    private double instructed;

    /** The evidence type (empty for an item no active evidence names). */
    private String evidenceType = "";

    /** The participant the evidence names, zero when none does. */
    private long participantID;

    /** The period covered. */
    private Date from = Date.kZeroDate;

    /** The period covered. */
    private Date to = Date.kZeroDate;

    /** The last line item instructed for the item, null when none was. */
    private InstructionLineItemDtls lastItem;

    /** The type of the last component for the item. */
    private String componentType = "";

    /** Widens the period to cover another one. */
    private void cover(final Date first, final Date last) {

      // A zero date means an open bound. A set bound is replaced only by a set date further out.
      // So covering an earlier first day with an open last day widens the start and keeps the end.
      if (from.isZero() || !first.isZero() && first.before(from)) {
        from = first;
      }
      if (to.isZero() || !last.isZero() && last.after(to)) {
        to = last;
      }
    }
  }

  /**
   * Makes the objectives, financial components and line items of the differences between what
   * the case's active evidence is due for each item and what the case has instructed for it
   * (an item no active evidence names any more is due nothing).
   *
   * @param decision the current decision
   * @param hook the product type's hook
   * @return the line items whose issue the hook halted
   */
  private static List<Long> generateComponents(final CaseDecisionDtls decision,
    final FinancialComponentProcessing hook) throws AppException, InformationalException {

    final long caseID = decision.caseID;
    // The map starts from what was instructed, so an item paid before but named by no active
    // evidence stays in it with nothing due and gets a negative difference. Its order is insertion
    // order: instructed items first, then new items in evidence order.
    final Map<String, Entitlement> items = instructedByReference(caseID);
    final CaseIDAndStatusKey activeKey = new CaseIDAndStatusKey();
    activeKey.caseID = caseID;
    activeKey.statusCode = CoreCodes.kEvidenceActive;
    for (final EvidenceDescriptorDtls descriptor : EvidenceDescriptorFactory.newInstance()
      .searchByCaseIDAndStatus(activeKey).dtls) {
      final EIEvidenceKey evidenceKey = new EIEvidenceKey();
      evidenceKey.evidenceID = descriptor.relatedID;
      evidenceKey.evidenceType = descriptor.evidenceType;
      final Object evidence = EvidenceController.implementation(descriptor.evidenceType)
        .readEvidence(evidenceKey);
      final Object itemID = relatedItemID(evidence);
      // Evidence that names no item adds nothing, and its amount is not counted.
      if (itemID == null) {
        continue;
      }
      final String reference = String.valueOf(itemID);
      if (!items.containsKey(reference)) {
        items.put(reference, new Entitlement());
      }
      final Entitlement item = items.get(reference);
      // Each sum is rounded to cents so float error does not build up. For example, 0.1 + 0.2
      // gives 0.30, not 0.30000000000000004, and the zero test below is not upset by a stray
      // fraction.
      item.due = round(item.due + amountDue(evidence).getValue());
      // Where several active records name one item, the type and participant of the last one read
      // win.
      item.evidenceType = descriptor.evidenceType;
      item.participantID = descriptor.participantID;
      final Date[] period = periodOf(descriptor, decision);
      item.cover(period[0], period[1]);
    }

    final List<Long> halted = new ArrayList<Long>();
    for (final Map.Entry<String, Entitlement> entry : items.entrySet()) {
      final String reference = entry.getKey();
      final Entitlement item = entry.getValue();
      // The difference is due less instructed. 120.00 due with 100.00 instructed gives 20.00,
      // which is paid. Nothing due with 100.00 instructed gives -100.00, which is recovered. A
      // zero difference makes nothing, so items whose amounts are already instructed are passed
      // over.
      final double difference = round(item.due - item.instructed);
      if (difference == 0) {
        continue;
      }
      // With no participant from evidence but an earlier line item, that line item's nominee is
      // reused. Otherwise the participant's nominee on the case is used, else the case's default
      // one.
      final CaseNomineeDtls nominee = item.lastItem != null && item.participantID == 0L
        ? nominee(item.lastItem.caseNomineeID) : nomineeOf(caseID, item.participantID);
      if (nominee == null) {
        // An item with no nominee to pay is left as it is, and its difference comes up again on
        // the next call.
        continue;
      }
      // Each call opens a new settling case for every differing item already paid for. A negative
      // difference opens an overpayment case.
      final long payeeID = participantOf(nominee);
      // an item already paid for is corrected by a case opened for the difference
      final long ownerID = item.lastItem == null ? caseID
        : correctionCase(caseID, payeeID, difference < 0);
      // On a settling case the nominee is looked up there, for the same payee.
      final CaseNomineeDtls payer = ownerID == caseID ? nominee : nomineeOf(ownerID, payeeID);
      // An item no active evidence names has no period of its own, so it takes the last line
      // item's cover period. The decision's period applies only where that is open too.
      if (item.from.isZero() && item.lastItem != null) {
        item.cover(item.lastItem.coverPeriodFrom, item.lastItem.coverPeriodTo);
      }

      final CaseDecisionObjectiveDtls objective = new CaseDecisionObjectiveDtls();
      objective.caseDecisionID = decision.caseDecisionID;
      objective.concernRoleID = payeeID;
      // Later calls sum instructed amounts by this reference through referenceOf, so it must be
      // the item ID as the evidence gives it.
      objective.relatedReference = reference;
      objective.overflowInd = false;
      CaseDecisionObjectiveFactory.newInstance().insert(objective);

      final FinancialComponentDtls component = new FinancialComponentDtls();
      component.typeCode = kComponentType.containsKey(item.evidenceType)
        ? kComponentType.get(item.evidenceType) : item.componentType;
      component.caseID = ownerID;
      component.concernRoleID = payeeID;
      component.caseNomineeID = payer.caseNomineeID;
      // The component keeps the sign of the difference. The line item below carries its size, with
      // the direction given as credit or debit.
      component.amount = new Money(difference);
      component.startDate = item.from.isZero() ? decision.fromDate : item.from;
      component.endDate = item.to.isZero() ? decision.toDate : item.to;
      component.statusCode = ILISTATUS.UNPROCESSED;
      component.creationDate = TransactionInfo.getSystemDate();
      FinancialComponentFactory.newInstance().insert(component);

      final CaseDecisionFinancialCompDtls link = new CaseDecisionFinancialCompDtls();
      link.financialCompID = component.financialCompID;
      link.caseDecisionObjectiveID = objective.caseDecisionObjectiveID;
      CaseDecisionFinancialCompFactory.newInstance().insert(link);

      final InstructionLineItemDtls line = new InstructionLineItemDtls();
      // Positive differences become credit payments and negative ones debit liabilities. For
      // example, -100.00 gives a 100.00 debit liability line.
      line.amount = new Money(Math.abs(difference));
      line.unprocessedAmount = line.amount;
      line.creditDebitType = difference > 0 ? CoreCodes.kCredit : CoreCodes.kDebit;
      line.instructLineItemCategory = difference > 0 ? CoreCodes.kILIPayment
        : CoreCodes.kILILiability;
      // The evidence type's line item type comes first, then the last line item's, else empty.
      line.instructionLineItemType = kILIType.containsKey(item.evidenceType)
        ? kILIType.get(item.evidenceType)
        : item.lastItem == null ? "" : item.lastItem.instructionLineItemType;
      line.financialCompID = component.financialCompID;
      line.caseID = ownerID;
      line.concernRoleID = payeeID;
      line.caseNomineeID = payer.caseNomineeID;
      line.primaryClientID = payeeID;
      line.coverPeriodFrom = component.startDate;
      line.coverPeriodTo = component.endDate;
      line.creationDate = TransactionInfo.getSystemDate();
      line.effectiveDate = TransactionInfo.getSystemDate();
      line.dueDate = TransactionInfo.getSystemDate();
      line.statusCode = ILISTATUS.UNPROCESSED;
      line.deliveryMethodType = METHODOFDELIVERY.EFT;
      // The currency is the paying case's, even for a line item that belongs to a settling case.
      line.currencyTypeCode = currencyOf(caseID);
      InstructionLineItemFactory.newInstance().insert(line);

      // Only items paid before are over- or underpayments; a new item is a plain payment on this
      // case.
      if (item.lastItem != null) {
        recordCorrection(component, reference, caseID);
      }
      // The hook is asked after the insert so that the line item's ID is set. The halt holds for
      // this call only, since a later call halts only the line items it makes itself.
      if (hook.haltPaymentProcessing(component, new FinCompCoverPeriod()).result) {
        halted.add(line.instructLineItemID);
      }
    }
    return halted;
  }

  /**
   * Issues the unprocessed line items of a case that are not halted: per nominee, the credits as
   * a payment and the debits as a liability.
   *
   * @param caseID the case
   * @param halted the line items not to issue now
   */
  private static void issuePayments(final long caseID, final List<Long> halted)
    throws AppException, InformationalException {

    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = caseID;
    final Map<String, List<InstructionLineItemDtls>> groups =
      new LinkedHashMap<String, List<InstructionLineItemDtls>>();
    for (final InstructionLineItemDtls item : InstructionLineItemFactory.newInstance()
      .searchByCaseID(caseKey).dtls) {
      // A line item already tied to a financial instruction is never issued again, even when its
      // status still reads unprocessed.
      if (!ILISTATUS.UNPROCESSED.equals(item.statusCode) || item.finInstructionID != 0L
        || halted.contains(item.instructLineItemID)) {
        continue;
      }
      // Credits and debits of one nominee are kept apart, not netted. A 30.00 credit and a 10.00
      // debit to one nominee become a 30.00 payment and a 10.00 liability.
      final String group = item.caseNomineeID + "/" + item.creditDebitType;
      if (!groups.containsKey(group)) {
        groups.put(group, new ArrayList<InstructionLineItemDtls>());
      }
      groups.get(group).add(item);
    }
    for (final List<InstructionLineItemDtls> items : groups.values()) {
      // A group is made only when its first line item is added, so it is never empty.
      final InstructionLineItemDtls first = items.get(0);
      double total = 0;
      for (final InstructionLineItemDtls item : items) {
        total += item.amount.getValue();
      }
      final Money amount = new Money(round(total));
      final boolean payment = CoreCodes.kCredit.equals(first.creditDebitType);
      // The financial instruction is stored first because its ID is written on the payment or
      // liability instruction and on every line item.
      final FinancialInstruction instruction = GuiceWrapper.getInjector().getInstance(
        FinancialInstructionDAO.class).newInstance();
      instruction.setConcernRoleID(first.concernRoleID);
      instruction.setEffectiveDate(TransactionInfo.getSystemDate());
      instruction.setAmount(amount);
      instruction.setTypeCode(payment ? CoreCodes.kFinInstructionPayment
        : CoreCodes.kFinInstructionLiability);
      instruction.setStatusCode(CoreCodes.kFinInstructionIssued);
      instruction.insert();
      final long finInstructionID = instruction.getID();
      if (payment) {
        issuePayment(finInstructionID, first, amount, items);
      } else {
        final LiabilityInstructionDtls liability = new LiabilityInstructionDtls();
        liability.finInstructionID = finInstructionID;
        liability.caseNomineeID = first.caseNomineeID;
        liability.caseID = caseID;
        liability.amount = amount;
        liability.currencyTypeCode = first.currencyTypeCode;
        LiabilityInstructionFactory.newInstance().insert(liability);
      }
      final InstructionLineItem itemObj = InstructionLineItemFactory.newInstance();
      for (final InstructionLineItemDtls item : items) {
        final InstructionLineItemKey itemKey = new InstructionLineItemKey();
        itemKey.instructLineItemID = item.instructLineItemID;
        // The instruction ID, processed status and zero unprocessed amount keep the line item out
        // of every later issue.
        item.finInstructionID = finInstructionID;
        item.statusCode = ILISTATUS.PROCESSED;
        item.unprocessedAmount = Money.kZeroMoney;
        // Only payments get an instrument, so only their line items are marked as having one.
        item.instrumentGenInd = payment;
        itemObj.modify(itemKey, item);
        final FinancialComponentKey componentKey = new FinancialComponentKey();
        componentKey.financialCompID = item.financialCompID;
        final NotFoundIndicator notFound = new NotFoundIndicator();
        final FinancialComponentDtls component = FinancialComponentFactory.newInstance().read(
          notFound, componentKey);
        // A line item whose component cannot be read is still processed.
        if (!notFound.isNotFound()) {
          component.statusCode = ILISTATUS.PROCESSED;
          FinancialComponentFactory.newInstance().modify(componentKey, component);
        }
      }
    }
  }

  /**
   * Issues a payment: its payment instruction, a payslip instruction with a component per line
   * item and (when the payee has an address) its payslip pending issue, and the payment
   * instrument.
   */
  private static void issuePayment(final long finInstructionID,
    final InstructionLineItemDtls first, final Money amount,
    final List<InstructionLineItemDtls> items) throws AppException, InformationalException {

    // The payslip instruction is stored first because the payslip, its components and the
    // instrument all carry its ID.
    final PayslipInstructionDtls payslipInstruction = new PayslipInstructionDtls();
    payslipInstruction.concernRoleID = first.concernRoleID;
    payslipInstruction.caseNomineeID = first.caseNomineeID;
    payslipInstruction.amount = amount;
    payslipInstruction.statusCode = PAYSLIPINSTRUCTIONSTATUS.PENDINGISSUE;
    payslipInstruction.creationDate = TransactionInfo.getSystemDate();
    PayslipInstructionFactory.newInstance().insert(payslipInstruction);

    final ConcernRoleKey payeeKey = new ConcernRoleKey();
    payeeKey.concernRoleID = first.concernRoleID;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    final ConcernRoleDtls payee = ConcernRoleFactory.newInstance().read(notFound, payeeKey);
    // a payslip is sent to the payee's address: without one, the instruction stays pending
    if (!notFound.isNotFound() && payee.primaryAddressID != 0L) {
      final PayslipDtls payslip = new PayslipDtls();
      payslip.concernRoleID = first.concernRoleID;
      payslip.statusCode = PAYSLIPINSTRUCTIONSTATUS.PENDINGISSUE;
      payslip.paySlipInstructionID = payslipInstruction.pslipInstructionID;
      payslip.recipientName = payee.concernRoleName;
      payslip.addressID = payee.primaryAddressID;
      PayslipFactory.newInstance().insert(payslip);
    }
    for (final InstructionLineItemDtls item : items) {
      final PayslipComponentDtls component = new PayslipComponentDtls();
      component.pslipInstructionID = payslipInstruction.pslipInstructionID;
      component.instructLineItemID = item.instructLineItemID;
      component.recipientTypeCode = PAYSLIPRECIPIENT.RECIPIENT;
      PayslipComponentFactory.newInstance().insert(component);
    }

    // The instrument is stored before the payment instruction, which refers to it.
    final PaymentInstrumentDtls instrument = new PaymentInstrumentDtls();
    instrument.amount = amount;
    instrument.caseNomineeID = first.caseNomineeID;
    instrument.creationDate = TransactionInfo.getSystemDate();
    instrument.effectiveDate = TransactionInfo.getSystemDate();
    instrument.currencyTypeCode = first.currencyTypeCode;
    instrument.reconcilStatusCode = PMTRECONCILIATIONSTATUS.PROCESSED;
    instrument.pslipInstructionID = payslipInstruction.pslipInstructionID;
    PaymentInstrumentFactory.newInstance().insert(instrument);

    final PaymentInstructionDtls paymentInstruction = new PaymentInstructionDtls();
    paymentInstruction.finInstructionID = finInstructionID;
    paymentInstruction.caseNomineeID = first.caseNomineeID;
    paymentInstruction.amount = amount;
    paymentInstruction.deliveryMethodType = first.deliveryMethodType;
    paymentInstruction.currencyTypeCode = first.currencyTypeCode;
    paymentInstruction.pmtInstrumentID = instrument.pmtInstrumentID;
    PaymentInstructionFactory.newInstance().insert(paymentInstruction);
  }

  /**
   * Records a financial component that corrects what a case paid for an item as an over- or
   * underpayment: its breakdown on the case, the payment correction evidence of the case that
   * settles it and the link of the correction to the component.
   *
   * @param component the settling case's component, its amount the difference (negative when
   * overpaid)
   * @param reference the item's related reference
   * @param caseID the case that paid for the item
   */
  private static void recordCorrection(final FinancialComponentDtls component,
    final String reference, final long caseID) throws AppException, InformationalException {

    final OverUnderPaymentBreakdownDtls breakdown = new OverUnderPaymentBreakdownDtls();
    // The breakdown sits on the case that paid for the item. The correction evidence below sits on
    // the settling case that owns the component.
    breakdown.caseID = caseID;
    breakdown.caseNomineeID = component.caseNomineeID;
    breakdown.concernRoleID = component.concernRoleID;
    breakdown.relatedReference = reference;
    // The component amount is signed: -40.00 gives an overpayment of 40.00, and 25.00 gives an
    // underpayment of 25.00.
    breakdown.overpaymentInd = component.amount.getValue() < 0;
    breakdown.amount = new Money(Math.abs(component.amount.getValue()));
    breakdown.coverPeriodFrom = component.startDate;
    breakdown.coverPeriodTo = component.endDate;
    breakdown.creationDate = component.creationDate;
    breakdown.financialCompID = component.financialCompID;
    OverUnderPaymentBreakdownFactory.newInstance().insert(breakdown);
    final PaymentCorrectionEvidenceDtls correction = new PaymentCorrectionEvidenceDtls();
    correction.caseID = component.caseID;
    correction.overUnderPaymentBreakdownID = breakdown.overUnderPaymentBreakdownID;
    correction.amount = breakdown.amount;
    PaymentCorrectionEvidenceFactory.newInstance().insert(correction);
    final PaymentCorrectionFCLinkDtls link = new PaymentCorrectionFCLinkDtls();
    link.financialComponentID = component.financialCompID;
    link.paymentCorrectionEvidenceID = correction.paymentCorrectionEvidenceID;
    PaymentCorrectionFCLinkFactory.newInstance().insert(link);
  }

  /**
   * Opens the case that settles an over- or underpayment of a case, for the payee as its client,
   * related to the case: an overpayment case (a product delivery of the benefit overpayment
   * product) or, for an underpayment, a payment correction case (of the payment correction
   * product).
   *
   * @return the case opened
   */
  private static long correctionCase(final long caseID, final long payeeID,
    final boolean overpaid) throws AppException, InformationalException {

    final ProductTypeCodeIn product = new ProductTypeCodeIn();
    // An overpayment uses a non-benefit product of the benefit overpayment type. An underpayment
    // uses a benefit product of the payment correction type.
    product.typeCode = overpaid ? PRODUCTTYPE.BENEFITOVERPAYMENT
      : CoreCodes.kProductTypePaymentCorrection;
    product.benefitInd = !overpaid;
    product.statusCode = RECORDSTATUS.NORMAL;
    final CaseRegistration.Details registration = new CaseRegistration.Details();
    registration.clientID = payeeID;
    // The first product of normal status found for that type is used.
    registration.productID = ProductFactory.newInstance().searchByType(product).dtls.item(0)
      .productID;
    // An overpayment case keeps the case type that registration gives it.
    if (!overpaid) {
      registration.caseTypeCode = CoreCodes.kCaseTypePaymentCorrection;
    }
    final CaseRelationshipDtls relationship = new CaseRelationshipDtls();
    // The new case is caseID and the paying case is relatedCaseID. reassessmentResults finds
    // settling cases by this orientation.
    relationship.caseID = CaseRegistration.register(registration);
    relationship.relatedCaseID = caseID;
    CaseRelationshipFactory.newInstance().insert(relationship);
    return relationship.caseID;
  }

  /**
   * The results of the reassessments of a case: the over- and underpayments they found for
   * items the case had already paid for, oldest first, each with the instruction that settled it
   * (on the case related to it that settles it).
   *
   * @param caseID the case
   * @return the results
   * @throws AppException when the records cannot be read
   * @throws InformationalException when the records cannot be read, with messages
   */
  public static List<ReassessmentResultDetails> reassessmentResults(final long caseID)
    throws AppException, InformationalException {

    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = caseID;
    final Map<Long, InstructionLineItemDtls> itemOfComponent =
      new HashMap<Long, InstructionLineItemDtls>();
    final CaseRelationshipRelatedCaseIDKey relatedKey = new CaseRelationshipRelatedCaseIDKey();
    relatedKey.relatedCaseID = caseID;
    // Line items of every case related to this one are indexed by component, because a breakdown's
    // component lives on its settling case.
    for (final CaseRelationshipDtls related : CaseRelationshipFactory.newInstance()
      .searchByRelatedCaseID(relatedKey).dtls) {
      final CaseHeaderKey relatedCaseKey = new CaseHeaderKey();
      relatedCaseKey.caseID = related.caseID;
      for (final InstructionLineItemDtls item : InstructionLineItemFactory.newInstance()
        .searchByCaseID(relatedCaseKey).dtls) {
        // A later line item for the same component replaces an earlier one.
        itemOfComponent.put(item.financialCompID, item);
      }
    }
    final List<ReassessmentResultDetails> results = new ArrayList<ReassessmentResultDetails>();
    // Results follow the order of the breakdown search.
    for (final OverUnderPaymentBreakdownDtls breakdown : OverUnderPaymentBreakdownFactory
      .newInstance().searchByCaseID(caseKey).dtls) {
      final ReassessmentResultDetails result = new ReassessmentResultDetails();
      result.financialCompID = breakdown.financialCompID;
      result.caseID = caseID;
      result.relatedReference = breakdown.relatedReference;
      result.overpaymentInd = breakdown.overpaymentInd;
      result.amount = breakdown.amount;
      result.coverPeriodFrom = breakdown.coverPeriodFrom;
      result.coverPeriodTo = breakdown.coverPeriodTo;
      result.reassessmentDate = breakdown.creationDate;
      result.caseNomineeID = breakdown.caseNomineeID;
      result.concernRoleID = breakdown.concernRoleID;
      final ConcernRoleKey payeeKey = new ConcernRoleKey();
      payeeKey.concernRoleID = breakdown.concernRoleID;
      final NotFoundIndicator notFound = new NotFoundIndicator();
      final ConcernRoleDtls payee = ConcernRoleFactory.newInstance().read(notFound, payeeKey);
      // An unknown participant gives an empty name.
      result.nomineeName = notFound.isNotFound() ? "" : payee.concernRoleName;
      final InstructionLineItemDtls item = itemOfComponent.get(breakdown.financialCompID);
      // With no line item for the component on a related case, the instruction is zero and the
      // status is empty.
      result.finInstructionID = item == null ? 0L : item.finInstructionID;
      result.statusCode = item == null ? "" : item.statusCode;
      results.add(result);
    }
    return results;
  }

  /**
   * What the case has instructed for each related reference: the net amount of its line items
   * (credits less debits) by the related reference of the objective each pays, with the last of
   * them and its component's type, and of the over- and underpayments found for it (settled by
   * the cases opened for them).
   */
  private static Map<String, Entitlement> instructedByReference(final long caseID)
    throws AppException, InformationalException {

    final Map<String, Entitlement> result = new LinkedHashMap<String, Entitlement>();
    final CaseHeaderKey caseKey = new CaseHeaderKey();
    caseKey.caseID = caseID;
    for (final InstructionLineItemDtls item : InstructionLineItemFactory.newInstance()
      .searchByCaseID(caseKey).dtls) {
      // Line items whose component pays no objective count for no item.
      final String reference = referenceOf(item.financialCompID);
      if (reference == null) {
        continue;
      }
      if (!result.containsKey(reference)) {
        result.put(reference, new Entitlement());
      }
      final Entitlement entitlement = result.get(reference);
      // Debits count against credits: a 100.00 credit and a 40.00 debit net to 60.00.
      final double signed = CoreCodes.kDebit.equals(item.creditDebitType)
        ? -item.amount.getValue() : item.amount.getValue();
      entitlement.instructed = round(entitlement.instructed + signed);
      // The last line item in search order is kept. It supplies the nominee, period and line item
      // type for later differences.
      entitlement.lastItem = item;
      final FinancialComponentKey componentKey = new FinancialComponentKey();
      componentKey.financialCompID = item.financialCompID;
      final NotFoundIndicator notFound = new NotFoundIndicator();
      final FinancialComponentDtls component = FinancialComponentFactory.newInstance().read(
        notFound, componentKey);
      if (!notFound.isNotFound()) {
        entitlement.componentType = component.typeCode;
      }
    }
    // A settling case's line item is not on this case, so the breakdown stands in for it. An
    // overpayment lowers the amount instructed and an underpayment raises it, so the same
    // difference is not made again. A breakdown is only written for a reference that already had a
    // line item here.
    for (final OverUnderPaymentBreakdownDtls breakdown : OverUnderPaymentBreakdownFactory
      .newInstance().searchByCaseID(caseKey).dtls) {
      final Entitlement entitlement = result.get(breakdown.relatedReference);
      entitlement.instructed = round(entitlement.instructed + (breakdown.overpaymentInd
        ? -breakdown.amount.getValue() : breakdown.amount.getValue()));
    }
    return result;
  }

  /**
   * The related reference of the objective a financial component pays.
   *
   * @param financialCompID the component
   * @return the reference, null when the component pays no objective
   */
  private static String referenceOf(final long financialCompID) throws AppException,
    InformationalException {

    final FinancialCompIDKey key = new FinancialCompIDKey();
    key.financialCompID = financialCompID;
    for (final CaseDecisionFinancialCompDtls link : CaseDecisionFinancialCompFactory.newInstance()
      .searchByFinancialCompID(key).dtls) {
      final CaseDecisionObjectiveKey objectiveKey = new CaseDecisionObjectiveKey();
      objectiveKey.caseDecisionObjectiveID = link.caseDecisionObjectiveID;
      final NotFoundIndicator notFound = new NotFoundIndicator();
      final CaseDecisionObjectiveDtls objective = CaseDecisionObjectiveFactory.newInstance().read(
        notFound, objectiveKey);
      // The first link whose objective can be read gives the reference.
      if (!notFound.isNotFound()) {
        return objective.relatedReference;
      }
    }
    return null;
  }

  /**
   * The ID of the item an evidence record pays for: the value of {@code getID()} of what its
   * getter returns (such as the invoice line item of invoice payment evidence).
   *
   * @param evidence the evidence object
   * @return the ID, null when it names no item
   */
  static Object relatedItemID(final Object evidence) {

    if (evidence == null) {
      return null;
    }
    final Method[] getters = evidence.getClass().getMethods();
    // getMethods returns methods in no set order, so sorting by name makes the choice repeatable.
    // The first getter by name whose value has getID and is not null decides.
    Arrays.sort(getters, Comparator.comparing(Method::getName));
    for (final Method getter : getters) {
      final Class<?> type = getter.getReturnType();
      // Only getters without parameters that return a class outside java. and norvora.util.
      // qualify, so strings, dates and money are never taken for the item.
      if (getter.getParameterCount() != 0 || !getter.getName().startsWith("get")
        || type.isPrimitive() || type.isArray() || type.getName().startsWith("java.")
        || type.getName().startsWith("norvora.util.")) {
        continue;
      }
      final Method getID;
      try {
        getID = type.getMethod("getID");
      } catch (final NoSuchMethodException e) {
        continue;
      }
      final Object item = invoke(getter, evidence);
      if (item != null) {
        // A null ID also counts as no item.
        return invoke(getID, item);
      }
    }
    return null;
  }

  /**
   * The payment amount an evidence record is due ({@code getPaymentAmount()}, or
   * {@code getAmountPayment()}), zero when it has none.
   *
   * @param evidence the evidence object
   * @return the amount
   */
  static Money amountDue(final Object evidence) {

    // The first of the names that exists decides. A value that is not Money gives zero without the
    // other name being tried.
    for (final String name : new String[] {"getPaymentAmount", "getAmountPayment"}) {
      try {
        final Object amount = invoke(evidence.getClass().getMethod(name), evidence);
        return amount instanceof Money ? (Money) amount : Money.kZeroMoney;
      } catch (final NoSuchMethodException e) {
        // the other name
      }
    }
    return Money.kZeroMoney;
  }

  private static Object invoke(final Method method, final Object target) {

    try {
      // setAccessible lets public methods of non-public classes be called. Runtime exceptions from
      // the call are rethrown as they are; other causes are wrapped.
      method.setAccessible(true);
      return method.invoke(target);
    } catch (final IllegalAccessException e) {
      throw new IllegalStateException("Cannot call " + method, e);
    } catch (final InvocationTargetException e) {
      if (e.getCause() instanceof RuntimeException) {
        throw (RuntimeException) e.getCause();
      }
      throw new IllegalStateException("Cannot call " + method, e.getCause());
    }
  }

  /**
   * The nominee a participant is paid through on a case: its nominee for the participant, else
   * the case's default nominee.
   *
   * @return the nominee, null when the case has none
   */
  private static CaseNomineeDtls nomineeOf(final long caseID, final long participantID)
    throws AppException, InformationalException {

    final CaseNomineeCaseIDKey key = new CaseNomineeCaseIDKey();
    key.caseID = caseID;
    CaseNomineeDtls fallback = null;
    for (final CaseNomineeForCaseDetails each : CaseNomineeFactory.newInstance().searchByCaseID(
      key).dtls) {
      final CaseNomineeKey nomineeKey = new CaseNomineeKey();
      nomineeKey.caseNomineeID = each.caseNomineeID;
      final CaseNomineeDtls nominee = CaseNomineeFactory.newInstance().read(nomineeKey);
      // Inactive nominees are never chosen.
      if (CoreCodes.kNomineeInactive.equals(nominee.nomineeStatus)) {
        continue;
      }
      // A nominee for the participant wins at once.
      if (participantOf(nominee) == participantID) {
        return nominee;
      }
      // Otherwise the last default nominee found is kept, else the first active nominee.
      if (nominee.defaultNomInd || fallback == null) {
        fallback = nominee;
      }
    }
    return fallback;
  }

  /**
   * A case nominee.
   *
   * @return the nominee, null when there is none
   */
  private static CaseNomineeDtls nominee(final long caseNomineeID) throws AppException,
    InformationalException {

    final CaseNomineeKey key = new CaseNomineeKey();
    key.caseNomineeID = caseNomineeID;
    final NotFoundIndicator notFound = new NotFoundIndicator();
    final CaseNomineeDtls nominee = CaseNomineeFactory.newInstance().read(notFound, key);
    return notFound.isNotFound() ? null : nominee;
  }

  private static long participantOf(final CaseNomineeDtls nominee) throws AppException,
    InformationalException {

    final CaseParticipantRoleKey key = new CaseParticipantRoleKey();
    key.caseParticipantRoleID = nominee.caseParticipantRoleID;
    return CaseParticipantRoleFactory.newInstance().read(key).participantRoleID;
  }

  /**
   * The period a component covers: the evidence's attribution period on the case, the
   * decision's period where that is open.
   *
   * @return the first and the last day
   */
  private static Date[] periodOf(final EvidenceDescriptorDtls descriptor,
    final CaseDecisionDtls decision) throws AppException, InformationalException {

    final Date[] period = {decision.fromDate, decision.toDate};
    final CaseIDAndEvidenceDescriptorID key = new CaseIDAndEvidenceDescriptorID();
    key.caseID = descriptor.caseID;
    key.evidenceDescriptorID = descriptor.evidenceDescriptorID;
    try {
      final AttributedEvidenceDetails attributed = AttributedEvidenceFactory.newInstance()
        .readByCaseAndEvidenceDescriptorID(key);
      // A zero attributed date keeps the decision's bound for that side.
      if (!attributed.attributedFromDate.isZero()) {
        period[0] = attributed.attributedFromDate;
      }
      if (!attributed.attributedToDate.isZero()) {
        period[1] = attributed.attributedToDate;
      }
    } catch (final RecordNotFoundException e) {
      // not attributed: the decision's period
    }
    return period;
  }

  private static String currencyOf(final long caseID) throws AppException,
    InformationalException {

    final CaseHeaderKey key = new CaseHeaderKey();
    key.caseID = caseID;
    final CaseHeaderDtls caseHeader = CaseHeaderFactory.newInstance().read(key);
    if (!caseHeader.defaultCurrencyTypeCode.isEmpty()) {
      return caseHeader.defaultCurrencyTypeCode;
    }
    final String base = Configuration.getProperty(EnvVars.ENV_BASECURRENCY);
    // An unset base currency gives an empty code.
    return base == null ? "" : base;
  }

  private static double round(final double value) {

    // Rounds to cents with Math.round, which takes halves toward positive. For example, 10.126
    // gives 10.13, and -0.125 gives -0.12.
    return Math.round(value * 100) / 100.0;
  }
}
