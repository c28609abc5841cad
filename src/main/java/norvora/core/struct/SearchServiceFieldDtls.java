package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Details of a search service field record.
 */
public final class SearchServiceFieldDtls extends Struct<SearchServiceFieldDtls> {

  /**
   * The name.
   */
  public String name;

  private static final long serialVersionUID = -1340073437L;

  /**
   * No field is left unset: strings empty.
   */
  public SearchServiceFieldDtls() {

    // The name starts empty rather than null.
    name = "";
  }

}
