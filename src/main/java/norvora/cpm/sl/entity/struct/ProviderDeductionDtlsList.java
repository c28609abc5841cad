package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the List for the entity ProviderDeduction.
 */
public final class ProviderDeductionDtlsList extends
  norvora.util.type.struct.Struct<ProviderDeductionDtlsList> {
  /** List of <code>ProviderDeductionDtls</code>. */
  public final norvora.util.type.ValueList<ProviderDeductionDtls> dtls = new norvora.util.type.ValueList<ProviderDeductionDtls>(
    ProviderDeductionDtls.class);

  /** Default constructor. */
  public ProviderDeductionDtlsList() {
    // The dtls list is final and created at declaration, so it is never null and starts empty.
    super();
  }

  /**
   * Changing this breaks deserialization of previously serialized lists.
   */
  private static final long serialVersionUID = -884216838L;
}
