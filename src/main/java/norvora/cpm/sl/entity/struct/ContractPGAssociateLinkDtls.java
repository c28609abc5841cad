package norvora.cpm.sl.entity.struct;

/**
 *
 * The details of an instance of ContractPGAssociateLinkDtls.
 */
public final class ContractPGAssociateLinkDtls extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractPGAssociateLinkDtls> {

  // Value members for ContractPGAssociateLinkDtls
  public long contractPGAssociateLinkID = 0L;
  public long contractVersionID = 0L;
  /**
   * Every ID here defaults to zero until set.
   */
  public long providerGroupAssociateID = 0L;

  // Serializable
  private static final long serialVersionUID = -1693948083L;

}
