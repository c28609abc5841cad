package norvora.cpm.facade.impl;

import com.google.inject.Inject;

import norvora.core.impl.EnvVars;
import norvora.cpm.facade.struct.LicenseNotificationKey;
import norvora.cpm.sl.impl.LicenseNotification;
import norvora.provider.LicenseNotificationEvent;
import norvora.provider.impl.LicenseDAO;
import norvora.provider.impl.LicenseStatusEntry;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.resources.Configuration;
import norvora.util.type.Date;

import java.util.Set;

/**
 * This batch will handle the notification for Provider License renewal.
 *
 */
public abstract class ProcessLicenseRenewalNotifications extends
  norvora.cpm.facade.base.ProcessLicenseRenewalNotifications {

  /**
   * DAO Manager to dispense instances of license DAO interface.
   */
  @Inject
  protected LicenseDAO licenseDAO;

  /**
   * Constructor for the bean class.
   */
  public ProcessLicenseRenewalNotifications() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * Method overriden to process the batch
   * Gets the list of the licenses which require renewal notification
   * based on the configured no of days
   * and sends the notification for each of them.
   *
   * {@inheritDoc}
   */
  @Override
  public void processLicenseRenewalNotifications()
    throws AppException, InformationalException {
    final Set<norvora.provider.impl.License> allLicenses = licenseDAO.readAll();
    final String numberOfEventDaysStr =
      Configuration.getProperty(EnvVars.ENV_NO_OFDAYS_EVENTS);
    int numberOfEventDays;
    try {
      // A missing or non-numeric setting falls back to a 7-day notice window.
      numberOfEventDays = Integer.parseInt(numberOfEventDaysStr);
    } catch (final NumberFormatException e) {
      numberOfEventDays = 7;
    }
    for (final norvora.provider.impl.License license : allLicenses) {
      final int remainingLicenseDays = license.getDateRange().end()
        .subtract(Date.getCurrentDate());
      // Every status except canceled qualifies. Licenses that have already expired have negative
      // remaining days and are still notified on every run.
      if (!((LicenseStatusEntry) license.getLifecycleState()).equals(
        LicenseStatusEntry.CANCELED)
        && (remainingLicenseDays <= numberOfEventDays)) {
        final LicenseNotification licenseNotification = 
        		new LicenseNotification();

        final LicenseNotificationKey licenseNotificationKey =
          new LicenseNotificationKey();
        licenseNotificationKey.licenseID = license.getID();
        licenseNotificationKey.event = LicenseNotificationEvent.RENEWLICENSE;
        licenseNotification.sendNotification(licenseNotificationKey, license);
      }
    }
  }
}
