package norvora.cpm.facade.struct;

/**
 * View Contract Performance Measure Details.
 */
public final class
  ViewContractPerformanceMeasureDetails extends norvora.util.type.struct.Struct<ViewContractPerformanceMeasureDetails> {

  /** contract performance measure ID */
  public long contractPerformanceMeasureID;

  /** measure */
  public String measure;

  /** target */
  public String target;

  /** name of the service offering linked to the contract performance measure */
  public String serviceOfferingName;

  /** contract version ID */
  public long contractVersionID;

  /** version number of the measure */
  public int versionNo;

  /** performanceMesureName */
  public String performanceMesureName;

  /**
   * This struct has the same serialVersionUID as ViewActualContractPerformanceMeasureDetails; the
   * measure name field is spelled performanceMesureName.
   */
  public ViewContractPerformanceMeasureDetails () {
    super ();
    this.contractPerformanceMeasureID = 0L;
    this.measure = "";
    this.target = "";
    this.serviceOfferingName = "";
    this.contractVersionID = 0L;
    this.versionNo = 0;
    this.performanceMesureName = "";
  }

  private static final long serialVersionUID = 26200984L;

} // class ViewContractPerformanceMeasureDetails
