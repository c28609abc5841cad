package norvora.cpm.sl.entity.struct;

/**
 *
 * Index struct for one column
 */
public final class ContractVersionIndexStruct1 extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractVersionIndexStruct1> {

  // Value members for ContractVersionIndexStruct1
  public long cpmContractID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
