package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * One row for a provider category-type link; recordStatus belongs to the link, not to the type
 * itself.
 */
public final class SearchProviderTypeResults extends
    Struct<SearchProviderTypeResults> {

  // Default constructor
  public SearchProviderTypeResults() {

  }

  // Fields
  /** ID of the provider category. */
  public long providerCategoryID = 0L;

  /** ID of the provider type. */
  public long providerTypeID = 0L;

  /** Provider type. */
  public String providerType = "";

  /** Record status of the provider category-type link. */
  public String recordStatus = "";

  /** Category of the provider. */
  public String category = "";

  private static final long serialVersionUID = -1284439769L;

}
