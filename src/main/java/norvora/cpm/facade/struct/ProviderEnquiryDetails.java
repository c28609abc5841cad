/*
 * Gathers the fields of one provider enquiry into a single flat structure. These cover the
 * enquirer's names and reference number, meeting flags, contact and session preferences, and
 * country code, area code, number and extension for home, work and mobile phones. They also cover
 * raw and formatted home and work addresses, the provider category and type, owner details, record
 * status and the linked provider ID. Each phone, address, category and type value has its own
 * record ID and versionNo next to the enquiry's own ID and versionNo. The constructor sets every
 * field to a non-null default.
 */
package norvora.cpm.facade.struct;

public final class ProviderEnquiryDetails extends
  norvora.util.type.struct.Struct<ProviderEnquiryDetails> {
  
  public String referenceNumber;
  
  public String name;
  
  public String additionalName;
  
  public String preferredSession;
  
  public String reasonForEnquiry;
  
  public boolean confirmedMeetingDetails;
  
  public boolean attendedMeeting;
  
  public boolean obtainedApplicationForm;
  
  public String scheduledMeeting;
  
  /**
   * Held as a short, so it cannot go above 32767. A separate String field, numberOfChildren, also
   * exists, and this class does not keep the two in step.
   */
  public short noOfChildren;
  
  public String availabilityForContact;
  
  public String additionalInformation;
  
  public norvora.util.type.DateTime enquiryDate;
  
  public norvora.util.type.Date endDate;
  
  /**
   * Raw address data. The formatted forms live in formattedHomeAddressData and
   * formattedWorkAddressData, which are set independently.
   */
  public String homeAddressData;
  
  public String workAddressData;
  
  /**
   * Each phone is split into four strings (country code, area code, number and extension), and the
   * same pattern repeats for work and mobile phones.
   */
  public String homePhoneCountryCode;
  
  public String homePhoneAreaCode;
  
  public String homePhoneNumber;
  
  public String homePhoneExtension;
  
  public String workPhoneCountryCode;
  
  public String workPhoneAreaCode;
  
  public String workPhoneNumber;
  
  public String workPhoneExtension;
  
  public String mobilePhoneCountryCode;
  
  public String mobilePhoneAreaCode;
  
  public String mobilePhoneNumber;
  
  public String mobilePhoneExtension;
  
  public String providerCategory;
  
  public String providerType;
  
  public String ownerName;
  
  public String recordStatus;
  
  /**
   * Record IDs for the three phones, two addresses, the category period, the type and the enquiry
   * itself. Each starts at zero until a caller supplies it.
   */
  public long homePhoneNumberID;
  
  public long workPhoneNumberID;
  
  public long mobilePhoneNumberID;
  
  public long homeAddressID;
  
  public long workAddressID;
  
  public long providerCategoryPeriodID;
  
  public long providerTypeID;
  
  public long providerEnquiryID;
  
  public String providerTypeCategory;
  
  public String formattedHomeAddressData;
  
  public String formattedWorkAddressData;
  
  public String pageContextDescription;
  
  /**
   * Seven separate version counters for the three phones, the two addresses, the category and the
   * type. They are held apart from the enquiry's own versionNo, so each value stays tied to its
   * own record.
   */
  public int homePhoneVersionNo;
  
  public int workPhoneVersionNo;
  
  public int mobilePhoneVersionNo;
  
  public int homeAddressVersionNo;
  
  public int workAddressVersionNo;
  
  public int versionNo;
  
  public int providerCategoryVersionNo;
  
  public int providerTypeVersionNo;
  
  public String numberOfChildren;
  
  public long providerID;
  
  public boolean relatedProviderExist;
  
  public String preferredLanguage;
  
  public String preferredCommunication;
  
  public boolean isExternalUser;
  
  public String ownerFullName;
  
  public boolean userSkillsInd;
  
  public boolean isOwnerIndOpt;
  
  public ProviderEnquiryDetails() {
    this.referenceNumber = "";
    this.name = "";
    this.additionalName = "";
    this.preferredSession = "";
    this.reasonForEnquiry = "";
    this.confirmedMeetingDetails = false;
    this.attendedMeeting = false;
    this.obtainedApplicationForm = false;
    this.scheduledMeeting = "";
    this.noOfChildren = 0;
    this.availabilityForContact = "";
    this.additionalInformation = "";
    // The date-time and date fields start at their kZero constants instead of being left
    // unassigned.
    this.enquiryDate = norvora.util.type.DateTime.kZeroDateTime;
    this.endDate = norvora.util.type.Date.kZeroDate;
    this.homeAddressData = "";
    this.workAddressData = "";
    this.homePhoneCountryCode = "";
    this.homePhoneAreaCode = "";
    this.homePhoneNumber = "";
    this.homePhoneExtension = "";
    this.workPhoneCountryCode = "";
    this.workPhoneAreaCode = "";
    this.workPhoneNumber = "";
    this.workPhoneExtension = "";
    this.mobilePhoneCountryCode = "";
    this.mobilePhoneAreaCode = "";
    this.mobilePhoneNumber = "";
    this.mobilePhoneExtension = "";
    this.providerCategory = "";
    this.providerType = "";
    this.ownerName = "";
    this.recordStatus = "";
    this.homePhoneNumberID = 0L;
    this.workPhoneNumberID = 0L;
    this.mobilePhoneNumberID = 0L;
    this.homeAddressID = 0L;
    this.workAddressID = 0L;
    this.providerCategoryPeriodID = 0L;
    this.providerTypeID = 0L;
    this.providerEnquiryID = 0L;
    this.providerTypeCategory = "";
    this.formattedHomeAddressData = "";
    this.formattedWorkAddressData = "";
    this.pageContextDescription = "";
    this.homePhoneVersionNo = 0;
    this.workPhoneVersionNo = 0;
    this.mobilePhoneVersionNo = 0;
    this.homeAddressVersionNo = 0;
    this.workAddressVersionNo = 0;
    this.versionNo = 0;
    this.providerCategoryVersionNo = 0;
    this.providerTypeVersionNo = 0;
    this.numberOfChildren = "";
    this.providerID = 0L;
    this.relatedProviderExist = false;
    this.preferredLanguage = "";
    this.preferredCommunication = "";
    this.isExternalUser = false;
    this.ownerFullName = "";
    this.userSkillsInd = false;
    this.isOwnerIndOpt = false;
  }
  
  /**
   * Java serialization compares this identifier when reading a stored instance, and changing it
   * makes streams written with the old value unreadable.
   */
  private static final long serialVersionUID = -89891571L;
  
}
