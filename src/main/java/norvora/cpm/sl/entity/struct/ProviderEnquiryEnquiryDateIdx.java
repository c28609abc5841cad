package norvora.cpm.sl.entity.struct;

/**
 * Generated struct for the enquiryDateIdx index in the entity
 * ProviderEnquiry.
 * 
 */
public final class ProviderEnquiryEnquiryDateIdx extends
  norvora.util.type.struct.Struct<ProviderEnquiryEnquiryDateIdx> {

  /**
   * This represents the date which has to be matched to the enquiry date.
   */
  public norvora.util.type.DateTime enquiryDate;

  /**
   * Default constructor.
   */
  public ProviderEnquiryEnquiryDateIdx() {
    super();
    // Starts at the zero date-time constant; set a real value before using this for an index
    // lookup.
    enquiryDate = norvora.util.type.DateTime.kZeroDateTime;
  }

  /**
   * Changing this breaks deserialization of instances written with the current value.
   */
  private static final long serialVersionUID = -1672866949L;
}
