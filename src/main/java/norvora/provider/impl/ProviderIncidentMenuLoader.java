/*
 * Adjusts the incident page menu to the Incident named by the "incidentID" page parameter: when
 * that Incident is closed, the Edit and AddParticipant entries are disabled. In any other state
 * the menu is returned unchanged.
 */
package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.codetable.impl.INCIDENTSTATUSEntry;
import norvora.incident.impl.Incident;
import norvora.incident.impl.IncidentDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.tab.impl.DynamicMenuStateLoader;
import norvora.util.tab.impl.MenuState;

import java.util.Map;

/**
 * Provider Incident menu state loader
 */
public class ProviderIncidentMenuLoader implements DynamicMenuStateLoader {

  @Inject
  protected IncidentDAO incidentDAO;

  /**
   * Injects the dependencies of this loader.
   */
  public ProviderIncidentMenuLoader() {

    // Fills the @Inject field from the shared injector, which the DAO field needs when the loader
    // is created with new.
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public MenuState loadMenuState(MenuState menuState,
    Map<String, String> pageParameters, String[] idsToUpdate)
    throws AppException, InformationalException {

    // The given state is changed in place and the same object is returned.
    MenuState returnState = menuState;

    // Long.parseLong throws NumberFormatException if the parameter is absent or not numeric.
    final Incident incidentObj =
      incidentDAO.get(Long.parseLong(pageParameters.get("incidentID")));

    // All tabs and links need to be in required state
    if (INCIDENTSTATUSEntry.CLOSED.equals(
      incidentObj.getLifecycleState())) {
      returnState.setEnabled(false, new String[] {"Edit"});
      returnState.setEnabled(false, new String[] {"AddParticipant"});
    }

    return returnState;
  }
}
