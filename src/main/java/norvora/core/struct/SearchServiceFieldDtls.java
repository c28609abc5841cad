package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a search service field record.
 */
public final class SearchServiceFieldDtls extends Struct<SearchServiceFieldDtls> {

  private static final long serialVersionUID = -1340073437L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public SearchServiceFieldDtls() {
  }

}
