package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Used for casual access to one row of the PerformanceMeasureLink table.
 */
public final class PerformanceMeasureLinkDtls extends
  Struct<PerformanceMeasureLinkDtls> {

  public long performanceMeasureLinkID;

  /** Performace measure ID which must exist in the PerformanceMeasure table. */
  public long performanceMeasureID;

  /** The global ID of the resource (may be a service group or compartment). */
  public long resourceID;

  /** The type of resource used (e.g.compartment, service group). */
  public String resourceType;

  /**
   * resourceType starts empty and is set with resourceID, since the same ID can name a service
   * group or a compartment.
   */
  public PerformanceMeasureLinkDtls() {

    performanceMeasureLinkID = 0L;
    performanceMeasureID = 0L;
    resourceID = 0L;
    resourceType = "";
  }
  
  private static final long serialVersionUID = 892631694L;

}
