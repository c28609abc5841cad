package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 *  Base key type for ProviderPerformanceMeasure details.
 */
public final class ProviderPerformanceMeasureKey extends Struct<ProviderPerformanceMeasureKey> {

  /**
   * The identifier of the performance measure.
   */
  public long performanceMeasureID = 0;

  /**
   * The resource with performance targets e.g. ServiceOfferingID or ProviderEmployeeID
   */
  public long resourceID = 0;

  /**
   * The type of resource defined in the resourceID field. Possible values:
   * 1. Service Offering
   * 2. Provider Employee
   */
  public String resourceType = "";

  /**
   * Fixes the serialized form. An unset key has both IDs at 0 and resourceType empty, so
   * resourceType does not yet name either kind of resource the field comment lists.
   */
  private static final long serialVersionUID = 222111824L;

}
