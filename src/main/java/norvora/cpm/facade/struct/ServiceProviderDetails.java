/*
 * Describes one provider: identifier, category, specialties, name, address and proximity as text,
 * email and web portal indicators, and an icon XML string.
 */
package norvora.cpm.facade.struct;

public final class ServiceProviderDetails extends
  norvora.util.type.struct.Struct<ServiceProviderDetails> {
  public long providerID = 0L;

  public String providerCategory = "";

  public String providerSpecialties = "";

  public String providerName = "";

  public String providerAddress = "";

  public String proximity = "";

  public boolean emailAddressInd = false;

  public boolean webPortalAccessInd = false;

  public String openInvestigationsIncidentsIconXML = "";

  private static final long serialVersionUID = 1186922193L;

}
