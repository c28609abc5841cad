package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  The search criteria for ProviderSearch.
 */
public final class ProviderSearchCriteriaKey extends Struct<ProviderSearchCriteriaKey> {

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
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. Every
   * searchBy flag starts false, and primaryCategoryInd also starts false. The text criteria start
   * empty, so a fresh key selects no criterion until a flag is set.
   */
  private static final long serialVersionUID = -64303086L;

}
