package norvora.cpm.facade.struct;

/**
 * The details of the contact performance measure of service
 * 
 */
public final class ModifyContractPerformanceMeasureOfService extends norvora.util.type.struct.Struct<ModifyContractPerformanceMeasureOfService> {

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
   * The ID of the provider offering linked by the performance delivery
   * item.
   */
  public long contractProviderOfferingID = 0L;
  /**
   * Fixed serialization ID. This struct has the same fields as the plain modify struct plus the
   * contract provider offering ID, which defaults to zero.
   */
  private static final long serialVersionUID = 380968220L;
}
