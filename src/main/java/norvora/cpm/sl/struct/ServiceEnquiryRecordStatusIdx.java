/*
 * Holds one record status string as the only field of a lookup struct for service enquiries. The
 * constructor starts it as an empty string rather than null.
 */
package norvora.cpm.sl.struct;

public final class ServiceEnquiryRecordStatusIdx extends norvora.util.type.struct.Struct<ServiceEnquiryRecordStatusIdx> { 
  
  //___________________________________________________________________________
  /**
   * Record Status of the Service Enquiry
   */
  public String recordStatus;

  //___________________________________________________________________________
   private static final long serialVersionUID = -1726826593L;
   public  ServiceEnquiryRecordStatusIdx () {
    //AUTO INSTANTIATIONS
    recordStatus = "";
   
   }}
