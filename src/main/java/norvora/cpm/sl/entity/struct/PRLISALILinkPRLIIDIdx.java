package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PRLIIDIdx" index of the PRLISALILink entity.
 */
public final class PRLISALILinkPRLIIDIdx extends Struct<PRLISALILinkPRLIIDIdx> {

  public long providerRosterLineItemID;

  /**
   * Index key that selects the links of one line item.
   */
  public PRLISALILinkPRLIIDIdx() {

    providerRosterLineItemID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
