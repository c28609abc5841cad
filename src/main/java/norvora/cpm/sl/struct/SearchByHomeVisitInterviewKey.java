package norvora.cpm.sl.struct;

/**
 * A struct to hold
 *
 * <p> homeVisitInterviewID.</p>
 */
 public final class SearchByHomeVisitInterviewKey
  extends norvora.util.type.struct.Struct<SearchByHomeVisitInterviewKey> {
  
  /**
   * Sole field of this key, so the search filters by interview ID alone.
   */
  public long homeVisitInterviewID = 0;
  
 //Serialisation Id
 private static final long serialVersionUID = 999795048L;
}
