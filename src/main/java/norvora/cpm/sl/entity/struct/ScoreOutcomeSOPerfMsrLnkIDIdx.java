package norvora.cpm.sl.entity.struct;

/**
 * Index for finding score outcomes by performance measure link; it shares its UID with other
 * one-long structs, and zero means unset.
 */
public final class ScoreOutcomeSOPerfMsrLnkIDIdx extends
  norvora.util.type.struct.Struct<ScoreOutcomeSOPerfMsrLnkIDIdx> {

  /**
   * Unique identification of the SO Performance Measure Link record.
   * 
   */
  public long soPerformanceMeasureLinkID = 0L;

  /**************************************************
   * DATABASE SERIALISED FORM CHECK:
   ***************************************************/
  private static final long serialVersionUID = 999795048L;

}
