// Stand-in for the platform, written for this project: a group of rules data items.
package norvora.util.rules;

import java.util.ArrayList;
import java.util.List;

/**
 * A rules data object: a named group of items.
 */
public class ItemGroup {

  private final String name;

  private final String description;

  private final List<ItemBase<?>> items = new ArrayList<>();

  private RulesParameters rulesParameters;

  /**
   * Makes a group.
   *
   * @param name the group name
   * @param description the description, {@code locale|text}
   */
  public ItemGroup(final String name, final String description) {

    this.name = name;
    this.description = description;
  }

  /**
   * The group name.
   *
   * @return the name
   */
  public String getName() {

    return name;
  }

  /**
   * The description.
   *
   * @return the description
   */
  public String getDescription() {

    return description;
  }

  /**
   * The name of the set of groups this group belongs to.
   *
   * @return the set name, empty unless a group says
   */
  public String getRDOGroupName() {

    return "";
  }

  void add(final ItemBase<?> item) {

    items.add(item);
  }

  /**
   * The rules run this group is part of.
   *
   * @return the run, or null
   */
  public RulesParameters getRulesParameters() {

    return rulesParameters;
  }

  void setRulesParameters(final RulesParameters rulesParameters) {

    this.rulesParameters = rulesParameters;
  }
}
