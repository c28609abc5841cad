package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Unique key for reading and identifying an entity.
 * 
 */
public final class ServiceDeliveryConfigurationKey
  extends Struct<ServiceDeliveryConfigurationKey> {

  /**
   * Leaves serviceDeliveryConfigurationID at 0 until set; fill it before reading a record.
   */
  public ServiceDeliveryConfigurationKey() {
  }

  /**
   * serviceDeliveryConfigurationID
   */
  public long serviceDeliveryConfigurationID;

  private static final long serialVersionUID = 999795048L;

}
