package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the RosterSubmissionDue process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.RosterSubmissionDue}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.RosterSubmissionDue}.
 */
public final class RosterSubmissionDueFactory extends norvora.cpm.sl.impl.RosterSubmissionDue {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private RosterSubmissionDueFactory() {
  }

  /**
   * Returns the registered implementation of the RosterSubmissionDue process, registering this
   * default when none is registered yet.
   *
   * @return the RosterSubmissionDue process implementation
   */
  public static norvora.cpm.sl.intf.RosterSubmissionDue newInstance() {

    // The lookup is keyed by the interface, so a registered implementation takes precedence over
    // this default. Casting null never throws, so the check below stays valid.
    norvora.cpm.sl.intf.RosterSubmissionDue result =
      (norvora.cpm.sl.intf.RosterSubmissionDue) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.RosterSubmissionDue.class);

    if (result == null) {
      // Only when nothing is registered. Callers get what useInstance hands back, not necessarily
      // this object.
      result = (norvora.cpm.sl.intf.RosterSubmissionDue) ProcessFactory.useInstance(
        new RosterSubmissionDueFactory());
    }
    return result;
  }
}
