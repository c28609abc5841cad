/*
 * Wraps one AbsencePeriodDtls record from the core entity package. The record is created at
 * construction, so the field is not null at the start.
 */
package norvora.cpm.facade.struct;

import norvora.core.sl.entity.struct.AbsencePeriodDtls;
import norvora.util.type.struct.Struct;

public final class AbsenceDetails extends Struct<AbsenceDetails> {
  public AbsencePeriodDtls dtls = new AbsencePeriodDtls();

  private static final long serialVersionUID = 225198293L;
};
