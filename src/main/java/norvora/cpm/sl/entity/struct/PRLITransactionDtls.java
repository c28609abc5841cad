package norvora.cpm.sl.entity.struct;

import norvora.util.type.DateTime;
import norvora.util.type.Money;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to one row of the PRLITransaction table.
 */
public final class PRLITransactionDtls extends Struct<PRLITransactionDtls> {

  /** Primary Key */
  public long prliTransactionID;

  /** ID of the PRLI record linked to this Transaction */
  public long providerRosterLineItemID;

  /** Date-Time when the transaction was created */
  public DateTime creationDateTime;

  /** Type of transaction executed */
  public String transactionType;

  /** Money value of the transaction */
  public Money amount;

  /** Status of the transaction */
  public String transactionStatus;

  /** Payee details */
  public long payeeID;

  /** Rate Type of the PRLI record */
  public String rateType;

  /** Rate details */
  public long rateID;

  /** Payment Option Type */
  public String paymentOptionType;

  /**
   * amount starts at Money.kZeroMoney, so an unfilled transaction carries no value and never a
   * null amount.
   */
  public PRLITransactionDtls() {

    amount = Money.kZeroMoney;
    prliTransactionID = 0L;
    providerRosterLineItemID = 0L;
    creationDateTime = DateTime.kZeroDateTime;
    transactionType = "";
    transactionStatus = "";
    payeeID = 0L;
    rateType = "";
    rateID = 0L;
    paymentOptionType = "";
  }
  
  private static final long serialVersionUID = -1020502768L;

}
