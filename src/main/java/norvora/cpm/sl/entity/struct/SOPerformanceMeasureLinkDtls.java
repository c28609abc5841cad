package norvora.cpm.sl.entity.struct;

/**
 * This entity is used to link performance measures with service offerings.
 * 
 */
public final class SOPerformanceMeasureLinkDtls extends
  norvora.util.type.struct.Struct<SOPerformanceMeasureLinkDtls> {

  /**
   * The primary key of the SO Performance Measure Link object.
   * 
   */
  public long soPerformanceMeasureLinkID = 0L;

  /**
   * The performance measure.
   * 
   */
  public long performanceMeasureID = 0L;

  /**
   * The service offering.
   * 
   */
  public long serviceOfferingID = 0L;

  /**
   * The status of a record.
   * 
   */
  public String recordStatus = "";

  /**
   * The version number which is used to control concurrent access.
   * 
   */
  public int versionNo = 0;

  /**
   * Joins a performance measure to a service offering; versionNo must be taken from the record
   * read before an update.
   */
  private static final long serialVersionUID = 194939335L;
}
