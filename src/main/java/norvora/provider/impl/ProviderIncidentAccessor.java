package norvora.provider.impl;

import norvora.incident.impl.IncidentAccessor;
import norvora.place.impl.CompartmentAccessor;
import norvora.util.persistence.StandardEntity;

/**
 * Facade interface for incident and provider operations.
 * 
 */
public interface ProviderIncidentAccessor extends StandardEntity {

  /**
   * Returns whether a provder is associated with the incident.
   * 
   * @return <code>true</code> if a provider is associated.
   */
  boolean isProviderFacility();

  /**
   * Returns the incident owner.
   * 
   * @return Owner compartment.
   */
  CompartmentAccessor getCompartment();

  /**
   * Returns the incident.
   * 
   * @return Incident.
   */
  IncidentAccessor getIncident();
}
