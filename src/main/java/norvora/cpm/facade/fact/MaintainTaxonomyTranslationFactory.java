package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainTaxonomyTranslation;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainTaxonomyTranslation} class.
 */
public final class MaintainTaxonomyTranslationFactory extends MaintainTaxonomyTranslation {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainTaxonomyTranslationFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainTaxonomyTranslation},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainTaxonomyTranslation newInstance() {

    // Keyed by the interface class, so an implementation registered under that interface is used
    // instead of a new factory.
    norvora.cpm.facade.intf.MaintainTaxonomyTranslation returnVal = (norvora.cpm.facade.intf.MaintainTaxonomyTranslation) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainTaxonomyTranslation.class);

    // A new factory is constructed only when the lookup returns null.
    if (returnVal == null) {
      returnVal = (norvora.cpm.facade.intf.MaintainTaxonomyTranslation) ProcessFactory.useInstance(new MaintainTaxonomyTranslationFactory());
    }
    // The declared type is the interface, not this factory class.
    return returnVal;
  }
}
