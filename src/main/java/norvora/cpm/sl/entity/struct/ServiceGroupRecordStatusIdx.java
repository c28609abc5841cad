package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by a status.
 * 
 */
public final class ServiceGroupRecordStatusIdx
  extends Struct<ServiceGroupRecordStatusIdx> {

  /**
   * Starts recordStatus as an empty string, not null, so an unset key still holds a value.
   */
  public ServiceGroupRecordStatusIdx() {
  }

  /**
   * recordStatus
   */

  public String recordStatus = "";

  private static final long serialVersionUID = -1726826593L;

}
