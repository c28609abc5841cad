package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the ContractPOLink entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.ContractPOLink}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.ContractPOLink}.
 */
public final class ContractPOLinkFactory extends norvora.cpm.sl.entity.base.ContractPOLink {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private ContractPOLinkFactory() {
  }

  /**
   * Returns the registered implementation of the ContractPOLink entity, registering this
   * default when none is registered yet.
   *
   * @return the ContractPOLink entity implementation
   */
  public static norvora.cpm.sl.entity.intf.ContractPOLink newInstance() {

    // The lookup comes first so that an implementation registered elsewhere replaces this default
    // for all callers.
    norvora.cpm.sl.entity.intf.ContractPOLink result =
      (norvora.cpm.sl.entity.intf.ContractPOLink) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.ContractPOLink.class);

    if (result == null) {
      // Registering only when nothing is registered keeps any existing registration. The result of
      // useInstance is returned.
      result = (norvora.cpm.sl.entity.intf.ContractPOLink) ProcessFactory.useInstance(
        new ContractPOLinkFactory());
    }
    return result;
  }
}
