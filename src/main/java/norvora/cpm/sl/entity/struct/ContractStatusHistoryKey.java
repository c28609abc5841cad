package norvora.cpm.sl.entity.struct;

/**
 *
 * Key structure
 */
public final class ContractStatusHistoryKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractStatusHistoryKey> {

  // Value members for ContractStatusHistoryKey
  public long contractStatusHistoryID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
