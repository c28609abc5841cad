/*
 * Holds PRLICorrectionSummaryDetails entries in the final detailsList field, which is bound once
 * and then filled in place.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class PRLICorrectionSummaryDetailsList extends
  Struct<PRLICorrectionSummaryDetailsList> {

  public final ValueList<PRLICorrectionSummaryDetails> detailsList = new ValueList<PRLICorrectionSummaryDetails>(
    PRLICorrectionSummaryDetails.class);

  private static final long serialVersionUID = 262956146L;

}
