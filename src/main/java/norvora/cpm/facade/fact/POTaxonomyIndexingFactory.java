package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.POTaxonomyIndexing;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.POTaxonomyIndexing} class.
 */
public final class POTaxonomyIndexingFactory extends POTaxonomyIndexing {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private POTaxonomyIndexingFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.POTaxonomyIndexing},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.POTaxonomyIndexing newInstance() {

    // The lookup is keyed by the interface class, so any implementation registered for it is
    // returned instead of a new factory.
    norvora.cpm.facade.intf.POTaxonomyIndexing returnVal = (norvora.cpm.facade.intf.POTaxonomyIndexing) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.POTaxonomyIndexing.class);

    if (returnVal == null) {
      // The useInstance result, not the new object, is what gets returned.
      returnVal = (norvora.cpm.facade.intf.POTaxonomyIndexing) ProcessFactory.useInstance(new POTaxonomyIndexingFactory());
    }
    return returnVal;
  }
}
