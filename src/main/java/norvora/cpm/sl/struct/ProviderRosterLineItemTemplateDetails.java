/*
 * Holds one roster line for a template: client name, attendanceRequired as a String, a reference
 * number, expected and delivered unit counts, service dates as Strings and the line item ID.
 */
package norvora.cpm.sl.struct;

public final class ProviderRosterLineItemTemplateDetails extends norvora.util.type.struct.Struct<ProviderRosterLineItemTemplateDetails> {
  public String clientName;
  public String attendanceRequired;
  public String saReferenceNo;
  /**
   * Both unit counts are short, so values above 32767 cannot be stored in them.
   */
  public short expectedUnits;
  public short totalUnitsDelivered;
  public String serviceFromString;
  public String serviceToString;
  public long rosterLineItemID;

  public ProviderRosterLineItemTemplateDetails() {
    super();
    clientName="";
    attendanceRequired="";
    saReferenceNo="";
    expectedUnits = 0;
    totalUnitsDelivered = 0;
    serviceFromString="";
    serviceToString="";
    rosterLineItemID = 0L;
  }

  private static final long serialVersionUID = 1694774029L;

}
