package norvora.core.sl.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * Data struct: all participant search result, the participants found in the order of their
 * names.
 */
public final class AllParticipantSearchResult extends Struct<AllParticipantSearchResult> {

  /**
   * The participants found. The list is final, so callers add to or clear it in place.
   */
  public final ValueList<AllParticipantSearchDetails> dtls;

  private static final long serialVersionUID = -864183915L;

  /**
   * The list starts empty, never null.
   */
  public AllParticipantSearchResult() {

    // Created only here, because the field is final. Results are added to this list in place and
    // it is never replaced.
    dtls = new ValueList<AllParticipantSearchDetails>(AllParticipantSearchDetails.class);
  }

}
