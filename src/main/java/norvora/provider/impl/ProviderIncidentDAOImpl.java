package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.impl.ProviderIncidentAdapter;
import norvora.cpm.sl.entity.struct.ProviderIncidentDtls;
import norvora.incident.impl.Incident;
import norvora.incident.impl.IncidentDAO;
import norvora.util.persistence.StandardDAOImpl;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Implementation of provider incident data access object.
 * 
 */
public class ProviderIncidentDAOImpl extends
  StandardDAOImpl<ProviderIncident, ProviderIncidentDtls> implements
  ProviderIncidentDAO {

  /** The adapter. */
  protected final static ProviderIncidentAdapter adapter =
    new ProviderIncidentAdapter();

  /** Injected instance. */
  @Inject
  protected IncidentDAO incidentDAO;

  /**
   * Default constructor.
   */
  protected ProviderIncidentDAOImpl() {
    // The shared static adapter maps between ProviderIncidentDtls rows and ProviderIncident
    // objects for the base DAO.
    super(adapter, ProviderIncident.class);
  }

  /**
   * This method is used to convert standard incidents to provider incidents.
   * 
   * @param incidentSearchResults The incidents to convert.
   */
  protected List<ProviderIncident> convert(
    Set<Incident> incidentSearchResults) {

    // Sized to the search result count because each incident yields exactly one provider incident.
    List<ProviderIncident> providerIncidentResults =
      new ArrayList<ProviderIncident>(incidentSearchResults.size());

    for (Incident incident : incidentSearchResults) {
      // Each incident's own ID is read as the provider incident key, so the extension row is
      // expected to share the incident's identifier.
      providerIncidentResults.add(getExtension(incident));
    }

    return providerIncidentResults;
  }

  /**
   * This method is used to get the extension for the incident.
   * 
   * @param incident The incident to get the extension for.
   */
  protected ProviderIncident getExtension(Incident incident) {
    // Order of the returned list follows the iteration order of the incident set, which a Set does
    // not fix.
    return get(incident.getID());
  }

  /*
   * (non-Javadoc)
   * @see
   * norvora.provider.impl.ProviderIncidentDAO#searchByCase(long)
   */
  @Override
  public List<ProviderIncident> searchByCase(long caseID) {

    Set<Incident> incidentSearchResults = incidentDAO.searchByCase(caseID);

    return convert(incidentSearchResults);
  }

  /*
   * (non-Javadoc)
   * @see
   * norvora.provider.impl.ProviderIncidentDAO#searchByParticipant
   * (long)
   */
  @Override
  public List<ProviderIncident> searchByParticipant(long concernRoleID) {

    // Results come from the incident DAO's searchByParticipant1 and are then converted one by one,
    // so each match costs a further read.
    Set<Incident> incidentSearchResults =
      incidentDAO.searchByParticipant1(concernRoleID);

    return convert(incidentSearchResults);
  }
}
