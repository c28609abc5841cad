package norvora.core.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * A wait list entry of a person, as the person's wait list page shows it: the wait list (the
 * provider or provider offering waited for), the person's place in line, and the entry's
 * priority, status and dates.
 */
public final class ConcernRoleWaitListDetails extends Struct<ConcernRoleWaitListDetails> {

  private static final long serialVersionUID = 1187503362L;

  /**
   * The wait list entry.
   */
  public long waitListEntryID;

  /**
   * The wait list the entry is on.
   */
  public long waitListID;

  /**
   * The kind of resource waited for (code table WAITLISTTYPE).
   */
  public String waitListType;

  /**
   * The ID of the resource waited for: the provider or the provider offering.
   */
  public long resourceID;

  /**
   * The name of the wait list: the provider, or the offering's service and provider.
   */
  public String waitListName;

  /**
   * The name of the service offering waited for, empty for a provider's wait list.
   */
  public String serviceOfferingName;

  /**
   * The provider waited for.
   */
  public long providerID;

  /**
   * The name of the provider waited for.
   */
  public String providerName;

  /**
   * The client of the entry: the person's case participant role.
   */
  public long clientID;

  /**
   * The position of the entry in line, zero when it is out of the line.
   */
  public int position;

  /**
   * The priority of the entry (code table WAITLISTENTRYPRIORITY).
   */
  public String priority;

  /**
   * The status of the entry (code table WAITLISTENTRYSTATUS).
   */
  public String status;

  /**
   * The date the entry is next reviewed.
   */
  public Date reviewDate;

  /**
   * The date the entry expires.
   */
  public Date expiryDate;

  /**
   * The version of the entry.
   */
  public int versionNo;

  /**
   * No field is left unset.
   */
  public ConcernRoleWaitListDetails() {
    // Every field is given a value so callers need no null checks. Dates start at the zero date
    // and codes are empty.
    waitListEntryID = 0L;
    waitListID = 0L;
    waitListType = "";
    resourceID = 0L;
    waitListName = "";
    // This stays empty for a provider's wait list, which has no offering.
    serviceOfferingName = "";
    providerID = 0L;
    providerName = "";
    clientID = 0L;
    // Zero means out of the line, so a record that is never filled in shows as out of line.
    position = 0;
    priority = "";
    status = "";
    reviewDate = Date.kZeroDate;
    expiryDate = Date.kZeroDate;
    // The version is kept so that a later change of this entry can pass it back unchanged.
    versionNo = 0;
  }
}
