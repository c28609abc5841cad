package norvora.referral.workflowprocesses.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.struct.ReferralKey;
import norvora.referral.impl.ReferralDAO;
import norvora.referral.workflowprocesses.struct.FollowUpAlertDetails;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.GuiceWrapper;
import norvora.util.type.Date;

/**
 *
 * Referral workflow process implementation
 */
public abstract class Referral extends
  norvora.referral.workflowprocesses.base.Referral {

  /** The number of seconds in a day */
  protected static final int gkNumberOfSecondsInDay = 86400;

  protected int daysToThrowWarningInSeconds;

  protected int daysToThrowEscalationInSeconds;

  /** The time period between today and the start date (creation date or
   * referral date), in days
   */
  protected int baseDate;

  @Inject
  protected ReferralDAO referralDAO;

  /**
   * Default constructor
   */
  protected Referral() {
    GuiceWrapper.getInjector().injectMembers(this);
  }

  /**
   * @{inheritDoc}
   */
  @Override
  public FollowUpAlertDetails
    getFollwoUpAlertDetails(final ReferralKey key) throws AppException,
      InformationalException {

    FollowUpAlertDetails followUpAlertDetails = new FollowUpAlertDetails();
    followUpAlertDetails.pastCreateFollowUpEscalationDate = false;
    followUpAlertDetails.pastCreateFollowUpWarningDate = false;
    final norvora.referral.impl.Referral referral = (norvora.referral.impl.Referral) referralDAO
      .get(key.referralID);
    // Warning must be set before escalation, which is computed from it.
    setDaysToThrowWarning(referral);
    setDaysToThrowEscalation();
    // Reset before each calculation, because the field keeps its value between calls on the same
    // instance.
    setBaseDate(0);

    // A zero referral date means none was recorded, so the creation date is used as the start.
    if (referral.getReferralDate().equals(Date.kZeroDate)) {
      followUpAlertDetails =
        populateFollowUpAlertDetailsWhenDateBeforeCurrentDate(referral
          .getCreationDate());
    } else {
      followUpAlertDetails =
        populateFollowUpAlertDetailsWhenDateBeforeCurrentDate(referral
          .getReferralDate());
    }
    // A referral date later than today overrides the warning delay: the days still to wait are
    // added to it. With 3 days to go and a 2 day warning, 3*86400 + 172800 = 432000 seconds.
    if (!referral.getReferralDate().equals(Date.kZeroDate)
      && referral.getReferralDate().after(Date.getCurrentDate())) {
      setBaseDate(referral.getReferralDate().subtract(Date.getCurrentDate()));
      followUpAlertDetails.followUpWarningDays =
        getBaseDate() * gkNumberOfSecondsInDay + getDaysToThrowWarning();
    }
    return followUpAlertDetails;
  }

  /**
   * Populate Follow Up alert details, taking the days elapsed since the given
   * date as the base date if that date is before the current date
   *
   * @param date
   *          Date Entity
   * @return object which contains details needed to display follow up alert
   */
  protected FollowUpAlertDetails populateFollowUpAlertDetailsWhenDateBeforeCurrentDate(
    final Date date) {

    FollowUpAlertDetails followUpAlertDetails = new FollowUpAlertDetails();
    // Only a past date changes the base; for today or a future date it stays at the value set
    // before the call.
    if (date.before(Date.getCurrentDate())) {
      setBaseDate(Date.getCurrentDate().subtract(date));
    }
    followUpAlertDetails = populateFollowUpAlertDetails();
    return followUpAlertDetails;

  }

  /**
   * set up days to throw escalation alert in seconds
   */
  protected void setDaysToThrowEscalation() {

    // escalation is 5 days after warning
    daysToThrowEscalationInSeconds =
      getDaysToThrowWarning() + 5 * gkNumberOfSecondsInDay;

  }

  /**
   * set up base date.This is the time period between today and the start date
   * (creation date / referral date), in days
   * @param elapsedDateSeconds the number of days
   */
  protected void setBaseDate(final int elapsedDateSeconds) {
    baseDate = elapsedDateSeconds;
  }

  /**
   * return base date.This is the time period between today and the start date
   * (creation date / referral date), in days
   * @return int
   */
  protected int getBaseDate() {
    return baseDate;
  }

  /**
   * return days to throw escalation alert in seconds
   * @return int
   */
  protected int getDaysToThrowEscalation() {
    return daysToThrowEscalationInSeconds;
  }

  /**
   * return days to throw warning alert in seconds
   *
   * @return int
   */
  protected int getDaysToThrowWarning() {
    return daysToThrowWarningInSeconds;
  }

  /**
   * setup days to throw warning alert in seconds
   *
   * @param thisReferral the referral whose follow up warning days are used
   */
  protected void setDaysToThrowWarning(
    final norvora.referral.impl.Referral thisReferral) {

    // no of days to throw warning alert in seconds
    daysToThrowWarningInSeconds =
      (Integer.parseInt(thisReferral.getFollowUpWarningDays()))
        * gkNumberOfSecondsInDay;
  }

  /**
   * populate the follow up details
   * base class implementation
   *
   * @return object which contains details needed to display follow up alert
   */
  protected FollowUpAlertDetails populateFollowUpAlertDetails() {

    final FollowUpAlertDetails followUpAlertDetails =
      new FollowUpAlertDetails();

    // Base days are converted to seconds so they compare with the thresholds held in seconds.
    if ((getBaseDate() * gkNumberOfSecondsInDay) >= getDaysToThrowWarning()) {
      followUpAlertDetails.pastCreateFollowUpWarningDate = true;
      followUpAlertDetails.followUpWarningDays = 0;
    } else {
      followUpAlertDetails.followUpWarningDays =
        getDaysToThrowWarning()
          - (getBaseDate() * gkNumberOfSecondsInDay);
    }
    // Passing escalation also marks the warning as passed.
    if ((getBaseDate() * gkNumberOfSecondsInDay) >= getDaysToThrowEscalation()) {
      followUpAlertDetails.pastCreateFollowUpWarningDate = true;
      followUpAlertDetails.pastCreateFollowUpEscalationDate = true;
      followUpAlertDetails.followUpEscalationDays = 0;
    } else {
      // The warning interval is subtracted, so this is the gap after the warning alert rather than
      // the time from now. Example: warning 172800, escalation 604800, base 1 day gives 86400
      // warning and 432000 escalation seconds.
      followUpAlertDetails.followUpEscalationDays =
        (getDaysToThrowEscalation()
          - (getBaseDate() * gkNumberOfSecondsInDay) - followUpAlertDetails.followUpWarningDays);
    }
    return followUpAlertDetails;
  }
}
