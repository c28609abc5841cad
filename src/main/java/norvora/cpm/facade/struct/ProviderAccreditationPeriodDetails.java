package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Details of a provider accreditation period.
 */
public final class ProviderAccreditationPeriodDetails extends
  Struct<ProviderAccreditationPeriodDetails> {

  /**
   * Accreditation type
   */
  public String type = "";

  /**
   * Accreditation description
   */
  public String description = "";

  /**
   * Accreditation record status
   */
  public String recordStatus = "";

  /**
   * provider concern role ID for the provider
   */
  public long providerConcernRoleID = 0;

  /**
   * Accreditation start date
   */
  public Date startDate = Date.kZeroDate;

  /**
   * Accreditation expiry date
   */
  public Date expiryDate = Date.kZeroDate;

  /**
   * Accreditation comments
   */
  public String comments = "";

  /**
   * Provider accreditation id
   */
  public long providerAccreditationID = 0;

  /**
   * Both startDate and expiryDate start at the zero Date, so an unset date has to be checked
   * against that value.
   */
  private final static long serialVersionUID = 3986095L;

}
