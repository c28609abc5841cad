package norvora.cpm.sl.entity.struct;

/**
 *
 * First index structure
 */
public final class ContractIDKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractIDKey> {

  // Value members for ContractIDKey
  public long contractID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
