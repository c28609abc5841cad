/*
 * Row of a provider incident tab: a string named providerIncidentTabDetails, the incident type,
 * the occurrence date from the zero date and context text.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderIncidentTabDetails extends norvora.util.type.struct.Struct<ViewProviderIncidentTabDetails>{

  public String providerIncidentTabDetails = "";

  public String incidentType = "";

  public norvora.util.type.Date dateOccured = norvora.util.type.Date.kZeroDate;

  public String contextDescription = "";

  private static final long serialVersionUID = -1318478689l;

}
