package norvora.cpm.sl.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ProviderBatchProcesses process. It hands out the implementation of
 * {@link norvora.cpm.sl.intf.ProviderBatchProcesses}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.impl.ProviderBatchProcesses}.
 */
public final class ProviderBatchProcessesFactory extends norvora.cpm.sl.impl.ProviderBatchProcesses {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ProviderBatchProcessesFactory() {
  }

  /**
   * Returns the registered implementation of the ProviderBatchProcesses process, registering this
   * default when none is registered yet.
   *
   * @return the ProviderBatchProcesses process implementation
   */
  public static norvora.cpm.sl.intf.ProviderBatchProcesses newInstance() {

    // The interface class is the lookup key, so any registered implementation is returned instead
    // of this default. A null answer passes the cast and means nothing is registered yet.
    norvora.cpm.sl.intf.ProviderBatchProcesses result =
      (norvora.cpm.sl.intf.ProviderBatchProcesses) ProcessFactory.getInstance(
        norvora.cpm.sl.intf.ProviderBatchProcesses.class);

    if (result == null) {
      // Only when nothing is registered. The value useInstance hands back becomes the result, not
      // the constructed object.
      result = (norvora.cpm.sl.intf.ProviderBatchProcesses) ProcessFactory.useInstance(
        new ProviderBatchProcessesFactory());
    }
    return result;
  }
}
