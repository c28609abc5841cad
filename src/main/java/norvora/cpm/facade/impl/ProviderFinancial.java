package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.ProviderRosterLineItem;
import norvora.attendance.impl.ProviderRosterLineItemDAO;
import norvora.attendance.impl.Roster;
import norvora.attendance.impl.RosterDAO;
import norvora.codetable.ILISTATUS;
import norvora.codetable.impl.CONTRACTTYPEEntry;
import norvora.codetable.impl.ILICATEGORYEntry;
import norvora.codetable.impl.ILITYPEEntry;
import norvora.contracts.impl.ContractVersion;
import norvora.contracts.impl.ContractVersionDAO;
import norvora.contracts.impl.FlatRateContract;
import norvora.contracts.impl.FlatRateContractDAO;
import norvora.core.facade.struct.ListParticipantFinancials;
import norvora.core.facade.struct.ListParticipantFinancialsKey;
import norvora.core.fact.InstructionLineItemFactory;
import norvora.core.fact.PaymentInstructionFactory;
import norvora.core.fact.PaymentInstrumentFactory;
import norvora.core.sl.entity.fact.CaseNomineeFactory;
import norvora.core.sl.entity.fact.CaseParticipantRoleFactory;
import norvora.core.sl.entity.struct.CaseNomineeKey;
import norvora.core.struct.CaseDecisionObjectiveDtls;
import norvora.core.struct.ConcernRoleKey;
import norvora.core.struct.FinancialCompIDKey;
import norvora.core.struct.InstructionLineItemDtls;
import norvora.core.struct.InstructionLineItemKey;
import norvora.core.struct.PaymentInstructionDtls;
import norvora.core.struct.PaymentInstructionKey;
import norvora.core.struct.PaymentInstrumentKey;
import norvora.core.struct.StatusFinInstructID;
import norvora.cpm.facade.struct.PlacementFrequencyDetails;
import norvora.cpm.facade.struct.PlacementFrequencyDetailsList;
import norvora.cpm.facade.struct.ProviderFinancialInstructionDetail;
import norvora.cpm.facade.struct.ProviderFinancialInstructionDetails;
import norvora.cpm.facade.struct.RetrieveContractDetails;
import norvora.cpm.facade.struct.RetrieveContractDetailsList;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetails;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetailsList;
import norvora.cpm.facade.struct.ViewAttendancePaymentDetails;
import norvora.cpm.facade.struct.ViewAttendancePaymentHistoryDetails;
import norvora.cpm.facade.struct.ViewContractPaymentDetails;
import norvora.cpm.facade.struct.ViewFinancialTransactionDetail;
import norvora.cpm.facade.struct.ViewFinancialTransactionDetailKey;
import norvora.cpm.facade.struct.ViewFinancialTransactionDetails;
import norvora.cpm.facade.struct.ViewFinancialTransactionKey;
import norvora.cpm.facade.struct.ViewPaymentHistoryDetails;
import norvora.cpm.facade.struct.ViewPlacementPaymentDetails;
import norvora.cpm.facade.struct.ViewSILIPaymentDetails;
import norvora.cpm.sl.entity.fact.AttendancePaymentEvidenceFactory;
import norvora.cpm.sl.entity.fact.ProviderFactory;
import norvora.cpm.sl.entity.fact.ServiceInvoiceLineItemFactory;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceDtls;
import norvora.cpm.sl.entity.struct.AttendancePaymentEvidenceReadmultiKey;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.FinancialInstructionDetail;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.cpm.sl.entity.struct.ProviderFinancialDetail;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.SearchByFIAndILITypeKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemIDDetails;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.financial.impl.PaymentProcessing;
import norvora.financial.impl.PlacementPaymentFrequency;
import norvora.financial.impl.PlacementPaymentFrequencyDAO;
import norvora.financial.impl.ProviderPlacementEvidence;
import norvora.financial.impl.ProviderPlacementEvidenceDAO;
import norvora.financial.impl.ServiceInvoiceLineItem;
import norvora.financial.impl.ServiceInvoiceLineItemDAO;
import norvora.participant.person.impl.PersonAccessor;
import norvora.place.impl.Placement;
import norvora.place.impl.PlacementDAO;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;
import norvora.util.type.Money;
import norvora.util.type.StringHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * The facade of the payments made to providers. A payment to a provider is recorded as
 * payment evidence of what it pays for: a service invoice line item, a provider roster line
 * item (attendance), a placement, or a flat rate contract. The facade lists and views those
 * payments, the financial instructions and liabilities of a provider, and maintains the
 * frequencies at which placements are paid.
 */
