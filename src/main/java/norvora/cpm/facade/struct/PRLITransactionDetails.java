/*
 * Pairs a PRLITransactionDtls record with a payee name string, both set to empty defaults on
 * construction.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.PRLITransactionDtls;
import norvora.util.type.struct.Struct;

public final class PRLITransactionDetails extends Struct<PRLITransactionDetails> {
  /**
   * The name of the payee.
   */
  public String payeeName = "";

  public PRLITransactionDtls dtls = new PRLITransactionDtls();

  private static final long serialVersionUID = 1124758441L;

}
