// Stand-in for the platform, written for this project: makes the CREOLE rule set entity.
package norvora.creole.database.fact;

import norvora.creole.database.impl.CREOLERuleSetImpl;
import norvora.creole.database.intf.CREOLERuleSet;

/**
 * Makes {@link CREOLERuleSet} objects.
 */
public final class CREOLERuleSetFactory {

  private CREOLERuleSetFactory() {
  }

  /**
   * A CREOLE rule set entity object.
   *
   * @return the object
   */
  public static CREOLERuleSet newInstance() {

    return new CREOLERuleSetImpl();
  }
}
