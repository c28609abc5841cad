package norvora.cpm.sl.entity.struct;

/**
 *
 * First index structure
 */
public final class CntrtPGAsLnkCntrctVersnIDIdx extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CntrtPGAsLnkCntrctVersnIDIdx> {

  // Value members for CntrtPGAsLnkCntrctVersnIDIdx
  public long contractVersionID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
