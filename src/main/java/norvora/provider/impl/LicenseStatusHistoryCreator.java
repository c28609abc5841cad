package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;

/**
 * Interface to set main Business Functionality for norvora.cpm.sl.impl.LicenseStatusHistory.
 *
 */
@ImplementedBy(LicenseStatusHistoryImpl.class)
public interface LicenseStatusHistoryCreator
  extends LicenseStatusHistory, Insertable {

  /**
   * Set the license associated with this history record.
   *
   * @param license
   */
  public void setLicense(License license);

  /**
   * Sets the suspension reason for this history record.
   *
   * @param reason
   */
  public void setSuspensionReason(LicenseSuspensionReasonEntry reason);

  /**
   * Sets the rejection reason for this history record.
   *
   * @param reason
   */
  public void setRejectionReason(LicenseRejectionReasonEntry reason);

}
