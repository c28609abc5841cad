package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * List of provider category details.
 */
public final class ProviderCategoryDetailsList extends
  Struct<ProviderCategoryDetailsList> {

  /**
   * List of all the provider categories associated to a provider
   */
  public final ValueList<ProviderCategoryDetails> details =
    new ValueList<ProviderCategoryDetails>(ProviderCategoryDetails.class);

  /**
   * The list field is final, so all categories of a provider are added to it in place.
   */
  private final static long serialVersionUID = 1156174171L;

}
