package norvora.provider.impl;

import com.google.inject.ImplementedBy;

import norvora.util.persistence.Insertable;
import norvora.util.type.Date;

/**
 * A renewal of a license, recorded on a date, compliant or not.
 */
@ImplementedBy(LicenseRenewalImpl.class)
public interface LicenseRenewal extends LicenseRenewalAccessor, Insertable {

  /**
   * Returns the license that was renewed.
   *
   * @return the license.
   */
  @Override
  License getLicense();

  /**
   * Sets the license that is renewed.
   *
   * @param license the license.
   */
  void setLicense(License license);

  /**
   * Sets the date of the renewal.
   *
   * @param renewalDate the renewal date.
   */
  void setRenewalDate(Date renewalDate);

  /**
   * Sets whether the renewal is compliant.
   *
   * @param renewalCompliant true when the renewal is compliant.
   */
  void setRenewalCompliant(boolean renewalCompliant);
}
