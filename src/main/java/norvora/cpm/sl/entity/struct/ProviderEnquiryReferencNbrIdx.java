package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the referenceNumberIdx index in the entity
 * ProviderEnquiry.
 * 
 */
public final class ProviderEnquiryReferencNbrIdx extends
  norvora.util.type.struct.Struct<ProviderEnquiryReferencNbrIdx> {

  /** This represents the reference number that uniquely  identifies the enquiry. */
  public String referenceNumber;

  /**
   * Default Constructor
   */
  public ProviderEnquiryReferencNbrIdx() {
    super();
    // Starts empty rather than null; the reference number must be set before an index lookup.
    referenceNumber = "";
  }

  /**
   * Checked per class, so sharing the value with other structs does not clash.
   */
  private static final long serialVersionUID = -1726826593L;
}
