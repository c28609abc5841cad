package norvora.cpm.facade.struct;

/**
 * Contains a single position and history ID combination.
 */
public final class WaitListEntryPositionHistoryDetails extends norvora.util.type.struct.Struct<WaitListEntryPositionHistoryDetails> {

  /**
   * the position number for a particular waitlist entry history id
   */
  public short position = 0;

  /**
   * wait list entry history ID of a particular business concern.
   */
  public long waitListEntryHistoryID = 0;

  /**
   * Default constructor
   */
  public WaitListEntryPositionHistoryDetails() {
  }

  /**
   * Fixed serial version identifier. position is a short, so values above 32767 cannot be stored
   * in this field.
   */
  private static final long serialVersionUID = 29159437L;

}
