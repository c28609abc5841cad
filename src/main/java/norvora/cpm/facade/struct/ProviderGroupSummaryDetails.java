/*
 * Summary row for one provider group: its ID, name, reference, status, first street line, city,
 * owner and a start and end date.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;

public final class ProviderGroupSummaryDetails extends
  norvora.util.type.struct.Struct<ProviderGroupSummaryDetails>
 {
  public long concernRoleID = 0;

  public String name = "";

  public String referenceNumber = "";

  public String recordStatus = "";

  public String street1 = "";

  /**
   * Both dates start as Date.kZeroDate rather than null, so an unset start or end holds that value
   * instead.
   */
  public Date startDate = Date.kZeroDate;

  public Date endDate = Date.kZeroDate;

  public String city = "";

  public String owner = "";

  public String nameReferenceNumberOpt = "";

  private static final long serialVersionUID = 1833971284;

  public ProviderGroupSummaryDetails() {
  }
}
