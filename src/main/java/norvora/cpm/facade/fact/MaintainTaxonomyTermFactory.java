package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainTaxonomyTerm;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainTaxonomyTerm} class.
 */
public final class MaintainTaxonomyTermFactory extends MaintainTaxonomyTerm {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainTaxonomyTermFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainTaxonomyTerm},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainTaxonomyTerm newInstance() {

    // The cast is unchecked at compile time; a registered object of another type makes it throw
    // ClassCastException.
    norvora.cpm.facade.intf.MaintainTaxonomyTerm returnVal = (norvora.cpm.facade.intf.MaintainTaxonomyTerm) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainTaxonomyTerm.class);

    if (returnVal == null) {
      // The result of useInstance is returned, not the new object itself.
      returnVal = (norvora.cpm.facade.intf.MaintainTaxonomyTerm) ProcessFactory.useInstance(new MaintainTaxonomyTermFactory());
    }
    return returnVal;
  }
}
