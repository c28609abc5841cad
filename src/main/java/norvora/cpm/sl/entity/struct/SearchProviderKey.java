package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * The key structure for search provider by Name and Reference Number.
 *
 *
 */
public final class SearchProviderKey extends Struct<SearchProviderKey> {

  /**
   * String to search for names
   */
  public String name;
  /**
   * String to search for reference numbers
   */
  public String referenceNumber;
  /**
   * Flag to indicate to search by Name
   */
  public boolean searchByName;
  /**
   * Flag to indicate to search by reference number
   */
  public boolean searchByReferenceNumber;
  /**
   * The Category of the provider
   */
  public String category;
  /**
   * The provider category type
   */
  public String providerCategoryType;
  /**
   * Flag to indicate if the search is based on the category
   */
  public boolean searchByCategory;
  /**
   * Flag to indicate if the search is based on the type of provider. E.g.
   * Group / Individual Provider.
   * If this flag is to be initialized to true, then the field
   * category will hold the type
   * and the field providerCategoryType will be empty.
   */
  public boolean searchByType;
  /**
   * A flag to indicate if the search is to be done on primary category of
   * the provider. If its true then the search will be done on the primary
   * category of the provider and if its false then the search will be done
   * on the other category/categories of the provider.
   */
  public boolean primaryCategoryInd;

  /**
   * Default constructor for the struct.
   */
  public SearchProviderKey() {
    // All flags start false and all strings start empty, so a new key has no criterion turned on.
    super();
    name = "";
    referenceNumber = "";
    searchByName = false;
    searchByReferenceNumber = false;
    category = "";
    providerCategoryType = "";
    // As the field comment says, when searchByType is true the provider type goes in category and
    // providerCategoryType stays empty; searchByCategory is a separate flag.
    searchByCategory = false;
    searchByType = false;
    // primaryCategoryInd starts false, which according to its comment directs the search to the
    // provider's non-primary categories; set it to true to search the primary category.
    primaryCategoryInd = false;
  }

  /**
   * Keep this version fixed while serialized instances may still be read.
   */
  private static final long serialVersionUID = -916398837L;
}
