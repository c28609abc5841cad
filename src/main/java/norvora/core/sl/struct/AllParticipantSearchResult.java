package norvora.core.sl.struct;

import norvora.util.type.struct.Struct;

/**
 * Data struct: all participant search result.
 */
public final class AllParticipantSearchResult extends Struct<AllParticipantSearchResult> {

  private static final long serialVersionUID = -864183915L;

  /**
   * Creates the struct; it has no fields of its own.
   */
  public AllParticipantSearchResult() {
  }

}
