/*
 * Holds a final ValueList of AttendancePaymentFrequencyDetails, so each entry carries its entity
 * record alongside its DerivedStatus. The list is filled in place, not reassigned.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class AttendancePaymentFrequencyDetailsList extends
  Struct<AttendancePaymentFrequencyDetailsList> {
  public final ValueList<AttendancePaymentFrequencyDetails> dtlsList =
    new ValueList<AttendancePaymentFrequencyDetails>(AttendancePaymentFrequencyDetails.class);
  private static final long serialVersionUID = 2037576435L;
};
