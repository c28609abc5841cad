package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the referenceNumberKey key in the entity
 * ProviderEnquiry.
 * 
 */
public final class ProviderEnquiryReferenceNumberKey extends
  norvora.util.type.struct.Struct<ProviderEnquiryReferenceNumberKey> {

  /** This represents the reference number that uniquely  identifies the enquiry. */
  public String referenceNumber;

  /**
   * Default constructor.
   */
  public ProviderEnquiryReferenceNumberKey() {
    super();
    // Starts empty; the key must be filled before any lookup.
    referenceNumber = "";
  }

  /**
   * Checked per class, so sharing the value with the index struct does not clash.
   */
  private static final long serialVersionUID = -1726826593L;
}
