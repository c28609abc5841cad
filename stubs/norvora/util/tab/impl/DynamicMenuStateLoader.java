// Stand-in for the platform, written for this project: sets the state of a page's menu.
package norvora.util.tab.impl;

import java.util.Map;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Sets which menu entries of a page are shown and enabled, from the page's parameters.
 */
public interface DynamicMenuStateLoader {

  /**
   * Sets the state of menu entries.
   *
   * @param menuState the state to change
   * @param pageParameters the page parameters by name
   * @param idsToUpdate the IDs of the entries to set
   * @return the state
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  MenuState loadMenuState(MenuState menuState, Map<String, String> pageParameters,
    String[] idsToUpdate) throws AppException, InformationalException;
}
