package norvora.provider.impl;

import com.google.inject.Inject;

import norvora.cpm.sl.struct.LicenseRenewalDtls;
import norvora.util.persistence.helper.SingleTableEntityImpl;
import norvora.util.type.Date;

/**
 * A renewal of a license, over one row of the LicenseRenewal table.
 */
public class LicenseRenewalImpl extends SingleTableEntityImpl<LicenseRenewalDtls>
  implements LicenseRenewal {

  /** The DAO of the licenses. */
  @Inject
  protected LicenseDAO licenseDAO;

  /**
   * Constructor for the injector.
   */
  protected LicenseRenewalImpl() {
  }

  /**
   * A new renewal is made today.
   */
  @Override
  public void setNewInstanceDefaults() {

    // This is only a default; setRenewalDate may replace it before the insert.
    getDtls().renewalDate = Date.getCurrentDate();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public License getLicense() {

    // An ID of 0 means no license is set, so null comes back without a lookup. Each call reads the
    // license again.
    return getDtls().licenseID == 0L ? null : licenseDAO.get(getDtls().licenseID);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public boolean isRenewalCompliant() {

    return getDtls().renewalCompliantInd;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Date getRenewalDate() {

    return getDtls().renewalDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setLicense(final License license) {

    // Only the ID is stored. A null license throws NullPointerException here.
    getDtls().licenseID = license.getID();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRenewalDate(final Date renewalDate) {

    getDtls().renewalDate = renewalDate;
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void setRenewalCompliant(final boolean renewalCompliant) {

    getDtls().renewalCompliantInd = renewalCompliant;
  }
}
