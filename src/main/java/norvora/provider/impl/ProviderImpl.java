package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.attendance.impl.ProviderAttendanceTrackingDAO;
import norvora.codetable.impl.CURRENCYEntry;
import norvora.cpm.sl.entity.struct.ProviderDtls;
import norvora.place.impl.Compartment;
import norvora.place.impl.CompartmentDAO;
import norvora.place.impl.Place;
import norvora.place.impl.PlaceDAO;
import norvora.providerservice.impl.ProviderOffering;
import norvora.providerservice.impl.ProviderOfferingDAO;
import norvora.util.exception.AppException;
import norvora.util.exception.AppRuntimeException;
import norvora.util.exception.InformationalException;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateTime;
import norvora.util.type.DateTimeRange;
import norvora.workspaceservices.localization.impl.LocalizableText;
import norvora.workspaceservices.localization.impl.LocalizableTextHandlerDAO;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A provider, over one row of the Provider table (keyed by the provider's concern role ID).
 */
public class ProviderImpl extends ProviderOrganizationImpl<ProviderDtls> implements Provider {

  /** The DAO of the accreditations. */
  @Inject
  protected ProviderAccreditationDAO providerAccreditationDAO;

  /** The DAO of the category periods. */
  @Inject
  protected ProviderCategoryPeriodDAO providerCategoryPeriodDAO;

  /** The DAO of the parties. */
  @Inject
  protected ProviderPartyDAO providerPartyDAO;

  /** The DAO of the provider offerings. */
  @Inject
  protected ProviderOfferingDAO providerOfferingDAO;

  /** The DAO of the service centers. */
  @Inject
  protected ProviderServiceCenterDAO providerServiceCenterDAO;

  /** The DAO of the specialties. */
  @Inject
  protected ProviderSpecialtyDAO providerSpecialtyDAO;

  /** The DAO of the compartments. */
  @Inject
  protected CompartmentDAO compartmentDAO;

  /** The DAO of the places. */
  @Inject
  protected PlaceDAO placeDAO;

  /** The DAO of the attendance tracking records. */
  @Inject
  protected ProviderAttendanceTrackingDAO providerAttendanceTrackingDAO;

  /** The DAO of the localizable texts. */
  @Inject
  protected LocalizableTextHandlerDAO localizableTextHandlerDAO;

  /**
   * Constructor for the injector.
   */
  protected ProviderImpl() {
  }

  /**
   * A new provider is open, enrolled now.
   */
  @Override
  public void setNewInstanceDefaults() {

    getDtls().recordStatus = ProviderStatusEntry.OPEN.getCode();
    // The enrollment time is taken when the instance is made, not when it is stored.
    getDtls().enrollmentDateTime = DateTime.getCurrentDateTime();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected String getOrganizationName() {

    return getDtls().name;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ProviderStatusEntry getLifecycleState() {

    return ProviderStatusEntry.get(getDtls().recordStatus);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isProviderApproved() {

    // Only APPROVED counts; OPEN, the state of a new provider, does not.
    return ProviderStatusEntry.APPROVED.equals(getLifecycleState());
  }

  /**
   * The end of the provider's enrollment.
   *
   * @return the end date, the zero date while the provider is enrolled.
   */
  @Override
  public Date getEndDate() {

    final DateTime end = getDtls().endDateTime;
    // A null or zero end time means the provider is still enrolled and gives the zero date.
    // Otherwise the time of day is dropped: an end at 14:30 on 3 May gives 3 May.
    return end == null || end.isZero() ? Date.kZeroDate : new Date(end);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getPaymentFrequency() {

    return getDtls().paymentFrequency;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getMethodOfPayment() {

    return getDtls().methodOfPayment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public CURRENCYEntry getCurrencyType() {

    return CURRENCYEntry.get(getDtls().currencyType);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getPhysicalCapacity() {

    return getDtls().physicalCapacity;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public short getReservationGracePeriod() {

    return getDtls().reservationGracePeriod;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean getAcceptsCWReferral() {

    return getDtls().acceptCWReferral;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isOverrideMDR() {

    return getDtls().overrideMDRInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getPreferredSEMethod() {

    return getDtls().preferredSEMethod;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public long getProviderEnquiryID() {

    return getDtls().providerEnquiryID;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getEnrollmentDateTime() {

    return getDtls().enrollmentDateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LocalizableText getClientInfo() {

    // An ID of 0 means no text, and null is returned without a read.
    return getDtls().clientInfoTextID == 0L ? null
      : localizableTextHandlerDAO.get(getDtls().clientInfoTextID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LocalizableText getAreasServedInfo() {

    // An ID of 0 means no text, and null is returned without a read.
    return getDtls().areasSvdInfoTxtID == 0L ? null
      : localizableTextHandlerDAO.get(getDtls().areasSvdInfoTxtID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isAttendanceTrackingEnabled() {

    // Tracking is on whenever the search returns any record for this provider.
    return !providerAttendanceTrackingDAO.searchByProvider(this).isEmpty();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderAccreditation> getAccreditations() {

    return providerAccreditationDAO.searchBy(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderCategoryPeriod> getProviderCategoryPeriods() {

    return providerCategoryPeriodDAO.searchBy(this);
  }

  /**
   * The parties of the provider that are its members, not its participants.
   *
   * @return the provider members, in every state.
   */
  @Override
  public Set<ProviderMember> getProviderMembers() {

    // Keeps the order in which the DAO returns the parties.
    final Set<ProviderMember> members = new LinkedHashSet<ProviderMember>();
    for (final ProviderParty party : providerPartyDAO.searchBy(this)) {
      // Only PARTICIPANT is excluded, so a party of any other category, or none, is cast to
      // ProviderMember. The cast throws ClassCastException if that party is not one.
      if (!ProviderPartyCategoryEntry.PARTICIPANT.equals(party.getCategory())) {
        members.add((ProviderMember) party);
      }
    }
    return members;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderOffering> getProviderOfferings() {

    return providerOfferingDAO.searchBy(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderServiceCenter> getProviderServiceCenters() {

    return providerServiceCenterDAO.searchBy(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<ProviderSpecialty> getProviderSpecialties() {

    return providerSpecialtyDAO.searchBy(this);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Set<Compartment> getCompartments() {

    return compartmentDAO.searchAllCompartments(this);
  }

  /**
   * The places available throughout a date range: from the start of its first day to the end
   * of its last (an open-ended range stays open).
   *
   * @param dateRange the date range.
   * @return the available places.
   */
  @Override
  public Set<Place> getAvailablePlacesInDateRange(final DateRange dateRange) {

    // The start is the first day at its start of day.
    final DateTime start = new DateTime(dateRange.start());
    // A zero end stays the zero date-time, so an open range stays open. Otherwise the end moves to
    // the last second of its day: 1 May to 3 May gives 1 May 00:00:00 to 3 May 23:59:59.
    final DateTime end = dateRange.end().isZero() ? DateTime.kZeroDateTime
      : new DateTime(dateRange.end()).addTime(23, 59, 59);
    return getAvailablePlacesInDateTimeRange(new DateTimeRange(start, end));
  }

  /**
   * The places available throughout a date-time range, in every compartment of the provider.
   *
   * @param dateTimeRange the date-time range.
   * @return the available places.
   */
  @Override
  public Set<Place> getAvailablePlacesInDateTimeRange(final DateTimeRange dateTimeRange) {

    // The set drops a place found in more than one compartment, by Place equality, and keeps the
    // order of first finding.
    final Set<Place> places = new LinkedHashSet<Place>();
    try {
      for (final Compartment compartment : getCompartments()) {
        places.addAll(
          placeDAO.searchAvailablePlacesForCompartmentInDateTimeRange(compartment, dateTimeRange));
      }
    } catch (final AppException e) {
      // The checked exceptions are wrapped because the method declares none. A failure in one
      // compartment discards the places already found.
      throw new AppRuntimeException(e);
    } catch (final InformationalException e) {
      throw new AppRuntimeException(e);
    }
    return places;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setName(final String name) {

    // Null is stored as "", and nameUpper is recomputed from the stored name so the two stay in
    // step.
    getDtls().name = name == null ? "" : name;
    getDtls().nameUpper = getDtls().name.toUpperCase();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPaymentFrequency(final String paymentFrequency) {

    getDtls().paymentFrequency = paymentFrequency;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setMethodOfPayment(final long methodOfPayment) {

    getDtls().methodOfPayment = methodOfPayment;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setCurrencyType(final String currencyType) {

    // The code is stored as given and unchecked; getCurrencyType decodes it on read.
    getDtls().currencyType = currencyType;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setPhysicalCapacity(final int physicalCapacity) {

    getDtls().physicalCapacity = physicalCapacity;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setReservationGracePeriod(final short reservationGracePeriod) {

    getDtls().reservationGracePeriod = reservationGracePeriod;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setAcceptsCWReferral(final boolean acceptsCWReferral) {

    getDtls().acceptCWReferral = acceptsCWReferral;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProviderEnquiryID(final long providerEnquiryID) {

    getDtls().providerEnquiryID = providerEnquiryID;
  }
}
