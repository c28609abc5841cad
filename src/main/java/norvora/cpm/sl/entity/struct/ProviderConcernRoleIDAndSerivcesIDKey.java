package norvora.cpm.sl.entity.struct;

/** Composite key of provider concern role and service offering. */
public final class ProviderConcernRoleIDAndSerivcesIDKey extends
  norvora.util.type.struct.Struct<ProviderConcernRoleIDAndSerivcesIDKey> {

  /**
   * Represents the primary key of the associated provider concern role
   * where the service is offered.
   */
  public long providerConcernRoleID;

  /**
   * The ID of the service offering.
   */
  public long serviceOfferingID;

  /**
   * Default constructor.
   */
  public ProviderConcernRoleIDAndSerivcesIDKey() {
    super();
    providerConcernRoleID = 0L;
    // Both parts of the composite key default to zero; a lookup needs both set.
    serviceOfferingID = 0L;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = -1666718318L;
}
