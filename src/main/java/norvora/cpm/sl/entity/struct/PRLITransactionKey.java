package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "default" index of the PRLITransaction table.
 */
public final class PRLITransactionKey extends Struct<PRLITransactionKey> {

  public long prliTransactionID;

  /**
   * Default index key for a transaction.
   */
  public PRLITransactionKey() {

    prliTransactionID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
