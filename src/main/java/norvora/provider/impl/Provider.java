package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.place.impl.Compartment;
import norvora.place.impl.Place;
import norvora.providerservice.impl.ProviderOffering;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.AccessLevel;
import norvora.util.type.AccessLevelType;
import norvora.util.type.DateRange;
import norvora.util.type.DateTimeRange;

import java.util.Set;

/**
 * A provider: an organization or person that delivers services to the agency's clients. A
 * provider is a concern role; its ID is its concern role ID.
 */
@ImplementedBy(ProviderImpl.class)
@AccessLevel(AccessLevelType.EXTERNAL)
public interface Provider extends ProviderAccessor, ProviderOrganization,
  Lifecycle<ProviderStatusEntry> {

  /**
   * Returns the provider's accreditations.
   *
   * @return the accreditations, in every state.
   */
  Set<ProviderAccreditation> getAccreditations();

  /**
   * Returns the provider's category periods.
   *
   * @return the category periods, in every state.
   */
  Set<ProviderCategoryPeriod> getProviderCategoryPeriods();

  /**
   * Returns the provider's members.
   *
   * @return the members, in every state.
   */
  Set<ProviderMember> getProviderMembers();

  /**
   * Returns the provider's offerings of services.
   *
   * @return the provider offerings, in every state.
   */
  Set<ProviderOffering> getProviderOfferings();

  /**
   * Returns the provider's service centers.
   *
   * @return the service centers, in every state.
   */
  Set<ProviderServiceCenter> getProviderServiceCenters();

  /**
   * Returns the provider's specialties.
   *
   * @return the specialties, in every state.
   */
  Set<ProviderSpecialty> getProviderSpecialties();

  /**
   * Returns the provider's compartments.
   *
   * @return every compartment of the provider.
   */
  Set<Compartment> getCompartments();

  /**
   * Returns the places of the provider that are available throughout a date range.
   *
   * @param dateRange the date range; each day is taken whole.
   * @return the available places.
   */
  Set<Place> getAvailablePlacesInDateRange(DateRange dateRange);

  /**
   * Returns the places of the provider that are available throughout a date-time range.
   *
   * @param dateTimeRange the date-time range.
   * @return the available places.
   */
  Set<Place> getAvailablePlacesInDateTimeRange(DateTimeRange dateTimeRange);

  /**
   * Sets the physical capacity of the provider.
   *
   * @param physicalCapacity the number of places it can offer.
   */
  void setPhysicalCapacity(int physicalCapacity);

  /**
   * Sets the number of days a reservation is held past its start.
   *
   * @param reservationGracePeriod the grace period in days.
   */
  void setReservationGracePeriod(short reservationGracePeriod);

  /**
   * Sets whether the provider accepts referrals from case workers.
   *
   * @param acceptsCWReferral true when it accepts referrals.
   */
  void setAcceptsCWReferral(boolean acceptsCWReferral);

  /**
   * Sets the provider enquiry the provider was enrolled from.
   *
   * @param providerEnquiryID the enquiry; zero for none.
   */
  void setProviderEnquiryID(long providerEnquiryID);
}
