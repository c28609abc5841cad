package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderGroup entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ProviderGroup}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.impl.ProviderGroup}.
 */
public final class ProviderGroupFactory extends norvora.cpm.sl.entity.impl.ProviderGroup {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderGroupFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderGroup entity, registering this
   * default when none is registered yet.
   *
   * @return the ProviderGroup entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ProviderGroup newInstance() {

    // Registered implementations win; the cast throws ClassCastException if the object registered
    // under this interface class has another type.
    norvora.cpm.sl.entity.intf.ProviderGroup result =
      (norvora.cpm.sl.entity.intf.ProviderGroup) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ProviderGroup.class);

    if (result == null) {
      // Only a null lookup creates and registers this default, and the return value of useInstance
      // is handed out.
      result = (norvora.cpm.sl.entity.intf.ProviderGroup) ProcessFactory.useInstance(
        new ProviderGroupFactory());
    }
    return result;
  }
}
