package norvora.attendance.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.PAYMENTOPTIONTYPEEntry;
import norvora.codetable.impl.PRLITRANSACTIONSTATUSEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.cpm.sl.entity.struct.PRLITransactionDtls;
import norvora.provider.impl.PRLITransactionTypeEntry;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.persistence.helper.EventDispatcherFactory;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * Provider Roster Line Item Transaction Implementation.
 */
public class PRLITransactionImpl extends
  SingleTableEntityImpl<PRLITransactionDtls> implements PRLITransaction {

  /** Event Dispatcher factory for insert events */
  @Inject
  protected EventDispatcherFactory<PRLITransactionInsertEvents> insertEventDispatcherFactory;

  /** Event Dispatcher factory for modify events */
  @Inject
  protected EventDispatcherFactory<PRLITransactionModifyEvents> modifyEventDispatcherFactory;

  /**
   * Used to resolve the stored line item ID into an entity in getProviderRosterLineItem.
   */
  @Inject
  protected ProviderRosterLineItemDAO providerRosterLineItemDAO;

  /**
   * Instances may be created outside Guice, so the injected fields are filled here; without this
   * the dispatcher factories and DAO stay null.
   */
  public PRLITransactionImpl() {
    // Inject the protected members through Guice.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void insert() throws InformationalException {

    // Listeners run before the creation time default is applied, so a preInsert listener may set
    // its own time and it is kept.
    insertEventDispatcherFactory.get(PRLITransactionInsertEvents.class).preInsert(
      this);

    // A null or zero creation time counts as unset; any other value supplied by the caller is
    // stored unchanged.
    if ((getCreationDateTime() == null)
      || (getCreationDateTime().equals(DateTime.kZeroDateTime))) {

      setCreationDateTime(DateTime.getCurrentDateTime());
    }

    // The row is written only after preInsert and the default time, so postInsert listeners see
    // the stored record.
    super.insert();

    insertEventDispatcherFactory.get(PRLITransactionInsertEvents.class).postInsert(
      this);

  }

  /**
   * Gets the value of the Amount attribute.
   *
   * @return The value of the Amount attribute.
   */
  @Override
  public Money getAmount() {
    return getDtls().amount;
  }

  /**
   * Gets the value of the Date attribute.
   *
   * @return The value of the Date attribute.
   */
  @Override
  public DateTime getCreationDateTime() {
    return getDtls().creationDateTime;
  }

  /**
   * Gets the value of the Transaction Type attribute.
   *
   * @return The value of the Transaction Type attribute.
   */
  @Override
  public PRLITransactionTypeEntry getTransactionType() {
    return PRLITransactionTypeEntry.get(getDtls().transactionType);
  }

  /**
   * Sets the value of the Amount attribute.
   *
   * @param value Amount attribute.
   */
  @Override
  public void setAmount(Money value) {
    getDtls().amount = value;
  }

  /**
   * Sets the value of the Transaction Type attribute.
   *
   * @param value Transaction Type attribute.
   */
  @Override
  public void setTransactionType(PRLITransactionTypeEntry value) {
    // Only the code is stored; a null entry throws here.
    getDtls().transactionType = value.getCode();
  }

  /**
   * Gets the ID of the entity attribute.
   *
   * @return The ID of the entity attribute.
   */
  @Override
  public Long getID() {
    return getDtls().prliTransactionID;
  }

  /**
   * Sets the value of the Date attribute.
   *
   * @param creationDateTime Date attribute.
   */
  @Override
  public void setCreationDateTime(DateTime creationDateTime) {
    getDtls().creationDateTime = creationDateTime;

  }

  /**
   * No cross-entity rules are enforced for this entity.
   */
  @Override
  public void crossEntityValidation() {
  }

  /**
   * Nothing to validate.
   */
  @Override
  public void crossFieldValidation() {
  }

  /**
   * No field is checked as mandatory, so insert accepts a record with unset type, status or line
   * item.
   */
  @Override
  public void mandatoryFieldValidation() {
  }

  /**
   * New instances get no defaults; the creation time is defaulted in insert instead.
   */
  @Override
  public void setNewInstanceDefaults() {
  }

  /**
   * Gets the associated Provider Roster Line Item.
   *
   * @return The associated Provider Roster Line Item.
   */
  @Override
  public ProviderRosterLineItem getProviderRosterLineItem() {
    long providerRosterLineItemID = getDtls().providerRosterLineItemID;

    // An ID of zero means no line item is linked, and null is returned rather than calling the
    // DAO.
    return ((providerRosterLineItemID == 0) ? null
      : providerRosterLineItemDAO.get(providerRosterLineItemID));
  }

  /**
   * Links this Provider Roster Line Item Tranaction to the given Provider
   * Roster Line Item.
   *
   * @param providerRosterLineItem The Provider Roster Line Item to link to.
   */
  @Override
  public void setProviderRosterLineItem(
    ProviderRosterLineItem providerRosterLineItem) {
    // Stores only the ID; the link is looked up again each time it is read.
    getDtls().providerRosterLineItemID = providerRosterLineItem.getID();
  }

  /**
   * Gets the transaction status.
   *
   * @return the transaction status
   */
  @Override
  public PRLITRANSACTIONSTATUSEntry getTransactionStatus() {
    return PRLITRANSACTIONSTATUSEntry.get(getDtls().transactionStatus);
  }

  /**
   * Sets the transaction status.
   *
   * @param transactionStatus the transaction status
   */
  @Override
  public void setTransactionStatus(
    PRLITRANSACTIONSTATUSEntry transactionStatus) {
    getDtls().transactionStatus = transactionStatus.getCode();
  }

  /**
   * Gets the value of the Payee Id.
   *
   * @return the Payee ID.
   */
  @Override
  public long getPayeeID() {
    return getDtls().payeeID;
  }

  /**
   * Sets the payee ID attribute.
   *
   * @param payeeID the id of the payee
   */

  @Override
  public void setPayeeID(long payeeID) {
    getDtls().payeeID = payeeID;
  }

  /**
   * The stored code is converted back to its entry on every read.
   */
  @Override
  public PAYMENTOPTIONTYPEEntry getPaymentOptionType() {
    return PAYMENTOPTIONTYPEEntry.get(getDtls().paymentOptionType);
  }

  @Override
  public long getRateID() {
    return getDtls().rateID;
  }

  @Override
  public RATETYPEEntry getRateType() {
    return RATETYPEEntry.get(getDtls().rateType);
  }

  @Override
  public void setPaymentOptionType(PAYMENTOPTIONTYPEEntry paymentOptionType) {
    getDtls().paymentOptionType = paymentOptionType.getCode();
  }

  @Override
  public void setRateID(long rateID) {
    getDtls().rateID = rateID;
  }

  @Override
  public void setRateType(RATETYPEEntry rateType) {
    getDtls().rateType = rateType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void modify(Integer originalVersionNumber) throws InformationalException {

    // Listeners wrap the optimistic lock update; an exception from preModify stops the update.
    modifyEventDispatcherFactory.get(PRLITransactionModifyEvents.class).preModify(
      this);
    super.modify(originalVersionNumber);
    modifyEventDispatcherFactory.get(PRLITransactionModifyEvents.class).postModify(
      this);
  }

}
