package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a provider category associated with the provider.
 */
public final class ProviderCategoryDetails extends
  Struct<ProviderCategoryDetails> {

  /**
   * Provider category Id
   */
  public long providerCategoryID = 0;

  /**
   * Provider concern role Id
   */
  public long providerConcernRoleID = 0;

  /**
   * Category description
   */
  public String category = "";

  /**
   * Indicate if it is the primary category
   */
  public boolean primaryInd = false;

  /**
   * Start date for provider category
   */
  public Date startDate = Date.kZeroDate;

  /**
   * End date for provider category
   */
  public Date endDate = Date.kZeroDate;

  /**
   * Comments for provider category
   */
  public String comments = "";

  /**
   * Type of provider
   */
  public String providerType = "";

  /**
   * Reason for the category end
   */
  public String endReason = "";

  /**
   * Version number
   */
  public int versionNo = 0;

  /**
   * Record status
   */
  public String recordStatus = "";

  /**
   * Provider Category Provider Type
   */
  public String providerTypeCategory = "";

  /**
   * Target Provider Types
   */
  public String targetProviderTypes = "";

  /**
   * primaryInd starts false and both dates start at the zero Date. endReason is separate from
   * endDate.
   */
  private final static long serialVersionUID = -428863111L;

}
