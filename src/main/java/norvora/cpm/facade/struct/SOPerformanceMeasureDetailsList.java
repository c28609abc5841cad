package norvora.cpm.facade.struct;

/**
 * Used for viewing Service Offering Performance Measure Details
 */
public final class SOPerformanceMeasureDetailsList extends
  norvora.util.type.struct.Struct<SOPerformanceMeasureDetailsList> {

  /**
   * The name starts empty and the list starts empty. The rows are list-detail wrappers, not
   * SOPerformanceMeasureDetails.
   */
  public SOPerformanceMeasureDetailsList() {
    super();
    this.serviceOfferingName = "";
    this.details = new norvora.util.type.ValueList(
      SOPerformanceMeasureListDetails.class);
  }

  /**
   * Service Offering Name.
   */
  public String serviceOfferingName;

  /**
   * List of the Performance Measure Details for the respective Service
   *   Offerings.
   */
  public final norvora.util.type.ValueList<SOPerformanceMeasureListDetails> details;

  private static final long serialVersionUID = -189762370L;
}
