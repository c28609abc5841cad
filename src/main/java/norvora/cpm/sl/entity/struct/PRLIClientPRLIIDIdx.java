package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PRLIIDIdx" index of the PRLIClient entity.
 */
public final class PRLIClientPRLIIDIdx extends Struct<PRLIClientPRLIIDIdx> {

  public long providerRosterLineItemID;

  /**
   * Defaults providerRosterLineItemID to zero; a search with zero matches only rows whose ID is
   * zero.
   */
  public PRLIClientPRLIIDIdx() {

    providerRosterLineItemID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
