package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  The search criteria for ProviderServiceOfferingSearch.
 */
public final class ProviderServiceOfferingSearchKey extends Struct<ProviderServiceOfferingSearchKey> {

  /**
   * Provider's reference number.
   */
  public String referenceNumber = "";

  /**
   * Provider's name.
   */
  public String providerName = "";

  /**
   * Provider's type.
   */
  public String providerCategoryType = "";

  /**
   * Provider's address text.
   */
  public String address = "";

  /**
   * Service Offering's ID
   */
  public long serviceOfferingID = 0;

  /**
   * If TRUE, the 'providerName' field should be used in the search criteria.
   */
  public boolean searchByName = false;

  /**
   * If TRUE, the 'referenceNumber' field should be used in the search criteria.
   */
  public boolean searchByReferenceNumber = false;

  /**
   * If TRUE, the 'providerCategoryType' field should be used in the search criteria.
   */
  public boolean searchByType = false;

  /**
   * If TRUE, the 'address' field should be used in the search criteria.
   */
  public boolean searchByAddress = false;

  /**
   * Provider's category.
   */
  public String category = "";

  /**
   * If TRUE, the 'category' field should be used in the search criteria.
   */
  public boolean searchByCategory = false;

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. The five
   * searchBy flags start false and the text fields start empty. serviceOfferingID has no flag of
   * its own and starts at 0.
   */
  private static final long serialVersionUID = 186728061L;

}
