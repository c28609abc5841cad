/*
 * Keys a roster notification by event, roster ID and provider roster line item ID.
 */
package norvora.cpm.sl.struct;

/**
 * Roster notification key
 */
public final class RosterNotificationKey extends
  norvora.util.type.struct.Struct<RosterNotificationKey> {
  /**
   * Constructor
   */
  public RosterNotificationKey() {
  }

  public String event = "";
  public long rosterID = 0;
  /**
   * Has no initializer, so it still defaults to zero, like rosterID.
   */
  public long providerRosterLineItemID;

  //  Serialization id
 private static final long serialVersionUID = 501077008L;
}
