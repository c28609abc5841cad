package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  The search criteria for ProviderSearch.
 */
public final class ProviderSearchKey extends Struct<ProviderSearchKey> {

  /**
   * Provider's name.
   */
  public String name = "";

  /**
   * Provider's reference number.
   */
  public String referenceNumber = "";

  /**
   * If TRUE, the 'name' field should be used in the search criteria.
   */
  public boolean searchByName = false;

  /**
   * If TRUE, the 'referenceNumber' field should be used in the search criteria.
   */
  public boolean searchByReferenceNumber = false;

  /**
   * Provider's category.
   */
  public String category = "";

  /**
   * Provider's type.
   */
  public String providerCategoryType = "";

  /**
   * If TRUE, the 'category' field should be used in the search criteria.
   */
  public boolean searchByCategory = false;

  /**
   * If TRUE, the 'providerCategoryType' field should be used in the search criteria.
   */
  public boolean searchByType = false;

  /**
   * Provider's owner name.
   */
  public String ownerName = "";

  /**
   * If TRUE, the 'ownerName' field should be used in the search criteria.
   */
  public boolean searchByOwner = false;

  /**
   * Kind of logged in user i.e. 'ProviderUser' or another kind of staff.
   */
  public String userType = "";

  /**
   * If TRUE, only exact match of primary category i.e. 'category' is required.
   */
  public boolean primaryCategoryInd = false;

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. This class
   * has the same fields as ProviderSearchCriteriaKey and the same number, which is fine because
   * the value is checked per class. All flags start false and all text starts empty.
   */
  private static final long serialVersionUID = -64303086L;

}
