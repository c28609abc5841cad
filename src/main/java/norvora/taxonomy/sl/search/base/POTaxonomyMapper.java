/*
 * Empty abstract base that implements the search interface POTaxonomyMapper and adds no members.
 */
package norvora.taxonomy.sl.search.base;

public abstract class POTaxonomyMapper
  implements norvora.taxonomy.sl.search.intf.POTaxonomyMapper {

}
