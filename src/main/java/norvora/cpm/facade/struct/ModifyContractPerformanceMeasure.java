package norvora.cpm.facade.struct;

/**
 * The details of the contact performance measure for modify
 * 
 */
public final class ModifyContractPerformanceMeasure extends norvora.util.type.struct.Struct<ModifyContractPerformanceMeasure> {

  /**
   * The comments associated with the performance measure.
   */
  public String comments = "";
  /**
   * The type of the target against which the provider's performance will be
   * measured.
   */
  public String targetType = "";
  /**
   * The value of the target against which the provider's performance will be
   * measured.
   */
  public String targetValue = "";
  /**
   * The ID of the parent contract version.
   */
  public long contractVersionID = 0L;
  /**
   * The ID of the contract performance measure.
   */
  public long contractPerformanceMeasureID = 0L;
  /**
   * The version number associated with this contract performance measure.
   */
  public int versionNo = 0;
  /**
   * Fixed serialization ID. The target value is held as a string even when it is numeric, and all
   * IDs and the version number default to zero.
   */
  private static final long serialVersionUID = 576731481L;
}
