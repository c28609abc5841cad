/*
 * Pairs a concern role ID with an incident ID; both stay zero until a caller sets them.
 */
package norvora.cpm.facade.struct;

/**
 * Organization and incident details.
 */
public final class ProviderOrganizationAndIncidentDetails extends norvora.util.type.struct.Struct<ProviderOrganizationAndIncidentDetails> {

  public long concernRoleID = 0L;
  public long incidentID = 0L;

private static final long serialVersionUID = -1666718318L;
}
