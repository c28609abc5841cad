/*
 * Wraps one AbsencePeriodHistoryDtls record from the core entity package. The record is created at
 * construction, so the field starts non-null.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.AbsencePeriodHistoryDtls;
import norvora.util.type.struct.Struct;

public final class AbsencePeriodHistoryDetails extends Struct<AbsencePeriodHistoryDetails> {
  public AbsencePeriodHistoryDtls dtls = new AbsencePeriodHistoryDtls();

  private static final long serialVersionUID = -326254860L;
};
