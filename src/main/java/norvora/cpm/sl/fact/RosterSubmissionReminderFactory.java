package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the RosterSubmissionReminder process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.RosterSubmissionReminder}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.RosterSubmissionReminder}.
 */
public final class RosterSubmissionReminderFactory extends norvora.cpm.sl.impl.RosterSubmissionReminder {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private RosterSubmissionReminderFactory() {
  }

  /**
   * Returns the registered implementation of the RosterSubmissionReminder process, registering this
   * default when none is registered yet.
   *
   * @return the RosterSubmissionReminder process implementation
   */
  public static norvora.cpm.sl.intf.RosterSubmissionReminder newInstance() {

    // Keyed by the interface class, so any implementation already registered is returned instead
    // of this default. A null answer passes the cast and means nothing is registered yet.
    norvora.cpm.sl.intf.RosterSubmissionReminder result =
      (norvora.cpm.sl.intf.RosterSubmissionReminder) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.RosterSubmissionReminder.class);

    if (result == null) {
      // Reached only on null. The value returned by useInstance, not the fresh instance, becomes
      // the result.
      result = (norvora.cpm.sl.intf.RosterSubmissionReminder) ProcessFactory.useInstance(
        new RosterSubmissionReminderFactory());
    }
    return result;
  }
}
