package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for reading all entities linked to a service authorization.
 * 
 */
public final class ServiceAuthorizationClientReadmultiKey
  extends Struct<ServiceAuthorizationClientReadmultiKey> {

  /**
   * Leaves serviceAuthorizationID at 0 until set; every record sharing that ID matches this key.
   */
  public ServiceAuthorizationClientReadmultiKey() {
  }

  /**
   * serviceAuthorizationID
   */
  public long serviceAuthorizationID;

  private static final long serialVersionUID = 999795048L;

}
