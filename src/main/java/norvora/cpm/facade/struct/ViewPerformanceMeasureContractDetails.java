/*
 * Holds one performance measure as attached to a contract version and a service offering, keyed by
 * three long IDs. The target type and target value are both kept as strings.
 */
package norvora.cpm.facade.struct;

public final class ViewPerformanceMeasureContractDetails extends norvora.util.type.struct.Struct<ViewPerformanceMeasureContractDetails>{

  public long contractPerformanceMeasureID = 0l;

  public String measure = "";

  public String serviceOfferingName = "";

  public long contractVersionID = 0l;

  public String comments = "";

  public long serviceOfferingID = 0l;

  public long performanceMeasureID = 0l;

  public String targetType = "";

  public String targetValue = "";

  public int versionNo = 0;

  private static final long serialVersionUID = -1528228863l;

}
