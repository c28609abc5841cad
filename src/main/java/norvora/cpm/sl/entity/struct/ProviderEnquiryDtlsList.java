package norvora.cpm.sl.entity.struct;

/** Generated struct for the List for the entity ProviderEnquiry. */
public final class ProviderEnquiryDtlsList extends
  norvora.util.type.struct.Struct<ProviderEnquiryDtlsList> {

  /**
   * List of ProviderEnquiryDtls
   */
  public final norvora.util.type.ValueList<ProviderEnquiryDtls> dtls = new norvora.util.type.ValueList<ProviderEnquiryDtls>(
    ProviderEnquiryDtls.class);

  /**
   * Default Constructor
   */
  public ProviderEnquiryDtlsList() {
    // The dtls list is final and created at declaration, so it is never null and starts empty.
    super();
  }

  /**
   * Changing this breaks deserialization of previously serialized lists.
   */
  private static final long serialVersionUID = 1105635688L;
}
