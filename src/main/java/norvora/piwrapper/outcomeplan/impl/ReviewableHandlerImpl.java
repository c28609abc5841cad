package norvora.piwrapper.outcomeplan.impl;

import com.google.inject.Singleton;

import norvora.codetable.impl.RECORDSTATUSEntry;
import norvora.piwrapper.caseheader.impl.CaseHeader;
import norvora.piwrapper.entity.impl.PlanReviewItemAdapter;
import norvora.piwrapper.entity.struct.PlanReviewItemDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;

/**
 * Keeps the plan review items of reviewables in the PlanReviewItem table.
 */
@Singleton
public class ReviewableHandlerImpl implements ReviewableHandler {

  /**
   * The adapter of the PlanReviewItem table.
   */
  protected static final PlanReviewItemAdapter adapter = new PlanReviewItemAdapter();

  /**
   * Made by the injector.
   */
  protected ReviewableHandlerImpl() {
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void addReviewable(final Reviewable reviewable) throws InformationalException {

    // Adding twice writes no second row: each reviewable keeps at most one review item, found by
    // its ID and related type.
    if (readItem(reviewable) != null) {
      return;
    }
    final CaseHeader caseHeader = reviewable.getCase();
    final PlanReviewItemDtls item = adapter.newDtls();
    // A reviewable on no case gets case ID zero rather than failing.
    item.caseID = caseHeader == null ? 0L : caseHeader.getID();
    item.relatedID = reviewable.getID();
    item.relatedType = reviewable.getReviewRelatedType().getCode();
    item.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    write(() -> adapter.insert(item));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancelReviewable(final Reviewable reviewable) throws InformationalException {

    // A reviewable with no review item is left as it is. An existing item keeps its row and only
    // its status turns cancelled.
    final PlanReviewItemDtls item = readItem(reviewable);
    if (item != null) {
      item.recordStatus = RECORDSTATUSEntry.CANCELLED.getCode();
      write(() -> adapter.modify(item.planReviewItemID, item));
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void completeReviewable(final Reviewable reviewable) throws InformationalException {

    // With no item yet, one is inserted first. The second call then finds that row and marks it
    // completed.
    final PlanReviewItemDtls item = readItem(reviewable);
    if (item == null) {
      addReviewable(reviewable);
      completeReviewable(reviewable);
      return;
    }
    item.completedInd = true;
    write(() -> adapter.modify(item.planReviewItemID, item));
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void maintainReviewable(final Reviewable reviewable, final String comments,
    final long planReviewID) throws InformationalException {

    // A missing item is created and then read again, so that the change below has the row's
    // planReviewItemID.
    PlanReviewItemDtls item = readItem(reviewable);
    if (item == null) {
      addReviewable(reviewable);
      item = readItem(reviewable);
    }
    final PlanReviewItemDtls changed = item;
    // This reopens a cancelled item as well as a completed one: completion is cleared and the
    // status set back to normal.
    changed.completedInd = false;
    changed.recordStatus = RECORDSTATUSEntry.NORMAL.getCode();
    changed.comments = comments;
    changed.planReviewID = planReviewID;
    write(() -> adapter.modify(changed.planReviewItemID, changed));
  }

  /**
   * The review item of a reviewable.
   *
   * @param reviewable the reviewable
   * @return the item, or null when it has none
   */
  protected PlanReviewItemDtls readItem(final Reviewable reviewable) {

    // The lookup uses both the related ID and the type code, so reviewables of different kinds
    // with the same ID keep separate items.
    return adapter.readByRelatedItem(reviewable.getID(),
      reviewable.getReviewRelatedType().getCode());
  }

  /**
   * Runs a write of the table, failing with the message of a failed write.
   *
   * @param write the write
   * @throws InformationalException when the write fails
   */
  protected void write(final Runnable write) throws InformationalException {

    try {
      write.run();
    } catch (final AppRuntimeException e) {
      // An AppException cause is recorded as a validation error so that the caller sees its
      // message. Any other cause, or a failIfErrorsExist that returns, ends in rethrowing the
      // original exception.
      if (e.getCause() instanceof AppException) {
        ValidationHelper.addValidationError((AppException) e.getCause());
        ValidationHelper.failIfErrorsExist();
      }
      throw e;
    }
  }
}
