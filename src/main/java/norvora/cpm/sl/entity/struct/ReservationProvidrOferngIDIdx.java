/*
 * Struct holding only a providerOfferingID, which stays 0L until a caller sets it.
 */
package norvora.cpm.sl.entity.struct;

public final class ReservationProvidrOferngIDIdx extends
  norvora.util.type.struct.Struct<ReservationProvidrOferngIDIdx> {

  public long providerOfferingID = 0L;

  private static final long serialVersionUID = 999795048L;
}
