package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a service authorization ID.
 * 
 */
public final class ServiceAuthClntServAuthIDIdx
  extends Struct<ServiceAuthClntServAuthIDIdx> {

  /**
   * Leaves serviceAuthorizationID at 0 until set; fill it before passing this key to a search.
   */
  public ServiceAuthClntServAuthIDIdx() {
  }

  /**
   * serviceAuthorizationID
   */

  public long serviceAuthorizationID;

  private static final long serialVersionUID = 999795048L;

}
