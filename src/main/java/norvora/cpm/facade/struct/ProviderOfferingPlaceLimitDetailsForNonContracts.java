package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * The place limit details for non-contracts.
 */
public final class ProviderOfferingPlaceLimitDetailsForNonContracts
  extends
    norvora.util.type.struct.Struct<ProviderOfferingPlaceLimitDetailsForNonContracts> {

  /**
   * The ID of a provider's offering place limit.
   */
  public long providerOfferingPlaceLimitID = 0L;

  /**
   * The ID of a provider offering.
   */
  public long providerOfferingID = 0L;

  /**
   * The ID of a contract version.
   */
  public long contractVersionID = 0L;

  /**
   * The start date of a non-contract limit.
   */
  public Date startDate = Date.kZeroDate;

  /**
   * The end date of a non-contract limit.
   */
  public Date endDate = Date.kZeroDate;

  /**
   * The limit of a non-contract place limit.
   */
  public int placeLimit = 0;

  /**
   * Comments on the non-contract place limit.
   */
  public String comments = "";

  /**
   * The record status of the place limit.
   */
  public String recordStatus = "";

  /**
   * The non-contract place limit type.
   */
  public String type = "";

  /**
   * This value equals the contract variant's, which is harmless because serialization compares it
   * only within one class. Changing it breaks older serialized data.
   */
  private static final long serialVersionUID = 797432241L;
}
