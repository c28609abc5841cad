package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a service group ID and a status.
 * 
 */
public final class ServiceGroupIDAndStatusKey
  extends Struct<ServiceGroupIDAndStatusKey> {

  /**
   * Both fields must be set, since the search matches on the ID and status together.
   */
  public ServiceGroupIDAndStatusKey() {
  }

  /**
   * recordStatus
   */

  public String recordStatus = "";

  /**
   * serviceGroupID
   */

  public long serviceGroupID;

  private static final long serialVersionUID = -276632772L;

}
