package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the nameIdx index in the entity ProviderEnquiry.
 * 
 */
public final class ProviderEnquiryNameIdx extends
  norvora.util.type.struct.Struct<ProviderEnquiryNameIdx> {

  /**
   * This is the name of the provider for whom enquiry is made.
   */
  public String name;

  /**
   * Default Constructor
   */
  public ProviderEnquiryNameIdx() {
    super();
    // Starts empty rather than null; the name must be set before an index lookup.
    name = "";
  }

  /**
   * Checked per class, so sharing the value with other single-string structs does not clash.
   */
  private static final long serialVersionUID = -1726826593L;
}
