package norvora.cpm.facade.struct;

/**
 * View Contract Status History details.
 */
public final class
  ViewContractStatusHistoryDetails extends norvora.util.type.struct.Struct<ViewContractStatusHistoryDetails> {

  /** contract status history ID */
  public long contractStatusHistoryID;

  /** contract version ID */
  public long contractVersionID;

  /** reason of the status change */
  public String reason;

  /** status date and time */
  public norvora.util.type.DateTime statusDate;

  /** contract status */
  public String status;

  /** last modified by whom */
  public String lastModifiedBy;

  /**
   * The status date is a DateTime and starts at kZeroDateTime, not the zero date used by Date
   * fields.
   */
  public ViewContractStatusHistoryDetails () {
    super ();
    this.contractStatusHistoryID = 0L;
    this.contractVersionID = 0L;
    this.reason = "";
    this.statusDate = norvora.util.type.DateTime.kZeroDateTime;
    this.status = "";
    this.lastModifiedBy = "";
  }

  private static final long serialVersionUID = 958027316L;

} // class ViewContractStatusHistoryDetails
