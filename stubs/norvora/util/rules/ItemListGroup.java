// Stand-in for the platform, written for this project: a list of rules data entries.
package norvora.util.rules;

import java.util.ArrayList;
import java.util.List;

/**
 * A rules data object that holds a list of entries, each an {@link ItemListGroupDtls}. A loader
 * fills it: {@link #startLoader}, then for each entry {@link #insertIfRequired} and
 * {@link #setCurrentPos} and the entry's items set through {@link #getCurrentGroup}, then
 * {@link #endLoader}.
 */
public abstract class ItemListGroup extends ItemGroup {

  private final List<ItemListGroupDtls> entries = new ArrayList<>();

  private int currentPos;

  private int loadedCount;

  private Loader loader;

  /**
   * Makes an empty list.
   *
   * @param name the list name
   * @param description the description
   */
  public ItemListGroup(final String name, final String description) {

    super(name, description);
  }

  /**
   * Makes a new entry of the list's kind.
   *
   * @return the entry
   */
  protected abstract ItemListGroupDtls newDtlsInstance();

  /**
   * Sets the loader that fills the list.
   *
   * @param loader the loader
   */
  public void setLoader(final Loader loader) {

    this.loader = loader;
  }

  /**
   * Starts filling the list.
   */
  public void startLoader() {

    loadedCount = 0;
    currentPos = 0;
  }

  /**
   * Makes sure the list has an entry at a position, adding new entries up to it.
   *
   * @param pos the position from 0
   */
  public void insertIfRequired(final int pos) {

    while (entries.size() <= pos) {
      entries.add(newDtlsInstance());
    }
    loadedCount = Math.max(loadedCount, pos + 1);
  }

  /**
   * Makes a position the current one.
   *
   * @param pos the position from 0
   */
  public void setCurrentPos(final int pos) {

    currentPos = pos;
  }

  /**
   * The entry at the current position.
   *
   * @return the entry
   */
  public ItemListGroupDtls getCurrentGroup() {

    return entries.get(currentPos);
  }

  /**
   * Ends filling the list: entries past the last one loaded are dropped.
   */
  public void endLoader() {

    while (entries.size() > loadedCount) {
      entries.remove(entries.size() - 1);
    }
  }

  /**
   * The number of entries.
   *
   * @return the size
   */
  public int size() {

    return entries.size();
  }

  /**
   * The entry at a position.
   *
   * @param pos the position from 0
   * @return the entry
   */
  public ItemListGroupDtls get(final int pos) {

    return entries.get(pos);
  }
}
