package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ContractVersion entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ContractVersion}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ContractVersion}.
 */
public final class ContractVersionFactory extends norvora.cpm.sl.entity.base.ContractVersion {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ContractVersionFactory() {
  }

  /**
   * Returns the registered implementation of the ContractVersion entity, registering this
   * default when none is registered yet.
   *
   * @return the ContractVersion entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ContractVersion newInstance() {

    // A registered implementation takes precedence, so the default below is used only when this
    // lookup finds nothing.
    norvora.cpm.sl.entity.intf.ContractVersion result =
      (norvora.cpm.sl.entity.intf.ContractVersion) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ContractVersion.class);

    if (result == null) {
      // The value from useInstance is returned instead of the new object, so the caller gets the
      // registered instance.
      result = (norvora.cpm.sl.entity.intf.ContractVersion) ProcessFactory.useInstance(
        new ContractVersionFactory());
    }
    return result;
  }
}
