package norvora.cpm.sl.entity.struct;

/**
 * This entity is used to define the score outcomes for a service offering.
 * 
 */
public final class ScoreOutcomeDtls extends
  norvora.util.type.struct.Struct<ScoreOutcomeDtls> {

  /**
   * The primary key of the Score Outcome object.
   * 
   */
  public long scoreOutcomeID = 0L;

  /**
   * The service offering performance measure.
   * 
   */
  public long soPerformanceMeasureLinkID = 0L;

  /**
   * The minimum score required to get the outcome.
   * 
   */
  public int minimumScore = 0;

  /**
   * The maximum score required to get the outcome.
   * 
   */
  public int maximumScore = 0;

  /**
   * The score outcome.
   * 
   */
  public String outcome = "";

  /**
   * The status of a record.
   * 
   */
  public String recordStatus = "";

  /**
   * The version number which is used to control concurrent access.
   * 
   */
  public int versionNo = 0;

  /**************************************************
   * DATABASE SERIALISED FORM CHECK:
   ***************************************************/
  private static final long serialVersionUID = -273657897L;

}
