package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;

/**
 * Holds a list the status and the position at the same moment in the History of
 * a wait list entry.
 * Linked Entities: norvora.cpm.facade.struct.WaitListEntryStatusAndPositionHistoryDetails
 */
public final class WaitListEntryStatusAndPositionHistoryDetailsList extends norvora.util.type.struct.Struct<WaitListEntryStatusAndPositionHistoryDetailsList> {

  /**
   * list of position and status
   * 		 Linked Entities: norvora.cpm.facade.struct.WaitListEntryStatusAndPositionHistoryDetails.
   */
  public final ValueList<WaitListEntryStatusAndPositionHistoryDetails> list =
    new ValueList<WaitListEntryStatusAndPositionHistoryDetails>(
      WaitListEntryStatusAndPositionHistoryDetails.class);

  /**
   * Default constructor
   */
  public WaitListEntryStatusAndPositionHistoryDetailsList() {
  }

  /**
   * Fixed serial version identifier. The list is final and starts empty.
   */
  private static final long serialVersionUID = -1339823887L;

}
