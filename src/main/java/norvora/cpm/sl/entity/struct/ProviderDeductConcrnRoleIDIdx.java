package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the ProviderConcernRoleIDIdx index in the entity
 * ProviderDeduction.
 * 
 */
public final class ProviderDeductConcrnRoleIDIdx extends
  norvora.util.type.struct.Struct<ProviderDeductConcrnRoleIDIdx> {

  /**
   * Represents the primary key for the provider concern role.
   */
  public long providerConcernRoleID;

  /**
   * Default constructor.
   */
  public ProviderDeductConcrnRoleIDIdx() {
    super();
    // Zero is the unset default; assign the provider ID before an index lookup.
    providerConcernRoleID = 0L;
  }

  /**
   * Checked per class, so sharing it with other structs does not clash.
   */
  private static final long serialVersionUID = 999795048L;
}
