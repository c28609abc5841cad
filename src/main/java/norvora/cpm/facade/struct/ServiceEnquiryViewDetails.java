/*
 * Gathers the view data for one service enquiry: service, provider and context text, the creator's
 * description and full name, the enquiry date, a displayCloseInd flag and the nested
 * ServiceEnquiryDetails.
 */
package norvora.cpm.facade.struct;

public final class ServiceEnquiryViewDetails extends
  norvora.util.type.struct.Struct<ServiceEnquiryViewDetails> {

  public boolean displayCloseInd = false;


  public String serviceName = "";


  public String providerName = "";


  public String contextDescription = "";


  public String createdByDescription = "";


  /**
   * Starts at Date.kZeroDate rather than null, so an unset date reads as that constant.
   */
  public norvora.util.type.Date serviceEnquiryDate = norvora.util.type.Date.kZeroDate;


  public String createdByFullName = "";


  public norvora.cpm.facade.struct.ServiceEnquiryDetails details = new norvora.cpm.facade.struct.ServiceEnquiryDetails();


  private static final long serialVersionUID = -109454171L;

}
