package norvora.cpm.sl.entity.struct;

/**
 * An object that represents the primary key for the Score Outcome object.
 * 
 */
public final class ScoreOutcomeKey extends
  norvora.util.type.struct.Struct<ScoreOutcomeKey> {

  /**
   * The primary key for the Score Outcome object.
   * 
   */
  public long scoreOutcomeID = 0L;

  /**************************************************
   * DATABASE SERIALISED FORM CHECK:
   ***************************************************/
  private static final long serialVersionUID = 999795048L;

}
