/*
 * Collects ReservationSummaryDetails rows in a final ValueList, so the list instance stays the
 * same while rows are added.
 */
package norvora.cpm.facade.struct;

import norvora.util.type.ValueList;
import norvora.util.type.struct.Struct;

public final class ReservationSummaryDetailsList extends Struct<ReservationSummaryDetailsList>{

 public final ValueList<ReservationSummaryDetails> summaryList =
   new ValueList<ReservationSummaryDetails>(ReservationSummaryDetails.class);

  private static final long serialVersionUID = 397185238L;

}
