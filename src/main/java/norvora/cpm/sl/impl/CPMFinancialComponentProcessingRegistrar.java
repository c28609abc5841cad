/*
 * Registers financial hook factories for provider product types in the hook map shared through
 * FinancialHookManager, so each product type resolves to the factory class that handles its
 * financial components.
 */
package norvora.cpm.sl.impl;

import norvora.codetable.PRODUCTTYPE;
import norvora.core.impl.FinancialHookManager;
import norvora.core.impl.FinancialHookRegistrar;

/**
 * Registers the financial hooks.
 */
public class CPMFinancialComponentProcessingRegistrar
  implements FinancialHookRegistrar {

  /**
   * {@inheritDoc}
   */
  public void registerFinancialHooks() {

    FinancialHookManager.getHookMap().addMapping(
      PRODUCTTYPE.PROVIDERINVOICE,
        CPMFinancialComponentProcessingFactory.class);

    FinancialHookManager.getHookMap().addMapping(
      PRODUCTTYPE.PROVIDERPLACEMENT,
        CPMFinancialComponentProcessingFactory.class);

    FinancialHookManager.getHookMap().addMapping(
      PRODUCTTYPE.PROVIDERATTENDANCE,
        CPMFinancialComponentProcessingFactory.class);

    // Contract products map to a separate contract factory, unlike the invoice, placement and
    // attendance types above, which share one factory.
    FinancialHookManager.getHookMap().addMapping(
      PRODUCTTYPE.PROVIDERCONTRACT,
        CPMContractFinancialComponentProcessingFactory.class);
  }
}
