package norvora.taxonomy.sl.search.fact;

import norvora.taxonomy.sl.search.impl.POTaxonomyMapper;
import norvora.util.internal.ProcessFactory;

/**
 * This factory provides access to the Interface implementation for the
 * <code>POTaxonomyMapper</code>
 *
 */
public final class POTaxonomyMapperFactory extends POTaxonomyMapper {

  /**
   * Ensure this class is not instantiable by providing an empty private
   * constructor.
   */
  private POTaxonomyMapperFactory() {

  }

  /**
   * Returns an implementation of the <code>POTaxonomyMapper</code>
   *
   * @return The implementation of the interface
   */
  public static norvora.taxonomy.sl.search.intf.POTaxonomyMapper newInstance()
    {

    // A component registered with ProcessFactory for this interface takes priority over the
    // default built here.
    norvora.taxonomy.sl.search.intf.POTaxonomyMapper result = (norvora.taxonomy.sl.search.intf.POTaxonomyMapper) ProcessFactory.getInstance(norvora.taxonomy.sl.search.intf.POTaxonomyMapper.class);

    // Returned component is supplied when one exists.
    if (result != null) {
      return result;
    }

    // With nothing registered, a new factory instance, which inherits the impl behaviour, is
    // handed to ProcessFactory.useInstance and the value it returns is used.
    return (norvora.taxonomy.sl.search.intf.POTaxonomyMapper) ProcessFactory.useInstance(new POTaxonomyMapperFactory());

  }

}
