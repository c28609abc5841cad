package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * A list of search service row details records.
 */
public final class SearchServiceRowDtlsList extends Struct<SearchServiceRowDtlsList> {

  private static final long serialVersionUID = -1591950655L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public SearchServiceRowDtlsList() {
  }

}
