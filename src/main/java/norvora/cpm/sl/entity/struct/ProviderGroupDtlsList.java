/*
 * Wraps a list of ProviderGroupDtls entries in a single struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;

public final class ProviderGroupDtlsList extends
    norvora.util.type.struct.Struct<ProviderGroupDtlsList> {

  /**
   * The field is final, so the same list instance stays attached to the struct; the list is built
   * with the element class object as well as the type argument.
   */
  public final ValueList<ProviderGroupDtls> dtls =
    new ValueList<ProviderGroupDtls>(ProviderGroupDtls.class);

  private static final long serialVersionUID = 1893213862L;

}
