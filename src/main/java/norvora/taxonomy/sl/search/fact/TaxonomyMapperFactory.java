package norvora.taxonomy.sl.search.fact;

import norvora.taxonomy.sl.search.impl.TaxonomyMapper;
import norvora.util.internal.ProcessFactory;

/**
 * This factory provides access to the Interface implementation for the
 * <code>TaxonomyMapper</code>
 *
 */
public final class TaxonomyMapperFactory extends TaxonomyMapper {

  /**
   * Ensure this class is not instantiable by providing an empty private
   * constructor.
   */
  private TaxonomyMapperFactory() {

  }

  /**
   * Returns an implementation of the <code>TaxonomyMapper</code>
   *
   * @return The implementation of the interface
   */
  public static norvora.taxonomy.sl.search.intf.TaxonomyMapper newInstance()
    {

    // A component registered with ProcessFactory takes priority over the default below.
    norvora.taxonomy.sl.search.intf.TaxonomyMapper result = (norvora.taxonomy.sl.search.intf.TaxonomyMapper) ProcessFactory.getInstance(norvora.taxonomy.sl.search.intf.TaxonomyMapper.class);

    // Returned component is supplied when one exists.
    if (result != null) {
      return result;
    }

    // Fallback: the factory itself, as a subclass of the impl, serves as the default
    // implementation.
    return (norvora.taxonomy.sl.search.intf.TaxonomyMapper) ProcessFactory.useInstance(new TaxonomyMapperFactory());

  }

}
