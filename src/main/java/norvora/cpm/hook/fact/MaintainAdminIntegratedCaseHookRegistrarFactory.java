package norvora.cpm.hook.fact;

import norvora.cpm.hook.impl.MaintainAdminIntegratedCaseHookRegistrar;
import norvora.util.internal.ProcessFactory;

/**
 * Factory class for MaintainAdminIntegratedCaseHookRegistrar
 */
public final class MaintainAdminIntegratedCaseHookRegistrarFactory
  extends MaintainAdminIntegratedCaseHookRegistrar {
  /**
   * Private constructor forces use of static newInstance method
   */
  private MaintainAdminIntegratedCaseHookRegistrarFactory() {}

  /**
   * Returns an instance of the registrar for use.
   *
   * @return the registered instance, or a new factory instance if none is
   *         registered
   */
  public static norvora.cpm.hook.intf.MaintainAdminIntegratedCaseHookRegistrar
    newInstance() {
    // ProcessFactory may already hold a registered implementation of the interface; that instance
    // takes priority over this factory's own subclass.
    norvora.cpm.hook.intf.MaintainAdminIntegratedCaseHookRegistrar result =
      (norvora.cpm.hook.intf.MaintainAdminIntegratedCaseHookRegistrar) ProcessFactory
        .getInstance(
          norvora.cpm.hook.intf.MaintainAdminIntegratedCaseHookRegistrar.class);

    // Only when nothing is registered is a new factory instance created, and the result of
    // useInstance is returned rather than the new object itself.
    if (result == null) {
      result = (norvora.cpm.hook.intf.MaintainAdminIntegratedCaseHookRegistrar) ProcessFactory
        .useInstance(new MaintainAdminIntegratedCaseHookRegistrarFactory());
    }

    return result;
  }
}
