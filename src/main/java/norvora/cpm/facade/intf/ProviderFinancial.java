package norvora.cpm.facade.intf;

import norvora.core.facade.struct.ListParticipantFinancials;
import norvora.core.facade.struct.ListParticipantFinancialsKey;
import norvora.core.struct.InstructionLineItemKey;
import norvora.core.struct.PaymentInstrumentKey;
import norvora.cpm.facade.struct.PlacementFrequencyDetails;
import norvora.cpm.facade.struct.PlacementFrequencyDetailsList;
import norvora.cpm.facade.struct.ProviderFinancialInstructionDetails;
import norvora.cpm.facade.struct.RetrieveContractDetailsList;
import norvora.cpm.facade.struct.RetrievePaymentHistoryDetailsList;
import norvora.cpm.facade.struct.ViewAttendancePaymentDetails;
import norvora.cpm.facade.struct.ViewAttendancePaymentHistoryDetails;
import norvora.cpm.facade.struct.ViewContractPaymentDetails;
import norvora.cpm.facade.struct.ViewFinancialTransactionDetailKey;
import norvora.cpm.facade.struct.ViewFinancialTransactionDetails;
import norvora.cpm.facade.struct.ViewFinancialTransactionKey;
import norvora.cpm.facade.struct.ViewPaymentHistoryDetails;
import norvora.cpm.facade.struct.ViewPlacementPaymentDetails;
import norvora.cpm.facade.struct.ViewSILIPaymentDetails;
import norvora.cpm.sl.entity.struct.ContractVersionKey;
import norvora.cpm.sl.entity.struct.PlacementKey;
import norvora.cpm.sl.entity.struct.ProviderKey;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemKey;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * This facade provides methods to add or update a provider financials.
 */

