package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderBackgroundCheck entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderBackgroundCheck}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ProviderBackgroundCheck}.
 */
public final class ProviderBackgroundCheckFactory extends norvora.cpm.sl.entity.base.ProviderBackgroundCheck {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderBackgroundCheckFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderBackgroundCheck entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderBackgroundCheck entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderBackgroundCheck newInstance() {

    // Registered implementations override this default; the cast fails with ClassCastException if
    // the registered object does not implement ProviderBackgroundCheck.
    norvora.cpm.sl.entity.intf.ProviderBackgroundCheck result =
      (norvora.cpm.sl.entity.intf.ProviderBackgroundCheck) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderBackgroundCheck.class);

    if (result == null) {
      // Only a null lookup leads here, where a fresh instance of this class is registered and the
      // return value of useInstance is used.
      result = (norvora.cpm.sl.entity.intf.ProviderBackgroundCheck) ProcessFactory.useInstance(
        new ProviderBackgroundCheckFactory());
    }
    return result;
  }
}
