/*
 * Singleton DAO for IncidentStaffAction records, built on StandardDAOImpl with a static adapter.
 * Its single search looks rows up by the incident's ID, cast to Long, and wraps the results as
 * entities with newSet.
 */
package norvora.provider.impl;

import com.google.inject.Singleton;

import norvora.cpm.sl.entity.impl.IncidentStaffActionAdapter;
import norvora.cpm.sl.entity.struct.IncidentStaffActionDtls;
import norvora.incident.impl.Incident;
import norvora.util.persistence.StandardDAOImpl;

import java.util.Set;

/**
 * Data access methods for IncidentStaffAction entity.
 */
@Singleton
public class IncidentStaffActionDAOImpl extends
  StandardDAOImpl<IncidentStaffAction, IncidentStaffActionDtls> implements
  IncidentStaffActionDAO {

  protected static final IncidentStaffActionAdapter adapter = new IncidentStaffActionAdapter();

  /**
   * The default constructor.
   */
  protected IncidentStaffActionDAOImpl() {
    // Registers the shared adapter and the entity interface with the base DAO.
    super(adapter, IncidentStaffAction.class);
  }

  /**
   * @see norvora.provider.impl.IncidentStaffActionDAO#searchByIncident(norvora.incident.impl.Incident)
   */
  @Override
  public Set<IncidentStaffAction> searchByIncident(Incident incident) {
    return newSet(adapter.searchByIncident((Long) incident.getID()));
  }

}
