package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.HomeVisitInterviewDtlsList;

/**
 * Entity list of home visit interviews together with their context description. Both fields start
 * as empty structs.
 */
public final class HomeVisitInterviewDetailsList
  extends norvora.util.type.struct.Struct<HomeVisitInterviewDetailsList> {

  /** The context description details. */
  public ContextDescriptionDetails contextDescription =
    new ContextDescriptionDetails();

  /** The list of the home visit interview details. */
  public HomeVisitInterviewDtlsList dtls =
    new HomeVisitInterviewDtlsList();

  private static final long serialVersionUID = 852345341L;
}
