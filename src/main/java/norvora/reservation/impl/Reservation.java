package norvora.reservation.impl;

import com.google.inject.ImplementedBy;

import norvora.codetable.impl.RESERVATIONCANCELREASONEntry;
import norvora.codetable.impl.RESERVATIONSTATUSEntry;
import norvora.participant.person.impl.Person;
import norvora.place.impl.Place;
import norvora.place.impl.Placement;
import norvora.provider.impl.Provider;
import norvora.providerservice.impl.ProviderOffering;
import norvora.serviceoffering.impl.ServiceOffering;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.util.type.DateTimeRanged;
import norvora.util.type.Money;

import java.util.List;
import java.util.Set;

/**
 * A Reservation represents information about given client reserving a Place to
 * access using Provider Offering.
 *
 */
@ImplementedBy(ReservationImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface Reservation extends ReservationAccessor, Insertable,
  DateTimeRanged, Commented, OptimisticLockModifiable,
  Lifecycle<RESERVATIONSTATUSEntry> {

  /**
   * Gets the Provider Offering of this Reservation.
   *
   * @return The Provider Offering of this Reservation.
   */
  public ProviderOffering getProviderOffering();

  /**
   * Sets the Provider Offering of this Reservation.
   *
   * @param providerOffering
   * The Provider Offering of this Reservation.
   */
  public void setProviderOffering(final ProviderOffering providerOffering);

  /**
   * Gets the Place of this Reservation.
   *
   * @return The Place of this Reservation.
   */
  @Override
  public Place getPlace();

  /**
   * Sets the Place of this Reservation.
   *
   * @param place
   * The Place of this Reservation.
   */
  public void setPlace(final Place place);

  /**
   * Sets the Case Participant Role of this Reservation.
   *
   * @param caseParticipantRoleID
   * The Case Participant Role of this Reservation.
   */
  public void setCaseParticipantRoleID(final long caseParticipantRoleID);

  /**
   * Gets the Client of this Reservation.
   *
   * @return The Client of this Reservation.
   */
  public Person getClient();

  /**
   * Sets the Date Time Range of this Reservation.
   *
   * @param dateTimeRange the date time range of this Reservation.
   */
  public void setDateTimeRange(final DateTimeRange dateTimeRange);

  /**
   * Sets the Unit Amount for this reservation. This value may be changed from
   * that defined on the parent Provider Offering.
   *
   * @param unitAmount the charge for this reservation.
   */
  public void setUnitAmount(final Money unitAmount);

  /**
   * Sets the Unit Amount Fixed Indicator for this reservation.
   *
   * @param unitAmountFixedIndicator
   * The Unit Amount Fixed Indicator for this reservation.
   */
  public void setUnitAmountFixedIndicator(
    final boolean unitAmountFixedIndicator);

  /**
   * Sets the expiry date time of this Reservation.
   *
   * @param expiryDateTime the expiry date time of this Reservation.
   */
  public void setExpiryDateTime(final DateTime expiryDateTime);

  /**
   * Gets the Placement of this Reservation.
   *
   * @return The Placement of this Reservation. Always null at creation.
   *
   */
  @Override
  public Placement getPlacement();

  /**
   * Sets the Placement of this Reservation.
   *
   * @param placement
   * The Placement of this Reservation.
   */
  @Deprecated
  public void setPlacement(final Placement placement);

  /**
   * Gets the status history of This Reservation.
   *
   * @return The historic status values with date time of this Reservation.
   */
  public List<ReservationStatusHistory> getStatusHistory();

  /**
   * Cancels this reservation.
   *
   * @param sequence
   * The modification sequence no.
   *
   * @param reason
   * The code defining the reason for cancellation of the service.
   *
   * @throws InformationalException
   * Generic Exception signature.
   * @throws AppException
   * Generic Exception signature.
   */
  public void cancel(int sequence, final RESERVATIONCANCELREASONEntry reason)
    throws InformationalException, AppException;

  /**
   * Expires this reservation.
   *
   * @param sequence
   * The modification sequence no.
   * @throws AppException
   * Generic Exception signature.
   * @throws InformationalException
   * Generic Exception signature.
   */
  public void expire(int sequence) throws AppException,
    InformationalException;

  /**
   * Gets the Service Offering Associated with this Reservation.
   *
   */
  public ServiceOffering getServiceOffering();

  /**
   * Gets the Provider for this Reservation.
   *
   */
  public Provider getProvider();

  /**
   * Creates a reservation for the given Client in the Place named.
   *
   * @param caseParticipantRoleID
   * The Case Participant role ID of this reservation.
   * 
   * @param serviceOffering
   * The serviceOffering of this reservation;
   * 
   * @param provider
   * The Provider of this reservation.
   * 
   * @param dateTimeRange
   * The date time range of this reservation.
   * 
   * @param unitAmount
   * The unitAmount of this reservation.
   * 
   * @param unitAmountFixedIndicator
   * The unitAmountFixedIndicator of this reservation.
   * 
   * @param place
   * The place of this reservation.
   * 
   * @param cancelOverlappingIndicator
   * The cancelOverlappingIndicator of this reservation.
   * 
   * @param comments
   * The comments of this reservation.
   * 
   * @return
   * the reservation that is created.
   * 
   * @throws AppException
   * Generic Exception signature.
   * @throws InformationalException
   * Generic Exception signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Reservation createReservation(long caseParticipantRoleID,
    ServiceOffering serviceOffering, Provider provider,
    DateTimeRange dateTimeRange, Money unitAmount,
    boolean unitAmountFixedIndicator, Place place,
    boolean cancelOverlappingIndicator, String comments)
    throws AppException, InformationalException;

  /**
   * cancels a reservation for the given Client in the Place named.
   *
   * @param sequence
   * The sequence of this reservation.
   * 
   * @param reason
   * The reason for this reservation.
   * 
   * @param comments
   * The comments for this reservation.
   * 
   * @return
   * the reservation that is cancelled.
   * 
   * @throws AppException
   * Generic Exception signature.
   * @throws InformationalException
   * Generic Exception signature.
   */
  @AccessLevel(AccessLevelType.EXTERNAL)
  public Reservation cancelReservation(int sequence,
    RESERVATIONCANCELREASONEntry reason, String comments)
    throws AppException, InformationalException;

  /**
   * Confirms the Placement of this Reservation. Makes the reservation as ready
   * for service delivery.
   *
   * @param place
   * The place against which a reservation could be placed.
   *
   * @param holdCompartmentDates The dates for which the specified Compartment is held
   * for this reservation until the reservation becomes active.
   *
   * @param sequence
   * The modification sequence no.
   *
   * @param cancelOverlappingIndicator A simple input parameter method is established with a
   * indication for whether any known
   * overlapping active reservations should be cancelled.
   *
   * @param confirmedIndicator indicates whether this reservation is
   * tentative or confirmed.
   *
   * @param comments Comments regarding the placement of this reservation.
   *
   * @return
   * The reservation that is confirmed.
   *
   * @throws AppException
   * Generic Exception signature.
   * @throws InformationalException
   * Generic Exception signature.
   */
  public Reservation confirmPlacement(Place place,
    final DateTimeRange holdCompartmentDates, int sequence,
    final boolean cancelOverlappingIndicator,
    final boolean confirmedIndicator, final String comments)
    throws AppException, InformationalException;

  /**
   * Confirms the Placement of this Reservation. Makes the reservation as ready
   * for service delivery.
   *
   * @param place
   * The place against which a reservation could be placed.
   *
   * @param holdCompartmentDates The dates for which the specified Compartment is held
   * for this reservation until the reservation becomes active.
   *
   * @param sequence
   * The modification sequence no.
   *
   * @param cancelOverlappingIndicator A simple input parameter method is established with a
   * indication for whether any known
   * overlapping active reservations should be cancelled.
   *
   * @param confirmedIndicator indicates whether this reservation is
   * tentative or confirmed.
   *
   * @param comments Comments regarding the placement of this reservation.
   *
   * @param cancelActiveReservationInd the cancelActiveReservationInd of this
   * reservation
   *
   * @return
   * The reservation that is confirmed.
   *
   * @throws AppException
   * Generic Exception signature.
   * @throws InformationalException
   * Generic Exception signature.
   */
  public Reservation confirmPlacement(Place place,
    final DateTimeRange holdCompartmentDates, int sequence,
    final boolean cancelOverlappingIndicator,
    final boolean confirmedIndicator, final String comments,
    final boolean cancelActiveReservationInd) throws AppException,
    InformationalException;

  /**
   * Gets the Places in a Provider that have no reservation and no
   * placement for the date range.
   *
   * @param provider
   * The checked provider.
   * 
   * @param dateTimeRange
   * The checked period.
   * 
   * @return The set of available Places.
   * 
   * @throws AppException
   * Generic Exception signature.
   * @throws InformationalException
   * Generic Exception signature.
   */
  @Override
  public Set<Place> getPlaceAvailableInDateRange(Provider provider,
    DateTimeRange dateTimeRange) throws AppException,
    InformationalException;

  /**
   * Updates the details (ServiceOffering or Place or DateTimeRange) of this
   * Reservation.
   * 
   * @param dateTimeRange
   * @param serviceOffering
   * @param place
   * @param comments
   * @param sequence
   * @return reservation
   * @throws AppException
   * @throws InformationalException
   */
  public Reservation updateReservation(DateTimeRange dateTimeRange,
    ServiceOffering serviceOffering, Place place, String comments,
    int sequence) throws AppException, InformationalException;

  /**
   * Cancels all overlapping active reservations.
   *
   * @throws AppException
   * Generic Exception signature.
   * @throws InformationalException
   * Generic Exception signature.
   */
  public void cancelOverlappingActiveReservations()
    throws InformationalException, AppException;

  /**
   * Helper interface for sub class to perform custom logic before and/or after
   * the {@link Reservation#expire} method has executed.
   *
   */
  public interface ReservationExpireEvents {

    /**
     * Custom logic to post process after {@link Reservation#expire} method has
     * executed.
     *
     * @param
     * key of the current Reservation.
     *
     * @throws InformationalException
     *
     * @throws AppException
     */
    void postExpire(ReservationAccessor key, final int sequence)
      throws AppException, InformationalException;

    /**
     * Custom logic to pre process before {@link Reservation#expire} method has
     * executed.
     *
     * @param
     * key Accessor for read only Reservation key.
     *
     * @throws InformationalException
     *
     * @throws AppException
     */
    public void preExpire(ReservationAccessor key, final int sequence)
      throws AppException, InformationalException;
  }

  /**
   * Helper interface for sub class to perform custom logic after the
   * {@link Reservation#cancel} method has executed.
   *
   */
  public interface ReservationCancelEvents {

    /**
     * Custom logic to post process after {@link Reservation#cancel} method has
     * executed.
     *
     * @param
     * key The Reservation key.
     *
     * @param sequence
     * The modification sequence no.
     *
     * @throws InformationalException
     *
     * @throws AppException
     */
    void postCancel(ReservationAccessor key, final int sequence,
      final RESERVATIONCANCELREASONEntry reason)
      throws InformationalException, AppException;

    /**
     * Custom logic to pre process before {@link Reservation#cancel} method has
     * executed.
     *
     * @param
     * key Accessor for read only Reservation key.
     *
     * @param sequence
     * The modification sequence no.
     *
     * @throws InformationalException
     *
     * @throws AppException
     */
    public void preCancel(ReservationAccessor key, final int sequence,
      final RESERVATIONCANCELREASONEntry reason)
      throws InformationalException, AppException;
  }

  /**
   * Helper functions for sub class to perform custom logic before and/or after
   * an insert operation on an {@link Reservation}.
   */
  public interface ReservationInsertEvents {

    /**
     * Custom logic to post process after {@link Reservation#insert} method has
     * executed.
     *
     * @param key Accessor for read only Reservation key.
     *
     * @throws InformationalException
     */
    public void postInsert(ReservationAccessor key)
      throws InformationalException;

    /**
     * Custom logic to pre process before {@link Reservation#insert} method is
     * executed.
     *
     * @param key Accessor for read only Reservation key.
     *
     * @throws InformationalException
     */
    public void preInsert(ReservationAccessor key)
      throws InformationalException;
  }

  /**
   * Helper functions for sub class to perform custom logic before and/or after
   * an modify operation on an {@link Reservation}.
   */
  public interface ReservationModifyEvents {

    /**
     * Custom logic to post process after {@link Reservation#modify} method has
     * executed.
     *
     * @param key Accessor for read only Reservation key.
     *
     * @param modificationHistoryID Modification history ID; null only if the
     * entity does not support modification history.
     *
     * @throws InformationalException
     */
    public void postModify(ReservationAccessor key,
      final Integer modificationHistoryID) throws InformationalException;

    /**
     * Custom logic to pre process before {@link Reservation#modify} method is
     * executed.
     *
     * @param key Accessor for read only Reservation key.
     *
     * @param modificationHistoryID Modification history ID; null only if the
     * entity does not support modification history.
     *
     * @throws InformationalException
     */
    public void preModify(ReservationAccessor key,
      final Integer modificationHistoryID) throws InformationalException;
  }

  /**
   * Helper functions for sub class to perform custom logic before and/or after
   * an {@link Reservation#createReservation} operation.
   */
  public interface
    ReservationCreateReservationEvents {

    /**
     * Custom logic to post process after {@link Reservation#createReservation}
     * method has
     * executed.
     *
     * @param
     * key The Reservation key.
     *
     * @param caseParticipantRoleID
     * The caseParticipantRoleID of the Reservation.
     *
     * @param serviceOffering
     * The serviceOffering of the Reservation.
     *
     * @param provider
     * The provider of the Reservation.
     *
     * @param dateTimeRange
     * The dateTimeRange of the Reservation.
     *
     * @param unitAmount
     * The unitAmount of the Reservation.
     *
     * @param unitAmountFixedIndicator
     * The unitAmountFixedIndicator of the Reservation.
     *
     * @param place
     * The place of the Reservation.
     *
     * @param cancelOverlappingIndicator
     * The cancelOverlappingIndicator of the Reservation.
     *
     * @param comments
     * The comments of the Reservation.
     *
     * @param result
     * The result of the method.
     *
     * @throws InformationalException
     * Generic Exception signature.
     *
     * @throws AppException
     * Generic Exception signature.
     */
    void postCreateReservation(ReservationAccessor key,
      final long caseParticipantRoleID,
      final ServiceOffering serviceOffering, final Provider provider,
      final DateTimeRange dateTimeRange, final Money unitAmount,
      final boolean unitAmountFixedIndicator, final Place place,
      final boolean cancelOverlappingIndicator, final String comments,
      final Reservation result) throws AppException, InformationalException;

    /**
     * Custom logic to pre process before {@link Reservation#createReservation}
     * method is executed.
     *
     * @param
     * key The Reservation key.
     *
     * @param caseParticipantRoleID
     * The caseParticipantRoleID of the Reservation.
     *
     * @param serviceOffering
     * The serviceOffering of the Reservation.
     *
     * @param provider
     * The provider of the Reservation.
     *
     * @param dateTimeRange
     * The dateTimeRange of the Reservation.
     *
     * @param unitAmount
     * The unitAmount of the Reservation.
     *
     * @param unitAmountFixedIndicator
     * The unitAmountFixedIndicator of the Reservation.
     *
     * @param place
     * The place of the Reservation.
     *
     * @param cancelOverlappingIndicator
     * The cancelOverlappingIndicator of the Reservation.
     *
     * @param comments
     * The comments of the Reservation.
     *
     * @throws InformationalException
     * Generic Exception signature.
     *
     * @throws AppException
     * Generic Exception signature.
     */
    void preCreateReservation(ReservationAccessor key,
      final long caseParticipantRoleID,
      final ServiceOffering serviceOffering, final Provider provider,
      final DateTimeRange dateTimeRange, final Money unitAmount,
      final boolean unitAmountFixedIndicator, final Place place,
      final boolean cancelOverlappingIndicator, final String comments)
      throws AppException, InformationalException;
  }

  /**
   * Helper functions for sub class to perform custom logic before and/or after
   * an
   * {@link Reservation#cancelReservation} operation.
   */
  public interface
    ReservationCancelReservationEvents {

    /**
     * Custom logic to post process after {@link Reservation#cancelReservation}
     * method has
     * executed.
     *
     * @param
     * key The Reservation key.
     *
     * @param sequence
     * The sequence of the Reservation.
     *
     * @param reason
     * The reason of the Reservation.
     *
     * @param comments
     * The comments of the Reservation.
     *
     * @param result
     * The result of the method.
     *
     * @throws InformationalException
     * Generic Exception signature.
     *
     * @throws AppException
     * Generic Exception signature.
     */
    void postCancelReservation(ReservationAccessor key,
      final int sequence, final RESERVATIONCANCELREASONEntry reason,
      final String comments, final Reservation result)
      throws AppException, InformationalException;

    /**
     * Custom logic to pre process before
     * {@link Reservation#cancelReservation} method is executed.
     *
     * @param
     * key The Reservation key.
     *
     * @param sequence
     * The sequence of the Reservation.
     *
     * @param reason
     * The reason of the Reservation.
     *
     * @param comments
     * The comments of the Reservation.
     *
     * @throws InformationalException
     * Generic Exception signature.
     *
     * @throws AppException
     * Generic Exception signature.
     */
    void preCancelReservation(ReservationAccessor key,
      final int sequence, final RESERVATIONCANCELREASONEntry reason,
      final String comments) throws AppException, InformationalException;
  }

  /**
   * Helper functions for sub class to perform custom logic before and/or after
   * an
   * {@link Reservation#confirmPlacement} operation.
   */
  public interface
    ReservationConfirmPlacementEvents {

    /**
     * Custom logic to post process after {@link Reservation#confirmPlacement}
     * method has
     * executed.
     *
     * @param
     * key The Reservation key.
     *
     * @param place
     * The place of the Reservation.
     *
     * @param holdCompartmentDates
     * The holdCompartmentDates of the Reservation.
     *
     * @param sequence
     * The sequence of the Reservation.
     *
     * @param cancelOverlappingIndicator
     * The cancelOverlappingIndicator of the Reservation.
     *
     * @param confirmedIndicator
     * The confirmedIndicator of the Reservation.
     *
     * @param comments
     * The comments of the Reservation.
     *
     * @param result
     * The result of the method.
     *
     * @throws InformationalException
     * Generic Exception signature.
     *
     * @throws AppException
     * Generic Exception signature.
     */
    void postConfirmPlacement(ReservationAccessor key, final Place place,
      final DateTimeRange holdCompartmentDates, final int sequence,
      final boolean cancelOverlappingIndicator,
      final boolean confirmedIndicator, final String comments,
      final Reservation result) throws AppException, InformationalException;

    /**
     * Custom logic to pre process before
     * {@link Reservation#confirmPlacement} method is executed.
     *
     * @param
     * key The Reservation key.
     *
     * @param place
     * The place of the Reservation.
     *
     * @param holdCompartmentDates
     * The holdCompartmentDates of the Reservation.
     *
     * @param sequence
     * The sequence of the Reservation.
     *
     * @param cancelOverlappingIndicator
     * The cancelOverlappingIndicator of the Reservation.
     *
     * @param confirmedIndicator
     * The confirmedIndicator of the Reservation.
     *
     * @param comments
     * The comments of the Reservation.
     *
     * @throws InformationalException
     * Generic Exception signature.
     *
     * @throws AppException
     * Generic Exception signature.
     */
    void preConfirmPlacement(ReservationAccessor key, final Place place,
      final DateTimeRange holdCompartmentDates, final int sequence,
      final boolean cancelOverlappingIndicator,
      final boolean confirmedIndicator, final String comments)
      throws AppException, InformationalException;
  }

  /**
   * Helper functions for sub class to perform custom logic before and/or after
   * an {@link Reservation#updateReservation} operation.
   */
  public interface
    ReservationUpdateReservationEvents {

    /**
     * Custom logic to post process after {@link Reservation#updateReservation}
     * method has
     * executed.
     *
     * @param
     * key The Reservation key.
     *
     * @param dateTimeRange
     * The dateTimeRange of the Reservation.
     *
     * @param serviceOffering
     * The serviceOffering of the Reservation.
     *
     * @param place
     * The place of the Reservation.
     *
     * @param comments
     * The comments of the Reservation.
     *
     * @param sequence
     * The sequence of the Reservation.
     *
     * @param result
     * The result of the method.
     *
     * @throws AppException
     * Generic Exception signature.
     *
     * @throws InformationalException
     * Generic Exception signature.
     */
    void postUpdateReservation(ReservationAccessor key,
      final DateTimeRange dateTimeRange,
      final ServiceOffering serviceOffering, final Place place,
      final String comments, final int sequence,
      final Reservation result) throws AppException,
      InformationalException;

    /**
     * Custom logic to pre process before
     * {@link Reservation#updateReservation} method is executed.
     *
     * @param
     * key The Reservation key.
     *
     * @param dateTimeRange
     * The dateTimeRange of the Reservation.
     *
     * @param serviceOffering
     * The serviceOffering of the Reservation.
     *
     * @param place
     * The place of the Reservation.
     *
     * @param comments
     * The comments of the Reservation.
     *
     * @param sequence
     * The sequence of the Reservation.
     *
     * @throws AppException
     * Generic Exception signature.
     *
     * @throws InformationalException
     * Generic Exception signature.
     */
    void preUpdateReservation(ReservationAccessor key,
      final DateTimeRange dateTimeRange,
      final ServiceOffering serviceOffering, final Place place,
      final String comments, final int sequence) throws AppException,
      InformationalException;
  }

  /**
   * Helper functions for sub class to perform custom logic before and/or after
   * an
   * {@link Reservation#cancelOverlappingActiveReservations} operation.
   */
  public interface
    ReservationCancelOverlappingActiveReservationsEvents {

    /**
     * Custom logic to post process after
     * {@link Reservation#cancelOverlappingActiveReservations} method has
     * executed.
     *
     * @param
     * key The Reservation key.
     *
     * @throws InformationalException
     * Generic Exception signature.
     *
     * @throws AppException
     * Generic Exception signature.
     */
    void postCancelOverlappingActiveReservations(ReservationAccessor key)
      throws InformationalException, AppException;

    /**
     *
     * Custom logic to pre process before
     *
     * {@link Reservation#cancelOverlappingActiveReservations} method is
     * executed.
     *
     * @param
     * key The Reservation key.
     *
     * @throws InformationalException
     * Generic Exception signature.
     *
     * @throws AppException
     * Generic Exception signature.
     */
    void preCancelOverlappingActiveReservations(ReservationAccessor key)
      throws InformationalException, AppException;
  }

  /**
   * Helper functions for sub class to perform custom logic before and/or after
   * an
   * {@link Reservation#confirmPlacement} operation.
   */
  public interface
    ReservationConfirmPlacementWithCancelActiveReservationIndEvents {

    /**
     *
     * Custom logic to post process after {@link Reservation#confirmPlacement}
     * method has
     * executed.
     * 
     * @param
     * key The Reservation key.
     * 
     * @param place
     * The place of the Reservation.
     * 
     * @param dateTimeRange
     * The holdCompartmentDates of the Reservation.
     * 
     * @param sequence
     * The sequence of the Reservation.
     * 
     * @param cancelOverlappingIndicator
     * The cancelOverlappingIndicator of the Reservation.
     * 
     * @param confirmedIndicator
     * The confirmedIndicator of the Reservation.
     * 
     * @param comments
     * The comments of the Reservation.
     * 
     * @param cancelActiveReservationInd
     * The cancelActiveReservationInd of the Reservation.
     * 
     * @param result
     * The result of the method.
     * 
     * @throws AppException
     * Generic Exception signature.
     * 
     * @throws InformationalException
     * Generic Exception signature.
     */
    void postConfirmPlacement(ReservationAccessor key, final Place place,
      final DateTimeRange dateTimeRange, final int sequence,
      final boolean cancelOverlappingIndicator,
      final boolean confirmedIndicator, final String comments,
      final boolean cancelActiveReservationInd, final Reservation result)
      throws AppException, InformationalException;

    /**
     *
     * Custom logic to pre process before {@link Reservation#confirmPlacement}
     * method is executed.
     * 
     * @param
     * key The Reservation key.
     * 
     * @param place
     * The place of the Reservation.
     * 
     * @param dateTimeRange
     * The holdCompartmentDates of the Reservation.
     * 
     * @param sequence
     * The sequence of the Reservation.
     * 
     * @param cancelOverlappingIndicator
     * The cancelOverlappingIndicator of the Reservation.
     * 
     * @param confirmedIndicator
     * The confirmedIndicator of the Reservation.
     * 
     * @param comments
     * The comments of the Reservation.
     * 
     * @param cancelActiveReservationInd
     * The cancelActiveReservationInd of the Reservation.
     * 
     * @throws AppException
     * Generic Exception signature.
     * 
     * @throws InformationalException
     * Generic Exception signature.
     */
    void preConfirmPlacement(ReservationAccessor key, final Place place,
      final DateTimeRange dateTimeRange, final int sequence,
      final boolean cancelOverlappingIndicator,
      final boolean confirmedIndicator, final String comments,
      final boolean cancelActiveReservationInd) throws AppException,
      InformationalException;
  }

  /**
   * Helper functions for sub class to perform custom logic before and/or after
   * an
   * {@link Reservation#getPlaceAvailableInDateRange} operation.
   */
  public interface
    ReservationGetPlaceAvailableInDateRangeEvents {

    /**
     * Custom logic to post process after
     * {@link Reservation#getPlaceAvailableInDateRange} method has executed.
     *
     * @param
     * key The Reservation key.
     *
     * @param provider
     * The provider whose list of places is to be presented.
     *
     * @param dateTimeRange
     * checked period
     *
     * @param result
     * The result of the method.
     *
     * @throws InformationalException
     * Generic Exception signature.
     */
    void postGetPlaceAvailableInDateRange(ReservationAccessor key,
      final Provider provider, final DateTimeRange dateTimeRange,
      final Set<Place> result)
      throws InformationalException;

    /**
     * Custom logic to pre process before
     * {@link Reservation#getPlaceAvailableInDateRange} method is executed.
     *
     * @param
     * key The Reservation key.
     *
     * @param provider
     * The provider whose list of places is to be presented.
     *
     * @param dateTimeRange
     * checked period
     *
     * @throws InformationalException
     * Generic Exception signature.
     */
    void preGetPlaceAvailableInDateRange(ReservationAccessor key,
      final Provider provider, final DateTimeRange dateTimeRange)
      throws InformationalException;
  }

}
