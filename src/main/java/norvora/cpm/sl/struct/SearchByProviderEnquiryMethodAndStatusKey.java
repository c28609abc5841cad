package norvora.cpm.sl.struct;

/**
 * A struct to hold 
 *
 * <p> enquiryMethod, providerConcernRoleID and recordStatus. </p>
 */
 public final class SearchByProviderEnquiryMethodAndStatusKey
  extends norvora.util.type.struct.Struct<SearchByProviderEnquiryMethodAndStatusKey> {
  
  /**
   * Enquiry method, provider and status together narrow the search; each starts empty or zero.
   */
  public String enquiryMethod = "";
  
  public long providerConcernRoleID = 0;
  
  public String recordStatus = "";
  
 private static final long serialVersionUID = 1346400170L;
}
