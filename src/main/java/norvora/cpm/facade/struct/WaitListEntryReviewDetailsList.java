package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * Holds a list of all the reviews for the system or a specific service provider
 * if one is passed in.
 * Linked Entities: norvora.cpm.facade.struct.WaitListEntryReviewDetails
 */
public final class WaitListEntryReviewDetailsList extends norvora.util.type.struct.Struct<WaitListEntryReviewDetailsList> {

  /**
   * Linked Entities: norvora.cpm.facade.struct.WaitListEntryReviewDetails.
   */
  public final ValueList<WaitListEntryReviewDetails> waitListEntryReviewDetails =
    new ValueList<WaitListEntryReviewDetails>(
      WaitListEntryReviewDetails.class);

  /**
   * Default constructor
   */
  public WaitListEntryReviewDetailsList() {
  }

  /**
   * Fixed serial version identifier. The list is final and starts empty.
   */
  private static final long serialVersionUID = 2038950989L;

}
