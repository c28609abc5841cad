package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Unique key for reading and identifying an entity.
 * 
 */
public final class ServiceAuthorizationVoucherKey
  extends Struct<ServiceAuthorizationVoucherKey> {

  /**
   * Leaves serviceAuthorizationVoucherID at 0 until set; fill it before reading a record.
   */
  public ServiceAuthorizationVoucherKey() {
  }

  /**
   * serviceAuthorizationVoucherID
   */
  public long serviceAuthorizationVoucherID;

  private static final long serialVersionUID = 999795048L;

}
