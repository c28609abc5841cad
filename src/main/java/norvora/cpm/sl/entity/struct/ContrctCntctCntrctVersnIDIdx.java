package norvora.cpm.sl.entity.struct;

/**
 *
 * First index structure
 */
public final class ContrctCntctCntrctVersnIDIdx extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContrctCntctCntrctVersnIDIdx> {

  // Value members for ContrctCntctCntrctVersnIDIdx
  public long contractVersionID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
