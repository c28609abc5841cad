/*
 * Flattened provider member tab row. It pairs member and provider IDs and names with role,
 * position, address, split phone parts, a date range and status text.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderMemberTabDetails extends norvora.util.type.struct.Struct<ViewProviderMemberTabDetails>{

  public long memberConcernRoleID = 0l;

  public long providerConcernRoleID = 0l;

  public String concernRoleType = "";

  public String memberName = "";

  public String providerName = "";

  public String role = "";

  public String position = "";

  public String address = "";

  public String phoneCountryCode = "";

  public String phoneAreaCode = "";

  public String phoneNumber = "";

  public String phoneExtension = "";

  public norvora.util.type.Date fromDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date toDate = norvora.util.type.Date.kZeroDate;

  public String status = "";

  /**
   * isPerson and isStatusTobeDisplayed both start false. They are set apart from concernRoleType
   * and status, which stay as plain text.
   */
  public boolean isPerson = false;

  public boolean isStatusTobeDisplayed = false;

  public String providerMemberTabDetails = "";

  private static final long serialVersionUID = -1494618500l;

}
