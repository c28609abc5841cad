package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Provider service offering search row; startDate and endDate refer to the enrollment, not to the
 * provider.
 */
public final class SearchProviderServiceOfferingResults extends
    Struct<SearchProviderServiceOfferingResults> {

  // Default constructor
  public SearchProviderServiceOfferingResults() {

  }

  // Fields
  /** Concern role ID of the provider. */
  public long providerConcernRoleID = 0L;

  /** Primary alternate ID of the provider. */
  public String primaryAlternateID = "";

  /** Concern role name of the provider. */
  public String concernRoleName = "";

  /** Provider category. */
  public String category = "";

  /** Provider's record status. */
  public String recordStatus = "";

  /** Provider type. */
  public String providerType = "";

  /** Service offering name. */
  public String serviceOfferingName = "";

  /** Effective start date of the service offering enrollment. */
  public Date startDate = Date.kZeroDate;

  /** Effective end date of the service offering enrollment. */
  public Date endDate = Date.kZeroDate;

  private static final long serialVersionUID = 1151127612L;

}
