package norvora.cpm.facade.struct;

/**
 * WaitListEntryHistory Key identifiers that uniquely identify a wait list entry
 * history
 */
public final class WaitListEntryHistoryKey extends norvora.util.type.struct.Struct<WaitListEntryHistoryKey> {

  /**
   * Unique identifier of the wait list entry history.
   */
  public long waitListEntryHistoryID = 0;

  /**
   * Unique Identifier of the wait list Entry.
   */
  public long waitListEntryID = 0;

  /**
   * Default constructor
   */
  public WaitListEntryHistoryKey() {
  }

  /**
   * Fixed serial version identifier. Both IDs default to 0 when unset.
   */
  private static final long serialVersionUID = -1666718318L;

}
