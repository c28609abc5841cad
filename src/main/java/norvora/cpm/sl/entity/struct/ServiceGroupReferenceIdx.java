/*
 * Carries one reference string, empty by default, as a single-field structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceGroupReferenceIdx extends Struct<ServiceGroupReferenceIdx> {
  public String reference = "";         //default value
  private static final long serialVersionUID = -1726826593L;
}
