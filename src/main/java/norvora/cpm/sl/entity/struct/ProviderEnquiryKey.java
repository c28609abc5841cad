package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the key fields of the entity ProviderEnquiry.
 */
public final class ProviderEnquiryKey extends
  norvora.util.type.struct.Struct<ProviderEnquiryKey> {

  /**
   * This is the unique identifier of the <code>ProviderEnquiry</code>
   * record.
   */
  public long providerEnquiryID;

  /**
   * Default Constructor
   */
  public ProviderEnquiryKey() {
    super();
    // Zero is the unset default; the key must be filled before any lookup.
    providerEnquiryID = 0L;
  }

  /**
   * Checked per class, so sharing the value with other key structs does not clash.
   */
  private static final long serialVersionUID = 999795048L;
}
