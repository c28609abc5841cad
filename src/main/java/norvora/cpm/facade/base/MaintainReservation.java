package norvora.cpm.facade.base;

import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;

/**
 * The <code>Reservation</code> entity represents a reservation of capacity at
 * a provider service offering. Service users are able to view information about
 * a reservation.
 */
@AccessLevel(AccessLevelType.EXTERNAL)
public abstract class MaintainReservation implements
  norvora.cpm.facade.intf.MaintainReservation {

}
