package norvora.cpm.sl.entity.struct;

/**
 *  Generated structure for entity key.
 */
public final class SILIClientHistoryKey extends
  norvora.util.type.struct.Struct<SILIClientHistoryKey> {

  /**
   * Attribute siliClientHistoryID
   */
  public long siliClientHistoryID = 0L;

  /**
   * Serialization version shared with the other single long key structs.
   */
  private static final long serialVersionUID = 999795048L;
}
