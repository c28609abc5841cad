package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProcessSALI process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ProcessSALI}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.ProcessSALI}.
 */
public final class ProcessSALIFactory extends norvora.cpm.sl.impl.ProcessSALI {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProcessSALIFactory() {
  }

  /**
   * Returns the registered implementation of the ProcessSALI process, registering this
   * default when none is registered yet.
   *
   * @return the ProcessSALI process implementation
   */
  public static norvora.cpm.sl.intf.ProcessSALI newInstance() {

    // Keyed by the interface class, so any registered implementation is returned instead of this
    // default. Casting null never throws.
    norvora.cpm.sl.intf.ProcessSALI result =
      (norvora.cpm.sl.intf.ProcessSALI) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ProcessSALI.class);

    if (result == null) {
      // Only on null. The object useInstance returns is kept rather than the fresh instance built
      // here.
      result = (norvora.cpm.sl.intf.ProcessSALI) ProcessFactory.useInstance(
        new ProcessSALIFactory());
    }
    return result;
  }
}
