/*
 * Carries a service enquiry ID and version number with a comment and a provider response; the
 * numbers start at zero and the strings empty.
 */
package norvora.cpm.facade.struct;

public final class ServiceEnquiryResponseDetails extends
  norvora.util.type.struct.Struct<ServiceEnquiryResponseDetails> {

  public int versionNo = 0;


  public long serviceEnquiryID = 0L;


  public String comment = "";


  public String providerResponse = "";


  private static final long serialVersionUID = -1639170436L;

}
