package norvora.cpm.hook.base;

/**
 * The source for the hooks.
 */
abstract public class MaintainAdminIntegratedCaseHookRegistrar implements
  norvora.cpm.hook.intf.MaintainAdminIntegratedCaseHookRegistrar {

  /**
   * Default constructor for the class
   */
  protected MaintainAdminIntegratedCaseHookRegistrar() {
  }

}
