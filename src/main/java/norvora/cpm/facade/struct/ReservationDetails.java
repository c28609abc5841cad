/*
 * Wraps a ReservationDtls record together with service offering and provider identifiers and one
 * boolean flag that defaults to false.
 */
package norvora.cpm.facade.struct;

import norvora.cpm.sl.entity.struct.ReservationDtls;
import norvora.util.type.struct.Struct;

public final class ReservationDetails extends Struct<ReservationDetails>{


  public long serviceOfferingID = 0L;


  public long providerID = 0L;


  public boolean createWithoutPlaceIndicator = false;


  public ReservationDtls details = new ReservationDtls();
  private static final long serialVersionUID = 1420318295L;

}
