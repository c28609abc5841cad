package norvora.cpm.workflowprocesses.homestudy.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Structure to hold information about a home study.
 */
public final class HomeStudyDetails extends Struct<HomeStudyDetails> {

  /**
   * The annotation is needed because this constant hides the one declared by Struct. The value is
   * fixed, so serialized forms stay compatible only while the fields keep their layout.
   */
  @SuppressWarnings("hiding")
  private static final long serialVersionUID = -2042787502L;

  /** The identifier for this home study. */
  public long homeStudyID = 0L;

  /** The primary key field of the provider concern role.  */
  public long providerConcernRoleID = 0L;

  /** The home study type. */
  public String homeStudyType = "";

  /** Why the home study was initiated. */
  public String purpose = "";

  /** When the home study was initiated. */
  public Date dateInitiated = Date.kZeroDate;

  /** The date the provider must be reevaluated by. */
  public Date reevaluationDate = Date.kZeroDate;

  /** A brief summary of the home study. */
  public String finalRecommendation = "";

  /** Additional information on the home study. */
  public String supportForRecommendation = "";

  /** Comments about the home study. */
  public String comments = "";

  /** The status of the home study. */
  public String status = "";

  /** The name of the home study assessor. */
  public String assessorName = "";

  /** The version of the home study object. */
  public int versionNumber = 0;

  /** The reason the status was changed to returned. */
  public String returnedReason = "";
}
