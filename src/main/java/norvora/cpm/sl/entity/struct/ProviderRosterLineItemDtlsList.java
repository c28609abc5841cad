package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 *  This struct is used as a container for ProviderRosterLineItemDetails.
 */
public final class ProviderRosterLineItemDtlsList extends Struct<ProviderRosterLineItemDtlsList> {

  /**
   * Provider Roster Line Item List
   */
  public final ValueList<ProviderRosterLineItemDtls> dtls = new ValueList<ProviderRosterLineItemDtls>(
    ProviderRosterLineItemDtls.class);

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. The dtls
   * reference is final, so callers add to the same list rather than replace it.
   */
  private static final long serialVersionUID = -845599980L;

}
