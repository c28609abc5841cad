/*
 * Holds a single long reservationID as an index value, which starts at zero.
 */
package norvora.cpm.sl.entity.struct;

public final class ReservStatHisReservationIDIdx
  extends
    norvora.util.type.struct.Struct<ReservStatHisReservationIDIdx> {

  public ReservStatHisReservationIDIdx() {

    reservationID = 0L;
  }

  public long reservationID;

  private static final long serialVersionUID = 999795048L;

}
