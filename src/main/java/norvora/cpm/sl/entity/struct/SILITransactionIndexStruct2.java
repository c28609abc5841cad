/*
 * Struct holding only a paymentOptionsID, which stays 0L until a caller assigns it.
 */
package norvora.cpm.sl.entity.struct;

public final class SILITransactionIndexStruct2 extends
  norvora.util.type.struct.Struct<SILITransactionIndexStruct2> {

  public long paymentOptionsID = 0L;

  private static final long serialVersionUID = 999795048L;
}
