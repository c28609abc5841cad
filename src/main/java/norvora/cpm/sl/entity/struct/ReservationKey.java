package norvora.cpm.sl.entity.struct;

/**
 *  Generated structure for entity key.
 */
public final class ReservationKey extends
  norvora.util.type.struct.Struct<ReservationKey> {

  /**
   * Attribute reservationID
   */
  public long reservationID = 0L;

  /**
   * Serialization version for this key, the same value used by the other single long key structs.
   */
  private static final long serialVersionUID = 999795048L;
}
