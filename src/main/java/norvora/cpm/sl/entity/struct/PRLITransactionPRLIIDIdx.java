package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PRLIIDIdx" index of the PRLITransaction entity.
 */
public final class PRLITransactionPRLIIDIdx extends Struct<PRLITransactionPRLIIDIdx> {

  public long providerRosterLineItemID;

  /**
   * Index key that selects all transactions of one line item.
   */
  public PRLITransactionPRLIIDIdx() {

    providerRosterLineItemID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
