package norvora.cpm.sl.entity.struct;

/**
 *
 * Key structure
 */
public final class ContractPerformanceMeasureKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractPerformanceMeasureKey> {

  // Value members for ContractPerformanceMeasureKey
  public long contractPerformanceMeasureID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
