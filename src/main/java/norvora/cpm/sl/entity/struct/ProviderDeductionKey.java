package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the key fields of the entity ProviderDeduction.
 */
public final class ProviderDeductionKey extends
  norvora.util.type.struct.Struct<ProviderDeductionKey> {

  /**
   * Represents the primary key for provider deduction record.
   */
  public long providerDeductionID;

  /**
   * Default constructor.
   */
  public ProviderDeductionKey() {
    super();
    // Zero is the unset default; the key must be filled before any lookup.
    providerDeductionID = 0L;
  }

  /**
   * Checked per class, so sharing the value with other key structs does not clash.
   */
  private static final long serialVersionUID = 999795048L;
}
