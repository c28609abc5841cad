package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct type for ServiceGroup entity.
 */
public final class ServiceGroupReferenceUpperIdx extends Struct<ServiceGroupReferenceUpperIdx> {
  /**
   * Starts empty; nothing in this struct fills it from another field.
   */
  public String referenceUpper = ""; //default value
  private static final long serialVersionUID = -1726826593L;
}
