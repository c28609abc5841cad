/*
 * Holds one roster line item for display or update: two nested detail records plus text, flags and
 * a concern role ID, all starting empty, false or zero.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.RosterLineItemDtls;
import norvora.cpm.sl.entity.struct.ProviderRosterLineItemDtls;
import norvora.util.type.struct.Struct;

public final class ProviderRosterLineItemDetails extends Struct<ProviderRosterLineItemDetails>{

  public String clientName = "";

  public String addressData = "";

  /**
   * Unit counts here and in expectedUnitsString are kept as text, not numbers.
   */
  public String unitsDeliveredString = "";

  public boolean dailyAttendanceLinkInd = false;

  public boolean deleteRowsInd = false;

  public boolean isRegisteredClientInd = false;

  public String expectedUnitsString = "";

  public long concernRoleID = 0L;
  //Correcting Indicator
  public boolean rliCorrectionIndOpt = false;
  /** The provider roster line item Details*/
  public ProviderRosterLineItemDtls providerRosterLineItemDtls = new ProviderRosterLineItemDtls();
  // Roster Line Item details
  public RosterLineItemDtls rosterLineItemDtls = new RosterLineItemDtls();
  /**serial version uid*/
  private static final long serialVersionUID = 1254770594L;

}
