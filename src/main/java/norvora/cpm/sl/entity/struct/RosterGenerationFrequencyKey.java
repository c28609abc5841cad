package norvora.cpm.sl.entity.struct;

/**
 *  Generated structure for entity key.
 */
public final class RosterGenerationFrequencyKey extends
  norvora.util.type.struct.Struct<RosterGenerationFrequencyKey> {

  /**
   * Attribute rosterGenerationFrequencyID
   */
  public long rosterGenerationFrequencyID = 0L;

  /**
   * Serialization version shared with the other single long key structs.
   */
  private static final long serialVersionUID = 999795048L;
}
