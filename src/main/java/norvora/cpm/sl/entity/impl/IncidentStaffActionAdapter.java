package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.struct.IncidentStaffActionDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The IncidentStaffAction table as the DAOs use it: rows inserted, read, modified and removed by
 * their incidentStaffActionID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated IncidentStaffAction entity, with the values given as its key.
 */
public class IncidentStaffActionAdapter extends EntityAdapter<IncidentStaffActionDtls> {

  /**
   * The adapter of the IncidentStaffAction table.
   */
  public IncidentStaffActionAdapter() {

    // The third argument names the ID column that the inherited insert, read, modify and remove
    // key on.
    super("IncidentStaffAction", IncidentStaffActionDtls.class, "incidentStaffActionID");
  }

  /**
   * The rows of the searchByIncident search: the rows of an incident,
   * matched on their incidentID column and ordered by record status, as the entity orders them.
   *
   * @param incidentID the incidentID to match
   * @return the rows found
   */
  public IncidentStaffActionDtls[] searchByIncident(final long incidentID) {

    // The arguments are the read name, the sort column, then column and value pairs. Rows match on
    // incidentID and are sorted by recordStatus.
    return searchOrdered("searchByIncident", "recordStatus", "incidentID", incidentID);
  }
}
