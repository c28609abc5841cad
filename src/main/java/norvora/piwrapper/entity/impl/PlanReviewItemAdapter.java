package norvora.piwrapper.entity.impl;

import norvora.piwrapper.entity.struct.PlanReviewItemDtls;
import norvora.util.persistence.EntityAdapter;

/**
 * The PlanReviewItem table as the review handler uses it: rows inserted, read, modified and removed
 * by their planReviewItemID, and read by the item reviewed.
 */
public class PlanReviewItemAdapter extends EntityAdapter<PlanReviewItemDtls> {

  /**
   * The adapter of the PlanReviewItem table.
   */
  public PlanReviewItemAdapter() {

    // Rows are keyed by planReviewItemID, separate from the relatedID of the item reviewed.
    super("PlanReviewItem", PlanReviewItemDtls.class, "planReviewItemID");
  }

  /**
   * The row of the readByRelatedItem read: the review item of an item.
   *
   * @param relatedID the item reviewed
   * @param relatedType its kind (PLANREVIEWITEMRELATEDTYPE code)
   * @return the row, or null when the item has none
   */
  public PlanReviewItemDtls readByRelatedItem(final long relatedID, final String relatedType) {

    // Reads one row rather than an array. The ID is matched together with its kind, so the read is
    // restricted to items of that related type.
    return readBy("readByRelatedItem", "relatedID", relatedID, "relatedType", relatedType);
  }
}
