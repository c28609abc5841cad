package norvora.cpm.sl.entity.struct;

/**
 * Generated structure for entity key.
 */
public final class SILIHistoryKey extends
  norvora.util.type.struct.Struct<SILIHistoryKey> {

  /**
   * Attribute siliHistoryID
   */
  public long siliHistoryID = 0L;

  /**
   * Serialization version shared with the other single long key structs.
   */
  private static final long serialVersionUID = 999795048L;
}
