package norvora.cpm.facade.struct;

/**
 * list of view contract performance measure details.
 */
public final class
  ViewContractPerformanceMeasureDetailsList extends norvora.util.type.struct.Struct<ViewContractPerformanceMeasureDetailsList> {

  /** indicator for link */
  public boolean displayLinkInd;

  /** contract performance measure details */
  public final norvora.util.type.ValueList<ViewContractPerformanceMeasureDetails> viewContractPerformanceMeasureDetails;

  /**
   * The link flag starts false and the final details list starts with no entries.
   */
  public ViewContractPerformanceMeasureDetailsList () {
    super ();
    this.displayLinkInd = false;
    this.viewContractPerformanceMeasureDetails = new norvora.util.type.ValueList<ViewContractPerformanceMeasureDetails>(ViewContractPerformanceMeasureDetails.class);
  }

  private static final long serialVersionUID = 673654005L;

} // class ViewContractPerformanceMeasureDetailsList
