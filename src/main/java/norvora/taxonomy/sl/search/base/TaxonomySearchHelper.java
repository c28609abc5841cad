/*
 * Empty abstract base that implements the search interface TaxonomySearchHelper and adds no
 * members.
 */
package norvora.taxonomy.sl.search.base;

public abstract class TaxonomySearchHelper
  implements norvora.taxonomy.sl.search.intf.TaxonomySearchHelper {

}
