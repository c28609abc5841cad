package norvora.cpm.sl.entity.struct;

/**
 * This struct is used to read the provider member offer by the providerPartyID index.
 */
public final class ProvderMemOfferProvPartyIDIdx
  extends
    norvora.util.type.struct.Struct<ProvderMemOfferProvPartyIDIdx> {

  /**
   * This represents the unique provider party ID set by the system.
   */
  public long providerPartyID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = 999795048L;

}
