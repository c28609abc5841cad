package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainTaxonomyInEditData;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainTaxonomyInEditData} class.
 */
public final class MaintainTaxonomyInEditDataFactory extends MaintainTaxonomyInEditData {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainTaxonomyInEditDataFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainTaxonomyInEditData},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainTaxonomyInEditData newInstance() {

    // The lookup is keyed by the interface class, not the impl class, so anything registered for
    // that interface is picked up.
    norvora.cpm.facade.intf.MaintainTaxonomyInEditData returnVal = (norvora.cpm.facade.intf.MaintainTaxonomyInEditData) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainTaxonomyInEditData.class);

    // The private constructor runs only on this branch.
    if (returnVal == null) {
      returnVal = (norvora.cpm.facade.intf.MaintainTaxonomyInEditData) ProcessFactory.useInstance(new MaintainTaxonomyInEditDataFactory());
    }
    // Callers see only the interface type.
    return returnVal;
  }
}
