/*
 * Gathers what a provider incident view shows: the provider incident record, the underlying
 * incident record, its participant list and the reporter details. It also holds a concern role ID,
 * a compartment name and a page description.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderIncidentDetails extends norvora.util.type.struct.Struct<ViewProviderIncidentDetails>{

  public String compartmentName = "";

  public long concernRoleID = 0l;

  public String pageDescription = "";

  public norvora.cpm.sl.entity.struct.ProviderIncidentDtls details = new norvora.cpm.sl.entity.struct.ProviderIncidentDtls();

  public norvora.incident.entity.struct.IncidentDtls incidentDtls = new norvora.incident.entity.struct.IncidentDtls();

  public ProviderIncidentParticipantDetailsList participantList = new ProviderIncidentParticipantDetailsList();

  public ReporterDetails reporterDetails = new ReporterDetails();

  private static final long serialVersionUID = -948844028l;

}
