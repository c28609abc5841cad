package norvora.cpm.facade.struct;

/**
 * View amendment history details.
 */
public final class
  ViewAmendmentHistoryDetails extends norvora.util.type.struct.Struct<ViewAmendmentHistoryDetails> {

  /** contract version ID */
  public long contractVersionID;

  /** amendment version number */
  public int amendmentVersionNumber;

  /** Code table description of the contract status */
  public String status;

  /** start date of the contract */
  public norvora.util.type.Date startDate;

  /** end date of the contract */
  public norvora.util.type.Date endDate;

  /** status modified by */
  public String lastTransitionedBy;

  /**
   * The amendment version number starts at zero, the strings start empty and both dates start at
   * the zero date.
   */
  public ViewAmendmentHistoryDetails () {
    super ();
    this.contractVersionID = 0L;
    this.amendmentVersionNumber = 0;
    this.status = "";
    this.startDate = norvora.util.type.Date.kZeroDate;
    this.endDate = norvora.util.type.Date.kZeroDate;
    this.lastTransitionedBy = "";
  }

  private static final long serialVersionUID = 128716061L;

} // class ViewAmendmentHistoryDetails
