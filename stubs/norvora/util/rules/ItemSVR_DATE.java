// Stand-in for the platform, written for this project: a date rules data item.
package norvora.util.rules;

import norvora.util.type.Date;

/**
 * A date item of a rules data object.
 */
public class ItemSVR_DATE extends ItemBase<Date> {

  /**
   * Makes the item and adds it to its group.
   *
   * @param name the item name
   * @param description the description
   * @param domain the domain
   * @param loader the loader
   * @param defaultText the default, {@code yyyy-MM-dd} (empty for the zero date)
   * @param input whether the item is an input
   * @param output whether the item is an output
   * @param group the group
   */
  public ItemSVR_DATE(final String name, final String description, final String domain,
    final Loader loader, final String defaultText, final boolean input, final boolean output,
    final ItemGroup group) {

    super(name, description, domain, loader, group,
      defaultText == null || defaultText.isEmpty() ? Date.kZeroDate : Date.getDate(defaultText));
  }

  /**
   * Sets the value.
   *
   * @param newValue the value
   */
  public void setValue(final Date newValue) {

    set(newValue);
  }
}
