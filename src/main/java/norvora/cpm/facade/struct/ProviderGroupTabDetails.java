/*
 * Flat data for a provider group tab. It holds the name, reference, enrollment date, address,
 * phone parts, email and web addresses, status, concern role ID, contract count and a
 * providerGroupTabDetails string.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.Date;

public final class ProviderGroupTabDetails extends
  norvora.util.type.struct.Struct<ProviderGroupTabDetails>
 {
  public String providerGroupName = "";

  public String referenceNumber = "";

  public Date enrollmentDate = Date.kZeroDate;

  public String addressData = "";

  public String phoneCountryCode = "";

  public String phoneAreaCode = "";

  public String phoneNumber = "";

  public String phoneExtension = "";

  public String emailAddress = "";

  public String webAddress = "";

  public String status = "";

  public long providerGroupConcernRoleID = 0;

  /**
   * An int count that starts at zero; enrollmentDate likewise starts as Date.kZeroDate.
   */
  public int noOfContracts = 0;

  public String providerGroupTabDetails = "";

  private static final long serialVersionUID = -162390861;

  public ProviderGroupTabDetails() {
  }
}
