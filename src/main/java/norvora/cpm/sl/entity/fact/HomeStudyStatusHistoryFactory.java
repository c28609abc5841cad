package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the HomeStudyStatusHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.HomeStudyStatusHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.HomeStudyStatusHistory}.
 */
public final class HomeStudyStatusHistoryFactory extends norvora.cpm.sl.entity.base.HomeStudyStatusHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private HomeStudyStatusHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the HomeStudyStatusHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the HomeStudyStatusHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.HomeStudyStatusHistory newInstance() {

    // Keyed by the interface class, so any implementation registered for it takes precedence over
    // this default.
    norvora.cpm.sl.entity.intf.HomeStudyStatusHistory result =
      (norvora.cpm.sl.entity.intf.HomeStudyStatusHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.HomeStudyStatusHistory.class);

    if (result == null) {
      // Only reached when nothing is registered; the object useInstance returns is kept, not
      // necessarily the new one built here.
      result = (norvora.cpm.sl.entity.intf.HomeStudyStatusHistory) ProcessFactory.useInstance(
        new HomeStudyStatusHistoryFactory());
    }
    return result;
  }
}
