/*
 * Holds one AbsencePeriodCorrectionDtls record in a final Struct subclass. The record is created
 * at construction, so the field starts non-null.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.AbsencePeriodCorrectionDtls;
import norvora.util.type.struct.Struct;

public final class AbsenceCorrectionDetails extends Struct<AbsenceCorrectionDetails> {
  
  public AbsencePeriodCorrectionDtls details = new AbsencePeriodCorrectionDtls();
  private static final long serialVersionUID = 690506404L;
};
