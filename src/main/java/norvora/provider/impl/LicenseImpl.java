package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.entity.struct.LicenseDtls;
import norvora.util.exception.AppException;
import norvora.util.exception.InformationalException;
import norvora.util.persistence.ValidationHelper;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.Date;
import norvora.util.type.DateRange;

import java.util.List;

/**
 * A license issued to a provider, over one row of the License table. A new license gets a
 * number from the license number generator when none is given; every change of its status is
 * recorded in its status history.
 */
public class LicenseImpl extends SingleTableEntityImpl<LicenseDtls> implements License {

  /** The DAO of the providers. */
  @Inject
  protected ProviderDAO providerDAO;

  /** The DAO of the status history records. */
  @Inject
  protected LicenseStatusHistoryDAO licenseStatusHistoryDAO;

  /** Makes status history records. */
  @Inject
  protected LicenseStatusHistoryCreatorDAO licenseStatusHistoryCreatorDAO;

  /** Makes license numbers. */
  @Inject
  protected LicenseNumberGenerator licenseNumberGenerator;

  /**
   * Constructor for the injector.
   */
  protected LicenseImpl() {
  }

  /**
   * A new license is approved, created by the current user.
   */
  @Override
  public void setNewInstanceDefaults() {

    // A new license starts approved. Insert then records this status as the first history entry.
    getDtls().licenseStatus = LicenseStatusEntry.APPROVED.getCode();
    getDtls().createdBy = TransactionInfo.getProgramUser();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Provider getProvider() {

    // An ID of 0 means no provider is set, so null is returned and the DAO is never asked for row
    // 0.
    return getDtls().providerConcernRoleID == 0L ? null
      : providerDAO.get(getDtls().providerConcernRoleID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LicenseIssuerEntry getIssuer() {

    return LicenseIssuerEntry.get(getDtls().issuer);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getLicenseNumber() {

    return getDtls().licenseNumber;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LicenseTypeEntry getLicenseType() {

    return LicenseTypeEntry.get(getDtls().licenseType);
  }

  /**
   * The user who created the license.
   *
   * @return the user name.
   */
  @Override
  public String getUser() {

    return getDtls().createdBy;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int getMaximumPlaces() {

    return getDtls().maximumPlaces;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isRenewed() {

    return getDtls().renewedInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public List<LicenseStatusHistory> getStatusHistory() {

    return licenseStatusHistoryDAO.searchBy(this);
  }

  /**
   * The reason given when the license was last rejected.
   *
   * @return the rejection reason, or null when it was never rejected.
   */
  @Override
  public LicenseRejectionReasonEntry getRejectionReason() {

    LicenseRejectionReasonEntry reason = null;
    for (final LicenseStatusHistory history : getStatusHistory()) {
      // The history is oldest first, so the last entry with a non-empty reason code wins. A later
      // entry with no reason does not clear it: for a license rejected and then approved, the
      // rejection reason is still returned.
      if (history.getRejectionReason().getCode().length() > 0) {
        reason = history.getRejectionReason();
      }
    }
    return reason;
  }

  /**
   * The reason given when the license was last suspended.
   *
   * @return the suspension reason, or null when it was never suspended.
   */
  @Override
  public LicenseSuspensionReasonEntry getSuspensionReason() {

    LicenseSuspensionReasonEntry reason = null;
    for (final LicenseStatusHistory history : getStatusHistory()) {
      // The same rule applies as for the rejection reason: the last non-empty suspension reason
      // wins.
      if (history.getSuspensionReason().getCode().length() > 0) {
        reason = history.getSuspensionReason();
      }
    }
    return reason;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateRange getDateRange() {

    return new DateRange(getDtls().dateIssued, getDtls().expirationDate);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LicenseStatusEntry getLifecycleState() {

    return LicenseStatusEntry.get(getDtls().licenseStatus);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getComments() {

    return getDtls().comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setComments(final String comments) {

    getDtls().comments = comments;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setProvider(final Provider provider) {

    getDtls().providerConcernRoleID = provider.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setIssuer(final LicenseIssuerEntry issuer) {

    getDtls().issuer = issuer.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLicenseNumber(final String licenseNumber) {

    // A null number becomes "" and a given number is trimmed. A blank number therefore counts as
    // missing at insert.
    getDtls().licenseNumber = licenseNumber == null ? "" : licenseNumber.trim();
    // This must follow the trim so the upper-case copy matches. For example, " ab12 " is stored as
    // "ab12" with the copy "AB12".
    getDtls().licenseNumberUpper = getDtls().licenseNumber.toUpperCase();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLicenseType(final LicenseTypeEntry licenseType) {

    getDtls().licenseType = licenseType.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setDateIssued(final Date dateIssued) {

    getDtls().dateIssued = dateIssued;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setExpirationDate(final Date expirationDate) {

    getDtls().expirationDate = expirationDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setMaximumPlaces(final int maximumPlaces) {

    getDtls().maximumPlaces = maximumPlaces;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRenewed(final boolean renewed) {

    getDtls().renewedInd = renewed;
  }

  /**
   * The license may not expire before it is issued.
   */
  @Override
  public void crossFieldValidation() {

    // The range runs from the issue date to the expiration date, and an expiry before the issue
    // date fails validation.
    getDateRange().validateRange();
  }

  /**
   * Inserts the license, with a new number when it has none, and records its status.
   *
   * @throws InformationalException when the validation or the write fails.
   */
  @Override
  public void insert() throws InformationalException {

    // A number given by the caller is kept. Only a null or empty number is generated.
    if (getDtls().licenseNumber == null || getDtls().licenseNumber.length() == 0) {
      try {
        // The generated number goes through the setter, so it is trimmed and its upper-case copy
        // is set as well.
        setLicenseNumber(licenseNumberGenerator.generateReferenceNumber());
      } catch (final AppException e) {
        // A failure of the generator is raised as a validation error, so the license is not
        // inserted without a number.
        ValidationHelper.addValidationError(e);
        ValidationHelper.failIfErrorsExist();
      }
    }
    // The row is written before the history, so the history entry refers to a license that is
    // already written.
    super.insert();
    // Records the initial status, approved unless it was changed before insert, with no comments.
    recordStatusHistory("");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void cancel(final String comments, final int versionNo)
    throws InformationalException {

    // Cancelling a cancelled license writes nothing and adds no history entry, and the version
    // number is not checked.
    if (LicenseStatusEntry.CANCELED.equals(getLifecycleState())) {
      return;
    }
    // Unlike the moves through changeStatus, a cancel starts from any status.
    getDtls().licenseStatus = LicenseStatusEntry.CANCELED.getCode();
    // The status is set before modify so the write carries it. The version number is used for
    // optimistic locking.
    modify(Integer.valueOf(versionNo));
    // The history is written only after modify returns, so a cancel that fails to write adds no
    // history entry.
    recordStatusHistory(comments);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void approve(final String comments, final int versionNo)
    throws InformationalException {

    // Approving starts only from suspended or rejected, and records neither reason.
    changeStatus(LicenseStatusEntry.APPROVED, versionNo, null, null, comments,
      LicenseStatusEntry.SUSPENDED, LicenseStatusEntry.REJECTED);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void suspend(final LicenseSuspensionReasonEntry reason, final String comments,
    final int versionNo) throws InformationalException {

    // Suspending starts only from approved, and records only the suspension reason.
    changeStatus(LicenseStatusEntry.SUSPENDED, versionNo, reason, null, comments,
      LicenseStatusEntry.APPROVED);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void reject(final LicenseRejectionReasonEntry reason, final String comments,
    final int versionNo) throws InformationalException {

    // Rejecting starts from approved or suspended, and records only the rejection reason.
    changeStatus(LicenseStatusEntry.REJECTED, versionNo, null, reason, comments,
      LicenseStatusEntry.APPROVED, LicenseStatusEntry.SUSPENDED);
  }

  /**
   * Moves the license to a status, when it is in one of the statuses the move starts from, and
   * records the move with its reason and comments in the status history; otherwise fails with
   * a state transition error.
   *
   * @param status the new status.
   * @param versionNo the version number read.
   * @param suspensionReason the suspension reason, null for none.
   * @param rejectionReason the rejection reason, null for none.
   * @param comments the comments on the move, may be empty.
   * @param from the statuses the move starts from.
   * @throws InformationalException when the move is not allowed or the write fails.
   */
  protected void changeStatus(final LicenseStatusEntry status, final int versionNo,
    final LicenseSuspensionReasonEntry suspensionReason,
    final LicenseRejectionReasonEntry rejectionReason, final String comments,
    final LicenseStatusEntry... from) throws InformationalException {

    // The check uses the status before the move. For example, suspending a rejected license fails,
    // and the error names Rejected and Suspended.
    if (!java.util.Arrays.asList(from).contains(getLifecycleState())) {
      ValidationHelper.addValidationError(new AppException(
        norvora.util.persistence.message.PERSISTENCE.ERR_STATE_TRANSITION_NOT_ALLOWED).arg(
        getLifecycleState().toUserLocaleString()).arg(status.toUserLocaleString()));
      ValidationHelper.failIfErrorsExist();
    }
    // The status is changed only after the check above has passed.
    getDtls().licenseStatus = status.getCode();
    modify(Integer.valueOf(versionNo));

    // The history is written only after modify returns, so a move with a stale version number adds
    // no history entry.
    final LicenseStatusHistoryCreator history = licenseStatusHistoryCreatorDAO.newInstance();

    history.setLicense(this);
    // Suspend and reject each pass only their own reason, and the other reason is null.
    history.setSuspensionReason(suspensionReason);
    history.setRejectionReason(rejectionReason);
    history.setComments(comments);
    history.insert();
  }

  /**
   * Records the current status of the license in its history, with the comments given.
   *
   * @param comments the comments on the change, may be empty.
   * @throws InformationalException when the write fails.
   */
  protected void recordStatusHistory(final String comments) throws InformationalException {

    // No reason is set here. This is used for the entry written at insert and for a cancel.
    final LicenseStatusHistoryCreator history = licenseStatusHistoryCreatorDAO.newInstance();
    history.setLicense(this);
    history.setComments(comments);
    history.insert();
  }
}
