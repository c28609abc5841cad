package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to many rows of the PRLITransaction table.
 */
public final class PRLITransactionDtlsList extends Struct<PRLITransactionDtlsList> {

  /** List of PRLITransactionDtls */
  public final ValueList<PRLITransactionDtls> dtls;

  /**
   * Empty, final list of transaction rows.
   */
  public PRLITransactionDtlsList() {

    dtls = new ValueList<PRLITransactionDtls>(PRLITransactionDtls.class);
  }
  
  private static final long serialVersionUID = 630330458L;

}
