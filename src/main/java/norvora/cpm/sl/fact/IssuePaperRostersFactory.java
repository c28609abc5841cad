package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the IssuePaperRosters process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.IssuePaperRosters}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.IssuePaperRosters}.
 */
public final class IssuePaperRostersFactory extends norvora.cpm.sl.impl.IssuePaperRosters {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private IssuePaperRostersFactory() {
  }

  /**
   * Returns the registered implementation of the IssuePaperRosters process, registering this
   * default when none is registered yet.
   *
   * @return the IssuePaperRosters process implementation
   */
  public static norvora.cpm.sl.intf.IssuePaperRosters newInstance() {

    // The lookup is keyed by the interface class, so a registered implementation takes precedence.
    // A null from getInstance casts without error and means none is registered.
    norvora.cpm.sl.intf.IssuePaperRosters result =
      (norvora.cpm.sl.intf.IssuePaperRosters) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.IssuePaperRosters.class);

    if (result == null) {
      // Only reached on null. The value useInstance returns is kept rather than the fresh object.
      result = (norvora.cpm.sl.intf.IssuePaperRosters) ProcessFactory.useInstance(
        new IssuePaperRostersFactory());
    }
    return result;
  }
}
