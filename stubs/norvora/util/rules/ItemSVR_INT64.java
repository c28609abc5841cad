// Stand-in for the platform, written for this project: a whole-number rules data item.
package norvora.util.rules;

/**
 * A whole-number item of a rules data object.
 */
public class ItemSVR_INT64 extends ItemBase<Long> {

  /**
   * Makes the item and adds it to its group.
   *
   * @param name the item name
   * @param description the description
   * @param domain the domain
   * @param loader the loader
   * @param defaultText the default, as text (empty for 0)
   * @param input whether the item is an input
   * @param output whether the item is an output
   * @param group the group
   */
  public ItemSVR_INT64(final String name, final String description, final String domain,
    final Loader loader, final String defaultText, final boolean input, final boolean output,
    final ItemGroup group) {

    super(name, description, domain, loader, group,
      defaultText == null || defaultText.isEmpty() ? 0L : Long.valueOf(defaultText));
  }

  /**
   * Sets the value.
   *
   * @param newValue the value
   */
  public void setValue(final long newValue) {

    set(newValue);
  }
}
