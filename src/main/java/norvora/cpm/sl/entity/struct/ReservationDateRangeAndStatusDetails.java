/*
 * Pairs a start Date and an end Date with a status string.
 */
package norvora.cpm.sl.entity.struct;

public final class ReservationDateRangeAndStatusDetails
  extends
    norvora.util.type.struct.Struct<ReservationDateRangeAndStatusDetails> {

  public ReservationDateRangeAndStatusDetails() {

    // Both dates default to Date.kZeroDate rather than null, so an unset range holds the zero
    // date.
    startDate = norvora.util.type.Date.kZeroDate;
    endDate = norvora.util.type.Date.kZeroDate;
    status = "";
  }

  public norvora.util.type.Date startDate;

  public norvora.util.type.Date endDate;

  public String status;

  private static final long serialVersionUID = 1258290576L;

}
