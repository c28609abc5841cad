package norvora.core.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: search server results.
 */
public final class SearchServerResults extends Struct<SearchServerResults> {

  /**
   * The documents.
   */
  public final NorvoraDocumentList documents;

  private static final long serialVersionUID = -1772067476L;

  /**
   * No field is left unset: nested structs new.
   */
  public SearchServerResults() {

    // The documents list is final and created here, so it is never null. Fill it rather than
    // replace it.
    documents = new NorvoraDocumentList();
  }

}
