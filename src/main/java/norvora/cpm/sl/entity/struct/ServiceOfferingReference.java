/*
 * Holds one referenceUpper string, starting empty, in a single-field structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceOfferingReference extends
  Struct<ServiceOfferingReference> {

  public String referenceUpper = ""; //default value
  private static final long serialVersionUID = -1726826593L;
}
