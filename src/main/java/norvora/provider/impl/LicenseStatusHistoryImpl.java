package norvora.provider.impl;

import norvora.cpm.sl.struct.LicenseStatusHistoryDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.transaction.TransactionInfo;
import norvora.util.type.DateTime;

/**
 * A change of status of a license, over one row of the LicenseStatusHistory table: the status
 * the license moved to, when, by whom, and the reason for a suspension or rejection. A record
 * is made once and not changed.
 */
public class LicenseStatusHistoryImpl extends SingleTableEntityImpl<LicenseStatusHistoryDtls>
  implements LicenseStatusHistoryCreator {

  /**
   * Constructor for the injector.
   */
  protected LicenseStatusHistoryImpl() {
  }

  /**
   * A new record is made now, by the current user.
   */
  @Override
  public void setNewInstanceDefaults() {

    // The time is the moment the record is made. This class has no setter for it, so a record
    // cannot be back-dated.
    getDtls().effectiveDateTime = DateTime.getCurrentDateTime();
    // The user of the current transaction is recorded. This class has no setter for it either.
    getDtls().createdBy = TransactionInfo.getProgramUser();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public DateTime getEffectiveDateTime() {

    return getDtls().effectiveDateTime;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LicenseStatusEntry getLicenseStatus() {

    // If the stored code is not in LicenseStatus, this throws IllegalArgumentException.
    return LicenseStatusEntry.get(getDtls().licenseStatus);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public String getUser() {

    return getDtls().createdBy;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LicenseSuspensionReasonEntry getSuspensionReason() {

    return LicenseSuspensionReasonEntry.get(getDtls().suspensionReason);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LicenseRejectionReasonEntry getRejectionReason() {

    return LicenseRejectionReasonEntry.get(getDtls().rejectionReason);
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
   * Sets the license, and the status it has now.
   *
   * @param license the license.
   */
  @Override
  public void setLicense(final License license) {

    // A null license throws NullPointerException before anything is set.
    getDtls().licenseID = license.getID();
    // The status is copied at the time of the call. Set the license after its status has changed,
    // because later changes to the license do not reach this record.
    getDtls().licenseStatus = license.getLifecycleState().getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setSuspensionReason(final LicenseSuspensionReasonEntry reason) {

    // A null reason is stored as the empty code, which getSuspensionReason reads back as
    // NOT_SPECIFIED.
    getDtls().suspensionReason = reason == null ? "" : reason.getCode();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRejectionReason(final LicenseRejectionReasonEntry reason) {

    // A null reason is treated the same way as in setSuspensionReason.
    getDtls().rejectionReason = reason == null ? "" : reason.getCode();
  }
}
