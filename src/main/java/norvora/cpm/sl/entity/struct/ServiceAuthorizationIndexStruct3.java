package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a concern role ID.
 * 
 */
public final class ServiceAuthorizationIndexStruct3
  extends Struct<ServiceAuthorizationIndexStruct3> {

  /**
   * Leaves concernRoleID at 0 until set; fill it before passing this key to a search.
   */
  public ServiceAuthorizationIndexStruct3() {
  }

  /**
   * concernRoleID
   */

  public long concernRoleID;

  private static final long serialVersionUID = 999795048L;

}
