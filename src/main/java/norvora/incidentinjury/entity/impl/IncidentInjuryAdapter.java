package norvora.incidentinjury.entity.impl;

import norvora.incidentinjury.entity.struct.IncidentInjuryDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The IncidentInjury table as the DAOs use it: rows inserted, read, modified and removed by their
 * incidentInjuryID, and the named reads of the DAOs.
 */
public class IncidentInjuryAdapter extends EntityAdapter<IncidentInjuryDtls> {

  /**
   * The adapter of the IncidentInjury table.
   */
  public IncidentInjuryAdapter() {

    // incidentInjuryID is the key column that reads, modifications and removals select on.
    super("IncidentInjury", IncidentInjuryDtls.class, "incidentInjuryID");
  }

  /**
   * The rows of the searchByIncidentID search: the injuries of an incident, in the order they were
   * recorded.
   *
   * @param incidentID the incident
   * @return the rows found
   */
  public IncidentInjuryDtls[] searchByIncidentID(final long incidentID) {

    // Rows of every record status are returned, ordered by key.
    return searchOrdered("searchByIncidentID", "incidentInjuryID", "incidentID", incidentID);
  }
}
