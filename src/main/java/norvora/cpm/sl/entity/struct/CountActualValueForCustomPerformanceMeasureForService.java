package norvora.cpm.sl.entity.struct;

/**
 *
 * Count Actual Value For Custom Performance Measure For Service
 */
public final class CountActualValueForCustomPerformanceMeasureForService extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasureForService> {

  // Value members for CountActualValueForCustomPerformanceMeasureForService
  public long resourceID = 0L;
  /**
   * Unlike the non-service variant, there is no evaluation record-status field here.
   */
  public String serviceDeliveryEvaluationOutcome = "";
  public String recordStatusOfSDEvaluationOutcome = "";
  /**
   * Defaults to zero until set.
   */
  public long serviceOfferingID = 0L;

  // Serializable
  private static final long serialVersionUID = 758608117L;

}
