package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.BrowseTaxonomyVersion;
import norvora.util.internal.ProcessFactory;

/**
 * An implementation of the BrowseTaxonomyVersion interface
 * 
 */
public final class BrowseTaxonomyVersionFactory extends BrowseTaxonomyVersion {

  /**
   * Default constructor
   */
  private BrowseTaxonomyVersionFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.BrowseTaxonomyVersion newInstance() {

    // Check the process factory for a registered implementation before falling back to this class.
    norvora.cpm.sl.intf.BrowseTaxonomyVersion result =
        (norvora.cpm.sl.intf.BrowseTaxonomyVersion) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.BrowseTaxonomyVersion.class);
    // Only when the lookup yields null is a new instance made and registered through useInstance.
    if (result == null) {
      result = (norvora.cpm.sl.intf.BrowseTaxonomyVersion) ProcessFactory.useInstance(new BrowseTaxonomyVersionFactory());

    }
    return result;

  }

}
