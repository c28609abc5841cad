/*
 * Plain record of a placement payment: client, service and provider names with a from/to date
 * range that starts at the zero date.
 */
package norvora.cpm.facade.struct;

public final class ViewPlacementPaymentDetails extends norvora.util.type.struct.Struct<ViewPlacementPaymentDetails>{

  public String clientName = "";

  public String serviceName = "";

  public norvora.util.type.Date fromDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date toDate = norvora.util.type.Date.kZeroDate;

  public String providerName = "";

  private static final long serialVersionUID = -714180648l;

}
