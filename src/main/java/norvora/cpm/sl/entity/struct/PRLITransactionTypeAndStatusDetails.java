package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Used for retrieving all typeCodes and transactionStatus details on a PRLI
 * */
public final class PRLITransactionTypeAndStatusDetails
  extends
    Struct<PRLITransactionTypeAndStatusDetails> {

  /** ID of the PRLI linked to this Transaction */
  public long providerRosterLineItemID;

  /** Type of the transaction executed */
  public String transactionType;

  /** Status of the transaction */
  public String transactionStatus;

  /**
   * Projection holding only type and status per line item; the remaining transaction columns are
   * not carried.
   */
  public PRLITransactionTypeAndStatusDetails() {

    providerRosterLineItemID = 0L;
    transactionType = "";
    transactionStatus = "";
  }
  
  private static final long serialVersionUID = -194344766L;

}
