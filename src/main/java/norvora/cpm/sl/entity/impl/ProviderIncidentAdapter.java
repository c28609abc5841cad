package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.ProviderIncidentDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The ProviderIncident table as the DAOs use it: rows inserted, read, modified and removed by
 * their incidentID, and the named reads of the DAOs, each answered by the operation of the same
 * name of the generated ProviderIncident entity, with the values given as its key.
 */
public class ProviderIncidentAdapter extends EntityAdapter<ProviderIncidentDtls> {

  /**
   * The adapter of the ProviderIncident table.
   */
  public ProviderIncidentAdapter() {

    // Only the inherited row operations are offered here. The ID column is incidentID, not
    // providerIncidentID.
    super("ProviderIncident", ProviderIncidentDtls.class, "incidentID");
  }
}
