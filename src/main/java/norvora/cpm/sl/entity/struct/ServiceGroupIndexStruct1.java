package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by an upper-case name.
 * 
 */
public final class ServiceGroupIndexStruct1
  extends Struct<ServiceGroupIndexStruct1> {

  /**
   * Starts nameUpper as an empty string, not null, so an unset key still holds a value.
   */
  public ServiceGroupIndexStruct1() {
  }

  /**
   * nameUpper
   */

  public String nameUpper = "";

  private static final long serialVersionUID = -1726826593L;

}
