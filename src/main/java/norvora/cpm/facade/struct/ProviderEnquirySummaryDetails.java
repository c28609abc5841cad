/*
 * Holds one enquiry row for a summary list: its ID, name, reference number, first street line,
 * city, status code, owner and enquiry date-time. Unlike the full enquiry structs, it holds no
 * phone data and no version numbers.
 */
package norvora.cpm.facade.struct;

public final class ProviderEnquirySummaryDetails extends
  norvora.util.type.struct.Struct<ProviderEnquirySummaryDetails> {
  
  public long providerEnquiryID;
  
  public String name;
  
  public String referenceNumber;
  
  public String street1;
  
  public norvora.util.type.DateTime enquiryDate;
  
  public String city;
  
  public String statusCode;
  
  public String owner;
  
  public ProviderEnquirySummaryDetails() {
    this.providerEnquiryID = 0L;
    this.name = "";
    this.referenceNumber = "";
    this.street1 = "";
    this.enquiryDate = norvora.util.type.DateTime.kZeroDateTime;
    this.city = "";
    this.statusCode = "";
    this.owner = "";
  }
  
  private static final long serialVersionUID = 1786955126L;
  
}
