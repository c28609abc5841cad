// Stand-in for the platform, written for this project: a CREOLE rule set read for use.
package norvora.creole.ruleitem;

import java.util.Collections;
import java.util.List;

/**
 * A CREOLE rule set: its name and its rule classes, in definition order.
 */
public final class RuleSet {

  private final String name;

  private final List<RuleClass> classes;

  /**
   * Makes a rule set.
   *
   * @param name its name
   * @param classes its classes
   */
  public RuleSet(final String name, final List<RuleClass> classes) {

    this.name = name;
    this.classes = List.copyOf(classes);
  }

  /**
   * The rule set name.
   *
   * @return the name
   */
  public String name() {

    return name;
  }

  /**
   * The rule classes, in definition order.
   *
   * @return the classes
   */
  public List<RuleClass> classes() {

    return Collections.unmodifiableList(classes);
  }
}
