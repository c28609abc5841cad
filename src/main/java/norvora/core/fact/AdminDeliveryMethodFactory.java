package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the AdminDeliveryMethod entity. It hands out the implementation of {@link norvora.core.intf.AdminDeliveryMethod}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.AdminDeliveryMethod}.
 */
public final class AdminDeliveryMethodFactory extends norvora.core.base.AdminDeliveryMethod {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private AdminDeliveryMethodFactory() {
  }

  /**
   * Returns the registered implementation of the AdminDeliveryMethod entity,
     registering this default when
   * none is registered yet.
   *
   * @return the AdminDeliveryMethod entity implementation
   */
  public static norvora.core.intf.AdminDeliveryMethod newInstance() {

    // A registered implementation is returned in preference to this default.
    norvora.core.intf.AdminDeliveryMethod result = (norvora.core.intf.AdminDeliveryMethod) ProcessFactory
      .getInstance(norvora.core.intf.AdminDeliveryMethod.class);
    // Only on this branch is a default built and registered.
    if (result == null) {
      // The factory object serves as the default, as it extends the base class.
      result = (norvora.core.intf.AdminDeliveryMethod) ProcessFactory.useInstance(new AdminDeliveryMethodFactory());
    }
    return result;
  }
}
