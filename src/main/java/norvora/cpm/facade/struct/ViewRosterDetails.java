/*
 * Combines roster details, a list of roster line items, a text field and two flags for daily
 * attendance links and roster updates, both starting false.
 */
package norvora.cpm.facade.struct;

public final class ViewRosterDetails extends norvora.util.type.struct.Struct<ViewRosterDetails>{

  public String rosterLineItemDetails = "";

  public boolean dailyAttendanceLinkInd = false;

  public boolean updateRosterInd = false;

  public ProviderRosterLineItemDetailsList detailsList = new ProviderRosterLineItemDetailsList();

  public RosterDetails rosterDetails = new RosterDetails();

  private static final long serialVersionUID = -934351528l;

}
