package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a reference and a status.
 * 
 */
public final class ServiceGroupReferenceAndStatusKey
  extends Struct<ServiceGroupReferenceAndStatusKey> {

  /**
   * Both fields start empty; set both, since the search matches on the reference and status
   * together.
   */
  public ServiceGroupReferenceAndStatusKey() {
  }

  /**
   * reference
   */

  public String reference = "";

  /**
   * recordStatus
   */

  public String recordStatus = "";

  private static final long serialVersionUID = -552084634L;

}
