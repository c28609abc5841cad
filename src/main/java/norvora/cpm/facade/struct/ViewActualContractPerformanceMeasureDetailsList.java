package norvora.cpm.facade.struct;

/**
 * list of view actual contract performance measure details.
 */
public final class
  ViewActualContractPerformanceMeasureDetailsList extends norvora.util.type.struct.Struct<ViewActualContractPerformanceMeasureDetailsList> {

  /** Contract performance measure details */
  public final norvora.util.type.ValueList<ViewActualContractPerformanceMeasureDetails> viewActualContractPerformanceMeasure;

  /** Default Constructor */
  public ViewActualContractPerformanceMeasureDetailsList () {
    // The list field is final and starts with no entries.
    super ();
    this.viewActualContractPerformanceMeasure = new norvora.util.type.ValueList<ViewActualContractPerformanceMeasureDetails>(ViewActualContractPerformanceMeasureDetails.class);
  }

  private static final long serialVersionUID = -532214485L;

} // class ViewActualContractPerformanceMeasureDetailsList
