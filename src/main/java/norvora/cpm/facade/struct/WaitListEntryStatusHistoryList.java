package norvora.cpm.facade.struct;

/**
 * Wrapper object for List of WaitListEntryStatusHistory
 */
public final class WaitListEntryStatusHistoryList extends
  norvora.util.type.struct.Struct<WaitListEntryStatusHistoryList> {

  /**
   * Each entry pairs a history record with the full name of the user, unlike the bare record list
   * in WaitListEntryStatusHistoryDetailsList.
   */
  public final norvora.util.type.ValueList<norvora.cpm.facade.struct.WaitListEntryStatusHistoryDetails> waitListEntryHistoryList;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public WaitListEntryStatusHistoryList() {
    // The list is created once here and, being final, stays the same instance for the life of the
    // struct.
    this.waitListEntryHistoryList = new norvora.util.type.ValueList<norvora.cpm.facade.struct.WaitListEntryStatusHistoryDetails>(
      norvora.cpm.facade.struct.WaitListEntryStatusHistoryDetails.class);
  }

  private static final long serialVersionUID = -1680264090L;

}
