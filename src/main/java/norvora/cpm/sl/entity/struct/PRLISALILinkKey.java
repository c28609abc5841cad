package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "default" index of the PRLISALILink table.
 */
public final class PRLISALILinkKey extends Struct<PRLISALILinkKey> {

  public long prliSaliID;

  /**
   * Default index key of the link table.
   */
  public PRLISALILinkKey() {

    prliSaliID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
