package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a concern role ID and a case ID.
 * 
 */
public final class ServiceAuthorizationIndexStruct2
  extends Struct<ServiceAuthorizationIndexStruct2> {

  /**
   * Both IDs start at 0; set both, since the search matches on the pair.
   */
  public ServiceAuthorizationIndexStruct2() {
  }

  /**
   * concernRoleID
   */

  public long concernRoleID;

  /**
   * caseID
   */

  public long caseID;

  private static final long serialVersionUID = -1666718318L;

}
