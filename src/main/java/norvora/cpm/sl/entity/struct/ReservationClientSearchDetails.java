/*
 * Holds a status string, a client ID and a from and to pair of DateTime values for a search.
 */
package norvora.cpm.sl.entity.struct;

public final class ReservationClientSearchDetails
  extends
    norvora.util.type.struct.Struct<ReservationClientSearchDetails> {

  public ReservationClientSearchDetails() {

    status = "";
    // Both DateTime fields start at DateTime.kZeroDateTime rather than null, so an unset range
    // holds the zero date-time.
    resFromDate = norvora.util.type.DateTime.kZeroDateTime;
    resToDate = norvora.util.type.DateTime.kZeroDateTime;
    clientID = 0L;
  }

  public String status;

  public norvora.util.type.DateTime resFromDate;

  public norvora.util.type.DateTime resToDate;

  public long clientID;

  private static final long serialVersionUID = 770011343L;

}
