/*
 * Wraps a list of DACorrectionHistoryDtls records in one struct. The field is final, so callers
 * fill the existing list instead of replacing it.
 */
package norvora.cpm.sl.entity.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

/**
 * list struct for Correction history
 */
public final class DACorrectionHistoryDtlsList extends Struct<DACorrectionHistoryDtlsList> {

  // Attributes

  public final ValueList<DACorrectionHistoryDtls> dtls =
    new ValueList<DACorrectionHistoryDtls>(DACorrectionHistoryDtls.class);

  private final static long serialVersionUID = 1686855094;
}
