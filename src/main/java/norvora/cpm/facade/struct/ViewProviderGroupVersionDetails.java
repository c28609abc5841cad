/*
 * Holds the same provider group fields as the group details struct, plus open and closed status
 * flags and a user skills flag. It carries a list of associate summary rows in place of associate
 * details.
 */
package norvora.cpm.facade.struct;

public final class ViewProviderGroupVersionDetails extends norvora.util.type.struct.Struct<ViewProviderGroupVersionDetails>{

  public long concernRoleID = 0l;

  public String referenceNumber = "";

  public String providerName = "";

  public String comments = "";

  public String paymentFrequency = "";

  /**
   * As in the details struct, methodOfPayment is a long kept apart from methodOfPaymentString.
   * Nothing here keeps the two consistent.
   */
  public long methodOfPayment = 0l;

  public String currencyType = "";

  public String prefCommMethod = "";

  public String prefLanguage = "";

  public norvora.util.type.Date enrollmentDate = norvora.util.type.Date.kZeroDate;

  public norvora.util.type.Date endDate = norvora.util.type.Date.kZeroDate;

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

  /**
   * The open, closed and user skills flags are independent booleans that all start false, so any
   * combination of them can be set.
   */
  public boolean openStatusInd = false;

  public boolean closedStatusInd = false;

  public boolean userSkillsInd = false;

  public ProviderGroupAssociateSummaryInformationDetailsList providerGroupAssociationSummaryDetailsList = new ProviderGroupAssociateSummaryInformationDetailsList();

  private static final long serialVersionUID = 1290921232l;

}
