package norvora.core.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of person summary details records.
 */
public final class PersonSummaryDetailsList extends Struct<PersonSummaryDetailsList> {

  /**
   * The list of details.
   */
  public final ValueList<PersonSummaryDetails> dtls;

  private static final long serialVersionUID = 1732550734L;

  /**
   * No field is left unset: lists empty.
   */
  public PersonSummaryDetailsList() {

    // Each instance gets its own list; the field is final, so callers change its contents, never
    // the reference.
    dtls = new ValueList<PersonSummaryDetails>(PersonSummaryDetails.class);
  }

}
