package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  The return struct object for listProviderType.
 */
public final class ProviderTypeSearchResults extends Struct<ProviderTypeSearchResults> {

  /**
   * The unique identifier of the ProviderCategory.
   */
  public long providerCategoryID = 0;

  /**
   * The id of ProviderType.
   */
  public long providerTypeID = 0;

  /**
   * The type of the Provider - 'Hospital', 'Surgery','Pharmacy' etc.
   */
  public String providerType = "";

  /**
   * The status of ProviderType within the system.
   */
  public String recordStatus = "";

  /**
   * The category code of the ProviderType.
   */
  public String category = "";

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. Both IDs
   * start at 0, and providerType, recordStatus and category start empty.
   */
  private static final long serialVersionUID = -1284439769L;

}
