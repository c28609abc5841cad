package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Used for casual access to many rows of the PRLISALILink table.
 */
public final class PRLISALILinkDtlsList extends Struct<PRLISALILinkDtlsList> {

  /** List of PRLISALILink details. */
  public final ValueList<PRLISALILinkDtls> dtls;

  /**
   * Empty, final list of PRLI to service authorization line item link rows.
   */
  public PRLISALILinkDtlsList() {

    dtls = new ValueList<PRLISALILinkDtls>(PRLISALILinkDtls.class);
  }
  
  private static final long serialVersionUID = -1008082840L;

}
