package norvora.cpm.facade.struct;

/**
 * View Contract Performance Measure Details.
 */
public final class
  ViewActualContractPerformanceMeasureDetails extends norvora.util.type.struct.Struct<ViewActualContractPerformanceMeasureDetails> {

  /** Default Constructor */
  public ViewActualContractPerformanceMeasureDetails () {
    // The field declarations come after this constructor, which Java allows; it leaves every ID
    // and version at zero and every string empty.
    super ();
    this.contractPerformanceMeasureID = 0L;
    this.measure = "";
    this.target = "";
    this.serviceOfferingName = "";
    this.contractVersionID = 0L;
    this.versionNo = 0;
    this.actualValue = "";
  }

  private static final long serialVersionUID = 26200984L;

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

  /** Actual Value */
  public String actualValue;

} // class ViewActualContractPerformanceMeasureDetails
