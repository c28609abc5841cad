/*
 * Singleton DAO for IncidentRestraint records that passes a shared adapter to StandardDAOImpl and
 * turns adapter search results into entity sets with newSet. Both searches key on the incident's
 * ID, cast from getID() to Long. The active search also passes the NORMAL record status code as an
 * extra filter value.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.cpm.sl.entity.impl.IncidentRestraintAdapter;
import norvora.cpm.sl.entity.struct.IncidentRestraintDtls;
import norvora.incident.impl.Incident;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Data access methods for IncidentRestraint entity.
 */
@Singleton
public class IncidentRestraintDAOImpl extends
  StandardDAOImpl<IncidentRestraint, IncidentRestraintDtls> implements
  IncidentRestraintDAO {

  /**
   * One static adapter is shared by the base class and both search methods.
   */
  protected static final IncidentRestraintAdapter adapter = new IncidentRestraintAdapter();

  /**
   * The default constructor.
   */
  protected IncidentRestraintDAOImpl() {
    super(adapter, IncidentRestraint.class);
  }

  /**
   * @see norvora.provider.impl.IncidentRestraintDAO#searchByIncident(norvora.incident.impl.Incident)
   */
  @Override
  public Set<IncidentRestraint> searchByIncident(Incident incident) {
    // getID() must hold a Long, or the cast throws ClassCastException.
    return newSet(adapter.searchByIncident((Long) incident.getID()));
  }

  /**
   * @see norvora.provider.impl.IncidentRestraintDAO#searchActiveRestraintByIncident(norvora.incident.impl.Incident)
   */
  @Override
  public Set<IncidentRestraint> searchActiveRestraintByIncident(
    Incident incident) {
    return newSet(adapter.searchActiveRestraintByIncident(
      (Long) incident.getID(), RECORDSTATUSEntry.NORMAL.getCode()));
  }

}
