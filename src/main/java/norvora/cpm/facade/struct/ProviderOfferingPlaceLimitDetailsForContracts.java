package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * The place limit details for contracts.
 */
public final class ProviderOfferingPlaceLimitDetailsForContracts
  extends
    norvora.util.type.struct.Struct<ProviderOfferingPlaceLimitDetailsForContracts> {

  /**
   * The ID of a provider's offering place limit.
   */
  public long providerOfferingPlaceLimitID = 0L;

  /**
   * The ID of a provider offering.
   */
  public long providerOfferingID = 0L;

  /**
   * The ID of a contract service version.
   */
  public long contractVersionID = 0L;

  /**
   * The start date of a contract service limit.
   */
  public Date startDate = Date.kZeroDate;

  /**
   * The end date of a contract service limit.
   */
  public Date endDate = Date.kZeroDate;

  /**
   * The limit of place in a contract.
   */
  public int placeLimit = 0;

  /**
   * Comments if any.
   */
  public String comments = "";

  /**
   * The record status.
   */
  public String recordStatus = "";

  /**
   * The place limit type.
   */
  public String type = "";

  /**
   * This value equals the non-contract variant's, which is harmless because serialization compares
   * it only within one class. Changing it breaks older serialized data.
   */
  private static final long serialVersionUID = 797432241L;
}
