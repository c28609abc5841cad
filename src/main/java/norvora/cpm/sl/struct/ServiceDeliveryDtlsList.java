/*
 * Wraps a typed ValueList of ServiceDeliveryDtls records, so many service deliveries can be passed
 * as one Struct.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryDtlsList extends norvora.util.type.struct.Struct<ServiceDeliveryDtlsList> { 
  
  //___________________________________________________________________________
  /**
   * List of Service Delivery Dtls
   */
  public final norvora.util.type.ValueList<ServiceDeliveryDtls> dtls;

  //___________________________________________________________________________
  /**
   * Constructor
   */
  public ServiceDeliveryDtlsList() {

    // The element class is passed in because the type argument is erased at runtime. The field is
    // final, so callers fill this list rather than replace it.
    dtls = new norvora.util.type.ValueList<ServiceDeliveryDtls>(ServiceDeliveryDtls.class);
  }

  //___________________________________________________________________________
   private static final long serialVersionUID = -1143489012L;
   }
