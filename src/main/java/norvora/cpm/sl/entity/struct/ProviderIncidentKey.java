/*
 * Carries a single long, incidentID, which starts at 0.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderIncidentKey extends
    norvora.util.type.struct.Struct<ProviderIncidentKey> {

  public long incidentID = 0;

  private static final long serialVersionUID = 999795048L;

}
