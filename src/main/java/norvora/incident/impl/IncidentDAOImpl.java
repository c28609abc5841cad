package norvora.incident.impl;

import com.google.inject.Singleton;

import java.util.Set;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.incident.entity.impl.IncidentAdapter;
import norvora.incident.entity.struct.IncidentDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing Incident objects persisted in the database with the
 * entity manager.
 */
@Singleton
public class IncidentDAOImpl extends StandardDAOImpl<Incident, IncidentDtls>
  implements IncidentDAO {

  /**
   * Shared stateless adapter of the Incident table.
   */
  protected static final IncidentAdapter adapter = new IncidentAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected IncidentDAOImpl() {

    super(adapter, Incident.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<Incident> searchByCase(final long caseID) {

    // The adapter returns the rows newest first by recordedDate, then by incidentID.
    return newSet(adapter.searchByCaseID(caseID));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<Incident> searchByParticipant1(final long concernRoleID) {

    // Only participant roles with the NORMAL record status count, so a cancelled role no longer
    // links its participant to the incident.
    return newSet(adapter.searchByParticipant(concernRoleID, RECORDSTATUSEntry.NORMAL.getCode()));
  }
}
