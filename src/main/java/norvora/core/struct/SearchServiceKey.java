package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: search service.
 */
public final class SearchServiceKey extends Struct<SearchServiceKey> {

  /**
   * The search service ID.
   */
  public String searchServiceId;

  private static final long serialVersionUID = -813180975L;

  /**
   * No field is left unset: strings empty.
   */
  public SearchServiceKey() {

    // The id is a String, so unset means empty, not zero.
    searchServiceId = "";
  }

}
