package norvora.cpm.sl.entity.struct;

/**
 *
 * ContractPGAssociateLink key structure
 */
public final class ContractPGAssociateLinkKey extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractPGAssociateLinkKey> {

  // Value members for ContractPGAssociateLinkKey
  public long contractPGAssociateLinkID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
