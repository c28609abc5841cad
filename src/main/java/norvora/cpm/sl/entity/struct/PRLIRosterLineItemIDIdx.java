package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "RosterLineItemIDIdx" index of the ProviderRosterLineItem
 * entity.
 */
public final class PRLIRosterLineItemIDIdx extends Struct<PRLIRosterLineItemIDIdx> {

  public long rosterLineItemID;

  /**
   * Index key on the roster line item ID.
   */
  public PRLIRosterLineItemIDIdx() {

    rosterLineItemID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
