package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Unique key for reading and identifying an entity.
 * 
 */
public final class ServiceAuthorizationClientKey
  extends Struct<ServiceAuthorizationClientKey> {

  /**
   * Leaves serviceAuthorizationClientID at 0 until set; fill it before reading or identifying a
   * record.
   */
  public ServiceAuthorizationClientKey() {
  }

  /**
   * serviceAuthorizationClientID
   */
  public long serviceAuthorizationClientID;

  private static final long serialVersionUID = 999795048L;

}
