package norvora.core.facade.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: all participant search result.
 */
public final class AllParticipantSearchResult extends Struct<AllParticipantSearchResult> {

  /**
   * The details.
   */
  public norvora.core.sl.struct.AllParticipantSearchResult dtls;

  private static final long serialVersionUID = -727859562L;

  /**
   * No field is left unset: nested structs new.
   */
  public AllParticipantSearchResult() {

    // Unlike the search key, this field is not final, so a whole result can be assigned. It starts
    // as a new, non-null result.
    dtls = new norvora.core.sl.struct.AllParticipantSearchResult();
  }

}
