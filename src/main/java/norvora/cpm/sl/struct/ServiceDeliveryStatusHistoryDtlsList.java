/*
 * Wraps a typed ValueList of ServiceDeliveryStatusHistoryDtls entries, so a delivery's status
 * history can be passed as one Struct.
 */
package norvora.cpm.sl.struct;

public final class ServiceDeliveryStatusHistoryDtlsList extends norvora.util.type.struct.Struct<ServiceDeliveryStatusHistoryDtlsList> { 
  
  //___________________________________________________________________________
  /**
   * Service Delivery Status History Details List
   */
  public final norvora.util.type.ValueList<ServiceDeliveryStatusHistoryDtls> dtls;

  //___________________________________________________________________________
  /**
   * Constructor
   */
  public ServiceDeliveryStatusHistoryDtlsList() {

    // The element class is passed in because generic types are erased at runtime. The field is
    // final, so callers fill this list rather than replace it.
    dtls = new norvora.util.type.ValueList<ServiceDeliveryStatusHistoryDtls>(ServiceDeliveryStatusHistoryDtls.class);
  }

  //___________________________________________________________________________
   private static final long serialVersionUID = 1407812898L;
   }
