package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by parent term key.
 */
public final class SearchByParentTerm extends Struct<SearchByParentTerm> {

  /** The parent term ID. */
  public long parentTermID;

  private static final long serialVersionUID = 999795048L;

  /**
   * A zero parent term ID marks the key as not yet set.
   */
  public SearchByParentTerm () {

    parentTermID = 0L;
  }
}
