package norvora.provider.impl;

/**
 * Accessor for a License Renewal entity.
 */

public interface LicenseRenewalAccessor
  extends norvora.util.persistence.StandardEntity {

  // ___________________________________________________________________________
  /**
   * Gets whether license renewed on time.
   *
   * @return whether license renewed on time.
   *
   */
  public boolean isRenewalCompliant();

  // ___________________________________________________________________________
  /**
   * Gets the renewal date of the license renewal.
   *
   * @return the renewal date of the license renewal.
   *
   */
  public norvora.util.type.Date getRenewalDate();

  // ___________________________________________________________________________
  /**
   * Gets the license that this renewal is for.
   *
   * @return the license.
   *
   */
  public LicenseAccessor getLicense();

}
