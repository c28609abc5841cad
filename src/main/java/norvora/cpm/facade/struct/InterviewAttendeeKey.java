package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Struct for Interview Attendee key to attend an interview.
 */
public final class InterviewAttendeeKey extends Struct<InterviewAttendeeKey> {

  /** Interview Attendee key */
  public norvora.cpm.sl.struct.InterviewAttendeeKey interviewAttendeeKey =
    new norvora.cpm.sl.struct.InterviewAttendeeKey();

  /**
   * The nested key is created eagerly, so readers never see null; its simple name matches this
   * class, hence the fully qualified type.
   */
  private static final long serialVersionUID = 2133543219L;
}
