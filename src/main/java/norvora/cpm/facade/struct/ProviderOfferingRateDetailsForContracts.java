package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * The amounts are strings, and versionNo carries the optimistic lock value, so it must be passed
 * back as read.
 */
public final class ProviderOfferingRateDetailsForContracts extends norvora.util.type.struct.Struct<ProviderOfferingRateDetailsForContracts>  {

  /**
   * The ID of a provider offering.
   */
  public long providerOfferingID = 0L;

  /**
   * The start date of a rate.
   */
  public Date startDate = Date.kZeroDate;

  /**
   * The end date of a rate.
   */
  public Date endDate = Date.kZeroDate;

  /**
   * The minimum amount of the rate.
   */
  public String minAmountString = "";

  /**
   * The maximum amount of the rate.
   */
  public String maxAmountString = "";

  /**
   * The fixed amount of the rate.
   */
  public String fixedAmountString = "";

  /**
   * The comments for the rate.
   */
  public String comments = "";

  /**
   * The provider offering rate ID.
   */
  public long providerOfferingRateID = 0L;

  /**
   * The version number which forms the optimistic lock.
   */
  public int versionNo = 0;

  /**
   * The TypeCode identifying the rate matrix column.
   */
  public String type = "";

/**
 * This value is shared by the other rate classes, which is harmless because serialization compares
 * it only within one class.
 */
private static final long serialVersionUID = -1805390734L;
}
