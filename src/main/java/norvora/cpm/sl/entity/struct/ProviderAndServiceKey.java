package norvora.cpm.sl.entity.struct;

/**
 * Struct used to provide alternative key retrieval methods for a provider service.
 */
public final class ProviderAndServiceKey
  extends
    norvora.util.type.struct.Struct<ProviderAndServiceKey> {

  /**
   * This uniquely identifies the dataset provider.
   */
  public long providerID = 0L;

  /**
   * This unique ID identifies the service instance.
   */
  public long serviceID = 0L;

  /**
   * serial version UID.
   */
  private final static long serialVersionUID = -1666718318L;

}
