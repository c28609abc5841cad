package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "default" index of the PRLIClientHistory table.
 */
public final class PRLIClientHistoryKey extends Struct<PRLIClientHistoryKey> {

  public long prliClientHistoryID;

  /**
   * A zero ID marks the key as not yet set; callers fill prliClientHistoryID before a read.
   */
  public PRLIClientHistoryKey() {

    prliClientHistoryID = 0L;
  }
  
  /**
   * Many single-long key structs in this package share this serialization version value.
   */
  private static final long serialVersionUID = 999795048L;

}
