package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a name and a status.
 * 
 */
public final class ServiceGroupNameAndStatusKey
  extends Struct<ServiceGroupNameAndStatusKey> {

  /**
   * Both fields start empty; set both, since the search matches on the name and status together.
   */
  public ServiceGroupNameAndStatusKey() {
  }

  /**
   * name
   */

  public String name = "";

  /**
   * recordStatus
   */

  public String recordStatus = "";

  private static final long serialVersionUID = -552084634L;

}
