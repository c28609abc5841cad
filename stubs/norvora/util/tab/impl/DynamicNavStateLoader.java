// Stand-in for the platform, written for this project: sets the state of a page's navigation.
package norvora.util.tab.impl;

import java.util.Map;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Sets which navigation tabs of a page are shown and enabled, from the page's parameters.
 */
public interface DynamicNavStateLoader {

  /**
   * Sets the state of navigation tabs.
   *
   * @param navigationState the state to change
   * @param pageParameters the page parameters by name
   * @param idsToUpdate the IDs of the tabs to set
   * @return the state
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  NavigationState loadNavState(NavigationState navigationState,
    Map<String, String> pageParameters, String[] idsToUpdate)
    throws AppException, InformationalException;
}
