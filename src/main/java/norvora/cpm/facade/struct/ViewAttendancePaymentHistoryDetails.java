package norvora.cpm.facade.struct;

/**
 * view attendance payment history details.
 */
public final class
  ViewAttendancePaymentHistoryDetails extends norvora.util.type.struct.Struct<ViewAttendancePaymentHistoryDetails> {

  /** provider roster reference number. */
  public String rosterReferenceNo;

  /** reference number. */
  public String saReferenceNo;

  /** provider reference number. */
  public String providerReferenceNo;

  /** client's name. */
  public String clientName;

  /** service date from. */
  public norvora.util.type.Date serviceDateFrom;

  /** service date to. */
  public norvora.util.type.Date serviceDateTo;

  /** amount of payment. */
  public norvora.util.type.Money amount;

  /** rosterSubmissionDate. */
  public norvora.util.type.Date rosterSubmissionDate;

  /** case reference number. */
  public String caseReferenceNumber;

  /** service name. */
  public String serviceName;

  /** client reference number. */
  public String clientReferenceNumber;

  /** provider name. */
  public String providerName;

  /** provider roster line item reference number. */
  public String rosterLineItemReferenceNo;

  /** concern role ID. */
  public long concernRoleID;

  /**
   * All three dates default to the zero date and the amount to kZeroMoney, so none of these fields
   * is ever null.
   */
  public ViewAttendancePaymentHistoryDetails () {
    super ();
    this.rosterReferenceNo = "";
    this.saReferenceNo = "";
    this.providerReferenceNo = "";
    this.clientName = "";
    this.serviceDateFrom = norvora.util.type.Date.kZeroDate;
    this.serviceDateTo = norvora.util.type.Date.kZeroDate;
    this.amount = norvora.util.type.Money.kZeroMoney;
    this.rosterSubmissionDate = norvora.util.type.Date.kZeroDate;
    this.caseReferenceNumber = "";
    this.serviceName = "";
    this.clientReferenceNumber = "";
    this.providerName = "";
    this.rosterLineItemReferenceNo = "";
    this.concernRoleID = 0L;
  }

  private static final long serialVersionUID = 1281653593L;

} // class ViewAttendancePaymentHistoryDetails
