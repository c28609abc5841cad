package norvora.cpm.sl.entity.struct;

/**
 *
 * Key structure
 */
public final class ContractVersionKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractVersionKey> {

  // Value members for ContractVersionKey
  public long contractVersionID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
