package norvora.cpm.sl.entity.struct;

/**
 *
 * Second index structure
 */
public final class CntrtPGAsLnkProvGrpAssoIDIdx extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CntrtPGAsLnkProvGrpAssoIDIdx> {

  // Value members for CntrtPGAsLnkProvGrpAssoIDIdx
  public long providerGroupAssociateID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
