/*
 * Bundles one provider incident: compartment and provider names with their IDs, who reported it,
 * the general incident record and the provider-specific incident record.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderIncidentDtls;
import norvora.incident.entity.struct.IncidentDtls;

public final class ProviderIncidentDetails extends
  norvora.util.type.struct.Struct<ProviderIncidentDetails>
 {
  public String compartmentName = "";

  public long compartmentID = 0;

  public String providerName = "";

  public long providerConcernRoleID = 0;

  public String reportedBy = "";

  public IncidentDtls dtls;

  public ProviderIncidentDtls providerIncidentDtls;

  private static final long serialVersionUID = 790506354;

  /**
   * Both nested records are built here, so a new instance has dtls and providerIncidentDtls in
   * place rather than null.
   */
  public ProviderIncidentDetails() {
    dtls = new IncidentDtls();
    providerIncidentDtls = new ProviderIncidentDtls();
  }
}
