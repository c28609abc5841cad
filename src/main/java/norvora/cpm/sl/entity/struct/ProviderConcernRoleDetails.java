package norvora.cpm.sl.entity.struct;

/**
 * This struct contains details of a provider concern role.
 */
public final class ProviderConcernRoleDetails extends
  norvora.util.type.struct.Struct<ProviderConcernRoleDetails> {

  /**
   * The identifier of the provider concern role.
   */
  public long providerConcernRoleID;

  /**
   * The name of the provider.
   */
  public String providerName;

  /**
   * The type of the concern role.
   */
  public String concernRoleType;

  /**
   * Default constructor.
   */
  public ProviderConcernRoleDetails() {
    super();
    providerConcernRoleID = 0L;
    providerName = "";
    // String fields start empty rather than null.
    concernRoleType = "";
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = -194344766L;
}
