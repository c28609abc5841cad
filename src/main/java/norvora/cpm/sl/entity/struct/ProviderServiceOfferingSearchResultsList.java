package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 *  The search results as a list for ProviderServiceOfferingSearch.
 */
public final class ProviderServiceOfferingSearchResultsList extends Struct<ProviderServiceOfferingSearchResultsList> {

  /**
   * The search results as a list for ProviderServiceOfferingSearch.
   */
  public final ValueList<ProviderServiceOfferingSearchResults> dtls = new ValueList<ProviderServiceOfferingSearchResults>(
    ProviderServiceOfferingSearchResults.class);

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. The dtls
   * reference is final, so the result list is appended to, not swapped.
   */
  private static final long serialVersionUID = 402794619L;

}
