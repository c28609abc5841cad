/*
 * Describes one service rate over a date range. Minimum, maximum and fixed amounts are held as
 * strings, each paired with a payment option, along with comments, the offering identifier and a
 * version number.
 */
package norvora.cpm.facade.struct;

public final class ServiceRateDetails extends
  norvora.util.type.struct.Struct<ServiceRateDetails> {
  public long serviceRateID = 0L;

  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  public String minAmtPmtOption = "";

  /**
   * The amounts are plain strings, so any numeric parsing or validation happens outside this
   * struct.
   */
  public String maxAmountString = "";

  public String maxAmtPmtOption = "";

  public String fixedAmountString = "";

  public String fixedAmtPmtOption = "";

  public String comments = "";
  
  /**
   * The id of the Service Offering.
   */
  public long serviceOfferingID = 0L;

  public String minAmountString = "";

  public int versionNo = 0;

  private static final long serialVersionUID = -1179168739L;

}
