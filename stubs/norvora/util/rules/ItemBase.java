// Stand-in for the platform, written for this project: a rules data item.
package norvora.util.rules;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * One value of a rules data object. When it has no value yet, {@link #getValue} runs its loader
 * first; {@link #getValueNoLoad} never loads.
 *
 * @param <T> the value type
 */
public abstract class ItemBase<T> {

  private final String name;

  private final String description;

  private final Loader loader;

  private final ItemGroup group;

  private T value;

  private boolean set;

  /**
   * Makes an item and adds it to its group.
   *
   * @param name the item name
   * @param description the description, {@code locale|text}
   * @param domain the domain of the value (not used by the stand-in)
   * @param loader the loader that fills it, or null
   * @param group the group it belongs to
   * @param initial the value it has before it is set
   */
  protected ItemBase(final String name, final String description, final String domain,
    final Loader loader, final ItemGroup group, final T initial) {

    this.name = name;
    this.description = description;
    this.loader = loader;
    this.group = group;
    this.value = initial;
    if (group != null) {
      group.add(this);
    }
  }

  /**
   * The item name.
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
   * The value, loaded first when it has not been set.
   *
   * @return the value
   * @throws AppException when the loader fails
   * @throws InformationalException when the loader reports errors
   */
  public T getValue() throws AppException, InformationalException {

    if (!set && loader != null && group != null && group.getRulesParameters() != null) {
      loader.run(group.getRulesParameters());
    }
    return value;
  }

  /**
   * The value as it stands, without loading.
   *
   * @return the value
   */
  public T getValueNoLoad() {

    return value;
  }

  /**
   * Sets the value.
   *
   * @param newValue the value
   */
  protected void set(final T newValue) {

    value = newValue;
    set = true;
  }

  /**
   * {@code name=value}.
   */
  @Override
  public String toString() {

    return name + "=" + value;
  }
}
