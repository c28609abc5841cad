package norvora.cpm.facade.struct;

/**
 * The details of a provider.
 */
public final class ProviderNotificationDetails
  extends norvora.util.type.struct.Struct<ProviderNotificationDetails> {

  /**
   * Provider name.
   */
  public String providerName = "";

  /**
   * Provider address.
   */
  public String providerAddress = "";

  /**
   * Provider telephone number.
   */
  public String providerTelephoneNumber = "";

  /**
   * Provider email.
   */
  public String providerEmail = "";

  /**
   * Java serialization checks this value, so changing it breaks reading older serialized
   * instances.
   */
  private static final long serialVersionUID = 986343688L;
}
