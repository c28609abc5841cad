package norvora.core.impl;

import java.lang.reflect.Method;

import norvora.core.sl.intf.FinancialComponentProcessing;
import norvora.util.resources.Configuration;

/**
 * The financial hooks: for each product type, the financial component processing that
 * calculates the payments of its cases. Modules add their mappings through registrars (named
 * by the setting {@value #kRegistrarsProperty}, class names, comma-separated, each made by its
 * no-argument constructor), which run on the first use, and through the Guice registry
 * {@link Registrar.RegistrarType#FINANCIAL_HOOK}.
 */
public final class FinancialHookManager {

  /** The setting that names the registrars. */
  public static final String kRegistrarsProperty = "norvora.financial.hookregistrars";

  /** The registrars when the setting names none. */
  public static final String kDefaultRegistrars =
    "norvora.cpm.sl.impl.CPMFinancialComponentProcessingRegistrar";

  private static final HookMap kHooks = new HookMap();

  /**
   * Guarded by the class lock in runRegistrars.
   */
  private static boolean registered;

  private FinancialHookManager() {
  }

  /**
   * The map of product types to financial component processing factories.
   *
   * @return the map
   */
  public static HookMap getHookMap() {

    return kHooks;
  }

  /**
   * The financial component processing of a product type: the one the Guice registry binds,
   * else the one a registrar mapped.
   *
   * @param productType the product type (PRODUCTTYPE)
   * @return the processing, or null when the product type has none
   */
  public static FinancialComponentProcessing getFinancialComponentProcessing(
    final String productType) {

    // A Guice binding for the product type takes precedence over a registrar's mapping, and when
    // one exists the registrars are not run.
    final Method bound = FactoryMethodHelper.registry(Registrar.RegistrarType.FINANCIAL_HOOK)
      .get(productType);
    if (bound != null) {
      return (FinancialComponentProcessing) FactoryMethodHelper.invoke(bound);
    }
    // The registrars run before the first lookup in kHooks, so the mappings they add are found
    // here.
    runRegistrars();
    return (FinancialComponentProcessing) kHooks.newHook(productType);
  }

  /** Runs the registrars once. */
  private static synchronized void runRegistrars() {

    if (registered) {
      return;
    }
    // This is set before any registrar runs, so the registrars run at most once, even when one of
    // them throws.
    registered = true;
    String names = Configuration.getProperty(kRegistrarsProperty);
    // A blank setting counts as unset and falls back to the default registrar.
    final boolean configured = names != null && !names.trim().isEmpty();
    if (!configured) {
      names = kDefaultRegistrars;
    }
    for (final String name : names.split(",")) {
      try {
        ((FinancialHookRegistrar) Class.forName(name.trim()).getDeclaredConstructor()
          .newInstance()).registerFinancialHooks();
      } catch (final ClassNotFoundException e) {
        // A missing class is an error only when the setting named it. A default registrar whose
        // class is absent is skipped.
        if (configured) {
          throw new IllegalStateException("No financial hook registrar " + name, e);
        }
        // the default registrar's module is not in this build
      } catch (final ReflectiveOperationException e) {
        throw new IllegalStateException("Cannot run the financial hook registrar " + name, e);
      }
    }
  }
}
