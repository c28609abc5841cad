package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 *  The provider type list for list provider type.
 */
public final class ProviderTypeSearchResultsList extends Struct<ProviderTypeSearchResultsList> {

  /**
   * The provider type list for list provider type
   */
  public final ValueList<ProviderTypeSearchResults> dtls = new ValueList<ProviderTypeSearchResults>(
    ProviderTypeSearchResults.class);

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. The final
   * dtls list can never be reassigned.
   */
  private static final long serialVersionUID = 105877110L;

}
