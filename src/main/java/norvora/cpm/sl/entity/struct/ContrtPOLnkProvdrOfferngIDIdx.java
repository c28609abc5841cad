package norvora.cpm.sl.entity.struct;

/**
 *
 * Additional index structure
 */
public final class ContrtPOLnkProvdrOfferngIDIdx extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContrtPOLnkProvdrOfferngIDIdx> {

  // Value members for ContrtPOLnkProvdrOfferngIDIdx
  public long providerOfferingID = 0L;

  // Serializable
  private static final long serialVersionUID = 999795048L;

}
