/*
 * Wraps a list of ProviderOfferingRateDtls entries in one struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

public final class ProviderOfferingRateDtlsList extends
    norvora.util.type.struct.Struct<ProviderOfferingRateDtlsList> {

  /**
   * The field is final and built with the element class object.
   */
  public final ValueList<ProviderOfferingRateDtls> dtls =
    new ValueList<ProviderOfferingRateDtls>(ProviderOfferingRateDtls.class);

  private static final long serialVersionUID = -775953578L;

}
