/*
 * One performance measure tied to a contract version, stored as public mutable fields;
 * ContractPerformanceMeasureDtlsList holds a list of these.
 */
package norvora.cpm.sl.entity.struct;

/**
 *
 * ContractPerformanceMeasure details
 */
public final class ContractPerformanceMeasureDtls extends norvora.util.type.struct.Struct<norvora.cpm.sl.entity.struct.ContractPerformanceMeasureDtls> {

  // Value members for ContractPerformanceMeasureDtls
  public long contractPerformanceMeasureID = 0L;
  public long contractVersionID = 0L;
  public String contractType = "";
  public long serviceOfferingID = 0L;
  public long performanceMeasureID = 0L;
  public String targetType = "";
  /**
   * The target value is kept as a String, not a number, with targetType alongside it.
   */
  public String targetValue = "";
  public String recordStatus = "";
  public boolean allServicesInd = false;
  public String comments = "";
  public int versionNo = 0;

  // Serializable
  private static final long serialVersionUID = 878414790L;

}
