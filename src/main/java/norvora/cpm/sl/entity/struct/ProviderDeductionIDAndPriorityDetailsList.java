package norvora.cpm.sl.entity.struct;

/** Deduction priority and provider deduction ID List. */
public final class ProviderDeductionIDAndPriorityDetailsList extends
  norvora.util.type.struct.Struct<ProviderDeductionIDAndPriorityDetailsList> {

  /** List of provider deduction ID and priority structs. */
  public final norvora.util.type.ValueList<ProviderDeductionIDAndPriorityDetails> dtls = new norvora.util.type.ValueList<ProviderDeductionIDAndPriorityDetails>(
    ProviderDeductionIDAndPriorityDetails.class);

  /**
   * Default constructor.
   */
  public ProviderDeductionIDAndPriorityDetailsList() {
    // The dtls list is final and created at declaration, so it is never null and starts empty.
    super();
  }

  /**
   * Changing this breaks deserialization of previously serialized lists.
   */
  private static final long serialVersionUID = 465862247L;
}
