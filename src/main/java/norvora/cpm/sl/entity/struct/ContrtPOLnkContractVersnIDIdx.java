package norvora.cpm.sl.entity.struct;

/**
 *
 * Second index structure
 */
public final class ContrtPOLnkContractVersnIDIdx extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContrtPOLnkContractVersnIDIdx> {

  // Value members for ContrtPOLnkContractVersnIDIdx
  public long contractVersionID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
