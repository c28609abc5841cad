package norvora.cpm.facade.struct;

import norvora.cpm.sl.struct.InterviewAttendeeDtls;
import norvora.util.type.struct.Struct;

/**
 * Struct for ProviderInterview attendee details and  attendee name.
 */
public final class InterviewAttendeeDetails
  extends Struct<InterviewAttendeeDetails> {

  /** name of the interview attendee */
  public String attendeeName = "";

  /** Interview Attendee details */
  public InterviewAttendeeDtls interviewAttendeeDtls =
    new InterviewAttendeeDtls();

  /**
   * The nested details struct is created eagerly, so it is never null and callers fill its fields
   * in place.
   */
  private static final long serialVersionUID = -1806491920L;
}
