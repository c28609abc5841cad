/*
 * Wraps a list of ProviderOfferingDtls entries in one struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

public final class ProviderOfferingDtlsList extends
    norvora.util.type.struct.Struct<ProviderOfferingDtlsList> {

  /**
   * The final field cannot be reassigned, and the list is built with the element class object.
   */
  public final ValueList<ProviderOfferingDtls> dtls =
    new ValueList<ProviderOfferingDtls>(ProviderOfferingDtls.class);

  private static final long serialVersionUID = -1474154192L;

}
