/*
 * Holds one long taxonomyTermID as an index value; the constructor sets it to zero before any
 * caller assigns it.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatdTrmLnkTaxonomyTermIDIdx extends norvora.util.type.struct.Struct<RelatdTrmLnkTaxonomyTermIDIdx> {

  /**
   * Default constructor
   */
  public RelatdTrmLnkTaxonomyTermIDIdx() {

    taxonomyTermID = 0L;
  }

  public long taxonomyTermID;

  private static final long serialVersionUID = 999795048L;

}
