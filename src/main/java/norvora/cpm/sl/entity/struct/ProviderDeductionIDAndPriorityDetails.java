package norvora.cpm.sl.entity.struct;

/**
 * Deduction priority and provider deduction ID.
 * 
 */
public final class ProviderDeductionIDAndPriorityDetails extends
  norvora.util.type.struct.Struct<ProviderDeductionIDAndPriorityDetails> {

  /**
   * The priority of the deduction.
   * 
   */
  public int priority;

  /** Represents the primary key for provider deduction record. */
  public long providerDeductionID;

  /**
   * Default constructor.
   */
  public ProviderDeductionIDAndPriorityDetails() {
    super();
    priority = 0;
    // Both fields default to zero until set.
    providerDeductionID = 0L;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = -1489139687L;
}
