package norvora.cpm.sl.entity.struct;

/**
 *
 * Key structure
 */
public final class ContractContactKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractContactKey> {

  // Value members for ContractContactKey
  public long contractContactID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