public abstract class ProviderFinancial extends
  norvora.cpm.facade.base.ProviderFinancial {

  /**
   * The payment type of a payment for a service invoice line item.
   */
  public static final String kInvoicePayment = "SILI";

  /**
   * The payment type of a payment for a provider roster line item.
   */
  public static final String kAttendancePayment = "PRLI";

  /**
   * The payment type of a payment for a placement.
   */
  public static final String kPlacementPayment = "PLACEMENT";

  /**
   * The payment type of a payment under a flat rate contract.
   */
  public static final String kContractPayment = "CONTRACT";

  /**
   * Reads the providers.
   */
  @Inject
  protected ProviderDAO providerDAO;

  /**
   * Reads the service invoice line items.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Reads the rosters.
   */
  @Inject
  protected RosterDAO rosterDAO;

  /**
   * Reads the provider roster line items.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Reads the provider offerings.
   */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /**
   * Reads the placements.
   */
  @Inject
  protected PlacementDAO placementDAO;

  /**
   * Reads the payment evidence of the placements.
   */
  @Inject
  protected ProviderPlacementEvidenceDAO providerPlacementEvidenceDAO;

  /**
   * Reads the contract versions.
   */
  @Inject
  protected ContractVersionDAO contractVersionDAO;

  /**
   * Reads the flat rate contracts.
   */
  @Inject
  protected FlatRateContractDAO flatRateContractDAO;

  /**
   * Reads and creates the placement payment frequencies.
   */
  @Inject
  protected PlacementPaymentFrequencyDAO placementPaymentFrequencyDAO;

  /**
   * Reads the instruction line items that paid for invoices, attendances and placements.
   */
  @Inject
  protected PaymentProcessing paymentProcessing;

  /**
   * Fills the injected fields.
   */
  public ProviderFinancial() {

    // Fills the @Inject fields of this instance. Without it, an instance made with new keeps every
    // DAO field null.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Lists all the payments to a provider, for its invoices, attendances and placements, latest
   * first.
   *
   * @param providerKey the provider.
   * @return the payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RetrievePaymentHistoryDetailsList listPaymentsForProvider(
    final ProviderKey providerKey) throws AppException, InformationalException {

    final Provider provider = providerDAO.get(providerKey.providerConcernRoleID);
    final List<RetrievePaymentHistoryDetails> payments = new ArrayList<RetrievePaymentHistoryDetails>();

    // The payment kinds are collected in this order. For payments with the same creation date, the
    // stable sort in toHistoryList keeps this order.
    payments.addAll(invoicePayments(provider));
    payments.addAll(attendancePayments(provider));
    payments.addAll(placementPayments(provider));
    return toHistoryList(provider, payments);
  }

  /**
   * Lists the payments for service invoice line items to the provider that a payment instrument
   * was made to, latest first.
   *
   * @param providerKey the payment instrument.
   * @return the payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RetrievePaymentHistoryDetailsList listSIPaymentTypeForProvider(
    final PaymentInstrumentKey providerKey) throws AppException,
    InformationalException {

    final Provider provider = providerOfInstrument(providerKey);

    return toHistoryList(provider, invoicePayments(provider));
  }

  /**
   * Reads a payment for a service invoice line item: the line item, its invoice and the amount
   * of the payment's instruction line item.
   *
   * @param serviceInvoiceLineItemKey the service invoice line item.
   * @param pitemKey the instruction line item of the payment.
   * @return the payment details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewPaymentHistoryDetails viewPaymentItemForInvoiceBasedPayment(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey,
    final InstructionLineItemKey pitemKey) throws AppException,
    InformationalException {

    final ServiceInvoiceLineItem lineItem = serviceInvoiceLineItemDAO.get(
      serviceInvoiceLineItemKey.serviceInvoiceLineItemID);
    final ViewPaymentHistoryDetails details = new ViewPaymentHistoryDetails();

    details.serviceInvoiceRefNo = lineItem.getServiceInvoice().getReferenceNo();
    details.serviceInvoiceReceiptDate = lineItem.getServiceInvoice().getReceiptDate();
    details.serviceInvoiceLineItemRefNo = lineItem.getReferenceNumber();
    details.saReferenceNo = lineItem.getServiceAuthorizationReferenceNumber();
    details.providerReferenceNo = lineItem.getProviderReferenceNumber();
    details.providerName = lineItem.getProvider().getName();
    details.clientName = name(lineItem.getClientFirstName(),
      lineItem.getClientLastName());
    details.clientReferenceNumber = lineItem.getClientReferenceNumber();
    details.caseReferenceNumber = lineItem.getCaseReferenceNumber();
    details.serviceDateFrom = lineItem.getServiceDateFrom();
    details.serviceDateTo = lineItem.getServiceDateTo();
    details.serviceName = lineItem.getServiceOffering().getName();
    details.amount = paymentAmount(pitemKey, lineItem.getAmountPaid());
    return details;
  }

  /**
   * Reads a payment under a contract: the contract, its provider and the amount and date of the
   * payment's instruction line item.
   *
   * @param contractVersionKey the contract version.
   * @param key the instruction line item of the payment.
   * @return the payment details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewContractPaymentDetails viewPaymentItemForContractBasedPayment(
    final ContractVersionKey contractVersionKey, final InstructionLineItemKey key)
    throws AppException, InformationalException {

    final ContractVersion contractVersion = contractVersionDAO.get(
      contractVersionKey.contractVersionID);
    final ViewContractPaymentDetails details = new ViewContractPaymentDetails();

    details.contractVersionID = contractVersion.getID();
    details.contractName = contractVersion.getName();
    details.contractStartDate = contractVersion.getDateRange().start();
    details.contractEndDate = contractVersion.getDateRange().end();
    details.providerName = contractVersion.getProviderOrganization().getName();
    details.providerReferenceNumber = contractVersion.getProviderOrganization().getPrimaryAlternateID();
    details.serviceName = serviceNames(contractVersion);

    final InstructionLineItemDtls item = instructionLineItem(key);

    // Without an instruction line item, the view falls back to the total paid under the contract,
    // dated with the zero date.
    details.amount = item == null ? contractTotal(contractVersion) : item.amount;
    details.paymentDate = item == null ? Date.kZeroDate : item.effectiveDate;
    return details;
  }

  /**
   * Reads a payment for a placement: the client placed, the service, the period of the
   * placement and its provider, with the amount of the payment's instruction line item.
   *
   * @param placementKey the placement.
   * @param key the instruction line item of the payment.
   * @return the payment details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewPaymentHistoryDetails viewPaymentItemForUtilizationBasedPayment(
    final PlacementKey placementKey, final InstructionLineItemKey key)
    throws AppException, InformationalException {

    final Placement placement = placementDAO.get(placementKey.placementID);
    final ProviderOffering offering = placement.getProviderOffering();
    final ViewPaymentHistoryDetails details = new ViewPaymentHistoryDetails();

    details.clientName = clientName(placement.getClient());
    // A placement without a client gives an empty name and an empty reference number.
    details.clientReferenceNumber = placement.getClient() == null ? ""
      : placement.getClient().getPrimaryAlternateID();
    details.serviceName = offering.getServiceOffering().getName();
    details.providerName = offering.getProvider().getName();
    details.providerReferenceNo = offering.getProvider().getPrimaryAlternateID();
    details.serviceDateFrom = new Date(placement.getDateTimeRange().start());
    // An open-ended placement shows the zero date as its end.
    details.serviceDateTo = placement.getDateTimeRange().isEnded() ? new Date(
      placement.getDateTimeRange().end()) : Date.kZeroDate;
    details.amount = paymentAmount(key, placementTotal(placement));
    return details;
  }

  /**
   * Lists the payments for placements to the provider that a payment instrument was made to,
   * latest first.
   *
   * @param providerKey the payment instrument.
   * @return the payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RetrievePaymentHistoryDetailsList listPlacementPaymentTypeForProvider(
    final PaymentInstrumentKey providerKey) throws AppException,
    InformationalException {

    final Provider provider = providerOfInstrument(providerKey);

    return toHistoryList(provider, placementPayments(provider));
  }

  /**
   * Lists the payments under the flat rate contracts of the provider that a payment instrument
   * was made to: one for each contract payment line item paid, with its amount and date.
   *
   * @param providerKey the payment instrument.
   * @return the contract payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RetrieveContractDetailsList listFRCPaymentTypeForProvider(
    final PaymentInstrumentKey providerKey) throws AppException,
    InformationalException {

    final Provider provider = providerOfInstrument(providerKey);
    final RetrieveContractDetailsList result = new RetrieveContractDetailsList();

    // Zero asks for the contract payment items of every contract of the provider.
    for (final InstructionLineItemDtls item : paidContractLineItems(provider.getID(), 0L)) {
      final ContractVersion contractVersion = contractVersionDAO.get(contractOf(item));

      // Items under contracts that are not flat rate are left out of this list.
      if (flatRateContract(contractVersion) == null) {
        continue;
      }

      final RetrieveContractDetails details = new RetrieveContractDetails();

      details.contractVersionID = contractVersion.getID();
      details.contractName = contractVersion.getName();
      details.contractStartDate = contractVersion.getDateRange().start();
      details.contractEndDate = contractVersion.getDateRange().end();
      details.creationDate = contractVersion.getGenerationDate();
      details.amount = item.amount;
      details.paymentDate = item.effectiveDate;
      details.instructionLineItemID = item.instructLineItemID;
      details.finInstructionID = item.finInstructionID;
      // Contract payments listed here always carry a zero deduction.
      details.deductionAmount = Money.kZeroMoney;
      details.instructionLineItemType = kContractPayment;
      result.contractDetails.addRef(details);
    }
    result.pageContextDescription = contextDescription(provider);
    return result;
  }

  /**
   * Lists the liabilities (amounts owed) of a participant, a provider for instance.
   *
   * @param key the participant.
   * @return the liabilities.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ListParticipantFinancials listProviderLiabilities(
    final ListParticipantFinancialsKey key) throws AppException,
    InformationalException {

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    concernRoleKey.concernRoleID = key.concernRoleID;

    final ListParticipantFinancials result = new ListParticipantFinancials();

    for (final ProviderFinancialDetail liability : ProviderFactory.newInstance().searchLiabilitiesByConcernRole(
      concernRoleKey).dtls) {
      result.dtls.addRef(liability);
    }
    return result;
  }

  /**
   * Lists the frequencies at which placements are paid, latest effective first.
   *
   * @return the frequencies.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PlacementFrequencyDetailsList listPlacementPaymentFrequency()
    throws AppException, InformationalException {

    // Copied into a new list so the sort works on a list of its own, not on the one readAll
    // returned.
    final List<PlacementPaymentFrequency> frequencies = new ArrayList<PlacementPaymentFrequency>(
      placementPaymentFrequencyDAO.readAll());

    Collections.sort(frequencies, new Comparator<PlacementPaymentFrequency>() {
      @Override
      public int compare(final PlacementPaymentFrequency first,
        final PlacementPaymentFrequency second) {

        // The arguments are reversed so the latest effective date comes first.
        return second.getEffectiveDate().compareTo(first.getEffectiveDate());
      }
    });

    final PlacementFrequencyDetailsList result = new PlacementFrequencyDetailsList();

    for (final PlacementPaymentFrequency frequency : frequencies) {
      result.detailsList.addRef(toFrequencyDetails(frequency));
    }
    return result;
  }

  /**
   * Records a frequency at which placements are paid from a date.
   *
   * @param placementFrequencyDetails the frequency pattern and the date it takes effect.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void createPlacementPaymentFrequency(
    final PlacementFrequencyDetails placementFrequencyDetails)
    throws AppException, InformationalException {

    final PlacementPaymentFrequency frequency = placementPaymentFrequencyDAO.newInstance();

    frequency.setFrequencyPattern(placementFrequencyDetails.frequencyPattern);
    frequency.setEffectiveDate(placementFrequencyDetails.effectiveDate);
    frequency.insert();
  }

  /**
   * Changes a frequency at which placements are paid.
   *
   * @param placementFrequencyDetails the frequency, with the version number read.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public void modifyPlacementPaymentFrequency(
    final PlacementFrequencyDetails placementFrequencyDetails)
    throws AppException, InformationalException {

    final PlacementPaymentFrequency frequency = placementPaymentFrequencyDAO.get(
      placementFrequencyDetails.frequencyID);

    frequency.setFrequencyPattern(placementFrequencyDetails.frequencyPattern);
    frequency.setEffectiveDate(placementFrequencyDetails.effectiveDate);
    frequency.modify(placementFrequencyDetails.versionNo);
  }

  /**
   * Reads a frequency at which placements are paid.
   *
   * @param placementFrequencyDetails contains the frequency ID.
   * @return the frequency.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public PlacementFrequencyDetails viewPlacementFrequency(
    final PlacementFrequencyDetails placementFrequencyDetails)
    throws AppException, InformationalException {

    return toFrequencyDetails(placementPaymentFrequencyDAO.get(
      placementFrequencyDetails.frequencyID));
  }

  /**
   * Lists the payments for attendances (provider roster line items) to the provider that a
   * payment instrument was made to, latest first.
   *
   * @param providerKey the payment instrument.
   * @return the payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RetrievePaymentHistoryDetailsList listAttendancePaymentTypeForProvider(
    final PaymentInstrumentKey providerKey) throws AppException,
    InformationalException {

    final Provider provider = providerOfInstrument(providerKey);

    return toHistoryList(provider, attendancePayments(provider));
  }

  /**
   * Reads a payment for an attendance (provider roster line item): the line item, its roster,
   * client and service, with the amount of the payment's instruction line item.
   *
   * @param providerRosterLineItemKey the provider roster line item.
   * @param key the instruction line item of the payment.
   * @return the payment details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewAttendancePaymentHistoryDetails viewPaymentItemForAttendanceBasedPayment(
    final ProviderRosterLineItemKey providerRosterLineItemKey,
    final InstructionLineItemKey key) throws AppException,
    InformationalException {

    final ProviderRosterLineItem lineItem = providerRosterLineItemDAO.get(
      providerRosterLineItemKey.providerRosterLineItemID);
    final Roster roster = lineItem.getRoster();
    final Provider provider = lineItem.getProvider();
    final ViewAttendancePaymentHistoryDetails details = new ViewAttendancePaymentHistoryDetails();

    details.rosterReferenceNo = roster.getReferenceNumber();
    details.rosterSubmissionDate = roster.getDateSubmitted();
    details.rosterLineItemReferenceNo = lineItem.getReferenceNumber();
    details.saReferenceNo = lineItem.getSAReferenceNo();
    details.caseReferenceNumber = lineItem.getCaseReferenceNo();
    details.clientReferenceNumber = lineItem.getClientReferenceNo();
    details.clientName = name(lineItem.getClientFirstName(),
      lineItem.getClientLastName());
    details.serviceDateFrom = lineItem.getServiceDateFrom();
    details.serviceDateTo = lineItem.getServiceDateTo();
    details.serviceName = roster.getServiceOffering().getName();
    details.providerName = provider.getName();
    details.providerReferenceNo = provider.getPrimaryAlternateID();
    details.concernRoleID = provider.getID();
    details.amount = paymentAmount(key, attendanceTotal(lineItem.getID()));
    return details;
  }

  /**
   * Lists the payments for voucher based service invoices (those that name a service
   * authorization) to the provider that a payment instrument was made to, latest first.
   *
   * @param providerKey the payment instrument.
   * @return the payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public RetrievePaymentHistoryDetailsList listILIPaymentDetailsForProvider(
    final PaymentInstrumentKey providerKey) throws AppException,
    InformationalException {

    final Provider provider = providerOfInstrument(providerKey);
    final List<RetrievePaymentHistoryDetails> vouchers = new ArrayList<RetrievePaymentHistoryDetails>();

    for (final ServiceInvoiceLineItem lineItem : serviceInvoiceLineItemDAO.searchByProvider(
      provider)) {
      // A line item counts as voucher based only when it names a service authorization reference;
      // line items with an empty reference are left out.
      if (!StringHelper.isEmpty(lineItem.getServiceAuthorizationReferenceNumber())) {
        vouchers.addAll(invoicePayments(lineItem));
      }
    }
    return toHistoryList(provider, vouchers);
  }

  /**
   * Lists the financial instructions (payments and liabilities) of a provider.
   *
   * @param key the provider.
   * @return the financial instructions.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ProviderFinancialInstructionDetails listFinancialTransactions(
    final ProviderKey key) throws AppException, InformationalException {

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    concernRoleKey.concernRoleID = providerDAO.get(key.providerConcernRoleID).getID();

    final ProviderFinancialInstructionDetails result = new ProviderFinancialInstructionDetails();
    final norvora.cpm.sl.entity.intf.Provider entity = ProviderFactory.newInstance();
    final List<ProviderFinancialDetail> instructions = new ArrayList<ProviderFinancialDetail>(
      entity.searchFinancialsByConcernRole(concernRoleKey).dtls);

    // Liabilities are appended after the financial instructions; the combined list is not sorted
    // here.
    instructions.addAll(entity.searchLiabilitiesByConcernRole(concernRoleKey).dtls);
    for (final ProviderFinancialDetail instruction : instructions) {
      final ProviderFinancialInstructionDetail detail = new ProviderFinancialInstructionDetail();

      detail.finInstructionID = instruction.finInstructionID;
      detail.typeCode = instruction.typeCode;
      detail.deliveryMethodType = instruction.deliveryMethodType;
      detail.caseNomineeID = instruction.caseNomineeID;
      detail.amount = instruction.amount;
      detail.concernRoleID = instruction.concernRoleID;
      // Each processed line item overwrites the type and due date of the one before, so only the
      // last one's values are kept. An instruction with no processed line items keeps the detail's
      // initial type and due date.
      for (final InstructionLineItemDtls item : paidLineItems(instruction.finInstructionID)) {
        detail.instructionLineItemType = item.instructionLineItemType;
        detail.dueDate = item.dueDate;
      }
      result.dtls.addRef(detail);
    }
    return result;
  }

  /**
   * Lists the instruction line items of a financial instruction of a provider, of a type.
   *
   * @param viewFinancialTransactionKey the financial instruction and the line item type.
   * @return the instruction line items.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewFinancialTransactionDetails viewFinancialTransactionForProvider(
    final ViewFinancialTransactionKey viewFinancialTransactionKey)
    throws AppException, InformationalException {

    final SearchByFIAndILITypeKey key = new SearchByFIAndILITypeKey();

    key.financialInstructionID = viewFinancialTransactionKey.financialInstructionID;
    key.iliType = viewFinancialTransactionKey.iliType;

    final ViewFinancialTransactionDetails result = new ViewFinancialTransactionDetails();

    for (final FinancialInstructionDetail item : ProviderFactory.newInstance().searchByFinancialInstructionAndILIType(
      key).dtls) {
      final ViewFinancialTransactionDetail detail = new ViewFinancialTransactionDetail();
      final InstructionLineItemKey itemKey = new InstructionLineItemKey();

      itemKey.instructLineItemID = item.instructionLineItemID;

      final InstructionLineItemDtls itemDtls = instructionLineItem(itemKey);

      detail.finInstructionid = item.fininstructionID;
      detail.ILIID = item.instructionLineItemID;
      detail.instructionLineItemType = item.iliType;
      detail.instructLineItemCategory = item.iliCategory;
      detail.coverperiodFrom = item.coverperiodFrom;
      detail.coverperiodTo = item.coverperiodTo;
      detail.relatedReference = item.relatedReference;
      detail.caseID = item.caseID;
      // The amount comes from the instruction line item itself, and is zero when that item cannot
      // be read.
      detail.amount = itemDtls == null ? Money.kZeroMoney : itemDtls.amount;
      detail.deductedAmount = Money.kZeroMoney;
      detail.paymentTypeCode = paymentTypeOf(item.relatedReference);
      // The breakdown is offered only when the related reference names a record of a known kind.
      detail.breakdownDispIndOpt = !StringHelper.isEmpty(detail.paymentTypeCode);
      result.dtls.addRef(detail);
    }
    return result;
  }

  /**
   * Reads a payment for a service invoice line item named by a financial transaction (its
   * related reference is the line item ID).
   *
   * @param viewFinancialTransactionDetailKey the financial transaction.
   * @return the payment details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewSILIPaymentDetails viewSILIPaymentTransaction(
    final ViewFinancialTransactionDetailKey viewFinancialTransactionDetailKey)
    throws AppException, InformationalException {

    final ServiceInvoiceLineItem lineItem = serviceInvoiceLineItemDAO.get(relatedID(
      viewFinancialTransactionDetailKey));
    final ViewSILIPaymentDetails details = new ViewSILIPaymentDetails();

    details.serviceInvoiceLineItemID = lineItem.getID();
    details.referenceNumber = lineItem.getReferenceNumber();
    details.clientName = name(lineItem.getClientFirstName(),
      lineItem.getClientLastName());
    details.amountInvoiced = lineItem.getAmountInvoiced();
    details.amountPaid = paymentAmount(iliKey(viewFinancialTransactionDetailKey),
      lineItem.getAmountPaid());
    details.numberOfUnits = lineItem.getNumberOfUnits();
    details.serviceName = lineItem.getServiceOffering().getName();
    details.providerName = lineItem.getProvider().getName();
    return details;
  }

  /**
   * Reads a payment for a placement named by a financial transaction (its related reference is
   * the placement ID).
   *
   * @param viewFinancialTransactionDetailKey the financial transaction.
   * @return the payment details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewPlacementPaymentDetails viewPlacementPaymentTransaction(
    final ViewFinancialTransactionDetailKey viewFinancialTransactionDetailKey)
    throws AppException, InformationalException {

    final Placement placement = placementDAO.get(relatedID(
      viewFinancialTransactionDetailKey));
    final ViewPlacementPaymentDetails details = new ViewPlacementPaymentDetails();

    details.clientName = clientName(placement.getClient());
    details.serviceName = placement.getProviderOffering().getServiceOffering().getName();
    details.providerName = placement.getProviderOffering().getProvider().getName();
    details.fromDate = new Date(placement.getDateTimeRange().start());
    details.toDate = placement.getDateTimeRange().isEnded() ? new Date(
      placement.getDateTimeRange().end()) : Date.kZeroDate;
    return details;
  }

  /**
   * Reads a payment for an attendance named by a financial transaction (its related reference
   * is the provider roster line item ID).
   *
   * @param viewFinancialTransactionDetailKey the financial transaction.
   * @return the payment details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewAttendancePaymentDetails viewAttendancePaymentTransaction(
    final ViewFinancialTransactionDetailKey viewFinancialTransactionDetailKey)
    throws AppException, InformationalException {

    final ProviderRosterLineItem lineItem = providerRosterLineItemDAO.get(relatedID(
      viewFinancialTransactionDetailKey));
    final ViewAttendancePaymentDetails details = new ViewAttendancePaymentDetails();

    details.providerRosterLineItemID = lineItem.getID();
    details.referenceNumber = lineItem.getReferenceNumber();
    details.clientName = name(lineItem.getClientFirstName(),
      lineItem.getClientLastName());
    // Null units delivered count as 0.
    details.noOfUnits = lineItem.getUnitsDelivered() == null ? 0
      : lineItem.getUnitsDelivered().intValue();
    details.serviceName = lineItem.getRoster().getServiceOffering().getName();
    details.providerName = lineItem.getProvider().getName();
    details.amount = paymentAmount(iliKey(viewFinancialTransactionDetailKey),
      attendanceTotal(lineItem.getID()));
    return details;
  }

  /**
   * Reads a payment under a flat rate contract named by a financial transaction (its related
   * reference is the contract version ID).
   *
   * @param viewFinancialTransactionDetailKey the financial transaction.
   * @return the payment details.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  @Override
  public ViewContractPaymentDetails viewFRContractPaymentTransaction(
    final ViewFinancialTransactionDetailKey viewFinancialTransactionDetailKey)
    throws AppException, InformationalException {

    final ContractVersionKey contractVersionKey = new ContractVersionKey();

    // The related reference of a contract transaction is read as the contract version ID. The
    // contract based payment view is then reused with the transaction's instruction line item.
    contractVersionKey.contractVersionID = relatedID(viewFinancialTransactionDetailKey);
    return viewPaymentItemForContractBasedPayment(contractVersionKey,
      iliKey(viewFinancialTransactionDetailKey));
  }

  /**
   * The payments for the service invoice line items of a provider.
   *
   * @param provider the provider.
   * @return the payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<RetrievePaymentHistoryDetails> invoicePayments(final Provider provider)
    throws AppException, InformationalException {

    final List<RetrievePaymentHistoryDetails> payments = new ArrayList<RetrievePaymentHistoryDetails>();

    for (final ServiceInvoiceLineItem lineItem : serviceInvoiceLineItemDAO.searchByProvider(
      provider)) {
      payments.addAll(invoicePayments(lineItem));
    }
    return payments;
  }

  /**
   * The payments for a service invoice line item: one for each instruction line item paid for
   * it.
   *
   * @param lineItem the service invoice line item.
   * @return the payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<RetrievePaymentHistoryDetails> invoicePayments(
    final ServiceInvoiceLineItem lineItem) throws AppException,
    InformationalException {

    final ServiceInvoiceLineItemIDDetails key = new ServiceInvoiceLineItemIDDetails();

    key.serviceInvoiceLineItemID = String.valueOf(lineItem.getID());

    final List<RetrievePaymentHistoryDetails> payments = new ArrayList<RetrievePaymentHistoryDetails>();

    // The search key holds the line item ID as text, e.g. "1234" for ID 1234.
    for (final InstructionLineItemDtls item : ServiceInvoiceLineItemFactory.newInstance().searchILIsBySILI(
      key).dtls) {
      // Only processed items in the payment instruction category become payments; liabilities and
      // unprocessed items are skipped. One line item can therefore yield no payment or several.
      if (!ILISTATUS.PROCESSED.equals(item.statusCode)
        || !ILICATEGORYEntry.PAYMENTINSTRUCTION.getCode().equals(item.instructLineItemCategory)) {
        continue;
      }

      final RetrievePaymentHistoryDetails details = new RetrievePaymentHistoryDetails();

      details.paymentType = kInvoicePayment;
      details.serviceInvoiceID = lineItem.getServiceInvoice().getID();
      details.serviceInvoiceLineItemID = lineItem.getID();
      details.relatedReference = lineItem.getID();
      details.creationDate = lineItem.getServiceInvoice().getCreationDate();
      details.amount = item.amount;
      details.deductionAmount = Money.kZeroMoney;
      details.clientName = name(lineItem.getClientFirstName(),
        lineItem.getClientLastName());
      details.serviceFrom = lineItem.getServiceDateFrom();
      details.serviceTo = lineItem.getServiceDateTo();
      details.serviceName = lineItem.getServiceOffering().getName();
      details.status = lineItem.getStatus().getCode();
      details.currency = lineItem.getProvider().getCurrencyType().getCode();
      paidBy(details, item);
      payments.add(details);
    }
    return payments;
  }

  /**
   * The payments for the attendances (provider roster line items) of the rosters of a
   * provider: one for each of their payment evidence records.
   *
   * @param provider the provider.
   * @return the payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<RetrievePaymentHistoryDetails> attendancePayments(
    final Provider provider) throws AppException, InformationalException {

    final List<RetrievePaymentHistoryDetails> payments = new ArrayList<RetrievePaymentHistoryDetails>();

    for (final Roster roster : rosterDAO.listRoster(provider.getID())) {
      for (final ProviderRosterLineItem lineItem : providerRosterLineItemDAO.searchByRoster(
        roster)) {
        final AttendancePaymentEvidenceReadmultiKey key = new AttendancePaymentEvidenceReadmultiKey();

        key.providerRosterLineItemID = lineItem.getID();
        for (final AttendancePaymentEvidenceDtls evidence : AttendancePaymentEvidenceFactory.newInstance().searchByProviderRosterLineItem(
          key).dtls) {
          final RetrievePaymentHistoryDetails details = new RetrievePaymentHistoryDetails();

          details.paymentType = kAttendancePayment;
          details.providerRosterLineItemID = lineItem.getID();
          details.relatedReference = lineItem.getID();
          details.creationDate = roster.getDateSubmitted();
          details.amount = evidence.paymentAmount;
          details.deductionAmount = Money.kZeroMoney;
          details.clientName = name(lineItem.getClientFirstName(),
            lineItem.getClientLastName());
          details.serviceFrom = lineItem.getServiceDateFrom();
          details.serviceTo = lineItem.getServiceDateTo();
          details.serviceName = roster.getServiceOffering().getName();
          details.status = lineItem.getLifecycleState().getCode();
          details.currency = provider.getCurrencyType().getCode();
          // The instruction line item is looked up per roster line item, not per evidence record.
          // All evidence records of one line item therefore carry the same instruction and
          // instrument IDs.
          paidBy(details, paymentProcessing.getILIforProviderRosterLineItem(lineItem));
          payments.add(details);
        }
      }
    }
    return payments;
  }

  /**
   * The payments for the placements in the offerings of a provider: one for each of their
   * payment evidence records.
   *
   * @param provider the provider.
   * @return the payments.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<RetrievePaymentHistoryDetails> placementPayments(
    final Provider provider) throws AppException, InformationalException {

    final List<RetrievePaymentHistoryDetails> payments = new ArrayList<RetrievePaymentHistoryDetails>();

    for (final ProviderOffering offering : providerOfferingDAO.searchBy(provider)) {
      for (final Placement placement : placementDAO.searchByProviderOffering(offering)) {
        for (final ProviderPlacementEvidence evidence : providerPlacementEvidenceDAO.searchBy(
          placement)) {
          final RetrievePaymentHistoryDetails details = new RetrievePaymentHistoryDetails();

          details.paymentType = kPlacementPayment;
          details.placementID = placement.getID();
          details.relatedReference = placement.getID();
          // The placement start stands as the creation date. All evidence records of one placement
          // therefore share a date and stay together in the sorted history.
          details.creationDate = new Date(placement.getDateTimeRange().start());
          details.amount = evidence.getAmountPayment();
          details.deductionAmount = Money.kZeroMoney;
          details.clientName = clientName(placement.getClient());
          details.serviceFrom = new Date(placement.getDateTimeRange().start());
          details.serviceTo = placement.getDateTimeRange().isEnded() ? new Date(
            placement.getDateTimeRange().end()) : Date.kZeroDate;
          details.serviceName = offering.getServiceOffering().getName();
          details.currency = provider.getCurrencyType().getCode();
          // Every instruction line item of the placement goes through paidBy in turn, and each
          // overwrites the IDs set by the one before. Each evidence record therefore ends with the
          // IDs of the last item returned, and all evidence records of one placement carry the
          // same IDs. With no items, the IDs stay as the new struct had them.
          for (final InstructionLineItemDtls item : paymentProcessing.getILIforPlacement(
            placement).dtls) {
            paidBy(details, item);
          }
          payments.add(details);
        }
      }
    }
    return payments;
  }

  /**
   * A payment history list, latest first, with the provider's context description.
   *
   * @param provider the provider.
   * @param payments the payments.
   * @return the payment history list.
   */
  protected RetrievePaymentHistoryDetailsList toHistoryList(final Provider provider,
    final List<RetrievePaymentHistoryDetails> payments) {

    // Sorts latest creation date first by comparing second against first. Collections.sort is
    // stable, so payments with the same date keep the order they were added in; for
    // listPaymentsForProvider that is invoices, then attendances, then placements. Null dates
    // compare as the zero date, so compareTo never receives null.
    Collections.sort(payments, new Comparator<RetrievePaymentHistoryDetails>() {
      @Override
      public int compare(final RetrievePaymentHistoryDetails first,
        final RetrievePaymentHistoryDetails second) {

        return dateOrZero(second.creationDate).compareTo(dateOrZero(first.creationDate));
      }
    });

    final RetrievePaymentHistoryDetailsList result = new RetrievePaymentHistoryDetailsList();

    for (final RetrievePaymentHistoryDetails payment : payments) {
      result.paymentHistoryDetails.addRef(payment);
    }
    result.pageContextDescription = contextDescription(provider);
    return result;
  }

  /**
   * The provider that a payment instrument was made to: the participant of the case nominee
   * paid.
   *
   * @param key the payment instrument.
   * @return the provider.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Provider providerOfInstrument(final PaymentInstrumentKey key)
    throws AppException, InformationalException {

    final CaseNomineeKey nomineeKey = new CaseNomineeKey();

    // The provider is reached in three reads: the instrument's case nominee, then that nominee's
    // case participant role. That role's participant role ID is the provider's concern role ID.
    nomineeKey.caseNomineeID = PaymentInstrumentFactory.newInstance().read(key).caseNomineeID;

    final norvora.core.sl.entity.struct.CaseParticipantRoleKey roleKey = new norvora.core.sl.entity.struct.CaseParticipantRoleKey();

    roleKey.caseParticipantRoleID = CaseNomineeFactory.newInstance().read(nomineeKey).caseParticipantRoleID;
    return providerDAO.get(CaseParticipantRoleFactory.newInstance().read(roleKey).participantRoleID);
  }

  /**
   * The amount of a payment: the amount of its instruction line item, else the amount recorded
   * for what it pays for.
   *
   * @param key the instruction line item of the payment.
   * @param recorded the amount recorded for what it pays for.
   * @return the amount.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Money paymentAmount(final InstructionLineItemKey key, final Money recorded)
    throws AppException, InformationalException {

    final InstructionLineItemDtls item = instructionLineItem(key);

    // The instruction line item's amount takes precedence over the recorded one. Example: an item
    // of 40.00 with 100.00 recorded gives 40.00. With no item 100.00 is given, and with neither,
    // zero.
    if (item != null) {
      return item.amount;
    }
    return recorded == null ? Money.kZeroMoney : recorded;
  }

  /**
   * Reads an instruction line item.
   *
   * @param key the instruction line item; none when its ID is zero.
   * @return its details, null when there is none.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected InstructionLineItemDtls instructionLineItem(final InstructionLineItemKey key)
    throws AppException, InformationalException {

    // A null key or an ID of 0 means there is no line item, and null is returned without a read.
    if (key == null || key.instructLineItemID == 0L) {
      return null;
    }

    // The not-found indicator makes a missing row come back as null rather than as an exception.
    final norvora.util.type.NotFoundIndicator notFound = new norvora.util.type.NotFoundIndicator();
    final InstructionLineItemDtls dtls = InstructionLineItemFactory.newInstance().read(
      notFound, key);

    return notFound.isNotFound() ? null : dtls;
  }

  /**
   * The total paid for an attendance: the sum of its payment evidence.
   *
   * @param providerRosterLineItemID the provider roster line item.
   * @return the total.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Money attendanceTotal(final long providerRosterLineItemID)
    throws AppException, InformationalException {

    final AttendancePaymentEvidenceReadmultiKey key = new AttendancePaymentEvidenceReadmultiKey();

    key.providerRosterLineItemID = providerRosterLineItemID;

    // The total is zero when the line item has no payment evidence.
    Money total = Money.kZeroMoney;

    for (final AttendancePaymentEvidenceDtls evidence : AttendancePaymentEvidenceFactory.newInstance().searchByProviderRosterLineItem(
      key).dtls) {
      total = total.add(evidence.paymentAmount);
    }
    return total;
  }

  /**
   * The total paid for a placement: the sum of its payment evidence.
   *
   * @param placement the placement.
   * @return the total.
   */
  protected Money placementTotal(final Placement placement) {

    // The total is zero when the placement has no payment evidence.
    Money total = Money.kZeroMoney;

    for (final ProviderPlacementEvidence evidence : providerPlacementEvidenceDAO.searchBy(
      placement)) {
      total = total.add(evidence.getAmountPayment());
    }
    return total;
  }

  /**
   * The flat rate contract of a contract version.
   *
   * @param contractVersion the contract version.
   * @return the flat rate contract, null when the contract is not a flat rate contract.
   */
  protected FlatRateContract flatRateContract(final ContractVersion contractVersion) {

    // A version that already is a flat rate contract is returned without a read. Otherwise the
    // contract type decides, and the flat rate record is read under the same ID as the version.
    if (contractVersion instanceof FlatRateContract) {
      return (FlatRateContract) contractVersion;
    }
    if (CONTRACTTYPEEntry.FLATRATE.equals(contractVersion.getContractType())) {
      return flatRateContractDAO.get(contractVersion.getID());
    }
    return null;
  }

  /**
   * The total paid under a contract: the sum of its contract payment line items paid.
   *
   * @param contractVersion the contract version.
   * @return the total.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected Money contractTotal(final ContractVersion contractVersion) throws AppException,
    InformationalException {

    Money total = Money.kZeroMoney;

    // Sums the provider organization's processed contract payment items for this version only;
    // zero when there are none.
    for (final InstructionLineItemDtls item : paidContractLineItems(
      contractVersion.getProviderOrganization().getID(), contractVersion.getID())) {
      total = total.add(item.amount);
    }
    return total;
  }

  /**
   * The contract payment line items paid to a provider (processed line items of its payment
   * instructions, as the contract performance measures read them), of one contract or of all.
   *
   * @param concernRoleID the provider.
   * @param contractVersionID the contract version, zero for all.
   * @return the line items.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<InstructionLineItemDtls> paidContractLineItems(final long concernRoleID,
    final long contractVersionID) throws AppException, InformationalException {

    final ConcernRoleKey concernRoleKey = new ConcernRoleKey();

    concernRoleKey.concernRoleID = concernRoleID;

    final List<InstructionLineItemDtls> items = new ArrayList<InstructionLineItemDtls>();

    for (final ProviderFinancialDetail payment : ProviderFactory.newInstance()
      .searchFinancialsByConcernRole(concernRoleKey).dtls) {
      for (final InstructionLineItemDtls item : paidLineItems(payment.finInstructionID)) {
        // The type is tested first and the || short-circuits. contractOf reads the database and
        // parses a number, so it runs only for contract payment items, and only when one contract
        // is asked for. With zero, every contract payment item of the provider is kept.
        if (ILITYPEEntry.CONTRACTPAYMENT.getCode().equals(item.instructionLineItemType)
          && (contractVersionID == 0L || contractOf(item) == contractVersionID)) {
          items.add(item);
        }
      }
    }
    return items;
  }

  /**
   * The line items of a financial instruction that were processed (paid or recovered).
   *
   * @param finInstructionID the financial instruction.
   * @return the line items.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected List<InstructionLineItemDtls> paidLineItems(final long finInstructionID)
    throws AppException, InformationalException {

    final StatusFinInstructID key = new StatusFinInstructID();

    key.finInstructionID = finInstructionID;
    // Only processed items are returned. Every caller here therefore counts or shows processed
    // items only.
    key.statusCode = ILISTATUS.PROCESSED;
    return InstructionLineItemFactory.newInstance().searchByFinInstructStatus(key).dtls;
  }

  /**
   * The contract version a contract payment line item pays for: the related reference of its
   * financial component's objective.
   *
   * @param item the line item.
   * @return the contract version ID.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected long contractOf(final InstructionLineItemDtls item) throws AppException,
    InformationalException {

    final FinancialCompIDKey key = new FinancialCompIDKey();

    key.financialCompID = item.financialCompID;
    // Only the first objective returned is used. Its related reference must be a whole number
    // after trimming, or parseLong throws NumberFormatException. With no objective the result is
    // 0, the same value paidContractLineItems takes to mean all contracts.
    for (final CaseDecisionObjectiveDtls objective : ProviderFactory.newInstance()
      .searchRelatedReferenceByILI(key).dtls) {
      return Long.parseLong(objective.relatedReference.trim());
    }
    return 0L;
  }

  /**
   * Gives a payment the instruction line item that paid it, its financial instruction and the
   * payment instrument issued for that instruction.
   *
   * @param details the payment.
   * @param item the instruction line item, with zero IDs when none paid it.
   * @throws AppException Generic Exception Signature.
   * @throws InformationalException Generic Exception Signature.
   */
  protected void paidBy(final RetrievePaymentHistoryDetails details,
    final InstructionLineItemDtls item) throws AppException, InformationalException {

    final PaymentInstructionKey key = new PaymentInstructionKey();

    key.finInstructionID = item.finInstructionID;

    // The not-found indicator turns a missing payment instruction into instrument ID 0 instead of
    // an exception. A payment whose instruction cannot be read is still listed, just without an
    // instrument.
    final norvora.util.type.NotFoundIndicator notFound = new norvora.util.type.NotFoundIndicator();
    final PaymentInstructionDtls instruction = PaymentInstructionFactory.newInstance().read(
      notFound, key);

    details.instructionLineItemID = item.instructLineItemID;
    details.finInstructionID = item.finInstructionID;
    details.pmtInstrumentID = notFound.isNotFound() ? 0L : instruction.pmtInstrumentID;
  }

  /**
   * The names of the services a contract covers, separated by commas.
   *
   * @param contractVersion the contract version.
   * @return the service names.
   */
  protected String serviceNames(final ContractVersion contractVersion) {

    final StringBuilder names = new StringBuilder();

    // A comma goes before every name but the first. Example: offerings named A and B give "A, B";
    // a contract with no offerings gives an empty string.
    for (final ProviderOffering offering : contractVersion.getProviderOfferings()) {
      if (names.length() > 0) {
        names.append(", ");
      }
      names.append(offering.getServiceOffering().getName());
    }
    return names.toString();
  }

  /**
   * The payment type of a financial transaction, from what its related reference names.
   *
   * @param relatedReference the related reference.
   * @return the payment type, empty when it names nothing known.
   */
  protected String paymentTypeOf(final String relatedReference) {

    if (StringHelper.isEmpty(relatedReference)) {
      return "";
    }

    final long id;

    // A reference that is not a whole number names no record, so it gives the empty type rather
    // than an exception. Surrounding spaces are allowed by the trim, so " 42 " is read as 42.
    try {
      id = Long.parseLong(relatedReference.trim());
    } catch (final NumberFormatException e) {
      return "";
    }
    // The tables are tried in this order, and the first that holds the ID wins. An ID present both
    // as an invoice line item and as a placement is therefore typed as an invoice payment, and
    // reordering these checks changes the type reported for such IDs.
    if (exists(serviceInvoiceLineItemDAO, id)) {
      return kInvoicePayment;
    }
    if (exists(providerRosterLineItemDAO, id)) {
      return kAttendancePayment;
    }
    if (exists(placementDAO, id)) {
      return kPlacementPayment;
    }
    if (exists(contractVersionDAO, id)) {
      return kContractPayment;
    }
    return "";
  }

  /**
   * Whether a record exists.
   *
   * @param dao the DAO of the records.
   * @param id the ID.
   * @return whether the record exists.
   */
  protected boolean exists(final norvora.util.persistence.StandardDAO<
    ? extends norvora.util.persistence.StandardEntity> dao,
    final long id) {

    // Any runtime failure during the read counts as no record. This answers false for a missing
    // row, but also for any other failure while the entity is read.
    try {
      // the row is read when the entity is first used
      dao.get(id).getVersionNo();
      return true;
    } catch (final RuntimeException e) {
      return false;
    }
  }

  /**
   * The ID named by the related reference of a financial transaction.
   *
   * @param key the financial transaction.
   * @return the ID.
   */
  protected long relatedID(final ViewFinancialTransactionDetailKey key) {

    // Throws NumberFormatException when the reference is not a whole number. Surrounding spaces
    // are trimmed first, so " 42 " gives 42.
    return Long.parseLong(key.relatedReference.trim());
  }

  /**
   * The instruction line item of a financial transaction.
   *
   * @param key the financial transaction.
   * @return the instruction line item key.
   */
  protected InstructionLineItemKey iliKey(final ViewFinancialTransactionDetailKey key) {

    final InstructionLineItemKey itemKey = new InstructionLineItemKey();

    itemKey.instructLineItemID = key.iliID;
    return itemKey;
  }

  /**
   * The details of a placement payment frequency.
   *
   * @param frequency the frequency.
   * @return its details.
   */
  protected PlacementFrequencyDetails toFrequencyDetails(
    final PlacementPaymentFrequency frequency) {

    final PlacementFrequencyDetails details = new PlacementFrequencyDetails();

    details.frequencyID = frequency.getID();
    details.frequencyPattern = frequency.getFrequencyPattern_2();
    details.effectiveDate = frequency.getEffectiveDate();
    details.versionNo = frequency.getVersionNo();
    return details;
  }

  /**
   * The name of a client.
   *
   * @param client the client, may be null.
   * @return the name, empty when none.
   */
  protected String clientName(final PersonAccessor client) {

    return client == null ? "" : client.getName();
  }

  /**
   * A first name and last name as one name.
   *
   * @param firstName the first name.
   * @param lastName the last name.
   * @return the name.
   */
  protected String name(final String firstName, final String lastName) {

    // Each part is trimmed, and the outer trim drops the joining space when one part is empty.
    // Example: " Ann " and "" give "Ann".
    return (StringHelper.trim(firstName) + " " + StringHelper.trim(lastName)).trim();
  }

  /**
   * The context description of a provider: its name and reference number.
   *
   * @param provider the provider.
   * @return the context description.
   */
  protected String contextDescription(final Provider provider) {

    // Example: a provider named North with ID P12 gives "North - P12"; a provider without an ID
    // gives just its name.
    return StringHelper.isEmpty(provider.getPrimaryAlternateID()) ? provider.getName()
      : provider.getName() + " - " + provider.getPrimaryAlternateID();
  }

  /**
   * A date, the zero date for null.
   *
   * @param date the date.
   * @return the date.
   */
  protected Date dateOrZero(final Date date) {

    // Lets the history sort compare null creation dates as the zero date.
    return date == null ? Date.kZeroDate : date;
  }
}
