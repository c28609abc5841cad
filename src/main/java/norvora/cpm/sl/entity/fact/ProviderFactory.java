package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the Provider entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.Provider}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.Provider}.
 */
public final class ProviderFactory extends norvora.cpm.sl.entity.base.Provider {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderFactory() {
  }

  /**
   * Returns the registered implementation of the Provider entity, registering this
   * default when none is registered yet.
   *
   * @return the Provider entity implementation
   */
  public static norvora.cpm.sl.entity.intf.Provider newInstance() {

    // A registered Provider implementation is returned directly and takes precedence over this
    // default.
    norvora.cpm.sl.entity.intf.Provider result =
      (norvora.cpm.sl.entity.intf.Provider) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.Provider.class);

    if (result == null) {
      // Null means none is registered yet; the value useInstance returns is what callers receive,
      // cast to the interface.
      result = (norvora.cpm.sl.entity.intf.Provider) ProcessFactory.useInstance(
        new ProviderFactory());
    }
    return result;
  }
}
