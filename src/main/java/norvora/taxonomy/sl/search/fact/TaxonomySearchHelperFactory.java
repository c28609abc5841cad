package norvora.taxonomy.sl.search.fact;

import norvora.taxonomy.sl.search.impl.TaxonomySearchHelper;
import norvora.util.internal.ProcessFactory;

/**
 * This factory provides access to the Interface implementation for the
 * <code>TaxonomySearchHelper</code>
 *
 */
public final class TaxonomySearchHelperFactory extends TaxonomySearchHelper {

  /**
   * Ensure this class is not instantiable by providing an empty private
   * constructor.
   */
  private TaxonomySearchHelperFactory() {

  }

  /**
   * Returns an implementation of the <code>TaxonomySearchHelper</code>
   *
   * @return The implementation of the interface
   */
  public static norvora.taxonomy.sl.search.intf.TaxonomySearchHelper newInstance()
    {

    // A component registered with ProcessFactory takes priority over the default below.
    norvora.taxonomy.sl.search.intf.TaxonomySearchHelper result = (norvora.taxonomy.sl.search.intf.TaxonomySearchHelper) ProcessFactory.getInstance(norvora.taxonomy.sl.search.intf.TaxonomySearchHelper.class);

    // Returned component is supplied when one exists.
    if (result != null) {
      return result;
    }

    // Fallback: the factory itself, as a subclass of the impl, serves as the default
    // implementation.
    return (norvora.taxonomy.sl.search.intf.TaxonomySearchHelper) ProcessFactory.useInstance(new TaxonomySearchHelperFactory());

  }

}
