package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Unique key for reading and identifying an entity.
 * 
 */
public final class ServiceGroupKey extends Struct<ServiceGroupKey> {

  /**
   * Leaves serviceGroupID at 0 until set; fill it before reading a record.
   */
  public ServiceGroupKey() {
  }

  /**
   * serviceGroupID
   */
  public long serviceGroupID;

  private static final long serialVersionUID = 999795048L;

}
