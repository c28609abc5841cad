package norvora.cpm.sl.entity.struct;

/**
 *
 * Second index structure
 */
public final class ContractPMContrctVersionIDIdx extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractPMContrctVersionIDIdx> {

  // Value members for ContractPMContrctVersionIDIdx
  public long contractVersionID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
