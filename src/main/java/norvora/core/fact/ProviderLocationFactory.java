package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderLocation entity. It hands out the implementation of {@link norvora.core.intf.ProviderLocation}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.ProviderLocation}.
 */
public final class ProviderLocationFactory extends norvora.core.base.ProviderLocation {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderLocationFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderLocation entity,
     registering this default when
   * none is registered yet.
   *
   * @return the ProviderLocation entity implementation
   */
  public static norvora.core.intf.ProviderLocation newInstance() {

    // Looked up by the interface class, so a registered ProviderLocation implementation wins over
    // the default below.
    norvora.core.intf.ProviderLocation result = (norvora.core.intf.ProviderLocation) ProcessFactory
      .getInstance(norvora.core.intf.ProviderLocation.class);
    if (result == null) {
      // Only reached on null. The return value of useInstance, not the constructed object, is what
      // callers get.
      result = (norvora.core.intf.ProviderLocation) ProcessFactory.useInstance(new ProviderLocationFactory());
    }
    return result;
  }
}
