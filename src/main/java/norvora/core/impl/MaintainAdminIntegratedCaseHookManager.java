package norvora.core.impl;

/**
 * The hooks that maintain the participants of integrated cases: for each concern role type,
 * the factory of the hook that gives the home page of a participant of that type. Registrars
 * add the mappings to {@link #getHookMap()}.
 */
public final class MaintainAdminIntegratedCaseHookManager {

  /**
   * Nothing in this class fills the map. It holds only the mappings added through getHookMap().
   */
  private static final HookMap kHooks = new HookMap();

  private MaintainAdminIntegratedCaseHookManager() {
  }

  /**
   * The map of concern role types to hook factories.
   *
   * @return the map
   */
  public static HookMap getHookMap() {

    return kHooks;
  }
}
