/*
 * Combines a roster line item string, two boolean flags, a PRLIDetailsList and a nested
 * RosterDetails in one struct.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

public final class RosterAndPRLIDetails extends Struct<RosterAndPRLIDetails>{


  public String rosterLineItemDetails = "";


  public boolean dailyAttendanceLinkInd = false;


  public boolean updateRosterInd = false;


  /**
   * Both nested structs are created with the instance, so neither is null.
   */
  public PRLIDetailsList prliDetailsList = new PRLIDetailsList();


  public RosterDetails viewRosterDetails = new RosterDetails();
  private static final long serialVersionUID = -1666692421L;

}
