package norvora.cpm.facade.struct;

/**
 * List of amendment history details.
 */
public final class
  ViewAmendmentHistoryDetailsList extends norvora.util.type.struct.Struct<ViewAmendmentHistoryDetailsList> {

  /** contract name */
  public String contractName;

  /** reference number */
  public String referenceNumber;

  /** list of view amendment history details */
  public final norvora.util.type.ValueList<ViewAmendmentHistoryDetails> dtls;

  /**
   * The contract name and reference number start empty, and the final details list starts with no
   * entries.
   */
  public ViewAmendmentHistoryDetailsList () {
    super ();
    this.contractName = "";
    this.referenceNumber = "";
    this.dtls = new norvora.util.type.ValueList<ViewAmendmentHistoryDetails>(ViewAmendmentHistoryDetails.class);
  }

  private static final long serialVersionUID = -1978513236L;

} // class ViewAmendmentHistoryDetailsList
