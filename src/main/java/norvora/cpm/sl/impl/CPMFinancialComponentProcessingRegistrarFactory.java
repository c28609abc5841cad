package norvora.cpm.sl.impl;

import norvora.core.impl.FinancialHookRegistrar;

/**
 * Provides a factory method to obtain an instance of the class that implements
 * {@link norvora.core.impl.FinancialHookRegistrar}.
 */
public class CPMFinancialComponentProcessingRegistrarFactory {

  /**
   * Creates a new instance of {@link CPMFinancialComponentProcessingRegistrar} for
   * use by clients.
   *
   * @return An instance of the registrar.
   */
  public static FinancialHookRegistrar newInstance() {

    // Each call returns a new registrar instance; no instance is cached or shared.
    return new CPMFinancialComponentProcessingRegistrar();
  }

}
