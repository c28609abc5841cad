/*
 * Five public mutable values: a resource ID, two record-status strings, an evaluation outcome and
 * performanceMeasureIDOpt, each defaulting to empty or 0.
 */
package norvora.cpm.sl.entity.struct;

/**
 *
 * Count Actual Value For Custom Performance Measure
 */
public final class CountActualValueForCustomPerformanceMeasure extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.CountActualValueForCustomPerformanceMeasure> {

  // Value members for CountActualValueForCustomPerformanceMeasure
  public long resourceID = 0L;
  public String recordStatusOfServiceDeliveryEvaluation = "";
  public String serviceDeliveryEvaluationOutcome = "";
  public String recordStatusOfSDEvaluationOutcome = "";
  /**
   * This field starts at 0 like the others; nothing here marks it as set or unset.
   */
  public long performanceMeasureIDOpt = 0L;

  // Serializable
  private static final long serialVersionUID = -1621150386L;

}
