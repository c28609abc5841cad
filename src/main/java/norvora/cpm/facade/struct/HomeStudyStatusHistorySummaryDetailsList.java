package norvora.cpm.facade.struct;

/**
 * Status history summaries together with their context description. The list field is final, so it
 * is filled in place and never replaced.
 */
public final class HomeStudyStatusHistorySummaryDetailsList
  extends
    norvora.util.type.struct.Struct<HomeStudyStatusHistorySummaryDetailsList> {

  /** The context description details. */
  public ContextDescriptionDetails contextDescription =
    new ContextDescriptionDetails();

  /** The list of the home study status history details. */
  public final norvora.util.type.ValueList<HomeStudyStatusHistorySummaryDetails> detailsList =
    new norvora.util.type.ValueList<HomeStudyStatusHistorySummaryDetails>( HomeStudyStatusHistorySummaryDetails.class );

  private static final long serialVersionUID = 503650896L;
}
