package norvora.cpm.facade.struct;

import norvora.util.type.struct.Struct;

/** Key structure identifying a specific reservation of a provider */
public final class ProviderReservationKey extends Struct<ProviderReservationKey> {
  /** The reservation ID */
  public long reservationID = 0L;

  /** The provider ID */
  public long providerID = 0L;
  /**serial version uid*/
  private static final long serialVersionUID = -1666718318L;
}
