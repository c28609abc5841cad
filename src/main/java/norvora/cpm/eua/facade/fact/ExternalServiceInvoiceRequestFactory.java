package norvora.cpm.eua.facade.fact;

import norvora.cpm.eua.facade.impl.ExternalServiceInvoiceRequest;
import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for creating instances of the {@link norvora.cpm.eua.facade.impl.ExternalServiceInvoiceRequest} class.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public final class ExternalServiceInvoiceRequestFactory extends ExternalServiceInvoiceRequest {

  /**
   * The constructor is private so that only newInstance creates this factory.
   */
  private ExternalServiceInvoiceRequestFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequest},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade instance.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequest newInstance() {
    // An implementation registered for the interface is returned in place of a new factory.
    norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequest returnVal = (norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequest) ProcessFactory.getInstance(
      norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequest.class);

    // Null means nothing is registered for the interface yet. The new factory is registered
    // through useInstance, and what useInstance returns is handed back, not the object made here.
    if (returnVal == null) {
      returnVal = (norvora.cpm.eua.facade.intf.ExternalServiceInvoiceRequest) ProcessFactory.useInstance(
        new ExternalServiceInvoiceRequestFactory());
    }

    // Typed as the interface, so callers see neither this factory nor the implementation class.
    return returnVal;
  }
}
