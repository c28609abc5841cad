package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProcessSALIStream process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ProcessSALIStream}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.ProcessSALIStream}.
 */
public final class ProcessSALIStreamFactory extends norvora.cpm.sl.impl.ProcessSALIStream {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProcessSALIStreamFactory() {
  }

  /**
   * Returns the registered implementation of the ProcessSALIStream process, registering this
   * default when none is registered yet.
   *
   * @return the ProcessSALIStream process implementation
   */
  public static norvora.cpm.sl.intf.ProcessSALIStream newInstance() {

    // The lookup is keyed by the interface, so a registered implementation takes precedence over
    // this default. A null result casts safely and means none is registered.
    norvora.cpm.sl.intf.ProcessSALIStream result =
      (norvora.cpm.sl.intf.ProcessSALIStream) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ProcessSALIStream.class);

    if (result == null) {
      // Only reached on null. Callers get what useInstance returns, not necessarily the new
      // object.
      result = (norvora.cpm.sl.intf.ProcessSALIStream) ProcessFactory.useInstance(
        new ProcessSALIStreamFactory());
    }
    return result;
  }
}
