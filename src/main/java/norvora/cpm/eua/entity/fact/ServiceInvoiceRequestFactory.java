package norvora.cpm.eua.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Class to return an implementation of the ServiceInvoiceRequest entity
 * interface.
 * 
 * An implementation registered with ProcessFactory is returned if there is one;
 * otherwise a new instance of this factory is registered through
 * ProcessFactory.useInstance and returned.
 */
public final class ServiceInvoiceRequestFactory extends norvora.cpm.eua.entity.base.ServiceInvoiceRequest {

  private ServiceInvoiceRequestFactory() {
    return;
  }

  public static norvora.cpm.eua.entity.intf.ServiceInvoiceRequest newInstance() {

    // A registered implementation wins over this factory, so callers must rely only on the
    // interface type.
    norvora.cpm.eua.entity.intf.ServiceInvoiceRequest serviceInvoiceRequest = (norvora.cpm.eua.entity.intf.ServiceInvoiceRequest) ProcessFactory.getInstance(norvora.cpm.eua.entity.intf.ServiceInvoiceRequest.class);

    if (serviceInvoiceRequest == null) {
      // Only reached on a null lookup; the value returned is the one from useInstance, not
      // necessarily the new instance itself.
      serviceInvoiceRequest = (norvora.cpm.eua.entity.intf.ServiceInvoiceRequest) ProcessFactory.useInstance(new ServiceInvoiceRequestFactory());
    }
    return serviceInvoiceRequest;
  }
}
