package norvora.cpm.sl.entity.fact;

import norvora.util.internal.ProcessFactory;

/**
 * Factory of the UtilizationContract entity. It hands out the implementation of
 * {@link norvora.cpm.sl.entity.intf.UtilizationContract}
 * registered with ProcessFactory; when none is registered it registers itself, the default
 * built on {@link norvora.cpm.sl.entity.base.UtilizationContract}.
 */
public final class UtilizationContractFactory extends norvora.cpm.sl.entity.base.UtilizationContract {

  /**
   * Private, so that instances come only from {@link #newInstance()}.
   */
  private UtilizationContractFactory() {
  }

  /**
   * Returns the registered implementation of the UtilizationContract entity, registering this
   * default when none is registered yet.
   *
   * @return the UtilizationContract entity implementation
   */
  public static norvora.cpm.sl.entity.intf.UtilizationContract newInstance() {

    // Asked by the UtilizationContract interface class, so a registered implementation is used
    // instead of this default.
    norvora.cpm.sl.entity.intf.UtilizationContract result =
      (norvora.cpm.sl.entity.intf.UtilizationContract) ProcessFactory.getInstance(
        norvora.cpm.sl.entity.intf.UtilizationContract.class);

    if (result == null) {
      // Reached only when the lookup returns null. Callers receive the object useInstance returns,
      // not necessarily the new default.
      result = (norvora.cpm.sl.entity.intf.UtilizationContract) ProcessFactory.useInstance(
        new UtilizationContractFactory());
    }
    return result;
  }
}
