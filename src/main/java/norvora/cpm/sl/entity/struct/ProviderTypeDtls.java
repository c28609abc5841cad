package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  This entity encompasses provider type details.
 */
public final class ProviderTypeDtls extends Struct<ProviderTypeDtls> {

  /**
   * The unique identifier for provider type record
   */
  public long providerTypeID = 0;

  /**
   * Foreign key pointing to provider category
   */
  public long providerCategoryID = 0;

  /**
   * Code representing the provider type
   */
  public String type = "";

  /**
   * Status of the provider type
   */
  public String recordStatus = "";

  /**
   * The optimistic lock version number on the record
   */
  public int versionNo = 0;

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. Both IDs
   * and versionNo start at 0, and type and recordStatus start empty.
   */
  private static final long serialVersionUID = -1748466933L;

}
