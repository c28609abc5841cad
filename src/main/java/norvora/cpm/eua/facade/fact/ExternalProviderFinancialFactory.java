/*
 * Supplies the ExternalProviderFinancial facade interface: newInstance takes what ProcessFactory
 * returns for that interface and, when it is null, creates this final subclass of the
 * implementation and returns what useInstance gives back.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalProviderFinancial facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalProviderFinancialFactory extends
  norvora.cpm.eua.facade.impl.ExternalProviderFinancial {

  /**
   * Private, so new objects come only from newInstance.
   */
  private ExternalProviderFinancialFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalProviderFinancial
   *
   * @return ExternalProviderFinancial
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalProviderFinancial newInstance(
  ) {
    norvora.cpm.eua.facade.intf.ExternalProviderFinancial obj
      = (norvora.cpm.eua.facade.intf.ExternalProviderFinancial) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalProviderFinancial.class);
    // A non-null lookup result is returned unchanged.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalProviderFinancial) ProcessFactory.useInstance(
        new ExternalProviderFinancialFactory());
    }

    return obj;
  }
}
