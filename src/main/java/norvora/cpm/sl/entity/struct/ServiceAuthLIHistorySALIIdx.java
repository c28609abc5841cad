package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a service authorization line item ID.
 * 
 */
public final class ServiceAuthLIHistorySALIIdx
  extends Struct<ServiceAuthLIHistorySALIIdx> {

  /**
   * Leaves serviceAuthorizationLIID at 0 until set; fill it before passing this key to a search.
   */
  public ServiceAuthLIHistorySALIIdx() {
  }

  /**
   * serviceAuthorizationLIID
   */

  public long serviceAuthorizationLIID;

  private static final long serialVersionUID = 999795048L;

}
