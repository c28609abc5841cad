package norvora.core.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ModifyCaseStatusForDelayedProcessing process. It hands out the implementation of {@link norvora.core.intf.ModifyCaseStatusForDelayedProcessing}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.core.impl.ModifyCaseStatusForDelayedProcessing}.
 */
public final class ModifyCaseStatusForDelayedProcessingFactory extends norvora.core.impl.ModifyCaseStatusForDelayedProcessing {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ModifyCaseStatusForDelayedProcessingFactory() {
  }

  /**
   * Returns the registered implementation of the ModifyCaseStatusForDelayedProcessing process, registering this default when
   * none is registered yet.
   *
   * @return the ModifyCaseStatusForDelayedProcessing implementation
   */
  public static norvora.core.intf.ModifyCaseStatusForDelayedProcessing newInstance() {

    // The key is the ModifyCaseStatusForDelayedProcessing interface class, so any implementation
    // registered under it is returned in place of this default.
    norvora.core.intf.ModifyCaseStatusForDelayedProcessing result = (norvora.core.intf.ModifyCaseStatusForDelayedProcessing) ProcessFactory
      .getInstance(norvora.core.intf.ModifyCaseStatusForDelayedProcessing.class);
    if (result == null) {
      // This branch is reached only when the lookup gave null. Callers then receive whatever
      // useInstance returns, not the newly created default object itself.
      result = (norvora.core.intf.ModifyCaseStatusForDelayedProcessing) ProcessFactory.useInstance(new ModifyCaseStatusForDelayedProcessingFactory());
    }
    return result;
  }
}
