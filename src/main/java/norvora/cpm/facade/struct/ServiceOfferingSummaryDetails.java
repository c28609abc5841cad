/*
 * Summarises one service offering by name, unit of measure, start and end dates, identifier and
 * reference. Strings start empty and both dates start at Date.kZeroDate.
 */
package norvora.cpm.facade.struct;

public final class ServiceOfferingSummaryDetails extends
  norvora.util.type.struct.Struct<ServiceOfferingSummaryDetails> {
  public String name = "";

  public String unitOfMeasure = "";

  public norvora.util.type.Date startDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;
  
  /*
   * The id of the Service Offering.
   */
  public long serviceOfferingID = 0L;

  public String serviceOfferingReference = "";

  private static final long serialVersionUID = 1671944614L;

}
