package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The primary key for this entity.
 */
public final class ServiceOfferingKey extends Struct<ServiceOfferingKey> {

  /**
   * Only key field; zero until set.
   */
  public long serviceOfferingID = 0; //default value
  private static final long serialVersionUID = 999795048L;
}
