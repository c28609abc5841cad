package norvora.cpm.sl.entity.struct;

/** Struct for the ProviderBackgroundCheckIndex1 on entity ProviderBackgroundCheck,  */
public final class ProviderBackgroundCheckIndexStruct1 extends
  norvora.util.type.struct.Struct<ProviderBackgroundCheckIndexStruct1> {

  /**
   * This attribute represents the identifier of the party linked to the
   * provider background check.
   */
  public long providerPartyID;

  /**
   * Default constructor.
   */
  public ProviderBackgroundCheckIndexStruct1() {
    super();
    // Zero is the unset default; assign the party ID before using this struct for an index lookup.
    providerPartyID = 0L;
  }

  /**
   * Checked per class, so sharing it with other structs does not clash.
   */
  private static final long serialVersionUID = 999795048L;
}
