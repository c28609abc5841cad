package norvora.cpm.facade.struct;

/**
 * view flat rate contract details.
 */
public final class
  ViewFlatRateContractDtls extends norvora.util.type.struct.Struct<ViewFlatRateContractDtls> {

  /** contract version ID */
  public long contractVersionID;

  /** reference number */
  public String referenceNumber;

  /** provider concern id */
  public long providerConcernRoleID;

  /** name of the contract */
  public String name;

  /** contract services type */
  public String contractServicesType;

  /** contract type */
  public String contractType;

  /** license type required */
  public String requiredLicenseType;

  /** start date of the contract */
  public norvora.util.type.Date startDate;

  /** end date of the contract */
  public norvora.util.type.Date endDate;

  /** total amount of the contract */
  public norvora.util.type.Money totalContractAmt;

  /** regular payment amount of the contract */
  public norvora.util.type.Money regularPaymentAmt;

  /** description of the frequency for making payments */
  public String frequency;

  /** comments */
  public String comments;

  /** Version number */
  public int versionNo;

  /** Aux dtls */
  public ViewFlatRateContractAuxDtls viewFlatRateContractAuxDtls;

  /**
   * Both amounts start at kZeroMoney, both dates at the zero date, and the nested aux details
   * struct is created here.
   */
  public ViewFlatRateContractDtls () {
    super ();
    this.contractVersionID = 0L;
    this.referenceNumber = "";
    this.providerConcernRoleID = 0L;
    this.name = "";
    this.contractServicesType = "";
    this.contractType = "";
    this.requiredLicenseType = "";
    this.startDate = norvora.util.type.Date.kZeroDate;
    this.endDate = norvora.util.type.Date.kZeroDate;
    this.totalContractAmt = norvora.util.type.Money.kZeroMoney;
    this.regularPaymentAmt = norvora.util.type.Money.kZeroMoney;
    this.frequency = "";
    this.comments = "";
    this.versionNo = 0;
    // The aux details are created eagerly, so callers can set its fields without a null check.
    this.viewFlatRateContractAuxDtls = new ViewFlatRateContractAuxDtls();
  }

  private static final long serialVersionUID = -820603953L;

} // class ViewFlatRateContractDtls
