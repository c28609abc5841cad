package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ServiceAuthorizationLineItem entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ServiceAuthorizationLineItem}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ServiceAuthorizationLineItem}.
 */
public final class ServiceAuthorizationLineItemFactory extends norvora.cpm.sl.entity.base.ServiceAuthorizationLineItem {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ServiceAuthorizationLineItemFactory() {
  }

  /**
   * Returns the registered implementation of the ServiceAuthorizationLineItem entity, registering this
   * default when none is registered yet.
   *
   * @return the ServiceAuthorizationLineItem entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ServiceAuthorizationLineItem newInstance() {

    // The interface class is the key, so an implementation registered for
    // ServiceAuthorizationLineItem is returned ahead of this default.
    norvora.cpm.sl.entity.intf.ServiceAuthorizationLineItem result =
      (norvora.cpm.sl.entity.intf.ServiceAuthorizationLineItem) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ServiceAuthorizationLineItem.class);

    if (result == null) {
      // A new default is made only after a null lookup, and the caller receives the value
      // useInstance returns rather than the new object.
      result = (norvora.cpm.sl.entity.intf.ServiceAuthorizationLineItem) ProcessFactory.useInstance(
        new ServiceAuthorizationLineItemFactory());
    }
    return result;
  }
}
