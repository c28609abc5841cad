package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Key generated for index read metod readByTaxonomyTermID.
 */
public final class UseReferenceTaxonomyTermIDIdx extends Struct<UseReferenceTaxonomyTermIDIdx> {

  /**
   * Corresponds to TAXONOMYTERMID.COL field in [table .][USERFERENCENAMELINK].
   */
  public long taxonomyTermID = 0L;
 
  /**
   * A zero taxonomyTermID is the default, so an unset key reads with term zero rather than
   * failing.
   */
  private static final long serialVersionUID = 999795048L;

}
