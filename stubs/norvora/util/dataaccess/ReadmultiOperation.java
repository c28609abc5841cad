// Stand-in for the platform, written for this project: the consumer of the rows of a multiple
// read.
package norvora.util.dataaccess;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;

/**
 * Receives the rows of a multiple read one at a time, each in a new result struct.
 *
 * @param <T> the result struct
 */
public abstract class ReadmultiOperation<T> {

  /**
   * Called by subclasses.
   */
  protected ReadmultiOperation() {
  }

  /**
   * Takes one row.
   *
   * @param dtls the row, a new struct
   * @return true to go on to the next row, false to stop the read
   * @throws AppException to fail the read
   * @throws InformationalException to fail the read
   */
  public abstract boolean operation(T dtls) throws AppException, InformationalException;
}
