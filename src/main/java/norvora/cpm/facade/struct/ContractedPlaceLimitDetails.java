package norvora.cpm.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Place Limits per Provider Offering
 */
public final class ContractedPlaceLimitDetails
  extends
    Struct<ContractedPlaceLimitDetails> {

  // ___________________________________________________________________________
  /**
   * Place Limit identifier
   */
  public long providerOfferingPlaceLimitID = 0;

  /**
   * Provider Offering Identifier
   */
  public long providerOfferingID = 0;

  /**
   * Contract version identifier
   */
  public long contractVersionID = 0;

  /**
   * place limit start date
   */
  public Date startDate = Date.kZeroDate;

  /**
   * place limit end date
   */
  public Date endDate = Date.kZeroDate;

  /**
   * place limit
   */
  public int placeLimit = 0;

  /**
   * place limit comment
   */
  public String comments = "";

  /**
   * place limit version number
   */
  public int versionNo = 0;

  /**
   * Serialization version for the place limit details. The place limit defaults to zero and the
   * dates to the zero date until set. The record version number is a separate field from this
   * constant.
   */
  private static final long serialVersionUID = -1819330954L;
}
