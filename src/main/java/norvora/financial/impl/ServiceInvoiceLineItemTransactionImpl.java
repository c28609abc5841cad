/*
 * Entity backed by a single SILITransactionDtls record, exposing each stored column through typed
 * getters and setters. Code-table values are stored as their codes and rebuilt with each entry
 * type's get, money and text fields pass straight through, and related line items and rates are
 * stored as IDs and resolved through injected DAOs on each call. New instances default to ACTIVE
 * status stamped with the current time, and insert wraps the inherited insert between pre and post
 * events from an injected dispatcher. The record holds two parallel rate snapshots,
 * provider-offering and service-rate amounts with their payment options, plus a separate generic
 * rate and payment-option block.
 */
package norvora.financial.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PAYMENTOPTIONTYPEEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.cpm.sl.entity.struct.SILITransactionDtls;
import norvora.providerservice.impl.ProviderOfferingRate;
import norvora.providerservice.impl.ProviderOfferingRateDAO;
import norvora.serviceoffering.impl.FixedAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MaximumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.MinimumAmountPaymentOptionEntry;
import norvora.serviceoffering.impl.ServiceRate;
import norvora.serviceoffering.impl.ServiceRateDAO;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * Service Invoice Line item Transaction Entity implementation
 *
 *
 */
public class ServiceInvoiceLineItemTransactionImpl
  extends SingleTableEntityImpl<SILITransactionDtls>
  implements ServiceInvoiceLineItemTransaction,
  ServiceInvoiceLineItemTransactionCreator {

  /**
   * Turns the stored line item ID back into an entity in getServiceInvoiceLineItem.
   */
  @Inject
  protected ServiceInvoiceLineItemDAO serviceInvoiceLineItemDAO;

  /**
   * Turns the stored service rate ID back into an entity in getServiceRate.
   */
  @Inject
  protected ServiceRateDAO serviceRateDAO;

  /**
   * Turns the stored provider rate ID back into an entity in getProviderOfferingRate.
   */
  @Inject
  protected ProviderOfferingRateDAO providerOfferingRateDAO;

  /**
   * Supplies the insert event dispatcher; insert fetches it separately for the pre and the post
   * event.
   */
  @Inject
  protected EventDispatcherFactory<ServiceInvoiceLineItemTransactionInsertEvents> insertEventDispatcherFactory;

  /**
   * Default constructor
   */
  protected ServiceInvoiceLineItemTransactionImpl() {

    // NO OP
  }

  /**
   * Left empty, so no mandatory-field check happens in this class before a write.
   */
  @Override
  public void mandatoryFieldValidation() {

    // NO OP - implement if necessary
  }

  @Override
  public void crossFieldValidation() {

    // NO OP - implement if necessary

  }

  /**
   * Gives a new transaction ACTIVE status and stamps its creation time with the current date-time.
   */
  @Override
  public void setNewInstanceDefaults() {

    setStatus(ServiceInvoiceLineItemTransactionStatusEntry.ACTIVE);
    setCreationDateTime(DateTime.getCurrentDateTime());
    setStatus(ServiceInvoiceLineItemTransactionStatusEntry.ACTIVE);
  }

  @Override
  public void crossEntityValidation() {

    // NO OP - implement if necessary
  }

  /**
   * Listeners get preInsert before the record is written and postInsert after it; if preInsert
   * throws, super.insert is never reached, and if super.insert throws, postInsert is not called.
   */
  @Override
  public void insert() throws InformationalException {

    insertEventDispatcherFactory
      .get(ServiceInvoiceLineItemTransactionInsertEvents.class)
      .preInsert(this);
    super.insert();
    insertEventDispatcherFactory
      .get(ServiceInvoiceLineItemTransactionInsertEvents.class)
      .postInsert(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ServiceInvoiceLineItem getServiceInvoiceLineItem() {

    // An ID of 0 means no line item is linked and yields null without a DAO call; any other ID is
    // passed to the DAO each time this is called.
    final long serviceInvoiceLineItemID =
      getDtls().serviceInvoiceLineItemID;
    return (serviceInvoiceLineItemID == 0) ? null
      : serviceInvoiceLineItemDAO.get(serviceInvoiceLineItemID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setServiceInvoiceLineItem(
    final ServiceInvoiceLineItem value) {

    // Stores only the line item's ID, cast to Long and unboxed into the long field, so a null
    // value or a null ID fails here.
    getDtls().serviceInvoiceLineItemID = (Long) value.getID();
  }

  @Override
  public DateTime getCreationDateTime() {

    return getDtls().creationDateTime;
  }

  @Override
  public ServiceInvoiceLineItemTransactionTypeEntry getTransactionType() {

    // Rebuilds the entry from the stored code, which is the form setTransactionType writes.
    return ServiceInvoiceLineItemTransactionTypeEntry
      .get(getDtls().transactionType);
  }

  @Override
  public String getAdjustmentReason() {

    return getDtls().adjustmentReason;
  }

  @Override
  public Money getAdjustmentAmount() {

    return getDtls().adjustmentAmount;
  }

  @Override
  public Money getAmount() {

    return getDtls().amount;
  }

  @Override
  public void setCreationDateTime(final DateTime value) {

    getDtls().creationDateTime = value;
  }

  @Override
  public void setAdjustmentReason(final String value) {

    getDtls().adjustmentReason = value;
  }

  @Override
  public void setAdjustmentAmount(final Money value) {

    getDtls().adjustmentAmount = value;
  }

  @Override
  public void setAmount(final Money value) {

    getDtls().amount = value;
  }

  @Override
  public void setTransactionType(
    final ServiceInvoiceLineItemTransactionTypeEntry value) {

    // Stores the entry's code, the form getTransactionType reads back; a null entry fails here.
    getDtls().transactionType = value.getCode();
  }

  @Override
  public ServiceInvoiceLineItemTransactionStatusEntry getStatus() {

    // Rebuilds the status entry from the stored code written by setStatus.
    return ServiceInvoiceLineItemTransactionStatusEntry
      .get(getDtls().status);
  }

  @Override
  public void setStatus(
    final ServiceInvoiceLineItemTransactionStatusEntry value) {

    getDtls().status = value.getCode();
  }

  /**
   * Writes the same saliUnitAmount field as setServiceInvoiceLineItemUnitAmount, so either setter
   * overwrites the other; getServiceAuthorizationLineItemUnitAmount reads the value back.
   */
  @Override
  public void setSALIUintAmount(final Money value) {

    getDtls().saliUnitAmount = value;
  }

  /**
   * The provider getters read the provider-offering rate snapshot, and their payment options come
   * back as raw code strings, while the matching setters below take typed entries.
   */
  @Override
  public Money getProviderFixedPayment() {

    return getDtls().providerOfferingRateFixAmount;
  }

  @Override
  public String getProviderFixedPaymentOption() {

    return getDtls().poFixedAmountPaymentOption;
  }

  @Override
  public Money getProviderMaximumPayment() {

    return getDtls().providerOfferingRateMaxAmount;
  }

  @Override
  public String getProviderMaximumPaymentOption() {

    return getDtls().poMaximumAmountPaymentOption;
  }

  @Override
  public Money getProviderMinimumPayment() {

    return getDtls().providerOfferingRateMinAmount;

  }

  @Override
  public String getProviderMinimumPaymentOption() {

    return getDtls().poMinAmountPaymentOption;
  }

  /**
   * The service getters read the service-rate snapshot, and like the provider ones they return
   * payment options as raw codes.
   */
  @Override
  public Money getServiceFixedPayment() {

    return getDtls().serviceRateFixedAmount;
  }

  @Override
  public String getServiceFixedPaymentOption() {

    return getDtls().soFixedAmountPaymentOption;
  }

  @Override
  public Money getServiceMaximumPayment() {

    return getDtls().serviceRateMaxAmount;
  }

  @Override
  public String getServiceMaximumPaymentOption() {

    return getDtls().soMaxAmountPaymentOption;
  }

  @Override
  public Money getServiceMinimumPayment() {

    return getDtls().serviceRateMinAmount;
  }

  @Override
  public String getServiceMinimumPaymentOption() {

    return getDtls().soMinAmountPaymentOption;
  }

  @Override
  public void setServiceInvoiceLineItemUnitAmount(final Money unitAmount) {

    getDtls().saliUnitAmount = unitAmount;
  }

  @Override
  public Money getServiceAuthorizationLineItemUnitAmount() {

    return getDtls().saliUnitAmount;
  }

  @Override
  public void setProviderFixedPayment(final Money fixedPayment) {

    getDtls().providerOfferingRateFixAmount = fixedPayment;

  }

  /**
   * Stores the entry's code, which getProviderFixedPaymentOption returns as a string.
   */
  @Override
  public void setProviderFixedPaymentOption(
    final FixedAmountPaymentOptionEntry fixedPaymentOption) {

    getDtls().poFixedAmountPaymentOption = fixedPaymentOption.getCode();
  }

  @Override
  public void setProviderMaximumPayment(final Money maximumPayment) {

    getDtls().providerOfferingRateMaxAmount = maximumPayment;
  }

  @Override
  public void setProviderMaximumPaymentOption(
    final MaximumAmountPaymentOptionEntry maximumPaymentOption) {

    getDtls().poMaximumAmountPaymentOption = maximumPaymentOption.getCode();
  }

  @Override
  public void setProviderMinimumPayment(final Money minimumPayment) {

    getDtls().providerOfferingRateMinAmount = minimumPayment;
  }

  @Override
  public void setProviderMinimumPaymentOption(
    final MinimumAmountPaymentOptionEntry minimumPaymentOption) {

    getDtls().poMinAmountPaymentOption = minimumPaymentOption.getCode();
  }

  @Override
  public void setServiceFixedPayment(final Money fixedPayment) {

    getDtls().serviceRateFixedAmount = fixedPayment;
  }

  /**
   * Stores the entry's code in the service snapshot, separate from the provider option column.
   */
  @Override
  public void setServiceFixedPaymentOption(
    final FixedAmountPaymentOptionEntry fixedPaymentOption) {

    getDtls().soFixedAmountPaymentOption = fixedPaymentOption.getCode();
  }

  @Override
  public void setServiceMaximumPayment(final Money maximumPayment) {

    getDtls().serviceRateMaxAmount = maximumPayment;
  }

  @Override
  public void setServiceMaximumPaymentOption(
    final MaximumAmountPaymentOptionEntry maximumPaymentOption) {

    getDtls().soMaxAmountPaymentOption = maximumPaymentOption.getCode();
  }

  @Override
  public void setServiceMinimumPayment(final Money maximumPayment) {

    getDtls().serviceRateMinAmount = maximumPayment;
  }

  @Override
  public void setServiceMinimumPaymentOption(
    final MinimumAmountPaymentOptionEntry maximumPaymentOption) {

    getDtls().soMinAmountPaymentOption = maximumPaymentOption.getCode();
  }

  /**
   * A zero serviceRateID means no service rate is linked and gives null; any other ID is loaded
   * through the DAO on each call.
   */
  @Override
  public ServiceRate getServiceRate() {

    final long serviceRateID = getDtls().serviceRateID;

    return (serviceRateID == 0) ? null : serviceRateDAO.get(serviceRateID);
  }

  /**
   * Reads providerRateID, the field setProviderRateID writes; 0 gives null instead of a DAO
   * lookup.
   */
  @Override
  public ProviderOfferingRate getProviderOfferingRate() {

    final long providerOfferingRateID = getDtls().providerRateID;

    return (providerOfferingRateID == 0) ? null
      : providerOfferingRateDAO.get(providerOfferingRateID);
  }

  /**
   * Unlike the rate lookups, this ID is returned raw with no entity load, so an unset value comes
   * back as 0.
   */
  @Override
  public long getPaymentOptionsID() {

    return getDtls().paymentOptionsID;
  }

  /**
   * The generic block keeps its own payment options and amounts, apart from the provider and
   * service snapshot columns.
   */
  @Override
  public FixedAmountPaymentOptionEntry getFixedAmountPaymentOption() {

    return FixedAmountPaymentOptionEntry
      .get(getDtls().fixedAmountPaymentOption);
  }

  @Override
  public Money getFixedRateAmount() {

    return getDtls().fixedRateAmount;
  }

  @Override
  public MaximumAmountPaymentOptionEntry getMaximumAmountPaymentOption() {

    return MaximumAmountPaymentOptionEntry
      .get(getDtls().maximumAmountPaymentOption);
  }

  @Override
  public Money getMaximumRateAmount() {

    return getDtls().maximumRateAmount;
  }

  @Override
  public MinimumAmountPaymentOptionEntry getMinimumAmountPaymentOption() {

    return MinimumAmountPaymentOptionEntry
      .get(getDtls().minimumAmountPaymentOption);
  }

  @Override
  public Money getMinimumRateAmount() {

    return getDtls().minimumRateAmount;
  }

  /**
   * Rebuilds the payment option type entry from its stored code.
   */
  @Override
  public PAYMENTOPTIONTYPEEntry getPaymentOptionType() {

    return PAYMENTOPTIONTYPEEntry.get(getDtls().paymentOptionType);
  }

  /**
   * Returned raw like getPaymentOptionsID; nothing here resolves it to an entity.
   */
  @Override
  public long getRateID() {

    return getDtls().rateID;
  }

  /**
   * Rebuilds the rate type entry from its stored code.
   */
  @Override
  public RATETYPEEntry getRateType() {

    return RATETYPEEntry.get(getDtls().rateType);
  }

  @Override
  public void setFixedAmountPaymentOption(
    final FixedAmountPaymentOptionEntry fixedAmountPaymentOption) {

    // Stores only the code, so a null entry fails here with a NullPointerException.
    getDtls().fixedAmountPaymentOption = fixedAmountPaymentOption
      .getCode();
  }

  @Override
  public void setFixedRateAmount(final Money fixedRateAmount) {

    getDtls().fixedRateAmount = fixedRateAmount;
  }

  @Override
  public void setMaximumAmountPaymentOption(
    final MaximumAmountPaymentOptionEntry maximumAmountPaymentOption) {

    getDtls().maximumAmountPaymentOption = maximumAmountPaymentOption
      .getCode();
  }

  @Override
  public void setMaximumRateAmount(final Money maximuRateAmount) {

    getDtls().maximumRateAmount = maximuRateAmount;
  }

  @Override
  public void setMinimumAmountPaymentOption(
    final MinimumAmountPaymentOptionEntry minimumAmountPaymentOption) {

    getDtls().minimumAmountPaymentOption = minimumAmountPaymentOption
      .getCode();
  }

  @Override
  public void setMinimumRateAmount(final Money minimumRateAmount) {

    getDtls().minimumRateAmount = minimumRateAmount;
  }

  @Override
  public void setPaymentOptionType(
    final PAYMENTOPTIONTYPEEntry paymentOptionType) {

    // Stores the code that getPaymentOptionType turns back into an entry.
    getDtls().paymentOptionType = paymentOptionType.getCode();
  }

  @Override
  public void setRateID(final long rateID) {

    getDtls().rateID = rateID;
  }

  @Override
  public void setRateType(final RATETYPEEntry rateType) {

    getDtls().rateType = rateType.getCode();
  }

  /**
   * Writing 0 here makes getServiceRate return null.
   */
  @Override
  public void setServiceRateID(final long serviceRateID) {

    getDtls().serviceRateID = serviceRateID;
  }

  @Override
  public void setProviderRateID(final long providerRateID) {

    // Writing 0 here makes getProviderOfferingRate return null.
    getDtls().providerRateID = providerRateID;
  }

  @Override
  public void setPaymentOptionsID(final long paymentOptionsID) {

    getDtls().paymentOptionsID = paymentOptionsID;
  }

}
