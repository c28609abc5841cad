package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * This structure is used to pass across the details about an enquiry 
 * which has been sent from the application to the external provider
 * 
 */
public final class ProviderEnquiryDetails
  extends Struct<ProviderEnquiryDetails> {

  /**
   * The IDs default to 0 and the category and type default to empty strings.
   */
  public long   providerEnquiryID = 0L;
  public String providerCategory  = "";
  public String providerType      = "";
  public long   concernRoleID     = 0L;
  /**
   * Fixed serialization version for this struct.
   */
  private final static long serialVersionUID = 758608117L;
}
