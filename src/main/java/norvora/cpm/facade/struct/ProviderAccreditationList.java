package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderAccreditationDtls;
import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list containing the ProviderAccreditationDtls structure, which comprises
 * the providerAccreditation entity's attribute fields.
 */
public final class ProviderAccreditationList extends
  Struct<ProviderAccreditationList> {

  /**
   * List of providerAccreditation entity structs.
   */
  public final ValueList<ProviderAccreditationDtls> providerAccreditationDtls =
    new ValueList<ProviderAccreditationDtls>(ProviderAccreditationDtls.class);

  /**
   * This list holds entity Dtls structs directly and is filled in place.
   */
  private final static long serialVersionUID = -1953198063L;

}
