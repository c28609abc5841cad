/*
 * Holds one referenceUpper string, empty by default, in a single-field structure.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

public final class ServiceOfferReferenceUpperIdx extends
  Struct<ServiceOfferReferenceUpperIdx> {

  public String referenceUpper = "";//Default value
  private static final long serialVersionUID = -1726826593L;
}
