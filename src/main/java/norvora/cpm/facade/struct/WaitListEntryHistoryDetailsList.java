package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * History for one Wait List Entry Id.
 * One of these data items map to an instance of the Wait List Entry History
 * Entity.
 * Linked Entities: norvora.cpm.facade.struct.WaitListEntryHistoryDetails
 */
public final class WaitListEntryHistoryDetailsList extends norvora.util.type.struct.Struct<WaitListEntryHistoryDetailsList> {

  /**
   * A list of the history for a particular wait list entry identifier.
   * 	  Linked Entities: norvora.cpm.facade.struct.WaitListEntryHistoryDetails.
   */
  public final ValueList<WaitListEntryHistoryDetails> details = new ValueList<WaitListEntryHistoryDetails>(
    WaitListEntryHistoryDetails.class);

  /**
   * Default constructor
   */
  public WaitListEntryHistoryDetailsList() {
  }

  /**
   * Fixed serial version identifier. The list is final and is filled in place.
   */
  private static final long serialVersionUID = -2084862440L;

}
