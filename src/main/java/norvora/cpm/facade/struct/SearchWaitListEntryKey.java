package norvora.cpm.facade.struct;

import norvora.util.type.Date;

/**
 * This struct holds a key for wait-list entries.
 */
public final class SearchWaitListEntryKey extends
    norvora.util.type.struct.Struct<SearchWaitListEntryKey> {

  /** This is the client Name. */
  public String clientName = "";

  /** This holds the Status attribute of the wait-list entry. */
  public String status = "";

  /** This holds the priority attribute of the wait-list entry. */
  public String priority = "";

  /** This holds the expiry date of the wait-list entry. */
  public Date expiryDate = Date.kZeroDate;

  /** This holds the identifier of the resource of the wait-list entry. */
  public long resourceID = 0;

  /**
   * Unset criteria keep empty strings, a zero resourceID and Date.kZeroDate, never null, so code
   * reading this key sees those values.
   */
  private static final long serialVersionUID = -2002064159L;

}
