package norvora.core.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of absence period history details records.
 */
public final class AbsencePeriodHistoryDtlsList extends Struct<AbsencePeriodHistoryDtlsList> {

  /**
   * The list of details.
   */
  public final ValueList<AbsencePeriodHistoryDtls> dtls;

  private static final long serialVersionUID = 1107484308L;

  /**
   * No field is left unset: lists empty.
   */
  public AbsencePeriodHistoryDtlsList() {

    // dtls is final, so this is its only assignment; callers fill this list rather than replace
    // it.
    dtls = new ValueList<AbsencePeriodHistoryDtls>(AbsencePeriodHistoryDtls.class);
  }

}
