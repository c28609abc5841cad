// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.type;

import java.util.concurrent.atomic.AtomicLong;
import java.util.function.LongSupplier;

/**
 * Unique IDs for new records. By default a counter in memory; the data access stand-in may
 * replace it with its store's sequence ({@link #setGenerator}).
 */
public final class UniqueID {

  private static final AtomicLong counter = new AtomicLong(100000L);

  private static LongSupplier generator = counter::incrementAndGet;

  private UniqueID() {
  }

  /**
   * The next unique ID.
   *
   * @return a number not given before
   */
  public static long nextUniqueID() {

    return generator.getAsLong();
  }

  /**
   * The next unique ID of a named key set (all key sets share one series here).
   *
   * @param keySetName the key set, e.g. {@code DPTICKET}
   * @return a number not given before
   */
  public static long nextUniqueID(final String keySetName) {

    return nextUniqueID();
  }

  /**
   * Replaces where IDs come from.
   *
   * @param source the source of IDs, e.g. a database sequence
   */
  public static void setGenerator(final LongSupplier source) {

    generator = source;
  }
}
