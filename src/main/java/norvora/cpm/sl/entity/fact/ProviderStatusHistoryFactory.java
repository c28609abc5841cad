package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderStatusHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderStatusHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ProviderStatusHistory}.
 */
public final class ProviderStatusHistoryFactory extends norvora.cpm.sl.entity.base.ProviderStatusHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderStatusHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderStatusHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderStatusHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderStatusHistory newInstance() {

    // The lookup is keyed on the interface class. If the registered object does not implement that
    // interface, the cast throws ClassCastException.
    norvora.cpm.sl.entity.intf.ProviderStatusHistory result =
      (norvora.cpm.sl.entity.intf.ProviderStatusHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderStatusHistory.class);

    // The default is only made when the lookup returns null. Otherwise the registered
    // implementation always wins.
    if (result == null) {
      // This factory extends the base class, so it serves as the default entity. The result is
      // what useInstance hands back.
      result = (norvora.cpm.sl.entity.intf.ProviderStatusHistory) ProcessFactory.useInstance(
        new ProviderStatusHistoryFactory());
    }
    return result;
  }
}
