package norvora.cpm.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of interview attendee details.
 */
public final class InterviewAttendeeDtlsList
  extends Struct<InterviewAttendeeDtlsList> {

  // ___________________________________________________________________________
  public final ValueList<InterviewAttendeeDtls> dtls =
    new ValueList<InterviewAttendeeDtls>(InterviewAttendeeDtls.class);

  // ___________________________________________________________________________
  private static final long serialVersionUID = -24657406L;

}
