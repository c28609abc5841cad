package norvora.cpm.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * InterviewAttendee Index struct
 */
public final class InterviewAttendeeIndexStruct1
  extends Struct<InterviewAttendeeIndexStruct1> {

  // ___________________________________________________________________________
  /**
   * Home visit interview ID
   */
  public long homeVisitInterviewID = 0;

  // ___________________________________________________________________________
  private static final long serialVersionUID = 999795048L;

}
