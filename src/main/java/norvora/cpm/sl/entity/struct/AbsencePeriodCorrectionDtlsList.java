/*
 * Wraps one list of AbsencePeriodCorrectionDtls records in a struct.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class AbsencePeriodCorrectionDtlsList extends Struct<AbsencePeriodCorrectionDtlsList> {

  /**
   * Final: the list object is set once in the constructor, so callers change its contents and
   * never the reference.
   */
  public final ValueList<AbsencePeriodCorrectionDtls> dtls;

  private static final long serialVersionUID = -1575295221L;

  public AbsencePeriodCorrectionDtlsList() {

    dtls = new ValueList<AbsencePeriodCorrectionDtls>(AbsencePeriodCorrectionDtls.class);
  }

}
