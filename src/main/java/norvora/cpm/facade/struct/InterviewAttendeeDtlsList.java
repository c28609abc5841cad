package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Struct for list of ProviderInterview attendee details and attendee names.
 */
public final class InterviewAttendeeDtlsList
  extends Struct<InterviewAttendeeDtlsList> {

  /** Interview Attendee Detail along with attendee names */
  public final ValueList<InterviewAttendeeDetails> attendeeListDtls =
    new ValueList<InterviewAttendeeDetails>(InterviewAttendeeDetails.class);

  /**
   * The list is final and starts empty; callers add attendee entries rather than assign a new
   * list.
   */
  private static final long serialVersionUID = -1857786983L;
}
