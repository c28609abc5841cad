package norvora.cpm.eua.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Used to identify a service invoice request line item and client association
 */
public final class ServiceInvoiceRequestLineItemAndClientKey extends  Struct<ServiceInvoiceRequestLineItemAndClientKey>{
  /**
   * Both IDs default to zero; a zero value is only the default before the key is filled in.
   */
  private static final long serialVersionUID = -1666718318L;
 
  /** The identifier of the service invoice request line item.*/
  public long serviceInvReqLineItemID = 0;
 
  /** The business identifier of the client created for the service 
   * invoice request line item .*/
  public long serviceInvReqLineItemClientID = 0;
 
 
}
