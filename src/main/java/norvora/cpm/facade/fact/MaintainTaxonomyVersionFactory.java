package norvora.cpm.facade.fact;

import norvora.cpm.facade.impl.MaintainTaxonomyVersion;
import norvora.util.internal.ProcessFactory;

/**
 * Factory for creating instances of the {@link norvora.cpm.facade.impl.MaintainTaxonomyVersion} class.
 */
public final class MaintainTaxonomyVersionFactory extends MaintainTaxonomyVersion {

  /**
   * The constructor is private so only newInstance can create this factory.
   */
  private MaintainTaxonomyVersionFactory() {
  }

  /**
   * Returns the registered instance of {@link norvora.cpm.facade.intf.MaintainTaxonomyVersion},
   * registering a new factory instance when none is registered yet.
   *
   * @return the facade
   */
  public static norvora.cpm.facade.intf.MaintainTaxonomyVersion newInstance() {

    // The cast is checked only at run time; a stored object that does not implement the interface
    // throws ClassCastException here.
    norvora.cpm.facade.intf.MaintainTaxonomyVersion returnVal = (norvora.cpm.facade.intf.MaintainTaxonomyVersion) ProcessFactory
      .getInstance(norvora.cpm.facade.intf.MaintainTaxonomyVersion.class);

    if (returnVal == null) {
      // What useInstance returns is handed back, not the new factory directly.
      returnVal = (norvora.cpm.facade.intf.MaintainTaxonomyVersion) ProcessFactory.useInstance(new MaintainTaxonomyVersionFactory());
    }
    return returnVal;
  }
}
