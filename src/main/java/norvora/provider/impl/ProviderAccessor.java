package norvora.provider.impl;

import norvora.workspaceservices.localization.impl.LocalizableText;

/**
 * Readable view of a provider: an organization or person that delivers services to the
 * agency's clients.
 */
public interface ProviderAccessor extends ProviderOrganizationAccessor {

  /**
   * Returns the status of the provider.
   *
   * @return the provider status.
   */
  ProviderStatusEntry getLifecycleState();

  /**
   * Returns whether the provider is approved.
   *
   * @return true when the provider's status is approved.
   */
  boolean isProviderApproved();

  /**
   * Returns the physical capacity of the provider: the number of places it can offer.
   *
   * @return the physical capacity.
   */
  int getPhysicalCapacity();

  /**
   * Returns the number of days a reservation is held past its start before it expires.
   *
   * @return the reservation grace period in days, zero for none.
   */
  short getReservationGracePeriod();

  /**
   * Returns whether the provider accepts referrals from case workers.
   *
   * @return true when it accepts referrals.
   */
  boolean getAcceptsCWReferral();

  /**
   * Returns whether the provider overrides the multiple disciplinary review decision.
   *
   * @return the override indicator.
   */
  boolean isOverrideMDR();

  /**
   * Returns the preferred payment method for self-employed provider members.
   *
   * @return the preferred method code.
   */
  String getPreferredSEMethod();

  /**
   * Returns the ID of the provider enquiry from which the provider was enrolled.
   *
   * @return the enquiry ID, zero when there is none.
   */
  long getProviderEnquiryID();

  /**
   * Returns the date and time the provider was enrolled.
   *
   * @return the enrollment date and time.
   */
  norvora.util.type.DateTime getEnrollmentDateTime();

  /**
   * Returns the text describing the client groups the provider serves.
   *
   * @return the text, or null when none is recorded.
   */
  LocalizableText getClientInfo();

  /**
   * Returns the text describing the areas the provider serves.
   *
   * @return the text, or null when none is recorded.
   */
  LocalizableText getAreasServedInfo();

  /**
   * Returns whether attendance tracking is enabled for the provider.
   *
   * @return true when the provider has an active attendance tracking record that enables it.
   */
  boolean isAttendanceTrackingEnabled();
}
