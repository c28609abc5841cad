package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.exception.InformationalException;
import norvora.util.persistence.Insertable;
import norvora.util.persistence.OptimisticLockModifiable;
import norvora.util.persistence.helper.Commented;
import norvora.util.persistence.helper.Lifecycle;
import norvora.util.type.Date;
import norvora.util.type.DateRange;
import norvora.util.type.DateRanged;

import java.util.List;

/**
 * A license issued to a provider, valid from its issue date to its expiration date. Each change
 * of its status is recorded in its status history.
 */
@ImplementedBy(LicenseImpl.class)
public interface License extends LicenseAccessor, Insertable, OptimisticLockModifiable,
  Commented, DateRanged, Lifecycle<LicenseStatusEntry> {

  /**
   * Returns the provider the license is issued to.
   *
   * @return the provider.
   */
  @Override
  Provider getProvider();

  /**
   * Returns the period of the license: from the issue date to the expiration date.
   *
   * @return the date range.
   */
  @Override
  DateRange getDateRange();

  /**
   * Returns the status of the license.
   *
   * @return the license status.
   */
  @Override
  LicenseStatusEntry getLifecycleState();

  /**
   * Returns the status history of the license, oldest first.
   *
   * @return the status history.
   */
  @Override
  List<LicenseStatusHistory> getStatusHistory();

  /**
   * Sets the provider the license is issued to.
   *
   * @param provider the provider.
   */
  void setProvider(Provider provider);

  /**
   * Sets the issuer of the license.
   *
   * @param issuer the license issuer.
   */
  void setIssuer(LicenseIssuerEntry issuer);

  /**
   * Sets the license number.
   *
   * @param licenseNumber the license number.
   */
  void setLicenseNumber(String licenseNumber);

  /**
   * Sets the type of the license.
   *
   * @param licenseType the license type.
   */
  void setLicenseType(LicenseTypeEntry licenseType);

  /**
   * Sets the issue date of the license.
   *
   * @param dateIssued the issue date.
   */
  void setDateIssued(Date dateIssued);

  /**
   * Sets the expiration date of the license.
   *
   * @param expirationDate the expiration date.
   */
  void setExpirationDate(Date expirationDate);

  /**
   * Sets the maximum number of places the license allows.
   *
   * @param maximumPlaces the maximum places.
   */
  void setMaximumPlaces(int maximumPlaces);

  /**
   * Marks the license as renewed.
   *
   * @param renewed true when the license has been renewed.
   */
  void setRenewed(boolean renewed);

  /**
   * Approves the license (a suspended or rejected license becomes approved again); the change is
   * recorded in its status history with the comments given.
   *
   * @param comments the comments on the change, may be empty.
   * @param versionNo the version number read.
   * @throws InformationalException when the license is not suspended or rejected, or the write
   * fails.
   */
  void approve(String comments, int versionNo) throws InformationalException;

  /**
   * Suspends an approved license for a reason; the change and its reason are recorded in its
   * status history with the comments given.
   *
   * @param reason the reason for the suspension.
   * @param comments the comments on the change, may be empty.
   * @param versionNo the version number read.
   * @throws InformationalException when the license is not approved, or the write fails.
   */
  void suspend(LicenseSuspensionReasonEntry reason, String comments, int versionNo)
    throws InformationalException;

  /**
   * Rejects an approved or suspended license for a reason; the change and its reason are
   * recorded in its status history with the comments given.
   *
   * @param reason the reason for the rejection.
   * @param comments the comments on the change, may be empty.
   * @param versionNo the version number read.
   * @throws InformationalException when the license is neither approved nor suspended, or the
   * write fails.
   */
  void reject(LicenseRejectionReasonEntry reason, String comments, int versionNo)
    throws InformationalException;

  /**
   * Cancels the license; the change is recorded in its status history with the comments given.
   * A license already cancelled stays as it is.
   *
   * @param comments the comments on the change, may be empty.
   * @param versionNo the version number the caller read.
   * @throws InformationalException when the write fails.
   */
  void cancel(String comments, int versionNo) throws InformationalException;
}
