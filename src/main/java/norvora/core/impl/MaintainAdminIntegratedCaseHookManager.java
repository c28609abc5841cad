package norvora.core.impl;

import norvora.core.hook.intf.MaintainICParticipant;
import norvora.util.resources.Configuration;

/**
 * The hooks that maintain the participants of integrated cases: for each concern role type,
 * the hook (a {@link MaintainICParticipant}) that gives the home page of a participant of that
 * type. Registrars (named by the setting {@value #kRegistrarsProperty}, factory class names
 * with a static {@code newInstance()}, comma-separated) add the mappings on the first use.
 */
public final class MaintainAdminIntegratedCaseHookManager {

  /** The setting that names the registrar factories. */
  public static final String kRegistrarsProperty = "norvora.integratedcase.hookregistrars";

  /** The registrar factories when the setting names none. */
  public static final String kDefaultRegistrars =
    "norvora.cpm.hook.fact.MaintainAdminIntegratedCaseHookRegistrarFactory";

  private static final HookMap kHooks = new HookMap();

  private static boolean registered;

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

  /**
   * The hook of a concern role type.
   *
   * @param concernRoleType the type (CONCERNROLETYPE)
   * @return the hook, or null when the type has none
   */
  public static MaintainICParticipant getHook(final String concernRoleType) {

    runRegistrars();
    return (MaintainICParticipant) kHooks.newHook(concernRoleType);
  }

  /** Runs the registrars once. */
  private static synchronized void runRegistrars() {

    if (registered) {
      return;
    }
    registered = true;
    String names = Configuration.getProperty(kRegistrarsProperty);
    final boolean configured = names != null && !names.trim().isEmpty();
    if (!configured) {
      names = kDefaultRegistrars;
    }
    for (final String name : names.split(",")) {
      final Class<?> factory;
      try {
        factory = Class.forName(name.trim());
      } catch (final ClassNotFoundException e) {
        if (configured) {
          throw new IllegalStateException("No registrar " + name, e);
        }
        // the default registrar's module is not in this build
        continue;
      }
      final Object registrar = FactoryMethodHelper.invoke(FactoryMethodHelper
        .getNewInstanceMethod(factory));
      ((MaintainAdminIntegratedCaseHookRegistrar) registrar)
        .registerMaintainAdminIntegratedCaseHooks();
    }
  }
}
