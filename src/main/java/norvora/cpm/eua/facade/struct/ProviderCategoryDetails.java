package norvora.cpm.eua.facade.struct;

import norvora.cpm.facade.struct.ProviderCategoryDetailsList;
import norvora.util.type.struct.Struct;

/**
 * Details of provider category
 *
 */
public final class ProviderCategoryDetails
  extends Struct<ProviderCategoryDetails> {

  // The page context description
  public String pageContextDescription = "";
  // The list of details of the provider category is stored
  public ProviderCategoryDetailsList dtls =
    new ProviderCategoryDetailsList();
  /**
   * The description is empty and the category list is non-null by default. Keep the serialization
   * version fixed.
   */
  private final static long serialVersionUID = -2103761021L;
}
