// Stand-in for the platform, written for this project: a small working replacement of the
// missing norvora.util package, with the members the project calls.
package norvora.util.resources;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.logging.Logger;

/**
 * Diagnostic logging. The level is the setting {@code norvora.trace.level} (0 off, the default;
 * 1 on).
 */
public final class Trace {

  /** Tracing switched on. */
  public static final int kTraceOn = 1;

  /** The application's logger. */
  public static final Logger kTopLevelLogger = Logger.getLogger("norvora");

  private Trace() {
  }

  /**
   * Whether tracing is at least at a level.
   *
   * @param level the level
   * @return true when the configured level is that or higher
   */
  public static boolean atLeast(final int level) {

    final String configured = Configuration.getProperty("norvora.trace.level");
    int current = 0;
    if (configured != null && !configured.trim().isEmpty()) {
      current = Integer.parseInt(configured.trim());
    }
    return current >= level;
  }

  /**
   * The stack trace of an exception as text.
   *
   * @param throwable the exception
   * @return the stack trace
   */
  public static String exceptionStackTraceAsString(final Throwable throwable) {

    final StringWriter text = new StringWriter();
    throwable.printStackTrace(new PrintWriter(text));
    return text.toString();
  }
}
