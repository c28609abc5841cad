// Stand-in for the platform, written for this project: the data of one rules run.
package norvora.util.rules;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * One rules run: its global items and its rules data object groups by name.
 */
public class RulesParameters {

  private final ItemGroupGlobals globals = new ItemGroupGlobals();

  private final Map<String, ItemGroup> groups = new LinkedHashMap<>();

  /**
   * Makes a run with no groups.
   */
  public RulesParameters() {

    globals.setRulesParameters(this);
  }

  /**
   * The group of a name.
   *
   * @param name the group name
   * @return the group, or null when the run does not have it
   */
  public ItemGroup getRDO(final String name) {

    return groups.get(name);
  }

  /**
   * The global items of the run.
   *
   * @return the globals
   */
  public ItemGroupGlobals getGlobals() {

    return globals;
  }
}
