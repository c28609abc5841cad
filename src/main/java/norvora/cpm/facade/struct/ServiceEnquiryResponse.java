/*
 * Holds a response code and its description as two strings, both empty until set.
 */
package norvora.cpm.facade.struct;

public final class ServiceEnquiryResponse extends
  norvora.util.type.struct.Struct<ServiceEnquiryResponse> {

  public String responseCode = "";


  public String responseDescription = "";


  private static final long serialVersionUID = -552084634L;

}
