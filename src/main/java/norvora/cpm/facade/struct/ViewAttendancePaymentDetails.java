package norvora.cpm.facade.struct;

/**
 * view attendance payment details.
 */
public final class
  ViewAttendancePaymentDetails extends norvora.util.type.struct.Struct<ViewAttendancePaymentDetails> {

  /** amount of payment. */
  public norvora.util.type.Money amount;

  /** client's name. */
  public String clientName;

  /** reference number. */
  public String referenceNumber;

  /** name of the service. */
  public String serviceName;

  /** number of units. */
  public int noOfUnits;

  /** name of the provider. */
  public String providerName;

  /** provider roster line item ID. */
  public long providerRosterLineItemID;

  /**
   * The amount starts at kZeroMoney rather than null, and the unit count and roster line item ID
   * start at zero.
   */
  public ViewAttendancePaymentDetails () {
    super ();
    this.amount = norvora.util.type.Money.kZeroMoney;
    this.clientName = "";
    this.referenceNumber = "";
    this.serviceName = "";
    this.noOfUnits = 0;
    this.providerName = "";
    this.providerRosterLineItemID = 0L;
  }

  private static final long serialVersionUID = -866458156L;

} // class ViewAttendancePaymentDetails
