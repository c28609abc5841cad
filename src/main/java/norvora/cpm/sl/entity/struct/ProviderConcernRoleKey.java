package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the key fields of the entity
 * ProviderConcernRole.
 */
public final class ProviderConcernRoleKey extends
  norvora.util.type.struct.Struct<ProviderConcernRoleKey> {

  /**
   * Represents the primary key for the Provider Concern
   * Role record.
   */
  public long providerConcernRoleID;

  /**
   * Default constructor.
   */
  public ProviderConcernRoleKey() {
    super();
    // Zero is the unset default; the key must be filled before any lookup.
    providerConcernRoleID = 0L;
  }

  /**
   * Checked per class, so the value repeated in other key structs does not clash.
   */
  private static final long serialVersionUID = 999795048L;
}
