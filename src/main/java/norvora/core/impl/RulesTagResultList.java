package norvora.core.impl;

import java.util.ArrayList;
import java.util.List;

import norvora.util.rules.Interrule;

/**
 * The tags that rules give for an objective (each with its name, type and value), as a list.
 */
public class RulesTagResultList {

  private final List<Interrule.Tag> tags;

  /**
   * A list of the tags given.
   *
   * @param tags the tags, or null for none
   */
  public RulesTagResultList(final List<Interrule.Tag> tags) {

    // The tags are copied, so later changes to the list given do not show here. A null list gives
    // no tags.
    this.tags = tags == null ? new ArrayList<Interrule.Tag>()
      : new ArrayList<Interrule.Tag>(tags);
  }

  /**
   * Whether there are no tags.
   *
   * @return true when the list is empty
   */
  public boolean isEmpty() {

    return tags.isEmpty();
  }

  /**
   * The number of tags.
   *
   * @return the count
   */
  public int size() {

    return tags.size();
  }

  /**
   * A tag.
   *
   * @param index its position, from 0
   * @return the tag
   */
  public Interrule.Tag item(final int index) {

    // An index outside 0 to size() - 1 throws IndexOutOfBoundsException.
    return tags.get(index);
  }
}
