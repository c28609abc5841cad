package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Holds one score outcome: the score range from minimumScore to maximumScore that maps to an
 * outcome.
 */
public final class ScoreOutcomeDetails extends
    Struct<ScoreOutcomeDetails> {

  // Default constructor
  public ScoreOutcomeDetails() {

  }

  // Fields
  public long scoreOutcomeID = 0L;

  /**
   * Links this outcome to a performance measure; zero means no link is set.
   */
  public long soPerformanceMeasureLinkID = 0L;

  /**
   * Lower bound of the score range; nothing here checks it against maximumScore.
   */
  public int minimumScore = 0;

  public int maximumScore = 0;

  /** Description of the outcome. */
  public String outcome = "";

  /** <b>Code Table:</b> RECORDSTATUS */
  public String recordStatus = "";

  /**
   * Version number of Score Outcome. Version number is needed when the record
   * is edited, the properties should be edited only if the version number
   * matches; else the edit should result in an error
   */
  public int versionNo = 0;

  /**
   * indicate whether 'delete' make, false remove the detail Link, true set the
   * detail link status
   */
  public boolean displayLinkInd = false;

  private static final long serialVersionUID = -2076945312L;

}
