package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderDeduction entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderDeduction}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.impl.ProviderDeduction}.
 */
public final class ProviderDeductionFactory extends norvora.cpm.sl.entity.impl.ProviderDeduction {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderDeductionFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderDeduction entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderDeduction entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderDeduction newInstance() {

    // Lookup by the interface class; a registered implementation is returned in place of this
    // default built on the impl class.
    norvora.cpm.sl.entity.intf.ProviderDeduction result =
      (norvora.cpm.sl.entity.intf.ProviderDeduction) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderDeduction.class);

    if (result == null) {
      // Null means nothing is registered, so a new instance is registered and the value
      // useInstance returns is handed out.
      result = (norvora.cpm.sl.entity.intf.ProviderDeduction) ProcessFactory.useInstance(
        new ProviderDeductionFactory());
    }
    return result;
  }
}
