package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Product entity. It hands out the implementation of {@link norvora.core.intf.Product}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.Product}.
 */
public final class ProductFactory extends norvora.core.base.Product {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProductFactory() {
  }

  /**
   * Returns the registered implementation of the Product entity, registering this default when
   * none is registered yet.
   *
   * @return the Product entity implementation
   */
  public static norvora.core.intf.Product newInstance() {

    // A registered Product implementation, keyed by the interface class, overrides this default.
    norvora.core.intf.Product result = (norvora.core.intf.Product) ProcessFactory
      .getInstance(norvora.core.intf.Product.class);
    if (result == null) {
      // The default is built only when the lookup gave null. Callers receive what useInstance
      // hands back.
      result = (norvora.core.intf.Product) ProcessFactory.useInstance(new ProductFactory());
    }
    return result;
  }
}
