package norvora.cpm.sl.entity.struct;

/**
 *
 * ContractPOLink key structure
 */
public final class ContractPOLinkKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractPOLinkKey> {

  // Value members for ContractPOLinkKey
  public long contractPOLinkID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
