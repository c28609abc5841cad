package norvora.cpm.facade.struct;

/**
 * contract payment details.
 */
public final class
  ViewContractPaymentDetails extends norvora.util.type.struct.Struct<ViewContractPaymentDetails> {

  /** contract version ID. */
  public long contractVersionID;

  /** contract name. */
  public String contractName;

  /** provider reference number. */
  public String providerReferenceNumber;

  /** provider name. */
  public String providerName;

  /** amount. */
  public norvora.util.type.Money amount;

  /** contract start date. */
  public norvora.util.type.Date contractStartDate;

  /** contract end date. */
  public norvora.util.type.Date contractEndDate;

  /** payment date. */
  public norvora.util.type.Date paymentDate;

  /** service name. */
  public String serviceName;

  /**
   * The amount starts at kZeroMoney and all three dates at the zero date, so no field is ever
   * null.
   */
  public ViewContractPaymentDetails () {
    super ();
    this.contractVersionID = 0L;
    this.contractName = "";
    this.providerReferenceNumber = "";
    this.providerName = "";
    this.amount = norvora.util.type.Money.kZeroMoney;
    this.contractStartDate = norvora.util.type.Date.kZeroDate;
    this.contractEndDate = norvora.util.type.Date.kZeroDate;
    this.paymentDate = norvora.util.type.Date.kZeroDate;
    this.serviceName = "";
  }

  private static final long serialVersionUID = -2068027622L;

} // class ViewContractPaymentDetails
