package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for searching an entity by an upper-case reference.
 * 
 */
public final class ServiceGroupReference
  extends Struct<ServiceGroupReference> {

  /**
   * Starts referenceUpper as an empty string, not null, so an unset key still holds a value.
   */
  public ServiceGroupReference() {
  }

  /**
   * referenceUpper
   */

  public String referenceUpper = "";

  private static final long serialVersionUID = -1726826593L;

}
