package norvora.cpm.sl.entity.impl;

import norvora.cpm.sl.entity.fact.IncidentRestraintFactory;
import norvora.cpm.sl.entity.struct.IncidentRestraintDtls;
import norvora.cpm.sl.entity.struct.SearchActiveRestraintByIncidentKey;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.EntityAdapter;

/**
 * The IncidentRestraint table as the DAOs use it: rows inserted, read, modified and removed by
 * their incidentRestraintID, and the named reads of the DAOs, each answered by the operation of
 * the same name of the generated IncidentRestraint entity, with the values given as its key.
 */
public class IncidentRestraintAdapter extends EntityAdapter<IncidentRestraintDtls> {

  /**
   * The adapter of the IncidentRestraint table.
   */
  public IncidentRestraintAdapter() {

    // The third argument names the ID column that the inherited insert, read, modify and remove
    // key on.
    super("IncidentRestraint", IncidentRestraintDtls.class, "incidentRestraintID");
  }

  /**
   * The rows of the entity's searchActiveRestraintByIncident search.
   *
   * @param incidentID the incidentID value of the search key
   * @param recordStatus the recordStatus value of the search key
   * @return the rows found, in the order of the search
   */
  public IncidentRestraintDtls[] searchActiveRestraintByIncident(final long incidentID,
    final String recordStatus) {

    // Only incidentID and recordStatus are set. Any other field of the key keeps its default.
    final SearchActiveRestraintByIncidentKey key = new SearchActiveRestraintByIncidentKey();
    key.incidentID = incidentID;
    key.recordStatus = recordStatus;
    // An InformationalException from the entity becomes the cause of an AppRuntimeException, which
    // this method throws without a throws clause.
    try {
      return entity().searchActiveRestraintByIncident(key).dtls.items();
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
  }

  /**
   * The rows of the searchByIncident search: the rows of an incident,
   * matched on their incidentID column and ordered by record status, as the entity orders them.
   *
   * @param incidentID the incidentID to match
   * @return the rows found
   */
  public IncidentRestraintDtls[] searchByIncident(final long incidentID) {

    // This read does not use the entity but the inherited searchOrdered. Its arguments are the
    // read name, the sort column, then column and value pairs.
    return searchOrdered("searchByIncident", "recordStatus", "incidentID", incidentID);
  }

  /**
   * The generated entity whose operations answer the named reads.
   *
   * @return the entity
   */
  protected norvora.cpm.sl.entity.intf.IncidentRestraint entity() {

    // The adapter keeps no entity, so each read asks the factory again. A subclass may override
    // this to return a different entity.
    return IncidentRestraintFactory.newInstance();
  }
}
