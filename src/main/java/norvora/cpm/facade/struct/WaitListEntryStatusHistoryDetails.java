package norvora.cpm.facade.struct;

/**
 * Details of History of a particular Wait List Entry
 */
public final class WaitListEntryStatusHistoryDetails extends
  norvora.util.type.struct.Struct<WaitListEntryStatusHistoryDetails> {

  public String userFullName; // = ""

  public norvora.core.struct.WaitListEntryStatusHistoryDtls waitListEntryStatusHistory;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public WaitListEntryStatusHistoryDetails() {
    // Both fields start non-null, so callers can fill the nested history record without checking
    // for null first.
    this.userFullName = "";
    this.waitListEntryStatusHistory = new norvora.core.struct.WaitListEntryStatusHistoryDtls();
  }

  private static final long serialVersionUID = -1321588112L;

}
