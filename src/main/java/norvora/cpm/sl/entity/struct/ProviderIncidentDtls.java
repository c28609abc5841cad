/*
 * Holds an incidentID, a providerFacilityInd flag that starts false, and a compartmentID, all
 * public and mutable.
 */
package norvora.cpm.sl.entity.struct;

public final class ProviderIncidentDtls extends
    norvora.util.type.struct.Struct<ProviderIncidentDtls> {

  public long incidentID = 0;

  public boolean providerFacilityInd = false;

  public long compartmentID = 0;

  private static final long serialVersionUID = -1464660938L;

}
