package norvora.incidentinjury.impl;

import com.google.inject.Singleton;

import java.util.Set;

import norvora.incident.impl.IncidentAccessor;
import norvora.incidentinjury.entity.impl.IncidentInjuryAdapter;
import norvora.incidentinjury.entity.struct.IncidentInjuryDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing IncidentInjury objects persisted in the database with
 * the entity manager.
 */
@Singleton
public class IncidentInjuryDAOImpl extends StandardDAOImpl<IncidentInjury, IncidentInjuryDtls>
  implements IncidentInjuryDAO {

  /**
   * Shared stateless adapter of the IncidentInjury table.
   */
  protected static final IncidentInjuryAdapter adapter = new IncidentInjuryAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected IncidentInjuryDAOImpl() {

    // The single static adapter serves every instance of this DAO, and the superclass gets it
    // together with the interface type it returns.
    super(adapter, IncidentInjury.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<IncidentInjury> searchByIncident(final IncidentAccessor incident) {

    // Only the incident's ID is used for the search. Active and cancelled injuries are both
    // returned, so callers that want active ones must check getStatus.
    return newSet(adapter.searchByIncidentID(incident.getID()));
  }
}
