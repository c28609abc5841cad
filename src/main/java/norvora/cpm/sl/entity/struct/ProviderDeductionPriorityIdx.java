package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the PriorityIdx index in the entity
 * ProviderDeduction.
 * 
 */
public final class ProviderDeductionPriorityIdx extends
  norvora.util.type.struct.Struct<ProviderDeductionPriorityIdx> {

  /**
   * The priority of the deduction.
   * 
   */
  public int priority;

  /**
   * Default constructor.
   */
  public ProviderDeductionPriorityIdx() {
    super();
    // Zero is the default, so an unset struct matches only priority-zero rows when used as an
    // index lookup.
    priority = 0;
  }

  /**
   * Checked per class, so sharing the value with the priority details struct does not clash.
   */
  private static final long serialVersionUID = 340908721L;
}
