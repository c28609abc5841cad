package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "PRLIIDIdx" index of the PRLICorrection entity.
 */
public final class PRLICorrectionPRLIIDIdx extends Struct<PRLICorrectionPRLIIDIdx> {

  /** PRLI ID */
  public long providerRosterLineItemID;

  /**
   * Index key that selects corrections by their line item.
   */
  public PRLICorrectionPRLIIDIdx() {

    providerRosterLineItemID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
