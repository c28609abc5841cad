package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * A list of absence period correction details including the service process
 * history information.
 *
 */
public final class AbsencePeriodCorrectionHistoryDtlsList extends Struct<AbsencePeriodCorrectionHistoryDtlsList> {

  /**
   * A final list that starts empty, holding one entry per history record; callers fill it in
   * place.
   */
  public final ValueList<AbsencePeriodCorrectionHistoryDtls> dtls;

  private static final long serialVersionUID = -281021222L;

  public AbsencePeriodCorrectionHistoryDtlsList() {

    // The element class given here fixes the type of entries the list holds.
    dtls = new ValueList<AbsencePeriodCorrectionHistoryDtls>(AbsencePeriodCorrectionHistoryDtls.class);
  }

}
