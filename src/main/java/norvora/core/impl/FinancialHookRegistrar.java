package norvora.core.impl;

/**
 * A module's registrar of financial hooks: it maps the product types of the module to the
 * financial component processing of each, in {@link FinancialHookManager#getHookMap()}.
 */
public interface FinancialHookRegistrar {

  /**
   * Adds the module's mappings.
   */
  void registerFinancialHooks();
}
