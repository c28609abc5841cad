package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by service offering, status and performance measure link.
 */
public final class SearchByPerformanceMeasureSOAndStatusKey extends Struct<SearchByPerformanceMeasureSOAndStatusKey> {

  /** Service Offering ID. */
  public long serviceOfferingID;

  /** Record status. */
  public String recordStatus;

  /** Service Offering Performance Measure Link ID. */
  public long soPerformanceMeasureLinkID;

  private static final long serialVersionUID = -359344305L;

  /**
   * Both IDs start at zero and the status starts empty.
   */
  public SearchByPerformanceMeasureSOAndStatusKey () {

    serviceOfferingID = 0L;
    recordStatus = "";
    soPerformanceMeasureLinkID = 0L;
  }
}
