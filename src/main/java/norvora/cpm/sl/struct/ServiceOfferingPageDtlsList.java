/*
 * Wraps a typed ValueList of ServiceOfferingPageDtls records, so many offering pages can be passed
 * as one Struct.
 */
package norvora.cpm.sl.struct;

public final class ServiceOfferingPageDtlsList extends norvora.util.type.struct.Struct<ServiceOfferingPageDtlsList> { 
  
  //___________________________________________________________________________
  /**
   * Service Offering Page Details List
   */
  public final norvora.util.type.ValueList<ServiceOfferingPageDtls> dtls;

  //___________________________________________________________________________
  /**
   * Constructor
   */
  public ServiceOfferingPageDtlsList() {

    // The element class is passed in because generic types are erased at runtime. The field is
    // final, so callers fill this list rather than replace it.
    dtls = new norvora.util.type.ValueList<ServiceOfferingPageDtls>(ServiceOfferingPageDtls.class);
  }

  //___________________________________________________________________________
   private static final long serialVersionUID = -752110540L;
   }
