package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderOffering entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderOffering}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.impl.ProviderOffering}.
 */
public final class ProviderOfferingFactory extends norvora.cpm.sl.entity.impl.ProviderOffering {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderOfferingFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderOffering entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderOffering entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderOffering newInstance() {

    // A non-null lookup result is returned unchanged, so a registered replacement always overrides
    // this impl-based default.
    norvora.cpm.sl.entity.intf.ProviderOffering result =
      (norvora.cpm.sl.entity.intf.ProviderOffering) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderOffering.class);

    if (result == null) {
      // Null means nothing is registered yet, so a new instance is passed to useInstance and its
      // result is returned.
      result = (norvora.cpm.sl.entity.intf.ProviderOffering) ProcessFactory.useInstance(
        new ProviderOfferingFactory());
    }
    return result;
  }
}
