package norvora.incident.impl;

import com.google.inject.Singleton;

import java.util.List;

import norvora.incident.entity.impl.IncidentParticipantRoleAdapter;
import norvora.incident.entity.struct.IncidentParticipantRoleDtls;
import norvora.util.persistence.StandardDAOImpl;

/**
 * This DAO class is responsible for managing IncidentParticipantRole objects persisted in the
 * database with the entity manager.
 */
@Singleton
public class IncidentParticipantRoleDAOImpl extends
  StandardDAOImpl<IncidentParticipantRole, IncidentParticipantRoleDtls> implements
  IncidentParticipantRoleDAO {

  /**
   * Shared stateless adapter of the IncidentParticipantRole table.
   */
  protected static final IncidentParticipantRoleAdapter adapter =
    new IncidentParticipantRoleAdapter();

  /**
   * Protected so that instances come from Guice, which supplies the singleton.
   */
  protected IncidentParticipantRoleDAOImpl() {

    super(adapter, IncidentParticipantRole.class);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<IncidentParticipantRole> searchByIncident(final Incident incident) {

    // getID gives a Long that is unboxed here, so the incident must be inserted first; the null ID
    // of a new incident would throw NullPointerException.
    return newList(adapter.searchByIncident(incident.getID()));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<IncidentParticipantRole> searchByConcernRole(final long concernRoleID) {

    // Roles of every record status come back, ordered by incidentParticipantRoleID.
    return newList(adapter.searchByConcernRole(concernRoleID));
  }
}
