package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Unique key for reading and identifying an entity.
 * 
 */
public final class ServiceAuthorizationLineItemKey
  extends Struct<ServiceAuthorizationLineItemKey> {

  /**
   * Leaves serviceAuthorizationLIID at 0 until set; fill it before reading a record.
   */
  public ServiceAuthorizationLineItemKey() {
  }

  /**
   * serviceAuthorizationLIID
   */
  public long serviceAuthorizationLIID;

  private static final long serialVersionUID = 999795048L;

}
