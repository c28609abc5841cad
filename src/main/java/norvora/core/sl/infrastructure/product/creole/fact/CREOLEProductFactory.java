package norvora.core.sl.infrastructure.product.creole.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the CREOLEProduct entity. It hands out the implementation of {@link norvora.core.sl.infrastructure.product.creole.intf.CREOLEProduct}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.sl.infrastructure.product.creole.base.CREOLEProduct}.
 */
public final class CREOLEProductFactory extends norvora.core.sl.infrastructure.product.creole.base.CREOLEProduct {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private CREOLEProductFactory() {
  }

  /**
   * Returns the registered implementation of the CREOLEProduct entity,
     registering this default when
   * none is registered yet.
   *
   * @return the CREOLEProduct entity implementation
   */
  public static norvora.core.sl.infrastructure.product.creole.intf.CREOLEProduct newInstance() {

    // A registered implementation wins over this default, so another implementation can be put in
    // place without changing the callers.
    norvora.core.sl.infrastructure.product.creole.intf.CREOLEProduct result = (norvora.core.sl.infrastructure.product.creole.intf.CREOLEProduct) ProcessFactory
      .getInstance(norvora.core.sl.infrastructure.product.creole.intf.CREOLEProduct.class);
    if (result == null) {
      // This returns whatever useInstance gives back, which is not necessarily the new factory
      // object, so callers get the registered instance.
      result = (norvora.core.sl.infrastructure.product.creole.intf.CREOLEProduct) ProcessFactory.useInstance(new CREOLEProductFactory());
    }
    return result;
  }
}
