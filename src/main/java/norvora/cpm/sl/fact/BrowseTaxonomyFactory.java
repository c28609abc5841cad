package norvora.cpm.sl.fact;

import norvora.cpm.sl.impl.BrowseTaxonomy;
import norvora.util.internal.ProcessFactory;

/**
 * An implementation of the BrowseTaxonomy interface
 * 
 */
public final class BrowseTaxonomyFactory extends BrowseTaxonomy {

  /**
   * Default constructor
   */
  private BrowseTaxonomyFactory() {
    super();
  }

  /**
   * Returns an instance of the process interface
   * 
   * @return The process implementation instance
   */
  public static norvora.cpm.sl.intf.BrowseTaxonomy newInstance() {

    // A registered implementation, if one exists, takes priority over this default class.
    norvora.cpm.sl.intf.BrowseTaxonomy result =
        (norvora.cpm.sl.intf.BrowseTaxonomy) ProcessFactory.getInstance(
            norvora.cpm.sl.intf.BrowseTaxonomy.class);
    // The private constructor means this branch is the only place a default instance is built.
    if (result == null) {
      result =
          (norvora.cpm.sl.intf.BrowseTaxonomy) ProcessFactory.useInstance(new BrowseTaxonomyFactory());

    }
    return result;

  }

}
