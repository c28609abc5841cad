package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Returns for a given service offering a list of all its performance measures.
 */
public final class SearchPMByServiceOfferingDetails extends Struct<SearchPMByServiceOfferingDetails> {

  /** The unique id for service offering performance measures. */
  public long soPerformanceMeasureLinkID;

  /** The service offering ID. */
  public long serviceOfferingID;

  /** The status of the service performance measure. */
  public String status;

  /** The measure text. */
  public String measure;

  /** The type. */
  public String type;

  /** The parent performance measure identifier. */
  public long performanceMeasureID;

  private static final long serialVersionUID = 1677524569L;

  /**
   * Both IDs start at zero and the text fields start empty.
   */
  public SearchPMByServiceOfferingDetails () {

    soPerformanceMeasureLinkID = 0L;
    serviceOfferingID = 0L;
    status = "";
    measure = "";
    type = "";
    performanceMeasureID = 0L;
  }
}
