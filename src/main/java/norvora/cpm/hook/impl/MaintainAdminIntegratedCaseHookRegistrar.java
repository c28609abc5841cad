/*
 * Registers one mapping in the hook map held by MaintainAdminIntegratedCaseHookManager, so that
 * the provider concern role type resolves to the factory class for the provider participant hook.
 */
package norvora.cpm.hook.impl;

import norvora.codetable.CONCERNROLETYPE;
import norvora.core.impl.MaintainAdminIntegratedCaseHookManager;
import norvora.cpm.hook.fact.MaintainAdminIntegratedConcernRoleTypeFactory;

/**
 * Registers the provider concern role type hook for administration
 * integrated cases.
 */
public abstract class MaintainAdminIntegratedCaseHookRegistrar
  extends
    norvora.cpm.hook.base.MaintainAdminIntegratedCaseHookRegistrar
  implements
    norvora.core.impl.MaintainAdminIntegratedCaseHookRegistrar {

  @Override
  public void registerMaintainAdminIntegratedCaseHooks() {

    // Only PROVIDER is mapped here; this registrar adds no entry for any other concern role type.
    MaintainAdminIntegratedCaseHookManager.getHookMap()
      .addMapping(
        CONCERNROLETYPE.PROVIDER,
        MaintainAdminIntegratedConcernRoleTypeFactory.class);

  }
}
