/*
 * Wraps a typed ValueList of ServiceDeliveryLinkDtls records, so many links can be passed as one
 * Struct.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryLinkDtlsList extends norvora.util.type.struct.Struct<ServiceDeliveryLinkDtlsList> { 
  
  //___________________________________________________________________________
  /**
   * Service Delivery Link Details List
   */
  public final norvora.util.type.ValueList<ServiceDeliveryLinkDtls> dtls;

  //___________________________________________________________________________
  /**
   * Constructor
   */
  public ServiceDeliveryLinkDtlsList() {

    // The element class is passed in because the type argument is erased at runtime. The field is
    // final, so callers add links to this list rather than replace it.
    dtls = new norvora.util.type.ValueList<ServiceDeliveryLinkDtls>(ServiceDeliveryLinkDtls.class);
  }

  //___________________________________________________________________________
   private static final long serialVersionUID = 1982061756L;
   }
