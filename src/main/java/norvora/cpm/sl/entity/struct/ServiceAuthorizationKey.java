package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Unique key for reading and identifying an entity.
 * 
 */
public final class ServiceAuthorizationKey
  extends Struct<ServiceAuthorizationKey> {

  /**
   * Leaves serviceAuthorizationID at 0 until set; fill it before reading a record.
   */
  public ServiceAuthorizationKey() {
  }

  /**
   * serviceAuthorizationID
   */
  public long serviceAuthorizationID;

  private static final long serialVersionUID = 999795048L;

}
