/*
 * Supplies the ExternalProviderOffering facade interface by taking what ProcessFactory returns for
 * it or, when that is null, creating this final subclass of the implementation.
 */
package norvora.cpm.eua.facade.fact;

import norvora.util.internal.ProcessFactory;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * Factory for the ExternalProviderOffering facade.
 */
@AccessLevel(AccessLevelType.INTERNAL)
public final class ExternalProviderOfferingFactory extends
  norvora.cpm.eua.facade.impl.ExternalProviderOffering {

  /**
   * Private and final, so only newInstance can create one.
   */
  private ExternalProviderOfferingFactory(
  ) {
    // empty
  }

  /**
   * Creates a new instance of ExternalProviderOffering
   *
   * @return ExternalProviderOffering
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public static norvora.cpm.eua.facade.intf.ExternalProviderOffering newInstance(
  ) {
    // The cast throws ClassCastException if the returned object does not implement the interface.
    norvora.cpm.eua.facade.intf.ExternalProviderOffering obj
      = (norvora.cpm.eua.facade.intf.ExternalProviderOffering) ProcessFactory.getInstance(
        norvora.cpm.eua.facade.intf.ExternalProviderOffering.class);
    // The fallback runs only when the lookup yields null.
    if (obj == null) {
      obj = (norvora.cpm.eua.facade.intf.ExternalProviderOffering) ProcessFactory.useInstance(
        new ExternalProviderOfferingFactory());
    }

    return obj;
  }
}
