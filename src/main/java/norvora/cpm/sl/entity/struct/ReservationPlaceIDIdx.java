/*
 * Struct holding only a placeID, which stays 0L until a caller assigns it.
 */
package norvora.cpm.sl.entity.struct;

public final class ReservationPlaceIDIdx extends
  norvora.util.type.struct.Struct<ReservationPlaceIDIdx> {

  public long placeID = 0L;

  private static final long serialVersionUID = 999795048L;
}
