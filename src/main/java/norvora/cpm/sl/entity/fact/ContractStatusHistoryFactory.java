package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ContractStatusHistory entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ContractStatusHistory}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ContractStatusHistory}.
 */
public final class ContractStatusHistoryFactory extends norvora.cpm.sl.entity.base.ContractStatusHistory {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ContractStatusHistoryFactory() {
  }

  /**
   * Returns the registered implementation of the ContractStatusHistory entity, registering this
   * default when none is registered yet.
   *
   * @return the ContractStatusHistory entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ContractStatusHistory newInstance() {

    // A replacement registered before this call is returned in place of the default built on the
    // base class.
    norvora.cpm.sl.entity.intf.ContractStatusHistory result =
      (norvora.cpm.sl.entity.intf.ContractStatusHistory) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ContractStatusHistory.class);

    if (result == null) {
      // Only a null lookup registers the default. The value returned by useInstance is what the
      // caller receives.
      result = (norvora.cpm.sl.entity.intf.ContractStatusHistory) ProcessFactory.useInstance(
        new ContractStatusHistoryFactory());
    }
    return result;
  }
}
