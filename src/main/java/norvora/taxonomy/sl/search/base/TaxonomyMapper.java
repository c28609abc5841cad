/*
 * Empty abstract base that implements the search interface TaxonomyMapper and adds no members.
 */
package norvora.taxonomy.sl.search.base;

public abstract class TaxonomyMapper
  implements norvora.taxonomy.sl.search.intf.TaxonomyMapper {

}
