// Stand-in for the platform, written for this project: the rows that a dynamic SQL read gives.
package norvora.util.dataaccess;

import norvora.util.type.ValueList;

/**
 * The rows of a {@link DynamicDataAccess} read, one result struct each, in order.
 *
 * @param <T> the result struct
 */
public class NorvoraValueList<T> extends ValueList<T> {

  private static final long serialVersionUID = 1L;

  /**
   * An empty list.
   *
   * @param elementClass the result struct
   */
  public NorvoraValueList(final Class<T> elementClass) {

    super(elementClass);
  }
}
