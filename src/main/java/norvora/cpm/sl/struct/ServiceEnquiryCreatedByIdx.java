/*
 * Holds one creator user name as the only field of a lookup struct. The constructor starts it as
 * an empty string rather than null.
 */
package norvora.cpm.sl.struct;

public final class ServiceEnquiryCreatedByIdx extends norvora.util.type.struct.Struct<ServiceEnquiryCreatedByIdx> { 
  
  //___________________________________________________________________________
  /**
   * User who creates the service enquiry
   */
  public String createdBy;

  //___________________________________________________________________________
   private static final long serialVersionUID = -1726826593L;
   public  ServiceEnquiryCreatedByIdx () {
    //AUTO INSTANTIATIONS
    createdBy = "";
   
   }}
