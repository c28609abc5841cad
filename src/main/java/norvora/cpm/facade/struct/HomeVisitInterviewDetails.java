package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.HomeVisitInterviewDtls;

/**
 * One home visit interview with its attendee list as a single string and its context description.
 */
public final class HomeVisitInterviewDetails
  extends norvora.util.type.struct.Struct<HomeVisitInterviewDetails> {

  /** The list of attendees. */
  public String attendeeList = "";

  /** The context description details. */
  public ContextDescriptionDetails contextDescription =
    new ContextDescriptionDetails();

  /** The home visit interview details. */
  public HomeVisitInterviewDtls homeVisitInterviewDtls =
    new HomeVisitInterviewDtls();

  private static final long serialVersionUID = -1628445223L;
}
