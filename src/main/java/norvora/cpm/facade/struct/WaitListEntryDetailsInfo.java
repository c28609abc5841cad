package norvora.cpm.facade.struct;

/**
 * Provides wait list entry information.
 */
public final class WaitListEntryDetailsInfo extends norvora.util.type.struct.Struct<WaitListEntryDetailsInfo> {

  /**
   * When the wait list entry was last updated
   */
  public norvora.util.type.DateTime lastUpdatedTime = norvora.util.type.DateTime.kZeroDateTime;

  /**
   * Who last updated the wait list entry.
   */
  public java.lang.String lastUpdatedBy = "";

  /**
   * @param details
   * The details of the wait list entry. e.g wait list name, type, client.
   */
  public WaitListEntryDetails details = new WaitListEntryDetails();;

  /**
   * Default constructor
   */
  public WaitListEntryDetailsInfo() {
  }

  /**
   * Fixed serial version identifier. lastUpdatedTime defaults to the library's zero date-time
   * constant until set.
   */
  private static final long serialVersionUID = -344332872L;

}
