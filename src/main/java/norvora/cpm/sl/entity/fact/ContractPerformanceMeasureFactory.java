package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ContractPerformanceMeasure entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ContractPerformanceMeasure}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ContractPerformanceMeasure}.
 */
public final class ContractPerformanceMeasureFactory extends norvora.cpm.sl.entity.base.ContractPerformanceMeasure {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ContractPerformanceMeasureFactory() {
  }

  /**
   * Returns the registered implementation of the ContractPerformanceMeasure entity, registering this
   * default when none is registered yet.
   *
   * @return the ContractPerformanceMeasure entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ContractPerformanceMeasure newInstance() {

    // The cast is needed because ProcessFactory looks instances up by interface class. A
    // registered replacement takes precedence over this default.
    norvora.cpm.sl.entity.intf.ContractPerformanceMeasure result =
      (norvora.cpm.sl.entity.intf.ContractPerformanceMeasure) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ContractPerformanceMeasure.class);

    if (result == null) {
      // When nothing is registered, the default is registered, and the value useInstance returns,
      // rather than the new object, goes to the caller.
      result = (norvora.cpm.sl.entity.intf.ContractPerformanceMeasure) ProcessFactory.useInstance(
        new ContractPerformanceMeasureFactory());
    }
    return result;
  }
}
