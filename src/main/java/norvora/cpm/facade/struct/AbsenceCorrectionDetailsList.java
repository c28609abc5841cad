/*
 * Carries a list of AbsenceCorrectionDetails entries. The ValueList is final and is built with the
 * element class, so callers fill it in place rather than replace it.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class AbsenceCorrectionDetailsList extends Struct<AbsenceCorrectionDetailsList> {
  public final ValueList<AbsenceCorrectionDetails> details =
    new ValueList<AbsenceCorrectionDetails>(AbsenceCorrectionDetails.class);


  private static final long serialVersionUID = 531614890L;
};
