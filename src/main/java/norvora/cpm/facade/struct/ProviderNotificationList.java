package norvora.cpm.facade.struct;

/**
 * Struct to pass provider name between business logic layer and
 * presentation layer.
 */
public final class ProviderNotificationList
  extends norvora.util.type.struct.Struct<ProviderNotificationList> {

  /**
   * provider name of a provider.
   */
  public String providerName = "";

  /**
   * This value is shared with other classes, which is harmless because serialization compares it
   * only within one class.
   */
  private static final long serialVersionUID = -1726826593L;

}
