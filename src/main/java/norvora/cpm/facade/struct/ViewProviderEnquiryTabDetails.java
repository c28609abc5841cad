/*
 * One row of a provider enquiry tab: the enquiry ID and provider concern role ID, name, reference
 * number, category, preformatted address and phone strings, enquiry date-time and status.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderEnquiryTabDetails extends norvora.util.type.struct.Struct<ViewProviderEnquiryTabDetails>{

  public long providerEnquiryID = 0l;

  public String providerName = "";

  public long providerConcernRoleID = 0l;

  public String referenceNumber = "";

  public String primaryCategory = "";

  public String addressString = "";

  public String phoneNumberString = "";

  public norvora.util.type.DateTime enquiryDate = norvora.util.type.DateTime.kZeroDateTime;

  public String enquiryStatus = "";

  /**
   * Starts false and is set apart from enquiryStatus, which is plain text.
   */
  public boolean isStatusTobeDisplayed = false;

  private static final long serialVersionUID = 103745144l;

}
