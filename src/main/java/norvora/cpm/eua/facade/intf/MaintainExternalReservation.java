package norvora.cpm.eua.facade.intf;

import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.BizInterface;
import norvora.util.type.BizInterfaceType;

/**
 * Facade interface giving external users read access to reservations, at internal access level. It
 * only lists reservations by provider key and views a single reservation by key; nothing here
 * changes a reservation. Both methods can throw AppException or InformationalException.
 */
@AccessLevel(AccessLevelType.INTERNAL)
@BizInterface(BizInterfaceType.FACADE)
public interface MaintainExternalReservation {
	
  /**
   * Lists reservations for a provider of an external user.
   *
   * @param providerKey The provider key.
   *
   * @return The list of reservations.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.ReservationSummaryDetailsList listReservations(
    norvora.cpm.facade.struct.ProviderKey providerKey)
    throws AppException, InformationalException;

  /**
   * Views reservations for an external user.
   *
   * @param reservationKey The reservation key.
   *
   * @return The reservation details.
   */
  @AccessLevel(AccessLevelType.INTERNAL)
  public norvora.cpm.facade.struct.ReservationViewSummaryDetails viewReservation(
    norvora.cpm.facade.struct.ReservationKey reservationKey)
    throws AppException, InformationalException;
}
