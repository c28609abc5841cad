package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the InformationProvider entity. It hands out the implementation of {@link norvora.core.intf.InformationProvider}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.base.InformationProvider}.
 */
public final class InformationProviderFactory extends norvora.core.base.InformationProvider {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private InformationProviderFactory() {
  }

  /**
   * Returns the registered implementation of the InformationProvider entity,
     registering this default when
   * none is registered yet.
   *
   * @return the InformationProvider entity implementation
   */
  public static norvora.core.intf.InformationProvider newInstance() {

    // Keyed by the InformationProvider interface class, so a registered replacement of any
    // implementing class is returned instead of this default.
    norvora.core.intf.InformationProvider result = (norvora.core.intf.InformationProvider) ProcessFactory
      .getInstance(norvora.core.intf.InformationProvider.class);
    if (result == null) {
      // The default is built only when the lookup gave null. The value useInstance returns is what
      // callers receive.
      result = (norvora.core.intf.InformationProvider) ProcessFactory.useInstance(new InformationProviderFactory());
    }
    return result;
  }
}
