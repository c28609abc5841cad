package norvora.cpm.sl.entity.struct;

/**
 * This core struct contains the columns to be returned as a result of
 * the provider and service search.
 */
public final class ProviderAndServiceSearchResult extends
  norvora.util.type.struct.Struct<ProviderAndServiceSearchResult> {
  /**
   * Represents the primary key for the Provider Concern
   * Role record.
   */
  public long providerConcernRoleID;

  /**
   * This field represents the identifier for a provider and this identifier
   * is visible to the user.
   */
  public String primaryAlternateID;

  /**
   * Represents the name of the provider.
   */
  public String providerName;

  /**
   * This attribute represents the identifier of a linked
   * <code>ADDRESSDATA</code> business object. This business object defines
   * the address of a participant.
   */
  public long primaryAddressID;

  /**
   * Default constructor
   */
  public ProviderAndServiceSearchResult() {
    super();
    // Every field starts at zero or an empty string rather than null, so a row the search leaves
    // unfilled still reads as a value.
    providerConcernRoleID = 0L;
    primaryAlternateID = "";
    providerName = "";
    primaryAddressID = 0L;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = 758608117L;
}
