package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderDeductionProductLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderDeductionProductLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ProviderDeductionProductLink}.
 */
public final class ProviderDeductionProductLinkFactory extends norvora.cpm.sl.entity.base.ProviderDeductionProductLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderDeductionProductLinkFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderDeductionProductLink entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderDeductionProductLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderDeductionProductLink newInstance() {

    // Any implementation registered under the ProviderDeductionProductLink interface class is
    // returned as is, and a registered object of another type fails the cast.
    norvora.cpm.sl.entity.intf.ProviderDeductionProductLink result =
      (norvora.cpm.sl.entity.intf.ProviderDeductionProductLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderDeductionProductLink.class);

    if (result == null) {
      // A new default is created and registered only on null; the method returns the result of
      // useInstance, not the constructed object itself.
      result = (norvora.cpm.sl.entity.intf.ProviderDeductionProductLink) ProcessFactory.useInstance(
        new ProviderDeductionProductLinkFactory());
    }
    return result;
  }
}