@AccessLevel(AccessLevelType.EXTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface ProviderFinancial {

  /**
   * Method that returns payments for a single provider.
   *
   * @param providerKey
   * ProviderKey
   * The provider key identifier.
   *
   * @return RetrievePaymentHistoryDetailsList
   * List of payments for provider.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RetrievePaymentHistoryDetailsList listPaymentsForProvider(
    final ProviderKey providerKey)
    throws AppException, InformationalException;

  /**
   * Method that returns list of service intervention payments for a single
   * provider.
   *
   * @param providerKey
   * PaymentInstrumentKey
   * The provider key identifier.
   *
   * @return RetrievePaymentHistoryDetailsList
   * List of payments for provider.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RetrievePaymentHistoryDetailsList listSIPaymentTypeForProvider(
    final PaymentInstrumentKey providerKey)
    throws AppException, InformationalException;

  /**
   * Method that returns service invoice line item (payment) details for a
   * provider.
   *
   * @param serviceInvoiceLineItemKey
   * ServiceInvoiceLineItemKey
   * Key for the service invoice containing line item.
   * @param pitemKey
   * InstructionLineItemKey
   * Key for the instruction line item.
   *
   * @return ViewPaymentHistoryDetails
   * View Payment History Details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewPaymentHistoryDetails viewPaymentItemForInvoiceBasedPayment(
    final ServiceInvoiceLineItemKey serviceInvoiceLineItemKey,
    final InstructionLineItemKey pitemKey)
    throws AppException, InformationalException;

  /**
   * Method that returns payment details for contract.
   *
   * @param contractVersionKey
   * ContractVersionKey
   * Key for the contract version.
   * @param key
   * InstructionLineItemKey
   * Key for the instruction line item.
   *
   * @return ViewContractPaymentDetails
   * View of contract payment details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewContractPaymentDetails viewPaymentItemForContractBasedPayment(
    final ContractVersionKey contractVersionKey,
    final InstructionLineItemKey key)
    throws AppException, InformationalException;

  /**
   * Method that returns payment details for a provider.
   *
   * @param placementKey
   * PlacementKey
   * The placement key identifier.
   * @param key
   * InstructionLineItemKey
   * The instruction line item key identifier.
   *
   * @return ViewPaymentHistoryDetails
   * View of placement payment details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewPaymentHistoryDetails viewPaymentItemForUtilizationBasedPayment(
    final PlacementKey placementKey, final InstructionLineItemKey key)
    throws AppException, InformationalException;

  /**
   * Method that returns list of utilization based payments for a single
   * provider.
   *
   * @param providerKey
   * PaymentInstrumentKey
   * The provider key identifier.
   *
   * @return RetrievePaymentHistoryDetailsList
   * List of payments for provider.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RetrievePaymentHistoryDetailsList listPlacementPaymentTypeForProvider(
    final PaymentInstrumentKey providerKey)
    throws AppException, InformationalException;

  /**
   * List FRC utlization based payments for a provider.
   *
   * @param providerKey
   * PaymentInstrumentKey
   * The provider key identifier.
   *
   * @return RetrieveContractDetailsList
   * List of contracts.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RetrieveContractDetailsList listFRCPaymentTypeForProvider(
    final PaymentInstrumentKey providerKey)
    throws AppException, InformationalException;

  /**
   * Method that returns list of liabilities for provider.
   *
   * @param key
   * ListParticipantFinancialsKey
   * Key for the provider.
   *
   * @return ListParticipantFinancials
   * List of financial details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ListParticipantFinancials listProviderLiabilities(
    final ListParticipantFinancialsKey key)
    throws AppException, InformationalException;

  /**
   * Method that returns list of all payment frequencies for provider.
   *
   * @return PlacementFrequencyDetailsList
   * List of placement frequency details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public PlacementFrequencyDetailsList listPlacementPaymentFrequency()
    throws AppException, InformationalException;

  /**
   * Create a placement payment frequency.
   *
   * @param placementFrequencyDetails
   * PlacementFrequencyDetails
   * The placement frequency details.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public void createPlacementPaymentFrequency(
    final PlacementFrequencyDetails placementFrequencyDetails)
    throws AppException, InformationalException;

  /**
   * Modify a placement payment frequency.
   *
   * @param placementFrequencyDetails
   * PlacementFrequencyDetails
   * The placement frequency details.
   *
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */

  @AccessLevel(AccessLevelType.INTERNAL)
  public void modifyPlacementPaymentFrequency(
    final PlacementFrequencyDetails placementFrequencyDetails)
    throws AppException, InformationalException;

  /**
   * View a placement payment frequency.
   *
   * @param placementFrequencyDetails
   * PlacementFrequencyDetails
   * The placement frequency details.
   *
   * @return PlacementFrequencyDetails
   * The placement frequency details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */

  @AccessLevel(AccessLevelType.INTERNAL)
  public PlacementFrequencyDetails viewPlacementFrequency(
    final PlacementFrequencyDetails placementFrequencyDetails)
    throws AppException, InformationalException;

  /**
   * Method that returns list of attendance based payments for a single
   * provider.
   *
   * @param providerKey
   * PaymentInstrumentKey providerKey
   * The provider key identifier.
   *
   * @return RetrievePaymentHistoryDetailsList
   * List of payments for provider.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RetrievePaymentHistoryDetailsList listAttendancePaymentTypeForProvider(
    final PaymentInstrumentKey providerKey)
    throws AppException, InformationalException;

  /**
   * Method that returns provider attendance payment details for provider.
   *
   * @param providerRosterLineItemKey
   * ProviderRosterLineItemKey
   * The provider roster line item key identifier.
   * @param key
   * InstructionLineItemKey
   * The instruction line item key identifier.
   *
   * @return ViewAttendancePaymentHistoryDetails
   * View of provider attendance payment details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewAttendancePaymentHistoryDetails viewPaymentItemForAttendanceBasedPayment(
    final ProviderRosterLineItemKey providerRosterLineItemKey,
    final InstructionLineItemKey key)
    throws AppException, InformationalException;

  /**
   * Method that returns list of voucher based payments for a single
   * provider.
   *
   * @param providerKey
   * PaymentInstrumentKey providerKey
   * The provider key identifier.
   *
   * @return RetrievePaymentHistoryDetailsList
   * List of payments for provider.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public RetrievePaymentHistoryDetailsList listILIPaymentDetailsForProvider(
    final PaymentInstrumentKey providerKey)
    throws AppException, InformationalException;

  /**
   * List financial transactions for a given provider.
   *
   * @param key
   * The provider key.
   *
   * @return The list of financial transaction details.
   *
   * @throws AppException
   * The application exception.
   * @throws InformationalException
   * The informational exception.
   */

  @AccessLevel(AccessLevelType.EXTERNAL)
  public ProviderFinancialInstructionDetails listFinancialTransactions(
    final ProviderKey key)
    throws AppException, InformationalException;

  /**
   * Returns details about a provider financial transaction.
   *
   * @param viewFinancialTransactionKey
   * ViewFinancialTransactionKey
   * The view financial transaction key.
   *
   * @return The provider financial transaction details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewFinancialTransactionDetails viewFinancialTransactionForProvider(
    final ViewFinancialTransactionKey viewFinancialTransactionKey)
    throws AppException, InformationalException;

  /**
   * View details for a provider SI based payment.
   *
   * @param viewFinancialTransactionDetailKey
   * ViewFinancialTransactionDetailKey
   * Key of the service invoice line item.
   *
   * @return ViewSILIPaymentDetails
   * The view SI provider based payment details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewSILIPaymentDetails viewSILIPaymentTransaction(
    final ViewFinancialTransactionDetailKey viewFinancialTransactionDetailKey)
    throws AppException, InformationalException;

  /**
   * Method to view the details of the payment which was done based on the
   * placement.
   *
   * @param viewFinancialTransactionDetailKey
   * ViewFinancialTransactionDetailKey
   * The view financial transaction key.
   *
   * @return The details of the provider placement payment.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public ViewPlacementPaymentDetails viewPlacementPaymentTransaction(
    final ViewFinancialTransactionDetailKey viewFinancialTransactionDetailKey)
    throws AppException, InformationalException;

  /**
   * Method to view the details of the provider roster line item None Rec
   * pitem.
   *
   * @param viewFinancialTransactionDetailKey
   * ViewFinancialTransactionDetailKey
   * The view financial transaction key.
   *
   * @return ViewAttendancePaymentDetails
   * View payment details.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewAttendancePaymentDetails viewAttendancePaymentTransaction(
    final ViewFinancialTransactionDetailKey viewFinancialTransactionDetailKey)
    throws AppException, InformationalException;

  /**
   * Get the details of a FRC contract payment transaction.
   *
   * @param viewFinancialTransactionDetailKey
   * ViewFinancialTransactionDetailKey
   * Key for the financial transaction detail.
   *
   * @return ViewContractPaymentDetails
   * View contract payment details for provider.
   * @throws AppException
   * appt
   * @throws InformationalException
   * infrml
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public ViewContractPaymentDetails viewFRContractPaymentTransaction(
    final ViewFinancialTransactionDetailKey viewFinancialTransactionDetailKey)
    throws AppException, InformationalException;
}
