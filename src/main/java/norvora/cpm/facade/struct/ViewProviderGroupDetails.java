/*
 * Provider group record with contact, payment and preference fields flattened into strings. It
 * also holds enrollment and end dates, a version number and a list of associate details.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderGroupDetails extends norvora.util.type.struct.Struct<ViewProviderGroupDetails>{

  public long concernRoleID = 0l;

  public String referenceNumber = "";

  public String providerName = "";

  public String comments = "";

  public String paymentFrequency = "";

  /**
   * Held as a long beside the methodOfPaymentString text field. The two are set independently, and
   * nothing here keeps them in step.
   */
  public long methodOfPayment = 0l;

  public String currencyType = "";

  public String prefCommMethod = "";

  public String prefLanguage = "";

  public norvora.util.type.Date enrollmentDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

  /**
   * addressData and formattedAddressData are separate strings, and this class does nothing to
   * derive one from the other.
   */
  public String addressData = "";

  public String phoneType = "";

  public String phoneCountryCode = "";

  public String phoneAreaCode = "";

  public String phoneNumber = "";

  public String phoneExtension = "";

  public String formattedAddressData = "";

  public String recordStatus = "";

  public String pageContextDescription = "";

  public int versionNo = 0;

  public String methodOfPaymentString = "";

  public ProviderGroupAssociateDetailsList providerDetailsList = new ProviderGroupAssociateDetailsList();

  private static final long serialVersionUID = -284688965l;

}
