/*
 * Wraps a typed ValueList of ServiceEnquiryDtls records, so a set of enquiries can be passed as
 * one Struct.
 */
package norvora.cpm.sl.struct;

public final class ServiceEnquiryDtlsList extends norvora.util.type.struct.Struct<ServiceEnquiryDtlsList> { 
  
  //___________________________________________________________________________
  /**
   * Service Enquiry Dtls List
   */
  public final norvora.util.type.ValueList<ServiceEnquiryDtls> dtls;

  //___________________________________________________________________________
  /**
   * Constructor
   */
  public ServiceEnquiryDtlsList() {

    // The element class is passed in because generics are erased at runtime. The field is final,
    // so callers add to this list rather than replace it.
    dtls = new norvora.util.type.ValueList<ServiceEnquiryDtls>(ServiceEnquiryDtls.class);
  }

  //___________________________________________________________________________
   private static final long serialVersionUID = -1957252887L;
   }
