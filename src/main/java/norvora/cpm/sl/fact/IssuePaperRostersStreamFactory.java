package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the IssuePaperRostersStream process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.IssuePaperRostersStream}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.IssuePaperRostersStream}.
 */
public final class IssuePaperRostersStreamFactory extends norvora.cpm.sl.impl.IssuePaperRostersStream {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private IssuePaperRostersStreamFactory() {
  }

  /**
   * Returns the registered implementation of the IssuePaperRostersStream process, registering this
   * default when none is registered yet.
   *
   * @return the IssuePaperRostersStream process implementation
   */
  public static norvora.cpm.sl.intf.IssuePaperRostersStream newInstance() {

    // The lookup uses the interface class as key, so any registered implementation is returned
    // instead of this default. A null result passes the cast and means nothing is registered yet.
    norvora.cpm.sl.intf.IssuePaperRostersStream result =
      (norvora.cpm.sl.intf.IssuePaperRostersStream) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.IssuePaperRostersStream.class);

    if (result == null) {
      // Only reached when nothing is registered. The object useInstance hands back is what callers
      // receive, not necessarily the new one.
      result = (norvora.cpm.sl.intf.IssuePaperRostersStream) ProcessFactory.useInstance(
        new IssuePaperRostersStreamFactory());
    }
    return result;
  }
}
