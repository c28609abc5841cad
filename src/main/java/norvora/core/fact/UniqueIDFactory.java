package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the UniqueID process. It hands out the implementation of {@link norvora.core.intf.UniqueID}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.UniqueID}.
 */
public final class UniqueIDFactory extends norvora.core.impl.UniqueID {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private UniqueIDFactory() {
  }

  /**
   * Returns the registered implementation of the UniqueID process, registering this default when
   * none is registered yet.
   *
   * @return the UniqueID implementation
   */
  public static norvora.core.intf.UniqueID newInstance() {

    // Keyed by the interface class. A registered UniqueID process overrides this default.
    norvora.core.intf.UniqueID result = (norvora.core.intf.UniqueID) ProcessFactory
      .getInstance(norvora.core.intf.UniqueID.class);
    if (result == null) {
      // Only on null. What useInstance returns is handed out, not the new instance itself.
      result = (norvora.core.intf.UniqueID) ProcessFactory.useInstance(new UniqueIDFactory());
    }
    return result;
  }
}
