/*
 * Holds a final ValueList of ServiceGroupSummaryDetails entries; the list field cannot be
 * reassigned, so callers fill this instance.
 */
package norvora.cpm.facade.struct;

public final class ServiceGroupSummaryDetailsList extends
  norvora.util.type.struct.Struct<ServiceGroupSummaryDetailsList> {

  public final norvora.util.type.ValueList<ServiceGroupSummaryDetails> detailsList = new norvora.util.type.ValueList<ServiceGroupSummaryDetails>(
    ServiceGroupSummaryDetails.class);


  private static final long serialVersionUID = -1730975304L;

}
