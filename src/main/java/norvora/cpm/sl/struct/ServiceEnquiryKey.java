/*
 * Holds one service enquiry ID as the only field of a key struct. The constructor starts it at 0L
 * until a caller sets it.
 */
package norvora.cpm.sl.struct;

public final class ServiceEnquiryKey extends norvora.util.type.struct.Struct<ServiceEnquiryKey> { 
  
  //___________________________________________________________________________
  /**
   * Service Enquiry ID
   */
  public long serviceEnquiryID;

  //___________________________________________________________________________
   private static final long serialVersionUID = 999795048L;
   public  ServiceEnquiryKey () {
    //AUTO INSTANTIATIONS
    serviceEnquiryID = 0L;
   
   }}
