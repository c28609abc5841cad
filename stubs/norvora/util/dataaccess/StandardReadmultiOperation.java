// Stand-in for the platform, written for this project: the multiple read consumer that adds
// the rows to a list.
package norvora.util.dataaccess;

import norvora.util.type.ValueList;

/**
 * Adds each row to a list, up to a maximum number of rows; the rows past it are not read.
 *
 * @param <T> the result struct
 */
public class StandardReadmultiOperation<T> extends ReadmultiOperation<T> {

  private final int maximum;

  private final ValueList<T> list;

  private int count;

  /**
   * A consumer filling a list.
   *
   * @param maximum the most rows to add; zero or less for no limit
   * @param list the list to add the rows to
   * @param forUpdate not used by the stand-in
   */
  public StandardReadmultiOperation(final int maximum, final ValueList<T> list,
    final boolean forUpdate) {

    this.maximum = maximum;
    this.list = list;
  }

  /**
   * Adds the row to the list.
   *
   * @param dtls the row
   * @return false once the maximum is reached
   */
  @Override
  public boolean operation(final T dtls) {

    if (maximum > 0 && count >= maximum) {
      return false;
    }
    list.add(dtls);
    count++;
    return maximum <= 0 || count < maximum;
  }
}
