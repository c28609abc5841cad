/*
 * Carries a single tab details string for a provider incident, empty until set.
 */
package norvora.cpm.facade.struct;

public final class ProviderIncidentTabDetails extends
  norvora.util.type.struct.Struct<ProviderIncidentTabDetails>
 {
  public String providerIncidentTabDetails = "";

  private static final long serialVersionUID = -1726826593;

  public ProviderIncidentTabDetails() {
  }
}
