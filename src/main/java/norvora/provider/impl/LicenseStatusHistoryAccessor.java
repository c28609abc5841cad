package norvora.provider.impl;

/**
 * Basic Read functionality for norvora.cpm.sl.impl.LicenseStatusHistory.
 *
 */
public interface LicenseStatusHistoryAccessor
  extends norvora.util.persistence.StandardEntity {

  // ___________________________________________________________________________
  /**
   * Gets the status of the license at this point in time.
   *
   * @return status.
   *
   */
  public LicenseStatusEntry getLicenseStatus();

  // ___________________________________________________________________________
  /**
   * Get the user that made the status change.
   *
   * @return user.
   *
   */
  public String getUser();

  // ___________________________________________________________________________
  /**
   * If the license has been suspended, the reason for the sanction.
   * If the status of the license hasn't been changed to "SUSPENDED"
   * then this value will be blank.
   *
   * @return reason for suspension.
   *
   */
  public LicenseSuspensionReasonEntry getSuspensionReason();

  // ___________________________________________________________________________
  /**
   * If the license has been rejected, the reason for rejection.
   * If the status of the license hasn't been changed to "REJECTED"
   * then this value will be blank.
   *
   * @return reason for rejection.
   *
   */
  public LicenseRejectionReasonEntry getRejectionReason();


  /**
   * Gets when the status change was made.
   *
   * @return the date and time of the change.
   */
  public norvora.util.type.DateTime getEffectiveDateTime();
}
