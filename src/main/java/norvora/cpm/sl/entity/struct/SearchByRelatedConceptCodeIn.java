package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by related concept code.
 */
public final class SearchByRelatedConceptCodeIn extends Struct<SearchByRelatedConceptCodeIn> {

  /** The related concept code. */
  public String code;

  private static final long serialVersionUID = -1726826593L;

  /**
   * The code starts empty until the caller sets it.
   */
  public SearchByRelatedConceptCodeIn () {

    code = "";
  }
}
