/*
 * Struct holding only a providerRateID, which stays 0L until a caller assigns it.
 */
package norvora.cpm.sl.entity.struct;

public final class SILITransactionIndexStruct1 extends
  norvora.util.type.struct.Struct<SILITransactionIndexStruct1> {

  public long providerRateID = 0L;

  private static final long serialVersionUID = 999795048L;
}
