package norvora.piwrapper.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a plan review item: an item of a case (a service delivery, a referral ...) that the
 * case plan reviews look at.
 */
public final class PlanReviewItemDtls extends Struct<PlanReviewItemDtls> {

  /**
   * The plan review item ID.
   */
  public long planReviewItemID;

  /**
   * The case.
   */
  public long caseID;

  /**
   * The item reviewed.
   */
  public long relatedID;

  /**
   * The kind of item (PLANREVIEWITEMRELATEDTYPE code).
   */
  public String relatedType;

  /**
   * Whether the item is completed.
   */
  public boolean completedInd;

  /**
   * The latest remark on the item.
   */
  public String comments;

  /**
   * The plan review the latest remark was made in (zero when none).
   */
  public long planReviewID;

  /**
   * The record status.
   */
  public String recordStatus;

  /**
   * The version number of the record, for optimistic locking.
   */
  public int versionNo;

  /**
   * Changing this value makes earlier serialized forms of these details unreadable.
   */
  private static final long serialVersionUID = 151429892L;

  /**
   * Fields start empty: zero numbers, empty strings, zero dates and amounts, new nested structs and
   * lists.
   */
  public PlanReviewItemDtls() {

    planReviewItemID = 0L;
    caseID = 0L;
    relatedID = 0L;
    relatedType = "";
    // New items start not completed.
    completedInd = false;
    comments = "";
    // Zero means the latest remark was made in no plan review, which matches the empty comments
    // above.
    planReviewID = 0L;
    recordStatus = "";
    versionNo = 0;
  }

}
