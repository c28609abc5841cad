package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the details of the entity Provider,
 */
public final class ProviderDtls extends
  norvora.util.type.struct.Struct<ProviderDtls> {

  /**
   * The identifier of the provider concern role.
   */
  public long providerConcernRoleID;

  /**
   * The identifier of the provider enquiry linked to this provider.
   */
  public long providerEnquiryID;

  /** The physical capacity of the provider. */
  public int physicalCapacity;

  /**
   * The payment frequency.
   */
  public String paymentFrequency;

  /**
   * This refers to the method of payment for this provider.
   * 
   */
  public long methodOfPayment;

  /**
   * The currency type.
   */
  public String currencyType;

  /**
   * This attribute is a code representing the status of the provider
   * enrollment.
   */
  public String recordStatus;

  /** Reservation grace period. */
  public short reservationGracePeriod;

  /**
   * This Boolean value overrides the MDR decision.
   * 
   */
  public boolean overrideMDRInd;

  /**
   * The preferred self employed payment method.
   * 
   */
  public String preferredSEMethod;

  /**
   * The identifier of the text describing the areas served by the provider.
   */
  public long areasSvdInfoTxtID;

  /**
   * The identifier of the text describing the client group offered by the
   * provider.
   */
  public long clientInfoTextID;

  /**
   * This attribute is the name of the Provider.
   */
  public String name;

  /**
   * This attribute contains the uppercased name.
   */
  public String nameUpper;

  /**
   * The enrollment date/time of the provider.
   * 
   */
  public norvora.util.type.DateTime enrollmentDateTime;

  /**
   * The end date/time of the provider.
   */
  public norvora.util.type.DateTime endDateTime;

  /**
   * Indicates whether the provider accepts new referrals.
   * 
   */
  public boolean acceptCWReferral;

  /** Version Number. */
  public int versionNo;

  /** Default constructor. */
  public ProviderDtls() {
    super();
    providerConcernRoleID = 0L;
    providerEnquiryID = 0L;
    physicalCapacity = 0;
    paymentFrequency = "";
    // The method of payment is held as a long, so it defaults to zero, not an empty string.
    methodOfPayment = 0L;
    currencyType = "";
    recordStatus = "";
    // The grace period is a short, so values above 32767 do not fit.
    reservationGracePeriod = 0;
    // Boolean.FALSE auto-unboxes, so the override starts off.
    overrideMDRInd = Boolean.FALSE;
    preferredSEMethod = "";
    areasSvdInfoTxtID = 0L;
    clientInfoTextID = 0L;
    name = "";
    // The code does not derive nameUpper from name; anyone setting name must set nameUpper as
    // well.
    nameUpper = "";
    enrollmentDateTime = norvora.util.type.DateTime.kZeroDateTime;
    // Both date-times start at the zero date-time constant instead of null.
    endDateTime = norvora.util.type.DateTime.kZeroDateTime;
    // Auto-unboxes to false, so a new provider does not accept referrals until set.
    acceptCWReferral = Boolean.FALSE;
    // Starts at zero; the stored version number is carried in this field.
    versionNo = 0;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = 407160690L;
}
