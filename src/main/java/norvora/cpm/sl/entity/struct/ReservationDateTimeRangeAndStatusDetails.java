/*
 * Pairs a start and end DateTime with a status string.
 */
package norvora.cpm.sl.entity.struct;

public final class ReservationDateTimeRangeAndStatusDetails
  extends
    norvora.util.type.struct.Struct<ReservationDateTimeRangeAndStatusDetails> {

  public ReservationDateTimeRangeAndStatusDetails() {

    // Both date-times default to DateTime.kZeroDateTime rather than null, so an unset range holds
    // the zero value.
    startDate = norvora.util.type.DateTime.kZeroDateTime;
    endDate = norvora.util.type.DateTime.kZeroDateTime;
    status = "";
  }

  public norvora.util.type.DateTime startDate;

  public norvora.util.type.DateTime endDate;

  public String status;

  private static final long serialVersionUID = 164569694L;

}
