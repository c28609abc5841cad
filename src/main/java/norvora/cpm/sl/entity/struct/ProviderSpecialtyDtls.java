package norvora.cpm.sl.entity.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 *  Provider Specialty details.
 */
public final class ProviderSpecialtyDtls extends Struct<ProviderSpecialtyDtls> {

  /**
   * Provider specialty id
   */
  public long providerSpecialtyID = 0;

  /**
   * Provider concern role id association
   */
  public long providerConcernRoleID = 0;

  /**
   * The provider specialty
   *
   */
  public String specialty = "";

  /**
   * Provider specialty start date
   */
  public Date startDate = Date.kZeroDate;

  /**
   * Provider specialty end date
   */
  public Date endDate = Date.kZeroDate;

  /**
   * Provider specialty comments
   */
  public String comments = "";

  /**
   * Provider specialty status
   *
   */
  public String recordStatus = "";

  /**
   * The version no of provider specialty.
   */
  public int versionNo = 0;

  /**
   * Fixes the serialized form; changing it breaks reading instances serialized earlier. On a fresh
   * record the strings start empty, both dates start at the zero date, and the IDs and versionNo
   * start at 0.
   */
  private static final long serialVersionUID = 428596178L;

}
