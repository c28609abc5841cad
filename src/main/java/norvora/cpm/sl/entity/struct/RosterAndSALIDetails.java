/*
 * Groups a rosterID, a status string and a serviceAuthorizationLineItemID; both IDs start at 0L
 * and status starts empty.
 */
package norvora.cpm.sl.entity.struct;

/**
 * Key for readMultiByRosterSAAndStatus
 */
public final class RosterAndSALIDetails extends norvora.util.type.struct.Struct<RosterAndSALIDetails> {

  public long rosterID = 0L;

  public String status = "";

  public long serviceAuthorizationLineItemID = 0L;

  private static final long serialVersionUID = -359344305L;
}
