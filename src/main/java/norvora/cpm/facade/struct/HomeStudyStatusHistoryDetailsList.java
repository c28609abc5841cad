/*
 * Holds HomeStudyStatusHistoryDetails rows in a ValueList built with the element class; the list
 * reference is final, so callers fill it in place rather than replacing it.
 */
package norvora.cpm.facade.struct;

public final class HomeStudyStatusHistoryDetailsList
  extends norvora.util.type.struct.Struct<HomeStudyStatusHistoryDetailsList> {

  /** The list of HomeStudyStatusHistoryDetails. */
  public final norvora.util.type.ValueList<HomeStudyStatusHistoryDetails> homeStudyStatusHistoryDetails =
    new norvora.util.type.ValueList<HomeStudyStatusHistoryDetails>( HomeStudyStatusHistoryDetails.class );

  private static final long serialVersionUID = -510444800L;
}
