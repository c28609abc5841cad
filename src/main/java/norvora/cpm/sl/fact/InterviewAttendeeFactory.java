package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the InterviewAttendee process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.InterviewAttendee}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.base.InterviewAttendee}.
 */
public final class InterviewAttendeeFactory extends norvora.cpm.sl.base.InterviewAttendee {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private InterviewAttendeeFactory() {
  }

  /**
   * Returns the registered implementation of the InterviewAttendee entity, registering this
   * default when none is registered yet.
   *
   * @return the InterviewAttendee entity implementation
   */
  public static norvora.cpm.sl.intf.InterviewAttendee newInstance() {

    // Keyed by the interface, not this factory, so any registered implementation is returned
    // instead of the default. Casting a null result never throws.
    norvora.cpm.sl.intf.InterviewAttendee result =
      (norvora.cpm.sl.intf.InterviewAttendee) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.InterviewAttendee.class);

    if (result == null) {
      // The value useInstance returns is kept, not the new object, so callers get what
      // ProcessFactory holds.
      result = (norvora.cpm.sl.intf.InterviewAttendee) ProcessFactory.useInstance(
        new InterviewAttendeeFactory());
    }
    return result;
  }
}
