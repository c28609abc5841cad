/*
 * Collects the data for one provider enrollment. This includes identity and reference number,
 * capacities, payment frequency and method, currency, communication and language preferences,
 * start and end dates, a single address and phone, and bank account details. It also includes
 * category and type, the linked enquiry ID and several optional text fields. physicalCapacity,
 * designatedCapacity, methodOfPayment and reservationGracePeriod each have a numeric field and a
 * matching String field. paymentFrequency has two String fields.
 */
package norvora.cpm.facade.struct;

public final class ProviderEnrollmentDetails extends
  norvora.util.type.struct.Struct<ProviderEnrollmentDetails> {
  
  public long concernRoleID;
  
  public String referenceNumber;
  
  public String providerName;
  
  public String comments;
  
  /**
   * An int, while designatedCapacity below is a long. Their String twins are separate fields, so
   * this class does not keep the numeric and text forms in step.
   */
  public int physicalCapacity;
  
  public String paymentFrequency;
  
  /**
   * Stored as a long. The text form is held separately in methodOfPaymentString.
   */
  public long methodOfPayment;
  
  public String currencyType;
  
  public String prefCommMethod;
  
  public String prefLanguage;
  
  public norvora.util.type.Date enrollmentDate;
  
  public norvora.util.type.Date endDate;
  
  /**
   * Only one address and one phone are carried. The phone is split into type, country code, area
   * code, number and extension strings.
   */
  public String addressData;
  
  public String phoneType;
  
  public String phoneCountryCode;
  
  public String phoneAreaCode;
  
  public String phoneNumber;
  
  public String phoneExtension;
  
  /**
   * Bank account fields. bankJointAccount is the only one that is not a string.
   */
  public String bankAccountName;
  
  public String bankAccountNumber;
  
  public String bankBranchName;
  
  public String bankAccountType;
  
  public boolean bankJointAccount;
  
  public long designatedCapacity;
  
  public String providerCategory;
  
  public String providerType;
  
  public String bankSortCode;
  
  public String formattedAddressData;
  
  public String recordStatus;
  
  public String pageContextDescription;
  
  /**
   * Stays zero unless a caller links an enquiry by ID.
   */
  public long providerEnquiryID;
  
  public String physicalCapacityString;
  
  public String designatedCapacityString;
  
  public int versionNo;
  
  /**
   * These version fields are named providerCategoryVersion and typeVersion, unlike the VersionNo
   * suffix used in the enquiry structs, so mapping code must use these exact names.
   */
  public int providerCategoryVersion;
  
  public int typeVersion;
  
  public boolean modifyDesignatedCapacity;
  
  public String paymentFrequencyString;
  
  public String category;
  
  public String methodOfPaymentString;
  
  public boolean relatedEnquiryExist;
  
  /**
   * A short, so a value such as 40000 would not fit, since the maximum is 32767.
   * reservationGracePeriodString holds a separate text form.
   */
  public short reservationGracePeriod;
  
  public String reservationGracePeriodString;
  
  public boolean overrideMDRInd;
  
  public boolean acceptCWReferral;
  
  /**
   * The fields ending in Opt start as empty strings, like the other text fields.
   */
  public String ibanOpt;
  
  public String bicOpt;
  
  public String preferredServiceEnquiryMethodOpt;
  
  public String areasServedInformationOpt;
  
  public String clientInformationOpt;
  
  public ProviderEnrollmentDetails() {
    this.concernRoleID = 0L;
    this.referenceNumber = "";
    this.providerName = "";
    this.comments = "";
    this.physicalCapacity = 0;
    this.paymentFrequency = "";
    this.methodOfPayment = 0L;
    this.currencyType = "";
    this.prefCommMethod = "";
    this.prefLanguage = "";
    this.enrollmentDate = norvora.util.type.Date.kZeroDate;
    this.endDate = norvora.util.type.Date.kZeroDate;
    this.addressData = "";
    this.phoneType = "";
    this.phoneCountryCode = "";
    this.phoneAreaCode = "";
    this.phoneNumber = "";
    this.phoneExtension = "";
    this.bankAccountName = "";
    this.bankAccountNumber = "";
    this.bankBranchName = "";
    this.bankAccountType = "";
    this.bankJointAccount = false;
    this.designatedCapacity = 0L;
    this.providerCategory = "";
    this.providerType = "";
    this.bankSortCode = "";
    this.formattedAddressData = "";
    this.recordStatus = "";
    this.pageContextDescription = "";
    this.providerEnquiryID = 0L;
    this.physicalCapacityString = "";
    this.designatedCapacityString = "";
    this.versionNo = 0;
    this.providerCategoryVersion = 0;
    this.typeVersion = 0;
    this.modifyDesignatedCapacity = false;
    this.paymentFrequencyString = "";
    this.category = "";
    this.methodOfPaymentString = "";
    this.relatedEnquiryExist = false;
    this.reservationGracePeriod = 0;
    this.reservationGracePeriodString = "";
    this.overrideMDRInd = false;
    this.acceptCWReferral = false;
    this.ibanOpt = "";
    this.bicOpt = "";
    this.preferredServiceEnquiryMethodOpt = "";
    this.areasServedInformationOpt = "";
    this.clientInformationOpt = "";
  }
  
  private static final long serialVersionUID = -1191558584L;
  
}
