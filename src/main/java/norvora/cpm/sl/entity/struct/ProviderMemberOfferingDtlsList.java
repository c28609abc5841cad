/*
 * Wraps a list of ProviderMemberOfferingDtls entries in a struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

public final class ProviderMemberOfferingDtlsList extends
    norvora.util.type.struct.Struct<ProviderMemberOfferingDtlsList> {

  /**
   * The reference is final and cannot be replaced; the list is constructed with the element class
   * object.
   */
  public final ValueList<ProviderMemberOfferingDtls> dtls =
    new ValueList<ProviderMemberOfferingDtls>(
      ProviderMemberOfferingDtls.class);

  private static final long serialVersionUID = -2050234154L;

}
