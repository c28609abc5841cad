package norvora.piwrapper.outcomeplan.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;

/**
 * Keeps the plan review items of the reviewable items of cases: one item for each reviewable, open
 * until the reviewable is completed, removed from review when it is cancelled.
 */
@ImplementedBy(ReviewableHandlerImpl.class)
public interface ReviewableHandler {

  /**
   * Adds a reviewable to the reviews of its case.
   *
   * @param reviewable the reviewable
   * @throws InformationalException when the review item cannot be written
   */
  public void addReviewable(Reviewable reviewable) throws InformationalException;

  /**
   * Takes a cancelled reviewable out of the reviews of its case.
   *
   * @param reviewable the reviewable
   * @throws InformationalException when the review item cannot be written
   */
  public void cancelReviewable(Reviewable reviewable) throws InformationalException;

  /**
   * Records that a reviewable is completed.
   *
   * @param reviewable the reviewable
   * @throws InformationalException when the review item cannot be written
   */
  public void completeReviewable(Reviewable reviewable) throws InformationalException;

  /**
   * Reopens the review item of a reviewable (for example one reverted from completed), with a
   * remark on the change.
   *
   * @param reviewable the reviewable
   * @param comments the remark
   * @param planReviewID the plan review the change is made in, zero when none
   * @throws InformationalException when the review item cannot be written
   */
  public void maintainReviewable(Reviewable reviewable, String comments, long planReviewID)
    throws InformationalException;
}
