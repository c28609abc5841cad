package norvora.attendance.impl;

import norvora.codetable.impl.PAYMENTOPTIONTYPEEntry;
import norvora.codetable.impl.PRLITRANSACTIONSTATUSEntry;
import norvora.codetable.impl.RATETYPEEntry;
import norvora.provider.impl.PRLITransactionTypeEntry;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;
import norvora.util.type.Money;

/**
 * Provider Roster Line Item Transaction.
 */
public interface PRLITransactionAccessor extends StandardEntity {

  /**
   * Gets the value of the Date of the transaction.
   *
   * @return The value of the Date of the transaction.
   */
  public DateTime getCreationDateTime();

  /**
   * Gets the value of the Amount.
   *
   * @return The value of the Amount.
   */
  public Money getAmount();

  /**
   * Gets the value of the Transaction Type.
   *
   * @return The value of the Transaction Type.
   */
  public PRLITransactionTypeEntry getTransactionType();

  /**
   * Gets the transaction status.
   *
   * @return the transaction status
   */
  public PRLITRANSACTIONSTATUSEntry getTransactionStatus();

  /**
   * Gets the value of the Payee Id.
   *
   * @return the Payee ID.
   */
  public long getPayeeID();

  /**
   * Gets the associated Provider Roster Line Item.
   *
   * @return The associated Provider Roster Line Item.
   */
  public ProviderRosterLineItemAccessor getProviderRosterLineItem();

  /**
   * Gets the Payment Option Type.
   *
   * @return The Payment Option Type.
   */
  public PAYMENTOPTIONTYPEEntry getPaymentOptionType();

  /**
   * Gets the Rate Type.
   *
   * @return The Rate Type.
   */
  public RATETYPEEntry getRateType();

  /**
   * Gets the Rate ID.
   *
   * @return The Rate ID.
   */
  public long getRateID();
}
