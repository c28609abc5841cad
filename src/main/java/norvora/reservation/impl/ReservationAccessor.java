package norvora.reservation.impl;

import norvora.participant.person.impl.PersonAccessor;
import norvora.place.impl.PlaceAccessor;
import norvora.place.impl.PlacementAccessor;
import norvora.provider.impl.Provider;
import norvora.provider.impl.ProviderAccessor;
import norvora.providerservice.impl.ProviderOfferingAccessor;
import norvora.serviceoffering.impl.ServiceOfferingAccessor;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.StandardEntity;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.Money;

import java.util.List;
import java.util.Set;

/**
*
* An object model class that implements this interface can be used anywhere
* that the read only properties of a Reservation are required. This interface
* should be used instead of any hard coded references to the Reservation
* classes.
*
*/
public interface ReservationAccessor extends StandardEntity {

  /**
   * Gets the Client of this Reservation.
   *
   * @return The Client of this Reservation.
   */
  public PersonAccessor getClient();

  /**
   * Gets the Provider Offering of this Reservation.
   *
   * @return The Provider Offering of this Reservation.
   */
  public ProviderOfferingAccessor getProviderOffering();

  /**
   * Gets the Place of this Reservation.
   *
   * @return The Place of this Reservation.
   */
  public PlaceAccessor getPlace();

  /**
   * Gets the Placement of this Reservation.
   *
   * @return The Placement of this Reservation. Always null at creation.
   *
   */
  public PlacementAccessor getPlacement();

  /**
   * Gets the Service Offering Associated with this Reservation.
   *
   */
  public ServiceOfferingAccessor getServiceOffering();

  /**
   * Gets the Provider for this Reservation.
   *
   */
  public ProviderAccessor getProvider();

  /**
   * Gets the Case Participant Role ID of this Reservation.
   *
   * @return The Case Participant Role of this Reservation.
   */
  public long getCaseParticipantRoleID();

  /**
   * Gets the Unit Amount for this reservation. This value may be changed from
   * that defined on the parent Provider Offering.
   *
   * @return the charge for this reservation.
   */
  public Money getUnitAmount();

  /**
   * Gets the expiry date time of this Reservation.
   *
   * @return the expiry date time of this Reservation.
   */
  public DateTime getExpiryDateTime();

  /**
   * Whether the unit amount for this Reservation is fixed.
   *
   * @return TRUE if the unit amount for this Reservation should not be changed.
   */
  public boolean isUnitAmountFixed();

  /**
   * Gets the status history of This Reservation.
   *
   * @return The historic status values with date time of this Reservation.
   */
  public List<? extends ReservationStatusHistoryAccessor>
    getStatusHistory();

  /**
   * Get all places which don't have any associated reservations in the given
   * date range.
   *
   * @param provider Provider to get all places for provider
   * @param dateTimeRange period during which place should not have any
   * reservations
   *
   * @return Set of places for given date range which don't have any
   * reservations.
   *
   * @throws AppException
   */
  public Set<? extends PlaceAccessor> getPlaceAvailableInDateRange(Provider provider,
      DateTimeRange dateTimeRange) throws AppException, InformationalException;

  }
