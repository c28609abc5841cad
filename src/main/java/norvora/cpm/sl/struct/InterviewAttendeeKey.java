package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * InterviewAttendee keys struct
 */
public final class InterviewAttendeeKey
  extends Struct<InterviewAttendeeKey> {

  // ___________________________________________________________________________
  /**
   * Attendee Id
   */
  public long interviewAttendeeID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
