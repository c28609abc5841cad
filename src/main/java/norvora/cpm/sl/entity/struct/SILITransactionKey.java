package norvora.cpm.sl.entity.struct;

/**
 * Generated structure for entity key.
 */
public final class SILITransactionKey extends
  norvora.util.type.struct.Struct<SILITransactionKey> {

  /**
   * Attribute siliTransactionID
   */
  public long siliTransactionID = 0L;

  /**
   * Serialization version shared with the other single long key structs.
   */
  private static final long serialVersionUID = 999795048L;
}
