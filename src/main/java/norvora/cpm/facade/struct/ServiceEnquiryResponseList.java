/*
 * Pairs a serviceEnquiryResponse string with a final ValueList of ServiceEnquiryResponse code and
 * description pairs; the list reference cannot be reassigned, only its contents change.
 */
package norvora.cpm.facade.struct;

public final class ServiceEnquiryResponseList extends
  norvora.util.type.struct.Struct<ServiceEnquiryResponseList> {

  public String serviceEnquiryResponse = "";


  public final norvora.util.type.ValueList<ServiceEnquiryResponse> response = new norvora.util.type.ValueList<ServiceEnquiryResponse>(
    ServiceEnquiryResponse.class);


  private static final long serialVersionUID = -1807582443L;

}
