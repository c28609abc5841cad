package norvora.cpm.sl.entity.struct;

/**
 * Deduction priority.
 * 
 */
public final class ProviderDeductionPriorityDetails extends
  norvora.util.type.struct.Struct<ProviderDeductionPriorityDetails> {

  /**
   * The priority of the deduction.
   * 
   */
  public int priority;

  /**
   * Default constructor.
   */
  public ProviderDeductionPriorityDetails() {
    super();
    // Starts at zero until a priority is assigned.
    priority = 0;
  }

  /**
   * Checked per class, so the same value in the priority index struct does not clash.
   */
  private static final long serialVersionUID = 340908721L;
}
