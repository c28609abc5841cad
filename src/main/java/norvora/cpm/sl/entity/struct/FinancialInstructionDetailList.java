/*
 * Wraps one final ValueList of FinancialInstructionDetail elements, built with that element class,
 * so the field itself can never be reassigned.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class FinancialInstructionDetailList
  extends Struct<FinancialInstructionDetailList> {

  public final ValueList<FinancialInstructionDetail> dtls =
    new ValueList<FinancialInstructionDetail>(FinancialInstructionDetail.class);

  private static final long serialVersionUID = -476057806L;

}
