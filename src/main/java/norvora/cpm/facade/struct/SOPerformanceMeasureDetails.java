package norvora.cpm.facade.struct;

/**
 * Used to view/edit Service Offering Performance Measure Details
 */
public final class SOPerformanceMeasureDetails extends
  norvora.util.type.struct.Struct<SOPerformanceMeasureDetails> {

  /**
   * The IDs and the version start at zero. The version number is for change checks on the link
   * record and is kept apart from the nested measure details.
   */
  public SOPerformanceMeasureDetails() {
    super();
    this.soPerformanceMeasureLinkID = 0L;
    this.serviceOfferingID = 0L;
    this.versionNo = 0;
    this.details = new PerformanceMeasureDetails();
  }

  /**
   * Unique identifier of the Service Offering Performance Measure.
   */
  public long soPerformanceMeasureLinkID;

  /**
   * Unique identifier of the Service Offering.
   */
  public long serviceOfferingID;

  /**
   * Version number.
   */
  public int versionNo;

  /**
   * Check in facade struct for full description
   */
  public PerformanceMeasureDetails details;

  private static final long serialVersionUID = -1102137918L;
}
