package norvora.core.impl;

/**
 * A module's registrar of the hooks that maintain the participants of integrated cases: it
 * maps concern role types to their hooks in
 * {@link MaintainAdminIntegratedCaseHookManager#getHookMap()}.
 */
public interface MaintainAdminIntegratedCaseHookRegistrar {

  /**
   * Adds the module's mappings.
   */
  void registerMaintainAdminIntegratedCaseHooks();
}
