/*
 * Wraps one AbsenceReasonConfigurationDtls record together with an isCancelledIndicator flag. The
 * flag defaults to false and the record is created at construction.
 */
package norvora.cpm.facade.struct;

import norvora.attendance.entity.struct.AbsenceReasonConfigurationDtls;
import norvora.util.type.struct.Struct;

public final class AbsenceReasonDetails extends Struct<AbsenceReasonDetails> {
  
  public boolean isCancelledIndicator = false;
  public AbsenceReasonConfigurationDtls details =
    new AbsenceReasonConfigurationDtls();
  private static final long serialVersionUID = 1967218539L;
};
