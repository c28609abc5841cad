package norvora.cpm.eua.facade.struct;

import norvora.util.type.Date;
import norvora.util.type.struct.Struct;

/**
 * Used to hold details of clients associated with a service inv req line item.
 */
public final class ServiceInvoiceRequestLineItemClientDetails extends  Struct<ServiceInvoiceRequestLineItemClientDetails>{
  /**
   * The date of birth defaults to the zero date rather than null. Both IDs default to zero.
   */
  private static final long serialVersionUID = -1883768306L;
 
  /** The identifier of the service invoice request line item 
   * participant. */
  public long serviceInvReqLineItemClientID = 0;
 
  /** The identifier of the service invoice request line item. */
  public long serviceInvRequestLineItemID = 0;
 
  /** The client reference number. */
  public String clientReferenceNo = "";
 
  /** The client Id. */
  public long clientID = 0;
 
  /** The client First name. */
  public String clientFirstName = "";
 
  /** The client Last name. */
  public String clientLastName = "";
 
  /** The date of birth of the client. */
  public Date clientDateOfBirth = Date.kZeroDate;    
 
 
}
