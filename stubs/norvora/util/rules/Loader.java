// Stand-in for the platform, written for this project: a loader of rules data.
package norvora.util.rules;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Fills the items of a rules data object group from the store. A group's items load through
 * their loader the first time their value is asked for.
 */
public abstract class Loader {

  /**
   * Fills the items this loader is for.
   *
   * @param rulesParameters the rules run, holding its groups
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  protected abstract void load(RulesParameters rulesParameters)
    throws AppException, InformationalException;

  /**
   * Runs the loader.
   *
   * @param rulesParameters the rules run
   * @throws AppException on failure
   * @throws InformationalException on errors
   */
  public final void run(final RulesParameters rulesParameters)
    throws AppException, InformationalException {

    load(rulesParameters);
  }
}
