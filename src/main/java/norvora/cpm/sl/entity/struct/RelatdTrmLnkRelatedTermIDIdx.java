/*
 * Carries a single long relatedTermID as an index value, defaulting to zero on construction.
 */
package norvora.cpm.sl.entity.struct;

public final class RelatdTrmLnkRelatedTermIDIdx extends norvora.util.type.struct.Struct<RelatdTrmLnkRelatedTermIDIdx> {

  /**
   * Default constructor
   */
  public RelatdTrmLnkRelatedTermIDIdx() {

    relatedTermID = 0L;
  }

  public long relatedTermID;

  private static final long serialVersionUID = 999795048L;

}
