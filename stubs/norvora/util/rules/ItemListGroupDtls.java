// Stand-in for the platform, written for this project: one entry of a list of rules data.
package norvora.util.rules;

/**
 * One entry of an {@link ItemListGroup}: a group of items.
 */
public class ItemListGroupDtls extends ItemGroup {

  /**
   * Makes an entry.
   *
   * @param name the list's name
   * @param description the description
   */
  public ItemListGroupDtls(final String name, final String description) {

    super(name, description);
  }

  /**
   * The item that describes the entry in a list.
   *
   * @return the item, or null
   */
  public ItemBase<?> getDescItem() {

    return null;
  }
}
