package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Key struct: search service row.
 */
public final class SearchServiceRowKey extends Struct<SearchServiceRowKey> {

  /**
   * The object row ID.
   */
  public String objRowId;

  private static final long serialVersionUID = -1649221773L;

  /**
   * No field is left unset: strings empty.
   */
  public SearchServiceRowKey() {

    // The object row id is a string key and starts empty.
    objRowId = "";
  }

}
