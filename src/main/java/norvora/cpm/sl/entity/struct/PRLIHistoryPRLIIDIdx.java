package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PRLIIDIdx" index of the PRLIHistory entity.
 */
public final class PRLIHistoryPRLIIDIdx extends Struct<PRLIHistoryPRLIIDIdx> {

  /** PRLI ID */
  public long providerRosterLineItemID;

  /**
   * Index key that finds all history entries of one line item.
   */
  public PRLIHistoryPRLIIDIdx() {

    providerRosterLineItemID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
