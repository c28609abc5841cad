/*
 * Describes one enquiry with its summary fields, plus the owner's full name, an optional address
 * string, the linked provider ID, a related-provider flag and three version numbers.
 */
package norvora.cpm.facade.struct;

public final class ProviderEnquiryViewDetails extends
  norvora.util.type.struct.Struct<ProviderEnquiryViewDetails> {
  
  public long providerEnquiryID;
  
  public String name;
  
  public String referenceNumber;
  
  public String street1;
  
  public String statusCode;
  
  public String owner;
  
  /**
   * versionNo, categoryVersionNo and typeVersionNo are three independent counters, each starting
   * at zero.
   */
  public int versionNo;
  
  public int categoryVersionNo;
  
  public int typeVersionNo;
  
  public boolean relatedProviderExist;
  
  public long providerID;
  
  public norvora.util.type.DateTime enquiryDate;
  
  public String city;
  
  public String ownerFullName;
  
  public String addressStringOpt;
  
  public ProviderEnquiryViewDetails() {
    this.providerEnquiryID = 0L;
    this.name = "";
    this.referenceNumber = "";
    this.street1 = "";
    this.statusCode = "";
    this.owner = "";
    this.versionNo = 0;
    this.categoryVersionNo = 0;
    this.typeVersionNo = 0;
    this.relatedProviderExist = false;
    this.providerID = 0L;
    this.enquiryDate = norvora.util.type.DateTime.kZeroDateTime;
    this.city = "";
    this.ownerFullName = "";
    this.addressStringOpt = "";
  }
  
  private static final long serialVersionUID = 51789941L;
  
}
