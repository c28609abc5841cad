package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the ownerNameIdx index in the entity
 * ProviderEnquiry.
 * 
 */
public final class ProviderEnquiryOwnerNameIdx extends
  norvora.util.type.struct.Struct<ProviderEnquiryOwnerNameIdx> {

  /**
   * This represents the name of the user who has created this enquiry.
   */
  public String ownerName;

  /**
   * Default Constructor
   */
  public ProviderEnquiryOwnerNameIdx() {
    super();
    // Starts empty rather than null; the owner name must be set before an index lookup.
    ownerName = "";
  }

  /**
   * Checked per class, so sharing the value with other structs does not clash.
   */
  private static final long serialVersionUID = -1726826593L;
}
