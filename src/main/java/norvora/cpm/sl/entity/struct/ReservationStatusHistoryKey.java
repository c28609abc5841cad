package norvora.cpm.sl.entity.struct;

/**
 *  Generated structure for entity key.
 */
public final class ReservationStatusHistoryKey extends
  norvora.util.type.struct.Struct<ReservationStatusHistoryKey> {

  /**
   * Attribute reservationStatusHistoryID
   */
  public long reservationStatusHistoryID = 0L;

  /**
   * Serialization version shared with the other single long key structs.
   */
  private static final long serialVersionUID = 999795048L;
}
