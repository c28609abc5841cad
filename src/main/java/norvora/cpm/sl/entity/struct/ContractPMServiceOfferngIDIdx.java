package norvora.cpm.sl.entity.struct;

/**
 *
 * Additional index structure
 */
public final class ContractPMServiceOfferngIDIdx extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractPMServiceOfferngIDIdx> {

  // Value members for ContractPMServiceOfferngIDIdx
  public long serviceOfferingID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
