package norvora.cpm.facade.struct;

/**
 * Details about a particular Review.
 */
public final class WaitListEntryReviewDetails extends norvora.util.type.struct.Struct<WaitListEntryReviewDetails> {

  /**
   * Client name related to this review.
   */
  public java.lang.String clientName = "";

  /**
   * Provider concern role ID to this review.
   */
  public long providerConcernRoleID = 0;

  /**
   * The scheduled review date for this review.
   */
  public norvora.util.type.Date reviewDate = norvora.util.type.Date.kZeroDate;

  /**
   * Name for the resource connected to the review.
   */
  public java.lang.String resourceName = "";

  /**
   * The Participant Role ID if the a Wait List Entry Resource Allocation is
   * provided.
   */
  public long participantRoleID = 0;

  /**
   * Default constructor
   */
  public WaitListEntryReviewDetails() {
  }

  /**
   * Fixed serial version identifier. reviewDate defaults to the library's zero date constant.
   * participantRoleID stays 0 when it is not set.
   */
  private static final long serialVersionUID = 2114478632L;

}
