package norvora.cpm.sl.entity.struct;

import norvora.util.type.struct.Struct;

/**
 * Search by the indexing status of the localizable text items.
 */
public final class SearchByIndexKey extends Struct<SearchByIndexKey> {

  /** The indexing status code. */
  public String indexingStatus;

  private static final long serialVersionUID = -1726826593L;

  /**
   * The indexing status starts empty until the caller supplies a code.
   */
  public SearchByIndexKey () {

    indexingStatus = "";
  }
}
