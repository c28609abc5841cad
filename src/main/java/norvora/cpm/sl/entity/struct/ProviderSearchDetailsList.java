package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 *  The search results as a list for ProviderSearch.
 */
public final class ProviderSearchDetailsList extends Struct<ProviderSearchDetailsList> {

  /**
   * The search results as a list for ProviderSearch.
   */
  public final ValueList<ProviderSearchDetails> dtls = new ValueList<ProviderSearchDetails>(
    ProviderSearchDetails.class);

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. The final
   * dtls list is filled, never reassigned.
   */
  private static final long serialVersionUID = -1337589746L;

}
