package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Unique key for reading and identifying an entity.
 * 
 */
public final class ServiceCenterProviderOfferingKey
  extends Struct<ServiceCenterProviderOfferingKey> {

  /**
   * Leaves servCenterProviderOfferingID at 0 until set; fill it before reading a record.
   */
  public ServiceCenterProviderOfferingKey() {
  }

  /**
   * servCenterProviderOfferingID
   */
  public long servCenterProviderOfferingID;

  private static final long serialVersionUID = 999795048L;

}
