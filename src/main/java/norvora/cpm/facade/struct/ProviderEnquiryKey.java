package norvora.cpm.facade.struct;

/**
 * Facade key wrapping the entity enquiry key; the inner key is built eagerly so it is never null.
 */
public final class ProviderEnquiryKey extends
  norvora.util.type.struct.Struct<ProviderEnquiryKey> {
  
  public norvora.cpm.sl.entity.struct.ProviderEnquiryKey providerEnquiryKey;
  
  public ProviderEnquiryKey() {
    this.providerEnquiryKey = new norvora.cpm.sl.entity.struct.ProviderEnquiryKey();
  }
  
  private static final long serialVersionUID = 1903873070L;
  
}
