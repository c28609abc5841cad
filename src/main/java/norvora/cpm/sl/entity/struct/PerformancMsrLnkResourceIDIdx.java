package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key for the "resourceIDIdx" index of the PerformanceMeasureLink entity.
 */
public final class PerformancMsrLnkResourceIDIdx extends
  Struct<PerformancMsrLnkResourceIDIdx> {

  /** The global ID of the resource (may be a service group or compartment). */
  public long resourceID;

  /**
   * Index key on resourceID, which may hold a service group or a compartment ID.
   */
  public PerformancMsrLnkResourceIDIdx() {

    resourceID = 0L;
  }
  
  private static final long serialVersionUID = 999795048L;

}
