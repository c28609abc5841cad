/*
 * Holds a provider category period record with two lists of provider types: facade
 * ProviderTypeDetails rows in initialsTypes and entity ProviderTypeDtls rows in providerTypes.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderCategoryDetails extends norvora.util.type.struct.Struct<ViewProviderCategoryDetails>{

  public String category = "";

  /**
   * The selected provider types are kept as one String rather than a list, separate from the two
   * final lists below.
   */
  public String selectedProviderTypes = "";

  public final norvora.util.type.ValueList<ProviderTypeDetails> initialsTypes = new norvora.util.type.ValueList<ProviderTypeDetails>(ProviderTypeDetails.class);

  public norvora.cpm.sl.entity.struct.ProviderCategoryPeriodDtls providerCategory = new norvora.cpm.sl.entity.struct.ProviderCategoryPeriodDtls();

  public final norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ProviderTypeDtls> providerTypes = new norvora.util.type.ValueList<norvora.cpm.sl.entity.struct.ProviderTypeDtls>(norvora.cpm.sl.entity.struct.ProviderTypeDtls.class);

  private static final long serialVersionUID = -2072728255l;

}
