// Stand-in for the platform, written for this project: a class of a CREOLE rule set.
package norvora.creole.ruleitem;

/**
 * A rule class of a CREOLE rule set.
 */
public final class RuleClass {

  private final String name;

  /**
   * Makes a rule class.
   *
   * @param name its name
   */
  public RuleClass(final String name) {

    this.name = name;
  }

  /**
   * The class name.
   *
   * @return the name
   */
  public String name() {

    return name;
  }

  @Override
  public String toString() {

    return name;
  }
}
