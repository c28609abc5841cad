package norvora.cpm.facade.struct;

/**
 * This structure is used to pass in the wait list assessment report key
details used to view the report
 */
public final class WaitListPeriodKey extends
  norvora.util.type.struct.Struct<WaitListPeriodKey> {

  /**
   * Both bounds start as the zero date time, so an unset period is not null and must be checked
   * against kZeroDateTime.
   */
  public norvora.util.type.DateTime from;

  public norvora.util.type.DateTime to;

  public long waitListEntryID;

  public long serviceOfferingID;

  /**
   * Default constructor. Initializes all struct fields to language defaults
. 
   */
  public WaitListPeriodKey() {
    this.from = norvora.util.type.DateTime.kZeroDateTime;
    this.to = norvora.util.type.DateTime.kZeroDateTime;
    // Zero IDs mean no wait list entry or service offering has been chosen yet.
    this.waitListEntryID = 0L;
    this.serviceOfferingID = 0L;
  }

  private static final long serialVersionUID = -836504437L;

}
