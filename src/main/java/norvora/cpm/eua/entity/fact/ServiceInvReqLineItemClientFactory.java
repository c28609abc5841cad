package norvora.cpm.eua.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Class to return an implementation of the ServiceInvReqLineItemClient entity
 * interface.
 * 
 * An implementation registered with ProcessFactory is returned if there is one;
 * otherwise a new instance of this factory is registered through
 * ProcessFactory.useInstance and returned.
 */
public final class ServiceInvReqLineItemClientFactory extends norvora.cpm.eua.entity.base.ServiceInvReqLineItemClient {

  private ServiceInvReqLineItemClientFactory() {
    return;
  }

  public static norvora.cpm.eua.entity.intf.ServiceInvReqLineItemClient newInstance() {

    // A registered implementation takes precedence, so the returned object need not be this
    // factory's own type.
    norvora.cpm.eua.entity.intf.ServiceInvReqLineItemClient serviceInvReqLineItemClient = (norvora.cpm.eua.entity.intf.ServiceInvReqLineItemClient) ProcessFactory.getInstance(norvora.cpm.eua.entity.intf.ServiceInvReqLineItemClient.class);

    if (serviceInvReqLineItemClient == null) {
      // Only reached when the lookup returned null; the new factory instance goes through
      // useInstance and its result is returned, not the bare instance.
      serviceInvReqLineItemClient = (norvora.cpm.eua.entity.intf.ServiceInvReqLineItemClient) ProcessFactory.useInstance(new ServiceInvReqLineItemClientFactory());
    }
    return serviceInvReqLineItemClient;
  }
}
