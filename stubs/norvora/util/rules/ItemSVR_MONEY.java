// Stand-in for the platform, written for this project: a money rules data item.
package norvora.util.rules;

import norvora.util.type.Money;

/**
 * A money item of a rules data object.
 */
public class ItemSVR_MONEY extends ItemBase<Money> {

  /**
   * Makes the item and adds it to its group.
   *
   * @param name the item name
   * @param description the description
   * @param domain the domain
   * @param loader the loader
   * @param defaultText the default, as text (empty for zero)
   * @param input whether the item is an input
   * @param output whether the item is an output
   * @param group the group
   */
  public ItemSVR_MONEY(final String name, final String description, final String domain,
    final Loader loader, final String defaultText, final boolean input, final boolean output,
    final ItemGroup group) {

    super(name, description, domain, loader, group,
      defaultText == null || defaultText.isEmpty() ? Money.kZeroMoney : new Money(defaultText));
  }

  /**
   * Sets the value.
   *
   * @param newValue the value
   */
  public void setValue(final Money newValue) {

    set(newValue);
  }

  /**
   * Sets the value from an amount.
   *
   * @param amount the amount
   */
  public void setValue(final double amount) {

    set(new Money(amount));
  }
}
