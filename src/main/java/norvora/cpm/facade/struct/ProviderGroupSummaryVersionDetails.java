/*
 * Provider group summary row with versioning. It adds a version number, an edit flag and the
 * owner's full name to most fields of ProviderGroupSummaryDetails, which it does not extend.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;

public final class ProviderGroupSummaryVersionDetails extends
  norvora.util.type.struct.Struct<ProviderGroupSummaryVersionDetails>
 {
  public long concernRoleID = 0;

  public String name = "";

  public String referenceNumber = "";

  public String recordStatus = "";

  public String street1 = "";

  public Date startDate = Date.kZeroDate;

  public Date endDate = Date.kZeroDate;

  public String city = "";

  public String owner = "";

  /**
   * versionNo starts at zero and editIndicator at false until a caller fills them.
   */
  public int versionNo = 0;

  public boolean editIndicator = false;

  public String ownerFullName = "";

  private static final long serialVersionUID = -1935856501;

  public ProviderGroupSummaryVersionDetails() {
  }
}
