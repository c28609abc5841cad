package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the details of the entity ProviderEnquiry,
 */
public final class ProviderEnquiryDtls extends
  norvora.util.type.struct.Struct<ProviderEnquiryDtls> {

  /**
   * This is the unique identifier of the <code>ProviderEnquiry</code>
   * record.
   */
  public long providerEnquiryID;

  /** This represents the reference number that uniquely  identifies the enquiry. */
  public String referenceNumber;

  /** This is the name of the provider for whom enquiry is made. */
  public String name;

  /**
   * The identifier of the home address of the provider.
   */
  public long homeAddressID;

  /**
   * The identifier of the work address of the provider.
   */
  public long workAddressID;

  /**
   * The identifier of the home phone number of the provider.
   */
  public long homePhoneNumberID;

  /**
   * The identifier of the work phone number of the provider.
   */
  public long workPhoneNumberID;

  /**
   * The identifier of the mobile phone number of the provider.
   */
  public long mobilePhoneNumberID;

  /**
   * The identifier of the linked provider category period.
   */
  public long providerCategoryPeriodID;

  /**
   * This represents any additional names of the provider.
   */
  public String additionalName;

  /**
   * This represents the session that may suit the provider.
   */
  public String preferredSession;

  /**
   * This represents the reason due to which enquiry is made by the provider.
   */
  public String reasonForEnquiry;

  /**
   * It represents that the provider has either contacted or been contacted to confirm the details of the meeting.
   */
  public boolean confirmedMeetingDetails;

  /**
   * It represents whether the provider has attended the pre-enrollment meeting or not.
   */
  public boolean attendedMeeting;

  /**
   * It represents whether the application form for enrollment is received from the provider or not.
   */
  public boolean obtainedApplicationForm;

  /**
   * This represents how the meeting is to be conducted.
   */
  public String scheduledMeeting;

  /**
   * This represents the number of children the enquirer possibly has.
   */
  public short noOfChildren;

  /**
   * This represents the availability of the enquirer for contact.
   */
  public String availabilityForContact;

  /** It represents any additional information for the enquiry. */
  public String additionalInformation;

  /**
   * This represents the date and time of the enquiry.
   */
  public norvora.util.type.DateTime enquiryDate;

  /**
   * It represents the date when the provider enquiry ends.
   * 
   */
  public norvora.util.type.Date endDate;

  /**
   * This represents the name of the user who has created this enquiry.
   */
  public String ownerName;

  /**
   * This represents the status of the enquiry.
   * 
   */
  public String recordStatus;

  /** It represents the preferred language of the provider. */
  public String preferredLanguage;

  /**
   * It represents the method used for communication with the provider.
   */
  public String preferredCommunication;

  /**
   * Contains the upper case value of name column, used when searching by
   * name without regard to case.
   */
  public String nameUpper;

  /**
   * This is a foreign key which refers to the identifier of a linked
   * <code>OrgObjectLinkCR</code> entity.
   */
  public long orgObjectLinkID;

  /** Version Number. */
  public int versionNo;

  /** Default Constructor. */
  public ProviderEnquiryDtls() {
    super();
    providerEnquiryID = 0L;
    referenceNumber = "";
    name = "";
    homeAddressID = 0L;
    workAddressID = 0L;
    homePhoneNumberID = 0L;
    workPhoneNumberID = 0L;
    // All address and phone IDs default to zero until a linked record is assigned.
    mobilePhoneNumberID = 0L;
    providerCategoryPeriodID = 0L;
    additionalName = "";
    preferredSession = "";
    reasonForEnquiry = "";
    confirmedMeetingDetails = Boolean.FALSE;
    attendedMeeting = Boolean.FALSE;
    // All three meeting flags auto-unbox from Boolean.FALSE, so a new enquiry starts with every
    // step unmarked.
    obtainedApplicationForm = Boolean.FALSE;
    scheduledMeeting = "";
    // noOfChildren is a short, so values above 32767 do not fit.
    noOfChildren = 0;
    availabilityForContact = "";
    additionalInformation = "";
    // The enquiry date-time starts at the zero date-time constant, never null.
    enquiryDate = norvora.util.type.DateTime.kZeroDateTime;
    // The end date starts at the zero date, never null.
    endDate = norvora.util.type.Date.kZeroDate;
    ownerName = "";
    recordStatus = "";
    preferredLanguage = "";
    preferredCommunication = "";
    // The code does not derive nameUpper from name; a caller setting name must also set its
    // uppercase copy so case-blind name searches find the record.
    nameUpper = "";
    // The link ID defaults to zero until a link is set.
    orgObjectLinkID = 0L;
    // Starts at zero; the stored version number is carried in this field.
    versionNo = 0;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = -97867261L;
}
