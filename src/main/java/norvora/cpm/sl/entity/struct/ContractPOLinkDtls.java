package norvora.cpm.sl.entity.struct;

/**
 *
 * The details of an instance of ContractPOLinkDtls.
 */
public final class ContractPOLinkDtls extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractPOLinkDtls> {

  // Value members for ContractPOLinkDtls
  public long contractPOLinkID = 0L;
  public long providerOfferingID = 0L;
  public long contractVersionID = 0L;
  /**
   * Starts at zero until a value is read or assigned.
   */
  public int versionNo = 0;

  // Serializable
  private static final long serialVersionUID = 1215607275L;

}
