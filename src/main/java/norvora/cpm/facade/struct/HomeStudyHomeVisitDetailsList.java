package norvora.cpm.facade.struct;

/**
 * List of home visit rows. The field is final, so callers add to this list rather than replace it.
 */
public final class HomeStudyHomeVisitDetailsList
  extends norvora.util.type.struct.Struct<HomeStudyHomeVisitDetailsList> {

  /** The list of home study home visits and related details. */
  public final norvora.util.type.ValueList<HomeStudyHomeVisitDetails> homeSudyHomeVisitDetailsList =
    new norvora.util.type.ValueList<HomeStudyHomeVisitDetails>( HomeStudyHomeVisitDetails.class );

  private static final long serialVersionUID = -730526688L;
}
