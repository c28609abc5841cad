/*
 * Wraps a list of ProviderOfferingPlaceLimitDtls entries in a struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

public final class ProviderOfferingPlaceLimitDtlsList extends
    norvora.util.type.struct.Struct<ProviderOfferingPlaceLimitDtlsList> {

  /**
   * The final field keeps one list instance for the struct's lifetime, and the list is constructed
   * with the element class object.
   */
  public final ValueList<ProviderOfferingPlaceLimitDtls> dtls =
    new ValueList<ProviderOfferingPlaceLimitDtls>(
      ProviderOfferingPlaceLimitDtls.class);

  private static final long serialVersionUID = -1439771842L;

}
