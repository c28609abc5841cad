package norvora.cpm.eua.facade.struct;

import norvora.cpm.sl.entity.struct.ProviderConcernRoleKey;
import norvora.cpm.sl.entity.struct.ServiceInvoiceLineItemReadmultiKey1;
import norvora.util.type.struct.Struct;

/**
 * 
 * Structure class to store concern role key and service invoice key
 * 
 */
public final class ConcernAndServiceInvoiceKey
  extends Struct<ConcernAndServiceInvoiceKey> {

  // Provider Concern Role Key
  public ProviderConcernRoleKey concernRoleID = new ProviderConcernRoleKey();
  // Service Invoice Key
  public ServiceInvoiceLineItemReadmultiKey1 serviceInvoiceID =
    new ServiceInvoiceLineItemReadmultiKey1();
  /**
   * Both keys are created here, so callers can set their fields directly without null checks. Keep
   * the serialization version fixed.
   */
  private final static long serialVersionUID = -927865838L;
}
