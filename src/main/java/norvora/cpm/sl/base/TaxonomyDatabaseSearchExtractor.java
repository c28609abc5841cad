package norvora.cpm.sl.base;

/**
 * The processing logic for the TaxonomyDatabaseSearchExtractor entity.
 */

public abstract class TaxonomyDatabaseSearchExtractor
  implements norvora.cpm.sl.intf.TaxonomyDatabaseSearchExtractor {

}
