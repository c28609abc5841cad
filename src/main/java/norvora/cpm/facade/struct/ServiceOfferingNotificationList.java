package norvora.cpm.facade.struct;

/**
 * Facade struct carrying only the service offering name.
 */
public final class ServiceOfferingNotificationList extends
  norvora.util.type.struct.Struct<ServiceOfferingNotificationList> {
  
  /*
   * Reference to the service offering name.
   */
  public String serviceOfferingName = "";

  /**
   * Keep this value fixed to stay serialization compatible.
   */
  private static final long serialVersionUID = -1726826593L;

}
