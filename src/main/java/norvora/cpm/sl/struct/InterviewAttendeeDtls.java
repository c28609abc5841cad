package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of an interview attendee record.
 */
public final class InterviewAttendeeDtls
  extends Struct<InterviewAttendeeDtls> {

  // ___________________________________________________________________________
  public long interviewAttendeeID = 0;

  // ___________________________________________________________________________
  public long homeVisitInterviewID = 0;

  // ___________________________________________________________________________
  public long providerPartyID = 0;

  // ___________________________________________________________________________
  public int versionNo = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 1215607275L;

}
