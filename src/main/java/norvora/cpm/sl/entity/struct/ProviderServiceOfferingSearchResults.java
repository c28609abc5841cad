package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 *  The results for ProviderServiceOfferingSearch.
 */
public final class ProviderServiceOfferingSearchResults extends Struct<ProviderServiceOfferingSearchResults> {

  /**
   * The id of the provider concern role.
   */
  public long providerConcernRoleID = 0;

  /**
   * The alternate ID of the provider concern role (i.e. reference number).
   */
  public String primaryAlternateID = "";

  /**
   * The provider's name.
   */
  public String concernRoleName = "";

  /**
   * The provider's category.
   */
  public String category = "";

  /**
   * The provider's status.
   */
  public String recordStatus = "";

  /**
   * The provider's type.
   */
  public String providerType = "";

  /**
   * The provider's startDate.
   */
  public Date startDate = Date.kZeroDate;

  /**
   * The provider's endDate.
   */
  public Date endDate = Date.kZeroDate;

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. In a fresh
   * row the text fields start empty, both dates start at the zero date, and providerConcernRoleID
   * starts at 0.
   */
  private static final long serialVersionUID = 1579931975L;

}
