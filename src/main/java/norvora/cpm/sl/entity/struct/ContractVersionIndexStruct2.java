package norvora.cpm.sl.entity.struct;

/**
 *
 * Additional index struct for one column
 */
public final class ContractVersionIndexStruct2 extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractVersionIndexStruct2> {

  // Value members for ContractVersionIndexStruct2
  public long concernRoleID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
