// Stand-in for the platform, written for this project: visible/enabled state of page items.
package norvora.util.tab.impl;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The visible and enabled state of the items (menu entries or navigation tabs) of a page, by
 * item ID. An item not set is visible and enabled.
 */
public abstract class TabItemState {

  private final Map<String, Boolean> visible = new LinkedHashMap<>();

  private final Map<String, Boolean> enabled = new LinkedHashMap<>();

  /**
   * Shows or hides items.
   *
   * @param value true to show
   * @param ids the item IDs
   */
  public void setVisible(final boolean value, final String... ids) {

    for (final String id : ids) {
      visible.put(id, value);
    }
  }

  /**
   * Enables or disables items.
   *
   * @param value true to enable
   * @param ids the item IDs
   */
  public void setEnabled(final boolean value, final String... ids) {

    for (final String id : ids) {
      enabled.put(id, value);
    }
  }

  /**
   * Whether an item is visible.
   *
   * @param id the item ID
   * @return true unless hidden
   */
  public boolean isVisible(final String id) {

    return visible.getOrDefault(id, Boolean.TRUE);
  }

  /**
   * Whether an item is enabled.
   *
   * @param id the item ID
   * @return true unless disabled
   */
  public boolean isEnabled(final String id) {

    return enabled.getOrDefault(id, Boolean.TRUE);
  }

  /**
   * The items set, as {@code id(visible,enabled)}.
   */
  @Override
  public String toString() {

    final StringBuilder text = new StringBuilder(getClass().getSimpleName()).append('{');
    final java.util.Set<String> ids = new java.util.LinkedHashSet<>(visible.keySet());
    ids.addAll(enabled.keySet());
    String separator = "";
    for (final String id : ids) {
      text.append(separator).append(id).append('(').append(isVisible(id) ? "visible" : "hidden")
        .append(',').append(isEnabled(id) ? "enabled" : "disabled").append(')');
      separator = ", ";
    }
    return text.append('}').toString();
  }
}
