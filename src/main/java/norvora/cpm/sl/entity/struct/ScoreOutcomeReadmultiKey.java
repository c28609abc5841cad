package norvora.cpm.sl.entity.struct;

/**
 * An object that represents the performance measure link object used to find the
 * Score Outcomes for a performance measure link.
 * 
 */
public final class ScoreOutcomeReadmultiKey extends
  norvora.util.type.struct.Struct<ScoreOutcomeReadmultiKey> {

  /**
   * The service offering performance measure for which score outcomes
   * need to be found.
   * 
   */
  public long soPerformanceMeasureLinkID = 0L;

  /**************************************************
   * DATABASE SERIALISED FORM CHECK:
   ***************************************************/
  private static final long serialVersionUID = 999795048L;

}
